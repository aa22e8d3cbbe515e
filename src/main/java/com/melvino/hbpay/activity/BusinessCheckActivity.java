/*
 * Lists the merchant applications under review or already reviewed for the logged-in agent.
 * requestData posts selectExamineList through MerchantUtil.post with the agent number and handles
 * the answer in its own OnResult callback rather than in processBusinessWork, which stays empty.
 * The callback counts pending entries for the title, switches between the list and the empty view,
 * and sets a new MerchantAdapter over the response array.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.MerchantAdapter;
import com.melvino.hbpay.utils.MerchantUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 业务审核 screen. Its views are bound by the hand-kept BusinessCheckActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class BusinessCheckActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_check);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("业务审核");
        mRlList.setLayoutManager(new LinearLayoutManager(this));
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        // The result is handled inline, so type and params are unused, and only the call from
        // initView loads the list.
        MerchantUtil.post(this, "pmssysexamineinfo/selectExamineList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONArray list = result.getJSONArray("response");
                int pending = 0;
                for (int i = 0; i < list.length(); i++) {
                    // optString gives an empty string for a missing mercStatus, so such entries
                    // never count; statuses of 审核中, 已通过 and 审核中 give 待审核：2.
                    pending += list.getJSONObject(i).optString("mercStatus").equals("审核中") ? 1 : 0;
                }
                mTitle.setText("待审核：" + pending);
                // The empty view and the list are never shown together: an empty array shows
                // ll_none and hides the list, otherwise the reverse.
                mLlNone.setVisibility(list.length() == 0 ? View.VISIBLE : View.GONE);
                mRlList.setVisibility(list.length() == 0 ? View.GONE : View.VISIBLE);
                // The adapter is set even for an empty array; the field names tell it which keys
                // of each entry to show.
                mRlList.setAdapter(new MerchantAdapter(mContext, list, null, "mercName", "mercNum", "mercTypeName", "mercStatus", "remark"));
            }
        });
    }

    /**
     * Left empty because MerchantUtil.post delivers the answer to the callback in requestData.
     */
    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

/*
 * Lists the agent's merchants with their authentication status. initView sets a vertical layout
 * and asks requestData for the list. requestData posts the agent number to the authList action
 * through MerchantUtil and, on reply, builds a MerchantAdapter over the reply's "response" array.
 * The rows show mercName, mercNum and authStatus and have no tap handler. The other BaseActivity
 * hooks do nothing here.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 认证查询 screen.
 */
public class VideoAuthenticationActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set and bound before initView, which reads the bound title and list
        // views.
        setContentView(R.layout.activity_video_authentication);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("认证查询");
        // The layout manager is set before the request, so the adapter that arrives later can lay
        // out rows.
        mRlList.setLayoutManager(new LinearLayoutManager(this));
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        // The agent number is the stored "user" value, or empty when none is stored.
        map.put("agentNum", BaseApplication.get("user", ""));
        MerchantUtil.post(this, "pmsmercinfo/authList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                // getJSONArray throws JSONException when the reply has no "response" array.
                mRlList.setAdapter(new MerchantAdapter(mContext, result.getJSONArray("response"), null, "mercName", "mercNum", "authStatus"));
            }
        });
    }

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
            // Both back views close the screen.
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

/*
 * A merchant list for the logged-in agent with name search. initView sets up the list, makes the
 * keyboard's search action re-run requestData, and loads once with an empty name. requestData
 * posts mercList through MerchantUtil.post with a callback that builds a MerchantAdapter from the
 * "response" array. Because the reply arrives through that callback, processBusinessWork stays
 * empty. Tapping a row opens NewBusinessShowActivity with that row's mercNum.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
 * The 商户明细 screen.
 */
public class DataBusinessActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_business);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户明细");
        mRlList.setLayoutManager(new LinearLayoutManager(this));
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH triggers a reload. Returning false leaves the action
                // unconsumed, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestData(0);
                }
                return false;
            }
        });
        // The first load runs with the search box as laid out, normally empty, so the initial list
        // is unfiltered.
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        // The "user" entry defaults to "" when nothing is stored. The name is trimmed, so spaces
        // alone search with "".
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercName", mEtSearch.getText().toString().trim());
        MerchantUtil.post(this, "pmsmercinfo/mercList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                // A new adapter is built on every result. getJSONArray throws JSONException when
                // "response" is missing, and onResult declares that exception.
                mRlList.setAdapter(new MerchantAdapter(mContext, result.getJSONArray("response"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expects MerchantAdapter to tag each clickable row view with its
                        // JSONObject; a tag of another type would fail this cast.
                        startActivity(new Intent(mContext, NewBusinessShowActivity.class)
                                .putExtra("mercNum", ((JSONObject) v.getTag()).optString("mercNum")));
                    }
                }, "mercName", "mercNum", "mercTypeName", "agentName"));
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
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

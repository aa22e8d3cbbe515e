/*
 * Shows the logged-in agent's profit withdrawals as rows. The request is sent from onResume, not
 * initView, so the list is fetched on first display and again each time the screen comes back to
 * the front, for example after AdvanceProfitActivity closes. requestData posts the agent number
 * (the stored user value, with "" as the fallback) to withdrawList.action. processBusinessWork
 * turns the response array into an AgentRowAdapter.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.melvino.hbpay.adapter.AgentRowAdapter;
import com.melvino.hbpay.utils.EncRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 分润提现 screen: the agent's withdrawals, reloaded when shown; top_right_tv opens AdvanceProfitActivity.
 */
public class MinusProfitActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minus_profit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("分润提现");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext));
        mTopRightTv.setText("提现");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in initView keeps the list current after returning from the
        // screen that top_right_tv opens.
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        // Type 0 is the only request sent here, so processBusinessWork does not look at
        // requestType.
        EncRequest.post(this, "pmsagentprofit/withdrawList.action", 0, "agentNum", BaseApplication.get("user", ""));
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        // The strings are row templates whose braced names are keys of each response row; the
        // fourth column is left empty. A new adapter replaces the old one on every resume, and a
        // missing response array throws JSONException.
        mRlList.setAdapter(new AgentRowAdapter(mContext, data.getJSONArray("response"), null, "{money}元", "{createDate}", "{status}", ""));
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_tv:
                startActivity(new Intent(mContext, AdvanceProfitActivity.class));
                break;
        }
    }
}

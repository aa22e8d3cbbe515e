/*
 * A menu screen with no network traffic. The back controls finish it. Three entries each start
 * their own screen: merchant details, agent details and transaction management. The new screens
 * open on top without finishing this one, so pressing back returns here.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 数据管理 screen.
 */
public class DataMangeActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_mange);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("数据管理");
    }

    /**
     * Empty because the menu sends no requests, and so processBusinessWork is never fed either.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {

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

    /**
     * The three ll_ ids have no bound fields; they are reached only through this click list.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.ll_data_business, R.id.ll_data_agent, R.id.ll_trans_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.ll_data_business:
                startActivity(new Intent(mContext, DataBusinessActivity.class));
                break;
            case R.id.ll_data_agent:
                startActivity(new Intent(mContext, DataAgentActivity.class));
                break;
            case R.id.ll_trans_manage:
                startActivity(new Intent(mContext, TransManageActivity.class));
                break;
        }
    }
}

/*
 * The list and the sync action share requestData and processBusinessWork, told apart by type 0 and
 * 1. initView sets up the list and loads it with type 0. Tapping 同步 posts type 1, and its response
 * toasts the server message and reloads the list so the new slip states appear. Both calls send
 * only the stored user as agentNum.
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
import com.melvino.hbpay.adapter.AgentRowAdapter;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 同步签购单 screen: the agent's trades with their slip state; 同步 syncs the unsynced ones.
 */
public class SignActivity extends BaseActivity {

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
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("同步签购单");
        mTopRightTv.setText("同步");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        requestData(0);
    }

    /**
     * 0: signList, 1: syncSign.
     */
    @Override
    public void requestData(int type, String... params) {
        // The type is passed through as the request type, so processBusinessWork learns which call
        // answered.
        EncRequest.post(this, type == 0 ? "pmstrade/signList.action" : "pmstrade/syncSign.action", type, "agentNum", BaseApplication.get("user", ""));
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        if (type == 0) {
            // Columns are merchant, POS number with trade time, amount and slip status, each
            // filled from the response keys in braces.
            mRlList.setAdapter(new AgentRowAdapter(mContext, json.getJSONArray("response"), null,
                    "{mercName}", "{posNum}  {tradeTime}", "{amount}", "{signStatus}"));
        } else {
            ToastUtil.ToastShort(mContext, json.getString("msg"));
            // A sync response shows its message whatever it says and then refetches the list.
            requestData(0);
        }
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
            // Each tap posts a sync at once, with no confirmation and no guard against repeated
            // taps.
            case R.id.top_right_tv:
                requestData(1);
                break;
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

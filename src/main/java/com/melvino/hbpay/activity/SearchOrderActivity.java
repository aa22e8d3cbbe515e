/*
 * Loads once and shows the agent's retrieval requests. initView sets up a vertical list and posts
 * a single request with the stored user as agentNum. processBusinessWork hands the response array
 * straight to AgentRowAdapter with four column templates. There is no paging, no refresh and no
 * row click.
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

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 查询调单 screen: the agent's retrieval requests (merchant, SN, amount, date, state).
 */
public class SearchOrderActivity extends BaseActivity {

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
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("查询调单");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext));
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        // Only agentNum is sent, with no date or status filter, so the list is whatever the server
        // returns for that agent.
        EncRequest.post(this, "pmstrade/adjustList.action", 0, "agentNum", BaseApplication.get("user", ""));
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        // Each template names response keys in braces for one column; the third, for example,
        // shows the amount followed by 元, and the last joins date and status with a space.
        mRlList.setAdapter(new AgentRowAdapter(mContext, data.getJSONArray("response"), null,
                "{mercName}", "{posNum}  {reason}", "{amount}元", "{adjustDate} {adjustStatus}"));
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
     * Both the back arrow and its container close the screen.
     */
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

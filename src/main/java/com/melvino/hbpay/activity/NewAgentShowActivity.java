/*
 * Loads one agentStat.action answer and spreads it over the screen. The stat object fills the
 * stock, activation, rate, trade and profit figures and the active3m, active12m and active16m
 * counts; the children array becomes the sub-agent list. requestData picks the agent to ask about
 * each time it runs, preferring the search text over the agentNum extra, so the same call serves
 * the first load, a search and the clear button. Taps on a row's side cells start
 * ActiveDetailActivity for that child, while a tap on the row itself does nothing.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.AgentRowAdapter;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.MerchantUtil;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 代理详情 screen. Its views are bound by the hand-kept NewAgentShowActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets. Shows the statistics of the sub-agent given by extra
 * agentNum (or of the number typed into the search bar) and its direct sub-agents; a row's 激活/达标 opens their ActiveDetailActivity.
 */
public class NewAgentShowActivity extends BaseActivity {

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
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.bt_search)
    Button mBtSearch;
    @BindView(R.id.tv_rksl_tai)
    TextView mTvRkslTai;
    @BindView(R.id.tv_jhsl_tai)
    TextView mTvJhslTai;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_3m)
    TextView mTv3m;
    @BindView(R.id.tv_12m)
    TextView mTv12m;
    @BindView(R.id.tv_16m)
    TextView mTv16m;
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;
    @BindView(R.id.tv_yz_yuan)
    TextView mTvYzYuan;
    @BindView(R.id.tv_tj_yuan)
    TextView mTvTjYuan;
    @BindView(R.id.rl_three)
    RelativeLayout mRlThree;
    @BindView(R.id.rl_twelve)
    RelativeLayout mRlTwelve;
    @BindView(R.id.rl_sixteen)
    RelativeLayout mRlSixteen;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_agent_show);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理详情");
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext));
        MerchantUtil.onSearch(this, mEtSearch);
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        // Read on every call. An empty box falls back to the agentNum extra, so clearing it
        // returns to the agent the screen was opened for. Typing a number shows that agent
        // instead, while agentNum stays the logged-in user.
        String childNum = mEtSearch.getText().toString().trim();
        EncRequest.post(this, "pmsagentinfo/agentStat.action", 0, "agentNum", BaseApplication.get("user", ""),
                "childNum", childNum.isEmpty() ? getIntent().getStringExtra("agentNum") : childNum);
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        JSONObject stat = data.getJSONObject("response").getJSONObject("stat");
        // Keys and views pair by position: stockCount to tv_rksl_tai, activeCount to tv_jhsl_tai,
        // activeRate to tv_rate, tradeAmount to tv_tj_yuan and profitAmount to tv_yz_yuan.
        // Reordering one list without the other mislabels the figures.
        MerchantUtil.show(stat, new String[]{"stockCount", "activeCount", "activeRate", "tradeAmount", "profitAmount"},
                mTvRkslTai, mTvJhslTai, mTvRate, mTvTjYuan, mTvYzYuan);
        // getString throws JSONException when a count is missing, which leaves the later counts
        // and the list unset.
        mTv3m.setText(stat.getString("active3m") + "台");
        mTv12m.setText(stat.getString("active12m") + "台");
        mTv16m.setText(stat.getString("active16m") + "台");
        // Final so the listener below can read it. It is the same array the adapter shows, so
        // position indexes both.
        final JSONArray children = data.getJSONObject("response").getJSONArray("children");
        mAgentList.setAdapter(new AgentRowAdapter(mContext, children, new AgentRowAdapter.OnRowClick() {
            @Override
            public void onClick(int position, int viewId) {
                // item_row_right opens the detail with position "reward", and any other cell
                // except item_row opens it with "standard".
                if (viewId != R.id.item_row) {
                    // optJSONObject and optString give an empty agentNum instead of throwing when
                    // the row lacks one; type is always sent as an empty string.
                    startActivity(new Intent(mContext, ActiveDetailActivity.class)
                            .putExtra("position", viewId == R.id.item_row_right ? "reward" : "standard")
                            .putExtra("agentNum", children.optJSONObject(position).optString("agentNum"))
                            .putExtra("type", ""));
                }
            }
        }, "{agentName}", "{agentNum}", "激活 {activeCount}台", "达标 {standardCount}台"));
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            // Clearing the box before the request sends the agentNum extra again, restoring the
            // agent the screen was opened with.
            case R.id.iv_delete:
                mEtSearch.setText("");
                requestData(0);
                break;
        }
    }
}

/*
 * Shows agent statistics from one action, agentStat, posted through EncRequest with the agent
 * number and the search field as childNum. The answer's response.stat fills six total views, and
 * response.children fills the list through AgentRowAdapter. The first load runs from initView with
 * an empty search; MerchantUtil.onSearch is attached to the search field, and the delete icon
 * clears the field and reloads, so the search text is the only state that changes what is fetched.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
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
import com.melvino.hbpay.adapter.AgentRowAdapter;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.MerchantUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 代理统计 screen. Its views are bound by the hand-kept AgentShowActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets. Shows the agent's totals (or, searched by number, a
 * sub-agent's) and its direct sub-agents with theirs.
 */
public class AgentShowActivity extends BaseActivity {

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
    @BindView(R.id.agent_in)
    TextView mAgentIn;
    @BindView(R.id.agent_actived)
    TextView mAgentActived;
    @BindView(R.id.agent_rate)
    TextView mAgentRate;
    @BindView(R.id.agent_done)
    TextView mAgentDone;
    @BindView(R.id.agent_trans)
    TextView mAgentTrans;
    @BindView(R.id.agent_tai)
    TextView mAgentTai;
    @BindView(R.id.agent_list)
    RecyclerView mAgentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_show);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理统计");
        mAgentList.setLayoutManager(new LinearLayoutManager(mContext));
        MerchantUtil.onSearch(this, mEtSearch);
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        // Ignores type and params: every call posts as type 0 and reads childNum from the field,
        // so an empty trimmed field sends an empty childNum.
        EncRequest.post(this, "pmsagentinfo/agentStat.action", 0, "agentNum", BaseApplication.get("user", ""),
                "childNum", mEtSearch.getText().toString().trim());
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        // Keys and views are given pairwise by position: stockCount to mAgentIn, activeCount to
        // mAgentActived, activeRate to mAgentRate, standardCount to mAgentDone, tradeAmount to
        // mAgentTrans and bindCount to mAgentTai, so reordering one list requires reordering the
        // other.
        MerchantUtil.show(data.getJSONObject("response").getJSONObject("stat"), new String[]{"stockCount", "activeCount",
                "activeRate", "standardCount", "tradeAmount", "bindCount"}, mAgentIn, mAgentActived, mAgentRate, mAgentDone, mAgentTrans, mAgentTai);
        // A new adapter replaces the old one on every answer; the strings name each child's fields
        // in braces, such as {stockCount} and {tradeAmount}, for the rows.
        mAgentList.setAdapter(new AgentRowAdapter(mContext, data.getJSONObject("response").getJSONArray("children"), null, "{agentName} {agentNum}",
                "入库{stockCount}台 激活{activeCount}台 达标{standardCount}台", "{tradeAmount}元", "激活率{activeRate}"));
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
            case R.id.iv_delete:
                // Clearing the field before the reload makes the request go out with an empty
                // childNum, back to the agent's own totals.
                mEtSearch.setText("");
                requestData(0);
                break;
        }
    }
}

package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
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
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestData(0);
                }
                return false;
            }
        });
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        EncRequest.post(this, "pmsagentinfo/agentStat.action", 0, "agentNum", BaseApplication.get("user", ""),
                "childNum", mEtSearch.getText().toString().trim());
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        JSONObject stat = data.getJSONObject("response").getJSONObject("stat");
        mAgentIn.setText(stat.getString("stockCount"));
        mAgentActived.setText(stat.getString("activeCount"));
        mAgentRate.setText(stat.getString("activeRate"));
        mAgentDone.setText(stat.getString("standardCount"));
        mAgentTrans.setText(stat.getString("tradeAmount"));
        mAgentTai.setText(stat.getString("bindCount"));
        JSONArray children = data.getJSONObject("response").getJSONArray("children");
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < children.length(); i++) {
            JSONObject o = children.getJSONObject(i);
            rows.add(new String[]{o.getString("agentName") + " " + o.getString("agentNum"),
                    "入库" + o.getString("stockCount") + "台 激活" + o.getString("activeCount") + "台 达标" + o.getString("standardCount") + "台",
                    o.getString("tradeAmount") + "元", "激活率" + o.getString("activeRate")});
        }
        mAgentList.setAdapter(new AgentRowAdapter(mContext, rows, null));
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
                mEtSearch.setText("");
                requestData(0);
                break;
        }
    }
}

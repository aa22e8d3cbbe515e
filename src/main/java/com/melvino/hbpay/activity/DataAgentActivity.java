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
import com.melvino.hbpay.adapter.AgentRowAdapter;
import com.melvino.hbpay.utils.EncRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 代理明细 screen: the agent's sub-agents, searched by number or name; a row opens NewAgentShowActivity.
 */
public class DataAgentActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_agent);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理明细");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext));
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
        EncRequest.post(this, "pmsagentinfo/childList.action", 0, "agentNum", BaseApplication.get("user", ""),
                "keyword", mEtSearch.getText().toString().trim());
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        final JSONArray array = data.getJSONArray("response");
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            rows.add(new String[]{o.getString("agentName"), o.getString("agentNum"), o.getString("phone"), o.getString("createDate")});
        }
        mRlList.setAdapter(new AgentRowAdapter(mContext, rows, new AgentRowAdapter.OnRowClick() {
            @Override
            public void onClick(int position, int viewId) {
                startActivity(new Intent(mContext, NewAgentShowActivity.class)
                        .putExtra("agentNum", array.optJSONObject(position).optString("agentNum")));
            }
        }));
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                requestData(0);
                break;
        }
    }
}

/*
 * Sends one terminal from the agent's stock to a sub-agent. The sub-agent is picked through
 * Chooser from the childList action, with agentName and agentNum as its fields, into the mTvChild
 * view. Submit checks that an SN is typed and that mTvChild carries a tag, then requestData posts
 * stackOut with the agent number, the SN and the tag as childNum; the answer's msg is toasted and
 * the screen closes.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.melvino.hbpay.utils.Chooser;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端下装 screen: issues a terminal of the agent's own stock to a chosen sub-agent.
 */
public class AgentOutActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_sn)
    EditText mEtSn;
    @BindView(R.id.tv_child)
    TextView mTvChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_out);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端下装");
    }

    /**
     * stackOut of the SN to the chosen sub-agent.
     */
    @Override
    public void requestData(int type, String... params) {
        // Reads the SN and child from the views at call time rather than from params, so it is
        // called with no params; the tag is cast to String, so it must be a String when set.
        EncRequest.post(this, "pmsposinfo/stackOut.action", type, "agentNum", BaseApplication.get("user", ""),
                "posNum", mEtSn.getText().toString().trim(), "childNum", (String) mTvChild.getTag());
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        // Any answer that reaches here is taken as success: the message is shown and the screen
        // closes.
        ToastUtil.ToastShort(mContext, json.getString("msg"));
        finish();
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.tv_child, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.tv_child:
                // mTvChild is handed to Chooser together with the display and value field names of
                // each child entry.
                Chooser.load(this, mTvChild, "pmsagentinfo/childList.action", "agentName", "agentNum");
                break;
            case R.id.bt_submit:
                if (TextUtils.isEmpty(mEtSn.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请输入终端SN");
                } else if (mTvChild.getTag() == null) {
                    ToastUtil.ToastShort(mContext, "请选择下级代理");
                } else {
                    requestData(0);
                }
                break;
        }
    }
}

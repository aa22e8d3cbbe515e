/*
 * Reuses ChangePwdActivity's form with its own layout and title, shows the agent number passed in
 * from outside, and sends that number with the new password to resetPwd.
 */
package com.melvino.hbpay.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.MerchantForm;

import java.util.HashMap;
import java.util.Map;

/**
 * The 忘记密码 screen: ChangePwdActivity's form without the old password; sets a new password for the agent
 * number given by the login screen.
 */
public class ForgetPwdActivity extends ChangePwdActivity {

    @BindView(R.id.tv_agent_num)
    TextView mTvAgentNum;

    @Override
    protected int layout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        mTopTitle.setText("忘记密码");
        // The extra key is lowercase "agentnum". A missing extra gives null, which the TextView
        // shows as empty, and requestData would then send "".
        mTvAgentNum.setText(getIntent().getStringExtra("agentnum"));
    }

    /**
     * Sends the new password; "0000" toasts the answer and closes the screen.
     */
    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", mTvAgentNum.getText().toString());
        // mEtNewPwd is inherited from ChangePwdActivity. The agent number is read back from the
        // TextView set in initView rather than from the intent.
        map.put("password", mEtNewPwd.getText().toString().trim());
        MerchantForm.post(this, "sysuser/resetPwd.action", map);
    }
}

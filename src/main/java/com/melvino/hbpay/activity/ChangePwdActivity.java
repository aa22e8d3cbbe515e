/*
 * Validates the password fields in a fixed order and then posts the change for the signed-in agent
 * through MerchantForm.post. The layout comes from layout(), so a subclass can bind its own form
 * before ButterKnife runs. mEtOldPwd is nullable, so a layout without et_old_pwd skips the
 * old-password check.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.melvino.hbpay.utils.MerchantForm;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 修改密码 screen: the agent's old password and the new one twice. ForgetPwdActivity shows this form without
 * the old password.
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    // None in ForgetPwdActivity's layout.
    @Nullable
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is called before ButterKnife.bind, so binding sees the subclass's views.
        setContentView(layout());
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Subclasses return a layout of their own here. It must contain every non-nullable view bound
     * below.
     */
    protected int layout() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {
        mTopTitle.setText("修改密码");
    }

    /**
     * Sends the old and new passwords; "0000" toasts the answer and closes the screen.
     */
    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        // The old password is read without a null check. A subclass whose layout lacks et_old_pwd
        // must therefore override requestData.
        map.put("oldPassword", mEtOldPwd.getText().toString().trim());
        map.put("newPassword", mEtNewPwd.getText().toString().trim());
        MerchantForm.post(this, "sysuser/updatePwd.action", map);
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.bt_submit:
                String pwd = mEtNewPwd.getText().toString().trim();
                // The checks run in order, and only the first failure shows a toast. A null
                // mEtOldPwd skips the first check.
                if (mEtOldPwd != null && TextUtils.isEmpty(mEtOldPwd.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请输入原密码");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.ToastShort(mContext, "请输入新密码");
                } else if (TextUtils.isEmpty(mEtConfirmPwd.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请再次输入新密码");
                } else if (!pwd.equals(mEtConfirmPwd.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "两次输入的密码不一致");
                } else {
                    // The request is sent only after every check has passed.
                    requestData(0);
                }
                break;
        }
    }
}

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 修改密码 screen: the agent's old password and the new one twice.
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("修改密码");
    }

    /**
     * Sends the old and new passwords; "0000" toasts the answer and closes the screen.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("oldPassword", mEtOldPwd.getText().toString().trim());
        map.put("newPassword", mEtNewPwd.getText().toString().trim());
        OkGo.post(URLManager.BASE_URL + "sysuser/updatePwd.action")
                .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(Des3Util.decode(new JSONObject(s).getString("responseData")));
                            ToastUtil.ToastShort(mContext, jsonObject.getString("msg"));
                            if (jsonObject.getString("code").equals("0000")) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.ToastShort(mContext, "数据异常");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        showErr(getTipDialog());
                    }
                });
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
                if (TextUtils.isEmpty(mEtOldPwd.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请输入原密码");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.ToastShort(mContext, "请输入新密码");
                } else if (TextUtils.isEmpty(mEtConfirmPwd.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "请再次输入新密码");
                } else if (!pwd.equals(mEtConfirmPwd.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "两次输入的密码不一致");
                } else {
                    try {
                        requestData(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

/*
 * Creates a sub-agent under the logged-in agent from four text fields. The submit click reads
 * name, phone, ID number and password in that order, stops at the first empty one, and passes the
 * four values to requestData. requestData posts them with the current agent's number to
 * addAgent.action. processBusinessWork toasts the server's msg and closes the screen.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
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
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 代理入网 screen: creates a sub-agent of the logged-in agent; the toast names its new number.
 */
public class NewAgentJoinActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_agent_join);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("代理入网");
    }

    @Override
    public void requestData(int type, String... params) {
        // params must hold at least four values, in the order the click handler fills them:
        // indexes 0 to 3 map to agentName, phone, idNumber and password. Fewer values throw
        // ArrayIndexOutOfBoundsException.
        EncRequest.post(this, "pmsagentinfo/addAgent.action", 0, "agentNum", BaseApplication.get("user", ""),
                "agentName", params[0], "phone", params[1], "idNumber", params[2], "password", params[3]);
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        // The screen closes once the answer is handled, so adding a second agent needs a fresh
        // visit.
        ToastUtil.ToastShort(mContext, data.getString("msg"));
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.bt_submit:
                // The order of this array fixes the order of params in requestData.
                EditText[] fields = {mEtName, mEtPhone, mEtIdNumber, mEtPassword};
                String[] values = new String[4];
                for (int i = 0; i < 4; i++) {
                    // Values are trimmed, so a field holding only spaces counts as empty.
                    values[i] = fields[i].getText().toString().trim();
                    if (values[i].isEmpty()) {
                        // The field's hint doubles as the error text. For example, an empty phone
                        // field after a filled name toasts the phone hint and sends nothing.
                        ToastUtil.ToastShort(mContext, fields[i].getHint().toString());
                        return;
                    }
                }
                requestData(0, values);
                break;
        }
    }
}

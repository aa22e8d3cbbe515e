/*
 * Binds a terminal to a merchant: the user types a merchant number and a terminal SN, and the
 * submit button hands both to a MerchantForm, which checks them and posts them to
 * pmsposinfo/bindPos.action. The form does all the network work, so requestData and
 * processBusinessWork stay empty.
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
import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.MerchantForm;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 商户增机 screen: binds a terminal of the agent's stock to a merchant.
 */
public class MerchantAddActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_merc_num)
    EditText mEtMercNum;
    @BindView(R.id.et_sn)
    EditText mEtSn;

    private MerchantForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_add);
        ButterKnife.bind(this);
        // Made after ButterKnife.bind, so the form exists before any click can reach
        // onViewClicked.
        form = new MerchantForm(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户增机");
    }

    @Override
    public void requestData(int type, String... params) throws Exception {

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
        // Every bound id except bt_submit is a back control, so anything that is not the submit
        // button closes the screen.
        if (view.getId() != R.id.bt_submit) {
            finish();
        } else if (form.check("mercNum", mEtMercNum, "商户编号", "posNum", mEtSn, "终端SN")) {
            form.post("pmsposinfo/bindPos.action");
        }
    }
}

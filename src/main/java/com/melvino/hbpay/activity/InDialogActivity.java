/*
 * A two-step terminal stock-in screen. On opening, it prefills the agent number with the stored
 * user and sends request 0, posInfo, for the extra "posNum". processBusinessWork type 0 fills the
 * terminal's number, vendor, mold, owning agent and model. The user then picks vendor, mold and
 * owner from local string arrays, and the activity type from a server list through Chooser.load.
 * Confirm checks that five fields are non-blank, sends request 1, stackIn, toasts the reply's msg
 * and closes.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.melvino.hbpay.utils.Chooser;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端入库 screen for the terminal of extra "posNum". Its views are bound by the hand-kept
 * InDialogActivity_ViewBinding, so the fields below keep the names and types that binding sets.
 */
public class InDialogActivity extends BaseActivity {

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
    @BindView(R.id.agent_chang)
    TextView mAgentChang;
    @BindView(R.id.agent_type)
    TextView mAgentType;
    @BindView(R.id.tv_zdss)
    TextView mTvZdss;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.rl_hdlx)
    RelativeLayout mRlHdlx;
    @BindView(R.id.business_registration_number)
    TextView mBusinessRegistrationNumber;
    @BindView(R.id.agent_belong)
    TextView mAgentBelong;
    @BindView(R.id.agent_sn)
    EditText mAgentSn;
    @BindView(R.id.agent_num)
    EditText mAgentNum;
    @BindView(R.id.bt_yes)
    Button mBtYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_dialog);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端入库");
        // The stored user is only a default; the field is an EditText, and the trimmed text at
        // submit time is what gets sent.
        mAgentNum.setText(BaseApplication.get("user", ""));
        requestData(0);
    }

    /**
     * 0: posInfo of the extra "posNum", 1: stackIn.
     */
    @Override
    public void requestData(int type, String... params) {
        // Both requests send the same "posNum" extra, so the terminal shown is the one being
        // stocked in.
        if (type == 0) {
            EncRequest.post(this, "pmsposinfo/posInfo.action", 0, "posNum", getIntent().getStringExtra("posNum"));
        } else {
            // eventNum comes from mTvHdlx's tag, not its text, and the cast needs that tag to be a
            // String or null. The vendor and mold are sent as their displayed text.
            EncRequest.post(this, "pmsposinfo/stackIn.action", 1, "posNum", getIntent().getStringExtra("posNum"),
                    "agentNum", mAgentNum.getText().toString().trim(), "posVendorName", mAgentChang.getText().toString(),
                    "posMold", mAgentType.getText().toString(), "eventNum", (String) mTvHdlx.getTag());
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        if (type == 0) {
            // getString throws JSONException when any of the five keys is missing, so the fields
            // filled before it keep their values and the exception leaves this method.
            JSONObject pos = json.getJSONObject("response");
            mAgentSn.setText(pos.getString("posNum"));
            mAgentChang.setText(pos.getString("posVendorName"));
            mAgentType.setText(pos.getString("posMold"));
            mAgentBelong.setText(pos.getString("agentName"));
            mBusinessRegistrationNumber.setText(pos.getString("posModel"));
        } else {
            ToastUtil.ToastShort(mContext, json.getString("msg"));
            finish();
        }
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.agent_chang, R.id.agent_type, R.id.tv_zdss, R.id.rl_hdlx, R.id.bt_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.agent_chang:
                Chooser.show(mContext, mAgentChang, getResources().getStringArray(R.array.pos_vendor));
                break;
            case R.id.agent_type:
                Chooser.show(mContext, mAgentType, getResources().getStringArray(R.array.pos_mold));
                break;
            case R.id.tv_zdss:
                Chooser.show(mContext, mTvZdss, getResources().getStringArray(R.array.pos_owner));
                break;
            case R.id.rl_hdlx:
                // The last two strings are the keys Chooser.load is given for the label and the
                // value of each activity-type entry loaded from that action.
                Chooser.load(this, mTvHdlx, "PosActivation/selectEventData.action", "eventName", "eventNum");
                break;
            case R.id.bt_yes:
                // The fields are checked in this order, and only the first blank one is reported,
                // by toasting its hint. For example, a filled vendor with a blank mold toasts the
                // mold field's hint and sends nothing. Text of only spaces counts as blank because
                // of trim().
                for (TextView field : new TextView[]{mAgentChang, mAgentType, mAgentNum, mTvZdss, mTvHdlx}) {
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        ToastUtil.ToastShort(mContext, field.getHint().toString());
                        return;
                    }
                }
                // Reached only when all five fields have text.
                requestData(1);
                break;
        }
    }
}

/*
 * Finds a terminal by its SN before stocking it in. A tap on search trims the SN field and, when
 * it is not empty, requestData posts it as posNum through EncRequest with type 0. The answer
 * arrives in processBusinessWork, which opens InDialogActivity with the posNum taken from the
 * response; the stocking itself is left to that screen.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端入库 screen: looks up an SN not yet in stock and opens InDialogActivity to stock it in.
 */
public class AgentInActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.et_sn)
    EditText mEtSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_in);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端入库");
    }

    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        // params[0] must be present; the only caller shown is the search button, which always
        // passes the trimmed non-empty SN.
        map.put("posNum", params[0]);
        EncRequest.post(this, "pmsposinfo/posInfo.action", map, type);
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {
        // Passes the server's posNum, not the typed text, so a missing response object or posNum
        // key throws JSONException instead of opening the dialog.
        startActivity(new Intent(mContext, InDialogActivity.class).putExtra("posNum", json.getJSONObject("response").getString("posNum")));
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.bt_search:
                String sn = mEtSn.getText().toString().trim();
                // An SN of only spaces is trimmed to empty and refused here without a request.
                if (TextUtils.isEmpty(sn)) {
                    ToastUtil.ToastShort(mContext, "SN号不能为空");
                } else {
                    requestData(0, sn);
                }
                break;
        }
    }
}

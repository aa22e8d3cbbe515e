package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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
import com.melvino.hbpay.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端入库 screen. Its views are bound by the hand-kept InDialogActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.agent_chang, R.id.agent_type, R.id.tv_zdss, R.id.rl_hdlx, R.id.bt_yes})
    public void onViewClicked(View view) {
        // Only the back controls act so far. The other cases are kept for the screen's job.
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.agent_chang:
                break;
            case R.id.agent_type:
                break;
            case R.id.tv_zdss:
                break;
            case R.id.rl_hdlx:
                break;
            case R.id.bt_yes:
                break;
        }
    }
}

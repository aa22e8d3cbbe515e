/*
 * Shows the logged-in agent's name, number and phone. Unlike the screens that use EncRequest,
 * requestData builds an xUtils RequestParams itself, with the agent number in the body and the
 * session token in a userToken header, and posts it to findByOne.action. A successful answer goes
 * to the inherited handleResponse with type 0, and processBusinessWork reads the response object
 * into three text views.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.XutilsHttp;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 个人信息 screen.
 */
public class PersonalInforActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_infor);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("个人信息");
        // Loads once on creation, so the text stays as loaded until the screen is created again.
        requestData(0);
    }

    /**
     * Loads the agent's info (plain, with the token, as PersonFragment does).
     */
    @Override
    public void requestData(int type, String... params) {
        // Dismissed in onSuccess before the answer is handled; on failure the dialog is handed to
        // showErr.
        getTipDialog().show();
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("agentNum", BaseApplication.get("user", ""));
        // The token travels as a header, while agentNum is a body parameter.
        requestParams.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(requestParams, URLManager.BASE_URL + "pmsagentinfo/findByOne.action", new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                // Type 0 is the only type this screen uses.
                handleResponse(mContext, responseInfo, 0);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                showErr(getTipDialog());
            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        // getString throws JSONException when one of the three keys is missing. Views set before
        // that keep their new text, so a missing phone still leaves the name and number shown.
        JSONObject agent = data.getJSONObject("response");
        mTvName.setText(agent.getString("agentName"));
        mTvNum.setText(agent.getString("agentNum"));
        mTvPhone.setText(agent.getString("phone"));
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

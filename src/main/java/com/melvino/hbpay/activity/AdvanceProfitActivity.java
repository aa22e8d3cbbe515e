/*
 * Runs a withdrawal in two requests that share one response handler, told apart by type. initView
 * posts findByOne through XutilsHttp with the agent number and the token header; its success goes
 * through the base handleResponse as type 0, which stores and shows the balance. A withdrawal is
 * checked locally against that balance, then sent through EncRequest as type 1, and its answer is
 * toasted before the screen closes.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.melvino.hbpay.utils.EncRequest;
import com.melvino.hbpay.utils.ToastUtil;
import com.melvino.hbpay.utils.XutilsHttp;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 提现 screen. Its views are bound by the hand-kept AdvanceProfitActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets. Shows the agent's balance (findByOne, plain) and
 * withdraws an amount that is above 0 and not above it.
 */
public class AdvanceProfitActivity extends BaseActivity {

    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.symble)
    TextView mSymble;
    @BindView(R.id.bt_advance)
    Button mBtAdvance;
    @BindView(R.id.title_product)
    TextView mTitleProduct;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.all_advance)
    TextView mAllAdvance;
    /**
     * Stays 0.00 until the balance answer arrives, so any positive amount entered before then is
     * refused as larger than the balance.
     */
    private String mBalance = "0.00";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_profit);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("提现");
        ((TextView) findViewById(R.id.top_right_tv)).setText("提现记录");
        RequestParams params = new RequestParams();
        params.addBodyParameter("agentNum", BaseApplication.get("user", ""));
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, URLManager.BASE_URL + "pmsagentinfo/findByOne.action", new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Type 0 routes a code 0000 answer to the balance branch of processBusinessWork.
                handleResponse(mContext, responseInfo, 0);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Passing null skips the dismiss and only shows the connection-error toast.
                showErr(null);
            }
        });
    }

    @Override
    public void requestData(int type, String... params) {
        // params[0] is the already validated amount string; type 1 marks the answer as the
        // withdraw result for processBusinessWork.
        EncRequest.post(this, "pmsagentprofit/withdraw.action", 1, "agentNum", BaseApplication.get("user", ""), "money", params[0]);
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        if (requestType == 0) {
            // Expects response.balance as a number string, since it is later parsed with
            // Double.parseDouble and copied into the amount field.
            mBalance = data.getJSONObject("response").getString("balance");
            mTitleProduct.setText("可提现金额(元)：" + mBalance);
        } else {
            // Any request type other than 0 is treated as the withdraw answer: its msg is shown
            // and the screen closes.
            ToastUtil.ToastShort(mContext, data.getString("msg"));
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

    @OnClick({R.id.top_right_btn, R.id.top_back_btn, R.id.bt_advance, R.id.all_advance, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_right_btn:
            case R.id.top_right_tv:
                startActivity(new Intent(mContext, MinusProfitActivity.class));
                break;
            case R.id.bt_advance:
                String money = mEtMoney.getText().toString().trim();
                // Checked first so the parseDouble calls below only see digit strings with at most
                // one dot: 12, 12., 12.5 and .5 pass, while an empty field, -1, 1.2.3 or 1e3 get
                // the prompt.
                if (!money.matches("\\d+\\.?\\d*|\\.\\d+")) {
                    ToastUtil.ToastShort(mContext, "请输入提现金额");
                } else if (Double.parseDouble(money) > Double.parseDouble(mBalance)) {
                    ToastUtil.ToastShort(mContext, "提现金额不能大于可提现金额");
                } else if (Double.parseDouble(money) <= 0) {
                    ToastUtil.ToastShort(mContext, "提现金额必须大于0");
                } else {
                    // Only an amount with 0 < money <= balance reaches the withdraw request.
                    requestData(1, money);
                }
                break;
            case R.id.all_advance:
                // Fills in the full balance; it still goes through the same checks when submitted.
                mEtMoney.setText(mBalance);
                break;
        }
    }
}

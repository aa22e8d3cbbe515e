/*
 * Lets an agent set three mobile payment fee rates (Alipay, WeChat and a third product type) and
 * checks them against minimum rates fetched from the server. onCreate first refills the inputs
 * from static fields holding the last accepted values, then initView posts the agent number,
 * encoded with Des3Util, and turns each returned minimum into a "≥" hint. On submit, each field
 * must be non-empty, the minimums must have loaded, and each rate must be at least its minimum.
 * When all three pass, the values go into the static fields and the activity finishes, so the next
 * instance shows them.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.YDBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YDActivity extends BaseActivity {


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

    @BindView(R.id.bt_submit)
    Button mBtSubmit;

    @BindView(R.id.alipay)
    EditText mAlipay;

    @BindView(R.id.wechat)
    EditText mWechat;

    @BindView(R.id.thunderpay)
    EditText mThunderpay;
    /**
     * Set only after a response with code "0000". It stays null until then, and submit treats null
     * as "minimums not fetched".
     */
    private List<YDBean.ResponseBean> mMinRates;
    /**
     * These are static so accepted rates outlive this activity. An empty string means no rate has
     * been accepted yet, and onCreate then leaves the field blank.
     */
    public static String alipayFee = "";
    public static String wechatFee = "";
    public static String thunderFee = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yd);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(alipayFee)){
            mAlipay.setText(alipayFee);
        }
        if (!TextUtils.isEmpty(wechatFee)){
            mWechat.setText(wechatFee);
        }
        if (!TextUtils.isEmpty(thunderFee)){
            mThunderpay.setText(thunderFee);
        }
        initView();
    }

    /**
     * 获取最低费率
     */
    @Override
    public void initView() {
        mTopTitle.setText("移动费率");
        //弹出提示框
        getTipDialog().show();
        // The request body is JSON holding the agent number, read from BaseApplication under key
        // "num" with an empty default.
        HashMap<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("num", ""));
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            // The JSON is encoded by Des3Util and sent as the requestData form parameter. The
            // outer try only catches failures while building or sending the request, such as from
            // encode.
            OkGo.post(URLManager.BASE_URL + "pmsagentprofitnew/selAgentMoveFee.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Dismissed first so the dialog closes even when parsing below throws;
                            // a parse error is toasted.
                            getTipDialog().dismiss();
                            LogUtils.d(s);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                                // The reply is a JSON wrapper whose responseData field holds the
                                // encoded payload. Decoding it yields the JSON that Gson maps to
                                // YDBean.
                                String responseData = jsonObject.getString("responseData");
                                String decodeString = Des3Util.decode(responseData);
                                System.out.println(decodeString);
                                YDBean ydBean = new Gson().fromJson(decodeString, YDBean.class);
                                // Any code other than "0000" shows the server's msg and leaves
                                // mMinRates as it was.
                                if (ydBean.getCode().equals("0000")){
                                    mMinRates = ydBean.getResponse();
                                    //得到每个产品类型的最低费率
                                    for (int i = 0; i < mMinRates.size(); i++) {
                                        String productType = mMinRates.get(i).getProductType();
                                        // A product type that is neither wx_pay nor zfb_pay goes
                                        // to the third field. If several entries map to one field,
                                        // the last one's hint wins. Example: wx_pay with
                                        // agentT1Fee "0.38" gives the WeChat hint "≥0.38".
                                        if (productType.equals("wx_pay")){
                                            mWechat.setHint("≥"+mMinRates.get(i).getAgentT1Fee());
                                        }else if (productType.equals("zfb_pay")){
                                            mAlipay.setHint("≥"+mMinRates.get(i).getAgentT1Fee());
                                        }else {
                                            mThunderpay.setHint("≥"+mMinRates.get(i).getAgentT1Fee());
                                        }
                                    }
                                }else{
                                    ToastUtil.ToastShort(mContext,ydBean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "服务器异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call,response, e);
                            // On network failure the loading dialog is handed to showErr rather
                            // than dismissed here.
                            showErr(getTipDialog());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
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

    /**
     * These base-class hooks are left empty because this screen makes its own request in initView.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... params) throws IOException, JSONException {

    }

    @OnClick({R.id.bt_submit, R.id.top_back_btn, R.id.top_back_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Empty checks run in field order (Alipay, WeChat, third), so only the first empty
                // field is reported.
                if (TextUtils.isEmpty(mAlipay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"支付宝费率不能为空");
                }else if (TextUtils.isEmpty(mWechat.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"微信费率不能为空");
                }else if (TextUtils.isEmpty(mThunderpay.getText().toString().trim())){
                    ToastUtil.ToastShort(mContext,"云闪付费率不能为空");
                }else if (mMinRates == null){
                    ToastUtil.ToastShort(mContext,"未获取到最低费率");
                }else {
                    String respones_zfb = null;
                    String respones_wx = null;
                    String respones_thunder = null;

                    // Uses the same mapping as initView: anything that is not zfb_pay or wx_pay
                    // fills the third slot, and a later entry overwrites an earlier one.
                    for (int i = 0; i < mMinRates.size(); i++) {
                        YDBean.ResponseBean responseBean = mMinRates.get(i);
                        String productType = responseBean.getProductType();
                        if (productType.equals("zfb_pay")){
                            respones_zfb = responseBean.getAgentT1Fee();
                        }else if (productType.equals("wx_pay")){
                            respones_wx = responseBean.getAgentT1Fee();
                        }else {
                            respones_thunder = responseBean.getAgentT1Fee();
                        }
                    }
                    // A list lacking one product type leaves that minimum null. The break leaves
                    // the switch without saving anything.
                    if (respones_zfb == null || respones_wx == null || respones_thunder == null) {
                        ToastUtil.ToastShort(mContext,"未获取到最低费率");
                        break;
                    }

                    // Each rate is parsed and compared only after the previous one passed, so only
                    // the first too-low rate is reported. Example: Alipay "0.3" against minimum
                    // "0.38" gives 0.3 < 0.38, which toasts the minimum with "%" and saves
                    // nothing. Non-numeric input, or a non-numeric minimum, throws
                    // NumberFormatException, which is caught below.
                    try {
                        String ali_fee = mAlipay.getText().toString().trim();
                        double aliFeeRate = Double.parseDouble(ali_fee);
                        if (aliFeeRate<Double.parseDouble(respones_zfb)){
                            ToastUtil.ToastShort(mContext,"支付宝费率不能低于" +respones_zfb+"%");
                        }else {
                            String wechat_fee = mWechat.getText().toString().trim();
                            double wechatFeeRate = Double.parseDouble(wechat_fee);
                            if (wechatFeeRate < Double.parseDouble(respones_wx)){
                                ToastUtil.ToastShort(mContext,"微信费率不能低于" +respones_wx+"%");
                            }else {
                                String thunder_fee = mThunderpay.getText().toString().trim();
                                double thunderFeeRate = Double.parseDouble(thunder_fee);
                                if (thunderFeeRate<Double.parseDouble(respones_thunder)){
                                    ToastUtil.ToastShort(mContext,"云闪付费率不能低于" +respones_thunder+"%");
                                }else {
                                    // All three values are stored together, and only when every
                                    // rate passed.
                                    alipayFee = ali_fee;
                                    wechatFee = wechat_fee;
                                    thunderFee =thunder_fee;
                                    finish();
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.ToastShort(mContext, "请输入正确的费率");
                    }
                }
                break;
            // Both header back views finish without saving, so the static rates keep their
            // previous values.
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

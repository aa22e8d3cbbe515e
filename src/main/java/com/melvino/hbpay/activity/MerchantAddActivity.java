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

import okhttp3.Call;
import okhttp3.Response;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_add);
        ButterKnife.bind(this);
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
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.bt_submit:
                if (TextUtils.isEmpty(mEtMercNum.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "商户编号不能为空");
                } else if (TextUtils.isEmpty(mEtSn.getText().toString().trim())) {
                    ToastUtil.ToastShort(mContext, "终端SN不能为空");
                } else {
                    bindPos();
                }
                break;
        }
    }

    private void bindPos() {
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("mercNum", mEtMercNum.getText().toString().trim());
        map.put("posNum", mEtSn.getText().toString().trim());
        try {
            OkGo.post(URLManager.BASE_URL + "pmsposinfo/bindPos.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                JSONObject resultObject = new JSONObject(Des3Util.decode(new JSONObject(s).getString("responseData")));
                                ToastUtil.ToastShort(mContext, resultObject.getString("msg"));
                                if (resultObject.getString("code").equals("0000")) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

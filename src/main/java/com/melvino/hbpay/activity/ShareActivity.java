package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.melvino.hbpay.adapter.MainBusinessAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.ShareListBean;
import com.melvino.hbpay.entity.ShareUploadBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 推广活动 screen.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("推广活动");
        mRlList.setLayoutManager(new LinearLayoutManager(mContext));
        try {
            requestData(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every promo (as MainFragment does); a row shares its text.
     */
    @Override
    public void requestData(int type, String... params) throws Exception {
        getTipDialog().show();
        ShareUploadBean shareUploadBean = new ShareUploadBean();
        shareUploadBean.setAgentNum(BaseApplication.get("user", ""));
        shareUploadBean.setIsNew("false");
        OkGo.post(URLManager.BASE_URL + "pmsdrumbeatingimage/getDrumbeatingImage.action")
                .params("requestData", Des3Util.encode(new Gson().toJson(shareUploadBean)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        getTipDialog().dismiss();
                        try {
                            ShareListBean bean = new Gson().fromJson(Des3Util.decode(new JSONObject(s).getString("responseData")), ShareListBean.class);
                            if (bean.getCode().equals("0000")) {
                                boolean empty = bean.getResponse().isEmpty();
                                mRlList.setAdapter(new MainBusinessAdapter(mContext, bean.getResponse()));
                                mRlList.setVisibility(empty ? View.GONE : View.VISIBLE);
                                mLlNone.setVisibility(empty ? View.VISIBLE : View.GONE);
                            } else {
                                ToastUtil.ToastShort(mContext, bean.getMsg());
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

/*
 * Shows a list of event data for the logged-in agent. On creation it sets the title and a vertical
 * RecyclerView, then posts the stored agent number to the server and fills the list from the
 * reply. The request body is a JSON map passed through Des3Util.encode, and the reply's
 * responseData field is passed through Des3Util.decode before Gson parses it into NewOrderBean. A
 * tip dialog is shown when the request starts and dismissed on each outcome the callbacks reach.
 * Both back views simply finish the activity.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.NewOrderAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.NewOrderBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills in the BaseActivity hooks; only initView and requestData do work, and the other hooks are
 * empty or return fixed values.
 */
public class NewOrderActivity extends BaseActivity {


    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.rl_list)
    RecyclerView mRlList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
        // Binding must come before initView, which uses mTopTitle and mRlList.
        ButterKnife.bind(this);
        // Failures while styling the status bar are logged and ignored, so they never stop the
        // screen from loading.
        try {
            QMUIStatusBarHelper.setStatusBarLightMode(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("定制机活动");
        // The layout manager is set before the request so that the adapter attached later in
        // onSuccess can lay out its rows.
        mRlList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        try {
            // requestData never reads flag or param, so this call always loads the same agent's
            // list.
            requestData(0, "");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject obj, int flag, String... param) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public void requestData(int flag, String... param) throws IOException {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        // An absent key yields the empty default, so a missing agent number and an empty one both
        // take the toast path below.
        String num = BaseApplication.get("num", "");
        if (TextUtils.isEmpty(num)) {
            ToastUtil.ToastShort(mContext, "未获取到代理号，请重新登陆");
            // The dialog was shown above, so this branch has to dismiss it itself.
            getTipDialog().dismiss();
        } else {
            map.put("agentNum", num);
            // The JSON sent has a single key, for example {"agentNum":"A01"}.
            String json = new Gson().toJson(map);
            LogUtils.d(json);
            try {
                // The encoded JSON goes in the form parameter requestData, and OkGo runs the
                // callback below when the call finishes.
                OkGo.post(URLManager.BASE_URL + "PosActivation/selectEventData.action")
                        .params("requestData", Des3Util.encode(json))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                getTipDialog().dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // The reply is a JSON object whose responseData string must be
                                    // decoded before Gson can parse it. A missing key throws
                                    // JSONException, which is caught below.
                                    String decode = Des3Util.decode(jsonObject.getString("responseData"));
                                    LogUtils.d(decode);
                                    NewOrderBean newOrderBean = new Gson().fromJson(decode, NewOrderBean.class);
                                    // Only the code "0000" leads to the list; any other code shows
                                    // the server's msg text. A null code throws and ends in the
                                    // generic error toast.
                                    if (newOrderBean.getCode().equals("0000")) {
                                        List<NewOrderBean.ResponseBean> list = newOrderBean.getResponse();
                                        // An empty list leaves any earlier adapter in place and
                                        // only shows a toast.
                                        if (list.size() != 0) {
                                            mRlList.setAdapter(
                                                    new NewOrderAdapter(mContext, list));
                                        } else {
                                            ToastUtil.ToastShort(mContext, "没有查询到定制机活动");
                                        }
                                    } else {
                                        ToastUtil.ToastShort(mContext, newOrderBean.getMsg());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.ToastShort(mContext, "数据异常");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                // Runs the library's default error handling first, then dismisses
                                // the dialog; failures while dismissing are only logged.
                                super.onError(call, response, e);
                                try {
                                    getTipDialog().dismiss();
                                    ToastUtil.ToastShort(mContext, "服务器异常");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Both back views finish the activity; the two cases do the same thing.
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.top_back_tv:
                finish();
                break;
        }
    }

    @Override
    public Dialog getDialog() {
        // Returns null; this screen uses getTipDialog instead.
        return null;
    }
}

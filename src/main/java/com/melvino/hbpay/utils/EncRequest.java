package com.melvino.hbpay.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.config.URLManager;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * AgentCancelActivity's enc request: "0000" goes to the screen's processBusinessWork(type), else msg is toasted.
 */
public class EncRequest {
    public static void post(final BaseActivity activity, String path, Map<String, String> map, final int type) {
        activity.getTipDialog().show();
        try {
            OkGo.post(URLManager.BASE_URL + path)
                    .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            activity.getTipDialog().dismiss();
                            try {
                                JSONObject json = new JSONObject(Des3Util.decode(new JSONObject(s).getString("responseData")));
                                if (json.getString("code").equals("0000")) {
                                    activity.processBusinessWork(activity, json, type);
                                } else {
                                    ToastUtil.ToastShort(activity, json.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(activity, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            activity.showErr(activity.getTipDialog());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

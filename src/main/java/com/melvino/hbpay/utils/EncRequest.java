package com.melvino.hbpay.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.config.URLManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The enc request of the agent and profit screens, in AgentCancelActivity's pattern: the loading dialog shows,
 * the map of the key/value pairs goes Des3-encoded as "requestData"; code "0000" hands the decoded answer to the
 * screen's processBusinessWork with the flag, another code toasts msg, a failed call calls showErr.
 */
public class EncRequest {

    public static void post(final BaseActivity activity, String path, final int flag, String... keyValues) {
        activity.getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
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
                                    activity.processBusinessWork(activity, json, flag);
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

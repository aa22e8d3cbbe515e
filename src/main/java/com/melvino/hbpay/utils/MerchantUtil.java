package com.melvino.hbpay.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.config.URLManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the merchant screens share: the enc request of AgentCancelActivity, the array choosers, the
 * date picker of ActiveDetailActivity and filling/reading views by JSON field names.
 */
public class MerchantUtil {

    public interface OnResult {
        void onResult(JSONObject result) throws JSONException;
    }

    /**
     * Posts map Des3-encoded under the loading dialog; "0000" hands the answer to onResult, another code
     * toasts msg. A failure calls showErr, or toasts "服务器异常" for a fragment's call.
     */
    public static void post(final BaseActivity activity, final boolean fragment, String path, Map<String, String> map, final OnResult onResult) {
        activity.getTipDialog().show();
        String requestData = new Gson().toJson(map);
        LogUtils.d(requestData);
        try {
            OkGo.post(URLManager.BASE_URL + path)
                    .params("requestData", Des3Util.encode(requestData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            activity.getTipDialog().dismiss();
                            try {
                                String decodeString = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(decodeString);
                                JSONObject resultObject = new JSONObject(decodeString);
                                if (resultObject.getString("code").equals("0000")) {
                                    onResult.onResult(resultObject);
                                } else {
                                    ToastUtil.ToastShort(activity, resultObject.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(activity, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            if (fragment) {
                                activity.getTipDialog().dismiss();
                                ToastUtil.ToastShort(activity, "服务器异常");
                            } else {
                                activity.showErr(activity.getTipDialog());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An action sheet over a string-array; the choice is written into tv. */
    public static void choose(Context context, final TextView tv, int arrayId) {
        final String[] items = context.getResources().getStringArray(arrayId);
        new AlertView(null, null, "取消", null, items, context, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position >= 0) {
                    tv.setText(items[position]);
                }
            }
        }).setCancelable(true).show();
    }

    /** The date picker; the chosen day goes into tv as yyyy-MM-dd. */
    public static void pickDate(Context context, final TextView tv) {
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /** Writes o's keys[i] into views[i]. */
    public static void show(JSONObject o, String[] keys, TextView... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setText(o.optString(keys[i]));
        }
    }

    /** {keys[i]: text of views[i]}; null after toasting the hint of the first empty view. */
    public static Map<String, String> fields(Context context, String[] keys, TextView... views) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < views.length; i++) {
            String value = views[i].getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtil.ToastShort(context, String.valueOf(views[i].getHint()));
                return null;
            }
            map.put(keys[i], value);
        }
        return map;
    }
}

/*
 * Sends encrypted form posts and wires up the merchant screens' small views. The private post
 * shows the screen's loading dialog, sends the map as Gson JSON encrypted by Des3Util in the
 * "requestData" parameter, decrypts "responseData" from the reply, and calls onResult only for
 * code "0000". The public overloads only pick the screen and whether a failed call toasts or goes
 * to the screen's showErr. The other helpers fill views from JSON, collect views into a map, and
 * open a chooser or a date picker.
 */
package com.melvino.hbpay.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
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
 * Shared by the merchant screens: AgentCancelActivity's enc request, array choosers, the date picker
 * of ActiveDetailActivity, views filled from / read into JSON fields.
 */
public class MerchantUtil {

    public interface OnResult {
        void onResult(JSONObject result) throws JSONException;
    }

    /**
     * Activity calls report a failed call through the screen's showErr.
     */
    public static void post(BaseActivity activity, String path, Map<String, String> map, OnResult onResult) {
        post(activity, false, path, map, onResult);
    }

    /** A fragment's call; a failed call toasts "服务器异常". */
    public static void post(Fragment fragment, String path, Map<String, String> map, OnResult onResult) {
        // The fragment's activity must be a BaseActivity, and the fragment must be attached, or
        // the cast or its use fails.
        post((BaseActivity) fragment.getActivity(), true, path, map, onResult);
    }

    /** A fragment's call about extra mercNum; a null map (an empty field) sends nothing. */
    public static void postMerc(Fragment fragment, String path, Map<String, String> map, OnResult onResult) {
        // Lets a caller pass the result of fields straight in: when a field was empty, fields
        // returns null and no request is made.
        if (map != null) {
            map.put("mercNum", fragment.getActivity().getIntent().getStringExtra("mercNum"));
            post(fragment, path, map, onResult);
        }
    }

    /** "0000" goes to onResult (none: toasts msg), another code toasts msg. */
    private static void post(final BaseActivity activity, final boolean fragment, String path, Map<String, String> map, final OnResult onResult) {
        // Shown before the request; each callback path below dismisses it, directly or through
        // showErr.
        activity.getTipDialog().show();
        try {
            // The map becomes JSON text, then 3DES and Base64 text, sent as the single form
            // parameter requestData.
            OkGo.post(URLManager.BASE_URL + path)
                    .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            activity.getTipDialog().dismiss();
                            try {
                                // The reply must be JSON with an encrypted "responseData" string;
                                // the decrypted text is a second JSON object holding code and msg.
                                String decodeString = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                JSONObject resultObject = new JSONObject(decodeString);
                                // With no onResult, a "0000" answer is toasted as msg as well, so
                                // callers may pass null to show only the server's message.
                                if (resultObject.getString("code").equals("0000") && onResult != null) {
                                    onResult.onResult(resultObject);
                                } else {
                                    ToastUtil.ToastShort(activity, resultObject.getString("msg"));
                                }
                            } catch (Exception e) {
                                // Bad JSON, a failed decrypt or a JSONException from onResult all
                                // end in the 数据异常 toast.
                                e.printStackTrace();
                                ToastUtil.ToastShort(activity, "数据异常");
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // A fragment call dismisses the dialog and toasts here; an activity
                            // call passes the dialog to showErr.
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

    /** An IME search in field runs the screen's requestData(0). */
    public static void onSearch(final BaseActivity activity, TextView field) {
        field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a new request; requestData(0) asks the screen for
                // its first page again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    try {
                        activity.requestData(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false lets the default editor action run as well.
                return false;
            }
        });
    }

    /** An action sheet over a string-array; the choice goes into tv. */
    public static void choose(Context context, TextView tv, int arrayId) {
        // The choice's text is also stored as the view's tag, since Chooser.show uses the items as
        // tags.
        Chooser.show(context, tv, context.getResources().getStringArray(arrayId));
    }

    /** The date picker; the chosen day goes into tv as yyyy-MM-dd. */
    public static void pickDate(Context context, final TextView tv) {
        TimePickerView pvTime = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // For example, a pick of 5 March 2024 shows as 2024-03-05.
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build();
        // The picker opens on today's date, not on the date already in tv.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /** Writes o's keys[i] into views[i]. */
    public static void show(JSONObject o, String[] keys, TextView... views) {
        // keys must be at least as long as views; a missing key writes an empty string.
        for (int i = 0; i < views.length; i++) {
            views[i].setText(o.optString(keys[i]));
        }
    }

    /** {keys[i]: views[i] text}; null after toasting the first empty view's hint. */
    public static Map<String, String> fields(Context context, String[] keys, TextView... views) {
        // Keys and views pair by index, so the two must be in the same order.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < views.length; i++) {
            String value = views[i].getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                // The hint names the field, e.g. an empty view with hint 请输入姓名 toasts that hint; a
                // view with no hint toasts "null".
                ToastUtil.ToastShort(context, String.valueOf(views[i].getHint()));
                return null;
            }
            map.put(keys[i], value);
        }
        return map;
    }
}

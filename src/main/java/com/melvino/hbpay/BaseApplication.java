/*
 * Holds process-wide state. A static instance set in onCreate backs static helpers that read and
 * write one private SharedPreferences file, and a static list keeps the open activities. At start,
 * a saved non-empty token is added to OkGo as a common header, so requests carry it without each
 * caller adding it.
 */
package com.melvino.hbpay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the app's saved settings (login, agent, token) and the open screens that
 * logout closes.
 */
public class BaseApplication extends Application {
    private static final String PREFS = "hbpay";
    private static BaseApplication instance;
    public static List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String token = getToken();
        if (!token.equals("")) {
            initOkgoToken(token);
        }
    }

    /**
     * Depends on instance, so these helpers work only after onCreate has run.
     */
    private static SharedPreferences prefs() {
        return instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void set(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * getToken reads only the userToken key, so a token saved here is seen by getToken only when
     * key is userToken.
     */
    public static void setToken(String key, String token) {
        set(key, token);
    }

    public static String getToken() {
        return get("userToken", "");
    }

    /**
     * Makes every later OkGo request carry the login token.
     */
    public static void initOkgoToken(String token) {
        OkGo.getInstance().addCommonHeader("userToken", token);
    }

    public static void finishActivity() {
        // Iterates a copy so that any removal from activityList during finishing cannot disturb
        // the loop; the list is then cleared, including activities that were already finishing.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}

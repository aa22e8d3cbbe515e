/*
 * Passes tagged messages to Android's Log at error or info level.
 */
package com.melvino.hbpay.config;

import android.util.Log;

/**
 * The app's log calls.
 */
public class AppLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

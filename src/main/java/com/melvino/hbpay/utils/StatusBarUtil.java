/*
 * Sets an activity window's status bar to a colour resource, resolved through ContextCompat.
 */
package com.melvino.hbpay.utils;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

/**
 * Colours the status bar.
 */
public class StatusBarUtil {
    public static void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}

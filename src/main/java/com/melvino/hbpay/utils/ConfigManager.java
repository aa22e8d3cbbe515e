/*
 * Keeps the app's version name in a static field. Creating a ConfigManager reads it from the
 * PackageManager; getVersionName then returns it anywhere.
 */
package com.melvino.hbpay.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's version once a screen has created it.
 */
public class ConfigManager {
    /**
     * Static, so getVersionName returns the initial value until some screen has built a
     * ConfigManager.
     */
    private static String versionName = "";

    public ConfigManager(Context context) {
        try {
            // If the package lookup fails, the trace is printed and the previous value stays.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String getVersionName() {
        return versionName;
    }
}

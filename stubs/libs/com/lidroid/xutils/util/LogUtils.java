// Stand-in for xUtils 2 com.lidroid.xutils.util.LogUtils: d and e through android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {
    /**
     * Fixed tag; xUtils builds it from the caller.
     */
    private static final String TAG = "LogUtils";

    public static void d(String content) {
        Log.d(TAG, content);
    }

    public static void e(String content, Throwable tr) {
        Log.e(TAG, content, tr);
    }
}

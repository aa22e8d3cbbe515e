// Plain stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface: the push service is not rebuilt.
// setAlias/deleteAlias only record the alias in SharedPreferences "jpush" under key "alias".
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /**
     * Stored locally only; the real SDK registers the alias with JPush.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().remove("alias").apply();
    }
}

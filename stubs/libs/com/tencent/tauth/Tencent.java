// Plain stand-in for the QQ SDK's com.tencent.tauth.Tencent: the QQ sign-in/share service is not rebuilt.
// There is never a session; login and both shares answer at once through listener.onError with
// UiError(-1, "QQ不可用", "QQ is not available here").
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        notAvailable(listener);
    }

    public String getAccessToken() {
        return null;
    }

    public String getOpenId() {
        return null;
    }

    public long getExpiresIn() {
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notAvailable(listener);
    }

    /**
     * Always false here and the listener is never called; the QQ SDK passes results of its own
     * requests on to the listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void notAvailable(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ不可用", "QQ is not available here"));
    }
}

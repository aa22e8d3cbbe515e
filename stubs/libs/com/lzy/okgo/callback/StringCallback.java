// Stand-in for OkGo 2.x com.lzy.okgo.callback.StringCallback: both methods run on the main thread.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lacks OkGo's onBefore and onAfter hooks.
 */
public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);

    /** response is null when no answer arrived (IOException). */
    public void onError(Call call, Response response, Exception e) {
    }
}

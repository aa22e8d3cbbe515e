/*
 * Sends an encrypted request for a screen and passes a successful answer to that screen's
 * processBusinessWork with a flag chosen by the caller, so one handler can tell the requests
 * apart. The varargs overload builds the map from alternating keys and values and calls the map
 * overload, which leaves the encoding, the loading dialog and error handling to MerchantUtil.post.
 */
package com.melvino.hbpay.utils;

import com.melvino.hbpay.BaseActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The enc request in AgentCancelActivity's pattern: the loading dialog shows, the map goes Des3-encoded as
 * "requestData"; code "0000" hands the decoded answer to the screen's processBusinessWork with the flag, another
 * code toasts msg, a failed call calls showErr.
 */
public class EncRequest {

    /** keyValues: key, value, key, value ... */
    public static void post(BaseActivity activity, String path, int flag, String... keyValues) {
        // keyValues must have an even length; an odd count makes keyValues[i + 1] throw on the
        // last key.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            // A repeated key keeps its last value, e.g. ("a","1","a","2") sends a=2.
            map.put(keyValues[i], keyValues[i + 1]);
        }
        post(activity, path, map, flag);
    }

    public static void post(final BaseActivity activity, String path, Map<String, String> map, final int flag) {
        MerchantUtil.post(activity, path, map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                try {
                    // An IOException from the screen's handler is only printed; no toast is shown.
                    activity.processBusinessWork(activity, result, flag);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

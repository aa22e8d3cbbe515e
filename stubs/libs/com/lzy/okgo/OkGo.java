// Stand-in for OkGo 2.x (com.lzy.okgo.OkGo): post(url) and one common header map, over okhttp3.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Map<String, String> commonHeaders = new LinkedHashMap<String, String>();

    /**
     * Works without a prior init call; OkGo 2.x expects OkGo.init(Application) first.
     */
    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Sent with every later request; a second call with the same name replaces the value. */
    public synchronized void addCommonHeader(String name, String value) {
        commonHeaders.put(name, value);
    }

    public synchronized Map<String, String> getCommonHeaders() {
        return new LinkedHashMap<String, String>(commonHeaders);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}

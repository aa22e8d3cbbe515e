// Stand-in for xUtils 2 com.lidroid.xutils.HttpUtils: send(POST, url, params, callback) posts the body
// parameters as a form with the params' headers through okhttp3; callbacks run on the Android main thread.
// A non-2xx answer or an IOException goes to onFailure(error, error.getMessage()).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Returns nothing, unlike xUtils, whose send returns an HttpHandler for cancelling; method is
     * not read, so every call is a POST.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params, final RequestCallBack<String> callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : params.getBodyParams().entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(callBack, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    if (!response.isSuccessful()) {
                        failure(callBack, new HttpException("HTTP " + response.code()));
                        return;
                    }
                    body = response.body().string();
                } catch (IOException e) {
                    failure(callBack, new HttpException(e));
                    return;
                } finally {
                    response.close();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess(new ResponseInfo<String>(body));
                    }
                });
            }
        });
    }

    private static void failure(final RequestCallBack<String> callBack, final HttpException error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, error.getMessage());
            }
        });
    }
}

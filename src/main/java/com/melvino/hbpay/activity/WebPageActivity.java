/*
 * Shows one web page in a WebView under a title bar. The page address and title come from the
 * starting intent's "url" and "title" extras, and the back views close the screen. No server
 * request is made, so the BaseActivity hooks are empty.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The web page screen.
 */
public class WebPageActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        // Binding must come before initView, which writes to the bound title and web views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText(getIntent().getStringExtra("title"));
        // Installing a plain WebViewClient keeps followed links inside this WebView instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // The client is set before loading, so the first page is already handled by it.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void requestData(int type, String... params) throws Exception {

    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {

    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_tv, R.id.top_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
        }
    }
}

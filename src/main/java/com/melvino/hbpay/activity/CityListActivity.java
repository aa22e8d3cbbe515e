/*
 * Shows the cities of the province whose code arrives in the "proCode" extra, and returns the
 * tapped city as "city" and "cityID". initView shows the tip dialog and runs requestData. On
 * success the dialog is dismissed and the response goes to handleResponse. processBusinessWork
 * reads response.list into mCities and builds the name list from it in the same order. On failure
 * the dialog goes to showErr.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.XutilsHttp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 选择城市 screen: the cities of extra "proCode"; a tap returns "city" and "cityID".
 */
public class CityListActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.listView)
    ListView mListView;
    /**
     * Holds the fetched cities. Row positions line up with indexes here because the names are
     * built from this array in order.
     */
    private JSONArray mCities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("选择城市");
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position is used directly as the index into mCities.
                JSONObject city = mCities.optJSONObject(position);
                setResult(RESULT_OK, new Intent().putExtra("city", city.optString("cityName")).putExtra("cityID", city.optString("cityCode")));
                finish();
            }
        });
        // The dialog is shown before the request starts. Success dismisses it, and failure passes
        // it to showErr.
        getTipDialog().show();
        requestData(0);
    }

    @Override
    public void requestData(final int type, String... params) {
        RequestParams requestParams = new RequestParams();
        requestParams.addHeader("userToken", BaseApplication.getToken());
        // A caller that leaves out "proCode" sends null for this parameter.
        requestParams.addBodyParameter("proCode", getIntent().getStringExtra("proCode"));
        XutilsHttp.post(requestParams, URLManager.BASE_URL + "tsyscity/findByList.action", new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                getTipDialog().dismiss();
                handleResponse(CityListActivity.this, responseInfo, type);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErr(getTipDialog());
            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        // The answer must hold response.list, or getJSONObject and getJSONArray throw
        // JSONException. A city without cityName throws the same way.
        mCities = data.getJSONObject("response").getJSONArray("list");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < mCities.length(); i++) {
            names.add(mCities.getJSONObject(i).getString("cityName"));
        }
        // Reuses the province row layout, with item_province_name as the text view.
        mListView.setAdapter(new ArrayAdapter<>(this, R.layout.item_province, R.id.item_province_name, names));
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

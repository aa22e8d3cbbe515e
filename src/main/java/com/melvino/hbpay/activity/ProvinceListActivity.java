/*
 * Shows a list of provinces loaded from the server and passes the user's full location choice back
 * to the activity that started it. initView sets up the row click and starts the request under a
 * loading dialog. On success the response goes to handleResponse, and processBusinessWork turns
 * response.list into the adapter's data. Picking a row stores that province and opens
 * CityListActivity for a result. When that returns OK, the city and county extras are copied,
 * together with the province name and code, into this activity's result before it finishes.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.ProVinceAdapter;
import com.melvino.hbpay.config.AppLog;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.ProvinceResponseDTO;
import com.melvino.hbpay.utils.DialogUtils;
import com.melvino.hbpay.utils.FastJsonUtils;
import com.melvino.hbpay.utils.XutilsHttp;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceListActivity extends BaseActivity{
    @ViewInject(R.id.top_title)
    TextView top_title;
    @ViewInject(R.id.listView)
    ListView listView;
    private ProVinceAdapter proVinceAdapter;
    private List<ProvinceResponseDTO> provinceResponseDTOList;
    /**
     * Set from the tapped row just before CityListActivity is launched, and read back in
     * onActivityResult when the result is built.
     */
    private String provinceId;
    private String province;
    //class name
    private String TAG = getClass().getSimpleName();
    @OnClick(R.id.top_back_btn)
    private void toBack(View view) {
        finish(); //返回
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_province_list);
        // Injection must follow setContentView so the annotated fields and the back-button handler
        // find their views; initView needs top_title and listView to be non-null.
        ViewUtils.inject(ProvinceListActivity.this);
        // Registered in a shared list of open activities; onDestroy removes it again.
        BaseApplication.activityList.add(ProvinceListActivity.this);
        initView();
    }

    @Override
    public void initView() {
        top_title.setText("选择省份");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map by position to provinceResponseDTOList, which is filled only when the
                // data arrives and the adapter is set, so no row can be clicked before then.
                province = provinceResponseDTOList.get(position).getProvinceName();
                provinceId = provinceResponseDTOList.get(position).getProvinceCode();

                Intent intent = new Intent(ProvinceListActivity.this, CityListActivity.class);
                intent.putExtra("proCode", provinceResponseDTOList.get(position).getProvinceCode());
                startActivityForResult(intent, URLManager.REQUEST_FROM_CITY);
            }
        });
        // getDialog creates the loading dialog on first use; both request callbacks dismiss that
        // same instance.
        getDialog().show(); //显示progressDialog框
        try {
            // Type 0 is passed through unchanged to handleResponse on success.
            requestData(0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed city pick leaves this screen open, so another province can be
        // chosen.
        if (requestCode == URLManager.REQUEST_FROM_CITY && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            // Only the extras present in the returned data are copied; the province and its code
            // are always added from the row tapped here.
            if (data.getStringExtra("county") != null) {
                intent.putExtra("county", data.getStringExtra("county"));
            }
            if (data.getStringExtra("countyId") != null) {
                intent.putExtra("countyId", data.getStringExtra("countyId"));
            }
            if (data.getStringExtra("city") != null) {
                intent.putExtra("city", data.getStringExtra("city"));
            }
            if (data.getStringExtra("cityID") != null) {
                intent.putExtra("cityID", data.getStringExtra("cityID"));
            }
            intent.putExtra("provinceId", provinceId);
            intent.putExtra("province", province);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void requestData(final int type, String... args) throws IOException {
        // The request carries nothing besides the userToken header; any args given are ignored.
        final String url = URLManager.BASE_URL +"tsysprovince/findByList.action";
        RequestParams params = new RequestParams();
        AppLog.e(TAG, "params：" + url);
        params.addHeader("userToken", BaseApplication.getToken());
        XutilsHttp.post(params, url, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                // 隐藏dialog框
                getDialog().dismiss();
                // The dialog is dismissed before handling, so it is already gone even if handling
                // the response fails.
                handleResponse(ProvinceListActivity.this, stringResponseInfo, type);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // 隐藏dialog框
                getDialog().dismiss();
                AppLog.i(TAG, s);
                Toast.makeText(ProvinceListActivity.this, "服务器连接异常，请稍候再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject json, int type, String... args) throws IOException, JSONException {
        // Expects a JSON object whose response member holds a list array; a missing member throws
        // JSONException to the caller.
        JSONObject response = json.getJSONObject("response");
        JSONArray jsonArray = response.getJSONArray("list");
        provinceResponseDTOList = FastJsonUtils.getList(jsonArray.toString(), ProvinceResponseDTO.class);
        proVinceAdapter = new ProVinceAdapter(ProvinceListActivity.this, provinceResponseDTOList);
        // A new adapter is built on each load instead of updating an existing one.
        listView.setAdapter(proVinceAdapter);
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        // Created lazily and cached in the dialog field, so repeated calls return the same dialog.
        if (dialog == null) {
            dialog = DialogUtils.loading(ProvinceListActivity.this);
        }
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the add in onCreate, so the shared list does not keep the finished activity.
        BaseApplication.activityList.remove(ProvinceListActivity.this);
    }
}

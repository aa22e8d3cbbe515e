/*
 * Shows one agent's activation or qualification records for a chosen date range, as fetched from
 * the server. initView reads the intent extras "position", "agentNum" and "type", picks the page
 * wording and prefills the end date with today. Picking dates through onViewClicked calls getData
 * once both bounds are set. getData packs the extras and the two date texts into a JSON map,
 * Des3-encodes it and posts it. Its callback decodes the reply, checks the result code, and then
 * either fills the RecyclerView through an ActiveDetailAdapter or shows the empty view, with the
 * date TextViews themselves holding the query range.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.ActiveDetailAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.ActiveDetailBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ErrorDialogUtil;
import com.melvino.hbpay.utils.JsonUtil;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活明细
 */
public class ActiveDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.end_time)
    TextView mEndTime;
    @BindView(R.id.profit_all)
    TextView mProfitAll;
    @BindView(R.id.iv_empty)
    LinearLayout mIvEmpty;
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    /**
     * Values from the intent, read in initView and used only by getData; mType is sent as
     * activityMode and eventNum and, prefixed with "merc-", as type.
     */
    private String mAgentNum, mType;
    /**
     * The "position" extra: "reward" selects the activation wording and any other value selects
     * the qualification wording; the raw value is also sent as both systemType and withdrawType.
     */
    private String mActivationbackType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        // Binding has to happen before initView, because initView writes text into the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // If "position" is missing, equals throws a NullPointerException that is caught here, so
        // the layout's own labels stay and mActivationbackType stays null.
        try {
            mActivationbackType = intent.getStringExtra("position");
            if (mActivationbackType.equals("reward")) {
                mTopTitle.setText("激活明细");
                mTvTitle.setText("激活总数量");
                mTvLeft.setText("激活时间");
            } else {
                mTopTitle.setText("达标明细");
                mTvTitle.setText("达标总数量");
                mTvLeft.setText("达标时间");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mStartTime.setTextSize(14);
        mEndTime.setTextSize(14);
        // The end date starts as today, so choosing only a start date is enough to run the first
        // query.
        mEndTime.setText(getTime(new Date()));
        mAgentNum = intent.getStringExtra("agentNum");
        mType = intent.getStringExtra("type");

    }

    @Override
    public void requestData(int requestCode, String... args) throws IOException {

    }

    @Override
    public void processBusinessWork(Activity context, JSONObject json, int requestCode, String... args) throws IOException, JSONException {

    }

    /**
     * Back closes the screen, and each date field opens a year-month-day picker preset to the
     * current date.
     */
    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
                TimePickerView pvTime1 = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        mStartTime.setText(getTime(date));

                        // The query runs only if an end date is present, which initView normally
                        // guarantees by filling it with today.
                        if (!TextUtils.isEmpty(mEndTime.getText().toString())) {
                            try {
                                getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;

            case R.id.end_time:
                // The end picker is refused until a start date exists, so neither picker path
                // calls getData with an empty start date.
                if (TextUtils.isEmpty(mStartTime.getText().toString())) {
                    ToastUtil.ToastShort(mContext, "请先选择开始时间");
                } else {
                    TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调

                            mEndTime.setText(getTime(date));
                            try {
                                getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setType(new boolean[]{true, true, true, false, false, false})
                            .setCancelText("取消")
                            .setSubmitText("确定")
                            .setLabel("年", "月", "日", "", "", "")
                            .isCenterLabel(false)
                            .build();
                    pvTime.setDate(Calendar.getInstance());
                    pvTime.show();
                }


                break;

        }
    }

    /**
     * Shows the tip dialog, sends the encoded query and updates the list in the callback; the
     * dialog is dismissed on success or passed to showErr on error.
     */
    private void getData() throws Exception {
        getTipDialog().show();
        HashMap<String, String> map = new HashMap<>();
        map.put("activityMode", mType);
        map.put("agentNum", mAgentNum);
        map.put("eventNum", mType);
        map.put("startData", mStartTime.getText().toString());
        map.put("endData", mEndTime.getText().toString());
        // For a type extra of "1", this sends "merc-1", while activityMode and eventNum carry the
        // bare "1".
        map.put("type", "merc-" + mType);
        map.put("systemType", mActivationbackType);
        map.put("withdrawType", mActivationbackType);

        String toJson = new Gson().toJson(map);
        LogUtils.d(toJson);
        String body = Des3Util.encode(toJson);
        PostRequest post = OkGo.post(URLManager.BASE_URL + "PosActivation/subordinateAgentActivityPos.action")
                .params("requestData", body.replaceAll(" ", ""));
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                getTipDialog().dismiss();
                Log.d(TAG, "onSuccess: " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String responseData = jsonObject.getString("responseData");
                    // The reply's responseData field is itself Des3-encoded JSON, so it is decoded
                    // before any code check.
                    String str = Des3Util.decode(responseData);
                    LogUtils.d("解密数据-----" + str);
                    // When JsonUtil rejects the code, its message is shown in an error dialog and
                    // the list keeps its previous state.
                    if (!JsonUtil.checkCode(str)) {
                        ErrorDialogUtil.showDialog(mContext, JsonUtil.getMsg(str));
                        return;
                    }
                    ActiveDetailBean activeDetailBean = new Gson().fromJson(str, ActiveDetailBean.class);
                    if (activeDetailBean.getCode().equals("0000")) {
                        // The displayed total is the number of returned records followed by 台; for
                        // example, three records show as "3台".
                        int recordCount = activeDetailBean.getResponse().size();
                        mProfitAll.setText(recordCount + "台");
                        if (recordCount == 0) {
                            mIvEmpty.setVisibility(View.VISIBLE);
                            mProfitDetailList.setVisibility(View.GONE);
                        } else {
                            mIvEmpty.setVisibility(View.GONE);
                            mProfitDetailList.setVisibility(View.VISIBLE);
                            mProfitDetailList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            mProfitDetailList.setItemViewCacheSize(200);
                            // The adapter receives the page title text that initView chose.
                            ActiveDetailAdapter adapter = new ActiveDetailAdapter(mContext, mTopTitle.getText().toString());
                            adapter.setData(activeDetailBean.getResponse());
                            mProfitDetailList.setAdapter(adapter);
                        }
                    } else {
                        // When the parsed reply's code isn't "0000", only a toast appears and the
                        // list keeps its previous contents.
                        ToastUtil.ToastShort(mContext, activeDetailBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        mIvEmpty.setVisibility(View.VISIBLE);
                        mProfitDetailList.setVisibility(View.GONE);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                showErr(getTipDialog());
                mIvEmpty.setVisibility(View.VISIBLE);
                mProfitDetailList.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Supplies no dialog to the base class; filter likewise always returns false.
     */
    @Override
    public Dialog getDialog() {
        return null;
    }

    @Override
    public boolean filter() {
        return false;
    }

    //时间转换函数
    private String getTime(Date date) {//Date类型转换为String类型
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        return df.format(date);

    }
}

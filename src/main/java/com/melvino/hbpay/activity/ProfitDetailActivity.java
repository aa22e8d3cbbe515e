/*
 * Everything the query needs lives in the two date views. initView seeds them from the launching
 * intent and sends the first request. requestData reads whatever the views hold and posts it with
 * the stored user as agentNum. processBusinessWork turns the response into rows, totals the
 * amounts and switches between the list and the empty view. A date pick writes into its view and
 * repeats the request, so the views never drift from what was last requested. path and row are
 * protected, so a subclass can point at another endpoint and reshape the rows while keeping the
 * sum and empty handling.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.AgentRowAdapter;
import com.melvino.hbpay.utils.EncRequest;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 分润明细 screen. Its views are bound by the hand-kept ProfitDetailActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets. Lists the agent's profit records between the dates
 * (extras startDate/endDate, then the pickers) with their sum; TransManageActivity lists trades with it.
 */
public class ProfitDetailActivity extends BaseActivity {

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
    @BindView(R.id.profit_detail_list)
    RecyclerView mProfitDetailList;
    @BindView(R.id.ll_empty)
    LinearLayout mLvEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_right_hint)
    TextView tvRightHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("分润明细");
        mProfitDetailList.setLayoutManager(new LinearLayoutManager(mContext));
        // When an extra is missing, getStringExtra gives null and the TextView shows nothing, so
        // requestData reads an empty string rather than null.
        mStartTime.setText(getIntent().getStringExtra("startDate"));
        mEndTime.setText(getIntent().getStringExtra("endDate"));
        // Type 0 is the only request type this screen uses, so every response arrives in
        // processBusinessWork with requestType 0.
        requestData(0);
    }

    @Override
    public void requestData(int type, String... params) {
        String start = mStartTime.getText().toString(), end = mEndTime.getText().toString();
        // The hint is blank only when both dates are empty; with just a start value X it still
        // reads "X 至 " with nothing after the separator.
        tvRightHint.setText(start.isEmpty() && end.isEmpty() ? "" : start + " 至 " + end);
        // The trailing arguments pair each key with the value after it; empty dates are still sent
        // as empty strings, never left out.
        EncRequest.post(this, path(), 0, "agentNum", BaseApplication.get("user", ""), "startDate", start, "endDate", end);
    }

    protected String path() {
        return "pmsagentprofit/profitDetail.action";
    }

    /**
     * Gives the four cells for one row: date, source and POS number joined by two spaces, amount,
     * and an empty last cell. getString throws JSONException on a missing key, which aborts
     * processBusinessWork before any view changes.
     */
    protected String[] row(JSONObject o) throws JSONException {
        return new String[]{o.getString("profitDate"), o.getString("source") + "  " + o.getString("posNum"), o.getString("amount"), ""};
    }

    @Override
    public void processBusinessWork(Activity activity, JSONObject data, int requestType, String... params) throws IOException, JSONException {
        JSONArray array = data.getJSONArray("response");
        List<String[]> rows = new ArrayList<>();
        // The total is kept as a double and rounded only for display; amounts 10.1 and 0.2 add up
        // to about 10.3 and are shown as 10.30.
        double sum = 0;
        for (int i = 0; i < array.length(); i++) {
            rows.add(row(array.getJSONObject(i)));
            // The amount is read a second time as a number, so a value that cannot be read as a
            // double throws JSONException even though row accepted it as text.
            sum += array.getJSONObject(i).getDouble("amount");
        }
        // Locale.ROOT keeps the decimal separator a period whatever the device locale; an empty
        // response shows 0.00.
        mProfitAll.setText(String.format(Locale.ROOT, "%.2f", sum));
        // The empty view and the list are toggled together so exactly one of them is visible after
        // every response.
        mLvEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        mProfitDetailList.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        // No row click handler is passed, so these rows only display; a new adapter replaces the
        // old one on each reload.
        mProfitDetailList.setAdapter(new AgentRowAdapter(mContext, rows, null));
    }

    /**
     * Picks a date into the view and reloads, with the picker set up as ActiveDetailActivity does.
     */
    private void pickDate(final TextView view) {
        // Only the year, month and day columns are enabled, so a pick carries no time of day. The
        // chosen date is written into whichever view was tapped and the list reloads at once,
        // using both views' current text.
        TimePickerView pvTime = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A new SimpleDateFormat is built on every pick and formats in the device's
                // default locale and time zone.
                view.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                requestData(0);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .build();
        // The picker always opens on today, not on the date already shown in the view.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public boolean filter() {
        return false;
    }

    @Override
    public Dialog getDialog() {
        return null;
    }

    @OnClick({R.id.top_back_btn, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        // Both date views share one branch; the cast holds because start_time and end_time are
        // bound as TextViews above.
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.start_time:
            case R.id.end_time:
                pickDate((TextView) view);
                break;
        }
    }
}

/*
 * Shows a merchant's terminals and the details of one of them. requestData asks mercPosList.action
 * for the terminals of the mercNum extra, filtered by the search box, keeps the answer in
 * mTerminals and lists their SNs in sn_list. Tapping an SN fills the detail views and the stage
 * list from that same array entry and folds sn_list away. The search runs at start, on the
 * keyboard's search action and on clearing; each run replaces mTerminals, so list positions always
 * refer to the latest answer.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.MerchantUtil;
import com.melvino.hbpay.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 终端明细 screen. Its views are bound by the hand-kept NewBusinessShowActivity_ViewBinding, so
 * the fields below keep the names and types that binding sets.
 */
public class NewBusinessShowActivity extends BaseActivity {

    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView mTopRightBtn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.standard_list)
    ListView mStandardList;
    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_repay)
    TextView mTvRepay;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.standard_arrow)
    ImageView mStandardArrow;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_target)
    TextView mTvTarget;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;
    @BindView(R.id.tv_dbzt)
    TextView mTvDbzt;
    @BindView(R.id.sn_list)
    ListView mSnList;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.rl_stardend)
    FrameLayout mRlStardend;
    /**
     * The last terminal array received. sn_list positions index into it, so it must be replaced
     * together with the adapter, as onResult does.
     */
    private JSONArray mTerminals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_business_show);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端明细");
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a load; returning false leaves the keyboard's
                // default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestData(0);
                }
                return false;
            }
        });
        mSnList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mTerminals and the adapter come from the same answer, so position picks the
                // terminal whose SN was tapped.
                showTerminal(mTerminals.optJSONObject(position));
            }
        });
        requestData(0);
    }

    /** The terminals of extra mercNum whose SN holds the search text. */
    @Override
    public void requestData(int type, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("mercNum", getIntent().getStringExtra("mercNum"));
        // An empty box sends posNum as an empty string rather than leaving it out.
        map.put("posNum", mEtSearch.getText().toString().trim());
        MerchantUtil.post(this, "pmsposinfo/mercPosList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                // mTerminals is replaced before the new adapter is set, so a tap never indexes an
                // array older than the one listed.
                mTerminals = result.getJSONArray("response");
                String[] sns = new String[mTerminals.length()];
                for (int i = 0; i < sns.length; i++) {
                    // optString gives "" for a terminal without posNum, so its row still appears,
                    // blank.
                    sns[i] = mTerminals.getJSONObject(i).optString("posNum");
                }
                // An empty answer still sets an empty adapter after the toast, clearing the
                // previous SNs.
                if (sns.length == 0) {
                    ToastUtil.ToastShort(mContext, "没有查询到数据");
                }
                mSnList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, sns));
                // The list is shown again even if an earlier pick had folded it.
                mSnList.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showTerminal(JSONObject terminal) {
        // Keys and views pair by position: posNum to tv_sn, activateStatus to tv_status, eventName
        // to tv_huodong, tradeAmount to tv_money, repay to tv_repay, target to tv_target,
        // standardStatus to tv_dbzt, then startDate and endDate to the two time views.
        MerchantUtil.show(terminal, new String[]{"posNum", "activateStatus", "eventName", "tradeAmount", "repay", "target",
                        "standardStatus", "startDate", "endDate"},
                mTvSn, mTvStatus, mTvHuodong, mTvMoney, mTvRepay, mTvTarget, mTvDbzt, mTvStartTime, mTvEndTime);
        JSONArray stages = terminal.optJSONArray("stages");
        String[] rows = new String[stages.length()];
        for (int i = 0; i < rows.length; i++) {
            JSONObject stage = stages.optJSONObject(i);
            // Each stage becomes two lines: name, target, traded amount and status, then the date
            // range. For example, a stage with target 10000 and tradeAmount 2500 reads 目标10000
            // 已交易2500 on its first line, and optString leaves blanks for missing fields.
            rows[i] = stage.optString("stageName") + "  目标" + stage.optString("target") + "  已交易" + stage.optString("tradeAmount")
                    + "  " + stage.optString("standardStatus") + "\n" + stage.optString("startDate") + " 至 " + stage.optString("endDate");
        }
        mStandardList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
        // Picking a terminal folds the SN list; tv_sn or iv_arrow unfolds it again.
        mSnList.setVisibility(View.GONE);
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

    @OnClick({R.id.top_back_btn, R.id.iv_delete, R.id.tv_sn, R.id.iv_arrow, R.id.tv_standard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                mEtSearch.setText("");
                requestData(0);
                break;
            case R.id.tv_sn:
            case R.id.iv_arrow:
                // Toggles instead of setting, so the same control both opens and closes the SN
                // list.
                mSnList.setVisibility(mSnList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_standard:
                mStandardList.setVisibility(mStandardList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }
}

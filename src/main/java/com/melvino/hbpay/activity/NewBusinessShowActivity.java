package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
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

import java.io.IOException;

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

    @OnClick({R.id.top_back_btn, R.id.iv_delete, R.id.tv_sn, R.id.iv_arrow, R.id.tv_standard})
    public void onViewClicked(View view) {
        // Only the back controls act so far. The other cases are kept for the screen's job.
        switch (view.getId()) {
            case R.id.top_back_btn:
                finish();
                break;
            case R.id.iv_delete:
                break;
            case R.id.tv_sn:
                break;
            case R.id.iv_arrow:
                break;
            case R.id.tv_standard:
                break;
        }
    }
}

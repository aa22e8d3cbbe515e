package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The 终端解绑 screen. Its views are bound by the hand-kept ReboundActivity_ViewBinding, so the fields
 * below keep the names and types that binding sets.
 */
public class ReboundActivity extends BaseActivity {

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
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_cs)
    TextView mTvCs;
    @BindView(R.id.tv_xh)
    TextView mTvXh;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.tv_sblx)
    TextView mTvSblx;
    @BindView(R.id.tv_hdlx)
    TextView mTvHdlx;
    @BindView(R.id.tv_jhzt)
    TextView mTvJhzt;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.ll_yes)
    LinearLayout mLlYes;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.tv_no)
    TextView mTvNo;
    @BindView(R.id.iv_no)
    ImageView mIvNo;
    @BindView(R.id.tv_yes)
    TextView mTvYes;
    @BindView(R.id.iv_yes)
    ImageView mIvYes;
    @BindView(R.id.rl_cs)
    RelativeLayout mRlCs;
    @BindView(R.id.rl_xh)
    RelativeLayout mRlXh;
    @BindView(R.id.rl_sn)
    RelativeLayout mRlSn;
    @BindView(R.id.rl_sb)
    RelativeLayout mRlSb;
    @BindView(R.id.rl_hd)
    RelativeLayout mRlHd;
    @BindView(R.id.rl_status)
    RelativeLayout mRlStatus;
    @BindView(R.id.rl_time)
    RelativeLayout mRlTime;
    @BindView(R.id.rl_zh)
    RelativeLayout mRlZh;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;
    @BindView(R.id.ll_item)
    LinearLayout mLlItem;
    @BindView(R.id.tv_huodong)
    TextView mTvHuodong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebound);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("终端解绑");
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, R.id.ll_no, R.id.ll_yes, R.id.bt_submit, R.id.tv_huodong})
    public void onViewClicked(View view) {
        // Only the back controls act so far. The other cases are kept for the screen's job.
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                break;
            case R.id.ll_no:
                break;
            case R.id.ll_yes:
                break;
            case R.id.bt_submit:
                break;
            case R.id.tv_huodong:
                break;
        }
    }
}

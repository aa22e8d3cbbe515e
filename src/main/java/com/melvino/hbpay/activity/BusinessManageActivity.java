package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.view.DockingExpandableListView;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 商户管理 screen. Its views are bound by the hand-kept BusinessManageActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class BusinessManageActivity extends BaseActivity {

    @BindView(R.id.top_back_tv)
    ImageView mTopBackTv;
    @BindView(R.id.top_back_btn)
    LinearLayout mTopBackBtn;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_right_btn)
    ImageView top_right_btn;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.business_list)
    DockingExpandableListView mBusinessList;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.view_mong)
    View mViewMong;
    @BindView(R.id.smart_select)
    TextView mSmartSelect;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.bottom_mong)
    View mBottomMong;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.busi_type)
    TextView mBusiType;
    @BindView(R.id.tree_list)
    RecyclerView mTreeList;
    @BindView(R.id.tv_agent)
    TextView mTvAgent;
    @BindView(R.id.ll_fl_down)
    LinearLayout mLlFlDown;
    @BindView(R.id.tv_data)
    TextView mTvData;
    @BindView(R.id.tv_endtime)
    TextView mTvEndtime;
    @BindView(R.id.busi_num)
    EditText mBusiNum;
    @BindView(R.id.busi_name)
    EditText mBusiName;
    @BindView(R.id.tv_reset)
    TextView tvReset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_manage);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户管理");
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.top_right_btn, R.id.smart_select, R.id.tv_confirm, R.id.busi_type, R.id.tv_agent, R.id.tv_data, R.id.tv_endtime, R.id.tv_reset})
    public void onViewClicked(View view) {
        // Only the back controls act so far. The other cases are kept for the screen's job.
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.top_right_btn:
                break;
            case R.id.smart_select:
                break;
            case R.id.tv_confirm:
                break;
            case R.id.busi_type:
                break;
            case R.id.tv_agent:
                break;
            case R.id.tv_data:
                break;
            case R.id.tv_endtime:
                break;
            case R.id.tv_reset:
                break;
        }
    }
}

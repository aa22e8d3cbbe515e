package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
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
 * The 刷卡费率 screen. Its views are bound by the hand-kept CollectSDActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class CollectSDActivity extends BaseActivity {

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
    @BindView(R.id.tv_qianyue)
    TextView mTvQianyue;
    @BindView(R.id.liquidation_type)
    TextView mLiquidationType;
    @BindView(R.id.tv_liquidation_type)
    TextView mTvLiquidationType;
    @BindView(R.id.rl_qingsuan)
    RelativeLayout mRlQingsuan;
    @BindView(R.id.industry_number)
    TextView mIndustryNumber;
    @BindView(R.id.et_industry_number)
    TextView mEtIndustryNumber;
    @BindView(R.id.rela_industry_number)
    RelativeLayout mRelaIndustryNumber;
    @BindView(R.id.ll_qianyue_content)
    LinearLayout mLlQianyueContent;
    @BindView(R.id.category_type)
    TextView mCategoryType;
    @BindView(R.id.tv_category_type)
    TextView mTvCategoryType;
    @BindView(R.id.rela_category_type)
    RelativeLayout mRelaCategoryType;
    @BindView(R.id.rela_huodong_type)
    TextView mRelaHuodongType;
    @BindView(R.id.rela_b_type)
    RelativeLayout mRelaBType;
    @BindView(R.id.debit_cards_fees)
    TextView mDebitCardsFees;
    @BindView(R.id.tv_djk)
    TextView tv_djk;
    @BindView(R.id.tv_jjk_top)
    TextView tv_jjk_top;
    @BindView(R.id.debit_card_fees)
    TextView mDebitCardFees;
    @BindView(R.id.tv_jjk)
    TextView tv_jjk;
    @BindView(R.id.fujiafei)
    TextView mFujiafei;
    @BindView(R.id.et_fujiefei)
    EditText mEtFujiefei;
    @BindView(R.id.rl_fujiafei)
    RelativeLayout mRlFujiafei;
    @BindView(R.id.view_daij)
    View mViewDaij;
    @BindView(R.id.et_double_daijika)
    TextView mEtDoubleDaijika;
    @BindView(R.id.et_double_jiejika_top)
    TextView mEtDoubleJiejikaTop;
    @BindView(R.id.double_jiejika)
    TextView mDoubleJiejika;
    @BindView(R.id.double_use_cost)
    TextView mDoubleUseCost;
    @BindView(R.id.double_rl_t0)
    RelativeLayout mDoubleRlT0;
    @BindView(R.id.ll_feilv)
    LinearLayout mLlFeilv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_sd);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("刷卡费率");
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.rl_qingsuan, R.id.rela_industry_number, R.id.rela_b_type, R.id.tv_djk, R.id.tv_jjk_top, R.id.tv_jjk, R.id.et_double_daijika, R.id.bt_submit})
    public void onViewClicked(View view) {
        // Only the back controls act so far. The other cases are kept for the screen's job.
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            case R.id.rl_qingsuan:
                break;
            case R.id.rela_industry_number:
                break;
            case R.id.rela_b_type:
                break;
            case R.id.tv_djk:
                break;
            case R.id.tv_jjk_top:
                break;
            case R.id.tv_jjk:
                break;
            case R.id.et_double_daijika:
                break;
            case R.id.bt_submit:
                break;
        }
    }
}

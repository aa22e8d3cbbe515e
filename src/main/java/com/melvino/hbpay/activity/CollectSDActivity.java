/*
 * A card-rate form whose values persist between openings in the static rates map. initView builds
 * `fields`, a flat array of key/view/label triples, and fills each view from rates. The chooser
 * rows call form.choose with a string-array resource and the view to fill. Submit runs
 * form.check(fields); if it passes, rates is replaced by form.map and the screen closes, so the
 * next opening in the same process shows the chosen values. Because the map is static, it lasts
 * only as long as the app process.
 */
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
import com.melvino.hbpay.utils.MerchantForm;

import java.io.IOException;
import java.util.HashMap;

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

    /** The kept card rates (static, as YDActivity keeps its rates): they fill the fields the next time this opens. */
    public static HashMap<String, String> rates = new HashMap<>();
    /**
     * Built in onCreate and shared by every chooser click and the submit check.
     */
    private MerchantForm form;
    /**
     * Stride-3 layout: index i holds the key, i+1 the TextView and i+2 the label. With 8 entries
     * the array has 24 elements, and it is set in initView before any click can read it.
     */
    private Object[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_sd);
        ButterKnife.bind(this);
        form = new MerchantForm(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("刷卡费率");
        fields = new Object[]{"settleType", mTvLiquidationType, "清算方式", "industry", mEtIndustryNumber, "行业类别",
                "activityType", mRelaHuodongType, "活动类型", "debitFee", tv_jjk, "借记卡费率", "debitTop", tv_jjk_top, "借记卡封顶",
                "creditFee", tv_djk, "贷记卡费率", "useCost", mEtFujiefei, "附加费", "doubleFee", mEtDoubleDaijika, "双免贷记卡费率"};
        // i runs 0, 3, …, 21. For i = 3, rates.get("industry") goes to mEtIndustryNumber. On the
        // first opening rates is empty, so every view gets null, which a TextView shows as empty
        // text. The cast also holds for mEtFujiefei, since EditText extends TextView.
        for (int i = 0; i < fields.length; i += 3) {
            ((TextView) fields[i + 1]).setText(rates.get(fields[i]));
        }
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
        switch (view.getId()) {
            case R.id.top_back_btn:
            case R.id.top_back_tv:
                finish();
                break;
            // Each chooser case passes the string-array resource to pick from and the view that
            // receives the choice. Adding a rate row means a case here, an id in the @OnClick list
            // and a triple in fields.
            case R.id.rl_qingsuan:
                form.choose(R.array.join_settle_type, mTvLiquidationType);
                break;
            case R.id.rela_industry_number:
                form.choose(R.array.join_industry, mEtIndustryNumber);
                break;
            case R.id.rela_b_type:
                form.choose(R.array.join_activity_type, mRelaHuodongType);
                break;
            case R.id.tv_djk:
                form.choose(R.array.join_credit_fee, tv_djk);
                break;
            case R.id.tv_jjk_top:
                form.choose(R.array.join_debit_top, tv_jjk_top);
                break;
            case R.id.tv_jjk:
                form.choose(R.array.join_debit_fee, tv_jjk);
                break;
            case R.id.et_double_daijika:
                form.choose(R.array.join_double_fee, mEtDoubleDaijika);
                break;
            // bt_submit has no bound field; it is reached only through the @OnClick list above.
            case R.id.bt_submit:
                // If check fails, the screen stays open and rates keeps its old contents.
                if (form.check(fields)) {
                    // rates takes the same map object that form.map refers to, not a copy, so
                    // anything later done to form.map is seen through rates as well.
                    rates = form.map;
                    finish();
                }
                break;
        }
    }
}

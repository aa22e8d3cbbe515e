/*
 * A merchant sign-up form screen that hands almost all of its behaviour to a MerchantForm.
 * onCreate inflates the layout, binds the views, builds the form around this activity and sets the
 * title. Every click except submit goes to form.click, and every activity result goes to
 * form.onActivityResult, so MerchantForm decides what each row does and how a returned result
 * lands in a view. Submit passes the whole field list to form.addMerc. The BaseActivity request
 * hooks stay empty because this screen sends nothing through requestData or processBusinessWork.
 */
package com.melvino.hbpay.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 聚合商户入网 screen. Its views are bound by the hand-kept CollectPersonActivity_ViewBinding, so
 * the fields below keep the names and types that binding sets.
 */
public class CollectPersonActivity extends BaseActivity {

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
    @BindView(R.id.scan_business_license)
    ImageView mScanBusinessLicense;
    @BindView(R.id.et_business_reg_name)
    EditText mEtBusinessRegName;
    @BindView(R.id.et_business_reg_number)
    EditText mEtBusinessRegNumber;
    @BindView(R.id.iv_yyzz)
    ImageView mIvYyzz;
    @BindView(R.id.fl_yyzz)
    FrameLayout mFlYyzz;
    @BindView(R.id.iv_syt)
    ImageView mIvSyt;
    @BindView(R.id.fl_syt)
    FrameLayout mFlSyt;
    @BindView(R.id.iv_dpz)
    ImageView mIvDpz;
    @BindView(R.id.fl_dpz)
    FrameLayout mFlDpz;
    @BindView(R.id.iv_mtz)
    ImageView mIvMtz;
    @BindView(R.id.rl_mtz)
    FrameLayout mRlMtz;
    @BindView(R.id.scan_bank_card)
    ImageView mScanBankCard;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.bank_number_tag)
    TextView mBankNumberTag;
    @BindView(R.id.et_bank_card_number)
    EditText mEtBankCardNumber;
    @BindView(R.id.phone_tag)
    TextView mPhoneTag;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.province_tag)
    TextView mProvinceTag;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;
    @BindView(R.id.city_tag)
    TextView mCityTag;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.head_bank_tag)
    TextView mHeadBankTag;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.branch_bank_tag)
    TextView mBranchBankTag;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.iv_jsk)
    ImageView mIvJsk;
    @BindView(R.id.fl_jsk)
    FrameLayout mFlJsk;
    @BindView(R.id.iv_wts)
    ImageView mIvWts;
    @BindView(R.id.rl_wts)
    FrameLayout mRlWts;
    @BindView(R.id.iv_wtr_front)
    ImageView mIvWtrFront;
    @BindView(R.id.fl_wtr_front)
    FrameLayout mFlWtrFront;
    @BindView(R.id.iv_wtr_back)
    ImageView mIvWtrBack;
    @BindView(R.id.fl_wtr_back)
    FrameLayout mFlWtrBack;
    @BindView(R.id.iv_wtr_sc)
    ImageView mIvWtrSc;
    @BindView(R.id.fl_wtr_sc)
    FrameLayout mFlWtrSc;
    @BindView(R.id.iv_sqs)
    ImageView mIvSqs;
    @BindView(R.id.fl_sqs)
    FrameLayout mFlSqs;
    @BindView(R.id.submit)
    Button mSubmit;
    @BindView(R.id.et_settlementname)
    EditText mEtSettlementname;

    /**
     * Created in onCreate before any click or result can arrive; onViewClicked and
     * onActivityResult both rely on it being non-null.
     */
    private MerchantForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_person);
        // Binding has to come before initView, because mTopTitle is null until ButterKnife sets
        // it.
        ButterKnife.bind(this);
        form = new MerchantForm(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("聚合商户入网");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode or resultCode; this activity does no
        // filtering itself, so any screen launched by the form reports back through this one call.
        form.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty: this screen never posts through BaseActivity's request path, so
     * processBusinessWork below is never fed either.
     */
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

    /**
     * The back arrow and back button are in this list too, so, unlike the other screens, going
     * back is decided by form.click rather than a direct finish().
     */
    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.fl_yyzz, R.id.fl_syt, R.id.fl_dpz, R.id.rl_mtz, R.id.rl_province, R.id.city, R.id.bank_select, R.id.branch_select, R.id.fl_jsk, R.id.rl_wts, R.id.fl_wtr_front, R.id.fl_wtr_back, R.id.fl_wtr_sc, R.id.fl_sqs, R.id.submit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit) {
            // The arguments come in triples of JSON key, view holding the value, and label, for
            // example "licenseName", mEtBusinessRegName, "执照名称". There are 19 triples, 57
            // arguments in all. The views mix EditText, TextView and ImageView. A new field needs
            // exactly one more triple in that order, or every later key, view and label shifts out
            // of step.
            form.addMerc("licenseName", mEtBusinessRegName, "执照名称", "licenseNum", mEtBusinessRegNumber, "执照编号",
                    "yyzzImg", mIvYyzz, "营业执照", "sytImg", mIvSyt, "收银台照片", "dpzImg", mIvDpz, "店铺照片", "mtzImg", mIvMtz, "门头照",
                    "bankCard", mEtBankCardNumber, "银行卡号", "phone", mEtPhone, "预留手机号",
                    "settleProvince", mTvProvince, "开户省份", "settleCity", mTvCity, "开户城市", "bankName", mTvHeadBank, "开户总行",
                    "branchName", mTvBranchBank, "开户支行", "settleName", mEtSettlementname, "结算户名",
                    "jskImg", mIvJsk, "结算卡照片", "wtsImg", mIvWts, "委托书",
                    "wtrFrontImg", mIvWtrFront, "委托人身份证正面", "wtrBackImg", mIvWtrBack, "委托人身份证反面",
                    "wtrScImg", mIvWtrSc, "委托人手持身份证", "sqsImg", mIvSqs, "授权书");
        } else {
            // Covers every other listed id, including the photo frames, the province, city and
            // bank rows, and the back buttons.
            form.click(view);
        }
    }
}

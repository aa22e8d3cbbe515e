/*
 * Collects the settlement account details and one photo of the settlement card's front, using a
 * MerchantForm built on this activity. initView pre-fills the settlement name from form.map.
 * bt_submit hands the eight fields to form.addMerc. Other bound clicks go to form.click, and
 * activity results are passed to the form.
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
 * The 商户入网 screen. Its views are bound by the hand-kept BusinessPublicActivity_ViewBinding, so the
 * fields below keep the names and types that binding sets.
 */
public class BusinessPublicActivity extends BaseActivity {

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
    @BindView(R.id.tv_province)
    TextView mTvProvince;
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
    @BindView(R.id.iv_card_front)
    ImageView mIvCardFront;
    /**
     * The field name says card front, but it is bound to fl_img. This is the frame the user taps
     * to pick the card photo.
     */
    @BindView(R.id.fl_img)
    FrameLayout mFlCardFront;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    @BindView(R.id.et_settlementname)
    TextView mEtSettlementname;
    @BindView(R.id.rl_province)
    RelativeLayout mRlProvince;

    /**
     * Created in onCreate before initView, because initView reads form.map.
     */
    private MerchantForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_public);
        ButterKnife.bind(this);
        // The form must be built before initView, or the read of form.map would throw a
        // NullPointerException.
        form = new MerchantForm(this);
        initView();
    }

    @Override
    public void initView() {
        mTopTitle.setText("商户入网");
        // The settlement name starts as the merchant's mercName, where BusinessPersonActivity uses
        // legalName.
        mEtSettlementname.setText(form.map.get("mercName"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the form after super, so the photo or choice lands in the view that
        // asked for it.
        form.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty: sending runs through form.addMerc.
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

    @OnClick({R.id.top_back_tv, R.id.top_back_btn, R.id.city, R.id.bank_select, R.id.branch_select, R.id.fl_img, R.id.bt_submit, R.id.rl_province})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_submit) {
            // The arguments come in groups of three: the request key, the view holding the value,
            // and its Chinese label. Only the card front image is sent here, where the personal
            // screen sends six photos.
            form.addMerc("bankCard", mEtBankCardNumber, "银行卡号", "phone", mEtPhone, "预留手机号",
                    "settleProvince", mTvProvince, "开户省份", "settleCity", mTvCity, "开户城市", "bankName", mTvHeadBank, "开户总行",
                    "branchName", mTvBranchBank, "开户支行", "settleName", mEtSettlementname, "结算户名", "cardFrontImg", mIvCardFront, "结算卡正面");
        } else {
            // Back, province, city, bank, branch and fl_img all go to form.click.
            form.click(view);
        }
    }
}

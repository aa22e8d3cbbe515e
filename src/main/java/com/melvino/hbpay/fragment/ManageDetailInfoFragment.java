/*
 * Shows one merchant's details and lets three sections be edited and saved one at a time:
 * settlement card, card fees and mobile fees. The fixed fields fill from KEYS in the order of the
 * views passed to MerchantUtil.show. Section i pairs SECTION_KEYS[i] with mSections[i], index by
 * index. Each section's icon toggles through editOrSave: a first tap enables its views, and a
 * second tap posts them. When that reply arrives, its message is shown and the section locks
 * again. Value pickers open from field taps, which disabled views do not deliver, so they work
 * only while a section is being edited.
 */
package com.melvino.hbpay.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvino.hbpay.R;
import com.melvino.hbpay.activity.ProvinceListActivity;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.MerchantUtil;
import com.melvino.hbpay.utils.ReboundScrollView;
import com.melvino.hbpay.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a card merchant's details: basic info, settlement card, card rates and mobile rates.
 */
public class ManageDetailInfoFragment extends Fragment {
    @BindView(R.id.iv_upload_business)
    ImageView mIvUploadBusiness;
    @BindView(R.id.business_number)
    TextView mBusinessNumber;
    @BindView(R.id.business_name)
    EditText mBusinessName;
    @BindView(R.id.business_phone)
    EditText mBusinessPhone;
    @BindView(R.id.business_person_name)
    TextView mBusinessPersonName;
    @BindView(R.id.business_id_card)
    TextView mBusinessIdCard;
    @BindView(R.id.card_set)
    ImageView mCardSet;
    @BindView(R.id.card_bianji)
    TextView mCardBianji;
    @BindView(R.id.card_name)
    TextView mCardName;
    @BindView(R.id.card_number)
    EditText mCardNumber;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.province)
    RelativeLayout mProvince;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.city)
    RelativeLayout mCity;
    @BindView(R.id.tv_head_bank)
    TextView mTvHeadBank;
    @BindView(R.id.bank_select)
    RelativeLayout mBankSelect;
    @BindView(R.id.tv_branch_bank)
    TextView mTvBranchBank;
    @BindView(R.id.branch_select)
    RelativeLayout mBranchSelect;
    @BindView(R.id.sd_set)
    ImageView mSdSet;
    @BindView(R.id.bank_bianji)
    TextView mBankBianji;
    @BindView(R.id.liquidation_type)
    TextView mLiquidationType;
    @BindView(R.id.tv_liquidation_type)
    TextView mTvLiquidationType;
    @BindView(R.id.rela_liquidation_type)
    RelativeLayout mRelaLiquidationType;
    @BindView(R.id.industry_number)
    TextView mIndustryNumber;
    @BindView(R.id.et_industry_number)
    TextView mEtIndustryNumber;
    @BindView(R.id.rela_industry_number)
    RelativeLayout mRelaIndustryNumber;
    @BindView(R.id.category_type)
    TextView mCategoryType;
    @BindView(R.id.tv_category_type)
    TextView mTvCategoryType;
    @BindView(R.id.rela_category_type)
    RelativeLayout mRelaCategoryType;
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.rela_huodong_type)
    TextView mRelaHuodongType;
    @BindView(R.id.rela_b_type)
    RelativeLayout mRelaBType;
    @BindView(R.id.debit_card_fees)
    TextView mDebitCardFees;
    @BindView(R.id.tv_jjk)
    TextView mTvJjk;
    @BindView(R.id.tv_jjk_top)
    TextView mTvJjkTop;
    @BindView(R.id.debit_cards_fees)
    TextView mDebitCardsFees;
    @BindView(R.id.tv_djk)
    TextView mTvDjk;
    @BindView(R.id.use_cost)
    TextView mUseCost;
    @BindView(R.id.et_use_cost)
    EditText mEtUseCost;
    @BindView(R.id.rela_TO)
    RelativeLayout mRelaTO;
    @BindView(R.id.d_cards_fees)
    TextView mDCardsFees;
    @BindView(R.id.double_cards_fees)
    TextView mDoubleCardsFees;
    @BindView(R.id.ll_qianyue_content)
    LinearLayout mLlQianyueContent;
    @BindView(R.id.mobile_set)
    ImageView mMobileSet;
    @BindView(R.id.ll_checked)
    LinearLayout mLlChecked;
    @BindView(R.id.fast_scrllview)
    ReboundScrollView mFastScrllview;
    @BindView(R.id.alipay)
    TextView mAlipay;
    @BindView(R.id.wechat)
    TextView mWechat;
    @BindView(R.id.thunderpay)
    TextView mThunderpay;
    @BindView(R.id.ll_mobile)
    LinearLayout mLlMobile;
    Unbinder unbinder;

    /**
     * The order must match the views passed to show in onActivityCreated: mercNum goes to
     * mBusinessNumber, settleName to mCardName, and so on.
     */
    private static final String[] KEYS = {"mercNum", "mercName", "phone", "legalName", "idNumber", "settleName", "settleType", "mercTypeName"};
    /**
     * Row i holds the keys of section i and must line up, entry by entry, with mSections[i]. Row
     * 1, for example, pairs debitFee with mTvJjk and useCost with mEtUseCost.
     */
    private static final String[][] SECTION_KEYS = {{"bankCard", "settleProvince", "settleCity", "bankName", "branchName"},
            {"debitFee", "debitTop", "creditFee", "doubleFee", "useCost"}, {"alipayFee", "wechatFee", "thunderFee"}};
    /**
     * Built in onActivityCreated, after ButterKnife has bound the views. It is null before then,
     * so setEditing must not run earlier.
     */
    private TextView[][] mSections;
    /**
     * One flag per section, indexed 0 card, 1 card fees and 2 mobile fees, matching mSections and
     * the three icons.
     */
    private boolean[] mEditing = new boolean[3];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_detail_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filled here rather than where the field is declared, because the bound fields are still
        // null until onCreateView runs.
        mSections = new TextView[][]{{mCardNumber, mTvProvince, mTvCity, mTvHeadBank, mTvBranchBank},
                {mTvJjk, mTvJjkTop, mTvDjk, mDoubleCardsFees, mEtUseCost}, {mAlipay, mWechat, mThunderpay}};
        // Name and phone stay read-only, and no section includes them, so they are never sent in
        // an update.
        mBusinessName.setEnabled(false);
        mBusinessPhone.setEnabled(false);
        // Every section starts locked, showing the edit icon, before the detail reply arrives.
        for (int i = 0; i < 3; i++) {
            setEditing(i, false);
        }
        MerchantUtil.postMerc(this, "pmsmercinfo/mercDetail.action", new HashMap<String, String>(), new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONObject merc = result.getJSONObject("response");
                // Passes the views in KEYS order: eight keys and eight views.
                MerchantUtil.show(merc, KEYS, mBusinessNumber, mBusinessName, mBusinessPhone, mBusinessPersonName, mBusinessIdCard,
                        mCardName, mTvLiquidationType, mTvCategoryType);
                for (int i = 0; i < 3; i++) {
                    MerchantUtil.show(merc, SECTION_KEYS[i], mSections[i]);
                }
            }
        });
    }

    /**
     * Keeps the flag, the views' enabled state and the icon in step. section must be 0 to 2, or
     * the array lookups throw.
     */
    private void setEditing(int section, boolean editing) {
        mEditing[section] = editing;
        for (TextView view : mSections[section]) {
            view.setEnabled(editing);
        }
        // Picks the icon at index section (mCardSet, mSdSet or mMobileSet): the save icon while
        // editing, the edit icon otherwise.
        new ImageView[]{mCardSet, mSdSet, mMobileSet}[section].setImageResource(editing ? android.R.drawable.ic_menu_save : android.R.drawable.ic_menu_edit);
    }

    /** The first tap on a section's icon makes it editable, the next saves it. */
    private void editOrSave(final int section) {
        // Example: a first tap on sd_set with mEditing[1] false enables the fee views and returns;
        // the next tap sends debitFee through useCost.
        if (!mEditing[section]) {
            setEditing(section, true);
            return;
        }
        // Values are read from the views at tap time. The section stays editable until the reply
        // arrives, so another tap before then posts again.
        MerchantUtil.postMerc(this, "pmsmercinfo/updateMerc.action", MerchantUtil.fields(getContext(), SECTION_KEYS[section], mSections[section]),
                new MerchantUtil.OnResult() {
                    @Override
                    public void onResult(JSONObject result) throws JSONException {
                        ToastUtil.ToastShort(getContext(), result.getString("msg"));
                        // Locks the section only when a reply reaches this callback; otherwise it
                        // stays editable.
                        setEditing(section, false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the province picker's result is handled here; province and city arrive together.
        if (requestCode == URLManager.REQUEST_FROM_CITY && resultCode == Activity.RESULT_OK) {
            mTvProvince.setText(data.getStringExtra("province"));
            mTvCity.setText(data.getStringExtra("city"));
        }
    }

    @OnClick({R.id.card_set, R.id.tv_province, R.id.tv_city, R.id.tv_head_bank, R.id.tv_branch_bank, R.id.sd_set,
            R.id.tv_jjk, R.id.tv_jjk_top, R.id.tv_djk, R.id.double_cards_fees, R.id.mobile_set, R.id.alipay,
            R.id.wechat, R.id.thunderpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_set:
                editOrSave(0);
                break;
            case R.id.tv_province:
            case R.id.tv_city:
                // Both labels start the same picker, whose one answer sets both.
                startActivityForResult(new Intent(getContext(), ProvinceListActivity.class), URLManager.REQUEST_FROM_CITY);
                break;
            case R.id.tv_head_bank:
                MerchantUtil.choose(getContext(), mTvHeadBank, R.array.merchant_banks);
                break;
            case R.id.tv_branch_bank:
                MerchantUtil.choose(getContext(), mTvBranchBank, R.array.merchant_branches);
                break;
            case R.id.sd_set:
                editOrSave(1);
                break;
            case R.id.tv_jjk_top:
                // The debit cap uses its own list, merchant_caps, unlike the other fee fields.
                MerchantUtil.choose(getContext(), mTvJjkTop, R.array.merchant_caps);
                break;
            case R.id.tv_jjk:
            case R.id.tv_djk:
            case R.id.double_cards_fees:
            case R.id.alipay:
            case R.id.wechat:
            case R.id.thunderpay:
                // The tapped view itself receives the choice, so one case serves all six rate
                // fields.
                MerchantUtil.choose(getContext(), (TextView) view, R.array.merchant_rates);
                break;
            case R.id.mobile_set:
                editOrSave(2);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; mSections still holds the old views until the next
        // onActivityCreated rebuilds it.
        unbinder.unbind();
    }
}

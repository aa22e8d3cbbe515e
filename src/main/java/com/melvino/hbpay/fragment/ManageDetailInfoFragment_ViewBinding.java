/*
 * Binds a ManageDetailInfoFragment's view fields to views found by id under a root view and sends
 * clicks on fourteen of those views to the fragment's single onViewClicked method. The constructor
 * must run first: it fills every field and keeps each clickable view in its own field here. unbind
 * then undoes all of this once by nulling the fragment's fields, removing each stored listener and
 * dropping the stored views. Every lookup is required. A missing id or a view of the wrong class
 * throws from ButterKnife's Utils, so layout and fields must change together.
 */
package com.melvino.hbpay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;
import com.melvino.hbpay.utils.ReboundScrollView;

/**
 * Keeps the fragment and the clickable views so that unbind can reach the same view objects the
 * constructor gave listeners to.
 */
public class ManageDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private ManageDetailInfoFragment target;

  /**
   * Each of the fourteen view fields holds one clickable view from the constructor, and unbind
   * reads each one without a null check.
   */
  private View view2131230933;

  private View view2131232030;

  private View view2131231931;

  private View view2131231959;

  private View view2131231919;

  private View view2131231761;

  private View view2131231977;

  private View view2131231978;

  private View view2131231946;

  private View view2131231009;

  private View view2131231481;

  private View view2131230813;

  private View view2131232156;

  private View view2131231860;

  /**
   * Assigns fields in layout-lookup order. If one lookup throws, the fields after it are left
   * unassigned and no object is returned to unbind later.
   */
  @UiThread
  public ManageDetailInfoFragment_ViewBinding(final ManageDetailInfoFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for every clickable view, between finding it and storing it in its
    // own field.
    View view;
    target.mIvUploadBusiness = Utils.findRequiredViewAsType(source, R.id.iv_upload_business, "field 'mIvUploadBusiness'", ImageView.class);
    target.mBusinessNumber = Utils.findRequiredViewAsType(source, R.id.business_number, "field 'mBusinessNumber'", TextView.class);
    target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.business_name, "field 'mBusinessName'", EditText.class);
    target.mBusinessPhone = Utils.findRequiredViewAsType(source, R.id.business_phone, "field 'mBusinessPhone'", EditText.class);
    target.mBusinessPersonName = Utils.findRequiredViewAsType(source, R.id.business_person_name, "field 'mBusinessPersonName'", TextView.class);
    target.mBusinessIdCard = Utils.findRequiredViewAsType(source, R.id.business_id_card, "field 'mBusinessIdCard'", TextView.class);
    // Clickable views take two steps. findRequiredView returns the plain View, which is kept for
    // the listener, and castView checks the type for the fragment field. The description names
    // both the field and the method so that a failure message points at both.
    view = Utils.findRequiredView(source, R.id.card_set, "field 'mCardSet' and method 'onViewClicked'");
    target.mCardSet = Utils.castView(view, R.id.card_set, "field 'mCardSet'", ImageView.class);
    view2131230933 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still pending on the main thread. Two quick taps across any of these views
    // therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same method with the clicked view, so the fragment has
        // to tell the sources apart from that view argument.
        target.onViewClicked(p0);
      }
    });
    target.mCardBianji = Utils.findRequiredViewAsType(source, R.id.card_bianji, "field 'mCardBianji'", TextView.class);
    target.mCardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'mCardName'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'mTvProvince' and method 'onViewClicked'");
    target.mTvProvince = Utils.castView(view, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    view2131232030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'mProvince'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'mTvCity' and method 'onViewClicked'");
    target.mTvCity = Utils.castView(view, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view2131231931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'mCity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_head_bank, "field 'mTvHeadBank' and method 'onViewClicked'");
    target.mTvHeadBank = Utils.castView(view, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view2131231959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankSelect = Utils.findRequiredViewAsType(source, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_branch_bank, "field 'mTvBranchBank' and method 'onViewClicked'");
    target.mTvBranchBank = Utils.castView(view, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view2131231919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBranchSelect = Utils.findRequiredViewAsType(source, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sd_set, "field 'mSdSet' and method 'onViewClicked'");
    target.mSdSet = Utils.castView(view, R.id.sd_set, "field 'mSdSet'", ImageView.class);
    view2131231761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mLiquidationType = Utils.findRequiredViewAsType(source, R.id.liquidation_type, "field 'mLiquidationType'", TextView.class);
    target.mTvLiquidationType = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_type, "field 'mTvLiquidationType'", TextView.class);
    target.mRelaLiquidationType = Utils.findRequiredViewAsType(source, R.id.rela_liquidation_type, "field 'mRelaLiquidationType'", RelativeLayout.class);
    target.mIndustryNumber = Utils.findRequiredViewAsType(source, R.id.industry_number, "field 'mIndustryNumber'", TextView.class);
    target.mEtIndustryNumber = Utils.findRequiredViewAsType(source, R.id.et_industry_number, "field 'mEtIndustryNumber'", TextView.class);
    target.mRelaIndustryNumber = Utils.findRequiredViewAsType(source, R.id.rela_industry_number, "field 'mRelaIndustryNumber'", RelativeLayout.class);
    target.mCategoryType = Utils.findRequiredViewAsType(source, R.id.category_type, "field 'mCategoryType'", TextView.class);
    target.mTvCategoryType = Utils.findRequiredViewAsType(source, R.id.tv_category_type, "field 'mTvCategoryType'", TextView.class);
    target.mRelaCategoryType = Utils.findRequiredViewAsType(source, R.id.rela_category_type, "field 'mRelaCategoryType'", RelativeLayout.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
    target.mRelaHuodongType = Utils.findRequiredViewAsType(source, R.id.rela_huodong_type, "field 'mRelaHuodongType'", TextView.class);
    target.mRelaBType = Utils.findRequiredViewAsType(source, R.id.rela_b_type, "field 'mRelaBType'", RelativeLayout.class);
    target.mDebitCardFees = Utils.findRequiredViewAsType(source, R.id.debit_card_fees, "field 'mDebitCardFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jjk, "field 'mTvJjk' and method 'onViewClicked'");
    target.mTvJjk = Utils.castView(view, R.id.tv_jjk, "field 'mTvJjk'", TextView.class);
    view2131231977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjk_top, "field 'mTvJjkTop' and method 'onViewClicked'");
    target.mTvJjkTop = Utils.castView(view, R.id.tv_jjk_top, "field 'mTvJjkTop'", TextView.class);
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDebitCardsFees = Utils.findRequiredViewAsType(source, R.id.debit_cards_fees, "field 'mDebitCardsFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_djk, "field 'mTvDjk' and method 'onViewClicked'");
    target.mTvDjk = Utils.castView(view, R.id.tv_djk, "field 'mTvDjk'", TextView.class);
    view2131231946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUseCost = Utils.findRequiredViewAsType(source, R.id.use_cost, "field 'mUseCost'", TextView.class);
    target.mEtUseCost = Utils.findRequiredViewAsType(source, R.id.et_use_cost, "field 'mEtUseCost'", EditText.class);
    target.mRelaTO = Utils.findRequiredViewAsType(source, R.id.rela_TO, "field 'mRelaTO'", RelativeLayout.class);
    target.mDCardsFees = Utils.findRequiredViewAsType(source, R.id.d_cards_fees, "field 'mDCardsFees'", TextView.class);
    view = Utils.findRequiredView(source, R.id.double_cards_fees, "field 'mDoubleCardsFees' and method 'onViewClicked'");
    target.mDoubleCardsFees = Utils.castView(view, R.id.double_cards_fees, "field 'mDoubleCardsFees'", TextView.class);
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlQianyueContent = Utils.findRequiredViewAsType(source, R.id.ll_qianyue_content, "field 'mLlQianyueContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mobile_set, "field 'mMobileSet' and method 'onViewClicked'");
    target.mMobileSet = Utils.castView(view, R.id.mobile_set, "field 'mMobileSet'", ImageView.class);
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlChecked = Utils.findRequiredViewAsType(source, R.id.ll_checked, "field 'mLlChecked'", LinearLayout.class);
    // Succeeds only if the view under fast_scrllview is a ReboundScrollView or a subclass of it.
    target.mFastScrllview = Utils.findRequiredViewAsType(source, R.id.fast_scrllview, "field 'mFastScrllview'", ReboundScrollView.class);
    view = Utils.findRequiredView(source, R.id.alipay, "field 'mAlipay' and method 'onViewClicked'");
    target.mAlipay = Utils.castView(view, R.id.alipay, "field 'mAlipay'", TextView.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "field 'mWechat' and method 'onViewClicked'");
    target.mWechat = Utils.castView(view, R.id.wechat, "field 'mWechat'", TextView.class);
    view2131232156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thunderpay, "field 'mThunderpay' and method 'onViewClicked'");
    target.mThunderpay = Utils.castView(view, R.id.thunderpay, "field 'mThunderpay'", TextView.class);
    view2131231860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'mLlMobile'", LinearLayout.class);
  }

  /**
   * Must follow the constructor and may run only once. A second call throws IllegalStateException,
   * because target is nulled before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManageDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a repeated unbind fail at the check above, instead of running the
    // clearing steps again.
    this.target = null;

    // Nulling the fragment's fields stops the fragment from holding views after they are gone.
    // Code in the fragment that reads these fields after unbind sees null.
    target.mIvUploadBusiness = null;
    target.mBusinessNumber = null;
    target.mBusinessName = null;
    target.mBusinessPhone = null;
    target.mBusinessPersonName = null;
    target.mBusinessIdCard = null;
    target.mCardSet = null;
    target.mCardBianji = null;
    target.mCardName = null;
    target.mCardNumber = null;
    target.mTvProvince = null;
    target.mProvince = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mSdSet = null;
    target.mBankBianji = null;
    target.mLiquidationType = null;
    target.mTvLiquidationType = null;
    target.mRelaLiquidationType = null;
    target.mIndustryNumber = null;
    target.mEtIndustryNumber = null;
    target.mRelaIndustryNumber = null;
    target.mCategoryType = null;
    target.mTvCategoryType = null;
    target.mRelaCategoryType = null;
    target.mTag = null;
    target.mRelaHuodongType = null;
    target.mRelaBType = null;
    target.mDebitCardFees = null;
    target.mTvJjk = null;
    target.mTvJjkTop = null;
    target.mDebitCardsFees = null;
    target.mTvDjk = null;
    target.mUseCost = null;
    target.mEtUseCost = null;
    target.mRelaTO = null;
    target.mDCardsFees = null;
    target.mDoubleCardsFees = null;
    target.mLlQianyueContent = null;
    target.mMobileSet = null;
    target.mLlChecked = null;
    target.mFastScrllview = null;
    target.mAlipay = null;
    target.mWechat = null;
    target.mThunderpay = null;
    target.mLlMobile = null;

    // The anonymous listeners capture the constructor's final target parameter. Removing them
    // breaks the view-to-fragment link that nulling this.target alone would leave in place.
    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131232030.setOnClickListener(null);
    view2131232030 = null;
    view2131231931.setOnClickListener(null);
    view2131231931 = null;
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131231919.setOnClickListener(null);
    view2131231919 = null;
    view2131231761.setOnClickListener(null);
    view2131231761 = null;
    view2131231977.setOnClickListener(null);
    view2131231977 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131231946.setOnClickListener(null);
    view2131231946 = null;
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131232156.setOnClickListener(null);
    view2131232156 = null;
    view2131231860.setOnClickListener(null);
    view2131231860 = null;
  }
}

/*
 * Connects a BusinessPersonActivity to the widgets of its inflated layout. The constructor finds
 * each widget by resource id under a root view, checks its type, and stores it in a field of the
 * activity. Thirteen of those widgets also get a click listener that forwards each click to the
 * activity's single onViewClicked(View) method, which must tell them apart by the clicked view.
 * The same thirteen views are also kept in this object's own fields, so unbind() can detach their
 * listeners after it has nulled the activity's fields. Binding needs the layout to exist already,
 * and unbind() may run only once.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;

/**
 * A single-use binding: the constructor sets target, and the first unbind() clears it and refuses
 * any later call.
 */
public class BusinessPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null here as its already-cleared
   * marker.
   */
  private BusinessPersonActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind() nulls the
   * activity's fields first and still needs these views to remove the listeners.
   */
  private View topBackTvView;
  private View topBackBtnView;
  private View cityView;
  private View bankSelectView;
  private View branchSelectView;
  private View btSubmitView;
  private View rlProvinceView;
  private View flJskView;
  private View rlWtsView;
  private View flWtrFrontView;
  private View flWtrBackView;
  private View flWtrScView;
  private View flSqsView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. Call this after the activity's content view is set, or the required lookups below find
   * nothing and throw.
   */
  @UiThread
  public BusinessPersonActivity_ViewBinding(BusinessPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain every id referenced below, each with a compatible widget
   * type. The first missing or mismatched view stops binding with an exception, and any fields
   * already assigned stay set on the target.
   */
  @UiThread
  public BusinessPersonActivity_ViewBinding(final BusinessPersonActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget: the widget is found as a plain View, cast into the
    // activity field, kept in a field here for unbind(), and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    topBackTvView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a rapid double tap reaches onViewClicked once. Each
    // listener passes the tapped view; for example, a tap here hands over a view whose getId() is
    // R.id.top_back_tv.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    topBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only widgets are found and type-checked in one call and get no listener, so unbind()
    // only has to null their activity fields.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScanBankCard = Utils.findRequiredViewAsType(source, R.id.scan_bank_card, "field 'mScanBankCard'", ImageView.class);
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mBankNumberTag = Utils.findRequiredViewAsType(source, R.id.bank_number_tag, "field 'mBankNumberTag'", TextView.class);
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    target.mPhoneTag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'mPhoneTag'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    target.mCityTag = Utils.findRequiredViewAsType(source, R.id.city_tag, "field 'mCityTag'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // Only a tap on the whole city row reaches onViewClicked; the mTvCity text inside it has no
    // listener. The bank_select, branch_select and rl_province rows follow the same pattern.
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onViewClicked'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", RelativeLayout.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadBankTag = Utils.findRequiredViewAsType(source, R.id.head_bank_tag, "field 'mHeadBankTag'", TextView.class);
    target.mTvHeadBank = Utils.findRequiredViewAsType(source, R.id.tv_head_bank, "field 'mTvHeadBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_select, "field 'mBankSelect' and method 'onViewClicked'");
    target.mBankSelect = Utils.castView(view, R.id.bank_select, "field 'mBankSelect'", RelativeLayout.class);
    bankSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBranchBankTag = Utils.findRequiredViewAsType(source, R.id.branch_bank_tag, "field 'mBranchBankTag'", TextView.class);
    target.mTvBranchBank = Utils.findRequiredViewAsType(source, R.id.tv_branch_bank, "field 'mTvBranchBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.branch_select, "field 'mBranchSelect' and method 'onViewClicked'");
    target.mBranchSelect = Utils.castView(view, R.id.branch_select, "field 'mBranchSelect'", RelativeLayout.class);
    branchSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button shares onViewClicked with the back buttons and picker rows, so that
    // method's branch for R.id.bt_submit is the only place a submit tap is handled.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProvinceTag = Utils.findRequiredViewAsType(source, R.id.province_tag, "field 'mProvinceTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'mRlProvince' and method 'onViewClicked'");
    target.mRlProvince = Utils.castView(view, R.id.rl_province, "field 'mRlProvince'", RelativeLayout.class);
    rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each image slot pairs an ImageView (iv_*) with a clickable container (fl_* or rl_wts). Only
    // the container has a listener, so taps go to the container and not to the image.
    target.mIvJsk = Utils.findRequiredViewAsType(source, R.id.iv_jsk, "field 'mIvJsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_jsk, "field 'mFlJsk' and method 'onViewClicked'");
    target.mFlJsk = Utils.castView(view, R.id.fl_jsk, "field 'mFlJsk'", FrameLayout.class);
    flJskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWts = Utils.findRequiredViewAsType(source, R.id.iv_wts, "field 'mIvWts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wts, "field 'mRlWts' and method 'onViewClicked'");
    // Cast to FrameLayout, so the layout must declare rl_wts as a FrameLayout or a subclass of it,
    // or castView throws.
    target.mRlWts = Utils.castView(view, R.id.rl_wts, "field 'mRlWts'", FrameLayout.class);
    rlWtsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrFront = Utils.findRequiredViewAsType(source, R.id.iv_wtr_front, "field 'mIvWtrFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_front, "field 'mFlWtrFront' and method 'onViewClicked'");
    target.mFlWtrFront = Utils.castView(view, R.id.fl_wtr_front, "field 'mFlWtrFront'", FrameLayout.class);
    flWtrFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrBack = Utils.findRequiredViewAsType(source, R.id.iv_wtr_back, "field 'mIvWtrBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_back, "field 'mFlWtrBack' and method 'onViewClicked'");
    target.mFlWtrBack = Utils.castView(view, R.id.fl_wtr_back, "field 'mFlWtrBack'", FrameLayout.class);
    flWtrBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrSc = Utils.findRequiredViewAsType(source, R.id.iv_wtr_sc, "field 'mIvWtrSc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_sc, "field 'mFlWtrSc' and method 'onViewClicked'");
    target.mFlWtrSc = Utils.castView(view, R.id.fl_wtr_sc, "field 'mFlWtrSc'", FrameLayout.class);
    flWtrScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSqs = Utils.findRequiredViewAsType(source, R.id.iv_sqs, "field 'mIvSqs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_sqs, "field 'mFlSqs' and method 'onViewClicked'");
    target.mFlSqs = Utils.castView(view, R.id.fl_sqs, "field 'mFlSqs'", FrameLayout.class);
    flSqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to TextView, so any TextView subclass in the layout, such as an EditText, passes this
    // check.
    target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.et_settlementname, "field 'mEtSettlementname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessPersonActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so if a later step throws, a retry reports "already cleared"
    // instead of running the steps again.
    this.target = null;

    // Works through the local copy, since this.target is already null. After this point, any use
    // of these fields in the activity sees null.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mScanBankCard = null;
    target.mBankBianji = null;
    target.mBankNumberTag = null;
    target.mEtBankCardNumber = null;
    target.mPhoneTag = null;
    target.mEtPhone = null;
    target.mTvProvince = null;
    target.mCityTag = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mHeadBankTag = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mBranchBankTag = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
    target.mBtSubmit = null;
    target.mProvinceTag = null;
    target.mRlProvince = null;
    target.mIvJsk = null;
    target.mFlJsk = null;
    target.mIvWts = null;
    target.mRlWts = null;
    target.mIvWtrFront = null;
    target.mFlWtrFront = null;
    target.mIvWtrBack = null;
    target.mFlWtrBack = null;
    target.mIvWtrSc = null;
    target.mFlWtrSc = null;
    target.mIvSqs = null;
    target.mFlSqs = null;
    target.mEtSettlementname = null;

    // The listeners capture the activity, so removing them breaks the path from each surviving
    // view back to the activity. This step can come after the activity fields are nulled because
    // these views are held here independently.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    bankSelectView.setOnClickListener(null);
    bankSelectView = null;
    branchSelectView.setOnClickListener(null);
    branchSelectView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    rlProvinceView.setOnClickListener(null);
    rlProvinceView = null;
    flJskView.setOnClickListener(null);
    flJskView = null;
    rlWtsView.setOnClickListener(null);
    rlWtsView = null;
    flWtrFrontView.setOnClickListener(null);
    flWtrFrontView = null;
    flWtrBackView.setOnClickListener(null);
    flWtrBackView = null;
    flWtrScView.setOnClickListener(null);
    flWtrScView = null;
    flSqsView.setOnClickListener(null);
    flSqsView = null;
  }
}

/*
 * Binds the views of an activity's layout to that activity's fields and sends clicks on seventeen
 * of them to the activity's one onViewClicked handler. The constructor looks up each resource id
 * under a root view, casts it to the field's widget type and stores it on the target. For each
 * clickable view it also keeps its own reference and attaches a debouncing listener. unbind undoes
 * all of this: it nulls the target's fields, detaches every listener and drops the kept
 * references, and it may run only once per binding object.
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
 * A binding object is good for one bind/unbind cycle; after unbind it cannot be reused, so a fresh
 * instance is needed if the activity binds again.
 */
public class CollectPersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as proof that the bindings
   * were already cleared.
   */
  private CollectPersonActivity target;

  /**
   * These view* fields duplicate the clickable target fields on purpose: unbind nulls the target's
   * fields first and then still needs these references to remove the click listeners.
   */
  private View viewTopBackTv;

  private View viewTopBackBtn;

  private View viewFlYyzz;

  private View viewFlSyt;

  private View viewFlDpz;

  private View viewRlMtz;

  private View viewRlProvince;

  private View viewCity;

  private View viewBankSelect;

  private View viewBranchSelect;

  private View viewFlJsk;

  private View viewRlWts;

  private View viewFlWtrFront;

  private View viewFlWtrBack;

  private View viewFlWtrSc;

  private View viewFlSqs;

  private View viewSubmit;

  @UiThread
  public CollectPersonActivity_ViewBinding(CollectPersonActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; this only works once the activity's content view has been set, otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectPersonActivity_ViewBinding(final CollectPersonActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, holding the uncast View that is both cast
    // into the target field and given the listener.
    View view;
    // Lookup and cast are split into two steps for clickable views because the uncast View is
    // still needed afterwards; the description string appears in the exception message if the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so changing the widget type in the
    // layout requires changing the field type too.
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    viewTopBackTv = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap on any bound view triggers onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this same method with the clicked view as argument, so
        // onViewClicked must branch on the view's id to tell, for example, the back icon from the
        // submit button.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    viewTopBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the combined lookup-and-cast call and keep no separate
    // reference here, because unbind has no listener to remove from them.
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mScanBusinessLicense = Utils.findRequiredViewAsType(source, R.id.scan_business_license, "field 'mScanBusinessLicense'", ImageView.class);
    target.mEtBusinessRegName = Utils.findRequiredViewAsType(source, R.id.et_business_reg_name, "field 'mEtBusinessRegName'", EditText.class);
    target.mEtBusinessRegNumber = Utils.findRequiredViewAsType(source, R.id.et_business_reg_number, "field 'mEtBusinessRegNumber'", EditText.class);
    target.mIvYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'mIvYyzz'", ImageView.class);
    // Each clickable frame follows the same three steps: find, cast into the target field, then
    // record in the matching view* field before attaching the listener.
    view = Utils.findRequiredView(source, R.id.fl_yyzz, "field 'mFlYyzz' and method 'onViewClicked'");
    target.mFlYyzz = Utils.castView(view, R.id.fl_yyzz, "field 'mFlYyzz'", FrameLayout.class);
    viewFlYyzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSyt = Utils.findRequiredViewAsType(source, R.id.iv_syt, "field 'mIvSyt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_syt, "field 'mFlSyt' and method 'onViewClicked'");
    target.mFlSyt = Utils.castView(view, R.id.fl_syt, "field 'mFlSyt'", FrameLayout.class);
    viewFlSyt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvDpz = Utils.findRequiredViewAsType(source, R.id.iv_dpz, "field 'mIvDpz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_dpz, "field 'mFlDpz' and method 'onViewClicked'");
    target.mFlDpz = Utils.castView(view, R.id.fl_dpz, "field 'mFlDpz'", FrameLayout.class);
    viewFlDpz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMtz = Utils.findRequiredViewAsType(source, R.id.iv_mtz, "field 'mIvMtz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mtz, "field 'mRlMtz' and method 'onViewClicked'");
    // Although the id starts with rl, this view is cast to FrameLayout; the layout must declare a
    // FrameLayout-compatible view for this id or binding stops here with an exception.
    target.mRlMtz = Utils.castView(view, R.id.rl_mtz, "field 'mRlMtz'", FrameLayout.class);
    viewRlMtz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScanBankCard = Utils.findRequiredViewAsType(source, R.id.scan_bank_card, "field 'mScanBankCard'", ImageView.class);
    target.mBankBianji = Utils.findRequiredViewAsType(source, R.id.bank_bianji, "field 'mBankBianji'", TextView.class);
    target.mBankNumberTag = Utils.findRequiredViewAsType(source, R.id.bank_number_tag, "field 'mBankNumberTag'", TextView.class);
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    target.mPhoneTag = Utils.findRequiredViewAsType(source, R.id.phone_tag, "field 'mPhoneTag'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mProvinceTag = Utils.findRequiredViewAsType(source, R.id.province_tag, "field 'mProvinceTag'", TextView.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    // The province, city, bank and branch rows are cast to RelativeLayout, unlike the image frames
    // above, so their layout declarations must match that type.
    view = Utils.findRequiredView(source, R.id.rl_province, "field 'mRlProvince' and method 'onViewClicked'");
    target.mRlProvince = Utils.castView(view, R.id.rl_province, "field 'mRlProvince'", RelativeLayout.class);
    viewRlProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCityTag = Utils.findRequiredViewAsType(source, R.id.city_tag, "field 'mCityTag'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'mCity' and method 'onViewClicked'");
    target.mCity = Utils.castView(view, R.id.city, "field 'mCity'", RelativeLayout.class);
    viewCity = view;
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
    viewBankSelect = view;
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
    viewBranchSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvJsk = Utils.findRequiredViewAsType(source, R.id.iv_jsk, "field 'mIvJsk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_jsk, "field 'mFlJsk' and method 'onViewClicked'");
    target.mFlJsk = Utils.castView(view, R.id.fl_jsk, "field 'mFlJsk'", FrameLayout.class);
    viewFlJsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWts = Utils.findRequiredViewAsType(source, R.id.iv_wts, "field 'mIvWts'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wts, "field 'mRlWts' and method 'onViewClicked'");
    // Like rl_mtz, this id is cast to FrameLayout, and the field type and layout declaration must
    // stay consistent.
    target.mRlWts = Utils.castView(view, R.id.rl_wts, "field 'mRlWts'", FrameLayout.class);
    viewRlWts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrFront = Utils.findRequiredViewAsType(source, R.id.iv_wtr_front, "field 'mIvWtrFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_front, "field 'mFlWtrFront' and method 'onViewClicked'");
    target.mFlWtrFront = Utils.castView(view, R.id.fl_wtr_front, "field 'mFlWtrFront'", FrameLayout.class);
    viewFlWtrFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrBack = Utils.findRequiredViewAsType(source, R.id.iv_wtr_back, "field 'mIvWtrBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_back, "field 'mFlWtrBack' and method 'onViewClicked'");
    target.mFlWtrBack = Utils.castView(view, R.id.fl_wtr_back, "field 'mFlWtrBack'", FrameLayout.class);
    viewFlWtrBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvWtrSc = Utils.findRequiredViewAsType(source, R.id.iv_wtr_sc, "field 'mIvWtrSc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_wtr_sc, "field 'mFlWtrSc' and method 'onViewClicked'");
    target.mFlWtrSc = Utils.castView(view, R.id.fl_wtr_sc, "field 'mFlWtrSc'", FrameLayout.class);
    viewFlWtrSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSqs = Utils.findRequiredViewAsType(source, R.id.iv_sqs, "field 'mIvSqs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_sqs, "field 'mFlSqs' and method 'onViewClicked'");
    target.mFlSqs = Utils.castView(view, R.id.fl_sqs, "field 'mFlSqs'", FrameLayout.class);
    viewFlSqs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button uses the same shared handler as the image frames, so the submit action is
    // selected only by id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and with no listener; a missing id here still fails the whole constructor, after
    // all the click listeners above have already been attached.
    target.mEtSettlementname = Utils.findRequiredViewAsType(source, R.id.et_settlementname, "field 'mEtSettlementname'", EditText.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version, or the fields and
   * listeners bound here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared right away while the rest of the
    // method still reaches the activity's fields.
    CollectPersonActivity target = this.target;
    // A second call finds the target already null and throws, which makes unbinding twice a
    // detectable error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding views after unbind; any code
    // reading these fields afterwards gets null and must check for it.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mTopRightBtn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mScanBusinessLicense = null;
    target.mEtBusinessRegName = null;
    target.mEtBusinessRegNumber = null;
    target.mIvYyzz = null;
    target.mFlYyzz = null;
    target.mIvSyt = null;
    target.mFlSyt = null;
    target.mIvDpz = null;
    target.mFlDpz = null;
    target.mIvMtz = null;
    target.mRlMtz = null;
    target.mScanBankCard = null;
    target.mBankBianji = null;
    target.mBankNumberTag = null;
    target.mEtBankCardNumber = null;
    target.mPhoneTag = null;
    target.mEtPhone = null;
    target.mProvinceTag = null;
    target.mTvProvince = null;
    target.mRlProvince = null;
    target.mCityTag = null;
    target.mTvCity = null;
    target.mCity = null;
    target.mHeadBankTag = null;
    target.mTvHeadBank = null;
    target.mBankSelect = null;
    target.mBranchBankTag = null;
    target.mTvBranchBank = null;
    target.mBranchSelect = null;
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
    target.mSubmit = null;
    // This list must mirror every target assignment in the constructor; a field bound there but
    // not cleared here would keep its view alive after unbind.
    target.mEtSettlementname = null;

    // Listeners are removed through the kept references because the target fields were just
    // nulled; each anonymous listener captures the target, so detaching it drops the view's
    // reference back to the activity.
    viewTopBackTv.setOnClickListener(null);
    viewTopBackTv = null;
    viewTopBackBtn.setOnClickListener(null);
    viewTopBackBtn = null;
    viewFlYyzz.setOnClickListener(null);
    viewFlYyzz = null;
    viewFlSyt.setOnClickListener(null);
    viewFlSyt = null;
    viewFlDpz.setOnClickListener(null);
    viewFlDpz = null;
    viewRlMtz.setOnClickListener(null);
    viewRlMtz = null;
    viewRlProvince.setOnClickListener(null);
    viewRlProvince = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewBankSelect.setOnClickListener(null);
    viewBankSelect = null;
    viewBranchSelect.setOnClickListener(null);
    viewBranchSelect = null;
    viewFlJsk.setOnClickListener(null);
    viewFlJsk = null;
    viewRlWts.setOnClickListener(null);
    viewRlWts = null;
    viewFlWtrFront.setOnClickListener(null);
    viewFlWtrFront = null;
    viewFlWtrBack.setOnClickListener(null);
    viewFlWtrBack = null;
    viewFlWtrSc.setOnClickListener(null);
    viewFlWtrSc = null;
    viewFlSqs.setOnClickListener(null);
    viewFlSqs = null;
    // Submit is detached last, matching the order in which listeners were attached; any new
    // clickable view needs both a view* field and a detach pair here.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

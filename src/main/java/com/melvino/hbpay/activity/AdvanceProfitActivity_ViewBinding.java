/*
 * Connects an AdvanceProfitActivity's views to its fields and sends clicks on five of those views
 * to the activity's single onViewClicked handler, following ButterKnife's Unbinder contract. The
 * constructor finds each view by id under a source view, casts it, and stores it on the target.
 * For clickable views it also attaches a debouncing listener and keeps the view in a private
 * field. unbind must be called once after binding: it clears the target's fields and detaches the
 * listeners through those saved views, and a second call throws.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;

public class AdvanceProfitActivity_ViewBinding implements Unbinder {
  private AdvanceProfitActivity target;

  @UiThread
  public AdvanceProfitActivity_ViewBinding(AdvanceProfitActivity target) {
    // The decor view is used as the source so lookups cover the whole window, which means the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceProfitActivity_ViewBinding(AdvanceProfitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'onViewClicked'");
    target.top_right_btn = Utils.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageView.class);
    // The view is kept here so unbind can still remove its listener after the activity's own field
    // has been nulled.
    topRightBtnView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    mTopBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mSymble = Utils.findRequiredViewAsType(source, R.id.symble, "field 'mSymble'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_advance, "field 'mBtAdvance' and method 'onViewClicked'");
    target.mBtAdvance = Utils.castView(view, R.id.bt_advance, "field 'mBtAdvance'", Button.class);
    mBtAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleProduct = Utils.findRequiredViewAsType(source, R.id.title_product, "field 'mTitleProduct'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all_advance, "field 'mAllAdvance' and method 'onViewClicked'");
    target.mAllAdvance = Utils.castView(view, R.id.all_advance, "field 'mAllAdvance'", TextView.class);
    mAllAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_right_tv is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "method 'onViewClicked'");
    topRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceProfitActivity target = this.target;
    // A null target marks bindings that are already cleared, so unbind works only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_right_btn = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mSymble = null;
    target.mBtAdvance = null;
    target.mTitleProduct = null;
    target.mEtMoney = null;
    target.mAllAdvance = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // cleared above.
    topRightBtnView.setOnClickListener(null);
    topRightBtnView = null;
    mTopBackBtnView.setOnClickListener(null);
    mTopBackBtnView = null;
    mBtAdvanceView.setOnClickListener(null);
    mBtAdvanceView = null;
    mAllAdvanceView.setOnClickListener(null);
    mAllAdvanceView = null;
    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
  }

  private View topRightBtnView;
  private View mTopBackBtnView;
  private View mBtAdvanceView;
  private View mAllAdvanceView;
  private View topRightTvView;
}

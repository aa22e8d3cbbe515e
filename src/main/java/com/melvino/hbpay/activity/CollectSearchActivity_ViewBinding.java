/*
 * Binds CollectSearchActivity's fields and back-button clicks. The two-argument constructor looks
 * up five views by id under a root view and casts each to its field type. It routes clicks on the
 * two back views through debouncing listeners to target.onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;
import com.melvino.hbpay.view.SimpleViewpagerIndicator;

public class CollectSearchActivity_ViewBinding implements Unbinder {
  private CollectSearchActivity target;

  /**
   * References to the two views with listeners, kept so unbind can detach them after the activity
   * fields are nulled.
   */
  private View topBackTvView;
  private View topBackBtnView;

  @UiThread
  public CollectSearchActivity_ViewBinding(CollectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectSearchActivity_ViewBinding(final CollectSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if top_back_tv is absent from the root; castView below throws
    // likewise if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    topBackTvView = view;
    // Each listener captures target, so clicks go to onViewClicked, which finishes the activity
    // for either back id.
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
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mStockPager = Utils.findRequiredViewAsType(source, R.id.stock_pager, "field 'mStockPager'", ViewPager.class);
    // The field type is the app's SimpleViewpagerIndicator, so the layout must declare that class
    // or a subclass for the cast to pass.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException.
    CollectSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.mStockPager = null;
    target.mIndicator = null;

    // Removing the listeners releases the anonymous listeners and the activity they capture.
    topBackTvView.setOnClickListener(null);
    topBackTvView = null;
    topBackBtnView.setOnClickListener(null);
    topBackBtnView = null;
  }
}

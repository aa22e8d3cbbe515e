/*
 * Connects the many views of a BusinessManageActivity layout to the activity's fields and sends
 * clicks from ten of them to one onViewClicked method. The constructor walks the layout once,
 * looking up each id under a root view. It stores the result on the activity, and for clickable
 * views it also keeps the view in a private field and attaches a debouncing listener. unbind
 * reverses this: it nulls every activity field, then removes each stored listener. unbind is valid
 * once per binding, because a second call throws IllegalStateException.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;
import com.melvino.hbpay.view.DockingExpandableListView;

public class BusinessManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private BusinessManageActivity target;

  /**
   * The ten private view fields below exist only so unbind can reach the clickable views and
   * remove their listeners. Each one pairs with one setOnClickListener call in the constructor.
   */
  private View view2131231881;

  private View view2131231880;

  private View view2131231885;

  private View view2131231793;

  private View view2131231937;

  private View view2131230904;

  private View view2131231910;

  private View view2131231941;

  private View view2131231951;

  private View view2131232038;

  @UiThread
  public BusinessManageActivity_ViewBinding(BusinessManageActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated into the
    // window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessManageActivity_ViewBinding(final BusinessManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // under source. castView throws if the view has a different type from the one requested.
    view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
    target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
    view2131231881 = view;
    // Every clickable view gets its own debouncing listener, but all of them call the same
    // onViewClicked with the clicked view. That method must tell them apart by that argument.
    // Clicks arriving before the previous click's reset are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
    target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
    view2131231880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    // The top right button gets both a field and a click handler, so it also needs a stored view
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'top_right_btn' and method 'onViewClicked'");
    target.top_right_btn = Utils.castView(view, R.id.top_right_btn, "field 'top_right_btn'", ImageView.class);
    view2131231885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The list is cast to DockingExpandableListView, so the layout must declare that exact class
    // (or a subclass) for the id.
    target.mBusinessList = Utils.findRequiredViewAsType(source, R.id.business_list, "field 'mBusinessList'", DockingExpandableListView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
    // No type is given here, so the field holds a plain View and no cast check is made.
    target.mViewMong = Utils.findRequiredView(source, R.id.view_mong, "field 'mViewMong'");
    view = Utils.findRequiredView(source, R.id.smart_select, "field 'mSmartSelect' and method 'onViewClicked'");
    target.mSmartSelect = Utils.castView(view, R.id.smart_select, "field 'mSmartSelect'", TextView.class);
    view2131231793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131231937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a type, like the view above, so any View subclass in the layout is
    // accepted.
    target.mBottomMong = Utils.findRequiredView(source, R.id.bottom_mong, "field 'mBottomMong'");
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mTvCommon = Utils.findRequiredViewAsType(source, R.id.tv_common, "field 'mTvCommon'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.busi_type, "field 'mBusiType' and method 'onViewClicked'");
    target.mBusiType = Utils.castView(view, R.id.busi_type, "field 'mBusiType'", TextView.class);
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second list beside the docking list. It is bound only for the activity's use and has no
    // listener.
    target.mTreeList = Utils.findRequiredViewAsType(source, R.id.tree_list, "field 'mTreeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_agent, "field 'mTvAgent' and method 'onViewClicked'");
    target.mTvAgent = Utils.castView(view, R.id.tv_agent, "field 'mTvAgent'", TextView.class);
    view2131231910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFlDown = Utils.findRequiredViewAsType(source, R.id.ll_fl_down, "field 'mLlFlDown'", LinearLayout.class);
    // The tv_data and tv_endtime text views are both clickable. Each has its own stored view field
    // so its listener can be removed separately.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'mTvData' and method 'onViewClicked'");
    target.mTvData = Utils.castView(view, R.id.tv_data, "field 'mTvData'", TextView.class);
    view2131231941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'mTvEndtime' and method 'onViewClicked'");
    target.mTvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'mTvEndtime'", TextView.class);
    view2131231951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both are EditText views; their contents are left to the activity to read.
    target.mBusiNum = Utils.findRequiredViewAsType(source, R.id.busi_num, "field 'mBusiNum'", EditText.class);
    target.mBusiName = Utils.findRequiredViewAsType(source, R.id.busi_name, "field 'mBusiName'", EditText.class);
    // The last clickable view, the reset control, also routes to onViewClicked like the other
    // nine.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131232038 = view;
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
    BusinessManageActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, including those of the clickable views. Their listeners
    // can still be removed afterwards because the private fields keep a separate reference.
    target.mTopBackTv = null;
    target.mTopBackBtn = null;
    target.mTopTitle = null;
    target.top_right_btn = null;
    target.mTopRightTv = null;
    target.mToolbar = null;
    target.mBusinessList = null;
    target.mLlSearch = null;
    target.mViewMong = null;
    target.mSmartSelect = null;
    target.mTvConfirm = null;
    target.mBottomMong = null;
    target.mTvTotal = null;
    target.mTvCollect = null;
    target.mTvCommon = null;
    target.mTvOther = null;
    target.mBusiType = null;
    target.mTreeList = null;
    target.mTvAgent = null;
    target.mLlFlDown = null;
    target.mTvData = null;
    target.mTvEndtime = null;
    target.mBusiNum = null;
    target.mBusiName = null;
    target.tvReset = null;

    // Each listener removal is followed by nulling the stored view, so the binding keeps no view
    // or listener once it has been unbound.
    view2131231881.setOnClickListener(null);
    view2131231881 = null;
    view2131231880.setOnClickListener(null);
    view2131231880 = null;
    view2131231885.setOnClickListener(null);
    view2131231885 = null;
    view2131231793.setOnClickListener(null);
    view2131231793 = null;
    view2131231937.setOnClickListener(null);
    view2131231937 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131231910.setOnClickListener(null);
    view2131231910 = null;
    view2131231941.setOnClickListener(null);
    view2131231941 = null;
    view2131231951.setOnClickListener(null);
    view2131231951 = null;
    view2131232038.setOnClickListener(null);
    view2131232038 = null;
  }
}

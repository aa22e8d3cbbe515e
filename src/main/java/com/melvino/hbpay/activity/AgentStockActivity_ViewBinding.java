/*
 * Binds the toolbar views, pager and indicator of the stock screen layout to AgentStockActivity's
 * fields. Clicks on the back icon, the back button and the right-hand icon are sent to the
 * activity's onViewClicked. Construction finds and casts each view by id and keeps the three
 * clickable views. unbind clears the activity's fields and removes the three listeners, and it may
 * be called only once per binder.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;
import com.melvino.hbpay.view.SimpleViewpagerIndicator;

public class AgentStockActivity_ViewBinding implements Unbinder {
    private AgentStockActivity target;

    /**
     * The three saved views are kept only so that unbind can detach their click listeners.
     */
    private View view2131231881;

    private View view2131231880;

    private View view2131231886;

    /**
     * Searches the whole window, so setContentView must already have run; AgentStockActivity calls
     * ButterKnife.bind right after it.
     */
    @UiThread
    public AgentStockActivity_ViewBinding(AgentStockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgentStockActivity_ViewBinding(final AgentStockActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once as a plain View and then cast for its field, so the
        // same instance receives the listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
        target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        view2131231881 = view;
        // The debounce ignores a rapid second tap until the first click has been handled, so one
        // quick double tap cannot call finish twice or open two bottom sheets.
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
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mTopRightTv' and method 'onViewClicked'");
        // Cast to ImageView to match the activity's field; a view of another class under this id
        // makes the cast throw.
        target.mTopRightTv = Utils.castView(view, R.id.top_right_tv, "field 'mTopRightTv'", ImageView.class);
        view2131231886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound without listeners; the activity's initView configures the
        // pager and the indicator.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mStockPager = Utils.findRequiredViewAsType(source, R.id.stock_pager, "field 'mStockPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", SimpleViewpagerIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentStockActivity target = this.target;
        // target is nulled first, so a repeated unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mStockPager = null;
        target.mIndicator = null;

        // The listeners hold the activity, so clearing them lets the activity be released along
        // with its views.
        view2131231881.setOnClickListener(null);
        view2131231881 = null;
        view2131231880.setOnClickListener(null);
        view2131231880 = null;
        view2131231886.setOnClickListener(null);
        view2131231886 = null;
    }
}

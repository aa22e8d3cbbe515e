/*
 * Binds the views of an AgentShowActivity layout to that activity's fields, and sends clicks on
 * the back button and the search-clear icon to the activity's onViewClicked. The constructor looks
 * up each view by resource id under a root view, casts it to the field's declared type and assigns
 * it. unbind later clears those fields and detaches the two click listeners. The binder holds the
 * target and the two clickable views as shared state between these calls, so unbind must follow
 * construction and may run only once.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class AgentShowActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private AgentShowActivity target;

    /**
     * Search-clear view, kept so unbind can remove its click listener.
     */
    private View view2131231232;

    /**
     * Back-button view, kept for the same reason.
     */
    private View view2131231880;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's window and the content view must already be set.
     */
    @UiThread
    public AgentShowActivity_ViewBinding(AgentShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent or its view is not of the requested class; the
     * description string names the field in that error.
     */
    @UiThread
    public AgentShowActivity_ViewBinding(final AgentShowActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBackTv = Utils.findRequiredViewAsType(source, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        // The back button needs both a field and a click handler, so it is found as a plain View
        // first and then cast, keeping one reference for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.top_back_btn, "field 'mTopBackBtn' and method 'onViewClicked'");
        target.mTopBackBtn = Utils.castView(view, R.id.top_back_btn, "field 'mTopBackBtn'", LinearLayout.class);
        view2131231880 = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
        // posted reset, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the activity can tell the two buttons
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mTopRightBtn = Utils.findRequiredViewAsType(source, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // Same pattern for the search-clear icon, which shares onViewClicked with the back button.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        view2131231232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search button gets only a field here; this binder attaches no listener to it.
        target.mBtSearch = Utils.findRequiredViewAsType(source, R.id.bt_search, "field 'mBtSearch'", Button.class);
        target.mAgentIn = Utils.findRequiredViewAsType(source, R.id.agent_in, "field 'mAgentIn'", TextView.class);
        target.mAgentActived = Utils.findRequiredViewAsType(source, R.id.agent_actived, "field 'mAgentActived'", TextView.class);
        target.mAgentRate = Utils.findRequiredViewAsType(source, R.id.agent_rate, "field 'mAgentRate'", TextView.class);
        target.mAgentDone = Utils.findRequiredViewAsType(source, R.id.agent_done, "field 'mAgentDone'", TextView.class);
        target.mAgentTrans = Utils.findRequiredViewAsType(source, R.id.agent_trans, "field 'mAgentTrans'", TextView.class);
        target.mAgentTai = Utils.findRequiredViewAsType(source, R.id.agent_tai, "field 'mAgentTai'", TextView.class);
        target.mAgentList = Utils.findRequiredViewAsType(source, R.id.agent_list, "field 'mAgentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target and then nulls it, so a second call throws IllegalStateException instead of
        // clearing an already released activity.
        AgentShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from reaching the view tree through stale
        // fields after unbind.
        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mImageView = null;
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mBtSearch = null;
        target.mAgentIn = null;
        target.mAgentActived = null;
        target.mAgentRate = null;
        target.mAgentDone = null;
        target.mAgentTrans = null;
        target.mAgentTai = null;
        target.mAgentList = null;

        // The anonymous listeners capture target, so removing them cuts the link from the views
        // back to the activity before the saved references are dropped.
        view2131231880.setOnClickListener(null);
        view2131231880 = null;
        view2131231232.setOnClickListener(null);
        view2131231232 = null;
    }
}

/*
 * Connects a ReboundActivity to its layout. The constructor finds each view by id under a root,
 * casts it to the field's widget type and stores it on the activity. Seven of these views also get
 * a debouncing click listener that forwards to the activity's onViewClicked, and those seven are
 * kept in the view-prefixed fields so unbind can detach them. Binding must happen on the UI thread
 * after the layout is in the window. unbind may run only once: it clears every field on the
 * activity and every listener.
 */
package com.melvino.hbpay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvino.hbpay.R;

public class ReboundActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ReboundActivity target;

    /**
     * Each of these seven fields holds one clickable view found in the constructor, so unbind can
     * remove its listener without searching the view hierarchy again.
     */
    private View view2131231881;
    private View view2131231880;
    private View view2131231885;
    private View view2131231378;
    private View view2131231428;
    private View view2131230882;
    private View view2131231964;

    /**
     * Binds against the window's decor view, so any view in the activity's content can be reached.
     * The window must already hold the inflated layout, or the lookups below throw.
     */
    @UiThread
    public ReboundActivity_ViewBinding(ReboundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against the given root. findRequiredView and findRequiredViewAsType throw
     * IllegalStateException naming the quoted field when the id is absent under source, and
     * castView throws when the view is of another type. A layout change that drops or retypes one
     * of these ids therefore fails here, during binding, rather than later.
     */
    @UiThread
    public ReboundActivity_ViewBinding(final ReboundActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views take two steps: the untyped view is kept so its listener can be removed,
        // then it is cast for the field. The quoted description is used only in error messages.
        view = Utils.findRequiredView(source, R.id.top_back_tv, "field 'mTopBackTv' and method 'onViewClicked'");
        target.mTopBackTv = Utils.castView(view, R.id.top_back_tv, "field 'mTopBackTv'", ImageView.class);
        view2131231881 = view;
        // The debouncing listener drops taps that arrive before the previous tap has been handled
        // on the main thread, so a quick double tap calls onViewClicked once. All seven listeners
        // pass the clicked view itself, and the activity tells them apart by its id.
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
        // Views bound by type only, with no listener. The class passed sets the type the cast is
        // checked against.
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_btn, "field 'mTopRightBtn' and method 'onViewClicked'");
        target.mTopRightBtn = Utils.castView(view, R.id.top_right_btn, "field 'mTopRightBtn'", ImageView.class);
        view2131231885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        target.mTvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'mTvCs'", TextView.class);
        target.mTvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'mTvXh'", TextView.class);
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mTvSblx = Utils.findRequiredViewAsType(source, R.id.tv_sblx, "field 'mTvSblx'", TextView.class);
        target.mTvHdlx = Utils.findRequiredViewAsType(source, R.id.tv_hdlx, "field 'mTvHdlx'", TextView.class);
        target.mTvJhzt = Utils.findRequiredViewAsType(source, R.id.tv_jhzt, "field 'mTvJhzt'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
        // ll_no and ll_yes are both routed to onViewClicked, which receives the LinearLayout
        // itself as the clicked view, not the text or image inside it.
        view = Utils.findRequiredView(source, R.id.ll_no, "field 'mLlNo' and method 'onViewClicked'");
        target.mLlNo = Utils.castView(view, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
        view2131231378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yes, "field 'mLlYes' and method 'onViewClicked'");
        target.mLlYes = Utils.castView(view, R.id.ll_yes, "field 'mLlYes'", LinearLayout.class);
        view2131231428 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The submit button shares the one onViewClicked handler with the header and choice views.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onViewClicked'");
        target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
        view2131230882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
        target.mIvNo = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'mIvNo'", ImageView.class);
        target.mTvYes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'mTvYes'", TextView.class);
        target.mIvYes = Utils.findRequiredViewAsType(source, R.id.iv_yes, "field 'mIvYes'", ImageView.class);
        // The rl_ rows and the ll_join and ll_item containers get only their field references set,
        // with no listeners.
        target.mRlCs = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'mRlCs'", RelativeLayout.class);
        target.mRlXh = Utils.findRequiredViewAsType(source, R.id.rl_xh, "field 'mRlXh'", RelativeLayout.class);
        target.mRlSn = Utils.findRequiredViewAsType(source, R.id.rl_sn, "field 'mRlSn'", RelativeLayout.class);
        target.mRlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'mRlSb'", RelativeLayout.class);
        target.mRlHd = Utils.findRequiredViewAsType(source, R.id.rl_hd, "field 'mRlHd'", RelativeLayout.class);
        target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'mRlStatus'", RelativeLayout.class);
        target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
        target.mRlZh = Utils.findRequiredViewAsType(source, R.id.rl_zh, "field 'mRlZh'", RelativeLayout.class);
        target.mLlJoin = Utils.findRequiredViewAsType(source, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
        target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
        // Last clickable view. Its stored reference is the seventh one that unbind detaches.
        view = Utils.findRequiredView(source, R.id.tv_huodong, "field 'mTvHuodong' and method 'onViewClicked'");
        target.mTvHuodong = Utils.castView(view, R.id.tv_huodong, "field 'mTvHuodong'", TextView.class);
        view2131231964 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads and clears target first, so a second call finds null and throws instead of running
     * against a released activity. The fields are then set to null so the activity no longer holds
     * these views, and each stored view loses its listener, which drops that listener's reference
     * to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReboundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBackTv = null;
        target.mTopBackBtn = null;
        target.mTopTitle = null;
        target.mTopRightBtn = null;
        target.mTopRightTv = null;
        target.mToolbar = null;
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mTvCs = null;
        target.mTvXh = null;
        target.mTvSn = null;
        target.mTvSblx = null;
        target.mTvHdlx = null;
        target.mTvJhzt = null;
        target.mTvTime = null;
        target.mTvJg = null;
        target.mLlNo = null;
        target.mLlYes = null;
        target.mBtSubmit = null;
        target.mTvNo = null;
        target.mIvNo = null;
        target.mTvYes = null;
        target.mIvYes = null;
        target.mRlCs = null;
        target.mRlXh = null;
        target.mRlSn = null;
        target.mRlSb = null;
        target.mRlHd = null;
        target.mRlStatus = null;
        target.mRlTime = null;
        target.mRlZh = null;
        target.mLlJoin = null;
        target.mLlItem = null;
        target.mTvHuodong = null;

        // Listeners are removed through the stored references rather than by id lookups, so this
        // still works after the views have left the window.
        view2131231881.setOnClickListener(null);
        view2131231881 = null;
        view2131231880.setOnClickListener(null);
        view2131231880 = null;
        view2131231885.setOnClickListener(null);
        view2131231885 = null;
        view2131231378.setOnClickListener(null);
        view2131231378 = null;
        view2131231428.setOnClickListener(null);
        view2131231428 = null;
        view2131230882.setOnClickListener(null);
        view2131230882 = null;
        view2131231964.setOnClickListener(null);
        view2131231964 = null;
    }
}

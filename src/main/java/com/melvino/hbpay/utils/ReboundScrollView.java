/*
 * Raises the vertical over-scroll limit to a fixed 80 dp, but only while a touch gesture is
 * driving the scroll.
 */
package com.melvino.hbpay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that can be dragged past its ends and springs back on release.
 */
public class ReboundScrollView extends ScrollView {
    private int mMaxOverScroll;

    public ReboundScrollView(Context context) {
        this(context, null);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public ReboundScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 80 dp to pixels once, at construction; at a density of 2.0 this gives 160 px.
        mMaxOverScroll = (int) (80 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only touch-driven scrolls get the larger vertical limit; flings and other non-touch
        // scrolls keep the limit the framework passed in, and the horizontal limit is never
        // changed.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, isTouchEvent ? mMaxOverScroll : maxOverScrollY, isTouchEvent);
    }
}

/*
 * A Scroller that ignores any duration it is given and always uses mDuration, 1500 ms by default,
 * so each banner page turn takes the same time.
 */
package com.melvino.hbpay.utils;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls always take the set duration (slows the banner's page turn).
 */
public class FixedSpeedScroller extends Scroller {
    private int mDuration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    /**
     * Takes effect from the next startScroll; a scroll already running keeps its duration.
     */
    public void setmDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so a caller's fast or slow scroll still takes
        // mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}

/*
 * A TextView that always reports focus, so its marquee keeps scrolling while another view holds
 * focus.
 */
package com.melvino.hbpay.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that always reports focus, so its marquee keeps running.
 */
public class MarqueTextView extends TextView {

    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isFocused() {
        // TextView runs a marquee only while it counts as focused or selected; returning true
        // keeps it moving.
        return true;
    }
}

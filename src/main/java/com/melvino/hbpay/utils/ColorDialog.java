/*
 * Builds a confirm dialog in code: a vertical layout holding a title, a content text and a
 * right-aligned row of buttons. The setters return the dialog so calls can be chained. Each
 * setPositiveListener or setNegativeListener call adds one more button, in call order, and a click
 * on it passes the dialog to the listener. Nothing in the class closes the dialog on a click; the
 * listener has to do it.
 */
package com.melvino.hbpay.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: a title, a text and a positive and a negative button.
 */
public class ColorDialog extends Dialog {
    /**
     * Root layout; setColor paints its background, so the colour covers the title, text and
     * buttons.
     */
    private final LinearLayout mRoot;
    private final TextView mTitleView;
    private final TextView mContentView;
    /**
     * Holds the buttons in the order they were added, aligned to the end edge.
     */
    private final LinearLayout mButtons;

    public interface OnPositiveListener {
        void onClick(ColorDialog dialog);
    }

    public interface OnNegativeListener {
        void onClick(ColorDialog dialog);
    }

    /**
     * All views are created and attached here, so the setters can be called in any order before or
     * after show.
     */
    public ColorDialog(Context context) {
        super(context);
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        // Padding values are raw pixels, not dp.
        mRoot.setPadding(40, 40, 40, 20);
        mTitleView = new TextView(context);
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mContentView = new TextView(context);
        mContentView.setPadding(0, 30, 0, 30);
        mContentView.setTextColor(Color.parseColor("#666666"));
        mButtons = new LinearLayout(context);
        mButtons.setGravity(Gravity.END);
        mRoot.addView(mTitleView);
        mRoot.addView(mContentView);
        mRoot.addView(mButtons);
        setContentView(mRoot);
    }

    /**
     * Overridden so the title shows in mTitleView, the first child of the custom layout.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public ColorDialog setContentText(String text) {
        mContentView.setText(text);
        return this;
    }

    public ColorDialog setAnimationEnable(boolean enable) {
        return this;
    }

    /**
     * Sets the root layout's background to the given ARGB int.
     */
    public ColorDialog setColor(int color) {
        mRoot.setBackgroundColor(color);
        return this;
    }

    /**
     * Each call adds a new button, so calling it twice gives two positive buttons.
     */
    public ColorDialog setPositiveListener(CharSequence text, final OnPositiveListener listener) {
        addButton(text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    public ColorDialog setNegativeListener(CharSequence text, final OnNegativeListener listener) {
        addButton(text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ColorDialog.this);
            }
        });
        return this;
    }

    /**
     * Buttons are appended to mButtons, so a negative button set after a positive one appears to
     * its right.
     */
    private void addButton(CharSequence text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        mButtons.addView(button);
    }
}

/*
 * Builds one tab per ViewPager page from the adapter's page titles and draws a 2 dp underline that
 * slides between tabs while the pager scrolls. The fluent setters only store values, so they must
 * be called before setViewPager. The layout mode is read only while the tabs are built, and the
 * sizes and colours are applied each time updateTabs runs. setViewPager fills the tab row,
 * registers a page listener and syncs to the current page. onPageScrolled stores the position and
 * fraction that onDraw uses to interpolate the underline. onPageSelected restyles the tabs and
 * scrolls the selected one into view.
 */
package com.melvino.hbpay.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab strip for a ViewPager: one tab per page title, a line under the selected tab.
 */
public class SimpleViewpagerIndicator extends HorizontalScrollView {
    /**
     * The single horizontal row that holds every tab; children are added only by setViewPager, and
     * the drawing code casts each child to TextView.
     */
    private LinearLayout mTabsContainer;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private boolean mExpand = false;
    /**
     * Text sizes are in sp, because updateTabs applies them with COMPLEX_UNIT_SP.
     */
    private int mTabTextSize = 14;
    private int mSelectedTabTextSize = 16;
    /**
     * When true, the underline spans only the tab's text width rather than the whole tab.
     */
    private boolean mIndicatorWrapText = false;
    private int mIndicatorColor = Color.WHITE;
    private int mTabTextColor = Color.GRAY;
    private int mSelectedTabTextColor = Color.WHITE;
    /**
     * Pixels kept to the left of the selected tab after scrolling to it.
     */
    private int mScrollOffset = 0;
    /**
     * Left-hand page of the current scroll and the fraction (0 to 1) already moved towards the
     * next page; onDraw reads both.
     */
    private int mCurrentPosition = 0;
    private float mCurrentOffset = 0f;

    public SimpleViewpagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to at least the view's width, which the equal-weight layout needs
        // to share out the full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A scroll view skips onDraw by default, so without this the underline would never be
        // painted.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SimpleViewpagerIndicator setExpand(boolean expand) {
        mExpand = expand;
        return this;
    }

    public SimpleViewpagerIndicator setTabTextSize(int size) {
        mTabTextSize = size;
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextSize(int size) {
        mSelectedTabTextSize = size;
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorWrapText(boolean wrapText) {
        mIndicatorWrapText = wrapText;
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorColor(int color) {
        mIndicatorColor = color;
        return this;
    }

    public SimpleViewpagerIndicator setTabTextColor(int color) {
        mTabTextColor = color;
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextColor(int color) {
        mSelectedTabTextColor = color;
        return this;
    }

    public SimpleViewpagerIndicator setScrollOffset(int offset) {
        mScrollOffset = offset;
        return this;
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Clears earlier tabs so a second call rebuilds the row from the new adapter.
        mTabsContainer.removeAllViews();
        // The pager must already have its adapter; a null adapter fails on the getCount call
        // below.
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = dp(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            // A final copy of the index for the click listener, so each tab selects its own page.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // In expand mode every tab gets width 0 and weight 1, so the tabs split the width
            // equally; otherwise each tab is as wide as its text plus 12 dp of padding on each
            // side.
            LinearLayout.LayoutParams params = mExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, params);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mCurrentPosition = position;
                mCurrentOffset = positionOffset;
                // Redraws on every scroll step so the underline follows the finger.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Syncs the state to the pager's current page, so the underline and styles are right
        // before any scroll happens.
        mCurrentPosition = viewPager.getCurrentItem();
        mCurrentOffset = 0f;
        updateTabs(mCurrentPosition);
    }

    /**
     * Gives the selected tab the selected size and colour and all others the normal ones, scrolls
     * it into view and redraws. An out-of-range index styles no tab as selected and skips the
     * scroll.
     */
    private void updateTabs(int selected) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? mSelectedTabTextSize : mTabTextSize);
            tab.setTextColor(isSelected ? mSelectedTabTextColor : mTabTextColor);
        }
        View tab = mTabsContainer.getChildAt(selected);
        if (tab != null) {
            // Scrolls so the selected tab's left edge sits mScrollOffset pixels from the view's
            // left edge; the scroll view clamps this at both ends.
            smoothScrollTo(tab.getLeft() - mScrollOffset, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tabs there is nothing to underline, and lineLeft would fail on a missing child.
        if (mTabsContainer.getChildCount() == 0) {
            return;
        }
        float left = lineLeft(mCurrentPosition);
        float right = lineRight(mCurrentPosition);
        // Interpolates only mid-scroll and only when a next tab exists. Example: tab 0 spans
        // 0–100, tab 1 spans 100–250, offset 0.5, so the line runs from 50 to 175.
        if (mCurrentOffset > 0f && mCurrentPosition < mTabsContainer.getChildCount() - 1) {
            left = left + (lineLeft(mCurrentPosition + 1) - left) * mCurrentOffset;
            right = right + (lineRight(mCurrentPosition + 1) - right) * mCurrentOffset;
        }
        mPaint.setColor(mIndicatorColor);
        int height = getHeight();
        // A bar 2 dp high along the bottom edge of the view.
        canvas.drawRect(left, height - dp(2), right, height, mPaint);
    }

    private float lineLeft(int position) {
        TextView tab = (TextView) mTabsContainer.getChildAt(position);
        if (!mIndicatorWrapText) {
            return tab.getLeft();
        }
        return tab.getLeft() + (tab.getWidth() - textWidth(tab)) / 2f;
    }

    private float lineRight(int position) {
        TextView tab = (TextView) mTabsContainer.getChildAt(position);
        if (!mIndicatorWrapText) {
            return tab.getRight();
        }
        return tab.getRight() - (tab.getWidth() - textWidth(tab)) / 2f;
    }

    private float textWidth(TextView tab) {
        // Measures the text with the tab's own paint, so the current text size is used.
        return tab.getPaint().measureText(tab.getText().toString());
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates the result towards zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

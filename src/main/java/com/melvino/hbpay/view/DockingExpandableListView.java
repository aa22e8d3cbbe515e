/*
 * An ExpandableListView subclass that adds no behaviour of its own: its three constructors pass
 * straight through to the matching superclass constructors, so it can be built in code or inflated
 * from XML.
 */
package com.melvino.hbpay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The merchant list grouped by month.
 */
public class DockingExpandableListView extends ExpandableListView {

    public DockingExpandableListView(Context context) {
        super(context);
    }

    public DockingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DockingExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

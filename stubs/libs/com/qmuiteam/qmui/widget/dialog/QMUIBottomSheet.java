// Stand-in for QMUI 1.x com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet: a bottom Dialog built in code.
// Grid builder: one TextView per item (icon above text, view tag = the item's tag), a click calls the
// listener with the item view. List builder: only the header view (the project adds no list items).
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomSheet extends Dialog {

    public QMUIBottomSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void setContent(View content) {
        setContentView(content);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    public static class BottomGridSheetBuilder {
        public static final int FIRST_LINE = 0;

        private final Context mContext;
        private final List<TextView> mItems = new ArrayList<TextView>();
        private OnSheetItemClickListener mListener;

        public BottomGridSheetBuilder(Context context) {
            mContext = context;
        }

        /**
         * style is ignored and every item goes into one column; QMUI puts FIRST_LINE items in the
         * first row and SECOND_LINE items in a second.
         */
        public BottomGridSheetBuilder addItem(int imageRes, CharSequence textAndTag, Object tag, int style) {
            TextView item = new TextView(mContext);
            item.setText(textAndTag);
            item.setTag(tag);
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
            mItems.add(item);
            return this;
        }

        public BottomGridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            mListener = listener;
            return this;
        }

        public QMUIBottomSheet build() {
            final QMUIBottomSheet dialog = new QMUIBottomSheet(mContext);
            LinearLayout content = column(mContext);
            for (final TextView item : mItems) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // itemView is the TextView itself, whereas QMUI passes its own item
                            // view that holds the image and text.
                            mListener.onClick(dialog, v);
                        }
                    }
                });
                content.addView(item);
            }
            dialog.setContent(content);
            return dialog;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView);
        }
    }

    public static class BottomListSheetBuilder {
        private final Context mContext;
        private View mHeaderView;

        public BottomListSheetBuilder(Context context) {
            mContext = context;
        }

        public BottomListSheetBuilder addHeaderView(View view) {
            mHeaderView = view;
            return this;
        }

        /** Kept for the callers' shape: with no list items there is nothing to click. */
        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            return this;
        }

        public QMUIBottomSheet build() {
            QMUIBottomSheet dialog = new QMUIBottomSheet(mContext);
            LinearLayout content = column(mContext);
            if (mHeaderView != null) {
                content.addView(mHeaderView);
            }
            dialog.setContent(content);
            return dialog;
        }

        public interface OnSheetItemClickListener {
            void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
        }
    }
}

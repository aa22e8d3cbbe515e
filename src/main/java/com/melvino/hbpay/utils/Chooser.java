package com.melvino.hbpay.utils;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A chooser row's action sheet: the chosen item goes into the row's TextView, its index into the view's tag.
 */
public class Chooser {
    public static void show(Context context, final TextView view, final String[] items) {
        new AlertView(null, null, "取消", null, items, context, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position >= 0) {
                    view.setText(items[position]);
                    view.setTag(position);
                }
            }
        }).show();
    }

    /** The values of key in the objects of array (the items of a server list). */
    public static String[] column(JSONArray array, String key) throws JSONException {
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getJSONObject(i).getString(key);
        }
        return values;
    }
}

/*
 * Shows a list of strings as an action sheet with a cancel button, writes the picked string into a
 * TextView and a matching tag into the view's tag. load fetches a list from the server through
 * MerchantUtil.post with the stored agent number, takes one column of its "response" array as the
 * labels and another as the tags, and passes both to show. The tag is what callers read back; the
 * text is only for display.
 */
package com.melvino.hbpay.utils;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A chooser row's action sheet: the chosen item goes into the row's TextView, its tag (by default the item) into the
 * view's tag.
 */
public class Chooser {
    /**
     * Passing items twice makes each tag equal to its label, e.g. picking "A" sets both the text
     * and the tag to "A".
     */
    public static void show(Context context, TextView view, String[] items) {
        show(context, view, items, items);
    }

    public static void show(Context context, final TextView view, final String[] items, final String[] tags) {
        new AlertView(null, null, "取消", null, items, context, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A negative position, as the cancel button gives, leaves the view's text and tag
                // as they were.
                if (position >= 0) {
                    view.setText(items[position]);
                    // tags is indexed by the same position as items, so it must be at least as
                    // long as items.
                    view.setTag(tags[position]);
                }
            }
        }).show();
    }

    /**
     * Loads the agent's server list at path (enc {agentNum}) and shows its nameKey values; the chosen item's valueKey
     * value is the view's tag.
     */
    public static void load(final BaseActivity activity, final TextView view, String path, final String nameKey, final String valueKey) {
        // Only the agent number is sent; the path decides which list comes back.
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        MerchantUtil.post(activity, path, map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONArray array = result.getJSONArray("response");
                // Both columns come from the same array in the same order, so label i and tag i
                // belong to the same server object.
                show(activity, view, column(array, nameKey), column(array, valueKey));
            }
        });
    }

    /** The values of key in the objects of array (the items of a server list). */
    private static String[] column(JSONArray array, String key) throws JSONException {
        // An empty array gives an empty sheet; an object missing key makes getString throw, and
        // the JSONException goes back to MerchantUtil's handler.
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getJSONObject(i).getString(key);
        }
        return values;
    }
}

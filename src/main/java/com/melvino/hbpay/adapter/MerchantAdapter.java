/*
 * Turns each object of a JSON array into an item_collect row by key. The first key's value is the
 * name, the second the number, and the rest are joined into one state text. Each row's tag is its
 * JSON object, so a shared click listener can tell which item was tapped. Subclasses may set
 * mLayout to use another layout with the same view ids.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * item_collect rows of a JSON list: keys[0], keys[1], then the other keys' values; the tag is the item.
 */
public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.ViewHolder> {
    private Context mContext;
    private JSONArray mList;
    private View.OnClickListener mListener;
    private String[] mKeys;
    /**
     * Must be set before the first row is created, as in a subclass constructor.
     */
    protected int mLayout = R.layout.item_collect;

    public MerchantAdapter(Context context, JSONArray list, View.OnClickListener listener, String... keys) {
        mContext = context;
        mList = list;
        mListener = listener;
        mKeys = keys;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = mList.optJSONObject(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.item_collect_name)).setText(item.optString(mKeys[0]));
        ((TextView) row.findViewById(R.id.item_collect_num)).setText(item.optString(mKeys[1]));
        StringBuilder state = new StringBuilder();
        // Values of the third and later keys are joined with two spaces and the trailing space is
        // trimmed. For keys a, b, c, d with c="x" and d="y", the state is "x  y". A missing key
        // gives an empty value, and with only two keys the state is empty.
        for (int i = 2; i < mKeys.length; i++) {
            state.append(item.optString(mKeys[i])).append("  ");
        }
        ((TextView) row.findViewById(R.id.item_collect_state)).setText(state.toString().trim());
        row.setTag(item);
        // The same listener serves every row, so it is attached only when one was given.
        if (mListener != null) {
            row.setOnClickListener(mListener);
        }
    }

    @Override
    public int getItemCount() {
        return mList.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

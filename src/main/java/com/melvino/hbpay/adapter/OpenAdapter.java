/*
 * Reuses MerchantAdapter's binding for mercName and mercNum on item_open, then sets the switch
 * from the item's switchStatus.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.widget.CompoundButton;

import com.melvino.hbpay.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merchant rows (switchList items) on item_open, whose switch stands as item_collect_state; a flip goes to the
 * listener, the row's mercNum in the switch's tag.
 */
public class OpenAdapter extends MerchantAdapter {
    private CompoundButton.OnCheckedChangeListener mListener;

    public OpenAdapter(Context context, JSONArray list, CompoundButton.OnCheckedChangeListener listener) {
        super(context, list, null, "mercName", "mercNum");
        // Set after the parent constructor but before any row is created, so every row inflates
        // item_open.
        mLayout = R.layout.item_open;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        JSONObject merc = (JSONObject) holder.itemView.getTag();
        CompoundButton swOpen = holder.itemView.findViewById(R.id.item_collect_state);
        // The listener is detached before setChecked, so restoring a recycled row's state doesn't
        // report a flip; "1" means on and anything else means off.
        swOpen.setOnCheckedChangeListener(null);
        swOpen.setChecked("1".equals(merc.optString("switchStatus")));
        swOpen.setTag(merc.optString("mercNum"));
        swOpen.setOnCheckedChangeListener(mListener);
    }
}

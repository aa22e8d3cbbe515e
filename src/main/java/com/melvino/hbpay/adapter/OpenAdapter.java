package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.melvino.hbpay.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Merchant rows (switchList items) with their switch; a flip goes to the listener, the row's mercNum in the switch's tag.
 */
public class OpenAdapter extends RecyclerView.Adapter<OpenAdapter.ViewHolder> {
    private Context mContext;
    private JSONArray mList;
    private CompoundButton.OnCheckedChangeListener mListener;

    public OpenAdapter(Context context, JSONArray list, CompoundButton.OnCheckedChangeListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_open, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject merc = mList.optJSONObject(position);
        holder.tvName.setText(merc.optString("mercName"));
        holder.tvNum.setText(merc.optString("mercNum"));
        holder.swOpen.setOnCheckedChangeListener(null);
        holder.swOpen.setChecked("1".equals(merc.optString("switchStatus")));
        holder.swOpen.setTag(merc.optString("mercNum"));
        holder.swOpen.setOnCheckedChangeListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mList.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;
        Switch swOpen;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.item_open_name);
            tvNum = (TextView) itemView.findViewById(R.id.item_open_num);
            swOpen = (Switch) itemView.findViewById(R.id.item_open_switch);
        }
    }
}

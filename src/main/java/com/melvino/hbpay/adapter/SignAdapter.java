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
 * Trade rows (signList items): merchant, SN and time, amount, slip state.
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {
    private Context mContext;
    private JSONArray mList;

    public SignAdapter(Context context, JSONArray list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject trade = mList.optJSONObject(position);
        holder.tvMerc.setText(trade.optString("mercName"));
        holder.tvSn.setText(trade.optString("posNum") + "  " + trade.optString("tradeTime"));
        holder.tvAmount.setText(trade.optString("amount"));
        holder.tvStatus.setText(trade.optString("signStatus"));
    }

    @Override
    public int getItemCount() {
        return mList.length();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMerc;
        TextView tvSn;
        TextView tvAmount;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvMerc = (TextView) itemView.findViewById(R.id.item_sign_merc);
            tvSn = (TextView) itemView.findViewById(R.id.item_sign_sn);
            tvAmount = (TextView) itemView.findViewById(R.id.item_sign_amount);
            tvStatus = (TextView) itemView.findViewById(R.id.item_sign_status);
        }
    }
}

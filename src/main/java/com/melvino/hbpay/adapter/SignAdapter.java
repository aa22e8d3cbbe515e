package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.SignBean;

import java.util.List;

/**
 * Trade rows with their slip state: merchant, SN, time, amount, state.
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHolder> {
    private Context mContext;
    private List<SignBean.ResponseBean> mList;

    public SignAdapter(Context context, List<SignBean.ResponseBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignBean.ResponseBean bean = mList.get(position);
        holder.tvMerc.setText(bean.getMercName());
        holder.tvSn.setText(bean.getPosNum());
        holder.tvTime.setText(bean.getTradeTime());
        holder.tvAmount.setText(bean.getAmount());
        holder.tvStatus.setText(bean.getSignStatus());
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMerc;
        TextView tvSn;
        TextView tvTime;
        TextView tvAmount;
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvMerc = (TextView) itemView.findViewById(R.id.item_sign_merc);
            tvSn = (TextView) itemView.findViewById(R.id.item_sign_sn);
            tvTime = (TextView) itemView.findViewById(R.id.item_sign_time);
            tvAmount = (TextView) itemView.findViewById(R.id.item_sign_amount);
            tvStatus = (TextView) itemView.findViewById(R.id.item_sign_status);
        }
    }
}

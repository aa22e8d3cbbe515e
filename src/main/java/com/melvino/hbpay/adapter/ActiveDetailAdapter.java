/*
 * Shows SN, merchant name and one date per row for a list handed in through setData; the title
 * given at construction picks which date the rows show.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.ActiveDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Activation or standard detail rows: SN, merchant and the date the page title names.
 */
public class ActiveDetailAdapter extends RecyclerView.Adapter<ActiveDetailAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Compared with "激活明细" on every bind; any other title, including null, selects the standard
     * date.
     */
    private String mTitle;
    /**
     * Starts empty so the rows can be counted before the first setData.
     */
    private List<ActiveDetailBean.ResponseBean> mList = new ArrayList<>();

    public ActiveDetailAdapter(Context context, String title) {
        mContext = context;
        mTitle = title;
    }

    public void setData(List<ActiveDetailBean.ResponseBean> list) {
        // The given list is kept, not copied, and notifyDataSetChanged redraws every row; null is
        // allowed and counts as zero rows.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_active_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActiveDetailBean.ResponseBean bean = mList.get(position);
        holder.tvSn.setText(bean.getPosNum());
        holder.tvMerc.setText(bean.getMercName());
        // For example, the title "激活明细" shows getActivationDate(), and any other title shows
        // getStandardDate().
        if ("激活明细".equals(mTitle)) {
            holder.tvDate.setText(bean.getActivationDate());
        } else {
            holder.tvDate.setText(bean.getStandardDate());
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSn;
        TextView tvMerc;
        TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            // Row views are looked up once per holder and reused on every bind.
            tvSn = itemView.findViewById(R.id.item_active_sn);
            tvMerc = itemView.findViewById(R.id.item_active_merc);
            tvDate = itemView.findViewById(R.id.item_active_date);
        }
    }
}

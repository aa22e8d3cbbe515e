/*
 * Binds removal records to item_rebound_detail rows: terminal SN, merchant name, creation time and
 * a stock status label.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.ReboundDetailBean;

import java.util.List;

/**
 * Removal record rows: SN, merchant, time and whether the terminal went back to stock.
 */
public class ReboundDetailAdapter extends RecyclerView.Adapter<ReboundDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<ReboundDetailBean.ResponseBean> mList;

    /**
     * The list is kept as given, and there is no setter. New data needs a new adapter, or a change
     * to this list followed by a notify.
     */
    public ReboundDetailAdapter(Context context, List<ReboundDetailBean.ResponseBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rebound_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReboundDetailBean.ResponseBean bean = mList.get(position);
        holder.tvSn.setText(bean.getPosNum());
        holder.tvMerc.setText(bean.getMercName());
        holder.tvTime.setText(bean.getCreationDate());
        // Only backStock "1" reads 已回库存, and any other value, including null, reads 未回库存.
        // Comparing from the literal avoids a null dereference.
        holder.tvBack.setText("1".equals(bean.getBackStock()) ? "已回库存" : "未回库存");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSn;
        TextView tvMerc;
        TextView tvTime;
        TextView tvBack;

        ViewHolder(View itemView) {
            super(itemView);
            // Row views are looked up once per holder and reused on every bind.
            tvSn = itemView.findViewById(R.id.item_rebound_sn);
            tvMerc = itemView.findViewById(R.id.item_rebound_merc);
            tvTime = itemView.findViewById(R.id.item_rebound_time);
            tvBack = itemView.findViewById(R.id.item_rebound_back);
        }
    }
}

/*
 * Binds event records to item_new_order rows: the event name, its start and end dates joined as a
 * period, and its content.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.NewOrderBean;

import java.util.List;

/**
 * Event rows: name, period and content.
 */
public class NewOrderAdapter extends RecyclerView.Adapter<NewOrderAdapter.ViewHolder> {
    private Context mContext;
    private List<NewOrderBean.ResponseBean> mList;

    public NewOrderAdapter(Context context, List<NewOrderBean.ResponseBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is kept as given, so changes to it show only after the owner notifies the
        // adapter.
        NewOrderBean.ResponseBean bean = mList.get(position);
        holder.tvName.setText(bean.getEventName());
        // For example, start "A" and end "B" give "A ~ B"; a null date appears as the word null
        // through string concatenation.
        holder.tvPeriod.setText(bean.getStartDate() + " ~ " + bean.getEndDate());
        holder.tvContent.setText(bean.getEventContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPeriod;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            // Row views are looked up once per holder and reused on every bind.
            tvName = itemView.findViewById(R.id.item_order_name);
            tvPeriod = itemView.findViewById(R.id.item_order_period);
            tvContent = itemView.findViewById(R.id.item_order_content);
        }
    }
}

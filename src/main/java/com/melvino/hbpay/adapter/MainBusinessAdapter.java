/*
 * Binds promo title and content to item_main_business rows; tapping a row opens the system share
 * chooser with the row's content as plain text.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.ShareListBean;

import java.util.List;

/**
 * Promo rows (title and text); tapping a row shares its text.
 */
public class MainBusinessAdapter extends RecyclerView.Adapter<MainBusinessAdapter.ViewHolder> {
    private Context mContext;
    private List<ShareListBean.ResponseBean> mList;

    public MainBusinessAdapter(Context context, List<ShareListBean.ResponseBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_business, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener created below can capture it. A new listener is set on every
        // bind, so a recycled row always shares its current item.
        final ShareListBean.ResponseBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with type text/plain and EXTRA_TEXT lets any app that accepts shared
                // text receive the content.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, bean.getContent());
                // createChooser makes the system show an app picker titled 分享 each time instead of
                // reusing a default app.
                mContext.startActivity(Intent.createChooser(intent, "分享"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_business_title);
            tvContent = itemView.findViewById(R.id.item_business_content);
        }
    }
}

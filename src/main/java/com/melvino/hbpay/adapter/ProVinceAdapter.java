/*
 * Backs a list view of provinces with item_province rows that show each province's name; getItem
 * returns the province object itself.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.ProvinceResponseDTO;

import java.util.List;

/**
 * Province rows: the province name.
 */
public class ProVinceAdapter extends BaseAdapter {
    private Context mContext;
    private List<ProvinceResponseDTO> mList;

    public ProVinceAdapter(Context context, List<ProvinceResponseDTO> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; the name view is looked up again on
        // every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_province, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.item_province_name);
        tvName.setText(mList.get(position).getProvinceName());
        return convertView;
    }
}

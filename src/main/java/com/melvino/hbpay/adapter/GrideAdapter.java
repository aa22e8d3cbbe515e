/*
 * Renders a list of labels as item_gride tiles, with icons matched by index and a count badge on
 * the first tile. The setters only replace fields and don't notify. A view showing the adapter
 * therefore sees new values only after notifyDataSetChanged or a fresh layout.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvino.hbpay.R;

import java.util.ArrayList;

/**
 * An icon and a label per tile, the first carrying the pending-review count. MainFragment fills it and
 * keeps the count up to date, but attaches it to no view.
 */
public class GrideAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Empty by default, so tiles draw without icons until setImg is called.
     */
    private int[] mImg = new int[0];
    private String mNumber = "0";

    public GrideAdapter(Context context) {
        mContext = context;
    }

    public void setData(ArrayList<String> data) {
        mData = data;
    }

    public void setImg(int[] img) {
        mImg = img;
    }

    public void setnumber(String number) {
        mNumber = number;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is offered; the child views are looked up again on
        // every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gride, parent, false);
        }
        ImageView ivIcon = convertView.findViewById(R.id.item_gride_icon);
        TextView tvName = convertView.findViewById(R.id.item_gride_name);
        TextView tvNumber = convertView.findViewById(R.id.item_gride_number);
        // A tile past the end of the icon array gets no image set.
        if (position < mImg.length) {
            ivIcon.setImageResource(mImg[position]);
        }
        tvName.setText(mData.get(position));
        // The badge shows only on tile 0, and only when the count is neither empty nor "0". For
        // example, "3" shows 3, while "0" or null hides it.
        if (position == 0 && !TextUtils.isEmpty(mNumber) && !mNumber.equals("0")) {
            tvNumber.setText(mNumber);
            tvNumber.setVisibility(View.VISIBLE);
        } else {
            tvNumber.setVisibility(View.GONE);
        }
        return convertView;
    }
}

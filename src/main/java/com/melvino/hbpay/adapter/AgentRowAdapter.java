/*
 * Holds rows of four strings and binds them to the title, subline and two right-hand texts of
 * item_agent_row. Rows come either ready made or from a JSON array through cell templates. When a
 * click callback is given, each bind attaches one listener to the row and to both right texts.
 * That listener reports the row's current adapter position and the tapped view's id.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Rows of the agent and profit lists (agents, statistics, profit months and records, withdrawals, trades,
 * retrieval requests): a title and a line under it, two texts on the right. A tap on the row (id item_row)
 * or on a right text reports the position and the tapped view's id.
 */
public class AgentRowAdapter extends RecyclerView.Adapter<AgentRowAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Each entry must hold at least four strings, since binding reads indexes 0 to 3.
     */
    private List<String[]> mList;
    private OnRowClick mClick;

    public interface OnRowClick {
        void onClick(int position, int viewId);
    }

    public AgentRowAdapter(Context context, List<String[]> list, OnRowClick click) {
        mContext = context;
        mList = list;
        mClick = click;
    }

    /** Rows of a server list: in each of the four cells, "{key}" stands for the item's value of key. */
    public AgentRowAdapter(Context context, JSONArray array, OnRowClick click, String... cells) {
        this(context, new ArrayList<String[]>(), click);
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // The templates are cloned per item, so substitution never alters the caller's cells.
            String[] row = cells.clone();
            // Every key of the item is tried against every cell, and a placeholder for a key the
            // item lacks stays in the text. For example, cells "{mercName}", "SN {posNum}", "", ""
            // with the item {mercName:"A", posNum:"7"} give "A", "SN 7", "", "".
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                for (int c = 0; c < row.length; c++) {
                    row[c] = row[c].replace("{" + key + "}", item.optString(key));
                }
            }
            mList.add(row);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_agent_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        for (int i = 0; i < 4; i++) {
            holder.texts[i].setText(mList.get(position)[i]);
        }
        // With no callback, no listeners are ever attached.
        if (mClick != null) {
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so the reported position follows
                    // later inserts or moves; it may be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    mClick.onClick(holder.getAdapterPosition(), v.getId());
                }
            };
            holder.itemView.setOnClickListener(listener);
            holder.texts[2].setOnClickListener(listener);
            holder.texts[3].setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView[] texts = new TextView[4];

        ViewHolder(View itemView) {
            super(itemView);
            int[] ids = {R.id.item_row_title, R.id.item_row_sub, R.id.item_row_right, R.id.item_row_right2};
            for (int i = 0; i < 4; i++) {
                texts[i] = itemView.findViewById(ids[i]);
            }
        }
    }
}

/*
 * Binds terminal records to item_manage_agent rows and, for bound terminals, offers an unbind
 * action once a refresh listener is set. Tapping 解绑 opens a ColorDialog. Confirming posts the
 * agent number and the terminal's SN to the removePos action through MerchantUtil, toasts the
 * server's msg and calls onFresh so the owner can reload the list. Cancelling only closes the
 * dialog.
 */
package com.melvino.hbpay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.BaseActivity;
import com.melvino.hbpay.R;
import com.melvino.hbpay.entity.ManageAgentBean;
import com.melvino.hbpay.utils.ColorDialog;
import com.melvino.hbpay.utils.MerchantUtil;
import com.melvino.hbpay.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Terminal rows: SN, model, status and merchant; a bound row offers 解绑 when a refresh listener is set.
 */
public class ManageAgentAdapter extends RecyclerView.Adapter<ManageAgentAdapter.ViewHolder> {
    private Context mContext;
    private List<ManageAgentBean.ResponseBean> mList;
    private String mBusinessType;
    /**
     * Null until setonRefreshData is called, and while null no row offers unbinding. Rows bound
     * before the listener is set show the button only after they are bound again.
     */
    private onRefreshData mOnRefreshData;

    public interface onRefreshData {
        void onFresh();
    }

    public ManageAgentAdapter(Context context, List<ManageAgentBean.ResponseBean> list, String businessType) {
        mContext = context;
        mList = list;
        mBusinessType = businessType;
    }

    public void setonRefreshData(onRefreshData onRefreshData) {
        mOnRefreshData = onRefreshData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_manage_agent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ManageAgentBean.ResponseBean bean = mList.get(position);
        holder.tvSn.setText(bean.getPosNum());
        holder.tvModel.setText(bean.getPosModel());
        holder.tvStatus.setText(bean.getUseStatus());
        holder.tvMerc.setText(bean.getMercName());
        // The button appears only when a listener exists and the status text is exactly "已绑定"; any
        // other status, including null, hides it.
        if (mOnRefreshData != null && "已绑定".equals(bean.getUseStatus())) {
            holder.tvUnbind.setVisibility(View.VISIBLE);
            holder.tvUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SN is captured from this row's item, so the dialog acts on the terminal
                    // shown when the button was bound.
                    unbind(bean.getPosNum());
                }
            });
        } else {
            // The listener is cleared as well as the view hidden, so a recycled row never keeps a
            // previous row's unbind handler.
            holder.tvUnbind.setVisibility(View.GONE);
            holder.tvUnbind.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * mContext must be a BaseActivity, since the request below casts it to one.
     */
    private void unbind(final String posNum) {
        ColorDialog mDialog = new ColorDialog(mContext);
        mDialog.setTitle("解绑");
        mDialog.setContentText("确定要解绑该终端吗？").setAnimationEnable(true)
                .setColor(Color.WHITE)
                .setCancelable(true);
        mDialog.setPositiveListener("确定", new ColorDialog.OnPositiveListener() {
            @Override
            public void onClick(ColorDialog dialog) {
                // The dialog is closed before the request, so it doesn't stay open while the reply
                // is awaited.
                dialog.dismiss();
                Map<String, String> map = new HashMap<>();
                // The agent number is the stored "user" value, or empty when none is stored.
                map.put("agentNum", BaseApplication.get("user", ""));
                map.put("posNum", posNum);
                MerchantUtil.post((BaseActivity) mContext, "pmsmercposremove/removePos.action", map, new MerchantUtil.OnResult() {
                    @Override
                    public void onResult(JSONObject result) throws JSONException {
                        // The server's msg is shown whatever it says, and getString throws
                        // JSONException when the reply has no msg.
                        ToastUtil.ToastShort(mContext, result.getString("msg"));
                        // The field is read when the reply arrives, not when the dialog opened, so
                        // it is checked for null again here.
                        if (mOnRefreshData != null) {
                            mOnRefreshData.onFresh();
                        }
                    }
                });
            }
        })
                .setNegativeListener("取消", new ColorDialog.OnNegativeListener() {
                    @Override
                    public void onClick(ColorDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSn;
        TextView tvModel;
        TextView tvStatus;
        TextView tvMerc;
        TextView tvUnbind;

        ViewHolder(View itemView) {
            super(itemView);
            tvSn = itemView.findViewById(R.id.item_agent_sn);
            tvModel = itemView.findViewById(R.id.item_agent_model);
            tvStatus = itemView.findViewById(R.id.item_agent_status);
            tvMerc = itemView.findViewById(R.id.item_agent_merc);
            tvUnbind = itemView.findViewById(R.id.item_agent_unbind);
        }
    }
}

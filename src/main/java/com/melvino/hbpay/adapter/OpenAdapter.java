package com.melvino.hbpay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.melvino.hbpay.R;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.entity.OpenBean;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Merchant rows with their switch; flipping a switch saves it.
 */
public class OpenAdapter extends RecyclerView.Adapter<OpenAdapter.ViewHolder> {
    private Context mContext;
    private List<OpenBean.ResponseBean> mList;

    public OpenAdapter(Context context, List<OpenBean.ResponseBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_open, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OpenBean.ResponseBean bean = mList.get(position);
        holder.tvName.setText(bean.getMercName());
        holder.tvNum.setText(bean.getMercNum());
        holder.swOpen.setOnCheckedChangeListener(null);
        holder.swOpen.setChecked("1".equals(bean.getSwitchStatus()));
        holder.swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSwitch(bean, isChecked ? "1" : "0");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private void updateSwitch(final OpenBean.ResponseBean bean, final String status) {
        Map<String, String> map = new HashMap<>();
        map.put("mercNum", bean.getMercNum());
        map.put("status", status);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmercinfo/updateSwitch.action")
                    .params("requestData", Des3Util.encode(new Gson().toJson(map)))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject json = new JSONObject(Des3Util.decode(new JSONObject(s).getString("responseData")));
                                if (json.getString("code").equals("0000")) {
                                    bean.setSwitchStatus(status);
                                }
                                ToastUtil.ToastShort(mContext, json.getString("msg"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.ToastShort(mContext, "数据异常");
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.ToastShort(mContext, "服务器异常");
                            notifyDataSetChanged();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNum;
        Switch swOpen;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.item_open_name);
            tvNum = (TextView) itemView.findViewById(R.id.item_open_num);
            swOpen = (Switch) itemView.findViewById(R.id.item_open_switch);
        }
    }
}

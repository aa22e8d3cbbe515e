package com.melvino.hbpay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.R;
import com.melvino.hbpay.adapter.MerchantAdapter;
import com.melvino.hbpay.config.URLManager;
import com.melvino.hbpay.utils.Des3Util;
import com.melvino.hbpay.utils.ToastUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of collect merchants: type 1 pending, 2 approved, 3 rejected; loaded the first time it is shown.
 */
public class AllSearchFragmet extends Fragment {
    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    Unbinder unbinder;
    private QMUITipDialog tipDialog;
    private boolean viewCreated = false;
    private boolean loaded = false;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRlList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewCreated = true;
        if (getUserVisibleHint()) {
            loadFirstTime();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated) {
            loadFirstTime();
        }
    }

    private void loadFirstTime() {
        if (!loaded) {
            loaded = true;
            getData();
        }
    }

    private void getData() {
        getTipDialog().show();
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("type", String.valueOf(type));
        String json = new Gson().toJson(map);
        LogUtils.d(json);
        try {
            OkGo.post(URLManager.BASE_URL + "pmsmercinfo/collectList.action")
                    .params("requestData", Des3Util.encode(json))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            getTipDialog().dismiss();
                            try {
                                String result = Des3Util.decode(new JSONObject(s).getString("responseData"));
                                LogUtils.d(result);
                                JSONObject resultObject = new JSONObject(result);
                                if (resultObject.getString("code").equals("0000")) {
                                    JSONArray list = resultObject.getJSONArray("response");
                                    if (list.length() != 0) {
                                        mLlNone.setVisibility(View.GONE);
                                        mRlList.setVisibility(View.VISIBLE);
                                        mRlList.setAdapter(new MerchantAdapter(getContext(), list, null, "mercName", "mercNum", "mercStatus", "remark"));
                                    } else {
                                        mLlNone.setVisibility(View.VISIBLE);
                                        mRlList.setVisibility(View.GONE);
                                    }
                                } else {
                                    mLlNone.setVisibility(View.VISIBLE);
                                    mRlList.setVisibility(View.GONE);
                                    ToastUtil.ToastShort(getContext(), resultObject.getString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            getTipDialog().dismiss();
                            ToastUtil.ToastShort(getContext(), "服务器异常");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public QMUITipDialog getTipDialog() {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        return tipDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
        unbinder.unbind();
    }
}

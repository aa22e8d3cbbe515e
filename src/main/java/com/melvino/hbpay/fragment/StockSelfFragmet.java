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
import com.melvino.hbpay.adapter.ManageAgentAdapter;
import com.melvino.hbpay.entity.ManageAgentBean;
import com.melvino.hbpay.utils.MerchantUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自有库存: the agent's own unbound terminals; the other stock pages extend it with their stock type.
 */
public class StockSelfFragmet extends Fragment {
    public static boolean isReloadData = false;

    @BindView(R.id.rl_list)
    RecyclerView mRlList;
    @BindView(R.id.ll_none)
    LinearLayout mLlNone;
    Unbinder unbinder;
    private boolean viewCreated = false;
    private String stockType;

    public StockSelfFragmet() {
        this("自有库存", "self");
    }

    protected StockSelfFragmet(String title, String stockType) {
        this.stockType = stockType;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    protected boolean isLoaded() {
        return isReloadData;
    }

    protected void setLoaded(boolean loaded) {
        isReloadData = loaded;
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
        if (!isLoaded()) {
            setLoaded(true);
            getData();
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("stockType", stockType);
        MerchantUtil.post(this, "pmsposinfo/stockList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                ManageAgentBean bean = new Gson().fromJson(result.toString(), ManageAgentBean.class);
                boolean empty = bean.getResponse().isEmpty();
                mLlNone.setVisibility(empty ? View.VISIBLE : View.GONE);
                mRlList.setVisibility(empty ? View.GONE : View.VISIBLE);
                mRlList.setAdapter(new ManageAgentAdapter(getContext(), bean.getResponse(), null));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        unbinder.unbind();
    }
}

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
import com.melvino.hbpay.utils.MerchantUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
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
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("type", String.valueOf(type));
        MerchantUtil.post(this, "pmsmercinfo/collectList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONArray list = result.getJSONArray("response");
                boolean empty = list.length() == 0;
                mLlNone.setVisibility(empty ? View.VISIBLE : View.GONE);
                mRlList.setVisibility(empty ? View.GONE : View.VISIBLE);
                mRlList.setAdapter(new MerchantAdapter(getContext(), list, null, "mercName", "mercNum", "mercStatus", "remark"));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        loaded = false;
        unbinder.unbind();
    }
}

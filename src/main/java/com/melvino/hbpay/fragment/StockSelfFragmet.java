/*
 * Loads one stock type of the agent's terminals and shows it as a list page. The public
 * constructor picks type "self"; subclasses pass their own title and type through the protected
 * constructor, which stores the title in the fragment's arguments. getData posts agentNum and
 * stockType through MerchantUtil's fragment call and hands the parsed list to showList.
 */
package com.melvino.hbpay.fragment;

import android.os.Bundle;

import com.melvino.hbpay.BaseApplication;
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
public class StockSelfFragmet extends ListPageFragment {
    /**
     * Static, so it outlives any one instance; each subclass declares its own flag and overrides
     * isLoaded and setLoaded, so marking one page loaded leaves the others' flags unchanged.
     */
    public static boolean isReloadData = false;
    private String stockType;

    public StockSelfFragmet() {
        this("自有库存", "self");
    }

    /**
     * The title goes into the arguments Bundle under "title", but stockType is a plain field, so
     * each subclass's no-arg constructor must pass it.
     */
    protected StockSelfFragmet(String title, String stockType) {
        this.stockType = stockType;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    protected boolean isLoaded() {
        return isReloadData;
    }

    @Override
    protected void setLoaded(boolean loaded) {
        isReloadData = loaded;
    }

    @Override
    protected void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        // The stock type is the only request field that differs between the stock pages.
        map.put("stockType", stockType);
        MerchantUtil.post(this, "pmsposinfo/stockList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                ManageAgentBean bean = new Gson().fromJson(result.toString(), ManageAgentBean.class);
                // Whether the response list is empty goes to showList as its first argument; the
                // same list backs a ManageAgentAdapter whose third argument is null.
                showList(bean.getResponse().isEmpty(), new ManageAgentAdapter(getContext(), bean.getResponse(), null));
            }
        });
    }
}

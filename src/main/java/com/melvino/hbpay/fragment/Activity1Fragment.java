/*
 * Requests the event list for the current agent and a type code, then shows it once the page loads
 * through ListPageFragment's one-time load. getType supplies the code, so a subclass changes only
 * that method to list another kind.
 */
package com.melvino.hbpay.fragment;

import com.melvino.hbpay.BaseApplication;
import com.melvino.hbpay.adapter.NewOrderAdapter;
import com.melvino.hbpay.entity.NewOrderBean;
import com.melvino.hbpay.utils.MerchantUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events of type 1, loaded the first time the page is shown; Activity2/3Fragment change the type.
 */
public class Activity1Fragment extends ListPageFragment {
    protected String getType() {
        return "1";
    }

    @Override
    protected void getData() {
        Map<String, String> map = new HashMap<>();
        // The agent number is read from the application store under the key user, with an
        // empty-string default.
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("type", getType());
        MerchantUtil.post(this, "PosActivation/selectEventData.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                NewOrderBean bean = new Gson().fromJson(result.toString(), NewOrderBean.class);
                // The same list decides emptiness and feeds the adapter, so an empty reply shows
                // the empty view instead of rows.
                showList(bean.getResponse().isEmpty(), new NewOrderAdapter(getContext(), bean.getResponse()));
            }
        });
    }
}

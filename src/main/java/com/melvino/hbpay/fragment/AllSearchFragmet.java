/*
 * Loads one page of merchants for the current agent, filtered by a numeric type, and shows them
 * once the page is first visible via ListPageFragment.
 */
package com.melvino.hbpay.fragment;

import com.melvino.hbpay.BaseApplication;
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
public class AllSearchFragmet extends ListPageFragment {
    /**
     * Defaults to 0 if setType is never called. It must be set before the page first becomes
     * visible, because getData reads it then.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("agentNum", BaseApplication.get("user", ""));
        map.put("type", String.valueOf(type));
        MerchantUtil.post(this, "pmsmercinfo/collectList.action", map, new MerchantUtil.OnResult() {
            @Override
            public void onResult(JSONObject result) throws JSONException {
                JSONArray list = result.getJSONArray("response");
                // The raw JSON array goes to the adapter along with four field names; an empty
                // array shows the empty view instead.
                showList(list.length() == 0, new MerchantAdapter(getContext(), list, null, "mercName", "mercNum", "mercStatus", "remark"));
            }
        });
    }
}

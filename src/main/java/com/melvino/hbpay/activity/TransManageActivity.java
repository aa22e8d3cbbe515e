/*
 * Supplies ProfitDetailActivity's list screen with a request path and a way to turn each reply
 * item into four row cells, and relabels the title and total.
 */
package com.melvino.hbpay.activity;

import android.widget.TextView;

import com.melvino.hbpay.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The 交易管理 screen: ProfitDetailActivity's screen over the agent's trades (merchant, SN, amount, time) and
 * their total; both dates start empty (all trades).
 */
public class TransManageActivity extends ProfitDetailActivity {

    @Override
    public void initView() {
        // Runs the parent's setup first, so the title view is bound before its text is replaced.
        super.initView();
        mTopTitle.setText("交易管理");
        ((TextView) findViewById(R.id.tv_all_label)).setText("交易总额(元)");
    }

    @Override
    protected String path() {
        return "pmstrade/tradeList.action";
    }

    @Override
    protected String[] row(JSONObject o) throws JSONException {
        // getString throws JSONException when an item lacks any of the four keys.
        return new String[]{o.getString("mercName"), o.getString("posNum"), o.getString("amount"), o.getString("tradeTime")};
    }
}

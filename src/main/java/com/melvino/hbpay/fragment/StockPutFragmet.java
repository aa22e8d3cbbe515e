/*
 * Lists the agent's terminals of stock type "put" under the title 已下发, using the parent's request,
 * with a loaded flag of its own.
 */
package com.melvino.hbpay.fragment;

/**
 * 已下发: terminals the agent issued to sub-agents.
 */
public class StockPutFragmet extends StockSelfFragmet {
    public static boolean isReloadData = false;

    public StockPutFragmet() {
        super("已下发", "put");
    }

    @Override
    protected boolean isLoaded() {
        return isReloadData;
    }

    @Override
    protected void setLoaded(boolean loaded) {
        isReloadData = loaded;
    }
}

/*
 * Lists terminals of stock type "sale" under the title 已绑定 through the parent's request, with a
 * static loaded flag separate from the other stock pages' flags.
 */
package com.melvino.hbpay.fragment;

/**
 * 已绑定: the agent's terminals bound to merchants.
 */
public class StockSaleFragmet extends StockSelfFragmet {
    public static boolean isReloadData = false;

    public StockSaleFragmet() {
        super("已绑定", "sale");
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

/*
 * Lists terminals of stock type "child" under 下级库存 through the parent's request; the overrides
 * point the loaded state at this class's own static flag.
 */
package com.melvino.hbpay.fragment;

/**
 * 下级库存: terminals held by the agent's sub-agents.
 */
public class StockSelfTwoFragmet extends StockSelfFragmet {
    public static boolean isReloadData = false;

    public StockSelfTwoFragmet() {
        super("下级库存", "child");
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

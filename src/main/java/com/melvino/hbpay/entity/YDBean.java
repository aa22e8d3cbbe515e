/*
 * Holds a reply of code, message and a list of rows. Each row pairs a product type with a fee,
 * both strings exposed through getters only.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the mobile minimum rate query: one row per product type.
 */
public class YDBean {
    private String code;
    private String msg;
    private List<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    /**
     * The agent's minimum T1 rate for one product type.
     */
    public static class ResponseBean {
        private String productType;
        /**
         * The fee is text, so any arithmetic needs a parse first.
         */
        private String agentT1Fee;

        public String getProductType() {
            return productType;
        }

        public String getAgentT1Fee() {
            return agentT1Fee;
        }

    }
}

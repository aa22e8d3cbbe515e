package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the slip list: the agent's trades with their slip state (已同步/未同步).
 */
public class SignBean {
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

    public static class ResponseBean {
        private String mercName;
        private String posNum;
        private String amount;
        private String tradeTime;
        private String signStatus;

        public String getMercName() {
            return mercName;
        }

        public String getPosNum() {
            return posNum;
        }

        public String getAmount() {
            return amount;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public String getSignStatus() {
            return signStatus;
        }
    }
}

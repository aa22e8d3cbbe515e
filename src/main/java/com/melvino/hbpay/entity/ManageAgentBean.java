/*
 * Holds a reply of code, message and a list of terminals. Each terminal has a number, model, use
 * status and merchant name as strings, exposed through getters only.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of a terminal list query: the terminals.
 */
public class ManageAgentBean {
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
     * One terminal: SN, model, bind status and merchant.
     */
    public static class ResponseBean {
        private String posNum;
        private String posModel;
        /**
         * Raw status text as received; nothing here maps it to states.
         */
        private String useStatus;
        private String mercName;

        public String getPosNum() {
            return posNum;
        }

        public String getPosModel() {
            return posModel;
        }

        public String getUseStatus() {
            return useStatus;
        }

        public String getMercName() {
            return mercName;
        }

    }
}

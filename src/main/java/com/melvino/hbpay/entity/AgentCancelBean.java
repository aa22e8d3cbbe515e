/*
 * Holds a reply of code, message and a list of terminal rows. Each row has a creation date and
 * creator, vendor, model, mold, number and use status, all as plain strings. Outside code can only
 * read these values, since the class defines getters and no setters.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the stock-in search: the terminals found by SN.
 */
public class AgentCancelBean {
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
     * One stocked-in terminal.
     */
    public static class ResponseBean {
        private String creationDate;
        private String creationName;
        private String posVendorName;
        private String posModel;
        private String posMold;
        private String posNum;
        /**
         * The status is kept as the raw text of the reply, and nothing here maps it to named
         * states.
         */
        private String useStatus;

        public String getCreationDate() {
            return creationDate;
        }

        public String getCreationName() {
            return creationName;
        }

        public String getPosVendorName() {
            return posVendorName;
        }

        public String getPosModel() {
            return posModel;
        }

        public String getPosMold() {
            return posMold;
        }

        public String getPosNum() {
            return posNum;
        }

        public String getUseStatus() {
            return useStatus;
        }

    }
}

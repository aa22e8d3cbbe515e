/*
 * Holds a reply of code, message and a list of removal rows. Each row has a terminal number,
 * merchant name, a back-stock value and a creation date, all read-only strings.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the removal record query: the removal records.
 */
public class ReboundDetailBean {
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
     * One removal record.
     */
    public static class ResponseBean {
        private String posNum;
        private String mercName;
        /**
         * Kept as text, and its possible values are not interpreted here.
         */
        private String backStock;
        private String creationDate;

        public String getPosNum() {
            return posNum;
        }

        public String getMercName() {
            return mercName;
        }

        public String getBackStock() {
            return backStock;
        }

        public String getCreationDate() {
            return creationDate;
        }

    }
}

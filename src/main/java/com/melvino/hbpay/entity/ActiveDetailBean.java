/*
 * Holds a reply with a code, a message and a list of terminals. Each terminal carries its number,
 * merchant name and two dates, all kept as text. Only getters exist, so outside code can read
 * these values but cannot set them.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the activation/standard detail query: the matching terminals.
 */
public class ActiveDetailBean {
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
     * One terminal with its activation and standard dates.
     */
    public static class ResponseBean {
        private String posNum;
        private String mercName;
        private String activationDate;
        /**
         * The dates are strings, and no format is parsed or checked here.
         */
        private String standardDate;

        public String getPosNum() {
            return posNum;
        }

        public String getMercName() {
            return mercName;
        }

        public String getActivationDate() {
            return activationDate;
        }

        public String getStandardDate() {
            return standardDate;
        }

    }
}

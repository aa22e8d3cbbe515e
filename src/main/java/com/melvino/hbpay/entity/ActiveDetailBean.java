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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * One terminal with its activation and standard dates.
     */
    public static class ResponseBean {
        private String posNum;
        private String mercName;
        private String activationDate;
        private String standardDate;

        public String getPosNum() {
            return posNum;
        }

        public void setPosNum(String posNum) {
            this.posNum = posNum;
        }

        public String getMercName() {
            return mercName;
        }

        public void setMercName(String mercName) {
            this.mercName = mercName;
        }

        public String getActivationDate() {
            return activationDate;
        }

        public void setActivationDate(String activationDate) {
            this.activationDate = activationDate;
        }

        public String getStandardDate() {
            return standardDate;
        }

        public void setStandardDate(String standardDate) {
            this.standardDate = standardDate;
        }
    }
}

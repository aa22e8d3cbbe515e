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
     * One removal record.
     */
    public static class ResponseBean {
        private String posNum;
        private String mercName;
        private String backStock;
        private String creationDate;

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

        public String getBackStock() {
            return backStock;
        }

        public void setBackStock(String backStock) {
            this.backStock = backStock;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }
    }
}

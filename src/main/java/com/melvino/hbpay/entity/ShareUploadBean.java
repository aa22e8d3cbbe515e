/*
 * Request body holding an agent number and an isNew flag. isNew has a setter but no getter, so
 * code can write it but cannot read it back.
 */
package com.melvino.hbpay.entity;

/**
 * Request body of the promo query.
 */
public class ShareUploadBean {
    private String agentNum;
    private String isNew;

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }
}

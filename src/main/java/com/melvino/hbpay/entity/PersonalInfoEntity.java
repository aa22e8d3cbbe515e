/*
 * Keeps an agent's name and number as two settable strings; nothing here validates them or links
 * one to the other.
 */
package com.melvino.hbpay.entity;

/**
 * The logged-in agent's info.
 */
public class PersonalInfoEntity {
    private String agentName;
    private String agentNum;

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentNum() {
        return agentNum;
    }

    public void setAgentNum(String agentNum) {
        this.agentNum = agentNum;
    }
}

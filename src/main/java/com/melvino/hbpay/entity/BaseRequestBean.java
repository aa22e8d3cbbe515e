/*
 * Pairs an untyped head and body into one request object; the constructor sets both once and
 * nothing changes them afterwards.
 */
package com.melvino.hbpay.entity;

/**
 * A request wrapped as head and body.
 */
public class BaseRequestBean {
    private Object head;
    private Object body;

    public BaseRequestBean(Object head, Object body) {
        this.head = head;
        this.body = body;
    }

    public Object getHead() {
        return head;
    }

    public Object getBody() {
        return body;
    }

}

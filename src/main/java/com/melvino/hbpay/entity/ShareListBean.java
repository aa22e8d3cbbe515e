/*
 * Holds a reply of code, message and a list of rows, each a title with its content. The outer
 * reply can only be read from outside, while each row has setters, so rows can also be built in
 * code.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the promo query: the promos.
 */
public class ShareListBean {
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
     * One promo: title and text.
     */
    public static class ResponseBean {
        private String title;
        /**
         * Plain text, with no formatting applied here.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

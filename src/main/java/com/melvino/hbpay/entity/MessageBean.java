/*
 * Holds a reply of code, message and a list of entries, each a content string with its creation
 * date. Unlike most reply classes here, every field has a setter, so the object can be built or
 * changed in code as well as read.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the notice query: the notices.
 */
public class MessageBean {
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
     * One notice.
     */
    public static class ResponseBean {
        private String content;
        /**
         * The date is kept as text and is not parsed.
         */
        private String createDate;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}

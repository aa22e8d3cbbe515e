/*
 * Holds a reply of code, message and a list of event rows, each with a name, start date, end date
 * and content. Activity1Fragment fills it with Gson from the JSON reply and hands the list to
 * NewOrderAdapter. Whether that list is empty decides whether the empty view shows.
 */
package com.melvino.hbpay.entity;

import java.util.List;

/**
 * Answer of the event query: the custom-terminal events.
 */
public class NewOrderBean {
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
     * One event: name, period and content.
     */
    public static class ResponseBean {
        private String eventName;
        private String startDate;
        private String endDate;
        private String eventContent;

        public String getEventName() {
            return eventName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEventContent() {
            return eventContent;
        }

    }
}

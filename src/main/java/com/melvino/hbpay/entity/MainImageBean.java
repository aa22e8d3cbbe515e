/*
 * Holds a reply of code, message and a list of image rows. Each row gives an image address, an app
 * type, a target address and an image name. Only the image address and app type have setters, so
 * they are the only two values that can change once a row exists.
 */
package com.melvino.hbpay.entity;

import java.util.ArrayList;

/**
 * Answer of the banner query: the carousel images.
 */
public class MainImageBean {
    private String code;
    private String msg;
    private ArrayList<ResponseBean> response;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<ResponseBean> getResponse() {
        return response;
    }

    /**
     * One banner image and the page it opens.
     */
    public static class ResponseBean {
        private String imageUrl;
        private String appType;
        /**
         * The target is kept as raw text; nothing here opens or checks it.
         */
        private String goalUrl;
        private String imageName;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getGoalUrl() {
            return goalUrl;
        }

        public String getImageName() {
            return imageName;
        }

    }
}

/*
 * Reads the code and msg fields from a server answer given as JSON text, turning parse failures
 * into fixed fallbacks.
 */
package com.melvino.hbpay.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the code and msg of an answer.
 */
public class JsonUtil {
    public static boolean checkCode(String json) {
        try {
            // Malformed JSON or a missing "code" throws JSONException, which gives false.
            return new JSONObject(json).getString("code").equals("0000");
        } catch (JSONException e) {
            return false;
        }
    }

    public static String getMsg(String json) {
        try {
            return new JSONObject(json).getString("msg");
        } catch (JSONException e) {
            // Fallback text when the JSON is malformed or has no "msg".
            return "数据异常";
        }
    }
}

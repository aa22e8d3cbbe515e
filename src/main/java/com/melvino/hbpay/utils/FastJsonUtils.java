/*
 * Converts between JSON text and objects with fastjson: a single object, a typed bean, or a list
 * of beans from a JSON array.
 */
package com.melvino.hbpay.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON to and from beans through fastjson.
 */
public class FastJsonUtils {
    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T getBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> getList(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}

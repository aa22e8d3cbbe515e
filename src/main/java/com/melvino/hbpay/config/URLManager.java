/*
 * Keeps the backend base address and two integer request codes as static fields.
 */
package com.melvino.hbpay.config;

/**
 * Server addresses and request codes. BASE_URL points at the backend; by default the stub server
 * on this machine (the tests point it at their own port).
 */
public class URLManager {
    /**
     * Read once when the class loads, from the hbpay.baseUrl system property with a local default.
     * It is not final, so it can be reassigned at run time.
     */
    public static String BASE_URL = System.getProperty("hbpay.baseUrl", "http://127.0.0.1:18080/hbpay/");

    public static final int REQUEST_FORM_REGISTER = 100;
    public static final int REQUEST_FROM_CITY = 101;
}

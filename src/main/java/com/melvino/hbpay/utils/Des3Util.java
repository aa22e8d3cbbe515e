/*
 * Encrypts request text and decrypts response text for the server's wire format: UTF-8 text goes
 * through Triple DES in CBC mode with PKCS5 padding, and the cipher bytes travel as standard
 * Base64. encode and decode each build a new Cipher from the class constants, so both directions
 * always use the same key and IV.
 */
package com.melvino.hbpay.utils;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * The wire encoding of the request and response payloads: 3DES (CBC, PKCS5) with the shared key,
 * Base64 text on the wire.
 */
public class Des3Util {
    private static final String SECRET_KEY = "hbpay-agent-wire-key-24b";
    private static final String IV = "01234567";
    private static final String ENCODING = "utf-8";

    /**
     * A new Cipher is built on each call, so encode and decode share no cipher state between
     * calls.
     */
    private static Cipher cipher(int mode) throws Exception {
        DESedeKeySpec spec = new DESedeKeySpec(SECRET_KEY.getBytes(ENCODING));
        Key key = SecretKeyFactory.getInstance("desede").generateSecret(spec);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // CBC with DESede needs an 8-byte IV; the IV string is 8 ASCII characters.
        cipher.init(mode, key, new IvParameterSpec(IV.getBytes(ENCODING)));
        return cipher;
    }

    public static String encode(String plainText) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(ENCODING));
        // Standard Base64 with padding and no line breaks, which decode reads back.
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static String decode(String encryptText) throws Exception {
        // Bad Base64, a wrong key or broken padding throws, and the caller's catch handles it.
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(java.util.Base64.getDecoder().decode(encryptText));
        return new String(data, StandardCharsets.UTF_8);
    }
}

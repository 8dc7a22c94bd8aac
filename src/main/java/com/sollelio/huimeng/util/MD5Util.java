/*
 * Turns a text into the 32-character lowercase hex MD5 that the password fields are sent as.
 */
package com.sollelio.huimeng.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text, as the passwords are sent.
 */
public class MD5Util {

    /**
     * 32位小写MD5，例如 "123456" → "e10adc3949ba59abbe56e057f20f883e"
     */
    public static String md5Decode32(String content) {
        try {
            // Encoding as UTF-8 fixes the bytes, so non-ASCII text hashes the same on every
            // device.
            byte[] hash = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xFF reads the signed byte as 0-255; values under 16 get a leading
                // zero, e.g. 0x0a → "0a", so the result is always 32 characters.
                if ((b & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MessageDigest is required to support MD5, so this path is not expected to run.
            throw new RuntimeException("MD5 not available", e);
        }
    }
}

/*
 * Computes the MD5 digest of a string's UTF-8 bytes and writes it out as lower-case hex, two
 * characters per byte, through a 16-entry lookup table.
 */
package com.android.solvovan.health.lib.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具
 */
public class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Returns the MD5 digest of the UTF-8 bytes of text as 32 lower-case hex characters.
     */
    public static String encode(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // A byte is signed, so the high nibble is masked after the shift: for 0xAB (-85),
                // b >> 4 is -6 and & 0x0f gives 10, picking 'a', while b & 0x0f gives 11, picking
                // 'b'.
                sb.append(HEX[(b >> 4) & 0x0f]).append(HEX[b & 0x0f]);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

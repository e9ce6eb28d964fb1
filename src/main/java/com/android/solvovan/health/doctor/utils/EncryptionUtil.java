package com.android.solvovan.health.doctor.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Digests.
 */
public class EncryptionUtil {

    /**
     * MD5 of the UTF-8 text as 32 lower-case hex digits.
     */
    public static String stringToMD5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                if ((b & 0xFF) < 0x10) {
                    hex.append('0');
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One-way, salted digest of a login password (PBKDF2, the user id as salt) as 64 hex digits; the app
     * stores this, never the password itself.
     */
    public static String passwordDigest(String userId, String password) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), ("pwd:" + userId).getBytes(StandardCharsets.UTF_8), 10000, 256);
            return String.format("%064x", new BigInteger(1, SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

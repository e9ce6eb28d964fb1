/*
 * Signs request parameters with HmacSHA256. getSign builds the key through stringToMD5 from the
 * account and doctor_id values, joins all entries as key=value pairs, and passes both to
 * sha256_HMAC, which hex-encodes the result through byteArrayToHexString.
 */
package com.android.solvovan.health.doctor.module.reception.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TokenUtil {

    /**
     * 字符串MD5摘要（十六进制小写）
     */
    public static String stringToMD5(String str) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // A byte such as 0x0A would print as "a"; the added zero keeps every byte two
            // characters, giving 32 hex chars for the 16-byte MD5.
            if ((b & 0xFF) < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    /**
     * 获取请求参数的HmacSHA256签名，密钥为 account_doctor_id 的MD5值
     *
     * @param mapParams 请求参数map数据
     */
    public static String getSign(Map<String, String> mapParams) {
        // Missing keys still concatenate, as the text "null": a map with only account "a" is keyed
        // by the MD5 of "a_null".
        String secret_key = stringToMD5(mapParams.get("account") + "_" + mapParams.get("doctor_id")).toLowerCase();
        String waitStr = "";
        // 按map的遍历顺序拼接 key=value&
        for (Map.Entry<String, String> en : mapParams.entrySet()) {
            waitStr += en.getKey() + "=" + en.getValue() + "&";
        }
        String signatrue = waitStr.substring(0, waitStr.length() - 1);
        return sha256_HMAC(signatrue, secret_key);
    }

    /**
     * 利用java原生的Mac实现HmacSHA256签名，失败时返回空字符串
     *
     * @param str 待签名的报文
     * @param secret 签名密钥
     */
    private static String sha256_HMAC(String str, String secret) {
        String hash = "";
        try {
            Mac hmac_sha256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(secret.getBytes(), "HmacSHA256");

            hmac_sha256.init(keySpec);

            byte[] result = hmac_sha256.doFinal(str.getBytes());
            hash = byteArrayToHexString(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty string when any step throws; otherwise 64 lowercase hex chars from the 32-byte
        // HmacSHA256 output.
        return hash;
    }

    /**
     * 二进制转十六进制
     */
    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; bytes != null && i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString().toLowerCase();
    }


}

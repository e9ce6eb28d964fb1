package com.solvovan.health.yhlibrary.Encrypt;

/**
 * 标准 Base64 编解码（RFC 4648 字母表，带 '=' 填充，不换行）
 */
public class Base64 {

    /**
     * 编码为 Base64 字符串
     */
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * 解码 Base64 字符串；格式不合法时抛出 IllegalArgumentException
     */
    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}

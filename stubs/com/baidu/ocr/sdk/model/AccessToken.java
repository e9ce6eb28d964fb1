// Stand-in for the Baidu OCR SDK's AccessToken (SDK not served): the token a successful initialisation hands out.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String mAccessToken;

    public AccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}

// Stand-in for the Aliyun player SDK's ErrorInfo (SDK not served): why the player failed.
package com.aliyun.player.bean;

public class ErrorInfo {

    private int mCode;
    private String mMsg;

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}

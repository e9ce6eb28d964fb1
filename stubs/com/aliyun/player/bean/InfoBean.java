// Stand-in for the Aliyun player SDK's InfoBean (SDK not served): one info report of the player.
package com.aliyun.player.bean;

public class InfoBean {

    private InfoCode mCode;
    private long mExtraValue;

    public InfoCode getCode() {
        return mCode;
    }

    public void setCode(InfoCode code) {
        mCode = code;
    }

    /** For positions, milliseconds. */
    public long getExtraValue() {
        return mExtraValue;
    }

    public void setExtraValue(long extraValue) {
        mExtraValue = extraValue;
    }
}

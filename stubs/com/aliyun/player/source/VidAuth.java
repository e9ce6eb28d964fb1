// Stand-in for the Aliyun player SDK's VidAuth (SDK not served): a video id with its play authorisation.
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

public class VidAuth {

    private String mVid;
    private String mPlayAuth;
    private String mRegion;
    private VidPlayerConfigGen mPlayConfig;

    public String getVid() {
        return mVid;
    }

    public void setVid(String vid) {
        mVid = vid;
    }

    public String getPlayAuth() {
        return mPlayAuth;
    }

    public void setPlayAuth(String playAuth) {
        mPlayAuth = playAuth;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public VidPlayerConfigGen getPlayConfig() {
        return mPlayConfig;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        mPlayConfig = playConfig;
    }
}

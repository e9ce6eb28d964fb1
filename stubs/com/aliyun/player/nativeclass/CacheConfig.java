// Stand-in for the Aliyun player SDK's CacheConfig (SDK not served): settings of the local video cache.
package com.aliyun.player.nativeclass;

public class CacheConfig {

    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}

// Stand-in for the Aliyun player SDK's InfoCode (SDK not served): kinds of info reports.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    LoopingStart,
    CacheSuccess,
    CacheError,
    SwitchToSoftwareVideoDecoder,
    CurrentPosition,
    BufferedPosition
}

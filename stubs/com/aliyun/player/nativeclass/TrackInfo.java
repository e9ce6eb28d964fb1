// Stand-in for the Aliyun player SDK's TrackInfo (SDK not served). The stand-in player has no
// audio, video or subtitle tracks, so no track is ever described.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}

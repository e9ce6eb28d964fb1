// Stand-in for the Aliyun player SDK's VidPlayerConfigGen (SDK not served): play rules of a VID source.
package com.aliyun.player;

public class VidPlayerConfigGen {

    private int mPreviewTime;

    /** Seconds that may be played; 0 for the whole video. */
    public void setPreviewTime(int previewTime) {
        mPreviewTime = previewTime;
    }

    public int getPreviewTime() {
        return mPreviewTime;
    }
}

package com.android.solvovan.health.lib.base.utils;

import android.widget.ImageView;

/**
 * 帧动画：在 ImageView 上按固定间隔依次显示一组 drawable。Playback starts as soon as the
 * animation is created; release() stops it for good.
 */
public class FrameAnimation {

    private final ImageView mImageView;
    private final int[] mFrameRes;
    private final int mDuration;
    private final boolean mIsRepeat;
    private int mCurrentFrame = 0;
    private boolean mReleased = false;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            if (mReleased) {
                return;
            }
            mCurrentFrame++;
            if (mCurrentFrame >= mFrameRes.length) {
                if (!mIsRepeat) {
                    // A single run stops on the last frame.
                    return;
                }
                mCurrentFrame = 0;
            }
            showFrame();
        }
    };

    /**
     * @param duration milliseconds each frame is shown
     * @param isRepeat true to loop back to the first frame after the last one
     */
    public FrameAnimation(ImageView imageView, int[] frameRes, int duration, boolean isRepeat) {
        mImageView = imageView;
        mFrameRes = frameRes;
        mDuration = duration;
        mIsRepeat = isRepeat;
        if (mImageView != null && mFrameRes != null && mFrameRes.length > 0) {
            showFrame();
        }
    }

    private void showFrame() {
        mImageView.setImageResource(mFrameRes[mCurrentFrame]);
        mImageView.postDelayed(mNextFrame, mDuration);
    }

    /**
     * Stops the animation and drops the pending frame callback, so the view is no longer touched.
     */
    public void release() {
        mReleased = true;
        if (mImageView != null) {
            mImageView.removeCallbacks(mNextFrame);
        }
    }
}

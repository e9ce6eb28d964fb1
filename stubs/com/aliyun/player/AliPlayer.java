// Stand-in for the Aliyun player SDK's AliPlayer (SDK not served): plays nothing, but runs a play clock and
// reports prepared, position, seek and completion to the listeners.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.VidAuth;

/**
 * A player without a decoder or renderer. A source is accepted when it has a vid and a play auth;
 * its length is the Java system property "aliyun.player.duration" in milliseconds (default 300000),
 * cut to the preview time of its {@link VidPlayerConfigGen} when one is set. While started, the
 * position advances once a second by the play speed and is reported as InfoCode.CurrentPosition
 * (with BufferedPosition at the full length). Reaching the end loops or completes. Listeners are
 * called on the main thread. Mute, volume, display, cache and the display modes are kept only.
 */
public class AliPlayer implements IPlayer {

    private static final long DEFAULT_DURATION_MS = 300000L;
    private static final long TICK_MS = 1000L;
    private static final int ERROR_NO_SOURCE = 1;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnPreparedListener mOnPreparedListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnRenderingStartListener mOnRenderingStartListener;
    private OnInfoListener mOnInfoListener;
    private OnLoadingStatusListener mOnLoadingStatusListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnSubtitleDisplayListener mOnSubtitleDisplayListener;
    private OnTrackChangedListener mOnTrackChangedListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnSnapShotListener mOnSnapShotListener;

    private VidAuth mSource;
    private int mState = STATE_IDLE;
    /** Bumped by reset and release so that callbacks posted before them are dropped. */
    private int mGeneration;
    private boolean mReleased;
    private boolean mRenderingStarted;
    private long mDurationMs;
    private long mEndMs;
    private long mPositionMs;

    private SurfaceHolder mDisplay;
    private CacheConfig mCacheConfig;
    private MirrorMode mMirrorMode = MirrorMode.MIRROR_MODE_NONE;
    private RotateMode mRotateMode = RotateMode.ROTATE_0;
    private ScaleMode mScaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private boolean mMute;
    private float mVolume = 1f;
    private float mSpeed = 1f;
    private boolean mLoop;
    private boolean mAutoPlay;
    private boolean mHardwareDecoder = true;

    /**
     * The SDK reports positions from real playback, but here each tick only adds one second times
     * the speed, capped at the end. With a 3 s preview, idling the main looper 4 s gives ticks at
     * 1000, 2000 and 3000 ms, and the third tick completes.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mState != STATE_STARTED) {
                return;
            }
            mPositionMs = Math.min(mEndMs, mPositionMs + (long) (TICK_MS * mSpeed));
            info(InfoCode.CurrentPosition, mPositionMs);
            info(InfoCode.BufferedPosition, mEndMs);
            if (mState != STATE_STARTED) {
                return;
            }
            if (mPositionMs < mEndMs) {
                mHandler.postDelayed(this, TICK_MS);
            } else if (mLoop) {
                mPositionMs = 0;
                info(InfoCode.LoopingStart, 0);
                mHandler.postDelayed(this, TICK_MS);
            } else {
                changeState(STATE_COMPLETION);
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        }
    };

    AliPlayer(Context context) {
        mContext = context;
    }

    public void setDataSource(VidAuth source) {
        if (mReleased) {
            return;
        }
        stopClock();
        mSource = source;
        mPositionMs = 0;
        mDurationMs = 0;
        changeState(STATE_INITIALIZED);
    }

    public void prepare() {
        if (mReleased) {
            return;
        }
        stopClock();
        if (mSource == null || TextUtils.isEmpty(mSource.getVid()) || TextUtils.isEmpty(mSource.getPlayAuth())) {
            changeState(STATE_ERROR);
            final ErrorInfo error = new ErrorInfo();
            error.setCode(ERROR_NO_SOURCE);
            error.setMsg("no playable source: a vid and a play auth are needed");
            post(new Runnable() {
                @Override
                public void run() {
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(error);
                    }
                }
            });
            return;
        }
        mDurationMs = durationSetting();
        mEndMs = mDurationMs;
        VidPlayerConfigGen config = mSource.getPlayConfig();
        if (config != null && config.getPreviewTime() > 0) {
            mEndMs = Math.min(mDurationMs, config.getPreviewTime() * 1000L);
        }
        mPositionMs = 0;
        mRenderingStarted = false;
        changeState(STATE_PREPARED);
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
        if (mAutoPlay) {
            start();
            post(new Runnable() {
                @Override
                public void run() {
                    info(InfoCode.AutoPlayStart, 0);
                }
            });
        }
    }

    public void start() {
        if (mReleased) {
            return;
        }
        if (mState == STATE_COMPLETION) {
            mPositionMs = 0;
        } else if (mState != STATE_PREPARED && mState != STATE_PAUSED) {
            return;
        }
        changeState(STATE_STARTED);
        if (!mRenderingStarted) {
            mRenderingStarted = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (mOnRenderingStartListener != null) {
                        mOnRenderingStartListener.onRenderingStart();
                    }
                }
            });
        }
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, TICK_MS);
    }

    public void pause() {
        if (mState == STATE_STARTED) {
            stopClock();
            changeState(STATE_PAUSED);
        }
    }

    public void stop() {
        if (mReleased || mState == STATE_IDLE) {
            return;
        }
        stopClock();
        changeState(STATE_STOPPED);
    }

    public void reset() {
        if (mReleased) {
            return;
        }
        stopClock();
        mGeneration++;
        mSource = null;
        mPositionMs = 0;
        mDurationMs = 0;
        mEndMs = 0;
        changeState(STATE_IDLE);
    }

    public void release() {
        stopClock();
        mGeneration++;
        mReleased = true;
        mSource = null;
        mDisplay = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnPreparedListener = null;
        mOnVideoSizeChangedListener = null;
        mOnRenderingStartListener = null;
        mOnInfoListener = null;
        mOnLoadingStatusListener = null;
        mOnSeekCompleteListener = null;
        mOnSubtitleDisplayListener = null;
        mOnTrackChangedListener = null;
        mOnStateChangedListener = null;
        mOnSnapShotListener = null;
    }

    /** Moves the play position; before prepare the position is kept for the start. */
    public void seekTo(long positionMs) {
        if (mReleased) {
            return;
        }
        long max = mEndMs > 0 ? mEndMs : Long.MAX_VALUE;
        mPositionMs = Math.max(0, Math.min(max, positionMs));
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    /** Length of the prepared video in milliseconds, 0 before prepare. */
    public long getDuration() {
        return mDurationMs;
    }

    /**
     * The holder is only stored: nothing is drawn to it, while the SDK renders video onto the
     * display it is given.
     */
    public void setDisplay(SurfaceHolder holder) {
        mDisplay = holder;
    }

    /** Nothing is drawn, so there is nothing to draw again. */
    public void redraw() {
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mCacheConfig = cacheConfig;
    }

    public void setMirrorMode(MirrorMode mirrorMode) {
        mMirrorMode = mirrorMode;
    }

    public void setRotateMode(RotateMode rotateMode) {
        mRotateMode = rotateMode;
    }

    public void setScaleMode(ScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }

    /**
     * Mute and volume are only stored, because no sound plays here, while the SDK applies them to
     * its audio output.
     */
    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    /** Speed of the play clock; values at or below 0 are ignored. */
    public void setSpeed(float speed) {
        if (speed > 0) {
            mSpeed = speed;
        }
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void enableHardwareDecoder(boolean enable) {
        mHardwareDecoder = enable;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        mOnRenderingStartListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        mOnLoadingStatusListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener listener) {
        mOnSubtitleDisplayListener = listener;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        mOnTrackChangedListener = listener;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    public void setOnSnapShotListener(OnSnapShotListener listener) {
        mOnSnapShotListener = listener;
    }

    private void stopClock() {
        mHandler.removeCallbacks(mTick);
    }

    private void changeState(final int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnStateChangedListener != null) {
                    mOnStateChangedListener.onStateChanged(state);
                }
            }
        });
    }

    private void info(InfoCode code, long extra) {
        if (mOnInfoListener == null) {
            return;
        }
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(extra);
        mOnInfoListener.onInfo(bean);
    }

    /** Runs r on the main thread unless the player was reset or released in between. */
    private void post(final Runnable r) {
        final int generation = mGeneration;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration) {
                    r.run();
                }
            }
        });
    }

    /**
     * The SDK takes the length from the media, but this stub takes it from the system property. A
     * missing, unparsable or non-positive value gives 300000 ms.
     */
    private static long durationSetting() {
        try {
            long value = Long.parseLong(System.getProperty("aliyun.player.duration", "").trim());
            return value > 0 ? value : DEFAULT_DURATION_MS;
        } catch (NumberFormatException e) {
            return DEFAULT_DURATION_MS;
        }
    }
}

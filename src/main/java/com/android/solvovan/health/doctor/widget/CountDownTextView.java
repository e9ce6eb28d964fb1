/*
 * The setters only store options and return this, so they can be chained; they should come before
 * the view is attached, because onAttachedToWindow reads closeKeepCountDown. startCountDown turns
 * seconds into milliseconds and, when keeping is on, saves the end time. runTimer then drives a
 * CountDownTimer that rewrites the text every second until finishCountDown restores it. On attach,
 * a saved end time in the future restarts the timer for what is left. The counting flag is shared
 * by the click wrapper, setNormalText, attach and detach.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * Verification-code button that counts down: shows prefix + remaining + suffix while counting and
 * the normal text otherwise. With closeKeepCountDown the end time is saved, so leaving and
 * reopening the screen continues the same countdown instead of allowing a new request.
 */
public class CountDownTextView extends TextView {

    /**
     * Preferences file that holds one end time per spKey(); 0 means no countdown is saved.
     */
    private static final String SP_NAME = "CountDownTextView";

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    private boolean showFormatTime;
    private OnCountDownFinishListener onCountDownFinishListener;
    private OnClickListener outerClickListener;

    private CountDownTimer timer;
    /**
     * True from runTimer until finishCountDown or detach.
     */
    private boolean counting;

    public interface OnCountDownFinishListener {
        void onFinish();
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText == null ? "" : normalText;
        // While counting, the countdown text stays on screen; the new normal text appears when the
        // countdown finishes.
        if (!counting) {
            setText(this.normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.countDownPrefix = prefix == null ? "" : prefix;
        this.countDownSuffix = suffix == null ? "" : suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /**
     * true shows the remaining time as mm:ss (or hh:mm:ss), false as whole seconds.
     */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener listener) {
        this.onCountDownFinishListener = listener;
        return this;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The wrapper lets the counting check run before the caller's listener.
        this.outerClickListener = l;
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While counting, clicks are dropped unless countDownClickable was set.
                if (counting && !countDownClickable) {
                    return;
                }
                if (outerClickListener != null) {
                    outerClickListener.onClick(v);
                }
            }
        });
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Starts (or restarts) a countdown of the given number of seconds.
     */
    public void startCountDown(long seconds) {
        // For example, 60 gives 60000 ms, and the saved end is now + 60000.
        long millis = seconds * 1000;
        if (closeKeepCountDown) {
            saveEndTime(System.currentTimeMillis() + millis);
        }
        runTimer(millis);
    }

    private void runTimer(long millis) {
        // Cancelling first keeps a restart from leaving two timers that both write the text.
        cancelTimer();
        counting = true;
        // Shows the full count at once instead of waiting for the timer's first tick.
        updateCountText(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finishCountDown();
            }
        }.start();
    }

    private void finishCountDown() {
        // State is reset before the listener runs, so the listener sees isCounting() false and may
        // start a new countdown.
        counting = false;
        timer = null;
        if (closeKeepCountDown) {
            saveEndTime(0);
        }
        setText(normalText);
        if (onCountDownFinishListener != null) {
            onCountDownFinishListener.onFinish();
        }
    }

    private void updateCountText(long millis) {
        // Rounded up, so a 59 s countdown starts at 59 and ends at 1.
        long total = (millis + 999) / 1000;
        String time;
        if (showFormatTime) {
            // For example, 3725 s gives "01:02:05" and 65 s gives "01:05".
            long h = total / 3600, m = total % 3600 / 60, s = total % 60;
            time = h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s)
                    : String.format(Locale.getDefault(), "%02d:%02d", m, s);
        } else {
            time = String.valueOf(total);
        }
        setText(countDownPrefix + time + countDownSuffix);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private String spKey() {
        // One saved countdown per screen and view id.
        return getContext().getClass().getName() + "_" + getId();
    }

    private void saveEndTime(long endTime) {
        SharedPreferences sp = getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // An endTime of 0 clears the saved countdown for this key.
        sp.edit().putLong(spKey(), endTime).apply();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The !counting check leaves alone a countdown that was started before the view was
        // attached.
        if (closeKeepCountDown && !counting) {
            long end = getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getLong(spKey(), 0);
            // For example, an end saved 30000 ms ahead and an attach 12000 ms later leave 18000,
            // so the timer runs 18 more seconds.
            long left = end - System.currentTimeMillis();
            if (left > 0) {
                runTimer(left);
            } else if (end > 0) {
                finishCountDown();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer holds this view; it stops here and, with closeKeepCountDown, resumes from the
        // saved end time next time.
        cancelTimer();
        // Resetting the flag lets the next attach resume from the saved end time.
        counting = false;
        super.onDetachedFromWindow();
    }
}

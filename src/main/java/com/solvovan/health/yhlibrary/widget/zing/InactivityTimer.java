/*
 * Finishes the given activity on the main thread once five minutes pass without a call to
 * onActivity. Each call cancels the pending finish and restarts the countdown. The constructor
 * starts the first countdown, and shutdown cancels it until onActivity is called again.
 */
package com.solvovan.health.yhlibrary.widget.zing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页无操作计时：一段时间内没有扫码动作则关闭页面，避免一直占用相机耗电
 */
public class InactivityTimer {

    /**
     * 5 × 60 × 1000 = 300,000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /**
     * 有操作（扫码成功等），重新计时
     */
    public void onActivity() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    /**
     * 停止计时
     */
    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}

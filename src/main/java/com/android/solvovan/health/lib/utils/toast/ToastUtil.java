package com.android.solvovan.health.lib.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.mapleslong.android.arch.lib.utils.ContextUtil;

/**
 * 吐司工具，使用应用 Context，同一时刻只显示一条
 */
public class ToastUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    /**
     * Shows a short toast. Must be called on the main thread; see {@link #showShortSafe(String)}.
     */
    public static void showShort(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The previous toast is cancelled so quick successive messages do not queue up.
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(ContextUtil.get(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * Shows a short toast from any thread by posting to the main thread when needed.
     */
    public static void showShortSafe(final String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShort(text);
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showShort(text);
                }
            });
        }
    }
}

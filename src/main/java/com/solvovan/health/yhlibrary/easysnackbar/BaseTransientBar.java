/*
 * Wraps a caller-supplied content view in a FrameLayout and adds that wrapper to a parent
 * ViewGroup at the top, center or bottom. It slides and fades the wrapper in, then removes it
 * again after a timeout or a dismiss call. A static `current` reference tracks the bar on screen:
 * show() dismisses any other bar with the consecutive event, and detaching the wrapper clears the
 * reference. Showing and the timeout run through one main-looper Handler. Callbacks are notified
 * newest-first when the in-animation ends and after the wrapper has been removed from its parent.
 */
package com.solvovan.health.yhlibrary.easysnackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮提示条基类：把内容 view 放到父布局（CoordinatorLayout 或 FrameLayout）的顶部、中间或底部，
 * 显示一段时间后自动消失。同一时间只显示一个，显示新的会立即关闭旧的。
 *
 * @param <B> 子类类型
 */
public abstract class BaseTransientBar<B extends BaseTransientBar<B>> {

    /**
     * 内容 view 的进出场动画回调
     */
    public interface ContentViewCallback {
        /**
         * Called with delay ANIMATION_DURATION - ANIMATION_FADE_DURATION (250 - 180 = 70 ms) and
         * duration 180 ms, so the content fade finishes together with the 250 ms container
         * animation.
         */
        void animateContentIn(int delay, int duration);

        /**
         * Called with delay 0 and 180 ms only on the animated dismiss path; bars removed
         * immediately, such as on a consecutive dismiss, never get this call.
         */
        void animateContentOut(int delay, int duration);
    }

    /**
     * 显示/消失回调
     */
    public abstract static class BaseCallback<B> {

        public void onShown(B transientBar) {
        }

        public void onDismissed(B transientBar, int event) {
        }
    }

    /**
     * 包裹内容 view 的容器
     */
    public static class SnackbarBaseLayout extends FrameLayout {

        public SnackbarBaseLayout(Context context) {
            super(context);
        }

        public SnackbarBaseLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    /**
     * 显示位置：顶部
     */
    public static final int TYPE_TOP = 0;
    /**
     * 显示位置：中间
     */
    public static final int TYPE_CENTER = 1;
    /**
     * 显示位置：底部
     */
    public static final int TYPE_BOTTOM = 2;

    /**
     * These three duration sentinels pick a preset in show(). Any other value is used directly as
     * milliseconds, so setDuration(4000) hides the bar after 4000 ms.
     */
    private static final int DURATION_INDEFINITE = -2;
    private static final int DURATION_SHORT = -1;
    private static final int DURATION_LONG = 0;
    private static final long SHORT_DURATION_MS = 1500;
    private static final long LONG_DURATION_MS = 2750;
    /**
     * Length of the container's slide and fade in both directions; the content fade lasts
     * ANIMATION_FADE_DURATION.
     */
    private static final int ANIMATION_DURATION = 250;
    private static final int ANIMATION_FADE_DURATION = 180;

    /**
     * 与 EasySnackBar.Callback 中的值一致
     */
    private static final int DISMISS_EVENT_TIMEOUT = 2;
    private static final int DISMISS_EVENT_MANUAL = 3;
    /**
     * Sent to the previous bar when a new one is shown; dispatchDismiss removes that bar at once
     * without an out-animation.
     */
    private static final int DISMISS_EVENT_CONSECUTIVE = 4;

    /**
     * One Handler on the main looper for all bars: it re-posts show() called from other threads
     * and runs each bar's timeout.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 当前正在显示的提示条
     */
    private static BaseTransientBar<?> current;

    private final ViewGroup mTargetParent;
    private final Context mContext;
    protected final SnackbarBaseLayout mView;
    private final ContentViewCallback mContentViewCallback;
    private final int mType;
    /**
     * Defaults to 0, which equals DURATION_LONG, so a bar whose duration was never set stays
     * visible for 2750 ms.
     */
    private int mDuration;
    /**
     * Set at the start of show() and cleared at the start of dispatchDismiss(). It therefore
     * guards against repeated show or dismiss even while an animation is still running.
     */
    private boolean mShown;
    /**
     * Created lazily by addCallback; null means there is no one to notify.
     */
    private List<BaseCallback<B>> mCallbacks;

    /**
     * A single instance per bar, so HANDLER.removeCallbacks in dispatchDismiss cancels exactly
     * this bar's pending timeout.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchDismiss(DISMISS_EVENT_TIMEOUT);
        }
    };

    /**
     * @param parent              显示在其中的父布局
     * @param content             内容 view
     * @param contentViewCallback 内容动画回调
     * @param type                显示位置：0 顶部，1 中间，2 底部
     */
    protected BaseTransientBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback, int type) {
        if (parent == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null parent");
        }
        if (content == null) {
            throw new IllegalArgumentException("Transient bottom bar must have non-null content");
        }
        mTargetParent = parent;
        mContext = parent.getContext();
        mContentViewCallback = contentViewCallback;
        mType = type;
        mView = new SnackbarBaseLayout(mContext);
        // The wrapper's width defaults to WRAP_CONTENT for center and MATCH_PARENT for top or
        // bottom. Any content width other than MATCH_PARENT replaces that default: a content width
        // of 200 px stays 200 px, and WRAP_CONTENT makes even a top bar wrap.
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                type == TYPE_CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (contentParams != null && contentParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.width = contentParams.width;
        }
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        mView.addView(content, lp);
        // When the wrapper leaves the window for any reason and this bar is still `current`, the
        // static reference is cleared, so a later show() does not send a consecutive dismiss to
        // this bar.
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (current == BaseTransientBar.this) {
                    current = null;
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        mDuration = duration;
        return (B) this;
    }

    public int getDuration() {
        return mDuration;
    }

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return mView;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        if (callback == null) {
            return (B) this;
        }
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B removeCallback(BaseCallback<B> callback) {
        if (callback != null && mCallbacks != null) {
            mCallbacks.remove(callback);
        }
        return (B) this;
    }

    /**
     * Reports the flag, not visibility: it is true from show() until dismissal starts, including
     * during the in-animation.
     */
    public boolean isShown() {
        return mShown;
    }

    /**
     * 显示（关闭正在显示的其他提示条）
     */
    public void show() {
        // Off the main thread, show() re-posts itself and returns at once, so isShown() can still
        // be false right after this call.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
            return;
        }
        // A second show() while showing is ignored and does not restart the timeout.
        if (mShown) {
            return;
        }
        // The old bar is dismissed before this one becomes `current`; because it is dismissed with
        // the consecutive event, its wrapper is removed immediately.
        if (current != null && current != this) {
            current.dispatchDismiss(DISMISS_EVENT_CONSECUTIVE);
        }
        current = this;
        mShown = true;
        // The wrapper is added only when it has no parent; params depend on the parent's type (see
        // createParentLayoutParams).
        if (mView.getParent() == null) {
            mTargetParent.addView(mView, createParentLayoutParams());
        }
        animateIn();
        // Example of the delay chosen: -1 gives 1500 ms, 0 gives 2750 ms, 5000 gives 5000 ms, and
        // -2 schedules no timeout, so such a bar stays until it is dismissed.
        if (mDuration != DURATION_INDEFINITE) {
            long delay = mDuration == DURATION_SHORT ? SHORT_DURATION_MS
                    : mDuration == DURATION_LONG ? LONG_DURATION_MS : mDuration;
            HANDLER.postDelayed(timeoutRunnable, delay);
        }
    }

    /**
     * 关闭
     */
    public void dismiss() {
        dispatchDismiss(DISMISS_EVENT_MANUAL);
    }

    /**
     * 按 event 原因关闭并回调 onDismissed
     */
    protected void dispatchDismiss(final int event) {
        // Only the first dismiss after show() proceeds. A timeout arriving during the
        // out-animation, or a second dismiss(), finds mShown false and returns, so onDismissed
        // fires once per show.
        if (!mShown) {
            return;
        }
        mShown = false;
        HANDLER.removeCallbacks(timeoutRunnable);
        if (current == this) {
            current = null;
        }
        // Skips the out-animation when the dismissal is consecutive, the wrapper is not attached,
        // or it is not visible, and goes straight to removal and callbacks.
        if (event == DISMISS_EVENT_CONSECUTIVE || mView.getParent() == null || mView.getVisibility() != View.VISIBLE) {
            onViewHidden(event);
            return;
        }
        if (mContentViewCallback != null) {
            mContentViewCallback.animateContentOut(0, ANIMATION_FADE_DURATION);
        }
        // The listener is detached before cancel() so that cancelling a running in-animation does
        // not reach its end listener and report onShown for a bar that is being dismissed.
        mView.animate().setListener(null).cancel();
        mView.animate()
                .alpha(0f)
                .translationY(getHiddenTranslation())
                .setDuration(ANIMATION_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // ViewPropertyAnimator keeps its listener across animations, so it is
                        // cleared here before later animate() calls reuse the animator.
                        mView.animate().setListener(null);
                        onViewHidden(event);
                    }
                })
                .start();
    }

    @SuppressWarnings("unchecked")
    private void onViewHidden(int event) {
        // Stops any running animation without its listener, then removes the wrapper, which also
        // triggers the detach listener that clears `current`.
        mView.animate().setListener(null).cancel();
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        if (mCallbacks != null) {
            // Iterates by index from size - 1 down to 0, so the most recently added callback is
            // notified first.
            for (int i = mCallbacks.size() - 1; i >= 0; i--) {
                mCallbacks.get(i).onDismissed((B) this, event);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void onViewShown() {
        if (mCallbacks != null) {
            for (int i = mCallbacks.size() - 1; i >= 0; i--) {
                mCallbacks.get(i).onShown((B) this);
            }
        }
    }

    private void animateIn() {
        // A center bar has no translation, so it can start before layout. Top and bottom bars need
        // a measured height to compute their off-screen offset.
        if (mView.getHeight() > 0 || mType == TYPE_CENTER) {
            startInAnimation();
        } else {
            // 还没有测量，布局完成后再开始动画
            mView.setAlpha(0f);
            // A one-shot pre-draw listener that removes itself first. It starts the animation only
            // if the bar is still shown, so a bar dismissed before its first layout never animates
            // in. Alpha 0 keeps it invisible until then.
            mView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (mShown) {
                        startInAnimation();
                    }
                    return true;
                }
            });
        }
    }

    private void startInAnimation() {
        // Always starts from the hidden state (alpha 0 and the off-screen offset), even when the
        // view was already partly visible.
        mView.setAlpha(0f);
        mView.setTranslationY(getHiddenTranslation());
        if (mContentViewCallback != null) {
            mContentViewCallback.animateContentIn(ANIMATION_DURATION - ANIMATION_FADE_DURATION, ANIMATION_FADE_DURATION);
        }
        mView.animate().cancel();
        mView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(ANIMATION_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mView.animate().setListener(null);
                        onViewShown();
                    }
                })
                .start();
    }

    /**
     * 隐藏时的位移：顶部向上滑出，底部向下滑出，中间不位移（只淡出）
     */
    private float getHiddenTranslation() {
        // The offset equals the wrapper height: with a height of 120 px, a top bar starts at -120
        // and slides down, and a bottom bar starts at +120 and slides up.
        if (mType == TYPE_TOP) {
            return -mView.getHeight();
        } else if (mType == TYPE_BOTTOM) {
            return mView.getHeight();
        }
        return 0f;
    }

    /**
     * Gravity is carried only by CoordinatorLayout and FrameLayout params. Any other parent gets
     * plain ViewGroup params, so the position type has no effect there.
     */
    private ViewGroup.LayoutParams createParentLayoutParams() {
        int width = mType == TYPE_CENTER ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        int gravity;
        if (mType == TYPE_TOP) {
            gravity = Gravity.TOP;
        } else if (mType == TYPE_BOTTOM) {
            gravity = Gravity.BOTTOM;
        } else {
            gravity = Gravity.CENTER;
        }
        if (mTargetParent instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = gravity;
            return lp;
        }
        if (mTargetParent instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        }
        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

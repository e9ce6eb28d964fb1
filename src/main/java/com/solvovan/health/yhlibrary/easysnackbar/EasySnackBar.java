package com.solvovan.health.yhlibrary.easysnackbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solvovan.health.yhlibrary.R;

/**
 * 悬浮式提示对话框
 */

public final class EasySnackBar extends BaseTransientBar<EasySnackBar> {

    private BaseCallback<EasySnackBar> mCallback;

    /**
     * Show the EasySnackbar indefinitely.  This means that the Snackbar will be displayed from the time
     * that is {@link #show() shown} until it is
     * {@link #dismiss() dismissed}.
     */
    public static final int LENGTH_INDEFINITE = -2;

    /**
     * Show the EasySnackbar for a short period of time.
     */
    public static final int LENGTH_SHORT = -1;

    /**
     * Show the EasySnackbar for a long period of time.
     */
    public static final int LENGTH_LONG = 0;

    /**
     * type is passed through unchanged. SnackbarUtil uses 0 for top, 1 for center and 2 for
     * bottom.
     */
    private EasySnackBar(ViewGroup parent, View content, ContentViewCallback contentViewCallback, int type) {
        super(parent, content, contentViewCallback, type);
    }


    /**
     * 新建悬浮式提示对话框
     * @param view 任意一个view
     * @param layoutId 自定义布局
     * @param duration 显示时间
     * @param type 显示位置种类
     * @return 对话框实例
     */
    public static EasySnackBar make(View view, int layoutId, int duration, int type) {
        // If layoutId cannot be inflated, the content falls back to layout_custom.
        return make(view, convertToContentView(view, layoutId), duration, type);
    }

    /**
     * 新建悬浮式提示对话框
     * @param view 任意一个view
     * @param contentView 自定义布局
     * @param duration 显示时间
     * @param type 显示位置种类
     * @return 对话框实例
     */
    public static EasySnackBar make(View view, View contentView, int duration, int type) {
        // Walks up from view to find the container. If it finds neither a CoordinatorLayout nor a
        // FrameLayout, construction fails here.
        final ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // The inflated root is cast to CustomContentLayout, so layout_custom_snack_bar must have
        // that class as its root. It is inflated with the parent only to get matching layout
        // params; it is not attached yet.
        final CustomContentLayout content = (CustomContentLayout) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_custom_snack_bar, parent, false);
        content.addView(contentView);

        // The same object is passed as the content view and as its animation callback.
        final EasySnackBar easySnackBar = new EasySnackBar(parent, content, content, type);
        easySnackBar.setDuration(duration);
        return easySnackBar;
    }

    /**
     * 以view所在的父布局加载自定义布局，加载失败时使用默认布局
     * @param view 任意一个view
     * @param layoutId 自定义布局
     * @return 布局视图
     */
    public static View convertToContentView(View view, int layoutId) {
        // Uses the same parent search as make, so the inflated view gets layout params of the
        // container it will be shown in.
        final ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View contentView = null;
        // Any exception while inflating the given id is caught and printed. The default layout is
        // then used instead of failing the call.
        try {
            contentView = inflater.inflate(layoutId, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.layout_custom, parent, false);
        }
        return contentView;
    }


    /**
     * Returns the first CoordinatorLayout on the way up. Otherwise it returns the decor content
     * FrameLayout (android.R.id.content) when reached. Otherwise it returns the highest
     * FrameLayout passed, or null if there was none.
     */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            // Stops when the parent is not a View, which happens at the root of the window.
            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    /**
     * 自定义Layout
     */
    public static final class SnackBarLayout extends SnackbarBaseLayout {
        public SnackBarLayout(Context context) {
            super(context);
        }

        public SnackBarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * After the normal pass, children with MATCH_PARENT width are measured again at the width
         * inside the padding, keeping their measured height. For example, 1080 px wide with 24 px
         * padding on each side gives 1032 px.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            //将宽度为MATCH_PARENT的子视图按可用宽度重新测量
            int childCount = getChildCount();
            int availableWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                if (child.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    child.measure(
                            View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
                }
            }
        }
    }

    public EasySnackBar setAction(int resId, final View.OnClickListener listener) {
        return setAction(getContext().getText(resId), listener);
    }

    /**
     * Needs the first child of mView to be a SnackbarContentLayout. Empty text or a null listener
     * hides the action and clears its click handler.
     */
    public EasySnackBar setAction(CharSequence text, final View.OnClickListener listener) {
        TextView actionView = ((SnackbarContentLayout) mView.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(text) || (listener == null)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The caller's listener runs first, then the bar is dismissed with
                    // DISMISS_EVENT_ACTION.
                    listener.onClick(view);
                    // Now dismiss the EasySnackBar
                    dispatchDismiss(Callback.DISMISS_EVENT_ACTION);
                }
            });
        }
        return this;
    }

    public EasySnackBar setActionTextColor(ColorStateList colors) {
        TextView tv = ((SnackbarContentLayout) mView.getChildAt(0)).getActionView();
        tv.setTextColor(colors);
        return this;
    }


    public EasySnackBar setActionTextColor(int color) {
        TextView tv = ((SnackbarContentLayout) mView.getChildAt(0)).getActionView();
        tv.setTextColor(color);
        return this;
    }

    /**
     * Replaces only the callback set through this method. Callbacks added directly with
     * addCallback stay registered. Passing null just removes the previous one.
     */
    @Deprecated
    public EasySnackBar setCallback(Callback callback) {
        if (mCallback != null){
            removeCallback(mCallback);
        }

        if (callback != null){
            addCallback(callback);
        }

        mCallback = callback;
        return this;
    }


    /**
     * Callback class for {@link EasySnackBar} instances.
     */
    public static class Callback extends BaseCallback<EasySnackBar> {

        /**
         * Indicates that the Snackbar was dismissed via a swipe.
         */
        public static final int DISMISS_EVENT_SWIPE = 0;

        /**
         * Indicates that the Snackbar was dismissed via an action click.
         */
        public static final int DISMISS_EVENT_ACTION = 1;

        /**
         * Indicates that the Snackbar was dismissed via a timeout.
         */
        public static final int DISMISS_EVENT_TIMEOUT = 2;

        /**
         * Indicates that the Snackbar was dismissed via a call to dismiss().
         */
        public static final int DISMISS_EVENT_MANUAL = 3;

        /**
         * Indicates that the Snackbar was dismissed from a new Snackbar being shown.
         */
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        @Override
        public void onShown(EasySnackBar sb) {
        }

        @Override
        public void onDismissed(EasySnackBar transientBar, int event) {
        }
    }
}

// Stand-in for general_statelayout (not served by the registry): a FrameLayout root holding a screen's content
// layout plus loading, empty-data and error layers, of which one is shown at a time. The screen's base class sets
// getRootLayout() as its content view and switches layers with showContent/showLoading/showEmptyData/showError.
package com.link.general_statelayout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Keeps every layer as a child of one FrameLayout and shows one by setting it VISIBLE and all the
 * others GONE. The content layout is inflated at build time only when its id is non-zero. The
 * loading, empty-data and error layers are inflated, or built as defaults when the builder got no
 * id, on their first show call and then reused. Without a content id, showContent passes null, so
 * every child is hidden.
 */
public class StateLayoutManager {

    private final Context context;
    private final FrameLayout rootLayout;
    private final int loadingLayoutResId;
    private final int emptyDataLayoutResId;
    private final int errorLayoutResId;
    private final View contentView;
    private View loadingView;
    private View emptyDataView;
    private View errorView;

    private StateLayoutManager(Builder builder) {
        this.context = builder.context;
        this.loadingLayoutResId = builder.loadingLayoutResId;
        this.emptyDataLayoutResId = builder.emptyDataLayoutResId;
        this.errorLayoutResId = builder.errorLayoutResId;
        rootLayout = new FrameLayout(context);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.contentLayoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(builder.contentLayoutResId, rootLayout, false);
            rootLayout.addView(contentView);
        } else {
            contentView = null;
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** The view to set as the screen's content; it holds the content layout and the state layers. */
    public View getRootLayout() {
        return rootLayout;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = loadingLayoutResId != 0 ? inflate(loadingLayoutResId) : createDefaultLoading();
            rootLayout.addView(loadingView);
        }
        show(loadingView);
    }

    public void showEmptyData() {
        if (emptyDataView == null) {
            emptyDataView = emptyDataLayoutResId != 0 ? inflate(emptyDataLayoutResId) : createDefaultText("暂无数据");
            rootLayout.addView(emptyDataView);
        }
        show(emptyDataView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = errorLayoutResId != 0 ? inflate(errorLayoutResId) : createDefaultText("加载失败");
            rootLayout.addView(errorView);
        }
        show(errorView);
    }

    private void show(View shown) {
        for (int i = 0; i < rootLayout.getChildCount(); i++) {
            View child = rootLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    private View inflate(int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, rootLayout, false);
    }

    private View createDefaultLoading() {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    private View createDefaultText(String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#999999"));
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static final class Builder {

        private final Context context;
        private int contentLayoutResId;
        private int loadingLayoutResId;
        private int emptyDataLayoutResId;
        private int errorLayoutResId;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int layoutResId) {
            this.contentLayoutResId = layoutResId;
            return this;
        }

        /** Layout of the loading layer; a centred progress bar when not set. */
        public Builder loadingView(int layoutResId) {
            this.loadingLayoutResId = layoutResId;
            return this;
        }

        /** Layout of the empty-data layer; a "暂无数据" text when not set. */
        public Builder emptyDataView(int layoutResId) {
            this.emptyDataLayoutResId = layoutResId;
            return this;
        }

        /** Layout of the error layer; a "加载失败" text when not set. */
        public Builder errorView(int layoutResId) {
            this.errorLayoutResId = layoutResId;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}

/*
 * Adapts the core tag layout's click callback to a listener that receives this package's
 * FlowLayout. The caller's listener is wrapped in a core listener that passes this view as the
 * parent.
 */
package com.android.solvovan.health.doctor.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局（doctor 包下的名字）：与 module.core.widget.flowlayout.TagFlowLayout 同一实现，
 * its tag-click listener receives this package's FlowLayout.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Same shape as the core listener, but typed with this package's FlowLayout.
     */
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(final OnTagClickListener listener) {
        if (listener == null) {
            // The cast selects the core overload, since a bare null would match both overloads;
            // passing null clears the listener.
            setOnTagClickListener((com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout.OnTagClickListener) null);
            return;
        }
        setOnTagClickListener(new com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout parent) {
                // The wrapped listener's result is returned unchanged, and it always receives this
                // layout as the parent.
                return listener.onTagClick(view, position, TagFlowLayout.this);
            }
        });
    }
}

package com.android.solvovan.health.doctor.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局（doctor 包下的名字）：与 module.core.widget.flowlayout 同一实现。
 * It extends the core TagFlowLayout so that this package's TagFlowLayout, which extends this
 * class, is both a FlowLayout of this package and the core tag layout; without an adapter it lays
 * out its XML children as a plain flow layout.
 */
public class FlowLayout extends com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

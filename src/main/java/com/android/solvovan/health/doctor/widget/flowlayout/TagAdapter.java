package com.android.solvovan.health.doctor.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 标签适配器（doctor 包下的名字）：与 module.core.widget.flowlayout.TagAdapter 同一实现，
 * getView receives this package's FlowLayout. Use it with this package's TagFlowLayout.
 */
public abstract class TagAdapter<T> extends com.android.solvovan.health.module.core.widget.flowlayout.TagAdapter<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Override
    public final View getView(com.android.solvovan.health.module.core.widget.flowlayout.FlowLayout parent, int position, T t) {
        return getView((FlowLayout) parent, position, t);
    }
}

/*
 * Narrows BaseAdapter to the BaseViewHolder holder type, so item adapters such as
 * SimpleCardAdapter name only their item type; each constructor forwards its arguments to
 * BaseAdapter unchanged.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public abstract class SimpleAdapter<T> extends BaseAdapter<T, BaseViewHolder> {

    public SimpleAdapter(Context context) {
        super(context);
    }

    public SimpleAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public SimpleAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public SimpleAdapter(Context context, int layoutId, List<T> datas, Handler handler) {
        super(context, layoutId, datas, handler);
    }
}

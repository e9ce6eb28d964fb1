/*
 * Feeds a list of strings to a wheel view and draws the entry at curIndex in a highlight color and
 * the rest in a plain color. setCurItem changes the index and fires the wheel's data-changed event
 * so visible items are redrawn with the new colors.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.widget.wheel.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class TimeSelectAdapter extends AbstractWheelTextAdapter {

    private List<String> list;

    /**
     * Starts at 0, so the first entry is highlighted until setCurItem is called.
     */
    private int curIndex;

    public TimeSelectAdapter(Context context, List<String> list) {
        // The text is written in getItem through the wheelview_number TextView, not left to the
        // base class.
        super(context, R.layout.item_wheelview_number, 0);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        // There is no null guard; the list must be non-null.
        return list.size();
    }

    public void setCurItem(int curIndex) {
        this.curIndex = curIndex;
        notifyDataChangedEvent();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return list.get(index);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // The base class inflates or reuses the item view. The text and color are set here on
        // every call, so reused views show no stale highlight.
        View view = super.getItem(index, cachedView, parent);
        TextView wheelview_number = (TextView) view.findViewById(R.id.wheelview_number);
        wheelview_number.setText(list.get(index));
        if (curIndex == index) {
            wheelview_number.setTextColor(0xff3d62ac);
        } else {
            wheelview_number.setTextColor(0xff333333);
        }
        return view;
    }
}

/*
 * Supplies a wheel picker with string items from a list, drawing the item at curIndex in a darker
 * text colour than the rest. setCurItem moves that highlight and raises the base adapter's
 * data-changed event.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.widget.wheel.adapter.AbstractWheelTextAdapter;

import java.util.List;

public class DateSelectAdapter extends AbstractWheelTextAdapter {
    private List<String> list;
    /**
     * Starts at 0, so the first item is highlighted until setCurItem is called.
     */
    private int curIndex;

    public DateSelectAdapter(Context context,List<String> list){
        super(context, R.layout.item_wheelview_number,0);
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    public void setCurItem(int item) {
        this.curIndex = item;
        notifyDataChangedEvent();
    }
    @Override
    protected CharSequence getItemText(int index) {
        return list.get(index);
    }
    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        convertView=super.getItem(index, convertView, parent);
        // Text and colour are both set on every call, because convertView may last have shown a
        // different index with the other colour.
        TextView timeNumber= (TextView) convertView.findViewById(R.id.wheelview_number);
        timeNumber.setText(list.get(index));
        if(index==curIndex){
            timeNumber.setTextColor(0xFF333333);
        }else{
            timeNumber.setTextColor(0xFF999999);
        }
        return convertView;
    }
}

/*
 * Supplies rows of the item_order layout for a list of strings, handing both to the SimpleAdapter
 * base class.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;

import com.android.solvovan.health.doctor.R;

import java.util.List;

/**
 * SimpleAdapter over strings using the item_order layout.
 */
public class OrderDetailAdapter extends SimpleAdapter<String> {
    public OrderDetailAdapter(Context context, List<String> list) {
        super(context, R.layout.item_order, list);
    }

    /**
     * This override reads nothing from the string item and leaves the row's views as the layout
     * defines them.
     */
    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}

/*
 * ListView adapter that lists day counts, each shown as the number followed by 天, and highlights
 * the row whose position equals the public select field with a checked background and white text.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;

import java.util.List;

public class FateListAdapter extends android.widget.BaseAdapter {
    private List<Integer> list;
    /**
     * Position of the highlighted row; any value that matches no position, such as -1, highlights
     * nothing, and changes show only after notifyDataSetChanged.
     */
    public int select;

    private Context context;
    private LayoutInflater mInflater;

    public FateListAdapter(Context context, List<Integer> list, int select) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.select = select;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    @Override
    public Integer getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater
                    .inflate(R.layout.item_useage_layout, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An item of 7 is shown as 7天.
        holder.tv_name.setText(getItem(position) + "天");

        // Both branches set the colour and the background, so a recycled row never keeps the
        // previous highlight.
        if (position == select) {
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
            holder.tv_name.setBackgroundResource(R.drawable.backgroud_btn_checked);
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#313131"));
            holder.tv_name.setBackgroundResource(R.drawable.backgroud_btn_normals);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
    }
}

/*
 * Adapts a list of DrugStatusBean status options for a list view, each row showing the bean's
 * name. It reuses the sort-list row layout and its tv_sortname TextView. Rows are recycled through
 * a ViewHolder kept in the view tag. The public select field picks the row drawn in the main
 * color, and the caller refreshes the adapter after changing it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugStatusBean;

import java.util.List;

public class StatuslistAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<DrugStatusBean> list;
    /**
     * Highlighted position, defaulting to the first row. It has no bounds check, so an index past
     * the end highlights nothing.
     */
    public int select = 0;


    public StatuslistAdapter(Activity context, List<DrugStatusBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so getView and getItem are never reached for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public DrugStatusBean getItem(int position) {
        // No null guard here; it relies on getCount returning zero for a null list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Shares item_sortlist_layout with the sort list, so that layout must keep the
            // tv_sortname id for this cast and lookup to work.
            convertView = mInflater.inflate(R.layout.item_sortlist_layout, null);
            viewHolder.sortName = (TextView) convertView.findViewById(R.id.tv_sortname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The color is reset on every bind, so reused rows never keep a stale highlight.
        if (position == select) {
            viewHolder.sortName.setTextColor(context.getResources().getColor(R.color.color_main));
        } else {
            viewHolder.sortName.setTextColor(Color.parseColor("#999999"));
        }
        viewHolder.sortName.setText(getItem(position).name);

        return convertView;
    }

    class ViewHolder {
        TextView sortName;

    }
}

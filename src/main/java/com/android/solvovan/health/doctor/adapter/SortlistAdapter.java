/*
 * Adapts a list of OrdersBean sort options for a list view, one TextView per row showing
 * orderbyname. Rows are recycled through a ViewHolder kept in each view's tag. The public select
 * field marks the row drawn in the main color. A caller that changes select has to refresh the
 * adapter before the colors move.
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
import com.android.solvovan.health.doctor.bean.OrdersBean;

import java.util.List;

public class SortlistAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<OrdersBean> list;
    /**
     * Index of the highlighted row, first row by default. It is set from outside with no bounds
     * check, so a value outside 0..count-1 highlights nothing.
     */
    public int select = 0;


    public SortlistAdapter(Activity context, List<OrdersBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter instead of a crash, so getView is never asked for a
        // row.
        return list != null ? list.size() : 0;
    }

    @Override
    public OrdersBean getItem(int position) {
        // Unlike getCount there is no null guard; it is only safe because a null list reports zero
        // rows.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The TextView is looked up only when a row is first inflated; recycled rows get it back
        // from the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_sortlist_layout, null);
            viewHolder.sortName = (TextView) convertView.findViewById(R.id.tv_sortname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a color on every bind, so a recycled row that was highlighted before
        // does not keep the main color.
        if (position == select) {
            viewHolder.sortName.setTextColor(context.getResources().getColor(R.color.color_main));
        } else {
            viewHolder.sortName.setTextColor(Color.parseColor("#999999"));
        }
        viewHolder.sortName.setText(getItem(position).orderbyname);

        return convertView;
    }

    class ViewHolder {
        TextView sortName;

    }
}

/*
 * Shows UseageBean usage options as a list of buttons with ItemName as the label. The row at
 * select gets the checked background and white text, and every other row the normal background and
 * dark text. The starting selection comes from the constructor, and the public field lets a caller
 * move it before refreshing the adapter.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.UseageBean;

import java.util.List;

public class UseagelistAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<UseageBean> list;
    /**
     * Selected row index. It has no bounds check, so an index outside the list leaves every row
     * unselected.
     */
    public int select;


    public UseagelistAdapter(Context context, List<UseageBean> list, int select) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.select = select;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem is never called on it.
        return list != null ? list.size() : 0;
    }

    @Override
    public UseageBean getItem(int position) {
        // No null guard; it relies on getCount being zero for a null list.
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
            convertView = mInflater.inflate(R.layout.item_useage_layout, null);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(getItem(position).ItemName);
        // Text color and background are both set in each branch on every bind, so recycled rows
        // drop a previous selection's style.
        if (position == select) {
            viewHolder.tv_name.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tv_name.setBackgroundResource(R.drawable.backgroud_btn_checked);
        } else {
            viewHolder.tv_name.setTextColor(Color.parseColor("#313131"));
            viewHolder.tv_name.setBackgroundResource(R.drawable.backgroud_btn_normals);
        }


        return convertView;
    }

    class ViewHolder {
        TextView tv_name;

    }
}

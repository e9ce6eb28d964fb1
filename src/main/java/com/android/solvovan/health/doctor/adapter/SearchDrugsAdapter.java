/*
 * Shows drug search results in a ListView-style list, one row per DrugBean with its name and total
 * stock. Rows are recycled through a ViewHolder kept in the view's tag, so findViewById runs only
 * when a new row is inflated. A null list is treated as empty.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugBean;

import java.util.List;

public class SearchDrugsAdapter extends android.widget.BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Held by reference, so changes to the caller's list appear after notifyDataSetChanged.
     */
    private List<DrugBean> drugBeanList;

    public SearchDrugsAdapter(Context context, List<DrugBean> list) {
        mInflater = LayoutInflater.from(context);
        drugBeanList = list;
    }

    @Override
    public int getCount() {
        return drugBeanList != null ? drugBeanList.size() : 0;
    }

    @Override
    public DrugBean getItem(int position) {
        return drugBeanList != null ? drugBeanList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so layout parameters on the root of the row's XML are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_search_drugs_layout, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.item_search_drugs_title);
            viewHolder.info = (TextView) convertView.findViewById(R.id.item_search_drugs_info);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getCount returns 0 for a null list, so getView is not reached with the null that getItem
        // would give in that case.
        DrugBean drugBean = getItem(position);
        viewHolder.title.setText(drugBean.name);
        viewHolder.info.setText("库存:" + drugBean.totalStock);
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView info;
    }
}

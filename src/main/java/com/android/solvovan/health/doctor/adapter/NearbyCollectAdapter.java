/*
 * Shows a list of articles as rows of title and link text, reusing inflated rows through a
 * ViewHolder stored in the view tag. The divider under a row is hidden only at the last position,
 * so the list ends without a trailing line.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ArticleBean;

import java.util.List;

public class NearbyCollectAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<ArticleBean> list;

    public NearbyCollectAdapter(Activity context, List<ArticleBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is read here without a null check, so the constructor needs a non-null list.
        return list.size();
    }

    @Override
    public ArticleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            View rowView = mInflater.inflate(R.layout.item_collectinearby_layout, null);
            holder.v_line = rowView.findViewById(R.id.v_line);
            holder.title = (TextView)rowView.findViewById(R.id.title);
            holder.link = (TextView)rowView.findViewById(R.id.link);
            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With 4 items, positions 0 to 2 show the divider and position 3 hides it. Visibility is
        // set on every bind because a recycled row keeps whatever it had before.
        if (position+1 == list.size()) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        holder.title.setText(getItem(position).title);
        holder.link.setText(getItem(position).link);

        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView link;
        View v_line;
    }
}

/*
 * Shows MsgBean entries in a ListView, one recycled row per entry, filling only the description
 * text and hiding the divider under the last row.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.MsgBean;

import java.util.List;

public class MessagelistAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<MsgBean> list;
    private Activity context;

    public MessagelistAdapter(Activity context, List<MsgBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public MsgBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the row is inflated and its children are cached in the view's tag; recycled
        // rows reuse that holder instead of searching again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_messageslist_layout, null);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            holder.iv_msg = (ImageView) convertView.findViewById(R.id.iv_msg);
            holder.tv_title = (TextView) convertView.findViewById(com.solvovan.zhiduoxing.doctor.R.id.tv_title);
            holder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.v_line = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_des.setText(getItem(position).msg);
        // Both branches set the divider, because a recycled row that was last may later show an
        // earlier entry and needs its line back; e.g. with 3 items only position 2 hides it.
        if (position == list.size()-1) {
            holder.v_line.setVisibility(View.GONE);
        }else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        RelativeLayout rl_bg;
        ImageView iv_msg;
        TextView tv_title;
        TextView tv_des;
        View v_line;
    }
}

/*
 * Lists news items with a thumbnail, title, view count and input time, and opens the item's detail
 * page in WebviewActivity when a row is tapped. The constructor picks a base url once from the
 * stored login info. getView appends a detail path and the item id to that url inside each row's
 * click listener. type "home" chooses the card layout and leaves the divider as the layout
 * declares it; any other value uses the plain layout and hides the divider after the last row.
 * Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.NewsBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<NewsBean> list;
    private String type;
    /**
     * Fixed at construction, so a later change to the stored login info is not seen by an adapter
     * that already exists.
     */
    private String url;

    public NewsAdapter(Activity context, List<NewsBean> list, String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        this.type = type;
        // The base url comes from the "version" field of the JSON stored under LOGIN_INFO. "1"
        // picks the first path, and any other value, including a missing field, picks the second.
        // If the stored text does not parse, the exception is logged and the second path is used.
        String version = (String) SharePreferenceUtil.get(context, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(version);
            String res = jsonObject.optString("version");
            if ("1".equals(res)) {
                url = "http://app.example/basictwo/";
            } else {
                url = "http://app.example/professionaltwo/";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            url = "http://app.example/professionaltwo/";
        }
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public NewsBean getItem(int position) {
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
            View rowView;
            // The layout is chosen only at inflation; type never changes for this adapter, so
            // recycled rows always match it.
            if ("home".equals(type)) {
                rowView = mInflater.inflate(R.layout.item_news_layout_card, null);
            } else {
                rowView = mInflater.inflate(R.layout.item_news_layout, null);
            }
            holder.icon = (RoundAngleImageView) rowView.findViewById(R.id.item_news_icon);
            holder.view_line = rowView.findViewById(R.id.view_line);
            holder.title = (TextView) rowView.findViewById(R.id.item_news_title);
            holder.time = (TextView) rowView.findViewById(R.id.item_news_time);
            holder.num = (TextView) rowView.findViewById(R.id.item_news_num);
            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(getItem(position).title);
        holder.num.setText(getItem(position).views);
        holder.time.setText(getItem(position).inputTime);

        // Home cards keep the divider visibility from their layout. Elsewhere it is hidden only
        // for the last row, e.g. position 9 of 10 items.
        if (!"home".equals(type)) {
            if (position + 1 == list.size()) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
        }

        GlideUtil.loadImage(context, getItem(position).thumb, holder.icon, R.drawable.icon_no_image2);

        // A new listener is attached on every bind, so a recycled row opens the item it now shows
        // and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The page address is the base url, then "discover/detail.html?id=", then the item
                // id; id 42 ends in "detail.html?id=42". Both extras receive the same string.
                intent.putExtra("EXTRA_STRING", url + "discover/detail.html?id=" + getItem(position).id);
                intent.putExtra("EXTRA_STRING2", url + "discover/detail.html?id=" + getItem(position).id);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so each inflated row is searched only once.
     */
    class ViewHolder {
        TextView title;
        TextView time;
        TextView num;
        RoundAngleImageView icon;
        View view_line;
    }
}

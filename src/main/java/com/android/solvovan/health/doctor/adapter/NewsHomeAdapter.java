/*
 * Lists home page news items with a thumbnail, title, view count and input time, and opens each
 * item's detail page in WebviewActivity on tap. The base url is chosen once in the constructor
 * from the stored login info, and each row's click listener adds the detail path and the item id
 * to it. With type "home" rows use the card layout and keep its divider as declared; otherwise the
 * plain layout is used and the last row hides its divider. Row views are reused through a
 * ViewHolder held in the view tag, and the data comes through the getters of IndexBean.NewsBean.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页资讯
 */
public class NewsHomeAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<IndexBean.NewsBean> list;
    private String type;
    /**
     * Set once in the constructor and shared by the click listeners of all rows.
     */
    private String url;

    public NewsHomeAdapter(Activity context, List<IndexBean.NewsBean> list, String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
        // Read at inflation to pick the layout and at each bind to decide whether the divider is
        // managed here.
        this.type = type;
        // The "version" field in the stored LOGIN_INFO JSON picks the base url. "1" selects the
        // first path and anything else selects the second. A parse failure is logged and
        // also selects the second.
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
    public IndexBean.NewsBean getItem(int position) {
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
            // Only newly inflated rows reach this choice; a recycled row keeps its layout, which
            // is safe to reuse because type is fixed per adapter.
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

        holder.title.setText(getItem(position).getTitle());
        holder.num.setText(getItem(position).getViews());
        holder.time.setText(getItem(position).getInputtime());

        // Outside the home screen the divider is shown on every row except the last; with 3 items,
        // position 2 hides it. Home cards leave the divider as their layout sets it.
        if (!"home".equals(type)) {
            if (position + 1 == list.size()) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }
        }

        GlideUtil.loadImage(context, getItem(position).getThumb(), holder.icon, R.drawable.icon_no_image2);

        // The listener is replaced on every bind, so the position captured by the listener always
        // matches the item the row shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The page address is the base url, "discover/detail.html?id=" and the item id;
                // for id 7 it ends in "detail.html?id=7". The same address goes into both extras.
                intent.putExtra("EXTRA_STRING", url + "discover/detail.html?id=" + getItem(position).getId());
                intent.putExtra("EXTRA_STRING2", url + "discover/detail.html?id=" + getItem(position).getId());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    class ViewHolder {
        TextView title;
        TextView time;
        TextView num;
        RoundAngleImageView icon;
        View view_line;
    }
}

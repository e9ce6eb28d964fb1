/*
 * Builds AdapterView rows for VideoBean courses, each with a title, a cover image, an optional tag
 * image and a price line. getView reuses convertView through a ViewHolder stored as the view's
 * tag. It then composes the price text from the charge, discount and point fields. When a discount
 * applies, the original price is shown struck through in a second text view.
 */
package com.android.solvovan.health.doctor.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.VideoBean;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

public class HomeOnlinClassroomAdapter extends BaseAdapter {
    private BaseEvent baseEvent;
    private List<VideoBean> videoBeans;
    private LayoutInflater mInflater;

    public HomeOnlinClassroomAdapter(BaseEvent baseEvent, List<VideoBean> videoBeans) {
        this.mInflater = LayoutInflater.from(baseEvent.activity);
        this.baseEvent = baseEvent;
        this.videoBeans = videoBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem returns null for it.
        return videoBeans != null ? videoBeans.size() : 0;
    }

    @Override
    public VideoBean getItem(int position) {
        return videoBeans != null ? videoBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout params from the item layout are
            // not applied.
            convertView = mInflater.inflate(R.layout.item_home_online_classroom_layout, null);
            holder.title = (TextView) convertView.findViewById(R.id.item_layout_title);
            holder.price = (TextView) convertView.findViewById(R.id.item_layout_price);
            holder.cost = (TextView) convertView.findViewById(R.id.item_layout_cost);
            holder.icon = (RoundAngleImageView) convertView.findViewById(R.id.item_layout_icon);
            holder.tag = (RoundAngleImageView) convertView.findViewById(R.id.item_layout_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(getItem(position).getTitle());
        // 价格
        holder.cost.setText("");
        String data = "免费";
        // Any is_charge value other than "0", null included, takes the paid path. "0" leaves the
        // price as 免费 (free).
        if(!"0".equals(getItem(position).getIs_charge())) {
            data = getItem(position).getOrigin_price();
            String origin = getItem(position).getOrigin_price();
            // With is_discount "1", the discount price replaces the origin price as the displayed
            // amount.
            if ("1".equals(getItem(position).getIs_discount())) {
                data = getItem(position).getDiscount_price();
            }
            if (!TextUtils.isEmpty(data)) {
                data = "¥" + data;
            }
            // 点数
            if ("1".equals(getItem(position).getIs_point())) {
                // Example: origin_price "100", is_discount "1", discount_price "80", is_point "1",
                // discount_point 0 and point 50 give the price "¥80 / 50积分" and the struck-through
                // cost "100 / 50积分".
                if (!TextUtils.isEmpty(data)) {
                    data += " / ";
                    origin += " / ";
                }
                // A positive discount_point takes precedence over point in the displayed price,
                // while the struck-through origin text always uses point.
                if (getItem(position).getDiscount_point() > 0) {
                    data += getItem(position).getDiscount_point();
                } else {
                    data += getItem(position).getPoint();
                }
                data += "积分";
                origin += getItem(position).getPoint() + "积分";
            }
            if ("1".equals(getItem(position).getIs_discount())) {
                // Only discounted rows fill the cost view and set the strike-through flag on its
                // paint.
                holder.cost.setText(origin);
                holder.cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        }
        holder.price.setText(data);
        GlideUtil.loadImage(baseEvent.activity, getItem(position).getPic_url(), holder.icon,R.drawable.icon_no_image);
        // The tag image is hidden when its URL is empty, so a recycled row does not keep the
        // previous item's tag.
        if (!TextUtils.isEmpty(getItem(position).getTag())) {
            holder.tag.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(baseEvent.activity, getItem(position).getTag(),holder.tag);
        } else
            holder.tag.setVisibility(View.GONE);
        return convertView;
    }

    class ViewHolder {
        public TextView title;
        public TextView price;
        public TextView cost;
        public RoundAngleImageView icon;
        public RoundAngleImageView tag;
    }
}

/*
 * Fills a ListView with nearby clinic rows, each showing an image, a name, a distance and a
 * wrapping row of tag labels. The type passed to the constructor is read both when a row is
 * inflated and when it is bound. "home" selects a card layout, top, middle and bottom backgrounds
 * by position, and at most two tags. Any other value uses the plain layout and shows every tag.
 * Rows are recycled through a ViewHolder kept in the view tag, so each bound field is set again on
 * every getView call.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.flowlayout.FlowLayout;
import com.android.solvovan.health.doctor.widget.flowlayout.TagAdapter;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class NearbyClinicAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<NearbyClinicBean> list;
    /**
     * Compared with "home" by equals, so null or any other text takes the non-home branches
     * everywhere.
     */
    private String type;

    public NearbyClinicAdapter(Activity context, List<NearbyClinicBean> list, String type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows empty instead of being asked for items.
        return list != null ? list.size() : 0;
    }

    @Override
    public NearbyClinicBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A recycled view reuses the holder stored in its tag. The layout depends only on type,
        // which is fixed for the adapter, so a recycled row always has the layout its holder was
        // built for.
        if (convertView == null) {
            holder = new ViewHolder();
            View rowView;
            if ("home".equals(type)) {
                rowView = mInflater.inflate(R.layout.item_nearby_clinic_card, null);
            } else {
                rowView = mInflater.inflate(R.layout.item_nearby_clinic, null);
                // The icon view is looked up only for the plain layout.
                holder.icon = (RoundAngleImageView) rowView.findViewById(R.id.item_nearby_clinic_icon);
            }
            holder.title = (TextView) rowView.findViewById(R.id.item_nearby_clinic_title);
            holder.distance = (TextView) rowView.findViewById(R.id.item_nearby_clinic_distance);

            holder.view_line = rowView.findViewById(R.id.view_line);
            holder.tags = (TagFlowLayout) rowView.findViewById(R.id.item_nearby_clinic_tags);

            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideUtil.loadImage(context, getItem(position).headIcon, holder.icon, R.drawable.icon_no_image);
        holder.title.setText(getItem(position).name);
        holder.distance.setText(getItem(position).distance);
        if ("home".equals(type)) {
            int size = list.size();
            // The backgrounds make the rows look like one grouped card: the last row gets the
            // bottom selector and hides its divider, the first row gets the top one, and the rest
            // get the middle one. With 3 rows, position 0 is top, 1 is middle and 2 is bottom; a
            // single row takes the bottom style because the last-row test runs first.
            if (position + 1 == size) {
                convertView.setBackgroundResource(R.drawable.selector_item_bottom);
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
                if (position == 0) {
                    convertView.setBackgroundResource(R.drawable.selector_item_top);
                } else {
                    convertView.setBackgroundResource(R.drawable.selector_item);
                }
            }
            // This local list shadows the field and holds only the first two tags, so a clinic
            // with 5 tags shows tags 0 and 1 on the home card.
            List<String> list = new ArrayList<>();
            // Two or fewer tags are handed to the tag adapter as they are.
            if (getItem(position).tags.size() > 2) {
                for (int i = 0; i < 2; i++) {
                    list.add(getItem(position).tags.get(i));
                }
                holder.tags.setAdapter(new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Passing false keeps inflate from attaching the label, which uses the
                        // flow layout for its layout params and leaves the returned view to the
                        // caller.
                        TextView textView = (TextView) mInflater.inflate(R.layout.item_nearby_clinic_tv_home,
                                holder.tags, false);
                        textView.setText(s);
                        return textView;
                    }
                });
            } else {
                holder.tags.setAdapter(new TagAdapter<String>(getItem(position).tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView textView = (TextView) mInflater.inflate(R.layout.item_nearby_clinic_tv_home,
                                holder.tags, false);
                        textView.setText(s);
                        return textView;
                    }
                });
            }
        } else {
            // Outside the home screen every tag is shown, using the plain tag label layout.
            holder.tags.setAdapter(new TagAdapter<String>(getItem(position).tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = (TextView) mInflater.inflate(R.layout.item_nearby_clinic_tv,
                            holder.tags, false);
                    textView.setText(s);
                    return textView;
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row and not on every
     * bind.
     */
    class ViewHolder {
        TextView title;
        TextView distance;
        TagFlowLayout tags;
        RoundAngleImageView icon;
        View view_line;
    }
}

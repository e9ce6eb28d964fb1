/*
 * Feeds an expandable list with course sections as groups and each section's video entries as
 * children. Group rows show a two-digit index, the section title, an arrow matching the expansion
 * state and a divider hidden on the first section; child rows show the video title and its
 * duration. Tapping a child records its group and child index on the shared CourseDetailsEvent and
 * calls its setDataSource, which is the only way this adapter reports a choice.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CatalogsBean;
import com.android.solvovan.health.doctor.bean.VideoCourseMediasBean;
import com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent;
import com.android.solvovan.health.doctor.utils.TimeUtil;

import java.util.List;

public class DirectoryAdapter extends BaseExpandableListAdapter {

    private LayoutInflater mInflater;
    private CourseDetailsEvent baseEvent;
    private List<CatalogsBean> catalogsBeanList;

    public DirectoryAdapter(CourseDetailsEvent baseEvent, List<CatalogsBean> catalogsBeanList) {
        // 获得LayoutInflater对象
        mInflater = LayoutInflater.from(baseEvent.activity);
        this.baseEvent = baseEvent;
        this.catalogsBeanList = catalogsBeanList;
    }

    @Override
    public int getGroupCount() {
        return catalogsBeanList != null ? catalogsBeanList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null section list, or a section whose media list is null, counts as having zero
        // children.
        return catalogsBeanList != null && catalogsBeanList.get(groupPosition).getVideo_course_medias() != null ? catalogsBeanList.get(groupPosition).getVideo_course_medias().size() : 0;
    }

    @Override
    public CatalogsBean getGroup(int groupPosition) {
        // Unlike the counts, these lookups assume a non-null list; the list only asks for
        // positions the counts allow.
        return catalogsBeanList.get(groupPosition);
    }

    @Override
    public VideoCourseMediasBean getChild(int groupPosition, int childPosition) {
        return catalogsBeanList.get(groupPosition).getVideo_course_medias().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // IDs are plain positions, which shift when the data changes, so they are not reported as
        // stable.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 如果当前没有初始化过，那么初始化并为其设置tag，若果初始化过了，就直接复用，并获取它的tag
        if (convertView == null) {
            holder = new ViewHolder();
            // 得到布局文件
            convertView = mInflater.inflate(R.layout.item_directory_group_layout, null);
            holder.title = (TextView) convertView.findViewById(R.id.item_layout_title);
            holder.name = (TextView) convertView.findViewById(R.id.item_layout_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.item_layout_icon);
            holder.view = convertView.findViewById(R.id.item_layout_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.view.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        holder.icon.setImageResource(isExpanded ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
        // Pads to two digits up to the ninth section: position 0 gives "01", 8 gives "09", 9 gives
        // "10".
        holder.title.setText(groupPosition < 9 ? ("0" + (groupPosition + 1)) : (groupPosition + 1) + "");
        holder.name.setText(getGroup(groupPosition).getSection_title());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 如果当前没有初始化过，那么初始化并为其设置tag，若果初始化过了，就直接复用，并获取它的tag
        if (convertView == null) {
            holder = new ViewHolder();
            // 得到布局文件
            convertView = mInflater.inflate(R.layout.item_directory_child_layout, null);
            holder.time = (TextView) convertView.findViewById(R.id.item_layout_time);
            holder.name = (TextView) convertView.findViewById(R.id.item_layout_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoCourseMediasBean child = getChild(groupPosition, childPosition);
        // A null title is written as empty text so a recycled row does not keep the previous
        // child's title.
        if (child.getTitle() != null) {
            holder.name.setText(child.getTitle());
        } else {
            holder.name.setText("");
        }
        // Duration is scaled by 1000 before formatting; the long literal makes the product a long,
        // so large values cannot overflow int.
        holder.time.setText(TimeUtil.getTimeHHmmss(getChild(groupPosition, childPosition).getDuration() * 1000L));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both indexes are stored before setDataSource is called, so they are in place
                // when it runs.
                baseEvent.groupPosition = groupPosition;
                baseEvent.childPosition = childPosition;
                baseEvent.setDataSource();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable; taps are handled by the click listener set on each
        // child row instead.
        return false;
    }

    /**
     * One holder class serves both row kinds: group rows fill title, name, icon and view, child
     * rows only time and name.
     */
    class ViewHolder {
        TextView title, name, time;
        ImageView icon;
        View view;
    }

}

/*
 * Lists the series as a menu and styles the row at curIndex as current: white background, 13sp
 * bold text and a visible marker. All other rows get grey, 12sp plain text and no marker. curIndex
 * is a public field with no setter, so a caller that changes it must redraw the list itself for
 * the style to move.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.databinding.ItemProjectGroupLayoutBinding;

import java.util.List;

public class ProjectGroupAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<SeriesBean> seriesBeanList;
    /**
     * Starts at 0, so the first series shows as current.
     */
    public int curIndex = 0;

    public ProjectGroupAdapter(Context context, List<SeriesBean> list) {
        mInflater = LayoutInflater.from(context);
        seriesBeanList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return seriesBeanList != null ? seriesBeanList.size() : 0;
    }

    @Override
    public SeriesBean getItem(int pisition) {
        return seriesBeanList.get(pisition);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        GroupViewHolder mHolder;
        // Same holder pattern as the other adapters: the binding is created once per inflated row
        // and read back from the tag.
        if (convertView == null) {
            mHolder = new GroupViewHolder();
            convertView = mInflater.inflate(R.layout.item_project_group_layout, null);
            mHolder.projectGroupLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (GroupViewHolder) convertView.getTag();
        }
        mHolder.projectGroupLayoutBinding.setSeriesBean(getItem(i));
        mHolder.projectGroupLayoutBinding.itemProjectGroupLayout.setBackgroundResource(curIndex == i? R.color.color_ffffff:R.color.color_F5F5F5);
        mHolder.projectGroupLayoutBinding.itemProjectGroupText.setTextSize(curIndex==i?13:12);
        mHolder.projectGroupLayoutBinding.itemProjectGroupText.setTypeface(curIndex==i? Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
        mHolder.projectGroupLayoutBinding.itemProjectGroupView.setVisibility(curIndex==i?View.VISIBLE:View.GONE);
        // The bottom interval shows under the last row only.
        mHolder.projectGroupLayoutBinding.itemProjectGroupInterval.setVisibility(i!=getCount()-1?View.GONE:View.VISIBLE);
        return convertView;
    }

    class GroupViewHolder {
        ItemProjectGroupLayoutBinding projectGroupLayoutBinding;
    }

}

/*
 * Shows a list of frequency options (FrequencyBean.ItemName) and highlights the one whose index
 * equals select. The highlighted row gets white text on the checked background, and every other
 * row gets dark text on the normal background. select is public, and the adapter never changes it
 * itself, so whoever changes it must redraw the list for the highlight to move.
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
import com.android.solvovan.health.doctor.bean.FrequencyBean;

import java.util.List;

public class FrequencyListAdapter extends BaseAdapter {

    private Context context;
    private List<FrequencyBean> list;
    private LayoutInflater mInflater;
    /**
     * Index of the highlighted row; a value outside 0..count-1, such as -1, highlights nothing.
     */
    public int select;
    public FrequencyListAdapter(Context context, List<FrequencyBean> medicineBeans, int select) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = medicineBeans;
        this.select = select;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return list != null ? list.size() : 0;
    }

    @Override
    public FrequencyBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_useage_layout, null);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv_name.setText(getItem(position).ItemName);
        // Both branches set text colour and background, since a recycled row may still carry the
        // highlighted style.
        if (position == select) {
            viewHolder.tv_name.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.tv_name.setBackgroundResource(R.drawable.backgroud_btn_checked);
        } else {
            viewHolder.tv_name.setTextColor(Color.parseColor("#313131"));
            viewHolder.tv_name.setBackgroundResource(R.drawable.backgroud_btn_normals);
        }
        return view;
    }

    class ViewHolder {
        TextView tv_name;
    }

}

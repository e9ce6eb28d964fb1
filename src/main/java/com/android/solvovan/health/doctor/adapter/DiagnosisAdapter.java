/*
 * Displays TagBean entries as rows with a name and a view whose selected state mirrors the bean's
 * isSelect flag. Tapping a row flips that flag in the caller's list and rebinds all rows, so the
 * list is where selections are kept and read back.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.TagBean;

import java.util.List;

public class DiagnosisAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Held by reference, so toggles write into the caller's beans.
     */
    private List<TagBean> tagBeanList;

    public DiagnosisAdapter(Context context, List<TagBean> tagBeanList) {
        // 获得LayoutInflater对象
        mInflater = LayoutInflater.from(context);
        this.tagBeanList = tagBeanList;
    }

    @Override
    public int getCount() {
        return tagBeanList != null ? tagBeanList.size() : 0;
    }

    @Override
    public TagBean getItem(int position) {
        return tagBeanList != null ? tagBeanList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 如果当前没有初始化过，那么初始化并为其设置tag，若果初始化过了，就直接复用，并获取它的tag
        if (convertView == null) {
            holder = new ViewHolder();
            // 得到布局文件
            convertView = mInflater.inflate(R.layout.item_diagnosis_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_diagnosis_name);
            holder.view = convertView.findViewById(R.id.item_diagnosis_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(getItem(position).name);
        holder.view.setSelected(getItem(position).isSelect);
        // Set on every bind, not only on inflation, so a recycled row toggles the bean at its
        // current position rather than the one it was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the flip, the full rebind re-runs setSelected so the row shows the new
                // state.
                getItem(position).isSelect = !getItem(position).isSelect;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView name;
        View view;
    }

}

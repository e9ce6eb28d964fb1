/*
 * Backs a list of AreaBean rows through data binding: each row view is inflated from
 * item_area_layout once, bound to an ItemAreaLayoutBinding that is kept in a ViewHolder tag, and
 * on reuse only the bound AreaBean is swapped.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.databinding.ItemAreaLayoutBinding;

import java.util.List;

public class AreaAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private List<AreaBean> areaBeanList;

    //构造函数,
    public AreaAdapter(Context context, List<AreaBean> list) {
        mInflater = LayoutInflater.from(context);
        this.areaBeanList = list;
    }

    //获取数据的总数
    @Override
    public int getCount() {
        // A null list counts as empty, so getView is not asked for any row and getItem's null
        // branch is not reached through the list view.
        return areaBeanList != null ? areaBeanList.size() : 0;
    }

    //根据index获取数据的某一项
    @Override
    public AreaBean getItem(int index) {
        return areaBeanList != null ? areaBeanList.get(index) : null;
    }

    //设置每一项的id
    @Override
    public long getItemId(int i) {
        return i;
    }

    //返回自定义的view
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_area_layout,null);
            // DataBindingUtil.bind attaches the generated binding to the inflated root view; the
            // holder keeps it so that recycled rows skip this step.
            holder.areaLayoutBinding= DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.areaLayoutBinding.setAreaBean(getItem(position));

        return convertView;
    }

    class ViewHolder {
        ItemAreaLayoutBinding areaLayoutBinding;
    }
}

/*
 * Backs a list of BrandBean rows through data binding: item_brand_layout is inflated once per row
 * view, and its ItemBrandLayoutBinding is stored in a ViewHolder set as the view's tag. After
 * that, each getView call only hands the binding the BrandBean at that position.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.databinding.ItemBrandLayoutBinding;

import java.util.List;

public class BrandAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private List<BrandBean> brandBeanList;

    //构造函数,
    public BrandAdapter(Context context, List<BrandBean> list) {
        mInflater = LayoutInflater.from(context);
        this.brandBeanList = list;
    }

    //获取数据的总数
    @Override
    public int getCount() {
        return brandBeanList != null ? brandBeanList.size() : 0;
    }

    //根据index获取数据的某一项
    @Override
    public BrandBean getItem(int index) {
        // Returns null for a null list, which getCount already reports as empty, so the list view
        // does not ask for rows in that case.
        return brandBeanList != null ? brandBeanList.get(index) : null;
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
            convertView = mInflater.inflate(R.layout.item_brand_layout,null);
            holder.brandLayoutBinding= DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Setting the bean lets the layout's binding expressions refresh the row, so no child view
        // is touched directly here.
        holder.brandLayoutBinding.setBrandBean(getItem(position));

        return convertView;
    }

    class ViewHolder {
        ItemBrandLayoutBinding brandLayoutBinding;
    }
}

/*
 * Lists the DrugBean entries of a template through the generated data binding for
 * item_template_details_layout. Each row shows the drug name, a line total and a composed usage
 * line. A ViewHolder in the view tag keeps the binding so recycled rows reuse it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ItemTemplateDetailsLayoutBinding;

import java.util.List;

public class TemplateDetailsAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<DrugBean> drugBeanList;

    public TemplateDetailsAdapter(Context context, List<DrugBean> drugBeanList) {
        mInflater = LayoutInflater.from(context);
        this.drugBeanList = drugBeanList;
    }

    @Override
    public int getCount() {
        return drugBeanList != null ? drugBeanList.size() : 0;
    }

    @Override
    public DrugBean getItem(int i) {
        // Returns null for a null list, but getCount reports zero in that case, so getView never
        // dereferences that null.
        return drugBeanList != null ? drugBeanList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_template_details_layout, null);
            viewHolder = new ViewHolder();
            // The binding is created once per inflated row and held in the tag, so each bind only
            // sets text.
            viewHolder.templateDetailsLayoutBinding = DataBindingUtil.bind(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.templateDetailsLayoutBinding.itemTemplateDetailsLayoutTitle.setText(getItem(i).name);

        // The line total is the price string parsed as a double times num, with two decimals;
        // price "12.5" with num 3 gives "¥37.50". A non-numeric price throws
        // NumberFormatException, and String.format uses the default locale's decimal separator.
        viewHolder.templateDetailsLayoutBinding.itemTemplateDetailsLayoutPrice.setText("¥" + String.format("%.2f", Double.valueOf(getItem(i).price) * getItem(i).num));

        //info属性拼接
        String infoStr = getItem(i).num + getItem(i).PackingUnitName + "  " + getItem(i).Dose + "/" + getItem(i).PreparationUnitName + "  " + getItem(i).UseMethodName;
        // For example, num 2 with a packing unit, a dose, a preparation unit and a method name
        // gives "2<unit>  <dose>/<unit>  <method>". A null field appears as the text "null".
        viewHolder.templateDetailsLayoutBinding.itemTemplateDetailsLayoutInfo.setText(infoStr);


        return view;
    }

    class ViewHolder {
        ItemTemplateDetailsLayoutBinding templateDetailsLayoutBinding;
    }
}

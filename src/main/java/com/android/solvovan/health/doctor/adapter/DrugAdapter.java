/*
 * ListView adapter for the DrugBean entries of a prescription. Each row shows the drug name, an
 * info line built from quantity, unit, usage method, item name and days, and a price equal to the
 * unit price times the total count. Tapping a row's delete button stores that row's index in
 * curIndex and shows one shared confirmation dialog. When the dialog calls sure(), the entry is
 * flagged, dropped from the static AddDrugsEvent.AcceptsDrugBeanList and from this list, and the
 * view is refreshed.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ItemDrugLayoutBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;

import java.util.List;

public class DrugAdapter extends BaseAdapter implements PromptBoxDialog.PromptBoxDialogListener {
    /**
     * A field rather than a local; it holds the info text built for the row being bound and is
     * read only at the end of that same getView call.
     */
    String info;
    private LayoutInflater mInflater;
    private List<DrugBean> drugBeanList;
    private PromptBoxDialog promptBoxDialog;
    /**
     * Index of the row whose delete was tapped last; sure() reads it, so it must be set before the
     * dialog is shown.
     */
    private int curIndex;
    private String cantdel;

    public DrugAdapter(Context mContext, List<DrugBean> drugBeanList,String cantdel) {
        mInflater = LayoutInflater.from(mContext);
        this.drugBeanList = drugBeanList;
        // One dialog is built here and reused for every row; only curIndex tells sure() which row
        // it was opened for.
        promptBoxDialog = new PromptBoxDialog(mContext, "是否删除该药品？");
        promptBoxDialog.setListener(this);
        this.cantdel=cantdel;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never called with it.
        return drugBeanList != null ? drugBeanList.size() : 0;
    }

    @Override
    public DrugBean getItem(int i) {
        return drugBeanList != null ? drugBeanList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent; the holder with its binding is stored as the view's tag
            // so recycled views skip inflation.
            view = mInflater.inflate(R.layout.item_drug_layout, null);
            holder.itemDrugLayoutBinding = DataBindingUtil.bind(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.itemDrugLayoutBinding.itemDrugTitle.setText(getItem(i).name);
        // Any non-empty cantdel value hides the delete button on every row.
        if (!TextUtils.isEmpty(cantdel)){
            holder.itemDrugLayoutBinding.itemDrugDelete.setVisibility(View.GONE);
        }else{
            holder.itemDrugLayoutBinding.itemDrugDelete.setVisibility(View.VISIBLE);
        }
        try {
            // WhatUnit of "0" or "" selects the packing unit name and price; any other value, null
            // included, selects the preparation unit name and DisZeroPrice.
            if ("0".equals(getItem(i).WhatUnit)||"".equals(getItem(i).WhatUnit)){
                // Days are appended only when DaysNum is non-empty and not "0", e.g. "2盒  口服  每日三次
                // 7天".
                if (!TextUtils.isEmpty(getItem(i).DaysNum) && !getItem(i).DaysNum.equals("0")) {
                    info=getItem(i).TotalNum + getItem(i).PackingUnitName + "  " + getItem(i).UseMethodName+"  "+getItem(i).ItemName+"  " + getItem(i).DaysNum + "天";
                }else{
                    info=getItem(i).TotalNum + getItem(i).PackingUnitName + "  " + getItem(i).UseMethodName+"  "+getItem(i).ItemName;
                }
                // Example: price "12.5" and TotalNum "3" give "¥37.50"; a TotalNum such as "1.5"
                // fails parseInt and lands in the catch.
                holder.itemDrugLayoutBinding.itemDrugPrice.setText("¥"+String.format("%.2f",Double.valueOf(getItem(i).price)* Integer.parseInt(getItem(i).TotalNum)));
            }else{
                if (!TextUtils.isEmpty(getItem(i).DaysNum) && !getItem(i).DaysNum.equals("0")) {
                    info=getItem(i).TotalNum + getItem(i).PreparationUnitName + "  " + getItem(i).UseMethodName+"  "+getItem(i).ItemName+"  " + getItem(i).DaysNum + "天";
                }else{
                    info=getItem(i).TotalNum + getItem(i).PreparationUnitName + "  " + getItem(i).UseMethodName+"  "+getItem(i).ItemName;
                }
                holder.itemDrugLayoutBinding.itemDrugPrice.setText("¥"+String.format("%.2f",Double.valueOf(getItem(i).DisZeroPrice)* Integer.parseInt(getItem(i).TotalNum)));
            }

        } catch (Exception e) {
            // Number parsing failures are only logged after this row's info is set, so binding
            // carries on with it; the price is left blank rather than a recycled row's.
            e.printStackTrace();
            holder.itemDrugLayoutBinding.itemDrugPrice.setText("");
        }
        holder.itemDrugLayoutBinding.itemDrugInfo.setText(info);
        // The listener is set again on each bind so the captured index matches the row the
        // recycled view now shows.
        holder.itemDrugLayoutBinding.itemDrugDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curIndex = i;
                promptBoxDialog.show();
            }
        });
        return view;
    }

    @Override
    public void sure() {
        // The entry is flagged and removed from the shared static list by object before this list
        // removes it by index, because afterwards curIndex would point at a different entry.
        drugBeanList.get(curIndex).isAdd=false;
        AddDrugsEvent.AcceptsDrugBeanList.remove(drugBeanList.get(curIndex));
        drugBeanList.remove(curIndex);
        notifyDataSetChanged();
    }

    @Override
    public void cancel() {

    }

    class ViewHolder {
        ItemDrugLayoutBinding itemDrugLayoutBinding;
    }
}

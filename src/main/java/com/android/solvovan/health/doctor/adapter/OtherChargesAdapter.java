/*
 * Lists charge items with a name, a price and a delete button, and removes an item only after the
 * user confirms in a PromptBoxDialog. A delete click stores the row's position in curIndex and
 * shows the dialog. The dialog then calls sure or cancel on this adapter, and sure removes that
 * index from the list and refreshes. One dialog is created per adapter and shared by all rows, so
 * curIndex always holds the row whose delete was tapped last.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.databinding.ItemOtherChargesLayoutBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;

import java.util.List;

public class OtherChargesAdapter extends android.widget.BaseAdapter implements PromptBoxDialog.PromptBoxDialogListener {
    private LayoutInflater mInflater;
    private List<DrugBean> drugBeanList;
    /**
     * Written by the delete click and read by sure, so only one deletion can be waiting at a time.
     */
    private int curIndex;
    private PromptBoxDialog promptBoxDialog;

    public OtherChargesAdapter(Context context, List<DrugBean> drugBeanList) {
        mInflater = LayoutInflater.from(context);
        this.drugBeanList = drugBeanList;
        // The prompt asks whether to delete this charge item, and this adapter receives its button
        // callbacks.
        promptBoxDialog = new PromptBoxDialog(context, "是否删除该收费项目？");
        promptBoxDialog.setListener(this);
    }

    @Override
    public int getCount() {
        return drugBeanList != null ? drugBeanList.size() : 0;
    }

    @Override
    public DrugBean getItem(int position) {
        // A null list gives null here, but getCount is then 0, so getView is not asked for any
        // row.
        return drugBeanList != null ? drugBeanList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            View rowView = mInflater.inflate(R.layout.item_other_charges_layout, null);
            holder.otherChargesLayoutBinding = DataBindingUtil.bind(rowView);
            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.otherChargesLayoutBinding.itemOtherChargesTitle.setText(getItem(position).name);
        // The price string is parsed as a double and shown with two decimals after a yuan sign,
        // e.g. "8.5" becomes "¥8.50"; String.format uses the default locale.
        holder.otherChargesLayoutBinding.itemOtherChargesPrice.setText("¥" + String.format("%.2f", Double.valueOf(getItem(position).price)));

        // Replaced on every bind, so the position captured here matches the row currently shown.
        holder.otherChargesLayoutBinding.itemOtherChargesDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                curIndex = position;
                promptBoxDialog.show();
            }
        });

        // With 5 charges only position 4 hides its divider line.
        if (position == getCount() - 1) {
            holder.otherChargesLayoutBinding.itemOtherChargesView.setVisibility(View.GONE);
        } else {
            holder.otherChargesLayoutBinding.itemOtherChargesView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public void sure() {
        // Removes from the same list object the caller passed in, so the caller's list loses the
        // item too.
        drugBeanList.remove(curIndex);
        notifyDataSetChanged();
    }

    @Override
    public void cancel() {

    }

    class ViewHolder {
        ItemOtherChargesLayoutBinding otherChargesLayoutBinding;
    }
}

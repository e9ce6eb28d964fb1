/*
 * Lists ClinicType entries in a ListView through data-binding rows recycled by a ViewHolder kept
 * in the view's tag, hiding the divider line beneath the last entry.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.databinding.ItemClinicTypeLayoutBinding;

import java.util.List;

public class ClinicTypeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ClinicType> clinicTypeList;

    public ClinicTypeAdapter(Context context, List<ClinicType> clinicTypeList) {

        mInflater = LayoutInflater.from(context);
        this.clinicTypeList = clinicTypeList;
    }

    @Override
    public int getCount() {

        // A null list gives zero rows; getView is then never called, so its direct use of
        // clinicTypeList.size() only runs on a non-null list.
        return (clinicTypeList != null) ? clinicTypeList.size() : 0;
    }

    @Override
    public ClinicType getItem(int position) {
        return (clinicTypeList != null) ? clinicTypeList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent and bound afterwards, so the binding wraps the inflated view
            // itself.
            convertView = mInflater.inflate(R.layout.item_clinic_type_layout, null);
            holder.itemClinicTypeLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.itemClinicTypeLayoutBinding.setClinicType(getItem(position));
        // With four types only position 3 hides the line; both branches are needed because a
        // recycled last row may be reused higher up.
        if (position == clinicTypeList.size() - 1) {
            holder.itemClinicTypeLayoutBinding.viewLine.setVisibility(View.GONE);
        } else {
            holder.itemClinicTypeLayoutBinding.viewLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {

        ItemClinicTypeLayoutBinding itemClinicTypeLayoutBinding;
    }
}

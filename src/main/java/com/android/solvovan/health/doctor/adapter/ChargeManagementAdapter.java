/*
 * Backs a ListView of charge records by binding each ChargeBean to a data-binding row kept in a
 * ViewHolder stored in the row's tag. The shared event's type field picks the row behaviour: with
 * type 2 the whole row opens paid details, and with any other type only the text view acts as a
 * blue button that opens fees details. Before navigating, the click writes the chosen bean or its
 * id back onto the event object, so the event keeps the last selection for later use.
 */
package com.android.solvovan.health.doctor.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ChargeBean;
import com.android.solvovan.health.doctor.databinding.ItemChargeManagementLayoutBinding;
import com.android.solvovan.health.doctor.event.ChargeManagementEvent;
import com.android.solvovan.health.doctor.ui.FeesDetailsActivity;
import com.android.solvovan.health.doctor.ui.PaidDetailsActivity;

import java.util.List;

public class ChargeManagementAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ChargeManagementEvent context;
    private List<ChargeBean> chargeBeanList;

    public ChargeManagementAdapter(ChargeManagementEvent context, List<ChargeBean> chargeBeanList) {

        mInflater = LayoutInflater.from(context.activity);
        this.context = context;
        this.chargeBeanList = chargeBeanList;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows, so the ListView shows an empty list instead of failing.
        return (chargeBeanList != null) ? chargeBeanList.size() : 0;
    }

    @Override
    public ChargeBean getItem(int position) {
        return (chargeBeanList != null) ? chargeBeanList.get(position) : null;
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
            convertView = mInflater.inflate(R.layout.item_charge_management_layout, null);
            holder.chargeManagementLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.chargeManagementLayoutBinding.setChargeBean(getItem(position));
        // Rows are recycled across both modes, so each branch undoes everything the other one sets
        // (listener, clickable flag, colour, gravity, background); dropping any reset would carry
        // one mode's look or click handling into a reused row.
        if (context.type == 2) {
            holder.chargeManagementLayoutBinding.chargeManagementTv.setTextColor(context.activity.getResources().getColor(R.color.action_bar_top_unselect));
            holder.chargeManagementLayoutBinding.chargeManagementTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setBackgroundColor(Color.TRANSPARENT);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setOnClickListener(null);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setClickable(false);
            // The listener is rebuilt on every bind so that a recycled view opens the item now at
            // this position, not the one it showed first.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is stored on the shared event before the screen opens, so the event
                    // can read it when the user comes back.
                    context.chargeBean = getItem(position);
                    context.goActivty(PaidDetailsActivity.class, getItem(position).id);
                }
            });
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setTextColor(Color.WHITE);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setBackgroundResource(R.drawable.round_rectangle_blue5);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            holder.chargeManagementLayoutBinding.chargeManagementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records which item is being paid on the event, then passes the current type
                    // as a string plus the item id to the fees screen.
                    context.toPayId = getItem(position).id;
                    context.goActivty(FeesDetailsActivity.class, String.valueOf(context.type), getItem(position).id);
                }
            });
        }

        return convertView;
    }

    class ViewHolder {

        ItemChargeManagementLayoutBinding chargeManagementLayoutBinding;
    }
}

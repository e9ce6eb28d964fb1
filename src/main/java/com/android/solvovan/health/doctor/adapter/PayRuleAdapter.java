/*
 * Shows PayRuleBean records through data binding. Each row's layout is bound once to an
 * ItemPayRuleLayoutBinding, which is kept in a ViewHolder on the view's tag. On every bind, the
 * item is handed to that binding so the layout's expressions display it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PayRuleBean;
import com.android.solvovan.health.doctor.databinding.ItemPayRuleLayoutBinding;

import java.util.List;

public class PayRuleAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<PayRuleBean> payRuleBeanList;
    public PayRuleAdapter(Context context, List<PayRuleBean> list){
        mInflater= LayoutInflater.from(context);
        payRuleBeanList=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return payRuleBeanList!=null?payRuleBeanList.size():0;
    }

    @Override
    public PayRuleBean getItem(int position) {
        return payRuleBeanList!=null?payRuleBeanList.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemPayRuleLayoutBinding payRuleLayoutBinding=null;

        ViewHolder holder = null;
        if (convertView == null){
            holder = new ViewHolder();
            convertView=mInflater.inflate(R.layout.item_pay_rule_layout,null);

            // The binding is created once, from the freshly inflated view; recycled rows reuse the
            // stored binding instead of binding again.
            payRuleLayoutBinding= DataBindingUtil.bind(convertView);

            holder.payRuleLayoutBinding=payRuleLayoutBinding;
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
            payRuleLayoutBinding=holder.payRuleLayoutBinding;
        }
        // Setting the bean replaces the data a recycled row showed before, so no field needs
        // clearing by hand.
        payRuleLayoutBinding.setPayRuleBean(getItem(position));
        return convertView;
    }
    class ViewHolder{
        private ItemPayRuleLayoutBinding payRuleLayoutBinding;
    }
}

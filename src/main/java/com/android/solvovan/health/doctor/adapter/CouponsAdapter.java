/*
 * Feeds a list of CouponsBean rows, picking one of three item layouts per coupon and binding each
 * through data binding. getView asks getItemViewType for the row type and hands the row to one
 * builder per layout. Each builder inflates its layout once, keeps the views in a ViewHolder
 * stored as the view's tag, and rebinds on reuse. Two values from the constructor shape every row:
 * isUsed switches the background and dims the right side, and the code held by CouponsEvent marks
 * the coupon whose code matches with a visible icon.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.CouponsBean;
import com.android.solvovan.health.doctor.databinding.ItemCouponsDiscountLayoutBinding;
import com.android.solvovan.health.doctor.databinding.ItemCouponsLayoutBinding;
import com.android.solvovan.health.doctor.databinding.ItemCouponsProjectLayoutBinding;
import com.android.solvovan.health.doctor.event.CouponsEvent;

import java.util.List;

public class CouponsAdapter extends BaseAdapter {
    /**
     * Supplies the activity used for inflation and the currently chosen coupon code that each
     * builder compares against.
     */
    private CouponsEvent couponsEvent;
    private LayoutInflater mInflater;
    private List<CouponsBean> couponsBeanList;
    /**
     * Fixed for the adapter's life, so every row of one adapter takes the same used or unused
     * styling branch.
     */
    private boolean isUsed;
    /**
     * Row type ids. BaseAdapter requires them to lie in 0 to getViewTypeCount() - 1, so 0, 1 and 2
     * fit a count of 3.
     */
    private final int TYPE_1 = 0, TYPE_2 = 1, TYPE_3 = 2;

    public CouponsAdapter(CouponsEvent couponsEvent, List<CouponsBean> couponsBeanList, boolean isUsed) {
        this.couponsEvent = couponsEvent;
        mInflater = LayoutInflater.from(couponsEvent.activity);
        this.couponsBeanList = couponsBeanList;
        this.isUsed = isUsed;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every id getItemViewType can return. Otherwise the list could hand back a
        // recycled view of another layout, whose tag holds a different binding.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Coupon type 1 or 10 uses the project layout (TYPE_2). Any other type value, for example
        // 5, falls to the voucher layout (TYPE_3).
        if (getItem(position).type == 1 || getItem(position).type == 10) {
            return TYPE_2;
        } else {
            return TYPE_3;
        }
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no row is requested; getItem itself does not check
        // for null.
        return couponsBeanList != null ? couponsBeanList.size() : 0;
    }

    @Override
    public CouponsBean getItem(int position) {
        return couponsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        // Dispatches on the row type. Because of getViewTypeCount, convertView arrives already
        // matching that type, so each builder can cast its tag to the holder it created.
        return type == TYPE_2 ? getViewType2(convertView, position) : type == TYPE_1 ? getViewType1(convertView, position) : getViewType3(convertView, position);
    }

    /**
     * 折扣券
     */
    private View getViewType1(View convertView, int position) {
        CouponsAdapter.ViewHolder holder;
        // Inflated without a parent. The holder keeps the binding, so later reuse skips inflation.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_coupons_discount_layout, null);
            holder.itemCouponsDiscountLayoutBinding = DataBindingUtil.bind(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CouponsAdapter.ViewHolder) convertView.getTag();
        }
        holder.itemCouponsDiscountLayoutBinding.setCouponsBean(getItem(position));
        // Shows the icon only for the coupon whose code equals the chosen code. INVISIBLE rather
        // than GONE keeps the row's size the same either way.
        if (getItem(position).code.equals(couponsEvent.code)) {
            holder.itemCouponsDiscountLayoutBinding.itemCouponsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCouponsDiscountLayoutBinding.itemCouponsIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * 满减券
     */
    private View getViewType2(View convertView, int position) {
        CouponsAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_coupons_project_layout, null);
            holder.itemCouponsProjectLayoutBinding = DataBindingUtil.bind(convertView);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            holder.v_top = convertView.findViewById(R.id.v_top);
            holder.rl_right = (RelativeLayout) convertView.findViewById(R.id.rl_right);
            convertView.setTag(holder);
        } else {
            holder = (CouponsAdapter.ViewHolder) convertView.getTag();
        }
        // Prefixes endDate with the expiry label. The text is set on every bind because a recycled
        // view still shows the previous row's date.
        holder.date.setText("有效截止日期:" + getItem(position).endDate);
        holder.itemCouponsProjectLayoutBinding.setCouponsBean(getItem(position));
        // The top spacer is hidden for every row of this layout.
        holder.v_top.setVisibility(View.GONE);
        // Used lists get the used-coupon background and a half-opacity right side; other lists get
        // the money-off background.
        if (isUsed) {
            holder.rl_right.setAlpha(0.5f);
            holder.rl_bg.setBackgroundResource(R.drawable.iv_isused_coupons);
        } else {
            holder.rl_bg.setBackgroundResource(R.drawable.iv_money_off_bg);
        }
        if (getItem(position).code.equals(couponsEvent.code)) {
            holder.itemCouponsProjectLayoutBinding.itemCouponsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCouponsProjectLayoutBinding.itemCouponsIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * 代金券
     */
    private View getViewType3(View convertView, int position) {
        CouponsAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_coupons_layout, null);
            holder.itemCouponsLayoutBinding = DataBindingUtil.bind(convertView);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            holder.v_top = convertView.findViewById(R.id.v_top);
            holder.tv_title = (TextView) convertView.findViewById(com.solvovan.zhiduoxing.doctor.R.id.tv_title);
            holder.tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            holder.rl_right = (RelativeLayout) convertView.findViewById(R.id.rl_right);
            convertView.setTag(holder);
        } else {
            holder = (CouponsAdapter.ViewHolder) convertView.getTag();
        }
        holder.v_top.setVisibility(View.GONE);
        // Same used/unused split as the project layout, except that unused rows get the voucher
        // background.
        if (isUsed) {
            holder.rl_right.setAlpha(0.5f);
            holder.rl_bg.setBackgroundResource(R.drawable.iv_isused_coupons);
        } else {
            holder.rl_bg.setBackgroundResource(R.drawable.iv_voucher_bg);
        }
        holder.date.setText("有效截止日期:" + getItem(position).endDate);
        holder.itemCouponsLayoutBinding.setCouponsBean(getItem(position));
        if (getItem(position).code.equals(couponsEvent.code)) {
            holder.itemCouponsLayoutBinding.itemCouponsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCouponsLayoutBinding.itemCouponsIcon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Shared by all three layouts. Only the fields set by the layout that created a holder are
     * non-null, which is why each builder must receive only views of its own type.
     */
    private class ViewHolder {
        ItemCouponsLayoutBinding itemCouponsLayoutBinding;
        ItemCouponsDiscountLayoutBinding itemCouponsDiscountLayoutBinding;
        ItemCouponsProjectLayoutBinding itemCouponsProjectLayoutBinding;
        TextView date, tv_des, tv_title;
        RelativeLayout rl_right, rl_bg;
        View v_top;
    }
}

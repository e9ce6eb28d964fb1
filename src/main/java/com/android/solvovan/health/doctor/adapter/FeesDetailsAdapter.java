/*
 * Binds a list of fee items (ProjectBean) to rows of a ListView, showing name, quantity, price, an
 * optional status tag and an optional checkbox. The owner switches modes through isPay and isEdit;
 * getView reads both flags every time it binds a row. In edit mode a tap on a row flips that
 * item's isDelete flag on the bean itself and then calls the EditRefreshListener. Row text colours
 * also follow isDelete, so the list must be redrawn for a toggle to show there.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.event.AcceptsEvent;

import java.util.List;

public class FeesDetailsAdapter extends BaseAdapter {

	private Activity context;
	/**
	 * When true, rows show the checkbox and become tappable to mark items; when false, rows cannot
	 * be clicked.
	 */
	private boolean isEdit;
	private EditRefreshListener listener;
	private List<ProjectBean> list;
	private LayoutInflater mInflater;

	/**
	 * Stores the edit flag and the callback together; neither takes effect until rows are bound
	 * again, so the caller must refresh the list after calling this.
	 */
	public void isEdit(boolean isEdit, EditRefreshListener listener) {
		this.isEdit = isEdit;
		this.listener = listener;
	}

	public void isPay(boolean isPay) {
		this.isPay = isPay;
	}

	/**
	 * When true, each row shows its status text in a tag view.
	 */
	private boolean isPay;

	public FeesDetailsAdapter(Activity context, List<ProjectBean> list) {
		mInflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView and getItem are never asked for a row.
		return list != null ? list.size() : 0;
	}

	@Override
	public ProjectBean getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		// A recycled row keeps its looked-up children in its tag, so findViewById runs only when a
		// row is first inflated.
		ViewHolder mViewHolder = null;
		if (view == null) {
			mViewHolder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_fees_details, null);
			mViewHolder.price = (TextView) view.findViewById(R.id.item_fees_details_price);
			mViewHolder.name = (TextView) view.findViewById(R.id.item_fees_details_name);
			mViewHolder.num = (TextView) view.findViewById(R.id.item_fees_details_num);
			mViewHolder.view = view.findViewById(R.id.item_fees_details_view);
			mViewHolder.tag = (TextView) view.findViewById(R.id.item_fees_details_tag);
			mViewHolder.check = view.findViewById(R.id.item_fees_details_check);
			mViewHolder.item_fees_details_chargeItemType = (TextView) view.findViewById(R.id.item_fees_details_chargeItemType);
			view.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) view.getTag();
		}
		// 标记为删除的项目以灰色显示
		if (getItem(position).isDelete) {
			mViewHolder.name.setTextColor(context.getResources().getColor(R.color.color_666666));
			mViewHolder.price.setTextColor(context.getResources().getColor(R.color.color_666666));
		} else {
			mViewHolder.name.setTextColor(context.getResources().getColor(R.color.color_333333));
			mViewHolder.price.setTextColor(context.getResources().getColor(R.color.action_bar_top_select));
		}
		// Each branch sets visibility and styling in full, because a recycled row may still hold
		// the state of another position.
		if (isPay) {
			mViewHolder.tag.setVisibility(View.VISIBLE);
			// A status of "已退费" (refunded) gets a pink tag; any other status gets a gray one.
			if ("已退费".equals(getItem(position).status)) {
				mViewHolder.tag.setBackgroundResource(R.drawable.round_rectangle_pink);
				mViewHolder.tag.setTextColor(context.getResources().getColor(R.color.color_E46B7A));
			} else {
				mViewHolder.tag.setBackgroundResource(R.drawable.round_rectangle_gray2);
				mViewHolder.tag.setTextColor(context.getResources().getColor(R.color.color_999999));
			}
		} else {
			mViewHolder.tag.setVisibility(View.GONE);
		}
		mViewHolder.name.setText(getItem(position).name);
		mViewHolder.num.setText("x" + getItem(position).num);
		mViewHolder.price.setText("¥" + getItem(position).cost);
		// For the "其他收费" row, the shared static AcceptsEvent.chargeItemType replaces the quantity
		// when it is non-empty; every other row always shows the quantity.
		if ("其他收费".equals(getItem(position).name)) {
			if (!TextUtils.isEmpty(AcceptsEvent.chargeItemType)) {
				mViewHolder.item_fees_details_chargeItemType.setText(AcceptsEvent.chargeItemType);
				mViewHolder.item_fees_details_chargeItemType.setVisibility(View.VISIBLE);
				mViewHolder.num.setVisibility(View.GONE);
			} else {
				mViewHolder.item_fees_details_chargeItemType.setVisibility(View.GONE);
				mViewHolder.num.setVisibility(View.VISIBLE);
			}
		} else {
			mViewHolder.item_fees_details_chargeItemType.setVisibility(View.GONE);
			mViewHolder.num.setVisibility(View.VISIBLE);
		}
		mViewHolder.tag.setText(getItem(position).status);
		// The divider is hidden only under the last row.
		if (position == getCount() - 1) {
			mViewHolder.view.setVisibility(View.GONE);
		} else {
			mViewHolder.view.setVisibility(View.VISIBLE);
		}
		final ViewHolder finalHolder = mViewHolder;
		// The checkbox starts from the bean's isDelete, and a tap writes the new state back to the
		// bean so it survives row recycling before notifying the listener.
		if (isEdit) {
			finalHolder.check.setVisibility(View.VISIBLE);
			finalHolder.check.setSelected(getItem(position).isDelete);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					finalHolder.check.setSelected(!finalHolder.check.isSelected());
					getItem(position).isDelete = finalHolder.check.isSelected();
					if (FeesDetailsAdapter.this.listener != null)
						FeesDetailsAdapter.this.listener.isRefresh();
				}
			});
		} else {
			finalHolder.check.setVisibility(View.GONE);
			// Clearing the listener does not make the view unclickable again, so clickable is
			// reset as well.
			view.setOnClickListener(null);
			view.setClickable(false);
		}
		return view;
	}

	/**
	 * Called after each checkbox toggle so the owner can recompute totals or redraw.
	 */
	public interface EditRefreshListener {
		public void isRefresh();
	}

	class ViewHolder {
		TextView price;
		TextView name;
		TextView num;
		View view;
		TextView tag;
		TextView item_fees_details_chargeItemType;
		View check;
	}

}

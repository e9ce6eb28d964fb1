package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.OptionBean;
import com.solvovan.health.yhlibrary.widget.wheel.adapter.AbstractWheelTextAdapter;

import java.util.List;

/**
 * Wheel text adapter over OptionBean names. The item at curIndex is drawn darker than the rest.
 */
public class WheelViewAdapter extends AbstractWheelTextAdapter {

	private List<OptionBean> list;
	/**
	 * Defaults to 0, so the first item is highlighted until setCurItem is called.
	 */
	private int curIndex;
	
	public WheelViewAdapter(Context context, List<OptionBean> list){
		super(context,R.layout.item_wheelview_layout, 0);
		this.list = list;
	}
	
	@Override
	public int getItemsCount() {
		return list.size();
	}

	public void setCurItem(int i){
		this.curIndex = i;
		// Notifies the wheel so it redraws with the new highlight.
		notifyDataChangedEvent();
	}
	
	@Override
	protected CharSequence getItemText(int index) {
		return list.get(index).name;
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		View view = super.getItem(index, convertView, parent);
		TextView tv = (TextView) view.findViewById(R.id.wheelview_tv);
		tv.setText(list.get(index).name);
		// Both branches set a colour because reused item views keep the colour they had before.
		if(index == curIndex){
			tv.setTextColor(0xff333333);
		}else {
			tv.setTextColor(0xff999999);
		}
		return view;
	}
}

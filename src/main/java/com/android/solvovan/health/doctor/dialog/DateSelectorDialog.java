/*
 * Dialog for choosing a start and an end time of day on two cyclic wheels, hours 00–23 and minutes
 * 00–59. It edits a private copy of a BusinessHourBean. type picks which side the wheels edit:
 * refreshView moves the wheels to that side's stored time, and each wheel change calls
 * setTextView. setTextView writes the hour and minute back into the bean and its label and
 * rebuilds the bean's time string. Confirm passes the bean to the listener only when the end is
 * later than the start.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.DateSelectAdapter;
import com.android.solvovan.health.doctor.bean.BusinessHourBean;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.widget.wheel.OnWheelChangedListener;
import com.solvovan.health.yhlibrary.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DateSelectorDialog extends Dialog {

	private int type;// 当前选择开始：0/结束1
	private DateSelectAdapter minAdapter;
	private DateSelectAdapter hourAdapter;
	private WheelView min;
	private WheelView hour;
	/**
	 * The dialog owns this copy. The second constructor copies the caller's values into it field
	 * by field, so wheel edits leave the caller's bean untouched until confirm hands this copy
	 * over.
	 */
	private BusinessHourBean businessHourBean = new BusinessHourBean();
	private TextView startTime, endTime, startTimeTv, endTimeTv;
	private View startView, endView;
	private DateSelectorDialogListener listener;
	private Context context;

	public DateSelectorDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public DateSelectorDialog(Context context, BusinessHourBean businessHourBean) {
		super(context, R.style.dialog);
		this.context = context;
		this.businessHourBean.mode = businessHourBean.mode;
		this.businessHourBean.time = businessHourBean.time;
		this.businessHourBean.startHour = businessHourBean.startHour;
		this.businessHourBean.startMin = businessHourBean.startMin;
		this.businessHourBean.endHour = businessHourBean.endHour;
		this.businessHourBean.endMin = businessHourBean.endMin;
	}

	public void setListener(DateSelectorDialogListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_selector, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		min = (WheelView) view.findViewById(R.id.date_selector_min);
		hour = (WheelView) view.findViewById(R.id.date_selector_hour);
		startTime = (TextView) view.findViewById(R.id.start_time);
		endTime = (TextView) view.findViewById(R.id.end_time);
		startTimeTv = (TextView) view.findViewById(R.id.start_time_tv);
		endTimeTv = (TextView) view.findViewById(R.id.end_time_tv);
		startView = view.findViewById(R.id.start_time_view);
		endView = view.findViewById(R.id.end_time_view);

		// time is expected as "start-end". The labels are filled only when it splits into exactly
		// two parts; otherwise they keep the layout's text.
		String[] strings = businessHourBean.time.split("-");
		if (strings.length == 2) {
			startTime.setText(strings[0]);
			endTime.setText(strings[1]);
		}

		min.setVisibleItems(3);
		min.setCyclic(true);
		hour.setVisibleItems(3);
		hour.setCyclic(true);

		// Each item's index equals its value, e.g. index 7 is "07", so getCurrentItem and
		// setCurrentItem deal in hours and minutes directly.
		List<String> hours = new ArrayList<>();
		for (int i = 0; i < 24; i++) {
			hours.add(String.valueOf(i < 10 ? ("0" + i) : i));
		}
		List<String> mins = new ArrayList<>();
		for (int i = 0; i < 60; i++) {
			mins.add(String.valueOf(i < 10 ? ("0" + i) : i));
		}

		min.setViewAdapter(minAdapter = new DateSelectAdapter(context, mins));
		hour.setViewAdapter(hourAdapter = new DateSelectAdapter(context, hours));

		// Each wheel change records the new index in its adapter, then copies the current hour and
		// minute to whichever side type points at.
		min.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				minAdapter.setCurItem(newValue);
				setTextView();
			}
		});

		hour.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				hourAdapter.setCurItem(newValue);
				setTextView();
			}
		});

		//选择时间
		view.findViewById(R.id.select_time).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Rejects the times unless the end is strictly after the start: an earlier end
				// hour fails, and an equal hour fails when the end minute is not greater. For
				// example, 09:30 to 09:30 fails and 09:30 to 10:00 passes.
				if (businessHourBean.endHour <= businessHourBean.startHour && (businessHourBean.endHour != businessHourBean.startHour || businessHourBean.endMin <= businessHourBean.startMin)) {
					SnackbarUtil.showShorCenter(view, context.getString(R.string.time_hint));
				} else {
					listener.setDate(businessHourBean);
					dismiss();
				}
			}
		});
		view.findViewById(R.id.start_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				type = 0;
				refreshView();
			}
		});
		view.findViewById(R.id.end_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				type = 1;
				refreshView();
			}
		});
		view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		// A click that reaches the root view itself also closes the dialog.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		refreshView();
		setContentView(view);
	}

	private void setTextView() {
		// h and m are the wheel indices, which equal the hour and minute; for example, 9 and 5
		// give "09:05".
		int h = hour.getCurrentItem();
		int m = min.getCurrentItem();
		String time = (h < 10 ? "0" + h : "" + h) + ":" + (m < 10 ? "0" + m : "" + m);
		if (type == 0) {
			businessHourBean.startHour = h;
			businessHourBean.startMin = m;
			startTime.setText(time);
		} else {
			businessHourBean.endHour = h;
			businessHourBean.endMin = m;
			endTime.setText(time);
		}
		// Rebuilt from both labels after every change, e.g. start "09:05" and end "18:00" give
		// "09:05-18:00".
		businessHourBean.time = startTime.getText().toString() + "-" + endTime.getText().toString();
	}

	private void refreshView() {
		startTimeTv.setTextColor(type == 0 ? context.getResources().getColor(R.color.action_bar_top_select) : context.getResources().getColor(R.color.color_333333));
		// A background of 0 clears the marker view on the side that is not being edited.
		startView.setBackgroundResource(type == 0 ? R.color.action_bar_top_select : 0);
		endTimeTv.setTextColor(type == 1 ? context.getResources().getColor(R.color.action_bar_top_select) : context.getResources().getColor(R.color.color_333333));
		endView.setBackgroundResource(type == 1 ? R.color.action_bar_top_select : 0);
		// Moves the wheels to the stored time of the side now being edited, so switching sides
		// shows that side's values.
		int hh = type == 0 ? businessHourBean.startHour : businessHourBean.endHour;
		int mm = type == 0 ? businessHourBean.startMin : businessHourBean.endMin;
		hour.setCurrentItem(hh);
		min.setCurrentItem(mm);
	}

	public interface DateSelectorDialogListener {
		void setDate(BusinessHourBean businessHourBean);
	}
}

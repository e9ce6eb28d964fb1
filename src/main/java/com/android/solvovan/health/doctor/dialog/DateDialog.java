/*
 * Wraps a DateTimePicker that shows days only, limited to a start and an end date, and opens it at
 * a preset or default date. initDatePicker builds the picker from the start and end fields, and
 * show then opens it. For that reason setStartDate and setEndDate must come before initDatePicker,
 * and initDatePicker must come before show.
 */
package com.android.solvovan.health.doctor.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.widget.datetimepicker.DateTimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateDialog {
	public SimpleDateFormat format;
	private String showDate;
	private int startYear;
	private int startMonth;
	/**
	 * Months here are Calendar's 0-based months, since they go straight into Calendar.MONTH. With
	 * startDay defaulting to 1, an unset start falls on the first of January.
	 */
	private int startDay = 1;
	private int endYear;
	private int endMonth;
	private int endDay;

	private DateTimePicker dateTimePicker;

	public void setShowDate(String showDate) {
		this.showDate = showDate;
	}

	public void setStartDate(int startYear, int startMonth, int startDay) {
		this.startYear = startYear;
		this.startMonth = startMonth;
		this.startDay = startDay;
	}

	public void setEndDate(int endYear, int endMonth, int endDay) {
		this.endYear = endYear;
		this.endMonth = endMonth;
		this.endDay = endDay;
	}

	public void initDatePicker(Context context, DateTimePicker.ResultHandler resultHandler) {
		format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Calendar calendar = Calendar.getInstance();
		// If all three end fields are left at 0, the end stays at the current date and time.
		if (endYear != 0 || endMonth != 0 || endDay != 0) {
			calendar.set(Calendar.YEAR, endYear);
			calendar.set(Calendar.MONTH, endMonth);
			calendar.set(Calendar.DATE, endDay);
		}
		Date end = calendar.getTime();

		// An unset start year falls back to 1900, so with no start set the range begins at
		// 1900-01-01.
		calendar.set(Calendar.YEAR, startYear == 0 ? 1900 : startYear);
		calendar.set(Calendar.MONTH, startMonth);
		calendar.set(Calendar.DATE, startDay);
		Date start = calendar.getTime();

		//配置对象
		DateTimePicker.Builder builder = new DateTimePicker.Builder(context)
				.setTitle("选择年月日").setCancelTextColor(0xff999999)
				.setOkTextColor(context.getResources().getColor(R.color.colorPrimary))
				.setTitleTextColor(0xff999999)
				.setSelectedTextColor(context.getResources().getColor(R.color.colorAccent));
		builder.setKeepLastSelected(true);//是否保留上一次选择的位置
		builder.setShowYMDHMLabel(true);
		builder.setShowType(
				DateTimePicker.ShowType.DAY);

		//实例化DateTimePicker
		dateTimePicker = new DateTimePicker(context, resultHandler,
				start, end, builder);
	}

	public void show() {
		int year = 1990;
		int month = 0;
		int day = 1;
		// showDate is read as year-month-day with a 1-based month, so a middle part of 3 becomes
		// Calendar month 2. An empty value or one without exactly three parts opens at 1 January
		// 1990. A non-numeric part makes Integer.valueOf throw NumberFormatException.
		if (!TextUtils.isEmpty(showDate)) {
			String[] date = showDate.split("-");
			if (date != null && date.length == 3) {
				year = Integer.valueOf(date[0]);
				month = Integer.valueOf(date[1]) - 1;
				day = Integer.valueOf(date[2]);
			}
		}
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		calendar.set(Calendar.DATE, day);
		dateTimePicker.show(calendar.getTime());
	}
}

/*
 * Shows a two-wheel picker for a day and an hour and reports the combination as a formatted time
 * string. It works like the sampling picker but inflates dialog_time_selector. The day wheel holds
 * the earlier day and then today, and the cyclic hour wheel holds 00:00 to 23:00. Wheel change
 * listeners copy the selected index into each adapter. On confirm, the day entry and the hour
 * index are combined, formatted by TimeUtil and passed to the listener. Everything is built in
 * onCreate.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.TimeSelectAdapter;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.solvovan.health.yhlibrary.widget.wheel.OnWheelChangedListener;
import com.solvovan.health.yhlibrary.widget.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择器
 */
public class TimeSelectorDialog extends Dialog {

    /**
     * Set only through setListener. The confirm handler calls it directly, so it must be set
     * before the user confirms.
     */
    private TimeSelectorDialogListener listener;
    private Context context;

    private TimeSelectAdapter dayAdapter;
    private WheelView day;
    private TimeSelectAdapter hourAdapter;
    private WheelView hour;
    /**
     * A field because the confirm handler reads it after init has finished. Index 0 is the earlier
     * day and index 1 is today.
     */
    private List<String> days;

    public interface TimeSelectorDialogListener {
        void setDate(String time);
    }

    public TimeSelectorDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public TimeSelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(TimeSelectorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        View v = LayoutInflater.from(context).inflate(R.layout.dialog_time_selector, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        day = v.findViewById(R.id.date_selector_day);
        hour = v.findViewById(R.id.date_selector_hour);

        day.setVisibleItems(3);
        // With only two entries, the day wheel stops at either end and does not wrap.
        day.setCyclic(false);

        hour.setVisibleItems(3);
        // Wrapping lets the user scroll from 23:00 straight to 00:00.
        hour.setCyclic(true);

        //日期
        days = new ArrayList<>();
        long yesterday = TimeUtil.getTime(TimeUtil.getTimeYYYYMMDD()) - 24 * 60 * 60;
        days.add(TimeUtil.getTimeYYYYMMDD(yesterday));
        days.add(TimeUtil.getTimeYYYYMMDD());
        //小时
        List<String> hours = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            // Clears the single reused builder so each label starts empty. Without it, labels
            // would pile up as "00:0001:00" and so on.
            sb.setLength(0);
            // Pads to two digits, so i = 5 gives "05:00" and i = 18 gives "18:00".
            hours.add(sb.append(i < 10 ? "0" + i : i).append(":00").toString());
        }

        dayAdapter = new TimeSelectAdapter(context, days);
        hourAdapter = new TimeSelectAdapter(context, hours);

        day.setViewAdapter(dayAdapter);
        hour.setViewAdapter(hourAdapter);

        // Starts on today (index 1) and gives the adapter the same index before any change event
        // fires.
        day.setCurrentItem(1);
        dayAdapter.setCurItem(1);
        day.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                dayAdapter.setCurItem(newValue);
            }
        });

        hour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hourAdapter.setCurItem(newValue);
            }
        });

        v.findViewById(R.id.select_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The hour index is added as index * 3,600,000 to the selected day's value from
                // TimeUtil.getTime. For example, index 14 adds 50,400,000 before the result is
                // formatted and handed to the listener.
                long time = TimeUtil.getTime(days.get(day.getCurrentItem())) + hour.getCurrentItem() * 60 * 60 * 1000;
                listener.setDate(TimeUtil.getTimeYYYYMMDDHHmm(time));
            }
        });

        setContentView(v);
    }

}

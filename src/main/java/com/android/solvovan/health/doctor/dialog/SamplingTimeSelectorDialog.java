/*
 * Shows a two-wheel picker and reports the chosen day and hour as one formatted time string. The
 * day wheel offers two dates (the earlier day, then today), and the hour wheel offers 24 labels
 * from 00:00 to 23:00. Each wheel's change listener copies the new index into its adapter. The
 * confirm button combines the day entry with the hour index into one time value, formats it with
 * TimeUtil and passes the result to the listener. The layout is built in onCreate, so the wheels
 * and the day list exist only after the dialog is first shown.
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
 * 采样时间选择器
 */
public class SamplingTimeSelectorDialog extends Dialog {

    /**
     * Receives the formatted time from the confirm button. It is set only through setListener, so
     * it must be set before the user can tap confirm.
     */
    private SamplingTimeSelectorDialogListener listener;
    private Context context;

    private TimeSelectAdapter dayAdapter;
    private WheelView day;
    private TimeSelectAdapter hourAdapter;
    private WheelView hour;
    /**
     * Kept as a field because the confirm handler reads the selected entry long after init
     * returns. Index 0 is the earlier day and index 1 is today.
     */
    private List<String> days;

    public interface SamplingTimeSelectorDialogListener {
        void setDate(String time);
    }

    public SamplingTimeSelectorDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public SamplingTimeSelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setListener(SamplingTimeSelectorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        View v = LayoutInflater.from(context).inflate(R.layout.sampling_time_selector, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        day = v.findViewById(R.id.date_selector_day);
        hour = v.findViewById(R.id.date_selector_hour);

        day.setVisibleItems(3);
        // Not cyclic because the list has only two entries, so scrolling stops at either end.
        day.setCyclic(false);

        hour.setVisibleItems(3);
        // Cyclic so that scrolling past 23:00 wraps around to 00:00.
        hour.setCyclic(true);

        //日期
        days = new ArrayList<>();
        long yesterday = TimeUtil.getTime(TimeUtil.getTimeYYYYMMDD()) - 24 * 60 * 60;
        days.add(TimeUtil.getTimeYYYYMMDD(yesterday));
        days.add(TimeUtil.getTimeYYYYMMDD());
        //小时
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads single digits, so 7 gives "07:00" and 15 gives "15:00". The ternary mixes
            // String and Integer, but the following + ":00" still produces a String.
            hours.add((i < 10 ? "0" + i : i) + ":00");
        }

        dayAdapter = new TimeSelectAdapter(context, days);
        hourAdapter = new TimeSelectAdapter(context, hours);

        day.setViewAdapter(dayAdapter);
        hour.setViewAdapter(hourAdapter);

        // Starts on today (index 1) and gives the adapter the same index, so the two agree before
        // any change event fires.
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
                // The hour wheel's index is used directly as the hour. For example, index 9 adds 9
                // * 3,600,000 = 32,400,000 to the value TimeUtil.getTime returns for the chosen
                // day, and the sum is then formatted for the listener. The dialog is dismissed
                // before the listener is called.
                long time = TimeUtil.getTime(days.get(day.getCurrentItem())) + hour.getCurrentItem() * 60 * 60 * 1000;
                listener.setDate(TimeUtil.getTimeYYYYMMDDHHmm(time));
            }
        });

        setContentView(v);
    }

}

// Stand-in for Android-PickerView (not served by the registry): year/month/day/hour/minute/second wheels (the
// columns chosen by setType) in a bottom dialog, kept inside the range, that report the picked Date.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final NumberPicker[] wheels = new NumberPicker[6];
    /** The value shown at wheel index 0 of each column. */
    private final int[] lows = new int[6];
    /** Selected year, month (1-12), day, hour, minute, second. */
    private final int[] values = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        for (int i = 0; i < 6; i++) {
            final int column = i;
            NumberPicker wheel = createWheel();
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[column] = lows[column] + newVal;
                    refreshWheels();
                    if (mPickerOptions.timeSelectChangeListener != null) {
                        mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getSelected().getTime());
                    }
                }
            });
            wheels[i] = wheel;
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            LinearLayout column1 = new LinearLayout(context);
            column1.setOrientation(LinearLayout.HORIZONTAL);
            column1.setGravity(Gravity.CENTER);
            column1.addView(wheel, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            String label = options.labels == null || i >= options.labels.length ? null : options.labels[i];
            if (label != null && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextColor(options.textColorCenter);
                labelView.setPadding(dp(2), 0, 0, 0);
                column1.addView(labelView);
            }
            wheelsLayout.addView(column1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setDate(options.date);
    }

    /** Moves the wheels to date (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = date == null ? Calendar.getInstance() : date;
        for (int i = 0; i < 6; i++) {
            values[i] = valueOf(c, i);
        }
        refreshWheels();
    }

    private static int valueOf(Calendar c, int column) {
        int v = c.get(FIELDS[column]);
        return column == 1 ? v + 1 : v;
    }

    /**
     * Works out each column's range from the columns before it and the start/end dates, clamps the
     * selected values into it and redraws the wheels.
     */
    private void refreshWheels() {
        Calendar start = mPickerOptions.startDate;
        Calendar end = mPickerOptions.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int low;
            int high;
            switch (i) {
                case 0:
                    low = start != null ? start.get(Calendar.YEAR) : DEFAULT_START_YEAR;
                    high = end != null ? end.get(Calendar.YEAR) : DEFAULT_END_YEAR;
                    break;
                case 1:
                    low = 1;
                    high = 12;
                    break;
                case 2:
                    Calendar month = Calendar.getInstance();
                    month.clear();
                    month.set(values[0], values[1] - 1, 1);
                    low = 1;
                    high = month.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            if (atStart) {
                low = Math.max(low, valueOf(start, i));
            }
            if (atEnd) {
                high = Math.min(high, valueOf(end, i));
            }
            if (high < low) {
                high = low;
            }
            values[i] = Math.max(low, Math.min(high, values[i]));
            atStart = atStart && values[i] == valueOf(start, i);
            atEnd = atEnd && values[i] == valueOf(end, i);

            String[] shown = new String[high - low + 1];
            for (int v = low; v <= high; v++) {
                shown[v - low] = i == 0 ? String.valueOf(v) : String.format(Locale.getDefault(), "%02d", v);
            }
            lows[i] = low;
            setWheelValues(wheels[i], shown, values[i] - low);
        }
    }

    private Calendar getSelected() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getSelected().getTime(), getClickView());
        }
    }
}

/*
 * Builds a bottom-aligned dialog with a cancel, title and confirm bar above one NumberPicker for
 * each shown level, from year down to the builder's ShowType. The dialog is created on the first
 * show and reused. show clamps the starting time into the range and hands it to setPickers, which
 * bounds each picker by the range only while all higher levels sit on the range's first or last
 * value. Each change of the year, month, day or hour picker reads the values back through
 * getPickedCalendar and reruns setPickers. Confirm builds a Date from the pickers, remembers it
 * and passes it to the ResultHandler.
 */
package com.solvovan.health.yhlibrary.widget.datetimepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间选择器：底部弹出，年/月/日/时/分滚轮（显示到哪一级由 ShowType 决定），
 * 可选范围为 [startDate, endDate]，点击确定后通过 ResultHandler 返回选中的时间。
 */
public class DateTimePicker {

    /**
     * 显示到哪一级
     */
    public enum ShowType {
        /**
         * The order matters: initDialog compares ordinals, so each value shows its own picker and
         * every level before it.
         */
        YEAR, MONTH, DAY, HOUR, MINUTE
    }

    /**
     * 选择结果回调
     */
    public interface ResultHandler {
        /**
         * Called after the dialog is dismissed, with seconds and milliseconds set to zero.
         */
        void handle(Date date);
    }

    /**
     * 外观与行为配置
     */
    public static class Builder {
        private final Context context;
        private String title = "";
        /**
         * Colors are ARGB ints.
         */
        private int cancelTextColor = 0xFF999999;
        private int okTextColor = 0xFF333333;
        private int titleTextColor = 0xFF999999;
        /**
         * Colors the unit labels on all versions, but the wheel numbers only from Android 10.
         */
        private int selectedTextColor = 0xFF333333;
        private boolean keepLastSelected = false;
        private boolean showYMDHMLabel = false;
        /**
         * MINUTE, the default, shows all five pickers.
         */
        private ShowType showType = ShowType.MINUTE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setOkTextColor(int okTextColor) {
            this.okTextColor = okTextColor;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        /**
         * 再次打开时是否停在上一次确定的时间上（而不是 show 传入的时间）
         */
        public Builder setKeepLastSelected(boolean keepLastSelected) {
            this.keepLastSelected = keepLastSelected;
            return this;
        }

        /**
         * 是否在滚轮后显示 年/月/日/时/分 文字
         */
        public Builder setShowYMDHMLabel(boolean showYMDHMLabel) {
            this.showYMDHMLabel = showYMDHMLabel;
            return this;
        }

        public Builder setShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }
    }

    private final Context context;
    private final ResultHandler handler;
    /**
     * startCalendar and endCalendar hold the inclusive range and are swapped in the constructor if
     * given in reverse.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Builder builder;

    /**
     * Built on the first show and kept, so later changes to the builder do not rebuild the
     * pickers.
     */
    private Dialog dialog;
    /**
     * The year picker always exists; the others stay null when ShowType stops above their level.
     */
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /**
     * Set on each confirm; show reopens here when keepLastSelected is on.
     */
    private Date lastSelected;

    public DateTimePicker(Context context, ResultHandler handler, Date startDate, Date endDate, Builder builder) {
        this.context = context;
        this.handler = handler;
        // A null builder means all defaults.
        this.builder = builder == null ? new Builder(context) : builder;
        // Both dates must be non-null, since Calendar.setTime reads the date's time.
        startCalendar.setTime(startDate);
        endCalendar.setTime(endDate);
        // Reversed arguments are swapped so start is never after end.
        if (startCalendar.after(endCalendar)) {
            Calendar tmp = (Calendar) startCalendar.clone();
            startCalendar.setTime(endCalendar.getTime());
            endCalendar.setTime(tmp.getTime());
        }
        // 精确到分钟
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        // The end moves to the last millisecond of its minute so a time picked in that minute is
        // not after it; an end of 18:30:00 becomes 18:30:59.999, and 18:30 stays selectable.
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 显示选择器，初始停在 date（超出范围时取最近的边界）
     */
    public void show(Date date) {
        if (dialog == null) {
            initDialog();
        }
        // With keepLastSelected on, the last confirmed time beats date; a null date means now.
        Date initial = builder.keepLastSelected && lastSelected != null ? lastSelected : date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(initial == null ? new Date() : initial);
        // A time outside the range opens at the nearer bound; for example, a date a year before
        // start opens at start.
        if (calendar.before(startCalendar)) {
            calendar.setTime(startCalendar.getTime());
        } else if (calendar.after(endCalendar)) {
            calendar.setTime(endCalendar.getTime());
        }
        // The pickers must exist first, which is why initDialog runs above.
        setPickers(calendar);
        dialog.show();
    }

    /**
     * Creates every view and listener once; it must run before setPickers because it creates the
     * pickers that setPickers bounds.
     */
    private void initDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        // 15 dp in pixels, used as the spacing for the bar texts and the picker area.
        int padding = (int) (15 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = createText("取消", builder.cancelTextColor, padding);
        TextView title = createText(builder.title, builder.titleTextColor, padding);
        title.setGravity(Gravity.CENTER);
        TextView ok = createText("确定", builder.okTextColor, padding);
        topBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 lets the title take all the space between the two buttons.
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(0xFFE5E5E5);
        // At least 1 px tall, even at densities below 1.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.setPadding(padding, padding, padding, padding);
        // level is the ordinal of the deepest level shown; DAY has ordinal 2, so only the year,
        // month and day pickers are added.
        int level = builder.showType.ordinal();
        yearPicker = addPicker(pickers, "年");
        if (level >= ShowType.MONTH.ordinal()) {
            monthPicker = addPicker(pickers, "月");
        }
        if (level >= ShowType.DAY.ordinal()) {
            dayPicker = addPicker(pickers, "日");
        }
        if (level >= ShowType.HOUR.ordinal()) {
            hourPicker = addPicker(pickers, "时");
        }
        if (level >= ShowType.MINUTE.ordinal()) {
            minutePicker = addPicker(pickers, "分");
        }
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Any change rebuilds every picker's range from the combined value. Going from March to
        // February must shrink the day picker to 28 or 29, and leaving the start year must widen
        // the month picker to 1 through 12.
        NumberPicker.OnValueChangeListener rangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setPickers(getPickedCalendar());
            }
        };
        yearPicker.setOnValueChangedListener(rangeListener);
        if (monthPicker != null) monthPicker.setOnValueChangedListener(rangeListener);
        if (dayPicker != null) dayPicker.setOnValueChangedListener(rangeListener);
        // The minute picker needs no listener, since no lower level depends on it.
        if (hourPicker != null) hourPicker.setOnValueChangedListener(rangeListener);

        dialog = new Dialog(context);
        // requestWindowFeature has to come before setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background, full width and bottom gravity make the white root
            // show as a full-width sheet at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden lower levels take their minimum, so ShowType.MONTH returns the first of
                // the month at 00:00.
                Calendar picked = getPickedCalendar();
                // Stored before dismissing so a later show with keepLastSelected reopens at this
                // time.
                lastSelected = picked.getTime();
                dialog.dismiss();
                if (handler != null) {
                    handler.handle(lastSelected);
                }
            }
        });
    }

    private TextView createText(String text, int color, int padding) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Each picker gets an equal share of the width; its unit label, when enabled, follows at its
     * natural width.
     */
    private NumberPicker addPicker(LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, the wheel stops at its bounds instead of cycling from max back to min.
        picker.setWrapSelectorWheel(false);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Values are zero-padded to two digits, so 5 shows as 05; years keep all four
                // digits.
                return String.format(Locale.CHINA, "%02d", value);
            }
        });
        // NumberPicker.setTextColor exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(builder.selectedTextColor);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (builder.showYMDHMLabel) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(builder.selectedTextColor);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            parent.addView(labelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return picker;
    }

    /**
     * 由各滚轮当前值组成的时间（未显示的级别取最小值）
     */
    private Calendar getPickedCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so seconds and milliseconds are 0 and unset levels start at
        // their minimum.
        calendar.clear();
        int year = yearPicker.getValue();
        // Picker months count from 1, while Calendar months count from 0.
        int month = monthPicker == null ? 0 : monthPicker.getValue() - 1;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // The month length is read after year and month are set, so the day can be capped. For
        // example, day 31 kept while the month becomes February 2023 is read as 28.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A hidden day picker means the 1st.
        int day = dayPicker == null ? 1 : Math.min(dayPicker.getValue(), maxDay);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hourPicker == null ? 0 : hourPicker.getValue());
        calendar.set(Calendar.MINUTE, minutePicker == null ? 0 : minutePicker.getValue());
        return calendar;
    }

    /**
     * 按范围设置各滚轮的最小/最大值并选中 calendar 对应的值
     */
    private void setPickers(Calendar calendar) {
        // Clamping first keeps every value below inside the bounds the pickers are about to get.
        if (calendar.before(startCalendar)) {
            calendar = (Calendar) startCalendar.clone();
        } else if (calendar.after(endCalendar)) {
            calendar = (Calendar) endCalendar.clone();
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        int sYear = startCalendar.get(Calendar.YEAR), eYear = endCalendar.get(Calendar.YEAR);
        int sMonth = startCalendar.get(Calendar.MONTH) + 1, eMonth = endCalendar.get(Calendar.MONTH) + 1;
        int sDay = startCalendar.get(Calendar.DAY_OF_MONTH), eDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        int sHour = startCalendar.get(Calendar.HOUR_OF_DAY), eHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        int sMinute = startCalendar.get(Calendar.MINUTE), eMinute = endCalendar.get(Calendar.MINUTE);

        setRange(yearPicker, sYear, eYear, year);
        // atStart and atEnd stay true only while every level so far equals the range's first or
        // last value, and only then is the next level bounded by the range. With a range from
        // 2023-11-20 to 2024-02-10, choosing 2023-11 limits days to 20 through 30, while 2023-12
        // allows 1 through 31.
        boolean atStart = year == sYear;
        boolean atEnd = year == eYear;
        if (monthPicker != null) {
            setRange(monthPicker, atStart ? sMonth : 1, atEnd ? eMonth : 12, month);
            atStart &= month == sMonth;
            atEnd &= month == eMonth;
        }
        if (dayPicker != null) {
            // The month length comes from the clamped calendar, so February 2024 allows 29 days.
            setRange(dayPicker, atStart ? sDay : 1, atEnd ? eDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH), day);
            atStart &= day == sDay;
            atEnd &= day == eDay;
        }
        if (hourPicker != null) {
            // Hours use the 0 to 23 clock of HOUR_OF_DAY.
            setRange(hourPicker, atStart ? sHour : 0, atEnd ? eHour : 23, hour);
            atStart &= hour == sHour;
            atEnd &= hour == eHour;
        }
        if (minutePicker != null) {
            setRange(minutePicker, atStart ? sMinute : 0, atEnd ? eMinute : 59, minute);
        }
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setDisplayedValues(null);
        // The order keeps min from rising above max at any step. When the new min is above the
        // current max, max is raised first; from 1 to 12, a new range of 20 to 31 sets max 31 and
        // then min 20.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        // The value is clamped so it always lies within the bounds just set.
        picker.setValue(Math.max(min, Math.min(max, value)));
    }
}

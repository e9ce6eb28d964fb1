/*
 * Collects filter criteria for the charge list: a date range, a status button and a name. One
 * DateDialog serves both date fields, and isStart, set by startDate or endDate before the dialog
 * is shown, decides which field receives the picked date. The four status buttons set type to 0,
 * 3, 4 or 2, and refreshView restyles all of them. sureSerach writes the criteria into
 * ChargeManagementEvent's static fields, sets IS_SEARCH and finishes, while resetData restores the
 * defaults.
 */
package com.android.solvovan.health.doctor.event;

import android.text.TextUtils;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityScreeningBinding;
import com.android.solvovan.health.doctor.dialog.DateDialog;
import com.android.solvovan.health.doctor.ui.ScreeningActivity;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.widget.datetimepicker.DateTimePicker;

import java.util.Date;

public class ScreeningEvent extends ActionBarEvent {

    private ActivityScreeningBinding screeningBinding;
    private int type;
    private boolean isStart;
    private DateDialog dateDialog;

    public ScreeningEvent(LibActivity mActivity) {
        super(mActivity);
        screeningBinding = ((ScreeningActivity) mActivity).screeningBinding;
        screeningBinding.setLeftID(R.drawable.icon_left_arrow_black);
        screeningBinding.setTitle(activity.getString(R.string.screening));
        initView();
    }

    private void initView() {
        // Today's date from TimeUtil. It seeds both the picker and the two fields.
        final String date = TimeUtil.getTimeYYYYMMDD();
        dateDialog = new DateDialog();
        dateDialog.setShowDate(date);
        dateDialog.initDatePicker(activity, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date date) {
                // The dialog's own formatter is used, and setShowDate makes the picker reopen on
                // the last picked date.
                String dateString = dateDialog.format.format(date);
                dateDialog.setShowDate(dateString);
                if (isStart) {
                    screeningBinding.startDateTv.setText(dateString);
                } else {
                    screeningBinding.endDateTv.setText(dateString);
                }
            }
        });

        // Replacing the last two characters with "01" starts the range on the first day of the
        // current month, for example a day part of 17 becomes 01. This assumes the string ends
        // with a two-digit day.
        screeningBinding.startDateTv.setText(date.substring(0, date.length() - 2) + "01");
        screeningBinding.endDateTv.setText(date);
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }

    public void all(View v) {
        // Each handler does nothing when its status is already selected.
        if (type != 0) {
            type = 0;
            refreshView();
        }
    }

    public void partOfTheRefund(View v) {
        if (type != 3) {
            type = 3;
            refreshView();
        }
    }

    public void allRefund(View v) {
        if (type != 4) {
            type = 4;
            refreshView();
        }
    }

    public void hasBeenReceiving(View v) {
        if (type != 2) {
            type = 2;
            refreshView();
        }
    }

    /**
     * Each button gets the selected background and the main colour only when type equals that
     * button's code.
     */
    private void refreshView() {
        screeningBinding.screeningAll.setBackgroundResource(type == 0 ?
                R.drawable.rectangle_select : R.drawable.rectangle_unselect);
        screeningBinding.screeningAll.setTextColor(type == 0 ?
                activity.getResources().getColor(R.color.color_main) :
                activity.getResources().getColor(R.color.color_666666));

        screeningBinding.screeningPartOfTheRefund.setBackgroundResource(type == 3 ?
                R.drawable.rectangle_select : R.drawable.rectangle_unselect);
        screeningBinding.screeningPartOfTheRefund.setTextColor(type == 3 ?
                activity.getResources().getColor(R.color.color_main) :
                activity.getResources().getColor(R.color.color_666666));

        screeningBinding.screeningAllRefund.setBackgroundResource(type == 4 ?
                R.drawable.rectangle_select : R.drawable.rectangle_unselect);
        screeningBinding.screeningAllRefund.setTextColor(type == 4 ?
                activity.getResources().getColor(R.color.color_main) :
                activity.getResources().getColor(R.color.color_666666));

        // The condition is written inverted but gives the same result as the others.
        screeningBinding.screeningHasBeenReceiving.setBackgroundResource(type != 2 ?
                R.drawable.rectangle_unselect : R.drawable.rectangle_select);
        screeningBinding.screeningHasBeenReceiving.setTextColor(type == 2 ?
                activity.getResources().getColor(R.color.color_main) :
                activity.getResources().getColor(R.color.color_666666));
    }

    public void resetData(View v) {
        type = 0;
        screeningBinding.screeningName.setText("");
        refreshView();
        // initView builds a new DateDialog and puts both dates back to their defaults.
        initView();
    }

    public void sureSerach(View v) {
        String startDate = screeningBinding.startDateTv.getText().toString();
        String endDate = screeningBinding.endDateTv.getText().toString();
        String name = screeningBinding.screeningName.getText().toString().trim();

        // The statics are only overwritten when at least one criterion is non-empty. Otherwise the
        // screen just finishes and ChargeManagementEvent keeps its previous filter.
        if (!TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate) || !TextUtils.isEmpty(name)) {
            ChargeManagementEvent.begday = startDate;
            // Type 0 is sent as an empty string, and any other type is sent as its decimal code.
            ChargeManagementEvent.status = type == 0 ? "" : (type + "");
            ChargeManagementEvent.endday = endDate;
            ChargeManagementEvent.con = name;
            ChargeManagementEvent.IS_SEARCH = true;
        }

        activity.finish();
    }

    public void startDate(View v) {
        // isStart must be set before show, because the shared picker callback reads it when a date
        // is chosen.
        isStart = true;
        dateDialog.show();
    }

    public void endDate(View v) {
        isStart = false;
        dateDialog.show();
    }
}

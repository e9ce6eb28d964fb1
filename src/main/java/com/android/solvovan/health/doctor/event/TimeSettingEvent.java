/*
 * Drives the working-hours settings screen of a TimeSettingActivity. On creation it loads the
 * current hours from the server into a BusinessHourBean, shows its time text and marks which of
 * two modes is selected. The mode buttons and the time picker change that bean in memory only.
 * Nothing is sent until the right-hand button opens a confirmation dialog and its sure() callback
 * posts the mode and time; a successful save closes the screen.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.BusinessHourBean;
import com.android.solvovan.health.doctor.databinding.ActivityTimeSettingBinding;
import com.android.solvovan.health.doctor.dialog.DateSelectorDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.TimeSettingActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

public class TimeSettingEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {
    private ActivityTimeSettingBinding timeSettingBinding;
    private PromptBoxDialog promptBoxDialog;
    private DateSelectorDialog dateSelectorDialog;
    /**
     * Null until getBusinessHour() succeeds. The mode buttons, the time picker and sure() all read
     * or replace this one object, so it holds the unsaved edits.
     */
    private BusinessHourBean businessHourBean;
    /**
     * Set together with businessHourBean on a successful load. businessHours() checks this flag,
     * while the other handlers check the bean for null.
     */
    private boolean isSuccess;

    public TimeSettingEvent(LibActivity libActivity) {
        super(libActivity);
        // The host must be a TimeSettingActivity, otherwise this cast throws.
        timeSettingBinding = ((TimeSettingActivity) activity).timeSettingBinding;
        timeSettingBinding.setLeftID(R.drawable.icon_left_arrow_black);
        timeSettingBinding.setTitle(activity.getString(R.string.time_setting));
        timeSettingBinding.setRightTxt(activity.getString(R.string.save));
        // This event is the dialog's listener, so confirming the prompt reaches sure() and
        // declining reaches the empty cancel(), which leaves the edits in memory.
        promptBoxDialog = new PromptBoxDialog(activity, "是否修改工作时间？");
        promptBoxDialog.setListener(this);
        getBusinessHour();
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        promptBoxDialog.show();
    }

    /**
     * 获取工作时间
     */
    private void getBusinessHour() {
        APIManagerUtils.getInstance().getBusinessHour(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 0 means success, with the bean in obj; any other value carries an error
                // message string in obj.
                if (msg.what == 0) {
                    isSuccess = true;
                    businessHourBean = (BusinessHourBean) msg.obj;
                    timeSettingBinding.timeSettingBusinessTv.setText(businessHourBean.time);
                    refreshView();
                } else {
                    // The snackbar is anchored to the first child of the content view. The bean
                    // stays null, so mode taps and saving do nothing afterwards.
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 除法定节假日外的工作时间
     */
    public void exceptStatutoryHolidays(View view) {
        if (businessHourBean == null) {
            return;
        }
        // 2 selects the except-holidays option and 1 the all-year option, as refreshView() reads
        // them.
        businessHourBean.mode = 2;
        refreshView();
    }

    /**
     * 全年工作时间
     */
    public void allYearRound(View view) {
        if (businessHourBean == null) {
            return;
        }
        businessHourBean.mode = 1;
        refreshView();
    }

    /**
     * 刷新UI
     */
    private void refreshView() {
        // An option's label turns to the highlight color and its icon shows only when mode equals
        // that option's value. A mode other than 1 or 2 leaves both options gray.
        timeSettingBinding.timeSettingExceptTv.setTextColor(businessHourBean.mode == 2 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        timeSettingBinding.timeSettingExceptIv.setVisibility(businessHourBean.mode == 2 ? View.VISIBLE : View.GONE);
        timeSettingBinding.timeSettingAllTv.setTextColor(businessHourBean.mode == 1 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        timeSettingBinding.timeSettingAllIv.setVisibility(businessHourBean.mode == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 工作时间
     */
    public void businessHours(View view) {
        if (isSuccess) {
            dateSelectorDialog = new DateSelectorDialog(activity, businessHourBean);
            dateSelectorDialog.setListener(new DateSelectorDialog.DateSelectorDialogListener() {
                @Override
                public void setDate(BusinessHourBean businessHourBean) {
                    // Replaces the whole bean with the one the dialog returns, so the mode later
                    // sent by sure() is whatever that bean holds.
                    TimeSettingEvent.this.businessHourBean = businessHourBean;
                    timeSettingBinding.timeSettingBusinessTv.setText(businessHourBean.time);
                }
            });
            dateSelectorDialog.show();
        }
    }

    @Override
    public void cancel() {

    }

    /**
     * 提交
     */
    @Override
    public void sure() {
        if (businessHourBean == null) {
            return;
        }
        // The mode is sent as a decimal string (mode 2 becomes "2") along with the time text as
        // shown.
        APIManagerUtils.getInstance().updateBusinessHour(String.valueOf(businessHourBean.mode), businessHourBean.time, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    // Only success finishes the activity; on failure the screen stays open with
                    // the edits kept, so the user can save again.
                    activity.finish();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
}

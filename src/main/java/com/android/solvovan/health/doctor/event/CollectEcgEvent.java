/*
 * Collects an ECG for a person entered on this screen. The name, birthday, sex and phone are typed
 * in or imported from PatientManageActivity through request 107. Once they pass validation,
 * axdCreate registers the person and returns a user id. EcgCollectActivity is then started with
 * request 108. When it comes back with data, collectionCompleted is sent for that id and the
 * screen closes on success. The activity must forward onActivityResult here for the import and the
 * completion step to run.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Intent;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBinding;
import com.android.solvovan.health.doctor.dialog.DateDialog;
import com.android.solvovan.health.doctor.dialog.SexSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.CollectEcgActivity;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.utils.TimeUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.widget.datetimepicker.DateTimePicker;

import java.io.File;
import java.util.Date;

import device.EcgCollectActivity;

public class CollectEcgEvent extends ActionBarEvent implements SexSelectorDialog.SexSelectorDialogListener {

    private ActivityCollectEcgBinding mCollectEcgBinding;
    private String realName;//姓名
    private String birthday;//生日
    private String sex;//性别
    private String mobile;//电话
    /**
     * Set from the axdCreate reply and read later by completed(), so completion reports the person
     * created by the last successful start.
     */
    private String userId;//采集用户id

    private SexSelectorDialog sexSelectorDialog;

    private DateDialog dateDialog;

    public CollectEcgEvent(LibActivity activity) {
        super(activity);
        mCollectEcgBinding = ((CollectEcgActivity) activity).mCollectEcgBinding;
        mCollectEcgBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mCollectEcgBinding.setTitle(activity.getString(R.string.collect_ecg));
        mCollectEcgBinding.setRightTxt(activity.getString(R.string.import_));

        sexSelectorDialog = new SexSelectorDialog(this.activity);
        sexSelectorDialog.setListener(this);

        // The picker opens on today's date; each chosen date becomes its new default and is
        // written to the birthday field in dark text, replacing the placeholder.
        dateDialog = new DateDialog();
        dateDialog.setShowDate(TimeUtil.getTimeYYYYMMDD());
        dateDialog.initDatePicker(this.activity, new DateTimePicker.ResultHandler() {
            @Override
            public void handle(Date d) {
                String formatDate = dateDialog.format.format(d);
                dateDialog.setShowDate(formatDate);
                mCollectEcgBinding.tvBirthday.setText(formatDate);
                mCollectEcgBinding.tvBirthday.setTextColor(0xff333333);
            }
        });

        //如果不存在ecg数据文件夹就创建
        File file = new File(Environment.getExternalStorageDirectory() + "/ecg_data/");
        if (!file.exists())
            file.mkdir();
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Opens the patient list for a result under request 107 and passes this class's name under
        // EXTRA_STRING.
        Intent intent = new Intent(activity, PatientManageActivity.class);
        intent.putExtra("EXTRA_STRING", "CollectEcgEvent");
        activity.startActivityForResult(intent, 107);
    }

    //选择性别
    public void selectSex(View view) {
        sexSelectorDialog.show();
    }

    //开始采集
    public void start(View view) {
        // The fields are checked in order and each check returns early, so only the first problem
        // is reported.
        String name = mCollectEcgBinding.rapidAcceptsName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_name));
            return;
        }
        // Line breaks are stripped from the name before it is sent, while other inner characters
        // are kept.
        realName = name.replace("\n", "");
        birthday = mCollectEcgBinding.tvBirthday.getText().toString().trim();
        // The birthday and sex fields count as unset while their text still equals the placeholder
        // string shown by default.
        if (activity.getString(R.string.please_select_birthday).equals(birthday)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_select_birthday));
            return;
        }
        sex = mCollectEcgBinding.rapidAcceptsSex.getText().toString().trim();
        if (activity.getString(R.string.please_select_your_sex).equals(sex)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_select_your_sex));
            return;
        }
        mobile = mCollectEcgBinding.rapidAcceptsPhone.getText().toString().trim();
        // The trimmed phone must be exactly 11 characters, whatever they are; for example "12345"
        // has length 5 and is rejected.
        if (!(mobile != null && mobile.length() == 11)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_phone));
            return;
        }
        // msg.what 0 means the person was created and msg.obj holds the new user id; otherwise
        // msg.obj is the error text shown.
        APIManagerUtils.getInstance().axdCreate(realName, mobile, birthday, sex, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    userId = (String) msg.obj;
                    Intent intent = new Intent(activity, EcgCollectActivity.class);
                    intent.putExtra("user_id", userId);
                    activity.startActivityForResult(intent, 108);
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public void man() {
        // Choosing a sex replaces the grey placeholder with the selected label in dark text;
        // woman() below does the same.
        mCollectEcgBinding.rapidAcceptsSex.setTextColor(0xff333333);
        mCollectEcgBinding.rapidAcceptsSex.setText(R.string.man);
    }

    @Override
    public void woman() {
        mCollectEcgBinding.rapidAcceptsSex.setTextColor(0xff333333);
        mCollectEcgBinding.rapidAcceptsSex.setText(R.string.woman);
    }

    /**
     * Reports the finished collection for userId, and closes the screen only when the server
     * accepts it.
     */
    private void completed() {
        APIManagerUtils.getInstance().collectionCompleted(userId, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    activity.finish();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 选择生日
     */
    public void selectBirth(View view) {
        dateDialog.show();
    }

    /**
     * 从相关人选择数据过来
     */

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 107 with RESULT_OK (-1) fills the form from the chosen SurveyorBean; an empty
        // sex brings back the grey placeholder.
        if (107 == requestCode && resultCode == -1) {
            if (data != null) {
                SurveyorBean surveyorBean = (SurveyorBean) data.getSerializableExtra("surveyorBean");
                if (!TextUtils.isEmpty(surveyorBean.sex)) {
                    mCollectEcgBinding.rapidAcceptsSex.setTextColor(0xff333333);
                    mCollectEcgBinding.rapidAcceptsSex.setText(surveyorBean.sex);
                } else {
                    mCollectEcgBinding.rapidAcceptsSex.setText(R.string.please_select_your_sex);
                    mCollectEcgBinding.rapidAcceptsSex.setTextColor(0xff999999);
                }
                mCollectEcgBinding.rapidAcceptsName.setText(surveyorBean.name);
                mCollectEcgBinding.tvBirthday.setText(surveyorBean.BirthDay);
                mCollectEcgBinding.tvBirthday.setTextColor(0xff333333);
                mCollectEcgBinding.rapidAcceptsPhone.setText(surveyorBean.mobile);
            }
        } else {
            // Every other case that returns a non-null Intent, whatever its request or result
            // code, is treated as a finished collection and reported.
            if (data != null) {
                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "采集成功！");
                completed();
            }
        }
    }
}

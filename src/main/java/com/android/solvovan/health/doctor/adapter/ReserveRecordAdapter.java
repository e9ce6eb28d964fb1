/*
 * Binds appointment records into list rows and, for the "未接诊" list, turns a row tap into a
 * two-step server flow. The tap copies the patient's details into the application-wide
 * surveyorBean. addPatient then registers that patient, and its success handler stores the
 * returned id on surveyorBean and calls userReserveFinish for the appointment. That call's success
 * opens AcceptsActivity. Each step runs only when the previous one reports msg.what == 0;
 * otherwise the message text is shown in a snackbar and the chain stops.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.RecordBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.AcceptsActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

public class ReserveRecordAdapter extends SimpleAdapter<RecordBean> {

    /**
     * Label of the list this adapter shows; compared with "未接诊" and "已失效" to choose the status
     * text and whether a tap starts the flow.
     */
    private String title;
    /**
     * Holds the surveyorBean that other screens share; it is cast from the activity's Application,
     * so the app must run with SolvovanYJ as its Application class.
     */
    private SolvovanYJ application;
    private Activity activity;

    public ReserveRecordAdapter(Activity context, List<RecordBean> datas, String title) {
        super(context, R.layout.item_reservationr_layout, datas);
        this.title = title;
        this.activity = context;
        application = (SolvovanYJ) activity.getApplication();
    }

    /**
     * Appends to the current list rather than replacing it, so paged loads accumulate;
     * notifyDataSetChanged then redraws the rows.
     */
    public void addDatas(List<RecordBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder viewHoder, final RecordBean item) {
        try {
            viewHoder.getTextView(com.solvovan.zhiduoxing.doctor.R.id.tv_title).setText(item.name + "," + item.sex + "," + item.age + "岁");
            // The date comes from item but the time slot is read through getItem(position), so
            // both must refer to the same row for the text to match.
            viewHoder.getTextView(R.id.appointment_data).setText("预约日期：" + item.appointment_data + getItem(position).time_slot);
            viewHoder.getTextView(R.id.mobile).setText("联系方式：" + item.mobile);
            viewHoder.getTextView(R.id.symptom_description).setText("症状描述：" + item.symptom_description);
            // Status "2" shows "接诊" unless the list is the "已失效" one; every other case shows the
            // list title, e.g. a status "1" row in the "未接诊" list reads "未接诊".
            if ("2".equals(item.status) && !"已失效".equals(title)) {
                viewHoder.getTextView(R.id.tv_status).setText("接诊");
            } else {
                viewHoder.getTextView(R.id.tv_status).setText(title);
            }
            viewHoder.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("未接诊".equals(title)) {
                        // Created lazily so the first tap works even if no surveyor was set
                        // before; later taps overwrite the fields of the same object.
                        if (application.surveyorBean == null) {
                            application.surveyorBean = new SurveyorBean();
                        }
                        application.surveyorBean.name = item.name;
                        application.surveyorBean.age = item.age;
                        application.surveyorBean.sex = item.sex;
                        application.surveyorBean.mobile = item.mobile;
                        application.surveyorBean.BirthDay = item.birthday;
                        // The row view is passed on only as the anchor for error snackbars.
                        addPatient(item, viewHoder.getView(R.id.ll_root));
                    } else {
                        SnackbarUtil.showShorCenter(viewHoder.getView(R.id.ll_root), "该预约已失效或已接诊完成");
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while binding is printed, and the row keeps whatever was bound before
            // it.
            e.printStackTrace();
        }
    }

    private void addPatient(final RecordBean item, final View view) {
        // Sends the fields just copied onto surveyorBean, so it must run only after the click
        // handler has filled them.
        APIManagerUtils.getInstance().AddPatient(application.surveyorBean.name, application.surveyorBean.sex, application.surveyorBean.age,
                application.surveyorBean.mobile, application.surveyorBean.BirthDay, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            // msg.obj carries the new patient id on success and the error text on
                            // failure; the id is put on the shared surveyorBean before the
                            // reservation is finished.
                            application.surveyorBean.id = (String) msg.obj;
                            userReserveFinish(item, view);
                        } else {
                            SnackbarUtil.showShorCenter(view, (String) msg.obj);
                        }
                    }
                });
    }

    private void userReserveFinish(RecordBean recordBean, View view) {
        // Identifies the appointment by the record's own id, which is separate from the patient id
        // returned by addPatient.
        APIManagerUtils.getInstance().userReserveFinish(recordBean.id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        // Only a successful finish leaves this list; the rows are not refreshed
                        // here.
                        context.startActivity(new Intent(context, AcceptsActivity.class));
                    } else {
                        SnackbarUtil.showShorCenter(view, (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

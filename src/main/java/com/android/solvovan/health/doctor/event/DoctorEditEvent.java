/*
 * Edits one text field, a name or an introduction, on whichever bean the intent carries: a
 * DoctorBean or a NearbyClinicBean. The constructor picks the bean and the field from editType and
 * fills the input. The save button writes the trimmed text into the bean and opens a confirmation
 * prompt, and sure() sends the bean to the matching update request. On success the change is
 * copied into application-wide state, either the doctor list or doctorInfo, and the screen closes;
 * on failure msg.obj is shown in a snackbar.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorEditBinding;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.DoctorEditActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorEditEvent extends ActionBarEvent implements PromptBoxDialog.PromptBoxDialogListener {

    private ActivityDoctorEditBinding doctorEditBinding;
    private PromptBoxDialog promptBoxDialog;
    private DoctorBean doctorBean;
    private NearbyClinicBean mNearbyClinicBean;
    String title;
    /**
     * Original text of the edited field, kept to tell whether anything changed. It may be null.
     */
    private String content;
    /**
     * True when editType is "0", meaning the name field. Any other editType, including null, means
     * the introduction.
     */
    private boolean isName;

    public DoctorEditEvent(LibActivity activity) {
        super(activity);
        doctorEditBinding = ((DoctorEditActivity) activity).doctorEditBinding;
        doctorEditBinding.setLeftID(R.drawable.icon_left_arrow_black);
        // The extra holds either a DoctorBean or a NearbyClinicBean; the wrong cast is swallowed.
        try {
            doctorBean = (DoctorBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a valid extra only one cast succeeds, so the branch below reads the clinic bean
        // whenever the doctor bean is null.
        try {
            mNearbyClinicBean = (NearbyClinicBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        } catch (Exception e) {
        }
        if (doctorBean != null) {
            isName = "0".equals(doctorBean.editType);
            title = isName ? activity.getString(R.string.name) : activity.getString(R.string.personal_introduction);
            content = isName ? doctorBean.name : doctorBean.info;
        } else {
            // On clinic beans the name maps to doctor and the introduction maps to detail.
            isName = "0".equals(mNearbyClinicBean.editType);
            title = isName ? activity.getString(R.string.name) : activity.getString(R.string.personal_introduction);
            content = isName ? mNearbyClinicBean.doctor : mNearbyClinicBean.detail;
        }

        doctorEditBinding.setTitle(title);
        doctorEditBinding.setRightTxt(activity.getString(R.string.save));
        promptBoxDialog = new PromptBoxDialog(activity, "是否提交编辑的" + title + "?");
        promptBoxDialog.setListener(this);

        doctorEditBinding.doctorDetailInfo.setText(content);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Text that trims to the original (null counts as "") does nothing. For content "abc", an
        // input of " abc " trims to "abc" and no prompt opens.
        String text = doctorEditBinding.doctorDetailInfo.getText().toString().trim();
        if (!text.equals(content == null ? "" : content)) {
            // The bean is changed now, before confirmation, so sure() only has to send it.
            if (isName) {
                if (doctorBean != null)
                    doctorBean.name = text;
                else mNearbyClinicBean.doctor = text;
            } else {
                if (doctorBean != null)
                    doctorBean.info = text;
                else mNearbyClinicBean.detail = text;
            }
            promptBoxDialog.show();
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void sure() {
        if (doctorBean != null) {
            APIManagerUtils.getInstance().updateHospitalMember(
                    doctorBean,
                    new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0) {
                                // Both fields are copied into every shared list entry with the
                                // same id, because DoctorDetailEvent re-reads that list when it
                                // resumes.
                                for (DoctorBean doctorbean : application.doctorBeanList) {
                                    if (doctorbean.id.equals(doctorBean.id)) {
                                        doctorbean.name = doctorBean.name;
                                        doctorbean.info = doctorBean.info;
                                    }
                                }
                                activity.finish();
                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        }
                    }
            );
        } else {
            String login_id = "";
            // login_id comes from the JSON stored under LOGIN_INFO. A missing key gives "" through
            // optString. Text that is not JSON, such as the "" default, logs the exception and
            // leaves login_id as "".
            String str = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            try {
                login_id = new JSONObject(str).optString("login_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            APIManagerUtils.getInstance().updateDoctorInfo(
                    login_id,
                    mNearbyClinicBean,
                    new BaseHandler.MyHandler(activity) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 0) {
                                // The edited bean itself becomes application.doctorInfo, replacing
                                // the earlier object.
                                application.doctorInfo = mNearbyClinicBean;
                                activity.finish();
                            } else {
                                SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                            }
                        }
                    }
            );
        }
    }
}

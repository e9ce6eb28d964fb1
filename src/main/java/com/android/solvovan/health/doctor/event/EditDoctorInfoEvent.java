/*
 * Drives the doctor profile edit screen on top of the activity's data binding. The constructor
 * reads the login id from the stored login JSON and takes the clinic bean passed in the intent,
 * then wires the detail text to open DoctorEditActivity and the avatar to a picture-source dialog
 * whose choices call back into the activity. dealImageResult uploads the image file at
 * MyMipcaActivityCapture.FILE_PATH, writes the returned URL into the bean and sends a profile
 * update. onResume and a successful update both redraw the screen from the application-wide
 * doctorInfo, which also replaces the local bean.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.databinding.ActivityEditDoctorInfoBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.DoctorEditActivity;
import com.android.solvovan.health.doctor.ui.EditDoctorInfoActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditDoctorInfoEvent extends ActionBarEvent implements PicSelectorDialog.PicSelectorDialogListener{

    public ActivityEditDoctorInfoBinding mEditDoctorInfoBinding;
    /**
     * Sent as the user id with updateDoctorInfo; it stays empty when the stored login info cannot
     * be parsed.
     */
    String loginId = "";
    private PicSelectorDialog picSelectorDialog;
    private LoadingProgressDialog progressDialog;
    private NearbyClinicBean mNearbyClinicBean;

    public EditDoctorInfoEvent(LibActivity a) {
        super(a);

        mEditDoctorInfoBinding = ((EditDoctorInfoActivity)a).mEditDoctorInfoBinding;
        mEditDoctorInfoBinding.setLeftID(R.drawable.icon_left_arrow_black);
        mEditDoctorInfoBinding.setTitle("个人信息");
        // The default of "" keeps the String cast valid; an empty string fails to parse as JSON,
        // so the exception is printed and loginId keeps its empty default.
        Object login_info = SharePreferenceUtil.get(activity,"LOGIN_INFO","");
        try {
            JSONObject loginObj = new JSONObject((String) login_info);
            loginId = loginObj.optString("login_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        picSelectorDialog = new PicSelectorDialog(a);
        picSelectorDialog.setListener(this);
        progressDialog = new LoadingProgressDialog(a);

        // The detail click and the upload path both dereference this bean, so the intent must
        // carry it under EXTRA_SERIALIZABLE.
        mNearbyClinicBean = ((NearbyClinicBean)a.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE"));
        mEditDoctorInfoBinding.doctorDetailInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // editType is set on the shared bean just before it is handed to the edit screen.
                mNearbyClinicBean.editType = "1";
                goActivty(DoctorEditActivity.class, mNearbyClinicBean);
            }
        });

        mEditDoctorInfoBinding.doctorDetailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picSelectorDialog.show();
            }
        });
    }

    @Override
    public void clickLeftView(View v) {
        super.clickLeftView(v);
        activity.finish();
    }


    public void dealImageResult(){

        List<String> imageNames = new ArrayList<>();
        imageNames.add(MyMipcaActivityCapture.FILE_PATH);

        progressDialog.show();
        // The upload runs first and the update is nested in its handler, so the profile is only
        // updated after a URL is returned.
        APIManagerUtils.getInstance().uploadImage(imageNames, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                if (msg.what == 0){
                    List<String> strings = (List<String>) msg.obj;
                    // Only a reply with exactly one URL goes on to the update; any other count
                    // ends here with the dialog already dismissed and no message shown.
                    if (strings != null && strings.size() == 1){

                        mNearbyClinicBean.head_image = strings.get(0);
                        APIManagerUtils.getInstance().updateDoctorInfo(loginId, mNearbyClinicBean, new BaseHandler.MyHandler(activity) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if(msg.what == 0){
                                    // The update reply overwrites head_image again, although
                                    // refreshView then swaps the bean for application.doctorInfo.
                                    mNearbyClinicBean.head_image = (String) msg.obj;

                                    refreshView();

                                } else {
                                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                                            (String) msg.obj);
                                }
                            }
                        });

                    }
                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                            (String) msg.obj);
                }
            }
        });
    }

    /**
     * Redraws on every resume, so whatever application.doctorInfo holds after returning from the
     * edit screen is what gets shown.
     */
    public void onResume() {
            refreshView();
    }


    private void refreshView(){

        // Replaces the bean passed in the intent, so later edits and uploads work on the shared
        // object.
        mNearbyClinicBean = application.doctorInfo;
        mEditDoctorInfoBinding.doctorDetailName.setText(mNearbyClinicBean.doctor);
        mEditDoctorInfoBinding.doctorDetailInfo.setText(mNearbyClinicBean.detail);
        GlideUtil.loadImage(activity,mNearbyClinicBean.head_image,mEditDoctorInfoBinding.doctorDetailIcon,R.drawable.icon_doctor_default);

    }

    @Override
    public void takePicture() {
        ((EditDoctorInfoActivity)activity).takePhoto();
    }

    @Override
    public void phoneAlbum() {
        ((EditDoctorInfoActivity)activity).phoneAlbum();
    }

    @Override
    public void cancel() {


    }
}

/*
 * Drives the add-doctor screen. The constructor sets up the action bar, the photo-picker dialog
 * and the loading dialog. The picker's callbacks hand off to the activity's camera or album code,
 * and dealImageResult then uploads the picture and keeps the returned path in headImage.
 * saveDoctor requires that path before it checks the form and posts the new member. A reply with
 * what 0 counts as success; any other reply shows msg.obj in a snackbar.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorAddBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.DoctorAddActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class DoctorAddEvent extends ActionBarEvent implements PicSelectorDialog.PicSelectorDialogListener {

    private ActivityDoctorAddBinding doctorAddBinding;
    private PicSelectorDialog picSelectorDialog;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Server-side path of the uploaded portrait. It stays null until an upload returns exactly one
     * path, and it keeps its previous value if a later upload fails.
     */
    private String headImage;

    public DoctorAddEvent(LibActivity activity) {
        super(activity);
        doctorAddBinding = ((DoctorAddActivity) activity).doctorAddBinding;
        doctorAddBinding.setLeftID(R.drawable.icon_left_arrow_black);
        doctorAddBinding.setTitle(activity.getString(R.string.add_doctor_detail));
        picSelectorDialog = new PicSelectorDialog(activity);
        picSelectorDialog.setListener(this);
        loadingProgressDialog = new LoadingProgressDialog(activity);
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    public void editHeadPortrait(View view) {
        picSelectorDialog.show();
    }

    /**
     * Checks run in a fixed order: portrait, name, phone, phone length, then profile. The first
     * failure shows its message and returns, so one tap reports at most one error.
     */
    public void saveDoctor(View view) {
        if (TextUtils.isEmpty(headImage)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.doctor_image_is_null));
            return;
        }

        String name = doctorAddBinding.doctorAddName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.doctor_names_is_null));
            return;
        }

        String phone = doctorAddBinding.doctorAddPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.doctor_phone_is_null));
            return;
        }

        // The trimmed phone must be exactly 11 characters and no digit check is made, so
        // "12345678901" passes while the 10-character "1234567890" is rejected.
        if (phone.length() != 11) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_the_correct_mobile_phone_number));
            return;
        }

        String info = doctorAddBinding.doctorAddInfo.getText().toString().trim();
        if (TextUtils.isEmpty(info)) {
            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.please_enter_your_doctor_profile));
            return;
        }
        APIManagerUtils.getInstance().addHostpitalMember(
                name,
                phone,
                info,
                headImage,
                new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // On success the shared cached list is emptied rather than given the new
                    // entry, so it no longer holds the entries from before the add.
                    application.doctorBeanList.clear();
                    activity.finish();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });

    }

    @Override
    public void cancel() {

    }

    @Override
    public void takePicture() {
        ((DoctorAddActivity) activity).takePhoto();
    }

    @Override
    public void phoneAlbum() {
        ((DoctorAddActivity) activity).phoneAlbum();
    }

    public void dealImageResult() {
        // The preview is set from the activity's bitmap before the upload starts, so it shows the
        // new picture even if the upload then fails.
        doctorAddBinding.fragmentFourIcon.setImageBitmap(((DoctorAddActivity) activity).bitmap);
        List<String> paths = new ArrayList<>();
        // The upload sends the single file stored at the shared FILE_PATH, so the chosen picture
        // has to be written there before this method runs.
        paths.add(MyMipcaActivityCapture.FILE_PATH);
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().uploadImage(
                paths,
                new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The spinner is dismissed before branching, so it closes on both success and
                // failure.
                loadingProgressDialog.dismiss();
                if (msg.what == 0) {
                    List<String> paths = (List<String>) msg.obj;
                    // Only a reply of exactly one path is accepted. A null reply or any other
                    // count leaves headImage unchanged and shows no message.
                    if (paths != null && paths.size() == 1)
                        headImage = paths.get(0);
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });

    }
}

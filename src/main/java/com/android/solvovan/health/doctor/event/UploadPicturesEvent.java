/*
 * Runs the picture-upload screen of an UploadPicturesActivity. A selector dialog routes camera or
 * album choices back to that activity, and submitting uploads the single file path held in
 * BasePhotosActivity.FILE_PATH. A successful upload stores the first returned image address on the
 * application object and opens PreviewActivity, passing on the string extra this screen was
 * started with.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.PreviewActivity;
import com.android.solvovan.health.doctor.ui.UploadPicturesActivity;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.List;

public class UploadPicturesEvent extends ActionBarEvent implements PicSelectorDialog.PicSelectorDialogListener {
    private UploadPicturesActivity uploadPicturesActivity;
    private PicSelectorDialog picSelectorDialog;

    public UploadPicturesEvent(LibActivity libActivity) {
        super(libActivity);
        // This event is the dialog's listener, so takePicture(), phoneAlbum() and cancel() below
        // are its callbacks.
        picSelectorDialog = new PicSelectorDialog(activity);
        picSelectorDialog.setListener(this);
        // The host must be an UploadPicturesActivity; the binding and both photo actions come from
        // it.
        uploadPicturesActivity = ((UploadPicturesActivity) activity);
        uploadPicturesActivity.uploadPicturesBinding.setLeftID(R.drawable.icon_left_arrow_black);
        uploadPicturesActivity.uploadPicturesBinding.setTitle(activity.getString(R.string.to_upload_pictures));
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    /**
     * 添加图片
     */
    public void clickAddPicture(View view) {
        picSelectorDialog.show();
    }

    /**
     * 完成
     */
    public void clickSubmit(View view) {
        // FILE_PATH is a static field on the photo activity class. A null or empty value means no
        // picture was picked, and then only a prompt is shown.
        if (!TextUtils.isEmpty(BasePhotosActivity.FILE_PATH)) {
            List<String> list = new ArrayList<>();
            // The upload call takes a list, but only this one path goes into it.
            list.add(BasePhotosActivity.FILE_PATH);
            APIManagerUtils.getInstance().uploadImage(list, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        List<String> list = (List<String>) msg.obj;
                        // Only the first returned address is used. A null or empty list counts as
                        // a failed upload and asks the user to resubmit.
                        if (list != null && list.size() > 0) {
                            application.checklist_image = list.get(0);
                            // The "EXTRA_STRING" value from this activity's own intent is
                            // forwarded unchanged to the preview screen.
                            goActivty(PreviewActivity.class, activity.getIntent().getStringExtra("EXTRA_STRING"));
                        } else {
                            SnackbarUtil.showShorCenter(uploadPicturesActivity.uploadPicturesBinding.getRoot(), activity.getResources().getString(R.string.the_picture_upload_failed_please_resubmit_it));
                        }
                    } else {
                        SnackbarUtil.showShorCenter(uploadPicturesActivity.uploadPicturesBinding.getRoot(), (String) msg.obj);
                    }
                }
            });
        } else
            SnackbarUtil.showShorCenter(uploadPicturesActivity.uploadPicturesBinding.getRoot(), activity.getResources().getString(R.string.please_upload_pictures));
    }

    @Override
    public void cancel() {
    }

    /**
     * 拍照
     */
    @Override
    public void takePicture() {
        uploadPicturesActivity.takePhoto();
    }

    /**
     * 相册
     */
    @Override
    public void phoneAlbum() {
        uploadPicturesActivity.phoneAlbum();
    }
}

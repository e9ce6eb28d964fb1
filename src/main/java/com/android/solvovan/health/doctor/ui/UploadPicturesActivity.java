/*
 * Shows one picture picked through the photo flow of BasePhotosActivity, in a data-bound layout
 * whose click handling lives in an UploadPicturesEvent given this activity. initView builds the
 * binding, and dealImageResult later puts the inherited bitmap into the preview.
 */
package com.android.solvovan.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.databinding.ActivityUploadPicturesBinding;
import com.android.solvovan.health.doctor.event.UploadPicturesEvent;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * //图片上传
 *
 */
public class UploadPicturesActivity extends BasePhotosActivity {
    public ActivityUploadPicturesBinding uploadPicturesBinding;

    @Override
    protected void initView() {
        super.initView();
        //inflate Content view
        uploadPicturesBinding = DataBindingUtil.setContentView(this, R.layout.activity_upload_pictures);
        //设置状态栏颜色
        ScreenUtil.setStatusView(this, uploadPicturesBinding.uploadPicturesTop.actionBar);

        // The event object gets this activity, and it can only be attached once the binding above
        // exists.
        uploadPicturesBinding.setUploadPicturesEvent(new UploadPicturesEvent(this));
    }

    @Override
    public void dealImageResult() {
        super.dealImageResult();
        // The preview takes the inherited bitmap only after the parent's result handling has run.
        uploadPicturesBinding.uploadPictures.setImageBitmap(bitmap);
    }
}

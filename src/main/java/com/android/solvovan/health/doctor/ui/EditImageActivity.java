/*
 * Shows a doctor's head image on a dark screen and, when allowed, lets the user replace it.
 * onCreate reads the doctor record and an always-editable flag from the intent, loads the current
 * image, and copies the record's detail, name and image into a NearbyClinicBean that serves as the
 * update payload. Tapping the right action opens PicSelectorDialog, whose takePicture callback
 * starts the photo capture. dealImageResult then uploads the captured file, passes the returned
 * URL to updateDoctorInfo, and reloads the image only after that second call succeeds. Either
 * network step reports its error in a snackbar.
 */
package com.android.solvovan.health.doctor.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改医生头像
 */

public class EditImageActivity extends BasePhotosActivity implements PicSelectorDialog.PicSelectorDialogListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * Doctor record from the intent; onCreate dereferences it without a null check, so the caller
     * must supply it.
     */
    private DoctorListBean mBean;
    /**
     * true 时总是允许修改头像
     */
    private boolean alwaysEditable;
    /**
     * Doctor username, sent as the identifier with updateDoctorInfo.
     */
    private String id;
    private PicSelectorDialog picSelectorDialog;
    private LoadingProgressDialog progressDialog;
    /**
     * Update payload, prefilled from mBean so that an upload changes only head_image while detail
     * and name are sent back as they were.
     */
    private NearbyClinicBean nearbyClinicBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("医生头像");
        ivLeft.setImageResource(R.drawable.icon_left_arrow_gray);
        tvTitle.setTextColor(Color.parseColor("#ffffff"));
        tvRight.setTextColor(Color.parseColor("#ffffff"));
        llRoot.setBackgroundColor(Color.parseColor("#333333"));
        progressDialog = new LoadingProgressDialog(this);
        // When alwaysEditable is false, editing is offered only if the stored USER_ID equals the
        // doctor's username. The same check is repeated in onViewClicked, so the label and the
        // click must be kept in step.
        alwaysEditable = getIntent().getBooleanExtra("EXTRA_BOOLEAN", false);
        // With this extra absent mBean is null, and the username lookups below throw.
        mBean = (DoctorListBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (alwaysEditable) {
            tvRight.setText("修改");
        } else {
            // The stored value comes back as Object and is cast to String; with no stored USER_ID
            // the default is compared instead, and the label is left unchanged.
            if (((String) SharePreferenceUtil.get(this, "USER_ID", "")).equals(mBean.getUsername())) {
                tvRight.setText("修改");
            }
        }
        id = mBean.getUsername();
        nearbyClinicBean = new NearbyClinicBean();
        nearbyClinicBean.detail = mBean.getDetail();
        nearbyClinicBean.doctor = mBean.getReal_name();
        nearbyClinicBean.head_image = mBean.getHead_image();
        // icon_doctor_default is passed as the fallback drawable for the current image.
        GlideUtil.loadImage(this, mBean.getHead_image(), ivHead, R.drawable.icon_doctor_default);
        picSelectorDialog = new PicSelectorDialog(this);
        // The activity itself receives the dialog's takePicture and cancel callbacks.
        picSelectorDialog.setListener(this);
    }

    @OnClick({R.id.f_right, R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the picker under the same rule that set the label in onCreate; otherwise the
            // tap does nothing.
            case R.id.f_right:
                if (alwaysEditable) {
                    picSelectorDialog.show();
                } else {
                    if (((String) SharePreferenceUtil.get(this, "USER_ID", "")).equals(mBean.getUsername())) {
                        picSelectorDialog.show();
                    }
                }
                break;
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void takePicture() {
        // Delegates to the takePhoto inherited from BasePhotosActivity.
        takePhoto();
    }

    @Override
    public void dealImageResult() {
        // uploadImage takes a list, so the single captured file path is wrapped in one, and
        // exactly one URL is expected back.
        List<String> list = new ArrayList<>();
        list.add(MyMipcaActivityCapture.FILE_PATH);
        // Shown before the upload and dismissed on its reply whatever the outcome, so it does not
        // cover the second, update request.
        progressDialog.show();
        APIManagerUtils.getInstance().uploadImage(list, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                // what 0 means success, and msg.obj then holds the URL list; otherwise msg.obj
                // holds the error text.
                if (msg.what == 0) {
                    List<String> urls = (List<String>) msg.obj;
                    // A null list or any count other than one is ignored: no update is sent and no
                    // message is shown.
                    if (urls != null && urls.size() == 1) {
                        // The new URL goes into the payload before the update is sent, and the
                        // success branch reads it back from the bean to refresh ivHead.
                        nearbyClinicBean.head_image = urls.get(0);
                        APIManagerUtils.getInstance().updateDoctorInfo(id, nearbyClinicBean, new BaseHandler.MyHandler(EditImageActivity.this) {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 0) {
                                    GlideUtil.loadImage(EditImageActivity.this, nearbyClinicBean.head_image, ivHead, R.drawable.icon_doctor_default);
                                } else {
                                    // The first child of the content root is the snackbar anchor,
                                    // and msg.obj is shown as the error text.
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            }
                        });
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Dismissing the picker needs no action here.
     */
    @Override
    public void cancel() {

    }
}

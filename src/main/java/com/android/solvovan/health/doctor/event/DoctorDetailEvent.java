/*
 * Shows the details of one doctor passed in the launching intent. When the bean's isEdit flag is
 * set, the user can also edit the name or profile in DoctorEditActivity, replace the portrait, or
 * delete the doctor. The constructor only wires listeners; the fields are drawn by refreshView,
 * reached through onResume. Because of that, returning from the edit screen redraws with the
 * values that screen wrote into application.doctorBeanList. A portrait change in dealImageResult
 * chains two requests, upload and then member update, and the delete confirmation arrives in
 * sure(). A reply with what 0 is success; otherwise msg.obj is shown in a snackbar.
 */
package com.android.solvovan.health.doctor.event;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorBean;
import com.android.solvovan.health.doctor.databinding.ActivityDoctorDetailBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.DoctorDetailActivity;
import com.android.solvovan.health.doctor.ui.DoctorEditActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DoctorDetailEvent extends ActionBarEvent implements PicSelectorDialog.PicSelectorDialogListener, PromptBoxDialog.PromptBoxDialogListener {

    private ActivityDoctorDetailBinding doctorDetailBinding;
    private PicSelectorDialog picSelectorDialog;
    private LoadingProgressDialog progressDialog;
    private PromptBoxDialog promptBoxDialog;
    /**
     * Starts as the intent's copy, and refreshView swaps it for the matching entry in the shared
     * list, so later changes act on that shared object.
     */
    private DoctorBean doctorBean;

    public DoctorDetailEvent(LibActivity activity) {
        super(activity);
        doctorDetailBinding = ((DoctorDetailActivity) activity).doctorDetailBinding;
        doctorDetailBinding.setLeftID(R.drawable.icon_left_arrow_black);
        doctorDetailBinding.setTitle(activity.getString(R.string.doctor_detail));
        picSelectorDialog = new PicSelectorDialog(activity);
        picSelectorDialog.setListener(this);
        progressDialog = new LoadingProgressDialog(activity);
        promptBoxDialog = new PromptBoxDialog(activity, "是否删除该医生信息？");
        promptBoxDialog.setListener(this);

        // The extra under this key must hold a DoctorBean, and its isEdit flag decides which mode
        // the whole screen is in.
        doctorBean = (DoctorBean) activity.getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (doctorBean.isEdit) {
            doctorDetailBinding.doctorDetailName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // editType "0" makes DoctorEditEvent edit the name; "1", like any value other
                    // than "0", selects the introduction.
                    doctorBean.editType = "0";
                    goActivty(DoctorEditActivity.class, doctorBean);
                }
            });
            doctorDetailBinding.doctorDetailInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doctorBean.editType = "1";
                    goActivty(DoctorEditActivity.class, doctorBean);
                }
            });

            doctorDetailBinding.doctorDetailIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picSelectorDialog.show();
                }
            });

            // The delete button is shown and wired only in edit mode. Otherwise it is set to GONE,
            // so it takes no layout space.
            doctorDetailBinding.doctorDetailDelete.setVisibility(View.VISIBLE);
            doctorDetailBinding.doctorDetailDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    promptBoxDialog.show();
                }
            });
        } else {
            doctorDetailBinding.doctorDetailDelete.setVisibility(View.GONE);
        }

    }

    /**
     * In edit mode the bean is looked up again by id in application.doctorBeanList, because the
     * edit screen saves its changes there and not into this copy. With no match the current bean
     * is kept, and with several matches the last one wins.
     */
    private void refreshView() {
        if (doctorBean.isEdit) {
            for (DoctorBean doctorBeen : application.doctorBeanList) {
                if (doctorBeen.id.equals(doctorBean.id)) {
                    doctorBean = doctorBeen;
                }
            }
        }

        // The constructor fills no views, so the details only appear once this method has run.
        doctorDetailBinding.doctorDetailName.setText(doctorBean.name);
        doctorDetailBinding.doctorDetailTel.setText(doctorBean.tel);
        doctorDetailBinding.doctorDetailInfo.setText(doctorBean.info);
        GlideUtil.loadImage(activity, doctorBean.imageUrl, doctorDetailBinding.doctorDetailIcon, R.drawable.icon_doctor_default);
    }

    /**
     * Redraws through refreshView, so each resume picks up changes written to the shared list
     * while another screen was in front.
     */
    public void onResume() {
        refreshView();
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void takePicture() {
        ((DoctorDetailActivity) activity).takePhoto();
    }

    @Override
    public void phoneAlbum() {
        ((DoctorDetailActivity) activity).phoneAlbum();
    }

    @Override
    public void cancel() {
    }

    /**
     * Unlike the add screen, the icon is not previewed locally. The view changes only after both
     * the upload and the member update succeed and refreshView reloads imageUrl.
     */
    public void dealImageResult() {
        List<String> paths = new ArrayList<>();
        paths.add(MyMipcaActivityCapture.FILE_PATH);
        progressDialog.show();
        APIManagerUtils.getInstance().uploadImage(
                paths,
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        progressDialog.dismiss();
                        if (msg.what == 0) {
                            List<String> paths = (List<String>) msg.obj;
                            if (paths != null && paths.size() == 1) {
                                // The loop variable is final because the nested handler captures
                                // it. It shadows the field, which is why the id check names
                                // DoctorDetailEvent.this.doctorBean.
                                for (final DoctorBean doctorBean : application.doctorBeanList) {
                                    if (doctorBean.id.equals(DoctorDetailEvent.this.doctorBean.id)) {
                                        // The list entry gets the uploaded path before the update
                                        // request is sent, so the request carries the new image.
                                        // If no entry matches the id, no update is sent at all.
                                        doctorBean.imageUrl = paths.get(0);
                                        APIManagerUtils.getInstance().updateHospitalMember(
                                                doctorBean,
                                                new BaseHandler.MyHandler(activity) {
                                                    @Override
                                                    public void handleMessage(Message msg) {
                                                        super.handleMessage(msg);
                                                        if (msg.what == 0) {
                                                            // On success the entry's imageUrl is replaced with
                                                            // the string the update returns. refreshView then
                                                            // makes that entry the current bean and redraws.
                                                            doctorBean.imageUrl = (String) msg.obj;
                                                            refreshView();
                                                        } else {
                                                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                                        }
                                                    }
                                                }
                                        );
                                    }
                                }
                            }
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                }
        );

    }

    @Override
    public void sure() {
        // Runs when the delete prompt is confirmed. The doctor is removed from the local list only
        // after the server accepts the delete.
        APIManagerUtils.getInstance().deleteHostpitalMember(
                doctorBean.id,
                new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            // An explicit iterator lets entries be removed during the walk;
                            // removing inside a for-each over a standard list would throw
                            // ConcurrentModificationException. Every entry with a matching id is
                            // dropped.
                            for (final Iterator<DoctorBean> iterator = application.doctorBeanList.iterator(); iterator.hasNext(); ) {
                                DoctorBean doctorBeen = iterator.next();
                                if (doctorBeen.id.equals(doctorBean.id)) {
                                    iterator.remove();
                                }
                            }
                            activity.finish();
                        } else {
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                }
        );

    }
}

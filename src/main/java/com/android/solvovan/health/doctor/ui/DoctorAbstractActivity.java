/*
 * Lets a doctor edit the introduction text and head image of the doctor passed in the intent,
 * sending changes through APIManagerUtils.updateDoctorInfo. onCreate copies the detail, real name
 * and head image into nearbyClinicBean, which every update call sends. On save, isEdit checks
 * whether the trimmed text differs from the original. If it does, a confirmation dialog appears
 * and its sure callback submits; if not, the screen just closes. A picked photo is uploaded first,
 * and the returned image address is then written into nearbyClinicBean and sent as its own update.
 */
package com.android.solvovan.health.doctor.ui;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DoctorAbstractActivity extends BasePhotosActivity
        implements PicSelectorDialog.PicSelectorDialogListener, PromptBoxDialog.PromptBoxDialogListener {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.person_des)
    EditText person_des;

    /**
     * Set only by isEdit and read by sure, so sure relies on isEdit having run first, which the
     * save click ensures by calling it before showing the dialog.
     */
    private String intro;
    private PicSelectorDialog picSelectorDialog;

    private DoctorListBean mBean;
    private NearbyClinicBean nearbyClinicBean;// 修改后的信息
    /**
     * The doctor's username, used as the key for every update.
     */
    private String id;
    private PromptBoxDialog promptBoxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it is already in place while the base class runs.
        isDark = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_abstract);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("医生简介");
        tvRight.setText("保存");

        promptBoxDialog = new PromptBoxDialog(this, "提交医生简介？");
        promptBoxDialog.setListener(this);

        // Must be a DoctorListBean; if the extra is missing, mBean is null and the getUsername
        // call below throws.
        mBean = (DoctorListBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");

        picSelectorDialog = new PicSelectorDialog(this);
        picSelectorDialog.setListener(this);

        id = mBean.getUsername();
        nearbyClinicBean = new NearbyClinicBean();
        nearbyClinicBean.detail = mBean.getDetail();
        nearbyClinicBean.doctor = mBean.getReal_name();
        nearbyClinicBean.head_image = mBean.getHead_image();

        initBaseView();
    }

    private void initBaseView() {
        GlideUtil.loadImage(DoctorAbstractActivity.this, mBean.getHead_image(), iv_head, R.drawable.iv_head);
        person_des.setText(mBean.getDetail());
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right, R.id.rl_head_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                // Unchanged text closes the screen without any request.
                if (isEdit()) {
                    promptBoxDialog.show();
                } else {
                    finish();
                }
                break;
            case R.id.rl_head_img:
                picSelectorDialog.show();
                break;
        }
    }

    private boolean isEdit() {
        if (nearbyClinicBean == null)
            return false;

        intro = person_des.getText().toString().trim();

        // A null original detail counts as empty. For example, with an original of null and field
        // text of three spaces, the text trims to an empty string, matches the empty string, and
        // isEdit returns false.
        return !intro.equals(mBean.getDetail() == null ? "" : mBean.getDetail());
    }

    /**
     * Declining the dialog leaves the screen open with the edit still in the field.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void takePicture() {
        takePhoto();
    }

    /**
     * The address list returned by the last upload; its first entry becomes the new head image.
     */
    private List<String> imageList;

    @Override
    public void sure() {
        // Only detail changes here; head_image keeps whatever the last successful upload stored.
        nearbyClinicBean.detail = intro;
        APIManagerUtils.getInstance().updateDoctorInfo(id, nearbyClinicBean, new BaseHandler.MyHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // A what of 0 means success and closes the screen. Any other value carries a
                    // message string in obj, shown as a snackbar over the content view's first
                    // child.
                    case 0:
                        finish();
                        break;
                    default:
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        break;
                }
            }
        });
    }

    @Override
    public void dealImageResult() {
        super.dealImageResult();
        List<String> list = new ArrayList<String>();
        // Uploads the single file at the capture path, so the photo flow must have written the
        // image there.
        list.add(MyMipcaActivityCapture.FILE_PATH);
        APIManagerUtils.getInstance().uploadImage(list, new BaseHandler.MyHandler(DoctorAbstractActivity.this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        imageList = (List<String>) msg.obj;

                        // The result is used only when exactly one address comes back. Any other
                        // count, including null, leaves the preview and the bean unchanged and
                        // shows no message.
                        if (imageList != null && imageList.size() == 1) {
                            // The preview shows the local file rather than the uploaded copy.
                            Uri uri = Uri.fromFile(new File(MyMipcaActivityCapture.FILE_PATH));
                            GlideUtil.loadOriginalImage(DoctorAbstractActivity.this, uri.getPath(), iv_head, R.drawable.iv_head);

                            // The update sends the whole bean, so it carries the detail from
                            // onCreate or from the last confirmed save, not unsaved text in the
                            // field.
                            nearbyClinicBean.head_image = imageList.get(0);
                            APIManagerUtils.getInstance().updateDoctorInfo(id, nearbyClinicBean, new BaseHandler.MyHandler(DoctorAbstractActivity.this) {

                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    switch (msg.what) {
                                        // Success keeps the screen open, unlike the text save.
                                        case 0:
                                            break;
                                        default:

                                            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                            break;
                                    }
                                }
                            });
                        }
                        break;
                    default:
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        break;
                }
            }
        });
    }

}

/*
 * Shows the hospital's environment photos in a grid whose first cell is an empty placeholder that
 * opens the photo picker, while tapping any other cell opens a full-screen preview. The hospital
 * id is read from the stored login JSON, and the photo list is fetched only while imageBeanList is
 * null. Adding a photo is a chain of steps: takePhoto captures a file, dealImageResult uploads it,
 * and updateImage adds the URLs already shown and saves the full list. On success the list is set
 * back to null and fetched again. The right-hand button switches the adapter's edit mode once the
 * grid has loaded.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ShowPicAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentActivity extends BasePhotosActivity implements PicSelectorDialog.PicSelectorDialogListener, AdapterView.OnItemClickListener {

    @BindView(R.id.action_bar)
    View actionBar;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.clinic_environmental_information)
    GridView clinicEnvironmentalInformation;
    private String account;//医院id
    /**
     * Null means "not loaded yet" and is the only state in which getHospitalPhotos sends a
     * request. When loaded, index 0 is a blank ImageBean that acts as the add-photo cell, and
     * server photos follow it.
     */
    private List<ImageBean> imageBeanList;
    /**
     * Preview URL list handed to PicPreviewActivity. It is rebuilt when its size no longer matches
     * imageBeanList.
     */
    private ArrayList<String> imageUrls;
    private ShowPicAdapter showPicAdapter;
    /**
     * Flipped by the right-hand button and pushed into the adapter; the button then shows the
     * "finish" text while editing and the "edit" text otherwise.
     */
    private boolean editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDark = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, actionBar);
        // The dialog reports back through this activity's PicSelectorDialogListener methods, so
        // choosing the camera ends in takePicture.
        picSelectorDialog = new PicSelectorDialog(this);
        picSelectorDialog.setListener(this);
        tvTitle.setText("环境图片");
        tvRight.setText("编辑");
        clinicEnvironmentalInformation.setOnItemClickListener(this);
        // Takes hospital_id from the JSON saved under LOGIN_INFO. If that string is empty or
        // malformed, the JSONException is printed and account stays unset, but the photo request
        // below is still sent.
        if (TextUtils.isEmpty(account)) {
            String loginInfo = (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");
            try {
                JSONObject jsonObject = new JSONObject(loginInfo);
                account = jsonObject.optString("hospital_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        getHospitalPhotos();
    }

    //获取医院环境照片列表
    private void getHospitalPhotos() {
        if (imageBeanList == null) {
            APIManagerUtils.getInstance().getHospitalPhotos(account, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The list is rebuilt on every reply, errors included, so the grid always gets
                    // at least the placeholder cell.
                    imageBeanList = new ArrayList<>();
                    imageBeanList.add(new ImageBean());
                    if (msg.what == 0) {
                        List<ImageBean> list = (List<ImageBean>) msg.obj;
                        if (list != null && list.size() > 0) {
                            imageBeanList.addAll(list);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                    // The adapter is kept in a field so the edit toggle can reach it; each reload
                    // replaces it.
                    clinicEnvironmentalInformation.setAdapter(showPicAdapter = new ShowPicAdapter(EnvironmentActivity.this, imageBeanList));
                }
            });
        }
    }

    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.f_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.f_right:
                // Until the first reply arrives there is no adapter, so the click is ignored and
                // editMode keeps its value.
                if (showPicAdapter == null) break;
                editMode = !editMode;
                tvRight.setText(getString(editMode ? R.string.finish : R.string.edit));
                showPicAdapter.setEdit(editMode);
                break;
        }
    }

    //<editor-fold desc="图片预览">
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder and opens the picker instead of a preview.
        if (position != 0) {
            // Entries with an empty URL, such as the placeholder, are left out. Grid position p
            // therefore maps to URL index p - 1: tapping cell 3 starts the preview at index 2.
            if (imageUrls == null || imageUrls.size() != imageBeanList.size()) {
                imageUrls = new ArrayList<>();
                for (ImageBean imageBean : imageBeanList) {
                    if (!TextUtils.isEmpty(imageBean.imageUrl)) {
                        imageUrls.add(imageBean.imageUrl);
                    }
                }
            }
            Intent intent = new Intent(this, PicPreviewActivity.class);
            intent.putExtra("EXTRA_LIST", imageUrls);
            intent.putExtra("EXTRA_INTEGER", position - 1);
            startActivity(intent);
            overridePendingTransition(R.anim.scale_big, R.anim.scale_small);
        } else {
            picSelectorDialog.show();
        }
    }
    //</editor-fold>

    //<editor-fold desc="拍照">
    public PicSelectorDialog picSelectorDialog;

    /**
     * Dismissing the picker needs no action.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void takePicture() {
        takePhoto();
    }

    private List<String> imageList;

    /**
     * Uploads the single file at MyMipcaActivityCapture.FILE_PATH. A successful reply carries the
     * list of stored URLs, which updateImage then extends.
     */
    @Override
    public void dealImageResult() {
        super.dealImageResult();
        List<String> fileList = new ArrayList<String>();
        fileList.add(MyMipcaActivityCapture.FILE_PATH);
        APIManagerUtils.getInstance().uploadImage(fileList, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {//获取图片
                    imageList = (List<String>) msg.obj;
                    updateImage();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
    //</editor-fold>

    private void updateImage() {
        // Existing URLs are appended after the new ones. For example, if the upload returns [n]
        // and the grid holds [placeholder, a, b], then [n, a, b] is saved. The placeholder is
        // skipped because its URL is null.
        for (ImageBean imageBean : imageBeanList) {
            if (imageBean.imageUrl != null) {
                imageList.add(imageBean.imageUrl);
            }
        }
        APIManagerUtils.getInstance().updateHospitalPhotos(imageList, new BaseHandler.MyHandler(EnvironmentActivity.this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Clearing the list lifts the guard in getHospitalPhotos, so the saved set is
                    // fetched again and redrawn.
                    imageBeanList = null;
                    getHospitalPhotos();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }
}

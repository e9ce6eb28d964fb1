/*
 * Runs the "add clinic service" screen, where the user picks one main image and up to six
 * description photos, then saves a named, priced service. Every picked image is uploaded straight
 * away: the public flag decides whether the result becomes the main image (imageList) or is
 * appended to the description photos. selectedPhotos holds the local paths the adapter shows, and
 * imageList2 holds the matching uploaded URLs at the same indexes; dragging in the grid reorders
 * both together. Saving checks the form, builds a ServiceBean and an ItemBean, and submits them
 * through hospitalCreate. On success the screen closes after one second.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PhotoAdapters;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ItemBean;
import com.android.solvovan.health.doctor.bean.ServiceBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddServiceActivity extends BasePhotosActivity implements PicSelectorDialog.PicSelectorDialogListener {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_main)
    ImageView iv_main;
    @BindView(R.id.project_name)
    EditText projectName;
    @BindView(R.id.project_price)
    EditText projectPrice;
    @BindView(R.id.project_des)
    EditText projectDes;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.action_bar)
    View action_bar;

    private PicSelectorDialog picSelectorDialog;
    /**
     * URLs from the main-image upload. It stays null until such an upload succeeds, which is what
     * the save check tests, and only its first element is submitted.
     */
    private List<String> imageList;
    /**
     * Uploaded URLs of the description photos, index-aligned with selectedPhotos so that
     * reordering and submitting keep each URL paired with its photo.
     */
    public List<String> imageList2 = new ArrayList<>();
    private PhotoAdapters mPhotoAdapters;
    /**
     * This same list instance is handed to the adapter, so adding or swapping entries here changes
     * what the grid shows after a notify call.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private LoadingProgressDialog progressDialog;
    /**
     * hospital_id read from the stored login JSON; it stays null if that JSON cannot be parsed.
     */
    private String org;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it already holds true while the base onCreate runs.
        isDark = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_service);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        picSelectorDialog = new PicSelectorDialog(AddServiceActivity.this);
        picSelectorDialog.setListener(this);
        tvTitle.setText("添加诊所服务");
        tvRight.setText("平台项目");
        // With no saved login the default is an empty string, which org.json rejects with a
        // JSONException. That exception is caught below, leaving org null.
        String loginInfo = (String) SharePreferenceUtil.get(AddServiceActivity.this, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(loginInfo);
            org = jsonObject.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog = new LoadingProgressDialog(AddServiceActivity.this);
        // The adapter reads selectedPhotos directly and is given 6 as its limit, the picker
        // dialog, and this activity.
        mPhotoAdapters = new PhotoAdapters(AddServiceActivity.this, selectedPhotos, 6, picSelectorDialog, this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mPhotoAdapters);
        recyclerView.setNestedScrollingEnabled(false);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖拽
                int dragFlags = 0;
                //侧滑删除
                int swipeFlags = 0;
                // In the three-column grid an item can be dragged in all four directions. Swipe
                // flags stay 0, so swipe-to-dismiss is off and onSwiped never needs to act.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                // A position equal to selectedPhotos.size() lies past the last photo, so that cell
                // can be neither dragged nor dropped onto.
                if (fromPosition == selectedPhotos.size()) {
                    return false;
                }
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                if (toPosition == selectedPhotos.size()) {
                    return false;
                }
                // Adjacent swaps shift the item one step at a time. For example, moving position 0
                // to 2 in [A,B,C] does swap(0,1) then swap(1,2), giving [B,C,A]. imageList2 gets
                // the same swaps so each URL stays aligned with its photo.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectedPhotos, i, i + 1);
                        Collections.swap(imageList2, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectedPhotos, i, i - 1);
                        Collections.swap(imageList2, i, i - 1);
                    }
                }
                // Only the moved item is animated here; returning true accepts the move.
                mPhotoAdapters.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After the drop, a full refresh rebinds every cell so the positions shown match
                // the reordered lists.
                mPhotoAdapters.notifyDataSetChanged();
            }
        };
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);//将recyclerView传进去
    }


    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.rl_main, R.id.f_right, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            // Clearing flag makes the next dealImageResult treat the picked image as the main
            // image.
            case R.id.rl_main:
                flag = false;
                picSelectorDialog.show();
                break;
            case R.id.f_right:
                startActivity(new Intent(this, PlatformProjectActivity.class));
                break;
            case R.id.btn_save:
                // The checks run in order: main image present, name not blank, price present and
                // parseable, price not zero, trimmed name at most 30 characters. The first one
                // that fails shows a snackbar and stops the save.
                if (imageList == null) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请添加主图");
                    return;
                }
                if (TextUtils.isEmpty(projectName.getText().toString().trim())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请输入服务名称");
                    return;
                }
                if (TextUtils.isEmpty(projectPrice.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请输入服务价格");
                    return;
                }
                double price;
                try {
                    // Text that does not parse, such as "abc", gets the same prompt as an empty
                    // price.
                    price = Double.parseDouble(projectPrice.getText().toString());
                } catch (NumberFormatException e) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请输入服务价格");
                    return;
                }
                // Any text that parses to zero, such as "0.00", is refused here.
                if (0 == price) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "价格不可以为0");
                    return;
                }
                if (projectName.getText().toString().trim().length() > 30) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "服务名称不能超过30位");
                    return;
                }
                // The ServiceBean carries type 1 with empty image and item lists; the service's
                // details travel in the separate ItemBean.
                ServiceBean serviceBean = new ServiceBean();
                serviceBean.setImages(new ArrayList<>());
                serviceBean.setService_type(1);
                serviceBean.setService_items(new ArrayList<>());
                ItemBean itemBean = new ItemBean();
                // An empty description is replaced by fixed placeholder text before submitting.
                if (TextUtils.isEmpty(projectDes.getText().toString())) {
                    itemBean.setDec("暂无介绍");
                } else {
                    itemBean.setDec(projectDes.getText().toString());
                }
                itemBean.setDec_images(imageList2);
                itemBean.setMain_image(imageList.get(0));
                itemBean.setShop_id(org);
                itemBean.setName(projectName.getText().toString());
                // The price is sent in hundredths, as the text of a double. For example, 19.9 *
                // 100 is 1989.9999999999998, which rounds to 1990 and is sent as "1990.0". Both
                // price fields carry the same value.
                itemBean.setStandard_price("" + (double) Math.round(price * 100));
                itemBean.setPrice("" + (double) Math.round(price * 100));
                itemBean.setType(2);
                itemBean.setStatus(3);
                submitService(serviceBean, itemBean);
                break;
        }
    }

    private void submitService(ServiceBean serviceBean,ItemBean itemBean){
        // The result arrives as a Message: what == 0 means success; otherwise obj holds the text
        // shown to the user.
        APIManagerUtils.getInstance().hospitalCreate(serviceBean, itemBean, new BaseHandler.MyHandler(this){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "添加成功");
                        // Closes the screen one second later, so the success snackbar stays
                        // visible until then.
                        Handler finishHandler = new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                finish();
                                return false;
                            }
                        });
                        finishHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    // Any exception raised while showing the result, for example when obj is not a
                    // String, is printed and swallowed.
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void takePicture() {
        takePhoto();
    }

    /**
     * false routes the next picked image to the main image; true appends it to the description
     * photos.
     */
    public boolean flag;

    @Override
    public void dealImageResult() {
        super.dealImageResult();
        if (!flag) {
            List<String> fileList = new ArrayList<>();
            fileList.add(MyMipcaActivityCapture.FILE_PATH);
            // The progress dialog stays up until the upload response arrives, on success or
            // failure.
            progressDialog.show();
            APIManagerUtils.getInstance().uploadImage(fileList, new BaseHandler.MyHandler(AddServiceActivity.this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    progressDialog.dismiss();
                    if (msg.what == 0) {
                        // The response replaces any earlier main image. The preview is drawn from
                        // the local file, and only when exactly one URL came back.
                        imageList = (List<String>) msg.obj;
                        if (imageList != null && imageList.size() == 1) {
                            Uri uri = Uri.fromFile(new File(MyMipcaActivityCapture.FILE_PATH));
                            GlideUtil.loadOriginalImage(AddServiceActivity.this, uri.getPath(), iv_main, R.drawable.icon_no_image);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        } else {
            // The local path and its URL are added together only if the upload succeeds, so
            // selectedPhotos and imageList2 stay the same size.
            final String path = MyMipcaActivityCapture.FILE_PATH;
            List<String> fileList = new ArrayList<>();
            fileList.add(path);
            progressDialog.show();
            // The callback uses the path captured when the upload started, not the value of
            // FILE_PATH when the response arrives.
            APIManagerUtils.getInstance().uploadImage(fileList, new BaseHandler.MyHandler(AddServiceActivity.this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    progressDialog.dismiss();
                    if (msg.what == 0) {
                        selectedPhotos.add(path);
                        imageList2.addAll((List<String>) msg.obj);
                        // A full refresh shows the newly added photo in the grid.
                        mPhotoAdapters.notifyDataSetChanged();
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        }
    }

    /**
     * Cancelling the picker leaves flag and all image lists unchanged.
     */
    @Override
    public void cancel() {

    }


}

/*
 * Shows and edits two ordered photo sets for a clinic, banner images and environment images, each
 * in a three-column staggered grid. For each set it keeps two parallel lists, one of displayed
 * image paths and one of server ids, and these must stay index-aligned. On create it reads the
 * hospital id from the stored login JSON and fetches both sets from the server. Dragging an item
 * reorders both parallel lists together, and when the drag ends the full id order is sent to the
 * server. A new picture is uploaded first, and addType then decides which create call and which
 * lists receive it.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PhotoEditClinicBanner;
import com.android.solvovan.health.doctor.adapter.PhotoEditClinicEnvironment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ClinicBannerBean;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClinicPicSettingActivity extends BasePhotosActivity implements PicSelectorDialog.PicSelectorDialogListener {

    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    /**
     * Adapter for the banner grid, built on selectedPhotos. It is refreshed through notify calls
     * after that list changes.
     */
    private PhotoEditClinicBanner mPhotoAdapters;
    private PhotoEditClinicEnvironment mPhotoAdapters2;
    //图片id保存的List
    public List<String> imageList = new ArrayList<>();
    /**
     * Server ids of the environment photos, at the same indices as selectedPhotos2. onMove swaps
     * both lists and updateSort2 sends this order.
     */
    public List<String> imageList2 = new ArrayList<>();
    /**
     * Displayed banner images at the same indices as imageList, so every add or swap must touch
     * both lists.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private ArrayList<String> selectedPhotos2 = new ArrayList<>();
    private PicSelectorDialog picSelectorDialog;
    /**
     * Chooses the target of the next uploaded image in dealImageResult: 0 for banner, 1 for
     * environment, and any other value discards the result.
     */
    public int addType;
    public List<ClinicBannerBean> mClinicBannerBeanList;
    public List<ImageBean> imageBeanList;

    private LoadingProgressDialog progressDialog;
    /**
     * Hospital id from the login JSON. It stays null if that JSON cannot be parsed.
     */
    private String account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDark = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_pic_setting);
        // Binding must follow setContentView because the binding searches the window's decor view.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        tvTitle.setText("诊所图片");
        progressDialog = new LoadingProgressDialog(this);
        // If the stored value is empty or malformed, the exception is printed and account stays
        // null, and getHospitalPhotos is still called with that null.
        String sessionInfo = (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");
        try {
            JSONObject object = new JSONObject(sessionInfo);
            account = object.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        picSelectorDialog = new PicSelectorDialog(this);
        picSelectorDialog.setListener(this);

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView2.setNestedScrollingEnabled(false);
        // Both grids share one picker dialog and get this activity as a collaborator.
        mPhotoAdapters = new PhotoEditClinicBanner(this, selectedPhotos, 6, picSelectorDialog, this);
        recyclerView.setAdapter(mPhotoAdapters);

        mPhotoAdapters2 = new PhotoEditClinicEnvironment(this, selectedPhotos2, 100, picSelectorDialog, this);
        recyclerView2.setAdapter(mPhotoAdapters2);
        // Drag-only helper for the banner grid. With swipe flags of 0, ItemTouchHelper never
        // starts a swipe, so onSwiped stays empty.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            /**
             * 拖动的标识，以及滑动删除的标识
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖动标识
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            /**
             * 拖动的时候回调。参数viewHolder和target分别是拖动的viewHolder和目标viewHolder
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();
                // A position equal to the photo count has no photo behind it, so a move from or to
                // that position is refused and both lists stay unchanged.
                if (fromPosition == selectedPhotos.size() || targetPosition == selectedPhotos.size()) {
                    return false;
                }
                // Adjacent swaps move the item one step at a time, which acts like a remove and
                // insert. For example, moving from 0 to 2 on [A,B,C] gives [B,A,C] and then
                // [B,C,A]. The same swaps on imageList keep the ids aligned.
                if (fromPosition < targetPosition) {
                    for (int i = fromPosition; i < targetPosition; i++) {
                        Collections.swap(selectedPhotos, i, i + 1);
                        Collections.swap(imageList, i, i + 1);
                    }
                } else {
                    // Moving backwards works the same way: from 2 to 0 on [A,B,C] gives [A,C,B]
                    // and then [C,A,B].
                    for (int i = fromPosition; i > targetPosition; i--) {
                        Collections.swap(selectedPhotos, i, i - 1);
                        Collections.swap(imageList, i, i - 1);
                    }
                }
                // Notifying only the move, rather than the whole data set, keeps the drag running
                // smoothly.
                mPhotoAdapters.notifyItemMoved(fromPosition, targetPosition);
                return true;
            }

            /**
             * 滑动的时候回调
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // clearView runs once when the user releases the item, so the order is sent once
                // per gesture rather than once per step.
                updateSort(imageList);
            }
        });
        //附着到RecyclerView中
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Same drag logic as above, applied to the environment grid with selectedPhotos2,
        // imageList2 and updateSort2.
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            /**
             * 拖动的标识，以及滑动删除的标识
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖动标识
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            /**
             * 拖动的时候回调。参数viewHolder和target分别是拖动的viewHolder和目标viewHolder
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int targetPosition = target.getAdapterPosition();
                if (fromPosition == selectedPhotos2.size() || targetPosition == selectedPhotos2.size()) {
                    return false;
                }
                if (fromPosition < targetPosition) {
                    for (int i = fromPosition; i < targetPosition; i++) {
                        Collections.swap(selectedPhotos2, i, i + 1);
                        Collections.swap(imageList2, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > targetPosition; i--) {
                        Collections.swap(selectedPhotos2, i, i - 1);
                        Collections.swap(imageList2, i, i - 1);
                    }
                }
                mPhotoAdapters2.notifyItemMoved(fromPosition, targetPosition);
                return true;
            }

            /**
             * 滑动的时候回调
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                updateSort2(imageList2);
            }
        });
        //附着到RecyclerView中
        itemTouchHelper2.attachToRecyclerView(recyclerView2);
        //获取Banner图片
        getBanner();
        //获取诊所环境图片
        getHospitalPhotos();
    }

    private void getHospitalPhotos() {
        // The reply arrives on a handler. what == 0 carries a List<ImageBean>, and any other value
        // carries a String message that is shown in a snackbar.
        APIManagerUtils.getInstance().getHospitalPhotos(account, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // imageBeanList is replaced on every reply. With null or empty data it stays empty
                // and nothing is appended.
                imageBeanList = new ArrayList<>();
                if (msg.what == 0) {
                    List<ImageBean> data = (List<ImageBean>) msg.obj;
                    if (data != null && data.size() > 0) {
                        imageBeanList.addAll(data);
                    }
                    // Each photo adds its URL and its id at the same index, which keeps the two
                    // lists aligned for dragging.
                    for (ImageBean imageBean : imageBeanList) {
                        selectedPhotos2.add(imageBean.imageUrl);
                        imageList2.add(imageBean.id);
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
                // The grid is refreshed on both the success and the failure branch.
                mPhotoAdapters2.notifyDataSetChanged();
            }
        });
    }

    private void updateSort2(List<String> imageList2) {
        // With no ids there is nothing to send. This check also prevents substring from getting an
        // end index of -1.
        if (imageList2.isEmpty()) {
            return;
        }
        // Joins the ids with commas. For example, ids 7, 3 and 9 build "7,3,9," and the substring
        // then removes the trailing comma to give "7,3,9".
        String idArr = "";
        for (String id : imageList2) {
            idArr += id + ",";
        }
        idArr = idArr.substring(0, idArr.length() - 1);
        // On success the grid is only refreshed. On failure the dragged local order is kept and
        // the server message is shown.
        APIManagerUtils.getInstance().updatePhotosSort(idArr, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    mPhotoAdapters2.notifyDataSetChanged();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Same as updateSort2, but sends the banner id order through bannerUpdateSort.
     */
    private void updateSort(List<String> imageList) {
        if (imageList.isEmpty()) {
            return;
        }
        String idArr = "";
        for (String id : imageList) {
            idArr += id + ",";
        }
        idArr = idArr.substring(0, idArr.length() - 1);
        APIManagerUtils.getInstance().bannerUpdateSort(idArr, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    mPhotoAdapters.notifyDataSetChanged();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void getBanner() {
        APIManagerUtils.getInstance().bannerList(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // A successful reply is JSON text. The TypeToken keeps the list's element type
                    // so that Gson builds ClinicBannerBean objects. A parsing error is caught and
                    // printed, and the grid is left unchanged.
                    try {
                        Type type = new TypeToken<List<ClinicBannerBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        mClinicBannerBeanList = gson.fromJson(msg.obj.toString(), type);
                        // A null result from Gson adds nothing, but the adapter is still notified.
                        if (mClinicBannerBeanList != null) {
                            for (ClinicBannerBean clinicBannerBean : mClinicBannerBeanList) {
                                selectedPhotos.add(clinicBannerBean.getImage());
                                imageList.add(clinicBannerBean.getId());
                            }
                        }
                        mPhotoAdapters.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Closing the picker dialog needs no action here.
     */
    @Override
    public void cancel() {

    }

    @Override
    public void takePicture() {
        // takePhoto is inherited. Its result comes back through dealImageResult.
        takePhoto();
    }

    @Override
    public void dealImageResult() {
        // After the base class has handled the result, the file at
        // MyMipcaActivityCapture.FILE_PATH is uploaded as a one-item list.
        super.dealImageResult();
        List<String> fileList = new ArrayList<>();
        fileList.add(MyMipcaActivityCapture.FILE_PATH);
        // The progress dialog is shown before the upload and dismissed in the reply, whether the
        // upload succeeds or fails.
        progressDialog.show();
        APIManagerUtils.getInstance().uploadImage(fileList, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                if (msg.what == 0) {
                    List<String> data = (List<String>) msg.obj;
                    // Only a reply with exactly one URL is used, and addType routes it to the
                    // banner or the environment create call.
                    if (data != null && data.size() == 1) {
                        switch (addType) {
                            case 0:
                                updateImage(data.get(0));
                                break;
                            case 1:
                                updateHospitalPhoto(data.get(0));
                                break;
                        }
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void updateHospitalPhoto(String imgUrl) {
        APIManagerUtils.getInstance().createEnvironment(imgUrl, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // The reply is a JSON record, and optString gives an empty string if it
                        // has no id. FILE_PATH and the id are appended together so that the two
                        // lists keep matching indices.
                        JSONObject object = new JSONObject((String) msg.obj);
                        selectedPhotos2.add(FILE_PATH);
                        String id = object.optString("id");
                        imageList2.add(id);
                        mPhotoAdapters2.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    private void updateImage(String url) {
        APIManagerUtils.getInstance().bannerCreate(url, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                if (msg.what == 0) {
                    try {
                        // The new banner's id goes into imageList at the same time as FILE_PATH
                        // goes into selectedPhotos, so the lists stay aligned for later drags and
                        // sort updates.
                        JSONObject object = new JSONObject((String) msg.obj);
                        String id = object.optString("id");
                        selectedPhotos.add(FILE_PATH);
                        imageList.add(id);
                        mPhotoAdapters.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Only the back control is bound, and clicking it closes the screen.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
        }
    }
}

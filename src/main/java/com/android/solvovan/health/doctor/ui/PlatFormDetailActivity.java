/*
 * Shows one platform service and lets the clinic set its retail price, save it, or delete it.
 * onCreate reads "fromSource" and picks one of two detail requests. Either result is parsed into
 * mBean and passed to loadData, which fills the views and the image lists. The save click then
 * sends either a clinic-side update or a platform-copy create, and the delete dialog sends a
 * delete for mBean's item_uni. Save and delete read mBean, org and the image lists, so they depend
 * on a detail request having finished and on onCreate having read the login data.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PhotoAdaptersReadOnly;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ItemBean;
import com.android.solvovan.health.doctor.bean.PlatFormBean;
import com.android.solvovan.health.doctor.bean.ServiceBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台项目详情
 */
public class PlatFormDetailActivity extends BaseActivity {
    @BindView(R.id.iv_main)
    ImageView ivMain;

    @BindView(R.id.project_name)
    TextView projectName;

    /**
     * Read-only display of the bean's hospital_price; the price that is sent comes from editPrice
     * below.
     */
    @BindView(R.id.project_price)
    TextView projectPrice;

    /**
     * The one editable price; loadData seeds it with the bean's price, and the save branch
     * validates and sends what it holds.
     */
    @BindView(R.id.edit_price)
    EditText editPrice;

    @BindView(R.id.project_des)
    TextView projectDes;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.action_bar)
    View action_bar;

    /**
     * Created only in loadData and only when the detail has at least one photo, so it stays null
     * for a detail with no photos.
     */
    PhotoAdaptersReadOnly mPhotoAdapters;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * The main image URL is appended on each loadData call; the clinic save sends index 0 as
     * main_image, or "" while the list is empty.
     */
    private List<String> imageList = new ArrayList<>();
    private PromptBoxDialog delPromptBoxDialog;
    /**
     * A copy of the detail photo URLs, filled in loadData and sent as the item's dec_images on a
     * clinic-side save.
     */
    public List<String> imageList2 = new ArrayList<>();
    /**
     * Compared with "clinicService" in onCreate and again on save, so the request loaded and the
     * request saved always come from the same branch.
     */
    private String fromSource;
    /**
     * Stays null until a detail response parses; the main-image click checks for null before
     * reading it.
     */
    private PlatFormBean mBean;
    /**
     * Only one of item_uni and platform_service_id is set, depending on fromSource; the other
     * stays null for the life of the screen.
     */
    private String item_uni;
    private String platform_service_id;
    /**
     * hospital_id from the login JSON, sent as the item's shop_id on a clinic-side save.
     */
    private String org;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Bound through the other R class, like ll_left in the click list below.
     */
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    /**
     * Detail photo URLs passed to PhotoAdaptersReadOnly; this is the list the adapter shows.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, otherwise none of the bound ids could
        // be found.
        setContentView(R.layout.activity_plat_form_detail);
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this,action_bar);
        tvTitle.setText("平台项目详情");
        fromSource = getIntent().getStringExtra("fromSource");
        // "EXTRA_STRING" means two things. From the clinic list it is an item_uni for
        // hospitalplatformdetail, and the bottom bar is shown. Otherwise it is a
        // platform_service_id for serviceplatformdetail, and btn_save is shown.
        if ("clinicService".equals(fromSource)) {//如果是从诊所列表进入
            // Only one of the two save controls is made visible, so a save click always comes from
            // the control of the current branch.
            ll_bottom.setVisibility(View.VISIBLE);
            item_uni = getIntent().getStringExtra("EXTRA_STRING");
            getItemDetail(item_uni);
        } else {
            btn_save.setVisibility(View.VISIBLE);
            platform_service_id = getIntent().getStringExtra("EXTRA_STRING");
            getPlatformServiceDetail(platform_service_id);
        }

        // org is the hospital_id from the stored login JSON. If the stored value is not a JSON
        // object, the exception is logged and org stays null.
        String mainData = (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");
        try {
            JSONObject object = new JSONObject(mainData);
            org = object.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built once here and reused on every btn_del click; the delete request is sent only from
        // sure().
        delPromptBoxDialog = new PromptBoxDialog(PlatFormDetailActivity.this, "是否确认删除？");
        delPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                try
                {
                     // mBean is set only after a detail request succeeds. Any exception thrown
                     // while issuing this request is swallowed by the outer catch.
                     APIManagerUtils.getInstance().serviceDelete(mBean.getItem_uni(), new BaseHandler.MyHandler(PlatFormDetailActivity.this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                // what == 0 means success; otherwise msg.obj carries the text
                                // shown to the user.
                                if (msg.what == 0) {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "操作成功");
                                    // The 1000 ms delay keeps the success snackbar on screen
                                    // before ClinicServiceActivity is opened and this screen
                                    // closes.
                                    new Handler(new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            startActivity(new Intent(PlatFormDetailActivity.this, ClinicServiceActivity.class));
                                            finish();
                                            return false;
                                        }
                                    }).sendEmptyMessageDelayed(0, 1000);
                                } else {
                                    // On failure msg.obj is cast to String and shown; the screen
                                    // stays open.
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void cancel() {

            }
        });

    }

    /**
     * This loads platform-side detail by service id. The result replaces mBean and fills the
     * views.
     */
    private void getPlatformServiceDetail(String platformServiceId) {
        // The request runs asynchronously, so mBean and the views are filled later, in
        // handleMessage.
        APIManagerUtils.getInstance().serviceplatformdetail(platformServiceId, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        // If parsing fails, the exception is logged and loadData is not called,
                        // which leaves the views empty.
                        mBean = new Gson().fromJson((String) msg.obj, PlatFormBean.class);
                        loadData();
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
     * Clinic-side counterpart of getPlatformServiceDetail: the same parse-then-loadData handling,
     * but the request is keyed by item_uni.
     */
    private void getItemDetail(String item_uni) {
        APIManagerUtils.getInstance().hospitalplatformdetail(item_uni, new BaseHandler.MyHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        mBean = new Gson().fromJson((String) msg.obj, PlatFormBean.class);
                        loadData();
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
     * An exception in any step is logged, and the steps after it are skipped. Every call appends
     * to imageList and selectedPhotos instead of replacing them.
     */
    private void loadData() {
        try {
            // icon_no_image is the fallback when the bean's image cannot be loaded.
            GlideUtil.loadImage(this, mBean.getImage(), ivMain, R.drawable.icon_no_image);
            imageList.add(mBean.getImage());
            projectName.setText(mBean.getName());
            projectPrice.setText(mBean.getHospital_price());

            // editPrice starts from the bean's price, while projectPrice above shows
            // hospital_price.
            editPrice.setText(mBean.getPrice());
            // Puts the cursor at the end of the loaded price.
            editPrice.setSelection(editPrice.getText().length());
            // An empty or null detail shows the "暂无描述" placeholder, so projectDes is never left
            // blank.
            if (TextUtils.isEmpty(mBean.getDetail())) {
                projectDes.setText("暂无描述");
            } else {
                projectDes.setText(mBean.getDetail());
            }
            // A null image list is treated the same as an empty one, and no photos are added.
            if (mBean.getImages() != null && mBean.getImages().size() > 0) {
                for (int i = 0; i < mBean.getImages().size(); i++) {
                    selectedPhotos.add(mBean.getImages().get(i));
                }
            }
            if (selectedPhotos.size() > 0) {
                // The adapter and the 3-column grid are set only when there are detail photos;
                // otherwise the list stays empty.
                mPhotoAdapters = new PhotoAdaptersReadOnly(this, selectedPhotos, 3 * 2);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setAdapter(mPhotoAdapters);
                // Nested scrolling is turned off so the grid scrolls with the page rather than on
                // its own.
                recyclerView.setNestedScrollingEnabled(false);

            }
            // imageList2 gets the same URLs as selectedPhotos, appended after whatever it already
            // held.
            imageList2.addAll(selectedPhotos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilt on each clinic-side save; only the most recent request's objects are kept.
     */
    ServiceBean serviceBean;
    ItemBean item;


    /**
     * btn_save and btn_save1 share one branch, so either one passes through the same price checks.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.btn_save, R.id.btn_del, R.id.iv_main, R.id.btn_save1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.btn_save:
            case R.id.btn_save1:
                // The checks read editPrice, the entered price that is sent.
                if (TextUtils.isEmpty(editPrice.getText().toString())) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请设置零售价");
                    return;
                }
                // A parse failure shows the same prompt as empty text, so input such as "." or
                // "abc" never reaches a request.
                double enteredPrice;
                try {
                    enteredPrice = Double.parseDouble(editPrice.getText().toString());
                } catch (NumberFormatException e) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请设置零售价");
                    return;
                }
                // Any text that parses to zero is rejected, such as "0" or "0.00".
                if (0 == enteredPrice) {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "价格不可以为0");
                    return;
                }
                // Same fromSource test as in onCreate: the clinic branch updates an existing item,
                // and the other branch creates one from platform_service_id.
                if ("clinicService".equals(fromSource)) {
                    // Clinic-side update: a service of type 2 with empty image and item lists,
                    // wrapping one item built from the screen.
                    serviceBean = new ServiceBean();
                    serviceBean.setImages(new ArrayList<String>());
                    serviceBean.setService_type(2);
                    ArrayList<ServiceBean.Service_items> list = new ArrayList<>();
                    serviceBean.setService_items(list);
                    item = new ItemBean();
                    if (TextUtils.isEmpty(projectDes.getText().toString())) {
                        item.setDec("暂无介绍");
                    } else {
                        item.setDec(projectDes.getText().toString());
                    }
                    item.setDec_images(imageList2);
                    // The main image falls back to "" when no detail has been loaded.
                    item.setMain_image(imageList.size() == 0 ? "" : imageList.get(0));
                    item.setItem_uni(mBean.getItem_uni());
                    // org is null if the login JSON could not be parsed in onCreate.
                    item.setShop_id(org);
                    item.setName(projectName.getText().toString());
                    // Prices are sent as 100 times the entered value, as a Double string. For
                    // example, "12.5" becomes "1250.0". Standard and selling price get the same
                    // value.
                    item.setStandard_price("" + (double) Math.round(100D * Double.parseDouble(editPrice.getText().toString())));
                    item.setPrice("" + (double) Math.round(100D * Double.parseDouble(editPrice.getText().toString())));
                    item.setType(2);
                    item.setStatus(3);

                    APIManagerUtils.getInstance().serviceHospitalUpdate(serviceBean, item, new BaseHandler.MyHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                if (msg.what == 0) {
                                    // After a successful update the snackbar shows for 1000 ms
                                    // before the screen closes.
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "保存成功");
                                    new Handler(new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            // After updating a clinic item this screen only
                                            // closes. The platform branch below opens
                                            // ClinicServiceActivity first.
                                            finish();
                                            return false;
                                        }
                                    }).sendEmptyMessageDelayed(0, 1000);
                                } else {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // Creates the clinic's copy of this platform service at the entered price,
                    // scaled by 100 in the same way.
                    APIManagerUtils.getInstance().servicePlatformCreate(platform_service_id, "" + (double) Math.round(100D * Double.parseDouble(editPrice.getText().toString())), new BaseHandler.MyHandler(this) {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            try {
                                // what == 0 is success here, as in the other handlers; any other
                                // value shows msg.obj.
                                if (msg.what == 0) {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "保存成功");
                                    new Handler(new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            Intent intent = new Intent(PlatFormDetailActivity.this, ClinicServiceActivity.class);
                                            startActivity(intent);
                                            finish();
                                            return false;
                                        }
                                    }).sendEmptyMessageDelayed(0, 1000);
                                } else {
                                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                break;
            case R.id.btn_del:
                // Only opens the confirmation; serviceDelete runs when the user confirms in
                // sure().
                delPromptBoxDialog.show();
                break;
            case R.id.iv_main:
                // The preview shows only the main image, with deletion turned off.
                if (mBean == null) {
                    break;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(mBean.getImage());
                // Opens the photo picker's preview on a fresh one-item list, starting at that
                // item.
                PhotoPreview.builder()
                        .setShowDeleteButton(false)
                        .setPhotos(list)
                        .setCurrentItem(0)
                        .start(PlatFormDetailActivity.this);
                break;
        }
    }
}

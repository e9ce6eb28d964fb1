/*
 * Shows and edits one clinic service item, fetched by the id passed in the intent extra
 * "EXTRA_STRING". onCreate starts the detail request, and its callback runs loadData, which fills
 * the form and photo grid and sets the buttons from the item's status string. Both save paths
 * first call operation(), which checks the form and builds the serviceBean and item fields that
 * submitService sends. Delete goes through a confirmation dialog. A picked picture arrives in
 * dealImageResult, which uploads it and, depending on flag, replaces the main image url or adds a
 * detail image; a successful save or delete closes the screen after one second.
 */
package com.android.solvovan.health.doctor.ui;

import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.PhotoAdaptersReadOnly;
import com.android.solvovan.health.doctor.adapter.PhotoAdaptersEdit;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ItemBean;
import com.android.solvovan.health.doctor.bean.PhysicalcomboBean;
import com.android.solvovan.health.doctor.bean.ServiceBean;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhysicalcomboActivity extends BasePhotosActivity implements PicSelectorDialog.PicSelectorDialogListener {


    @BindView(R.id.iv_main)
    ImageView ivMain;
    @BindView(R.id.ll_bottom_operation)
    LinearLayout ll_bottom_operation;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Opened both for the main image tap and from the edit photo adapter; flag tells
     * dealImageResult which target the picked picture is for.
     */
    private PicSelectorDialog picSelectorDialog;
    /**
     * hospital_id from the stored login info, sent as the item's shop id; stays null if that info
     * is not valid JSON.
     */
    private String org;
    private PromptBoxDialog delPromptBoxDialog;
    /**
     * Set only when the detail request succeeds; loadData, delete and both save paths read it.
     */
    private PhysicalcomboBean mBean;
    @BindView(R.id.btn_big_del)
    Button btnBigDel;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(com.solvovan.zhiduoxing.doctor.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    View action_bar;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rl_top_tip)
    RelativeLayout rlTopTip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.project_name)
    EditText projectName;//服务名称
    @BindView(R.id.project_price)
    EditText projectPrice;//服务价格
    @BindView(R.id.project_des)
    EditText projectDes;//备注说明


    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    private PhotoAdaptersEdit mPhotoAdapters;
    private PhotoAdaptersReadOnly mAdapters2;

    /**
     * Server urls of the detail images that get submitted, kept in step with selectedPhotos: both
     * start with the server urls, and each upload adds the local path to selectedPhotos and the
     * returned url here.
     */
    public List<String> imageList2 = new ArrayList<>();

    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private LoadingProgressDialog progressDialog;
    /**
     * Holds the main image url; its first element is submitted, and a main image upload replaces
     * the whole list with the server's result.
     */
    private List<String> imageList = new ArrayList<String>();
    private String item_uni;

    /**
     * Read by dealImageResult: false uploads a new main image, true adds a detail image. The main
     * image tap sets it to false before opening the picker.
     */
    public boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDark = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physicalcombo);
        // Must follow setContentView, because the bound views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        ScreenUtil.setStatusView(this, action_bar);
        picSelectorDialog = new PicSelectorDialog(this);
        picSelectorDialog.setListener(this);
        tvTitle.setText("诊所服务详情");
        item_uni = getIntent().getStringExtra("EXTRA_STRING");

        // The request is asynchronous, so mBean stays null until its callback parses the reply.
        getItemDetail(item_uni);

        String loginInfo = (String) SharePreferenceUtil.get(this, "LOGIN_INFO", "");

        try {
            // If nothing valid is stored, the JSONException is printed and org stays null.
            JSONObject jsonObject = new JSONObject(loginInfo);
            org = jsonObject.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressDialog = new LoadingProgressDialog(this);

        delPromptBoxDialog = new PromptBoxDialog(this, "是否确认删除？");
        // Only the confirm button triggers the delete; cancel does nothing here.
        delPromptBoxDialog.setListener(new PromptBoxDialog.PromptBoxDialogListener() {
            @Override
            public void sure() {
                delItem();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Deletes by mBean's item_uni. A msg.what of 0 means success; any other value carries an error
     * text in msg.obj, which is shown in a snackbar.
     */
    private void delItem() {
        APIManagerUtils.getInstance().serviceDelete(mBean.getItem_uni(), new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "操作成功");
                        // Closes the screen 1000 ms later so the success snackbar stays visible
                        // briefly.
                        new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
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

    /**
     * On success msg.obj is a JSON string that Gson turns into PhysicalcomboBean. An exception
     * from parsing or from loadData's unguarded part is only printed, leaving the form partly
     * filled.
     */
    private void getItemDetail(String item_uni) {
        APIManagerUtils.getInstance().hospitalDetail(item_uni, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        mBean = new Gson().fromJson((String) msg.obj, PhysicalcomboBean.class);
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
     * In the first try block, any throw skips the rest of that block. For example, a null name
     * fails at setSelection, so the price, description and main image url are not filled.
     */
    private void loadData() {
        try {
            GlideUtil.loadImage(this, mBean.getMain_image(), ivMain, R.drawable.icon_no_image);
            projectName.setText(mBean.getName());
            // Puts the cursor after the text, e.g. at 3 for a three-character name.
            projectName.setSelection(mBean.getName().length());
            projectPrice.setText(mBean.getPrice());
            projectDes.setText(mBean.getDetail().getDescription());

            // Seeds the main image with the server url, so a save with no new main image resends
            // it.
            imageList.add(mBean.getMain_image());
        } catch (Exception e) {
            e.printStackTrace();
        }


        selectedPhotos.addAll(mBean.getDetail().getImages());
        imageList2.addAll(selectedPhotos);

        // "0" and "4" offer 上架 and "3" offers 下架, with a save button in the title bar. "2" offers
        // resubmission, "4" also shows the force remark tip, and "1" hides the bottom bar, shows
        // only the large delete button and greys out the fields. Any other value keeps the layout
        // defaults.
        switch (mBean.getStatus()) {
            case "0":
                btnSave.setText("上架");
                tv_right.setText("保存");
                ll_bottom_operation.setVisibility(View.VISIBLE);
                break;
            case "1":
                ll_bottom_operation.setVisibility(View.GONE);
                btnBigDel.setVisibility(View.VISIBLE);

                projectName.setEnabled(false);
                projectName.setTextColor(Color.parseColor("#808080"));
                projectPrice.setEnabled(false);
                projectPrice.setTextColor(Color.parseColor("#808080"));
                projectDes.setEnabled(false);
                projectDes.setTextColor(Color.parseColor("#808080"));

                break;
            case "2":
                ll_bottom_operation.setVisibility(View.VISIBLE);
                btnSave.setText("重新提交审核");
                break;
            case "3":
                ll_bottom_operation.setVisibility(View.VISIBLE);
                btnSave.setText("下架");
                tv_right.setText("保存");
                break;
            case "4":
                rlTopTip.setVisibility(View.VISIBLE);
                tvTip.setText(mBean.getForce_remark());
                btnSave.setText("上架");
                tv_right.setText("保存");
                ll_bottom_operation.setVisibility(View.VISIBLE);
                break;
        }

        // Three vertical columns for the detail photos.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);

        // Only non-"1" items get the editable adapter, which also receives the picker dialog.
        if (!"1".equals(mBean.getStatus()))  //状态为1时不可编辑
        {
            mPhotoAdapters = new PhotoAdaptersEdit(this, selectedPhotos, 6, picSelectorDialog, this);
            recyclerView.setAdapter(mPhotoAdapters);
        } else//状态为1时不可编辑
        {
            mAdapters2 = new PhotoAdaptersReadOnly(this, selectedPhotos, 6);
            recyclerView.setAdapter(mAdapters2);
        }
    }


    /**
     * All six ids route here, the two delete buttons share one confirmation, and both save paths
     * rebuild the item through operation() first.
     */
    @OnClick({com.solvovan.zhiduoxing.doctor.R.id.ll_left, R.id.btn_save, R.id.f_right, R.id.btn_big_del, R.id.btn_del, R.id.rl_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_right://保存
                if (operation()) {
                    // Title-bar save keeps the current status, e.g. "4" is sent as 4.
                    item.setStatus(Integer.parseInt(mBean.getStatus()));
                    submitService(serviceBean, item);
                }
                break;
            case R.id.rl_main:
                // Lets the main image be replaced only when the item is editable.
                if (!"1".equals(mBean.getStatus()))  //状态为1时不可编辑
                {
                    flag = false;
                    picSelectorDialog.show();
                }
                break;

            case com.solvovan.zhiduoxing.doctor.R.id.ll_left:
                finish();
                break;
            case R.id.btn_big_del:
            case R.id.btn_del://删除项目
                delPromptBoxDialog.show();
                break;
            // The new status comes from the current one: "0", "2" and "4" become 3, and "3"
            // becomes 0. "1" has no case, since loadData hides the bottom bar for it.
            case R.id.btn_save://按当前状态提交上架、下架或重新审核
                if (operation()) {

                    switch (mBean.getStatus()) {
                        case "0":
                        case "4":
                            item.setStatus(3);
                            break;
                        case "2":
                            item.setStatus(3);
                            break;
                        case "3":
                            item.setStatus(0);
                            break;
                    }
                    submitService(serviceBean, item);
                }
                break;
        }
    }

    ServiceBean serviceBean;
    ItemBean item;

    /**
     * Checks run in order and stop at the first failure with a snackbar: empty trimmed name, empty
     * price, unparsable price, price equal to 0, trimmed name longer than 30 characters. Only when
     * all pass does it build new serviceBean and item objects for the caller to submit.
     */
    private boolean operation() {
        if (TextUtils.isEmpty(projectName.getText().toString().trim())){
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请输入服务名称");
            return false;
        }
        // Unlike the name, the price is not trimmed, so text with spaces falls through to the
        // parse check.
        if (TextUtils.isEmpty(projectPrice.getText().toString())) {
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请输入服务价格");
            return false;
        }

        double enteredPrice;
        try {
            enteredPrice = Double.parseDouble(projectPrice.getText().toString());
        } catch (NumberFormatException e) {
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "请输入服务价格");
            return false;
        }
        // Catches any text that parses to zero, e.g. "0" and "0.00".
        if (0 == enteredPrice) {
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "价格不可以为0");
            return false;
        }
        // The limit counts the trimmed text, while setName below stores the text as typed.
        if(projectName.getText().toString().trim().length()>30){
            SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "服务名称不能超过30位");
            return false;
        }

        serviceBean = new ServiceBean();
        // Sent with an empty image list and an empty service item list; the item data travels in
        // the separate ItemBean.
        serviceBean.setImages(new ArrayList<>());
        serviceBean.setService_type(1);
        ArrayList<ServiceBean.Service_items> list = new ArrayList<>();
        serviceBean.setService_items(list);

        item = new ItemBean();
        if (TextUtils.isEmpty(projectDes.getText().toString()))
            item.setDec("暂无介绍");
        else
            item.setDec(projectDes.getText().toString());
        item.setDec_images(imageList2);
        // An empty main image list sends "".
        item.setMain_image(imageList.size() == 0 ? "" : imageList.get(0));
        item.setItem_uni(mBean.getItem_uni());
        item.setShop_id(org);
        item.setName(projectName.getText().toString());
        // Multiplies by 100, rounds, and concatenates the double: 12.5 gives 1250.0 and the string
        // "1250.0". Standard and actual price get the same value.
        item.setStandard_price((double) Math.round(enteredPrice * 100) + "");
        item.setPrice((double) Math.round(enteredPrice * 100) + "");
        item.setType(2);


        return true;
    }

    /**
     * Joins the entries with commas and strips the final comma, e.g. ["a","b"] gives "a,b," and
     * then "a,b". The list must not be empty, since the substring end would then be -1 and throw.
     */
    private String disposeData(List<String> list) {
        String imageUri = "";
        for (String str : list) {
            imageUri += str + ",";
        }
        return imageUri.substring(0, imageUri.length() - 1);
    }

    /**
     * Same reply handling as delItem: msg.what 0 shows success and closes the screen one second
     * later, anything else shows msg.obj as the error.
     */
    private void submitService(ServiceBean serviceBean, ItemBean itemBean) {
        APIManagerUtils.getInstance().serviceHospitalUpdate(serviceBean, itemBean, new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), "保存成功");
                        new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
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


    /**
     * The picker's camera choice delegates to the base activity's capture.
     */
    @Override
    public void takePicture() {
        takePhoto();
    }

    /**
     * Runs super first, then uploads the file at MyMipcaActivityCapture.FILE_PATH. The progress
     * dialog is dismissed before the result is checked, so it closes on success and failure alike.
     */
    @Override
    public void dealImageResult() {
        super.dealImageResult();
        List<String> list = new ArrayList<>();
        list.add(MyMipcaActivityCapture.FILE_PATH);
        if (!flag) {
            progressDialog.show();
            APIManagerUtils.getInstance().uploadImage(list, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    progressDialog.dismiss();

                    if (msg.what == 0) {
                        // Replaces the main image list with the server's urls. The preview shows
                        // the base activity's bitmap only when exactly one url came back.
                        imageList = (List<String>) msg.obj;
                        if (imageList != null) {
                            if (imageList.size() == 1)
                                ivMain.setImageBitmap(bitmap);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                }
            });
        } else {
            progressDialog.show();
            APIManagerUtils.getInstance().uploadImage(list, new BaseHandler.MyHandler(this) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    progressDialog.dismiss();

                    if (msg.what == 0) {
                        try {
                            // Adds the local path for display and the first returned url for
                            // submission, so both lists grow together.
                            selectedPhotos.add(BasePhotosActivity.FILE_PATH);
                            imageList2.add(((List<String>) msg.obj).get(0));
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
    }

    /**
     * Closing the picker without a choice does nothing.
     */
    @Override
    public void cancel() {

    }
}

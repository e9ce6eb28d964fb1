/*
 * Runs a four-tab clinic screen: basic information, environment photos, members and collected
 * articles. curPage selects the tab and refreshView redraws which panel and tab label are
 * highlighted. Every server call goes through APIManagerUtils with a BaseHandler.MyHandler
 * callback, where msg.what 0 means success; otherwise msg.obj holds a message shown in a snackbar.
 * Single-field edits each send a partial updateHospitalBaseInfo and then reload through
 * getHospitalBaseInfo. The photo grid is rebuilt on each reload with a trailing add-photo cell,
 * and collected articles are paged ten at a time through pull-to-refresh and load-more.
 */
package com.android.solvovan.health.doctor.event;

import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CollectInformationAdapter;
import com.android.solvovan.health.doctor.adapter.DoctorListAdapter;
import com.android.solvovan.health.doctor.adapter.DragdeleteAdapter;
import com.android.solvovan.health.doctor.adapter.MyItemTouchHelperCallBack;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.bean.ArticleBean;
import com.android.solvovan.health.doctor.bean.BusinessHourBean;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.databinding.ActivityClinicInformationBinding;
import com.android.solvovan.health.doctor.dialog.AddressSelectorDialog;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.listener.DragListener;
import com.android.solvovan.health.doctor.listener.OnRecyclerItemClickListener;
import com.android.solvovan.health.doctor.ui.AddcollectActivity;
import com.android.solvovan.health.doctor.ui.ClinicInformationActivity;
import com.android.solvovan.health.doctor.ui.DoctorAddActivity;
import com.android.solvovan.health.doctor.ui.EditBasicIntroActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.PicPreviewActivity;
import com.android.solvovan.health.doctor.ui.SelectClinicTypeActivity;
import com.android.solvovan.health.doctor.ui.ServiceFeaturesActivity;
import com.android.solvovan.health.doctor.ui.TimeSettingActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.KeyboardHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the three dialog listeners lets picture-source choice, area choice and the submit
 * prompt call back into this object, which the constructor wires with setListener.
 */
public class ClinicInformationEvent extends ActionBarEvent implements PicSelectorDialog.PicSelectorDialogListener,
        AddressSelectorDialog.AddressSelectorDialogListener, PromptBoxDialog.PromptBoxDialogListener {
    /**
     * Null means the photo list is not loaded yet: getHospitalPhotos only fetches while it is
     * null, and updateImage sets it back to null to force a reload. Once loaded, its last element
     * is an empty ImageBean used as the add-photo cell.
     */
    public List<ImageBean> imageBeanList;
    private ActivityClinicInformationBinding clinicInformationBinding;
    private PromptBoxDialog promptBoxDialog;
    private AddressSelectorDialog addressSelectorDialog;
    private LoadingProgressDialog progressDialog;
    public PicSelectorDialog picSelectorDialog;
    /**
     * Tab index: 0 basic, 1 environment, 2 members, 3 collections. It starts at 0, so the first
     * onResume loads basic info, and dealImageResult reads it to decide where an uploaded image
     * goes.
     */
    private int curPage;
    private NearbyClinicBean nearbyClinicBean;
    private AreaBean provinceBean;
    private AreaBean cityBean;
    private AreaBean areaBean;
    private BusinessHourBean businessHourBean;
    /**
     * Gates editing: when true, initBaseView makes the basic fields focusable with dark text and
     * the edit handlers open their editors. When false, the fields are locked and grey, and the
     * right title shows the edit label.
     */
    private boolean base = true;
    /**
     * URLs returned by the most recent uploadImage call; only element 0 is used, as the door photo
     * or as the new environment photo.
     */
    private List<String> imageList;
    private String doorHeadPhoto;//门头照
    private String phone;//电话
    private String provinceId;//省ID
    private String cityId;//市ID
    private String areaId;//区ID
    private String address;//地址
    private String intro;//简介
    private List<DoctorListBean> mDoctorListBeanList;
    private DoctorListAdapter doctorAdapter;
    private List<ArticleBean> mArticleBeanList = new ArrayList<>();
    private CollectInformationAdapter mCollectInformationAdapter;
    /**
     * 1-based page for collectionArticle. Refresh and onResume on tab 3 reset it to 1, load-more
     * increments it, and a failed load decrements it again.
     */
    private int page = 1;
    /**
     * hospital_id from the stored LOGIN_INFO JSON, read once in the constructor; used for the
     * collection list and passed to AddcollectActivity. It stays null if that JSON fails to parse.
     */
    private String org;
    /**
     * Same hospital_id key as org, but read lazily in onResume and used only for
     * getHospitalPhotos.
     */
    private String account;
    /**
     * Set when the current USER_ID matches the first member with role "1"; passed to
     * DoctorListAdapter. Nothing in this class sets it back to false.
     */
    private boolean primaryFlag;
    private RecyclerView rv;
    private DragdeleteAdapter adapter;
    private TextView view;
    private ItemTouchHelper helper;
    /**
     * Preview URL list handed to PicPreviewActivity; it is rebuilt when its size differs from
     * imageBeanList.
     */
    private ArrayList<String> arrayList;
    private LinearLayout ll_bottom_view;
    private DragListener dragListener;
    /**
     * Kept so a photo reload can remove the previous touch listener before adding a new one;
     * otherwise each reload would stack another click handler on the same RecyclerView.
     */
    private OnRecyclerItemClickListener itemClickListener;

    /**
     * The cast assumes the host is a ClinicInformationActivity, whose binding must already exist.
     * Dialogs are created before the refresh layout and photo grid are wired. Data is not loaded
     * here; onResume does that.
     */
    public ClinicInformationEvent(LibActivity activity) {
        super(activity);
        clinicInformationBinding = ((ClinicInformationActivity) activity).clinicInformationBinding;
        clinicInformationBinding.setTitle(activity.getString(R.string.agency_information));
        clinicInformationBinding.setLeftID(R.drawable.icon_left_arrow_black);
        promptBoxDialog = new PromptBoxDialog(activity, "提交诊所基本信息？");
        promptBoxDialog.setListener(this);
        addressSelectorDialog = new AddressSelectorDialog(activity);
        addressSelectorDialog.setListener(this);
        progressDialog = new LoadingProgressDialog(activity);
        picSelectorDialog = new PicSelectorDialog(activity);
        picSelectorDialog.setListener(this);
        // With no saved login the default is an empty string, which makes JSONObject throw
        // JSONException; the catch only prints it, leaving org null.
        String info = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject jsonObject = new JSONObject(info);
            org = jsonObject.optString("hospital_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initRefreshLayout();
        rv = (RecyclerView) activity.findViewById(R.id.rv);
        view = (TextView) activity.findViewById(R.id.view);
        ll_bottom_view = (LinearLayout) activity.findViewById(R.id.ll_bottom_view);
        // Environment photos are shown in a three-column grid.
        rv.setLayoutManager(new GridLayoutManager(activity, 3));
        // Given to MyItemTouchHelperCallBack. dragState shows the bottom bar only while a drag is
        // in progress, and deleteState switches it to dark red with one prompt when isDelete is
        // true, or light red with the other prompt.
        dragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                if (isDelete) {
                    ll_bottom_view.setBackgroundResource(R.color.holo_red_dark);
                    view.setText(activity.getResources().getString(R.string.post_delete_tv_s));
                } else {
                    view.setText(activity.getResources().getString(R.string.post_delete_tv_d));
                    ll_bottom_view.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void dragState(boolean isStart) {
                if (isStart) {
                    ll_bottom_view.setVisibility(View.VISIBLE);
                } else {
                    ll_bottom_view.setVisibility(View.GONE);
                }
            }
        };
        // Done or Enter on the address field sends only the trimmed address; every other argument
        // is empty or null. The listener returns true for every action id, so other IME actions
        // are consumed without sending anything.
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    APIManagerUtils.getInstance().updateHospitalBaseInfo("", null, "", "", "",
                            "",
                            clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress.getText().toString().trim(),
                            "", null, new BaseHandler.MyHandler(activity) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    KeyboardHelper.getInstance().hideKeyBoard(clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress);
                                    SnackbarUtil.showShorCenter(((ViewGroup) activity
                                            .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                    // Reloads so the form shows what the server stored, whether or
                                    // not the update succeeded.
                                    getHospitalBaseInfo();
                                }
                            });
                }
                return true;
            }
        });
        // Same pattern as the address field, but only the trimmed phone number is sent.
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                    APIManagerUtils.getInstance().updateHospitalBaseInfo("", null,
                            clinicInformationBinding.clinicBasicInformationInclude.clinicBasicPhone.getText().toString().trim(),
                            "", "", "", "", "", null, new BaseHandler.MyHandler(activity) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    KeyboardHelper.getInstance().hideKeyBoard(clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress);
                                    SnackbarUtil.showShorCenter(((ViewGroup) activity
                                            .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                    getHospitalBaseInfo();
                                }
                            });
                }
                return true;
            }
        });
    }

    /**
     * Both listeners wait 50 ms before acting. Refresh closes its indicator first, then resets to
     * page 1 and reloads. Load-more leaves its indicator to getData's handler, which calls
     * finishLoadMore on both success and failure.
     */
    private void initRefreshLayout() {
        clinicInformationBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.finishRefresh();
                        page = 1;
                        getData();
                        // Re-enables load-more, in case a previous load marked the list as having
                        // no more data.
                        refreshlayout.setNoMoreData(false);//恢复上拉状态
                    }
                }, 50);
            }
        });
        clinicInformationBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances before fetching; if the fetch fails, getData rolls page back so
                        // the next load-more retries the same page.
                        page++;
                        getData();
                    }
                }, 50);
            }
        });
    }

    /**
     * The left title button closes the screen after the base class handles the click.
     */
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
    }

    /**
     * Reloads only the current tab each time the screen resumes, so changes made in editor
     * activities show up on return. Tab 1 is not reloaded here; its grid is rebuilt only through
     * getHospitalPhotos and updateImage.
     */
    public void onResume() {
        // account is read once; later resumes skip this once it is non-empty.
        if (TextUtils.isEmpty(account)) {
            String info = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            try {
                JSONObject jsonObject = new JSONObject(info);
                account = jsonObject.optString("hospital_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (curPage == 0) {
            getHospitalBaseInfo();
            getBusinessHour();
        } else if (curPage == 2) {
            // application.doctorInfo is set by initBaseView, so this branch relies on basic info
            // having loaded earlier in this screen.
            clinicInformationBinding.doctorInfoLayout.tvDoctorName.setText(application.doctorInfo.doctor);
            clinicInformationBinding.doctorInfoLayout.tvDoctorInfo.setText(application.doctorInfo.detail);
            GlideUtil.loadImage(activity, application.doctorInfo.head_image, clinicInformationBinding.
                    doctorInfoLayout.itemDoctorLayoutIcon, R.drawable.icon_doctor_default);
            getHospitalMember();
        } else if (curPage == 3) {
            // This reloads the list from page 1.
            page = 1;
            getData();
        }
    }

    /**
     * 获取营业时间
     */
    private void getBusinessHour() {
        // On success, writes the hours text and calls refreshView so the tab panels match curPage;
        // on failure, shows the server message.
        APIManagerUtils.getInstance().getBusinessHour(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    businessHourBean = (BusinessHourBean) msg.obj;
                    clinicInformationBinding.clinicBasicInformationInclude.workTime.setText(businessHourBean.time);
                    refreshView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * On success, marks the clinic type entries that match the clinic's type, fills the form
     * through initBaseView, and updates application.doctorInfo.
     */
    private void getHospitalBaseInfo() {
        APIManagerUtils.getInstance().getHospitalBaseInfo(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    nearbyClinicBean = (NearbyClinicBean) msg.obj;
                    if (application.clinicTypeList != null) {
                        // Any clinic type, or any of its secondLevel entries, whose name equals
                        // the clinic's type sets isSelect on the top-level entry. For example, a
                        // clinic of type "B" under parent "A" marks "A". Existing isSelect flags
                        // are not cleared here.
                        for (ClinicType clinicType : application.clinicTypeList) {
                            if (clinicType.name.equals(nearbyClinicBean.type)) {
                                clinicType.isSelect = true;
                            }
                            List<ClinicType> clinicTypes = clinicType.secondLevel;
                            if (clinicTypes != null && clinicTypes.size() > 0) {
                                for (ClinicType clinicType2 : clinicTypes) {
                                    if (clinicType2.name.equals(nearbyClinicBean.type)) {
                                        clinicType.isSelect = true;
                                    }
                                }
                            }
                        }
                    }
                    initBaseView();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Returns early until basic info has loaded. The base flag decides the focusable state and
     * text colour of each editable field, and the bean's values fill both the basic tab and the
     * doctor card on the member tab.
     */
    private void initBaseView() {
        if (nearbyClinicBean == null) return;
        // The right title text is empty while editing is on and shows the edit label when it is
        // off.
        clinicInformationBinding.setRightTxt(base ? "" : activity.getString(R.string.edit));
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicType.setFocusable(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicType.setFocusableInTouchMode(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicPhone.setFocusable(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicPhone.setFocusableInTouchMode(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress.setFocusable(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress.setFocusableInTouchMode(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicIntro.setFocusable(base);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicIntro.setFocusableInTouchMode(base);
        // ARGB colours: 0xff333333 (dark) while editable, 0xff999999 (lighter grey) while locked.
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicType.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicFeatures.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicPhone.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicArea.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicIntro.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.workTime.setTextColor(base ?
                0xff333333 : 0xff999999);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicName.setText(nearbyClinicBean.name);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicType.setText(nearbyClinicBean.type);
        // Joins tags with "、" and then drops the trailing separator. For example, ["a","b"] builds
        // "a、b、" and becomes "a、b"; an empty tag list leaves "" unchanged.
        String features = "";
        for (String str : nearbyClinicBean.tags) {
            features += (str + "、");
        }
        features = !TextUtils.isEmpty(features) ? features.substring(0, features.length() - 1) : features;
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicFeatures.setText(features);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicDoctorName.setText(nearbyClinicBean.doctor);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicPhone.setText(nearbyClinicBean.phone);
        // Province, city and area names are shown run together with no separator, the same format
        // selectAddress uses.
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicArea.setText(nearbyClinicBean.province
                + nearbyClinicBean.city + nearbyClinicBean.area);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicAddress.setText(nearbyClinicBean.addres);
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicIntro.setText(nearbyClinicBean.introduction);
        GlideUtil.loadImage(activity, nearbyClinicBean.headIcon, clinicInformationBinding
                .clinicBasicInformationInclude.clinicBasicIcon, R.drawable.icon_no_image);
        clinicInformationBinding.doctorInfoLayout.tvDoctorName.setText(nearbyClinicBean.doctor);
        clinicInformationBinding.doctorInfoLayout.tvDoctorInfo.setText(nearbyClinicBean.detail);
        GlideUtil.loadImage(activity, nearbyClinicBean.head_image, clinicInformationBinding.
                doctorInfoLayout.itemDoctorLayoutIcon, R.drawable.icon_no_image);
        // Shared with the member tab and onResume, which read the doctor name, detail and head
        // image from it.
        application.doctorInfo = nearbyClinicBean;
    }

    /**
     * Only switches the tab; basic info is reloaded by onResume, not here.
     */
    public void basicInformation(View view) {
        curPage = 0;
        refreshView();
    }

    /**
     * Fetches photos only if none are loaded, then shows the environment panel straight away while
     * any request is still pending.
     */
    public void environmentalInformation(View view) {
        curPage = 1;
        getHospitalPhotos();
        refreshView();
    }

    /**
     * Does nothing while imageBeanList is non-null. The handler always builds a fresh list, so
     * after a failed fetch the grid holds only the add-photo cell. It then replaces the adapter,
     * drag helper and click listener, detaching the old ones first so handlers do not pile up.
     */
    public void getHospitalPhotos() {
        if (imageBeanList == null) {
            APIManagerUtils.getInstance().getHospitalPhotos(account, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    imageBeanList = new ArrayList<>();
                    if (msg.what == 0) {
                        List<ImageBean> imgs = (List<ImageBean>) msg.obj;
                        if (imgs != null && imgs.size() > 0) {
                            imageBeanList.addAll(imgs);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                    }
                    // Trailing empty ImageBean acts as the add-photo cell; the click and
                    // long-press handlers below treat the last position specially because of it.
                    imageBeanList.add(new ImageBean());
                    adapter = new DragdeleteAdapter(activity, imageBeanList);
                    rv.setAdapter(adapter);
                    MyItemTouchHelperCallBack myItemTouchHelperCallBack = new MyItemTouchHelperCallBack(adapter,
                            imageBeanList, dragListener, activity, clinicInformationBinding);
                    // Detaches the previous drag helper from the grid before a new one is attached
                    // to it.
                    if (helper != null) {
                        helper.attachToRecyclerView(null);
                    }
                    if (itemClickListener != null) {
                        rv.removeOnItemTouchListener(itemClickListener);
                    }
                    helper = new ItemTouchHelper(myItemTouchHelperCallBack);
                    helper.attachToRecyclerView(rv);
                    itemClickListener = new OnRecyclerItemClickListener(rv) {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder vh) {
                            int adapterPosition = vh.getAdapterPosition();
                            // Tapping the last cell, the add-photo cell, opens the picture source
                            // dialog; any other cell opens the preview.
                            if (adapterPosition == imageBeanList.size() - 1) {
                                picSelectorDialog.show();
                            } else {
                                // Builds the preview list only from entries with a non-empty
                                // imageUrl, so the add-photo cell is left out. The tapped adapter
                                // position is passed along as the starting index.
                                if (arrayList == null || arrayList.size() != imageBeanList.size()) {
                                    arrayList = new ArrayList<>();
                                    for (ImageBean imageBean : imageBeanList) {
                                        if (!TextUtils.isEmpty(imageBean.imageUrl)) {
                                            arrayList.add(imageBean.imageUrl);
                                        }
                                    }
                                }
                                goActivty(PicPreviewActivity.class, arrayList, adapterPosition);
                                activity.overridePendingTransition(R.anim.scale_big, R.anim.scale_small);
                            }
                        }

                        @Override
                        public void onItemLongClick(RecyclerView.ViewHolder vh) {
                            // Sets both scale flags on the callback before the drag begins; the
                            // add-photo cell is never dragged.
                            myItemTouchHelperCallBack.needScaleBig = true;
                            myItemTouchHelperCallBack.needScaleSmall = true;
                            if (vh.getLayoutPosition() != imageBeanList.size() - 1) {
                                //如果不是最后一项（添加图片按钮），可以拖曳
                                helper.startDrag(vh);
                            }
                        }
                    };
                    rv.addOnItemTouchListener(itemClickListener);
                }
            });
        }
    }

    /**
     * Loads the doctor avatar from application.doctorInfo, which initBaseView fills. Members are
     * fetched only while no adapter exists, so later visits reuse the first list.
     */
    public void memberInformation(View view) {
        curPage = 2;
        GlideUtil.loadImage(activity, application.doctorInfo.head_image, clinicInformationBinding.
                doctorInfoLayout.itemDoctorLayoutIcon, R.drawable.icon_doctor_default);
        if (doctorAdapter == null) {
            getHospitalMember();
        }
        refreshView();
    }
    //我的收藏

    public void collectInformation(View view) {
        // On the first visit, creates the adapter over the shared mArticleBeanList and loads the
        // first page; later visits only switch tabs, and onResume handles reloading.
        curPage = 3;
        if (mCollectInformationAdapter == null) {
            mCollectInformationAdapter = new CollectInformationAdapter(activity, mArticleBeanList, this);
            clinicInformationBinding.collectListview.setAdapter(mCollectInformationAdapter);
            getData();
        }
        refreshView();
    }

    /**
     * Switches between the empty-state view and the list depending on whether any article is held;
     * it uses the same rule getData applies after each load.
     */
    public void setView() {
        if (mArticleBeanList.size() > 0) {
            clinicInformationBinding.llNoCollect.setVisibility(View.GONE);
            clinicInformationBinding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            clinicInformationBinding.llNoCollect.setVisibility(View.VISIBLE);
            clinicInformationBinding.refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests page `page` with a page size of "10". Page 1 replaces the list and later pages
     * append to it. Because the handler calls mCollectInformationAdapter, this is only reached
     * after collectInformation has created that adapter.
     */
    private void getData() {
        APIManagerUtils.getInstance().collectionArticle(org, page + "", "10", new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    List<ArticleBean> list = (List<ArticleBean>) msg.obj;
                    if (page == 1) {
                        mArticleBeanList.clear();
                    }
                    mArticleBeanList.addAll(list);
                    mCollectInformationAdapter.notifyDataSetChanged();
                    if (mArticleBeanList.size() > 0) {
                        clinicInformationBinding.llNoCollect.setVisibility(View.GONE);
                        clinicInformationBinding.refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        clinicInformationBinding.llNoCollect.setVisibility(View.VISIBLE);
                        clinicInformationBinding.refreshLayout.setVisibility(View.GONE);
                    }
                    clinicInformationBinding.refreshLayout.finishLoadMore();
                } else {
                    clinicInformationBinding.refreshLayout.finishLoadMore();
                    // Undoes the increment from load-more so the same page is requested again. For
                    // example, going from page 2 to 3 fails and page returns to 2; page 1 is never
                    // lowered.
                    if (page > 1) {
                        page--;
                    }
                    SnackbarUtil.showShorCenter(((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * msg.obj is a JSON array string, parsed by Gson into DoctorListBean objects. Any exception,
     * including a parse failure or a null username, is caught and printed, leaving the previous
     * adapter in place.
     */
    private void getHospitalMember() {
        APIManagerUtils.getInstance().memberList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        Type listType = new TypeToken<List<DoctorListBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        mDoctorListBeanList = gson.fromJson(msg.obj.toString(), listType);
                        // The stored USER_ID is compared with the member's username to decide
                        // primaryFlag.
                        String str = (String) SharePreferenceUtil.get(activity, "USER_ID", "");
                        // only the first member with role "1" is checked against the current user
                        for (DoctorListBean bean : mDoctorListBeanList) {
                            if ("1".equals(bean.getRole())) {
                                if (bean.getUsername().equals(str)) {
                                    primaryFlag = true;
                                }
                                break;
                            }
                        }
                        // A new adapter is built on each successful load, so the primary flag and
                        // list are always applied together.
                        doctorAdapter = new DoctorListAdapter(activity, mDoctorListBeanList, ClinicInformationEvent.this, primaryFlag);
                        clinicInformationBinding.doctorInfoLayout.clinicMemberInformation.setAdapter(doctorAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    public void addMemberInformation(View view) {
        goActivty(DoctorAddActivity.class);
    }

    /**
     * For each tab index 0 to 3, shows that tab's panel only when it is the current one, and gives
     * its label bold text in the main colour plus a main-colour underline. The collections label
     * uses literal colours instead of colour resources.
     */
    private void refreshView() {
        clinicInformationBinding.clinicBasicInformationLayout.setVisibility(curPage == 0 ? View.VISIBLE : View.GONE);
        clinicInformationBinding.clinicBasicInformationTv.setTextColor(curPage == 0 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_666666));
        clinicInformationBinding.clinicBasicInformationTv.setTypeface(curPage == 0 ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        clinicInformationBinding.clinicBasicInformationView.setBackgroundColor(curPage == 0 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_FFFFFF));

        clinicInformationBinding.dragdeleteLayout.setVisibility(curPage == 1 ? View.VISIBLE : View.GONE);
        clinicInformationBinding.clinicEnvironmentalInformationTv.setTextColor(curPage == 1 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_666666));
        clinicInformationBinding.clinicEnvironmentalInformationTv.setTypeface(curPage == 1 ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        clinicInformationBinding.clinicEnvironmentalInformationView.setBackgroundColor(curPage == 1 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_FFFFFF));
        //成员信息
        clinicInformationBinding.clinicMemberInformationSv.setVisibility(curPage == 2 ? View.VISIBLE : View.GONE);
        clinicInformationBinding.clinicMemberInformationTv.setTextColor(curPage == 2 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_666666));
        clinicInformationBinding.clinicMemberInformationTv.setTypeface(curPage == 2 ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        clinicInformationBinding.clinicMemberInformationView.setBackgroundColor(curPage == 2 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_FFFFFF));
        //我的收藏
        clinicInformationBinding.clinicCollectInformation.setVisibility(curPage == 3 ? View.VISIBLE : View.GONE);
        clinicInformationBinding.clinicCollectInformationTv.setTextColor(curPage == 3 ? 0xff333333 : 0xff666666);
        clinicInformationBinding.clinicCollectInformationTv.setTypeface(curPage == 3 ?
                Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        clinicInformationBinding.clinicCollectInformationView.setBackgroundColor(curPage == 3 ?
                activity.getResources().getColor(R.color.color_main) : activity.getResources().getColor(R.color.color_FFFFFF));
    }

    public void editDoctorHead(View view) {
    }

    public void editDoctorInfo(View view) {
    }

    /**
     * Each edit handler acts only while base is true; editType and editFeatures also wait until
     * basic info has loaded, since they pass the loaded type or tags along.
     */
    public void editImage(View view) {
        if (base) {
            picSelectorDialog.show();
        }
    }

    public void editType(View view) {
        if (base && nearbyClinicBean != null) {
            goActivty(SelectClinicTypeActivity.class, nearbyClinicBean.type);
        }
    }

    public void editFeatures(View view) {
        if (base && nearbyClinicBean != null) {
            goActivty(ServiceFeaturesActivity.class, nearbyClinicBean.tags);
        }
    }

    public void editArea(View view) {
        if (base) {
            addressSelectorDialog.show();
        }
    }

    public void editTime(View view) {
        if (base) {
            goActivty(TimeSettingActivity.class);
        }
    }

    /**
     * Uploads the single file at MyMipcaActivityCapture.FILE_PATH behind a progress dialog, which
     * is dismissed on either outcome. On the basic tab, the upload becomes the door photo; on any
     * other tab, it is added as an environment photo through updateImage.
     */
    public void dealImageResult() {
        List<String> list = new ArrayList<>();
        list.add(MyMipcaActivityCapture.FILE_PATH);
        progressDialog.show();
        APIManagerUtils.getInstance().uploadImage(list, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                progressDialog.dismiss();
                if (msg.what == 0) {
                    imageList = (List<String>) msg.obj;
                    if (curPage == 0) {
                        // Shows the activity's bitmap immediately rather than waiting for the
                        // server to return the new photo.
                        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicIcon.setImageBitmap(((ClinicInformationActivity) activity).bitmap);
                        //更新门头照
                        APIManagerUtils.getInstance().updateHospitalBaseInfo(imageList.get(0), null, "", "", "",
                                "", "", "", null, new BaseHandler.MyHandler(activity) {
                                    @Override
                                    public void handleMessage(Message msg) {
                                        super.handleMessage(msg);
                                        // Only a failed door-photo update shows a message and
                                        // reloads basic info; a successful one is silent.
                                        if (msg.what != 0) {
                                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                                            getHospitalBaseInfo();
                                        }
                                    }
                                });
                    } else {
                        updateImage();
                    }
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Registers the uploaded URL as an environment photo. On success, clears imageBeanList so
     * getHospitalPhotos fetches again and rebuilds the grid with the new photo.
     */
    private void updateImage() {
        APIManagerUtils.getInstance().createEnvironment(imageList.get(0), new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    imageBeanList = null;
                    getHospitalPhotos();
                } else {
                    SnackbarUtil.showShorCenter(((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * Dismissing the picture selector needs no extra handling here.
     */
    @Override
    public void cancel() {

    }

    /**
     * Camera and album capture are delegated to the host activity; their result comes back through
     * dealImageResult.
     */
    @Override
    public void takePicture() {
        ((ClinicInformationActivity) activity).takePhoto();
    }

    @Override
    public void phoneAlbum() {
        ((ClinicInformationActivity) activity).phoneAlbum();
    }

    /**
     * Runs when the submit prompt is confirmed. It sends all the stored basic fields in one
     * update, shows the server message, and reloads basic info whatever the outcome.
     */
    @Override
    public void sure() {
        //更新诊所基本信息
        APIManagerUtils.getInstance().updateHospitalBaseInfo(doorHeadPhoto, null, phone, provinceId, cityId, areaId,
                address, intro, null, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).
                                getChildAt(0), (String) msg.obj);
                        getHospitalBaseInfo();
                    }
                });
    }

    /**
     * Shows the chosen province, city and area names straight away, then sends only their ids and
     * reloads basic info so the form matches the server.
     */
    @Override
    public void selectAddress(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean) {
        clinicInformationBinding.clinicBasicInformationInclude.clinicBasicArea.setText(provinceBean.name + cityBean.name + areaBean.name);
        this.provinceBean = provinceBean;
        this.cityBean = cityBean;
        this.areaBean = areaBean;
        APIManagerUtils.getInstance().updateHospitalBaseInfo("", null, "",
                provinceBean.id, cityBean.id, areaBean.id, "", "", null, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).
                                getChildAt(0), (String) msg.obj);
                        getHospitalBaseInfo();
                    }
                });
    }

    /**
     * Passes the hospital id read in the constructor to the add-collection screen.
     */
    public void clickAddCollect(View view) {
        goActivty(AddcollectActivity.class, org);
    }

    //编辑基本简介
    public void editBasicIntro(View view) {
        // Passes the loaded basic-info bean, which is still null if basic info has not arrived
        // yet.
        goActivty(EditBasicIntroActivity.class, nearbyClinicBean);
    }
}

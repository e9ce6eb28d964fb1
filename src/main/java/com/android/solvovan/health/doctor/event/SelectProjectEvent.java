/*
 * Drives the project-selection screen: it fetches institution info, then the brand list, and
 * restores or switches the selected brand. It then rebuilds the series list from special series,
 * organisation fee items and the local project database. The required order is getInfo →
 * getBrandList → getProjectData → getSpecialList → getFeeItemOrg → queryProject or refreshPage.
 * Each step starts the next from its network or thread callback, and onResume skips the first two
 * once priceArea, parentAccount and brand are known. Selections live in shared application
 * collections, and the layout (series list, theme strip, expandable project list, quick-check tip
 * and collapsing header) is updated here as results arrive.
 */
package com.android.solvovan.health.doctor.event;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.ProjectChildAdapter;
import com.android.solvovan.health.doctor.adapter.ProjectChildThemeAdapter;
import com.android.solvovan.health.doctor.adapter.ProjectGroupAdapter;
import com.android.solvovan.health.doctor.adapter.RecommendBrandAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.BaseProjectEvent;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.db.ProjectsSQLiteImpl;
import com.android.solvovan.health.doctor.dialog.CanOrderDialog;
import com.android.solvovan.health.doctor.dialog.EContractVerifyDialog;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.SearchProjectActivity;
import com.android.solvovan.health.doctor.ui.SelectBrandActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.Utils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.permissions.XXPermissions;
import com.solvovan.health.yhlibrary.permissions.XXPermissionsListener;
import com.solvovan.health.yhlibrary.ui.LibActivity;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the base project event, whose fields (application, projectsSQLiteImpl, priceArea, brand,
 * isQuickCheck, the projectSelect* views) are filled in by this constructor and the loading chain
 * below.
 */
public class SelectProjectEvent extends BaseProjectEvent {
    private SelectProjectActivity selectProjectActivity;
    private RecommendBrandAdapter recommendBrandAdapter;
    private ProjectGroupAdapter projectGroupAdapter;
    private List<BrandBean> recommendBrandList;
    /**
     * Organisation fee-item series from getFeeItemOrg. When null or empty, refreshPage inserts a
     * single type-5 placeholder series instead.
     */
    private List<SeriesBean> feeItemOrg;
    /**
     * Combined list shown in the series column. It is cleared only when a brand change forces a
     * reload, and refreshPage appends to it, so it must be cleared before each rebuild.
     */
    private List<SeriesBean> seriesBeanList = new ArrayList<>();
    /**
     * Special series from getSpecialList. refreshPage removes the entries it places early, and
     * only the remainder is appended at the end.
     */
    private List<SeriesBean> specialList;

    /**
     * True once the header has been animated away. With animationRunning, it prevents a second
     * animation from starting mid-way or in the same direction twice.
     */
    private boolean contentIsTop;//滚动到顶部
    private boolean animationRunning;
    /**
     * First visible row from the previous onScroll callback. Comparing against it tells the scroll
     * direction.
     */
    private int oldVisibleItem;
    /**
     * Type of the series the user last tapped. Type 5 is the quick-check series; types 4 and 5
     * make refreshPage keep the highlighted group instead of jumping to the first selected
     * project.
     */
    private int curSelectType;//当前选中科室大类
    /**
     * Height of the collapsible header area, 140dp converted to pixels, used as the maximum top
     * margin of the project content.
     */
    private float projectTopHeight;
    private LoadingProgressDialog loadingProgressDialog;
    /**
     * Intent extra. The value "inspectionSheet" suppresses the first brand-change clearing in
     * getProjectData, after which it is set to null.
     */
    private String fromType;
    private View deliveryTipView;
    /**
     * True while the quick-check delivery tip is shown or after the user dismisses it, so refresh
     * callbacks do not pop it up again.
     */
    private boolean hasShowQuickTip;

    /**
     * Expects a SelectProjectActivity, since it is cast straight away and its data binding
     * supplies every view used here.
     */
    public SelectProjectEvent(LibActivity activity) {
        super(activity);
        //第一次进入设置为0
        application.from_reception = 0;
        application.from_reception_order_no = null;
        // For example, on a device with density 3 this is 420 pixels.
        projectTopHeight = Utils.dp2px(this.activity, 140);
        // The activity must already have inflated selectProjectBinding, because rootView and all
        // view fields below are read from it.
        selectProjectActivity = (SelectProjectActivity) activity;
        rootView = selectProjectActivity.selectProjectBinding.getRoot();
        loadingProgressDialog = new LoadingProgressDialog(activity);
        //去掉默认带的箭头
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setGroupIndicator(null);
        //滑动事件
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Scrolling down the list (first visible row increases) collapses the header. The
                // animated value rises to 1, so the margin h·(1−v)² goes from h to 0, e.g. v=0.5
                // gives h/4, easing out over 300 ms.
                if (firstVisibleItem > oldVisibleItem && !contentIsTop && !animationRunning) { //向上滚动
                    animationRunning = true;
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float currentValue = (Float) animation.getAnimatedValue();
                            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) selectProjectActivity.selectProjectBinding.llProjectContent.getLayoutParams();
                            layoutParam.topMargin = (int) (projectTopHeight * (1 - currentValue) * (1 - currentValue));
                            selectProjectActivity.selectProjectBinding.llProjectContent.setLayoutParams(layoutParam);
                            // animationRunning is cleared only on the final frame, so direction
                            // changes during the animation are ignored. contentIsTop is flipped
                            // immediately after start.
                            if (currentValue >= 1) {
                                animationRunning = false;
                            }
                        }
                    });
                    valueAnimator.setDuration(300);
                    valueAnimator.start();
                    contentIsTop = true;
                }
                // Scrolling back up re-expands the header linearly, margin h·v from 0 to h over
                // 200 ms.
                if (firstVisibleItem < oldVisibleItem && contentIsTop & !animationRunning) {
                    animationRunning = true;
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(1);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float currentValue = (Float) animation.getAnimatedValue();
                            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) selectProjectActivity.selectProjectBinding.llProjectContent.getLayoutParams();
                            layoutParam.topMargin = (int) (projectTopHeight * currentValue);
                            selectProjectActivity.selectProjectBinding.llProjectContent.setLayoutParams(layoutParam);
                            if (currentValue >= 1) {
                                animationRunning = false;
                            }
                        }
                    });
                    valueAnimator.setDuration(200);
                    valueAnimator.start();
                    contentIsTop = false;
                }
                // Stored on every callback, including ones that did not trigger an animation, so
                // each comparison is against the immediately previous position.
                oldVisibleItem = firstVisibleItem;
            }
        });
        selectProjectActivity.selectProjectBinding.projectSelectMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissSelectedList();
            }
        });
        // Hands the bound views to the base-class fields that its selection-list and detail logic
        // work with.
        projectSelectList = selectProjectActivity.selectProjectBinding.projectSelectList;
        projectSelectMark = selectProjectActivity.selectProjectBinding.projectSelectMark;
        projectListview = selectProjectActivity.selectProjectBinding.projectListview;
        projectNextBtn = selectProjectActivity.selectProjectBinding.projectNextBtn;
        projectSelectNum = selectProjectActivity.selectProjectBinding.projectSelectNum;
        projectSelectInfo = selectProjectActivity.selectProjectBinding.projectSelectInfo;
        projectSelectScrollview = selectProjectActivity.selectProjectBinding.projectSelectScrollview;
        projectSelectListLayout = selectProjectActivity.selectProjectBinding.projectSelectListLayout;
        checkProjectLayout = selectProjectActivity.selectProjectBinding.theCheckProjectLayout;
        projectSelectTitle = selectProjectActivity.selectProjectBinding.projectSelectTitle;
        projectSelectDesc = selectProjectActivity.selectProjectBinding.projectSelectDesc;
        projectSelectUp = selectProjectActivity.selectProjectBinding.projectSelectUp;
        srl_des = selectProjectActivity.selectProjectBinding.srlDes;
        tvTitle = selectProjectActivity.selectProjectBinding.tvTitle;
        tvDes = selectProjectActivity.selectProjectBinding.tvDes;
        rlback = selectProjectActivity.selectProjectBinding.rlTitle;
        tv_reporttimedesc = selectProjectActivity.selectProjectBinding.tvReporttimedesc;
        tv_testmethod = selectProjectActivity.selectProjectBinding.tvTestmethod;
        tvRemark = selectProjectActivity.selectProjectBinding.tvRemark;

        fromType = activity.getIntent().getStringExtra("fromType");
        deliveryTipView = selectProjectActivity.selectProjectBinding.rlDeliverTip;
        // Dismissing the tip marks it as shown, so the refresh and group-click handlers do not
        // bring it back until hideTipView resets the flag.
        deliveryTipView.setOnClickListener(v -> {
            hasShowQuickTip = true;
            deliveryTipView.setVisibility(View.GONE);
        });
    }

    private void hideTopView(){
        selectProjectActivity.selectProjectBinding.theCheckProjectTop.setVisibility(View.GONE);
    }

    private void showTopView(){
        selectProjectActivity.selectProjectBinding.theCheckProjectTop.setVisibility(View.VISIBLE);
    }

    /**
     * 获取机构信息并保存到登录信息
     */
    private void getInfo() {
        // On success, reads price_area, parent_account and brand into the base fields and merges
        // them into the stored LOGIN_INFO JSON. A JSON parse failure is only logged, and
        // getBrandList still runs with whatever fields were set. Any other message code shows
        // msg.obj as a snackbar and stops the chain.
        APIManagerUtils.getInstance().getInfo(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        String result = (String) msg.obj;
                        try {
                            JSONObject json = new JSONObject(result);
                            priceArea = json.optString("price_area");
                            parentAccount = json.optString("parent_account");
                            brand = json.optString("brand");
                            String is_month = json.optString("is_month");
                            String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
                            JSONObject jsonObject = new JSONObject(loginInfo);
                            jsonObject.putOpt("hospital_name", json.optString("hospital_name"));
                            jsonObject.putOpt("price_area", priceArea);
                            jsonObject.putOpt("brand", brand);
                            jsonObject.putOpt("is_month", is_month);
                            SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getBrandList();
                        break;
                    default:
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        break;
                }
            }
        });
    }

    /**
     * Requests brands for the current priceArea. On success, the full list goes to
     * application.brandBeanList and recommended brands feed the horizontal strip before project
     * data loads. On failure, the chain stops after the snackbar.
     */
    private void getBrandList() {
        APIManagerUtils.getInstance().getBrandList(priceArea, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        application.brandBeanList = (List<BrandBean>) msg.obj;
                        recommendBrandList = new ArrayList<>();
                        for (BrandBean brandBean : application.brandBeanList) {
                            if (brandBean.recommend) {
                                recommendBrandList.add(brandBean);
                            }
                        }
                        initRecommendBrandView();
                        getProjectData();
                        break;
                    default:
                        SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        break;
                }
            }
        });
    }

    /**
     * Called on every resume. It re-shows the content panels and checks the project database. Then
     * it either reloads project data directly or first fetches institution info when any of
     * priceArea, parentAccount or brand is still empty.
     */
    public void onResume() {
        selectProjectActivity.selectProjectBinding.llContent1.setVisibility(View.VISIBLE);
        selectProjectActivity.selectProjectBinding.rlContent2.setVisibility(View.VISIBLE);
        // 如果项目数据库被清空则跳转到首页
        if (null == projectsSQLiteImpl) {
            projectsSQLiteImpl = new ProjectsSQLiteImpl(application);
        }
        // A missing database resets the stored database path to 0, broadcasts a DatabaseEvent with
        // the error text, and navigates to MainActivity.
        if (null == projectsSQLiteImpl.getSqLiteDatabase()) {
            SharePreferenceUtil.put(activity, Constant.DATABASE_PATH, 0L);
            EventBus.getDefault().post(new DatabaseEvent(activity.getResources().getString(R.string.database_error)));
            goActivtyFinish(MainActivity.class);
        }
        // 信息已获取则直接加载项目，否则先获取信息
        if (!TextUtils.isEmpty(priceArea)
                && !TextUtils.isEmpty(parentAccount)
                && !TextUtils.isEmpty(brand)) {
            getProjectData();
            Log.d("onResume", "getProjectData");
        } else {
            getInfo();
            Log.d("onResume", "getInfo");
        }
    }

    /**
     * Non-cancellable dialog with two exits. "call" asks for the call-phone permission and, once
     * granted, finishes this screen and dials the dialog's mobile number; "sure" just finishes.
     */
    public void showEContractInvalid(String mobile) {
        final EContractVerifyDialog dialog = new EContractVerifyDialog(selectProjectActivity, "暂时无法为您提供检验服务，联系业务员可拨打电话");
        dialog.setListener(new EContractVerifyDialog.EContractDialogListener() {
            @Override
            public void call() {
                XXPermissions.getInstance().requestCallPhonePermission(activity, new XXPermissionsListener() {
                    @Override
                    public void hasPermission() {
                        selectProjectActivity.finish();
                        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dialog.getMobile())));
                    }
                });
            }

            @Override
            public void sure() {
                selectProjectActivity.finish();
            }
        });
        dialog.setMobile(mobile);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Non-cancellable dialog: "order" lets the activity continue with its database update check,
     * while "sure" opens the contract web page and closes this screen.
     */
    public void showCanOrderDialog() {
        final com.android.solvovan.health.doctor.dialog.CanOrderDialog dialog = new com.android.solvovan.health.doctor.dialog.CanOrderDialog(selectProjectActivity, "当前合同有问题，请及时处理");
        dialog.setListener(new CanOrderDialog.CanOrderDialogListener() {
            @Override
            public void order() {
                ((SelectProjectActivity) activity).checkSqliteUpdate();
            }

            @Override
            public void sure() {
                goContractView();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void goContractView() {
        goActivty(WebviewActivity.class, Constant.CONTRACT);
        // finish is posted to the UI thread, so this method can be called from a non-UI callback
        // after the web activity has been started.
        selectProjectActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                selectProjectActivity.finish();
            }
        });
    }

    /**
     * 根据机构编码查询套餐和项目list
     */
    private void getProjectData() {
        // Without a brand list nothing can be resolved, so the call is a no-op until getBrandList
        // has filled it.
        if (application.brandBeanList == null || application.brandBeanList.isEmpty()) {
            return;
        }
        String hospitalId = parentAccount;
        // The brand last chosen for this institution is stored under the parentAccount key,
        // falling back to the brand from the login info.
        String oldBrand = (String) SharePreferenceUtil.get(activity, hospitalId, brand);
        BrandBean newSelectBrand = null;
        for (BrandBean brandBean : application.brandBeanList) {
            if (oldBrand.equals(String.valueOf(brandBean.id))) {
                // A stored brand that is not yet marked selected means a brand switch or first
                // load. Selected projects of types outside 3..5 are dropped from the list and both
                // maps (keyed by id concatenated with brand), and a full series reload is
                // requested.
                if (!brandBean.isSelect) {
                    if (!"inspectionSheet".equals(fromType)) {
                        application.SELECT_PROJECT_CLEAR = true;
                        Iterator<ProjectBean> iterator = application.selectProjectList.iterator();
                        while (iterator.hasNext()) {
                            ProjectBean projectBean = iterator.next();
                            if (projectBean.type < 3 || projectBean.type > 5) {
                                application.selectProject.remove(projectBean.id + projectBean.brand);
                                application.selectImageView.remove(projectBean.id + projectBean.brand);
                                iterator.remove();
                            }
                        }
                    } else {
                        // Coming from an inspection sheet keeps the existing selection once.
                        // Clearing fromType makes any later switch behave normally.
                        fromType = null;
                    }
                }
                initBrandInfoView(brandBean);
                brandBean.isSelect = true;
                newSelectBrand = brandBean;
            } else {
                // Every non-matching brand is unmarked, so after the loop at most the matched
                // brands carry isSelect.
                brandBean.isSelect = false;
            }
        }
        // If the stored id matches no brand, the first brand is shown. It is not marked isSelect,
        // so the next call treats it as a switch again.
        if (newSelectBrand == null) {
            newSelectBrand = application.brandBeanList.get(0);
            initBrandInfoView(newSelectBrand);
        }
        if (recommendBrandAdapter != null) {
            recommendBrandAdapter.notifyDataSetChanged();
        }
        // 是否为快检
        isQuickCheck = newSelectBrand.is_quick_check;
        try {
            String loginInfo = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
            String brand_name = newSelectBrand.brand_name;
            // Title and stored brand_name keep at most 5 characters, e.g. a 7-character name keeps
            // its first 5.
            if (brand_name.length() > 5) {
                brand_name = brand_name.substring(0, 5);
            }
            // brand becomes the numeric id as a string, which handleCollection later parses with
            // Integer.valueOf.
            brand = String.valueOf(newSelectBrand.id);
            selectProjectActivity.selectProjectBinding.setTitle(brand_name);
            JSONObject jsonObject = new JSONObject(loginInfo);
            jsonObject.putOpt("brand", String.valueOf(newSelectBrand.id));
            jsonObject.putOpt("brand_name", brand_name);
            SharePreferenceUtil.put(activity, "LOGIN_INFO", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The series list is rebuilt only when the clear flag is set. Otherwise, the existing
        // seriesBeanList and adapters stay as they are, and only the selection bar and barcode
        // rules refresh.
        updateSelectProject();
        if (application.SELECT_PROJECT_CLEAR) {
            application.SELECT_PROJECT_CLEAR = false;
            application.collectionProject.clear();
            seriesBeanList.clear();
            getSpecialList();
        }
        getBarcodeRules(brand, priceArea);
    }

    private void initRecommendBrandView() {
        // Horizontal strip of recommended brands. A click sets the clear flag and re-runs
        // getProjectData, which re-reads the brand stored under parentAccount; the adapter is
        // given parentAccount for this purpose.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        selectProjectActivity.selectProjectBinding.selectProjectBrandRv.setItemAnimator(new DefaultItemAnimator());
        selectProjectActivity.selectProjectBinding.selectProjectBrandRv.setLayoutManager(linearLayoutManager);
        recommendBrandAdapter = new RecommendBrandAdapter(this, parentAccount, recommendBrandList, new RecommendBrandAdapter.OnItemClickListener() {
            @Override
            public void click() {
                application.SELECT_PROJECT_CLEAR = true;
                getProjectData();
            }
        });
        selectProjectActivity.selectProjectBinding.selectProjectBrandRv.setAdapter(recommendBrandAdapter);
        // The "more brands" text opens the full brand picker instead of the strip.
        selectProjectActivity.selectProjectBinding.selectProjectBrandTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSelectBrand(v);
            }
        });
    }

    /**
     * Shows the brand header with its description, main image and logo, using the no-image
     * drawable as placeholder for both images.
     */
    private void initBrandInfoView(BrandBean newSelectBrand) {
        selectProjectActivity.selectProjectBinding.theCheckProjectTop.setVisibility(View.VISIBLE);
        selectProjectActivity.selectProjectBinding.selectProjectBrandInfo.setText(newSelectBrand.description);
        GlideUtil.loadImage(selectProjectActivity, newSelectBrand.main_image, selectProjectActivity.selectProjectBinding.selectProjectBrandImage, R.drawable.icon_no_image2);
        GlideUtil.loadImage(selectProjectActivity, newSelectBrand.logo, selectProjectActivity.selectProjectBinding.selectProjectBrandIcon, R.drawable.icon_no_image2);
    }

    /**
     * Unregisters from EventBus, so handleCollection stops receiving ProjectBean posts after the
     * screen ends.
     */
    public void finish() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCollection(ProjectBean projectBean) {
        //收藏
        for (SeriesBean seriesBean : seriesBeanList) {
            if (seriesBean.type == 2) {
                List<ProjectBean> projectBeanList = seriesBean.themeBeanList.get(0).projectBeanList;
                if (projectBean.isCollection && projectBean.brand == Integer.valueOf(brand)) {
                    application.collectionProject.put(projectBean.id, projectBean.id);
                    projectBeanList.add(projectBean);
                    projectChildAdapter.notifyDataSetChanged();
                } else {
                    for (ProjectBean bean : projectBeanList) {
                        if (bean.code.equals(projectBean.code)) {
                            application.collectionProject.remove(projectBean.id);
                            projectBeanList.remove(bean);
                            projectChildAdapter.notifyDataSetChanged();
                            // Leaving the loop right after removing avoids continuing a for-each
                            // over a list that was just modified, which would throw
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the projects of series `position`, with `group` as the theme/group to scroll to and
     * `child` as the row inside it. Each theme of the series is one group of the expandable list,
     * which is why a theme click selects the group with the same index. An out-of-range position
     * skips the theme strip but still rebuilds the child adapter.
     */
    private void setProjectChildView(List<SeriesBean> list, int position, int group, int child) {
        if (list != null && list.size() > position) {
            List<ThemeBean> themeBeanList = list.get(position).themeBeanList;
            boolean isShow = true;
            for (ThemeBean themeBean : themeBeanList) {
                // The theme strip is shown only when every theme has a name. A single unnamed
                // theme hides the whole strip.
                if (TextUtils.isEmpty(themeBean.name)) {
                    isShow = false;
                }
            }
            if (isShow) {
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setItemAnimator(new DefaultItemAnimator());
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setLayoutManager(linearLayoutManager);
                ProjectChildThemeAdapter projectChildThemeAdapter = new ProjectChildThemeAdapter(activity, themeBeanList, new ProjectChildThemeAdapter.ClickThemeListener() {
                    @Override
                    public void clickTheme(int position) {
                        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setSelectedGroup(position);
                    }
                });
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setAdapter(projectChildThemeAdapter);
                // Index 0 is already the initial position, so scrolling and highlighting happen
                // only for later themes.
                if (group > 0) {
                    selectProjectActivity.selectProjectBinding.theCheckProjectTheme.scrollToPosition(group);
                    projectChildThemeAdapter.setCurIndex(group);
                }
            } else {
                selectProjectActivity.selectProjectBinding.theCheckProjectTheme.setVisibility(View.GONE);
            }
        }
        projectGroupAdapter.curIndex = position;
        projectGroupAdapter.notifyDataSetChanged();
        projectChildAdapter = new ProjectChildAdapter(this, list, position);
        projectChildAdapter.setSelectProjectListener(new ProjectChildAdapter.SelectProjectListener() {
            @Override
            public void refresh(boolean isSelectChange, ProjectBean projectBean, ImageView mImageView, Map<String, ProjectBean> selectProject) {
                selectProjectDeal(isSelectChange, projectBean, mImageView, selectProject);
                updateSelectProject();
                projectChildAdapter.notifyDataSetChanged();
                if (curSelectType == 5) {
                    if (application.selectProjectList.isEmpty()) {
                        hideTipView();
                    } else {
                        if (!isSelectChange && !hasShowQuickTip) {
                            showTipView();
                        }
                    }
                }
            }

            @Override
            public void detail(ProjectBean projectBean) {
                // Detail page URL carries the project's brand and id as query parameters, e.g.
                // brand 3 and item 12 give "?brand=3&item_id=12".
                String url = Constant.PROJECT_DETAIL + "?brand=" + projectBean.brand + "&item_id=" + projectBean.id;
                goActivty(WebviewActivity.class, url);
            }
        });
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setAdapter(projectChildAdapter);
        //点击组标题时不折叠
        selectProjectActivity.selectProjectBinding.theCheckProjectChild.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Consuming the group click (returning true) stops the list from collapsing a theme,
            // so all groups stay open as expanded below.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        //展开所有组
        for (int i = 0; i < projectChildAdapter.getGroupCount(); i++) {
            selectProjectActivity.selectProjectBinding.theCheckProjectChild.expandGroup(i);
        }
        // Position (0,0) is the top of the list, so only other positions need an explicit
        // selection.
        if (group > 0 || child > 0) {
            selectProjectActivity.selectProjectBinding.theCheckProjectChild.setSelectedChild(group, child, true);
        }
    }

    private void showTipView(){
        hasShowQuickTip = true;
        deliveryTipView.setVisibility(View.VISIBLE);
    }

    /**
     * Resetting the flag lets the tip show again the next time quick-check projects are selected.
     */
    private void hideTipView(){
        hasShowQuickTip = false;
        deliveryTipView.setVisibility(View.GONE);
    }

    public void clickSelectBrand(View view) {
        goActivty(SelectBrandActivity.class);
    }

    /**
     * Backing out discards the whole shared selection (images, map and list) before closing the
     * screen.
     */
    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        application.selectImageView.clear();
        application.selectProject.clear();
        application.selectProjectList.clear();
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        super.clickRightView(view);
        // Search gets the same price area, brand, institution and quick-check flag, so it queries
        // the same project set.
        goActivty(SearchProjectActivity.class, priceArea, brand, parentAccount, isQuickCheck);
    }

    /**
     * 获取特殊系列列表
     */
    private void getSpecialList() {
        // The loading dialog is shown only while the activity is alive. refreshPage dismisses it
        // at the end of the chain.
        if (null != activity && !activity.isFinishing()) {
            loadingProgressDialog.show();
        }
        APIManagerUtils.getInstance().getSpecialList(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        specialList = (List<SeriesBean>) msg.obj;
                        break;
                    default:
                        SnackbarUtil.showShorCenter(selectProjectActivity.selectProjectBinding.getRoot(), (String) msg.obj);
                        break;
                }
                // Runs for both success and failure, so a failed special-series request still
                // reaches refreshPage, with specialList null or unchanged.
                getFeeItemOrg();
            }
        });
    }

    private void getFeeItemOrg() {
        // Only a positive numeric parentAccount has fee items. A non-numeric value makes parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(parentAccount) && Integer.parseInt(parentAccount) > 0) {
            APIManagerUtils.getInstance().getFeeItemOrg(parentAccount, null, new BaseHandler.MyHandler(activity) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 0:
                            feeItemOrg = (List<SeriesBean>) msg.obj;
                            // Quick-check brands skip the local database and show only special
                            // series and fee items. The same branch runs after a failed request,
                            // leaving feeItemOrg as it was before.
                            if (isQuickCheck) {
                                refreshPage(null);
                            } else {
                                queryProject();
                            }
                            break;
                        default:
                            SnackbarUtil.showShorCenter(selectProjectActivity.selectProjectBinding.getRoot(), (String) msg.obj);
                            if (isQuickCheck) {
                                refreshPage(null);
                            } else {
                                queryProject();
                            }
                            break;
                    }
                }
            });
        } else {
            // Without an institution account, the database query runs even for quick-check brands,
            // and the type-5 placeholder series is added.
            queryProject();
        }
    }

    private void queryProject() {
        // The database read runs off the UI thread, and its result is handed back via
        // runOnUiThread because refreshPage touches views.
        new Thread() {
            @Override
            public void run() {
                super.run();
                List<SeriesBean> projectsList = projectsSQLiteImpl.findAllProjects(priceArea, brand);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshPage(projectsList);
                    }
                });
            }
        }.start();
    }

    /**
     * Builds seriesBeanList in a fixed order: all type-2 specials, the first type-1 project series
     * (omitted for partners), the first type-3 special, fee items or a type-5 placeholder, the
     * remaining projects, then the remaining specials. For example, specials [A2,B3,C3,D4],
     * projects [P1,Q1,R1] and no fee items give [A,P,B,quick,Q,R,C,D]. projectsList and
     * specialList are consumed by removal.
     */
    private void refreshPage(List<SeriesBean> projectsList) {
        loadingProgressDialog.dismiss();
        if (specialList != null) {
            // 收藏
            Iterator<SeriesBean> iterator = specialList.iterator();
            while (iterator.hasNext()) {
                SeriesBean seriesBean = iterator.next();
                if (seriesBean.type == 2) {
                    seriesBeanList.add(seriesBean);
                    iterator.remove();
                }
            }
            // 项目数据中的第一个type为1的系列
            if (projectsList != null && projectsList.size() > 0) {
                iterator = projectsList.iterator();
                while (iterator.hasNext()) {
                    SeriesBean seriesBean = iterator.next();
                    if (seriesBean.type == 1) {
                        // The type-1 series is removed from projectsList even for partners, so it
                        // is not re-added with the remaining projects.
                        if (!application.isPartner) {
                            seriesBeanList.add(seriesBean);
                        }
                        iterator.remove();
                        break;
                    }
                }
            }
            // 第一个type为3的系列
            iterator = specialList.iterator();
            while (iterator.hasNext()) {
                SeriesBean seriesBean = iterator.next();
                if (seriesBean.type == 3) {
                    seriesBeanList.add(seriesBean);
                    iterator.remove();
                    break;
                }
            }
        }
        // 快检
        if (null == feeItemOrg || feeItemOrg.size() <= 0) {
            SeriesBean seriesBean = new SeriesBean();
            seriesBean.name = "快检系列";
            seriesBean.type = 5;
            seriesBean.themeBeanList = new ArrayList<>();
            seriesBeanList.add(seriesBean);
        } else {
            seriesBeanList.addAll(feeItemOrg);
        }
        // 项目数据
        if (projectsList != null && projectsList.size() > 0) {
            seriesBeanList.addAll(projectsList);
        }
        // 其余特殊系列
        if (specialList != null && specialList.size() > 0) {
            seriesBeanList.addAll(specialList);
        }
        projectGroupAdapter = new ProjectGroupAdapter(activity, seriesBeanList);
        selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setAdapter(projectGroupAdapter);
        // Tapping a series records its type and shows its projects from the top. The empty view
        // appears only for the quick-check placeholder without fee items. Leaving quick check
        // hides the tip; entering it shows the tip when the first selected project is type 5 and
        // the tip is not yet shown.
        selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curSelectType = seriesBeanList.get(position).type;
                setProjectChildView(seriesBeanList, position, 0, 0);
                if (curSelectType == 5 && (null == feeItemOrg || feeItemOrg.isEmpty())) {
                    showEmpty();
                } else {
                    hideEmpty();
                }

                if (curSelectType != 5){
                    hideTipView();
                } else {
                    if (!hasShowQuickTip && application.selectProjectList.size() > 0 && application.selectProjectList.get(0).type == 5){
                        showTipView();
                    }
                }
            }
        });
        // After a reload while on a type-4 or type-5 series, the last group of that type is
        // highlighted, and the method returns without rebuilding the child list.
        if (curSelectType == 4 || curSelectType == 5){
            for (int i = 0; i < seriesBeanList.size(); i++) {
                if (curSelectType == seriesBeanList.get(i).type) {
                    projectGroupAdapter.curIndex = i;
                    selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setSelection(projectGroupAdapter.curIndex);
                }
            }
            return;
        }
        // Otherwise, the view opens at the first selected project. Its series, theme and row
        // indices become group, theme and child, defaulting to 0,0,0 when nothing is selected or
        // not found.
        int group = 0, theme = 0, child = 0;
        if (null != application.selectProjectList && application.selectProjectList.size() > 0) {
            boolean isFinish = true;
            for (int a = 0; a < seriesBeanList.size(); a++) {
                // isFinish is checked only at the series and theme levels, so after a match no
                // further themes or series are scanned.
                if (isFinish) {
                    for (int b = 0; b < seriesBeanList.get(a).themeBeanList.size(); b++) {
                        if (isFinish) {
                            for (int c = 0; c < seriesBeanList.get(a).themeBeanList.get(b).projectBeanList.size(); c++) {
                                ProjectBean projectBean = seriesBeanList.get(a).themeBeanList.get(b).projectBeanList.get(c);
                                if (projectBean.id.equals(application.selectProjectList.get(0).id)) {
                                    group = a;
                                    theme = b;
                                    child = c;
                                    projectGroupAdapter.curIndex = a;
                                    selectProjectActivity.selectProjectBinding.theCheckProjectGroup.setSelection(projectGroupAdapter.curIndex);
                                    isFinish = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The theme index is passed as the expandable-list group, consistent with each theme being
        // one group in setProjectChildView.
        setProjectChildView(seriesBeanList, group, theme, child);
    }

    /**
     * Shows the project content and hides the empty placeholder. showEmpty below does the reverse
     * for the quick-check series without fee items.
     */
    private void hideEmpty() {
        selectProjectActivity.selectProjectBinding.theCheckProjectContent.setVisibility(View.VISIBLE);
        selectProjectActivity.selectProjectBinding.theCheckProjectEmpty.setVisibility(View.GONE);
    }

    private void showEmpty() {
        selectProjectActivity.selectProjectBinding.theCheckProjectContent.setVisibility(View.GONE);
        selectProjectActivity.selectProjectBinding.theCheckProjectEmpty.setVisibility(View.VISIBLE);
    }
}

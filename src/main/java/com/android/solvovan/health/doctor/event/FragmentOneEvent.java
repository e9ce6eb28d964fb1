/*
 * Builds and runs the home screen of FragmentOne: module views stacked in fragmentOneNewLayout,
 * banner paging, tap routing and scan-result handling. Data flows from a location fix in
 * reveiveLocation to the module-list request, and then getHomeData fetches the IndexBean. Both
 * results are cached, and readCache rebuilds from disk at construction or when a request fails.
 * initView clears the container and calls one builder per module mark in list order; all builders
 * share mIndexBean, the inflater and application.isDouble12Activity. The owner must call onResume,
 * onPause and onDestroy, which start and stop the banner timer and release the constructor's
 * location and EventBus registrations.
 */
package com.android.solvovan.health.doctor.event;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cc.fussen.cache.Cache;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.CycleViewPagerAdapter;
import com.android.solvovan.health.doctor.adapter.Double12ActivityLimitTimeDiscountAdapter;
import com.android.solvovan.health.doctor.adapter.ExamineAdapter;
import com.android.solvovan.health.doctor.adapter.ExamineServiceAdapter;
import com.android.solvovan.health.doctor.adapter.GeneSurveyAdapter;
import com.android.solvovan.health.doctor.adapter.HomeGridViewAdapter;
import com.android.solvovan.health.doctor.adapter.JytjAdapter;
import com.android.solvovan.health.doctor.adapter.MedicalMallAdapter;
import com.android.solvovan.health.doctor.adapter.NewsHomeAdapter;
import com.android.solvovan.health.doctor.adapter.RecommendedContentAdapter;
import com.android.solvovan.health.doctor.adapter.RecommendedTopAdapter;
import com.android.solvovan.health.doctor.adapter.ZyjyAdapter;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseFragment;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.bean.HomeModuleBean;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.bean.MsgIndexBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.bean.ThemeBean;
import com.android.solvovan.health.doctor.bean.VerificationDetailBean;
import com.android.solvovan.health.doctor.databinding.Double12ActivityLayoutFragmentOneBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneActivityLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneJfscLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneJytitleLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneJytjLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneKyscLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneNewsLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneRecommendedLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneTckjLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneTopLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneZjzcLayoutBinding;
import com.android.solvovan.health.doctor.databinding.FragmentOneZyjyLayoutBinding;
import com.android.solvovan.health.doctor.dialog.LoadingProgressDialog;
import com.android.solvovan.health.doctor.dialog.NewbornZoneDialog;
import com.android.solvovan.health.doctor.fragment.FragmentOne;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.http.HttpRequestManager;
import com.android.solvovan.health.doctor.http.HttpRequestUtil;
import com.android.solvovan.health.doctor.listener.MyOnScrollListener;
import com.android.solvovan.health.doctor.ui.AddcaselibraryActivity;
import com.android.solvovan.health.doctor.ui.ClinicServiceActivity;
import com.android.solvovan.health.doctor.ui.DrugmanageActivity;
import com.android.solvovan.health.doctor.ui.EcgDatabaseActivity;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.ui.MainActivity;
import com.android.solvovan.health.doctor.ui.MarketingManage.MarketingManageActivity;
import com.android.solvovan.health.doctor.ui.MessageActivity;
import com.android.solvovan.health.doctor.ui.MyCouponsActivity;
import com.android.solvovan.health.doctor.ui.MyMipcaActivityCapture;
import com.android.solvovan.health.doctor.ui.OrderDetailActivity;
import com.android.solvovan.health.doctor.ui.PatientManageActivity;
import com.android.solvovan.health.doctor.ui.PayActivity;
import com.android.solvovan.health.doctor.ui.PcLoginActivity;
import com.android.solvovan.health.doctor.ui.QuickBuyActivity;
import com.android.solvovan.health.doctor.ui.ReservationRecordActivity;
import com.android.solvovan.health.doctor.ui.ReserveRecordActivity;
import com.android.solvovan.health.doctor.ui.SelectProjectActivity;
import com.android.solvovan.health.doctor.ui.UsersOfOrdersActivity;
import com.android.solvovan.health.doctor.ui.VeriInfoConfirmActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.android.solvovan.health.doctor.utils.BaiDuLocation;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.utils.StatusBarUtil;
import com.android.solvovan.health.doctor.utils.WebImUtil;
import com.android.solvovan.health.doctor.widget.MyRecyclerView;
import com.android.solvovan.health.doctor.widget.sectionholder.ClinicServiceHolder;
import com.android.solvovan.health.lib.utils.NumberUtils;
import com.android.solvovan.health.lib.utils.toast.ToastUtil;
import com.android.solvovan.health.module.core.bean.LoginInfoBean;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.android.solvovan.health.module.core.utils.SafeSpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mapleslong.android.arch.lib.base.utils.KVUtil;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.health.yhlibrary.Encrypt.Base64;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.DensityUtil;
import com.solvovan.health.yhlibrary.utils.LogUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.CircleImageView;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the fragment's controller and registers itself in three roles: swipe-to-refresh
 * listener, scroll listener of fragmentOneSv and location callback. The AdapterView item-click
 * method is implemented with an empty body.
 */
public class FragmentOneEvent extends BaseEvent implements AdapterView.OnItemClickListener,
        BaiDuLocation.BaiDuLocationListener, SwipeRefreshLayout.OnRefreshListener, MyOnScrollListener {

    /**
     * Taken from FragmentOne in the constructor, so the fragment must have created its binding
     * before this object is built. Its fragmentOneNewLayout is the container that initView clears
     * and that every module view is appended to.
     */
    private FragmentOneBinding fragmentOneBinding;
    private BaiDuLocation baiDuLocation;
    /**
     * Bound to the cached top-layout view in initTopLayout. startRun's timer task checks it for
     * null because the timer can tick before any top layout has been built.
     */
    private FragmentOneTopLayoutBinding fragmentOneTopLayoutBinding;
    private FragmentOneActivityLayoutBinding mFragmentOneActivityLayoutBinding;
    /**
     * Set only when initDouble12ActivityLayout adds the promotional section. newMsgNotice writes
     * the lucky-draw count through it when application.isDouble12Activity is true.
     */
    private Double12ActivityLayoutFragmentOneBinding double12ActivityLayoutFragmentOneBinding;
    /**
     * Shown by verification before its request and dismissed in that request's handler on both the
     * success and the error path.
     */
    private LoadingProgressDialog loadingProgressDialog;

    /**
     * Created from the activity in the constructor and used for every module inflation. Views are
     * inflated with a null parent, so the inflated root's own layout_ attributes are not applied
     * and the container's addView supplies default params.
     */
    private LayoutInflater mInflater;
    /**
     * Inflated once and kept, so each initView rebuild re-adds the same view objects after
     * removeAllViews has detached them. A mark listed twice would try to add a view that already
     * has a parent, which addView rejects.
     */
    private View fragmentOneTopLayout;
    private View fragmentOneActivityLayout;
    /**
     * Kept even when the promotional flag is off, so that initDouble12ActivityLayout can remove
     * this exact view from the container.
     */
    private View fragmentOneElevenActivityLayout;
    private View fragmentOneZjzcLayout;
    private View fragmentOneTckjLayout;
    private View fragmentOneJytjLayout;
    private View fragmentOneZyjyLayout;
    private View fragmentOneJfscLayout;
    private View fragmentOneNewsLayout;
    private View fragmentOneRecommendedLayout;

    /**
     * Pages handed to CycleViewPagerAdapter for the top banner. With exactly two banners it holds
     * four views (A, B, A, B), so its size is 4 while the indicator has only 2 dots.
     */
    private List<View> topBalanceImageiViewList;
    /**
     * Same structure for the activity banner pager, recreated on every initActivityLayout call.
     */
    private List<View> bannerImageiViewList;

    private FragmentOneKyscLayoutBinding mFragmentOneKyscLayoutBinding;
    private FragmentOneRecommendedLayoutBinding mFragmentOneRecommendedLayoutBinding;
    private FragmentOneJfscLayoutBinding mFragmentOneJfscLayoutBinding;
    private FragmentOneZjzcLayoutBinding mFragmentOneZjzcLayoutBinding;
    private FragmentOneTckjLayoutBinding mFragmentOneTckjLayoutBinding;
    private FragmentOneJytitleLayoutBinding mFragmentOneJytitleLayoutBinding;
    private FragmentOneJytjLayoutBinding mFragmentOneJytjLayoutBinding;
    private FragmentOneZyjyLayoutBinding mFragmentOneZyjyLayoutBinding;
    private FragmentOneNewsLayoutBinding mFragmentOneNewsLayoutBinding;

    /**
     * Indicator dot currently enabled in fragmentOneTopLl. onPageSelected disables the child at
     * this index before enabling the new one.
     */
    private int topBalanceSelectedItem;
    /**
     * Indicator dot currently enabled in the activity banner's fragmentOneVpTopLl. It is reset to
     * 0 whenever initActivityLayout rebuilds the dots, which matches the first dot being created
     * enabled.
     */
    private int topPreviousSelectedItem;
    /**
     * Disk cache keys. readCache loads the module list first and loads the IndexBean only if that
     * list exists; reveiveLocation and getHomeData save under these same keys.
     */
    private String INDEX_BEAN = "INDEX_BEAN";
    private String HOME_MODULE_LIST = "HOME_MODULE_LIST";
    /**
     * Height of the llTop bar, read from its layout params in initTopLayout. It sizes llTopBg,
     * offsets the background images in initBottomView and divides scrollY in onScroll.
     */
    private int actionBarHeight;
    /**
     * Records whether the inspection section title has been added during the current initView
     * pass. initView resets it to false and initJyTitle sets it, so the first fast, major or gene
     * entry adds the title and later entries do not.
     */
    private boolean flag = false;

    /**
     * Filled from the mini-program detail response in checkProgramStatus and forwarded as intent
     * extras. mConfigBeanList is replaced only when config_item is present, so otherwise the
     * previously parsed list is sent again.
     */
    private List<ConfigBean> mConfigBeanList;
    private int status;
    private String qrcode_url;
    private int partake_activity;
    private String expiration_date;
    private int can_renew;
    private String fee_explain;
    private int is_free;
    private String see_qrcode_url;
    private IndexBean mIndexBean;
    private List<HomeModuleBean> mHomeModuleBeanList;
    /**
     * Set in onResume from the stored LOGIN_INFO JSON. org_2 (hospital_id) feeds the
     * PaymentReturnBill key, version picks the reservation screen and the base address, and url is
     * the base that the news "more" link is built on.
     */
    private String org_2;
    private String url;
    private String version;
    /**
     * Current banner timer and its task. startRun cancels any existing pair first, so at most one
     * timer created here runs at a time.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Timer period in milliseconds. The task fires every 500 ms and increments times, and the page
     * advances when times is a multiple of 6 (ticks 6, 12, 18), i.e. every 3000 ms. times is never
     * reset, so a restart keeps the phase: stopping after tick 4 and restarting advances two ticks
     * later, at 1000 ms.
     */
    private int delayMillis = 500;
    private int times = 1;
    /**
     * True while a fresh load is pending. The first banner build that finds it true clears it and
     * calls startRun, so one load starts the timer once even when both banner modules are present.
     * Set in the constructor and in onRefresh.
     */
    private boolean isLoadding;

    /**
     * Opacity of llTopBg. It starts at 0 in the promotional theme and at 1 otherwise; onScroll
     * then drives it in the promotional theme.
     */
    private float alpha;

    /**
     * Wires the screen before any data exists: takes the root binding, starts a location request
     * whose callback triggers the network load and attaches the refresh and header click handlers.
     * It then shows cached content through readCache and requests the unread count. The EventBus
     * registration here is paired with unregister in onDestroy.
     */
    public FragmentOneEvent(BaseFragment baseFragment) {
        super(baseFragment);
        // Registering a sticky subscriber delivers the most recent sticky MessageBean at once, so
        // onMainmsgEvent can run, and play the sound, before the rest of this constructor.
        EventBus.getDefault().register(this);
        fragmentOneBinding = ((FragmentOne) baseFragment).fragmentOneBinding;
        // The location callback reveiveLocation issues the first network request for modules;
        // until a fix arrives, only cached content is shown.
        baiDuLocation = new BaiDuLocation(activity);
        baiDuLocation.baiduLocation(this);
        fragmentOneBinding.fragmentOneSrLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimary, R.color.colorPrimaryDark);
        fragmentOneBinding.fragmentOneSrLayout.setOnRefreshListener(this);
        mInflater = LayoutInflater.from(activity);
        loadingProgressDialog = new LoadingProgressDialog(activity);
        fragmentOneBinding.mainRightMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // homeEvent records an analytics event carrying only the event name before the
                // screen is opened.
                homeEvent("消息");
                goActivty(MessageActivity.class);
            }
        });


        fragmentOneBinding.mainHomeScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner. Its result is read back in onResume through
                // application.RESULT_THE_BARCODE.
                homeEvent("扫一扫");
                goActivty(MyMipcaActivityCapture.class);
            }
        });
        fragmentOneBinding.mainRightOnlineService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEvent("在线客服");
                // Opens the web chat page in WebviewActivity; WebImUtil.getImUrlParams appends
                // per-user query parameters to the fixed address.
                goActivty(WebviewActivity.class, "https://im.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID&group_id=18109&channel=%E8%A7%85%E5%81%A5%E5%BA%B7%E5%8C%BB%E7%96%97%E7%AB%AF%E6%88%91%E7%9A%84" + WebImUtil.getImUrlParams(activity));
            }
        });
        fragmentOneBinding.mainHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeEvent("搜索");
                // The search page address comes from Constant.HOME_SEARCH rather than from the
                // server data.
                goActivty(WebviewActivity.class, Constant.HOME_SEARCH);
            }
        });
        // Must be set before readCache, because a banner build inside readCache is what consumes
        // the flag and starts the timer.
        isLoadding = true;
        // Cached data is rendered first, so the screen is filled before the location fix and the
        // network responses arrive.
        readCache();
        unreadNumber();
    }

    /**
     * Rebuilds the screen from disk only when both cached objects exist: the module list decides
     * which sections appear and the IndexBean supplies their content. Also used as the fallback
     * when either network request fails.
     */
    private void readCache() {
        mHomeModuleBeanList = Cache.with(activity)
                .path(getCacheDir(activity))
                .getCacheList(HOME_MODULE_LIST, HomeModuleBean.class);
        if (mHomeModuleBeanList != null) {
            mIndexBean = Cache.with(activity)
                    .path(getCacheDir(activity))
                    .getCache(INDEX_BEAN, IndexBean.class);
            if (mIndexBean != null) {
                // The promotional flag must be set before initView, because initTopLayout,
                // initDouble12ActivityLayout, initBottomView and onScroll all branch on it. A
                // non-null sub_banner turns it on.
                application.isDouble12Activity = mIndexBean.getSub_banner() != null;
                initView();
            }
        }
    }

    //初始化顶部
    private void initTopLayout() {
        // Sizes the header background to the bar height, then builds the top banner pager with its
        // indicator dots and the four-column icon grid.
        actionBarHeight = fragmentOneBinding.llTop.getLayoutParams().height;
        fragmentOneBinding.fragmentOneSv.setOnScrollListener(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.llTopBg.getLayoutParams();
        layoutParams.height = actionBarHeight;
        fragmentOneBinding.llTopBg.setLayoutParams(layoutParams);
        // In the promotional theme the header starts transparent (0) and onScroll fades it in;
        // otherwise it is opaque (1) and fixed drawables are set.
        alpha = application.isDouble12Activity ? 0 : 1;
        fragmentOneBinding.llTopBg.setAlpha(alpha);
        if (!application.isDouble12Activity) {
            fragmentOneBinding.fragmentOneBg.setImageResource(R.drawable.person_bac3);
            fragmentOneBinding.llTopBg.setBackgroundResource(R.drawable.icon_main_top_bg2);
        }
        // Lets MainActivity refresh its tab icons; the cast requires the host activity to be a
        // MainActivity.
        initPageStyle();

        if (fragmentOneTopLayout == null) {
            // The top layout view is inflated once and re-added on each rebuild; initView's
            // removeAllViews has already detached it.
            fragmentOneTopLayout = mInflater.inflate(R.layout.fragment_one_top_layout, null);
        }
        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneTopLayout);
        fragmentOneTopLayoutBinding = (FragmentOneTopLayoutBinding) DataBindingUtil.bind(fragmentOneTopLayout);
        // The pager is built only for a non-empty top_banner list; otherwise the banner container
        // fragmentOneTopRl is hidden.
        if (mIndexBean != null && mIndexBean.getTop_banner() != null && mIndexBean.getTop_banner().size() > 0) {
            fragmentOneTopLayoutBinding.fragmentOneTopLl.removeAllViews();
            topBalanceImageiViewList = new ArrayList<>();
            ImageView iv;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 5;
            params.rightMargin = 5;
            // Exactly two banners are doubled to four pages in A, B, A, B order (index = i % 2),
            // while only two dots are added, one for each even i. With three banners, count is 3
            // and each page gets its own dot.
            boolean isTwo = mIndexBean.getTop_banner().size() == 2;
            int count = isTwo ? 4 : mIndexBean.getTop_banner().size();
            for (int i = 0; i < count; i++) {
                final int index = isTwo ? i % 2 : i;
                View view = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
                RoundAngleImageView fragmentOneVpLayoutIv = (RoundAngleImageView) view.findViewById(R.id.fragment_one_vp_layout_iv);
                fragmentOneVpLayoutIv.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtil.loadImage(activity, mIndexBean.getTop_banner().get(index).getResource_url(), fragmentOneVpLayoutIv, R.drawable.icon_no_image2);
                fragmentOneVpLayoutIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures index, so a doubled page reports and opens the
                        // same banner as its original: pages 0 and 2 both use top_banner item 0.
                        homeEvent("balance", "balance", mIndexBean.getTop_banner().get(index).getCallback_body());
                        // Records the banner view on the server with type "1"; the inspection item
                        // handlers send "2".
                        pageViewRecord("1", mIndexBean.getTop_banner().get(index).getId());
                        goActivty(WebviewActivity.class, mIndexBean.getTop_banner().get(index).getCallback_body(), mIndexBean.getTop_banner().get(index).getCallback_body());
                    }
                });
                topBalanceImageiViewList.add(view);
                if (isTwo) {
                    if (i % 2 == 0) {
                        iv = new ImageView(activity);
                        iv.setBackgroundResource(R.drawable.fragment_one_top_point);
                        iv.setLayoutParams(params);
                        // Only the first dot starts enabled.
                        if (i == 0) {
                            iv.setEnabled(true);
                        } else {
                            iv.setEnabled(false);
                        }
                        fragmentOneTopLayoutBinding.fragmentOneTopLl.addView(iv);
                    }
                } else {
                    iv = new ImageView(activity);
                    iv.setBackgroundResource(R.drawable.fragment_one_top_point);
                    iv.setLayoutParams(params);
                    if (i == 0) {
                        iv.setEnabled(true);
                    } else {
                        iv.setEnabled(false);
                    }
                    fragmentOneTopLayoutBinding.fragmentOneTopLl.addView(iv);
                }
            }
            // A pager still at item 0 is asked to jump to Integer.MAX_VALUE / 2 (1073741823), a
            // position far from both ends; a pager that has already moved keeps its position
            // across rebuilds.
            if (fragmentOneTopLayoutBinding.fragmentOneTopVp.getCurrentItem() == 0) {
                fragmentOneTopLayoutBinding.fragmentOneTopVp.setCurrentItem(Integer.MAX_VALUE / 2);
            }
            // Listeners are cleared first because this pager belongs to the reused top view;
            // without it, each rebuild would stack another listener on the pager.
            fragmentOneTopLayoutBinding.fragmentOneTopVp.clearOnPageChangeListeners();
            fragmentOneTopLayoutBinding.fragmentOneTopVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        int index;
                        if (isTwo) {
                            // Maps the unbounded pager position to a dot. Three banners, position
                            // 7: 7 % 3 = 1. Two banners (four pages), position 7: 7 % 4 = 3, then
                            // 3 % 2 = 1. The empty catch discards any failure to find a dot child.
                            index = position % topBalanceImageiViewList.size() % 2;
                        } else {
                            index = position % topBalanceImageiViewList.size();
                        }
                        fragmentOneTopLayoutBinding.fragmentOneTopLl.getChildAt(topBalanceSelectedItem).setEnabled(false);
                        fragmentOneTopLayoutBinding.fragmentOneTopLl.getChildAt(index).setEnabled(true);
                        topBalanceSelectedItem = index;
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            fragmentOneTopLayoutBinding.fragmentOneTopVp.setAdapter(new CycleViewPagerAdapter(topBalanceImageiViewList));
            // Starts auto-advance once per load; the activity banner builder checks the same flag,
            // so whichever banner is built first starts the timer.
            if (isLoadding) {
                isLoadding = false;
                startRun();
            }
        } else {
            // Without banners only the banner area is hidden; the icon grid below is still built
            // from getIcon().
            fragmentOneTopLayoutBinding.fragmentOneTopRl.setVisibility(View.GONE);
        }
        // Taps on the four-column grid go to clickModeEvent with the adapter position, which
        // indexes the same getIcon() list.
        if (mIndexBean.getIcon() != null && mIndexBean.getIcon().size() > 0) {
            HomeGridViewAdapter homeGridViewAdapter = new HomeGridViewAdapter(activity, mIndexBean.getIcon(), application.isDouble12Activity);
            fragmentOneTopLayoutBinding.fragmentOneTopRv.setLayoutManager(new GridLayoutManager(activity, 4));
            fragmentOneTopLayoutBinding.fragmentOneTopRv.setAdapter(homeGridViewAdapter);
            homeGridViewAdapter.setOnitemClickLintener(new HomeGridViewAdapter.OnitemClick() {
                @Override
                public void onItemClick(int position, View iv) {
                    clickModeEvent(position, iv);
                }
            });
        } else {
            fragmentOneTopLayoutBinding.fragmentOneTopRv.setVisibility(View.GONE);
        }
    }

    //点击模块
    private void clickModeEvent(int position, final View view) {
        // Routes a tapped grid icon. It logs the tap, then redirect_type "1" opens a web page
        // (with two nid-specific variants) and any other type maps the nid to a native screen or a
        // router path; an unknown nid does nothing. Integer.valueOf on redirect_type throws for a
        // non-numeric value before any navigation.
        if (mIndexBean.getIcon() == null || mIndexBean.getIcon().get(position) == null || mIndexBean.getIcon().get(position) == null) {
            return;
        }
        IndexBean.IconBean iconBean = mIndexBean.getIcon().get(position);
        homeEvent(iconBean.getNid(), iconBean.getNid(), Integer.valueOf(iconBean.getRedirect_type()), iconBean.getRedirect_url());
        if ("1".equals(iconBean.getRedirect_type())) {
            if ("HospitalSmallProcedure".equals(iconBean.getNid())) {
                // The mini-program entry fetches its status and opens MiniProgramActivity from the
                // response instead of opening the web page.
                checkProgramStatus(view, iconBean.getRedirect_url());
            } else if ("PaymentReturnBill".equals(iconBean.getNid())) {
                long timestamp = System.currentTimeMillis();
                String url = iconBean.getRedirect_url();
                String account = org_2;
                // The signed URL appends account, time and key segments. With timestamp 1000 and
                // org_2 "88", key = htmlRequestKey("100088") and the result is url +
                // "/account/88/time/1000/key/" + key. org_2 is read from the login info in
                // onResume.
                String key = HttpRequestUtil.htmlRequestKey(timestamp + org_2);
                url = url + "/account/" + account + "/time/" + timestamp + "/key/" + key;
                goActivty(WebviewActivity.class, url);
            } else {
                goActivty(WebviewActivity.class, iconBean.getRedirect_url());
            }
        } else {
            switch (iconBean.getNid()) {
                case "MarketingTool":
                    //营销工具
                    goActivty(MarketingManageActivity.class);
                    break;
                case "FeeManagement":
                    //收费管理
                    RouterUtil.navigation("/chargemanage/main", -1);
                    break;
                case "DrugManagement":
                    //药品管理
                    goActivty(DrugmanageActivity.class, "frommenu");
                    break;
                case "PatientManagement":
                    //患者管理
                    goActivty(PatientManageActivity.class, "home");
                    break;
                case "ExpertSupport":
                    //专家指导
                    goActivty(HomeActivity.class);
                    break;
                case "solvovanCollege":
                    //学院
                    goActivty(HomeActivity.class, 1);
                    break;
                case "ReservationRecord":
                    //预约记录
                    if ("1".equals(version)) {
                        goActivty(ReservationRecordActivity.class);
                    } else {
                        goActivty(ReserveRecordActivity.class);
                    }
                    break;
                case "QuickCharging":
                    //快速收费
                    goActivty(FastChargingActivity.class);
                    break;
                case "UserOrder":
                    //用户订单
                    goActivty(UsersOfOrdersActivity.class);
                    break;
                case "RapidDrugPurchase":
                    //快速买药
                    goActivty(QuickBuyActivity.class);
                    break;
                case "ECGDatabase":
                    //心电图数据库
                    if (Build.VERSION.SDK_INT >= 18) {
                        goActivty(EcgDatabaseActivity.class);
                    } else {
                        SnackbarUtil.showShorCenter(view, "该功能只支持Android4.3及以上机型");
                    }
                    break;
                case "CardBag":
                    //卡包
                    goActivty(MyCouponsActivity.class);
                    break;
                case "HospitalService":
                    //诊所服务
                    goActivty(ClinicServiceActivity.class);
                    break;
                case "QuickAccess":
                    //快速接诊
                    RouterUtil.navigation("/reception/new", -1);
                    break;
                case "InspectionBill":
                    //检验单
                    goActivty(SelectProjectActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    //初始化活动专区
    private void initActivityLayout() {
        //专区
        if (mIndexBean == null || mIndexBean.getActivity() == null || mIndexBean.getActivity().size() <= 0) {
            return;
        }
        // Reached only with at least one activity entry. The layout is inflated once and re-added
        // on each rebuild, and the banner is built the same way as the top banner: two entries
        // doubled to four pages, one dot per distinct entry.
        if (fragmentOneActivityLayout == null) {
            fragmentOneActivityLayout = mInflater.inflate(R.layout.fragment_one_activity_layout, null);
        }
        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneActivityLayout);
        mFragmentOneActivityLayoutBinding = (FragmentOneActivityLayoutBinding) DataBindingUtil.bind(fragmentOneActivityLayout);
        if (mIndexBean.getActivity().size() <= 0) {
            return;
        }
        mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.removeAllViews();
        // Reset because the dots are recreated with the first one enabled; onPageSelected disables
        // the dot at this index before enabling the new one.
        topPreviousSelectedItem = 0;
        bannerImageiViewList = new ArrayList<>();
        ImageView iv;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewPager.LayoutParams.WRAP_CONTENT, ViewPager.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 5;
        params.rightMargin = 5;
        // Two entries give count 4 and index 0, 1, 0, 1 with dots added at i = 0 and i = 2. Three
        // entries give three pages and three dots.
        boolean isTwo = mIndexBean.getActivity().size() == 2;
        int count = isTwo ? 4 : mIndexBean.getActivity().size();
        for (int i = 0; i < count; i++) {
            final int index = isTwo ? i % 2 : i;
            View view = mInflater.inflate(R.layout.fragment_one_vp_layout, null);
            RoundAngleImageView fragmentOneVpLayoutIv = (RoundAngleImageView) view.findViewById(R.id.fragment_one_vp_layout_iv);
            fragmentOneVpLayoutIv.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideUtil.loadImage(activity, mIndexBean.getActivity().get(index).getImage(), fragmentOneVpLayoutIv, R.drawable.icon_no_image2);
            fragmentOneVpLayoutIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged as a "balance" event like the top banner, with the activity's url as
                    // both the name and the url.
                    homeEvent("balance", "balance", mIndexBean.getActivity().get(index).getUrl());
                    pageViewRecord("1", mIndexBean.getActivity().get(index).getId());
                    goActivty(WebviewActivity.class, mIndexBean.getActivity().get(index).getUrl(), mIndexBean.getActivity().get(index).getUrl());
                }
            });
            bannerImageiViewList.add(view);
            if (isTwo) {
                if (i % 2 == 0) {
                    iv = new ImageView(activity);
                    iv.setBackgroundResource(R.drawable.fragment_one_top_point);
                    iv.setLayoutParams(params);
                    if (i == 0) {
                        iv.setEnabled(true);
                    } else {
                        iv.setEnabled(false);
                    }
                    mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.addView(iv);
                }
            } else {
                iv = new ImageView(activity);
                iv.setBackgroundResource(R.drawable.fragment_one_top_point);
                iv.setLayoutParams(params);
                if (i == 0) {
                    iv.setEnabled(true);
                } else {
                    iv.setEnabled(false);
                }
                mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.addView(iv);
            }
        }
        if (mFragmentOneActivityLayoutBinding.fragmentOneVpTop.getCurrentItem() == 0) {
            mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setCurrentItem(Integer.MAX_VALUE / 2);
        }
        mFragmentOneActivityLayoutBinding.fragmentOneVpTop.clearOnPageChangeListeners();
        mFragmentOneActivityLayoutBinding.fragmentOneVpTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                int index;
                if (isTwo) {
                    // Same modulo mapping as the top banner. Four entries, position 1073741825:
                    // 1073741825 % 4 = 1, so dot 1 is enabled.
                    index = position % bannerImageiViewList.size() % 2;
                } else {
                    index = position % bannerImageiViewList.size();
                }
                mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.getChildAt(topPreviousSelectedItem).setEnabled(false);
                mFragmentOneActivityLayoutBinding.fragmentOneVpTopLl.getChildAt(index).setEnabled(true);
                topPreviousSelectedItem = index;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mFragmentOneActivityLayoutBinding.fragmentOneVpTop.setAdapter(new CycleViewPagerAdapter(bannerImageiViewList));
        // The timer started here advances only the top banner pager, not this one.
        if (isLoadding) {
            isLoadding = false;
            startRun();
        }
    }

    private void initDouble12ActivityLayout() {
        // Adds the promotional section when application.isDouble12Activity is set; otherwise it
        // removes its cached view from the container and stops. The section has four parts, each
        // shown or hidden according to whether its IndexBean data exists: sub banner, two
        // lucky-draw tiles, newborn zone tiles and limited-time discount blocks.
        if (fragmentOneElevenActivityLayout == null) {
            fragmentOneElevenActivityLayout = mInflater.inflate(R.layout.double12_activity_layout_fragment_one, null);
        }
        if (!application.isDouble12Activity) {
            fragmentOneBinding.fragmentOneNewLayout.removeView(fragmentOneElevenActivityLayout);
            return;
        }
        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneElevenActivityLayout);
        double12ActivityLayoutFragmentOneBinding = (Double12ActivityLayoutFragmentOneBinding) DataBindingUtil.bind(fragmentOneElevenActivityLayout);

        IndexBean.BackgroundBean backgroundBean = mIndexBean.getBackground_images();
        if (backgroundBean != null) {
            // The server background image replaces the header background, and the section takes
            // background_color. Color.parseColor throws IllegalArgumentException for a malformed
            // color string, which reaches initView's catch.
            GlideUtil.loadImage(activity, backgroundBean.getTop_sidebar_image(), fragmentOneBinding.fragmentOneBg, R.drawable.icon_no_image);
            fragmentOneBinding.llTopBg.setBackgroundResource(R.color.color_ffffff);
            double12ActivityLayoutFragmentOneBinding.double12ActivityBgLayout.setBackgroundColor(Color.parseColor(backgroundBean.getBackground_color()));
        }
        IndexBean.SubBannerBean subBannerBean = mIndexBean.getSub_banner();
        if (subBannerBean != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.getLayoutParams();
            // Height scales with screen width by 74/375. For a 1080 px wide screen: 74 * 1080 /
            // 375 = 79920 / 375 = 213 px after integer division.
            layoutParams.height = 74 * ScreenUtil.getScreenWidth(activity) / 375;
            double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.setLayoutParams(layoutParams);
            GlideUtil.loadImage(activity, subBannerBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg, R.drawable.icon_no_image);
            double12ActivityLayoutFragmentOneBinding.double12ActivityBalanceBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = subBannerBean.getUrl();
                    // An empty URL makes the tap do nothing; FullScreenWebviewActivity receives
                    // the URL together with the "double12_activity" tag.
                    if (!TextUtils.isEmpty(url)) {
                        homeEvent("balance", "balance", url);
                        goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
                    }
                }
            });
        }

        List<IndexBean.LuckyDrawBean> LuckyDrawBeanList = mIndexBean.getLucky_draw();
        // The tiles need at least two entries because both get(0) and get(1) are read; with zero
        // or one entry the row is hidden.
        if (LuckyDrawBeanList != null && LuckyDrawBeanList.size() > 1) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.getLayoutParams();
            // Width minus 45 dp, scaled by 144/330. If dp2px(activity, 45f) returns 135 on a 1080
            // px screen: (1080 - 135) * 144 / 330 = 136080 / 330 = 412 px.
            layoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 45f)) * 144 / 330;
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setLayoutParams(layoutParams);
            GlideUtil.loadImage(activity, LuckyDrawBeanList.get(0).getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon, R.drawable.icon_no_image);
            // The first tile shows can_use_times; newMsgNotice later replaces this text with
            // lucky_draw_number from the unread-count response.
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum.setText(String.valueOf(LuckyDrawBeanList.get(0).getCan_use_times()));
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = LuckyDrawBeanList.get(0).getRedirect_url();
                    if (!TextUtils.isEmpty(url)) {
                        homeEvent("lucky_draw", "lucky_draw", url);
                        goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
                    }
                }
            });
            GlideUtil.loadImage(activity, LuckyDrawBeanList.get(1).getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon2, R.drawable.icon_no_image);
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawDescription.setText(LuckyDrawBeanList.get(1).getDescription());
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawIcon2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = LuckyDrawBeanList.get(1).getRedirect_url();
                    if (!TextUtils.isEmpty(url)) {
                        homeEvent("lucky_draw", "lucky_draw", url);
                        goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
                    }
                }
            });
        } else {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawLl.setVisibility(View.GONE);
        }

        IndexBean.NewbornZoneBean newbornZoneBean = mIndexBean.getNewborn_zone();
        if (newbornZoneBean != null && newbornZoneBean.getData() != null && newbornZoneBean.getData().size() > 0) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneLl.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop.getLayoutParams();
            // Uses the same formula as the discount header below. If dp2px(30f) returns 90: (1080
            // - 90) * 49 / 345 = 48510 / 345 = 140 px.
            layoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30f)) * 49 / 345;
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop.setLayoutParams(layoutParams);
            GlideUtil.loadImage(activity, newbornZoneBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneTop, R.drawable.icon_no_image);

            // Cleared first because the section view is reused across rebuilds; without it, every
            // refresh would append another set of tiles.
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneContent.removeAllViews();
            for (final IndexBean.NewbornZoneBean.DataBean dataBean : newbornZoneBean.getData()) {
                ImageView view = new ImageView(activity);
                // Each tile fills the width with height (W - 50 dp) * 77 / 325 and a 10 dp top
                // margin; if dp2px(50f) returns 150: (1080 - 150) * 77 / 325 = 220 px.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 50f)) * 77 / 325);
                params.topMargin = DensityUtil.dp2px(activity, 10f);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setLayoutParams(params);
                GlideUtil.loadImage(activity, dataBean.getBackground_image(), view, R.drawable.icon_no_image);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // redirect_type 1 opens the URL in WebviewActivity; any other value shows
                        // a NewbornZoneDialog built from the tile's own data.
                        if (dataBean.getRedirect_type() == 1) {
                            String url = dataBean.getRedirect_url();
                            if (!TextUtils.isEmpty(url)) {
                                homeEvent("newborn_zone", "newborn_zone", url);
                                goActivty(WebviewActivity.class, url);
                            }
                        } else {
                            new NewbornZoneDialog(activity, dataBean).show();
                        }
                    }
                });
                double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneContent.addView(view);
            }
        } else {
            double12ActivityLayoutFragmentOneBinding.double12ActivityNewbornZoneLl.setVisibility(View.GONE);
        }

        final IndexBean.LimitTimeDiscountBean limitTimeDiscountBean = mIndexBean.getLimit_discounts();
        if (limitTimeDiscountBean != null) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountLl.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(activity, limitTimeDiscountBean.getBackground_image(), double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop, R.drawable.icon_no_image);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.getLayoutParams();
            layoutParams.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 30f)) * 49 / 345;
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.setLayoutParams(layoutParams);
            if (limitTimeDiscountBean.getData() != null && limitTimeDiscountBean.getData().size() > 0) {
                // Cleared before appending, so a rebuild with discount data replaces the
                // previously added blocks.
                double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountContent.removeAllViews();
                for (final IndexBean.LimitTimeDiscountBean.DataBean bean : limitTimeDiscountBean.getData()) {
                    View view = mInflater.inflate(R.layout.double12_activity_limit_time_discount_layout, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.double12_activity_limit_time_discount_top);
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    // Each block's header is (W - 50 dp) * 16 / 65 tall: (1080 - 150) * 16 / 65 =
                    // 14880 / 65 = 228 px.
                    layoutParams1.height = (ScreenUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 50f)) * 16 / 65;
                    imageView.setLayoutParams(layoutParams1);
                    MyRecyclerView rv = (MyRecyclerView) view.findViewById(R.id.double12_activity_limit_time_discount_rv);
                    GlideUtil.loadImage(activity, bean.getBackground_image(), imageView, R.drawable.icon_no_image);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = bean.getRedirect_url();
                            if (!TextUtils.isEmpty(url)) {
                                homeEvent("Limit_discounts", "Limit_discounts", url);
                                goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
                            }
                        }
                    });
                    // The adapter receives this event object and the block's own items; each block
                    // gets its own horizontal list.
                    Double12ActivityLimitTimeDiscountAdapter double12ActivityLimitTimeDiscountAdapter = new Double12ActivityLimitTimeDiscountAdapter(FragmentOneEvent.this, bean.getItems());
                    rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    rv.setAdapter(double12ActivityLimitTimeDiscountAdapter);
                    rv.setNestedScrollingEnabled(false);
                    double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountContent.addView(view);
                }
            }
            // The section header has its own link, limitTimeDiscountBean's redirect_url, separate
            // from each block's link.
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = limitTimeDiscountBean.getRedirect_url();
                    if (!TextUtils.isEmpty(url)) {
                        homeEvent("Limit_discounts", "Limit_discounts", url);
                        goActivty(FullScreenWebviewActivity.class, url, "double12_activity");
                    }
                }
            });
        } else {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLimitTimeDiscountLl.setVisibility(View.GONE);
        }
    }

    private void initPageStyle() {
        ((MainActivity) activity).initTabsIcon();
    }

    /**
     * Requests the mini-program detail, copies the response fields into this object's fields and
     * starts MiniProgramActivity with them as extras, plus the tapped icon's redirect_url. A
     * non-zero msg.what shows msg.obj as error text anchored to the tapped view; parsing errors
     * are printed and nothing is opened.
     */
    private void checkProgramStatus(final View v, final String url) {
        APIManagerUtils.getInstance().miniProgramDetail(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        JSONObject object = new JSONObject(msg.obj.toString());
                        status = object.optInt("status");
                        qrcode_url = object.optString("qrcode_url");
                        partake_activity = object.optInt("partake_activity");
                        expiration_date = object.optString("expiration_date");
                        can_renew = object.optInt("can_renew");
                        fee_explain = object.optString("fee_explain");
                        is_free = object.optInt("is_free");
                        see_qrcode_url = object.optString("see_qrcode_url");
                        final JSONArray jsonArray = object.optJSONArray("config_item");
                        if (jsonArray != null) {
                            // An anonymous TypeToken subclass preserves the List<ConfigBean>
                            // element type, which Gson needs in order to build ConfigBean objects
                            // rather than maps.
                            Type type = new TypeToken<List<ConfigBean>>() {
                            }.getType();
                            mConfigBeanList = new Gson().fromJson(jsonArray.toString(), type);
                        }
                        Intent intent = new Intent(activity, MiniProgramActivity.class);
                        intent.putExtra("EXTRA_INTEGER", status);
                        intent.putExtra("EXTRA_STRING", qrcode_url);
                        intent.putExtra("EXTRA_INTEGER2", partake_activity);
                        intent.putExtra("EXTRA_STRING2", expiration_date);
                        intent.putExtra("EXTRA_INTEGER3", can_renew);
                        intent.putExtra("is_free", is_free);
                        intent.putExtra("redirect_url", url);
                        intent.putExtra("fee_explain", fee_explain);
                        intent.putExtra("see_qrcode_url", see_qrcode_url);
                        // Cast to Serializable for putExtra; Gson builds an ArrayList for a List
                        // target type.
                        intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) mConfigBeanList);
                        activity.startActivity(intent);
                    } else {
                        SnackbarUtil.showShorCenter(v, (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //下划线宽度与快检名称一致
    private void setViewWidth() {
        // Waits for layout before copying the width, because getWidth() returns 0 for a view that
        // has not been laid out yet. The listener removes itself on its first call, so later
        // layouts do not resize the line again.
        mFragmentOneTckjLayoutBinding.tvKjname.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFragmentOneTckjLayoutBinding.tvKjname.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mFragmentOneTckjLayoutBinding.ivKjBottomLine.getLayoutParams();
                linearParams.width = mFragmentOneTckjLayoutBinding.tvKjname.getWidth();
                mFragmentOneTckjLayoutBinding.ivKjBottomLine.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Rebuilds the whole module stack: clears the container, then walks mHomeModuleBeanList in
     * order and calls the builder for each mark, so server order becomes screen order. Unknown
     * marks are skipped. Any exception stops the remaining modules and also skips initBottomView
     * and the layout requests, since all of them sit in one try.
     */
    private void initView() {
        try {
            if (mIndexBean != null) {
                fragmentOneBinding.fragmentOneNewLayout.removeAllViews();
                // Reset so the inspection title is added at most once in this pass.
                flag = false;
                for (HomeModuleBean homeModuleBean : mHomeModuleBeanList) {
                    switch (homeModuleBean.getMark()) {
                        case "icon":
                            initTopLayout();
                            break;
                        case "activity":
                            initActivityLayout();
                            break;
                        case "sub_banner":
                            initDouble12ActivityLayout();
                            break;
                        case "expert"://专家指导
                            initZjzc();
                            break;
                        case "inspect"://体检和检验
                            // Entries with a null title are skipped. The fast, major and gene nids
                            // each get their own section, and the shared title goes before
                            // whichever of them comes first. The index i is passed so each builder
                            // reads its own entry of getInspect().getData().
                            if (mIndexBean.getInspect().getData().size() != 0) {
                                for (int i = 0; i < mIndexBean.getInspect().getData().size(); i++) {
                                    if (mIndexBean.getInspect().getData().get(i).getTitle() != null) {
                                        switch (mIndexBean.getInspect().getData().get(i).getNid()) {
                                            case "fast"://快检
                                                if (!flag) {
                                                    initJyTitle();
                                                }
                                                initTcKj(i);
                                                break;
                                            case "major"://重大专业检验
                                                if (!flag) {
                                                    initJyTitle();
                                                }
                                                initZyjy(i);
                                                break;
                                            case "gene"://基因检验
                                                if (!flag) {
                                                    initJyTitle();
                                                }
                                                initJyTj(i);
                                                break;
                                        }
                                    }
                                }
                            }
                            break;
                        case "faststore":
                            // faststore and instruments both use the store-block builder with the
                            // header shown.
                            initKySc(mIndexBean.getFaststore(), true);
                            break;
                        case "instruments":
                            initKySc(mIndexBean.getInstruments(), true);
                            break;
                        case "fast_medicine":
                            // fast_medicine expands into one store block per data entry; see
                            // initMky.
                            initMky(mIndexBean.getFast_medicine());
                            break;
                        case "scorestore": //积分商城
                            initJfSc();
                            break;
                        case "recommend_for_you": //为你推荐
                            initRecommendedLayout();
                            break;
                        case "news": //资讯
                            initNews();
                            break;
                        case "cloud_clinic": //云诊所
                            initClinicService(mIndexBean.getCloud_clinic());
                            break;
                    }
                }
            }
            // The footer and background sizing run after the modules, because the bottom
            // background's height depends on the finished stack.
            initBottomView();
            fragmentOneBinding.fragmentOneNewLayout.requestLayout();
            fragmentOneBinding.fragmentOneNewLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped when there is no cloud_clinic data. The holder builds its view against the
     * container, which is appended before setData fills it.
     */
    private void initClinicService(IndexBean.CloudClinic bean) {
        if (bean == null) {
            return;
        }
        ClinicServiceHolder holder = new ClinicServiceHolder(activity, fragmentOneBinding.fragmentOneNewLayout);
        fragmentOneBinding.fragmentOneNewLayout.addView(holder.getView());
        holder.setData(bean);
    }

    /**
     * Appends the footer, then positions two background images behind the stack: fragmentOneBg at
     * the top and fragmentTwoBg from where the first one ends down to the bottom of the content.
     */
    private void initBottomView() {
        View fragmentOneBottomLayout = mInflater.inflate(R.layout.fragment_one_bottom_layout, null);
        fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneBottomLayout);
        RelativeLayout.LayoutParams fragmentOneBgLayoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.fragmentOneBg.getLayoutParams();
        // Without the promotional theme, fragmentOneBg sits under the header (margin
        // actionBarHeight) with a height of 131.5 dp; with the theme it starts at 0 and is 1600 px
        // tall.
        int fragmentTwoBgMarginTop = application.isDouble12Activity ? 0 : actionBarHeight;
        int fragmentTwoBgHeight = application.isDouble12Activity ? 1600 : DensityUtil.dp2px(activity, 131.5f);
        fragmentOneBgLayoutParams.setMargins(0, fragmentTwoBgMarginTop, 0, 0);
        fragmentOneBgLayoutParams.height = fragmentTwoBgHeight;
        fragmentOneBinding.fragmentOneBg.setLayoutParams(fragmentOneBgLayoutParams);
        final int oneBgMarginTop = fragmentTwoBgMarginTop;
        final int oneBgHeight = fragmentTwoBgHeight;
        fragmentOneBinding.fragmentOneNewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                RelativeLayout.LayoutParams fragmentTwoBgLayoutParams = (RelativeLayout.LayoutParams) fragmentOneBinding.fragmentTwoBg.getLayoutParams();
                // fragmentTwoBg starts at top margin + height - actionBarHeight. Normal theme:
                // actionBarHeight + 131.5 dp - actionBarHeight = 131.5 dp in px. Promotional theme
                // with actionBarHeight 200: 0 + 1600 - 200 = 1400, and the height is the measured
                // container height minus 1400. Measured height exists only after layout, so this
                // runs in a one-shot global layout listener.
                fragmentTwoBgLayoutParams.setMargins(0, oneBgMarginTop + oneBgHeight - actionBarHeight, 0, 0);
                fragmentTwoBgLayoutParams.height = fragmentOneBinding.fragmentOneNewLayout.getMeasuredHeight() - (oneBgMarginTop + oneBgHeight - actionBarHeight);
                fragmentOneBinding.fragmentTwoBg.setLayoutParams(fragmentTwoBgLayoutParams);

                fragmentOneBinding.fragmentOneNewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //---------------------------------------------------首页运营组件--------------------------------------------------//
    //检验标题
    private void initJyTitle() {
        // Adds a fresh title view with getInspect().getTitle() and sets flag so initView does not
        // add another in the same pass. A failure is printed and leaves flag false, so the next
        // inspection section tries again.
        try {
            View view = mInflater.inflate(R.layout.fragment_one_jytitle_layout, null);
            mFragmentOneJytitleLayoutBinding = (FragmentOneJytitleLayoutBinding) DataBindingUtil.bind(view);
            fragmentOneBinding.fragmentOneNewLayout.addView(view);
            mFragmentOneJytitleLayoutBinding.tvExamineTitle.setText(mIndexBean.getInspect().getTitle());
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //资讯
    private void initNews() {
        try {
            if (fragmentOneNewsLayout == null) {
                fragmentOneNewsLayout = mInflater.inflate(R.layout.fragment_one_news_layout, null);
            }

            // The news layout is cached and re-added on every rebuild.
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneNewsLayout);
            mFragmentOneNewsLayoutBinding = (FragmentOneNewsLayoutBinding) DataBindingUtil.bind(fragmentOneNewsLayout);

            mFragmentOneNewsLayoutBinding.information.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // url is chosen by version in onResume, so the link is that base followed by
                    // "discover/list.html".
                    String url2 = url + "discover/list.html";
                    homeEvent("信息咨询", "更多", url2);
                    goActivty(WebviewActivity.class, url2);
                }
            });
            // The list adapter is set only when news items exist; otherwise the section header
            // shows without items.
            if (mIndexBean.getNews().size() > 0) {
                mFragmentOneNewsLayoutBinding.fragmentOneNews.setAdapter(new NewsHomeAdapter(activity, mIndexBean.getNews(), "home"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //您的推荐
    private void initRecommendedLayout() {
        // Shows the recommendation section when there is at least one tab. The first tab is marked
        // selected, the top row lists the tabs horizontally and the 3-column grid starts with tab
        // 0's type and items. Without data, it hides the layout of a binding left from an earlier
        // build, if there is one.
        if (mIndexBean.getRecommend_for_you() != null && mIndexBean.getRecommend_for_you().getData().size() > 0) {
            if (fragmentOneRecommendedLayout == null) {
                fragmentOneRecommendedLayout = mInflater.inflate(R.layout.fragment_one_recommended_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneRecommendedLayout);
            mFragmentOneRecommendedLayoutBinding = (FragmentOneRecommendedLayoutBinding) DataBindingUtil.bind(fragmentOneRecommendedLayout);
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTv.setText(mIndexBean.getRecommend_for_you().getTitle());
            mIndexBean.getRecommend_for_you().getData().get(0).setSelect(true);
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setItemAnimator(new DefaultItemAnimator());
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            RecommendedTopAdapter recommendedTopAdapter = new RecommendedTopAdapter(this, mIndexBean.getRecommend_for_you().getData());
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutTopRv.setAdapter(recommendedTopAdapter);
            recommendedTopAdapter.setOnItemClickListener(new RecommendedTopAdapter.OnItemClickListener() {
                @Override
                public void click(int index, List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> list) {
                    // A tab tap replaces the grid adapter with one built for that tab's index and
                    // items; the grid's layout manager is kept.
                    mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setAdapter(new RecommendedContentAdapter(FragmentOneEvent.this, index, list));
                }
            });
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setItemAnimator(new DefaultItemAnimator());
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setLayoutManager(new GridLayoutManager(activity, 3));
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutContentRv.setAdapter(new RecommendedContentAdapter(FragmentOneEvent.this, mIndexBean.getRecommend_for_you().getData().get(0).getType(), mIndexBean.getRecommend_for_you().getData().get(0).getData()));
        } else if (mFragmentOneRecommendedLayoutBinding != null) {
            mFragmentOneRecommendedLayoutBinding.fragmentOneRecommendedLayoutLl.setVisibility(View.GONE);
        }
    }

    //积分商城
    private void initJfSc() {
        // Fills a fixed points-mall card with up to six products; nothing is added when the data
        // list is empty.
        List<IndexBean.ScorestoreBean.DataBeanXXX> data = mIndexBean.getScorestore().getData();
        if (data.size() > 0) {
            if (fragmentOneJfscLayout == null) {
                fragmentOneJfscLayout = mInflater.inflate(R.layout.fragment_one_jfsc_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneJfscLayout);
            mFragmentOneJfscLayoutBinding = (FragmentOneJfscLayoutBinding) DataBindingUtil.bind(fragmentOneJfscLayout);
            mFragmentOneJfscLayoutBinding.tvTitle.setText(mIndexBean.getScorestore().getTitle());
            mFragmentOneJfscLayoutBinding.cardIntegralMall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String url2 = mIndexBean.getScorestore().getRedirect_url();
                        homeEvent(mIndexBean.getScorestore().getTitle(), "更多", url2);
                        goActivty(WebviewActivity.class, url2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Slot count is min(data.size(), 6): nine products fill six slots and four products
            // fill the first four.
            int size = data.size() > 6 ? 6 : data.size();
            ImageView ivImage = null;
            View v = null;
            for (int i = 0; i < size; i++) {
                // Slots 0 and 1 get name and score text, and the whole item view is the tap
                // target; slots 2 to 5 show an image only, which is also the tap target. A score
                // of 100 shows as "100积分".
                switch (i) {
                    case 0:
                        ivImage = mFragmentOneJfscLayoutBinding.ivIntegralOne;
                        v = mFragmentOneJfscLayoutBinding.integralone;
                        mFragmentOneJfscLayoutBinding.tvIntegralOne.setText(data.get(i).getName());
                        mFragmentOneJfscLayoutBinding.integralPriceOne.setText(data.get(i).getScore() + "积分");
                        break;
                    case 1:
                        ivImage = mFragmentOneJfscLayoutBinding.ivIntegralTwo;
                        v = mFragmentOneJfscLayoutBinding.integraltwo;
                        mFragmentOneJfscLayoutBinding.tvIntegralTwo.setText(data.get(i).getName());
                        mFragmentOneJfscLayoutBinding.integralPriceTwo.setText(data.get(i).getScore() + "积分");
                        break;
                    case 2:
                        ivImage = mFragmentOneJfscLayoutBinding.ivIntegralThree;
                        v = ivImage;
                        break;
                    case 3:
                        ivImage = mFragmentOneJfscLayoutBinding.ivIntegralFour;
                        v = ivImage;
                        break;
                    case 4:
                        ivImage = mFragmentOneJfscLayoutBinding.ivIntegralFive;
                        v = ivImage;
                        break;
                    case 5:
                        ivImage = mFragmentOneJfscLayoutBinding.ivIntegralSix;
                        v = ivImage;
                        break;
                }
                if (ivImage != null && v != null) {
                    GlideUtil.loadOriginalImage(activity, data.get(i).getMain_image(), ivImage, R.drawable.icon_no_image2);
                    // finalI is captured so each listener opens its own product's URL.
                    final int finalI = i;
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String url2 = data.get(finalI).getUrl();
                                homeEvent(mIndexBean.getScorestore().getTitle(), data.get(finalI).getName(), url2);
                                goActivty(WebviewActivity.class, url2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    //热销商品
    public void initMky(final IndexBean.FastMedicine bean) {
        // Expands fast_medicine into one store block per entry. The first entry copies the
        // parent's title, more and redirect_url into itself and shows the header; the rest hide
        // it. Three entries yield one titled block followed by two headerless ones. Null or empty
        // data adds nothing.
        if (bean == null) {
            return;
        }
        List<IndexBean.FaststoreBean> data = bean.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            IndexBean.FaststoreBean faststoreBean = data.get(i);
            if (i == 0) {
                faststoreBean.setTitle(bean.getTitle());
                faststoreBean.setMore(bean.getMore());
                faststoreBean.setRedirect_url(bean.getRedirect_url());
                initKySc(faststoreBean, true);
            } else {
                initKySc(faststoreBean, false);
            }
        }
    }

    //科室商城
    private void initKySc(final IndexBean.FaststoreBean faststoreBean, boolean isShow) {

        // Inflates a new block on every call, unlike the cached modules, because several marks and
        // each fast_medicine entry can add one; mFragmentOneKyscLayoutBinding ends up pointing at
        // the last block built. Nothing is added when item_list is empty.
        final List<IndexBean.FaststoreBean.DataBeanXX.ItemListBeanXXXX> listBeanXXXXList = faststoreBean.getData().getItem_list();
        if (listBeanXXXXList.size() > 0) {
            View fragmentOneKyscLayout = mInflater.inflate(R.layout.fragment_one_kysc_layout, null);
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneKyscLayout);
            mFragmentOneKyscLayoutBinding = (FragmentOneKyscLayoutBinding) DataBindingUtil.bind(fragmentOneKyscLayout);
            // isShow controls the header with the title and its "more" link, which opens the
            // block's redirect_url.
            if (isShow) {
                mFragmentOneKyscLayoutBinding.yhky.setVisibility(View.VISIBLE);
                mFragmentOneKyscLayoutBinding.tvKytitle.setText(faststoreBean.getTitle());
                mFragmentOneKyscLayoutBinding.yhky.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String url2 = faststoreBean.getRedirect_url();
                            homeEvent(faststoreBean.getTitle(), "更多", url2);
                            goActivty(WebviewActivity.class, url2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                mFragmentOneKyscLayoutBinding.yhky.setVisibility(View.GONE);
            }

            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneKyscLayoutBinding.recyclerView4.setLayoutManager(manager);
            MedicalMallAdapter brandListAdapter = new MedicalMallAdapter(activity, faststoreBean.getData().getBrand_list());
            mFragmentOneKyscLayoutBinding.recyclerView4.setAdapter(brandListAdapter);
            mFragmentOneKyscLayoutBinding.recyclerView4.setNestedScrollingEnabled(false);
            // Brand taps read the brand list again at tap time through faststoreBean, which the
            // listener captures.
            brandListAdapter.setOnitemClickLintener(new MedicalMallAdapter.OnitemClick() {
                @Override
                public void onItemClick(int position, View v) {
                    try {
                        String url2 = faststoreBean.getData().getBrand_list().get(position).getRedirect_url();
                        homeEvent(faststoreBean.getTitle(), faststoreBean.getData().getBrand_list().get(position).getName(), url2);
                        goActivty(WebviewActivity.class, url2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Up to five image slots: eight items fill ivImageky0 to ivImageky4, while two items
            // fill only the first two and the other slots are left as laid out.
            int size = listBeanXXXXList.size() > 5 ? 5 : listBeanXXXXList.size();
            ImageView ivImage = null;
            for (int i = 0; i < size; i++) {
                switch (i) {
                    case 0:
                        ivImage = mFragmentOneKyscLayoutBinding.ivImageky0;
                        break;
                    case 1:
                        ivImage = mFragmentOneKyscLayoutBinding.ivImageky1;
                        break;
                    case 2:
                        ivImage = mFragmentOneKyscLayoutBinding.ivImageky2;
                        break;
                    case 3:
                        ivImage = mFragmentOneKyscLayoutBinding.ivImageky3;
                        break;
                    case 4:
                        ivImage = mFragmentOneKyscLayoutBinding.ivImageky4;
                        break;
                }
                if (ivImage != null) {
                    GlideUtil.loadImage(activity, listBeanXXXXList.get(i).getImage(), ivImage, R.drawable.icon_no_image2);
                    final int finalI = i;
                    ivImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                String url2 = listBeanXXXXList.get(finalI).getRedirect_url();
                                homeEvent(faststoreBean.getTitle(), listBeanXXXXList.get(finalI).getTitle(), url2);
                                goActivty(WebviewActivity.class, url2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    //基因检测
    private void initJyTj(final int mypostion) {
        // Builds the gene section from inspect entry mypostion, with a horizontal brand list and a
        // horizontal item list. The layout is cached and re-added on each rebuild, and nothing is
        // added when item_list is empty.
        final List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> itemListBeanXXList = mIndexBean.getInspect().getData().get(mypostion).getData().getItem_list();
        if (itemListBeanXXList.size() > 0) {
            if (fragmentOneJytjLayout == null) {
                fragmentOneJytjLayout = mInflater.inflate(R.layout.fragment_one_jytj_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneJytjLayout);
            mFragmentOneJytjLayoutBinding = (FragmentOneJytjLayoutBinding) DataBindingUtil.bind(fragmentOneJytjLayout);


            mFragmentOneJytjLayoutBinding.ivJytjSmallDes.setText(mIndexBean.getInspect().getData().get(mypostion).getDescribe());
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneJytjLayoutBinding.recyclerView.setLayoutManager(manager);
            GeneSurveyAdapter geneSurveyAdapter = new GeneSurveyAdapter(activity, mIndexBean.getInspect().getData().get(mypostion).getData().getBrand_list());
            mFragmentOneJytjLayoutBinding.recyclerView.setAdapter(geneSurveyAdapter);
            mFragmentOneJytjLayoutBinding.recyclerView.setNestedScrollingEnabled(false);
            geneSurveyAdapter.setOnitemClickLintener(new GeneSurveyAdapter.OnitemClick() {
                @Override
                public void onItemClick(int position, View v) {
                    String title = mIndexBean.getInspect().getData().get(mypostion).getTitle();
                    // Brand type 2 sends the brand id to inspectionSheetFromBrand; other types log
                    // the tap and open the brand's redirect URL full screen.
                    if (Integer.valueOf(mIndexBean.getInspect().getData().get(mypostion).getData().getBrand_list().get(position).getType()) == 2) {
                        inspectionSheetFromBrand(title, mIndexBean.getInspect().getData().get(mypostion).getData().getBrand_list().get(position).getId());
                    } else {
                        String url = mIndexBean.getInspect().getData().get(mypostion).getData().getBrand_list().get(position).getRedirect_url();
                        homeEvent(title, title, url);
                        goActivty(FullScreenWebviewActivity.class, url);
                    }
                }
            });

            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(mypostion).getImage(), mFragmentOneJytjLayoutBinding.ivTop, R.drawable.icon_no_image2);
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(mypostion).getTitle_image(), mFragmentOneJytjLayoutBinding.ivJytjSmallLogo, R.drawable.icon_no_image2);
            LinearLayoutManager manager1 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneJytjLayoutBinding.recyclerView2.setLayoutManager(manager1);
            // The item adapter also receives the entry's more_url alongside the items.
            JytjAdapter jytjAdapter = new JytjAdapter(this, itemListBeanXXList, mIndexBean.getInspect().getData().get(mypostion).getMore_url());
            mFragmentOneJytjLayoutBinding.recyclerView2.setAdapter(jytjAdapter);
            jytjAdapter.setOnitemClickLintener(new JytjAdapter.OnitemClick() {
                @Override
                public void onItemClick(final int position, View v) {

                    String url;
                    String title = mIndexBean.getInspect().getData().get(mypostion).getTitle();
                    String itemName = itemListBeanXXList.get(position).getItem_name();
                    // Item type "2" starts the inspection-sheet flow with the item's brand and
                    // item_code; other types log the tap, record a type "2" page view and open the
                    // item URL.
                    if ("2".equals(itemListBeanXXList.get(position).getType())) {
                        inspectionSheet(title, itemName, itemListBeanXXList.get(position).getBrand_id(), itemListBeanXXList.get(position).getItem_code());
                    } else {
                        url = itemListBeanXXList.get(position).getRedirect_url();
                        homeEvent(title, itemListBeanXXList.get(position).getBrand_id(), itemName, url);
                        pageViewRecord("2", itemListBeanXXList.get(position).getId());
                        goActivty(FullScreenWebviewActivity.class, url);
                    }
                }
            });
        }
    }

    //重大专业检验条
    private void initZyjy(final int myposition) {
        // Builds the major-inspection section. The activity zone title (brandis) labels both
        // analytics and the sheet flow, and the zone's more_url goes to the item adapter.
        try {
            if (fragmentOneZyjyLayout == null) {
                fragmentOneZyjyLayout = mInflater.inflate(R.layout.fragment_one_zyjy_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneZyjyLayout);
            mFragmentOneZyjyLayoutBinding = (FragmentOneZyjyLayoutBinding) DataBindingUtil.bind(fragmentOneZyjyLayout);
            mFragmentOneZyjyLayoutBinding.tvZyjySamllDes.setText(mIndexBean.getInspect().getData().get(myposition).getDescribe());

            final String brandis = mIndexBean.getInspect().getData().get(myposition).getData().getActivity_zone().getTitle();
            final String more_url = mIndexBean.getInspect().getData().get(myposition).getData().getActivity_zone().getMore_url();

            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneZyjyLayoutBinding.recyclerView2.setLayoutManager(manager);
            ExamineServiceAdapter examineServiceAdapter = new ExamineServiceAdapter(activity, mIndexBean.getInspect().getData().get(myposition).getData().getBrand_list());
            mFragmentOneZyjyLayoutBinding.recyclerView2.setAdapter(examineServiceAdapter);

            examineServiceAdapter.setOnitemClickLintener(new ExamineServiceAdapter.OnitemClick() {
                @Override
                public void onItemClick(int position, View v) {
                    // Same split as the gene section: type "2" goes to the brand sheet flow, other
                    // types go to the brand's web page.
                    if ("2".equals(mIndexBean.getInspect().getData().get(myposition).getData().getBrand_list().get(position).getType())) {
                        inspectionSheetFromBrand(brandis, mIndexBean.getInspect().getData().get(myposition).getData().getBrand_list().get(position).getId());
                    } else {
                        String url = mIndexBean.getInspect().getData().get(myposition).getData().getBrand_list().get(position).getRedirect_url();
                        homeEvent(brandis, brandis, url);
                        goActivty(FullScreenWebviewActivity.class, url);
                    }
                }
            });

            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(myposition).getImage(), mFragmentOneZyjyLayoutBinding.ivTop, R.drawable.icon_no_image2);
            GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(myposition).getTitle_image(), mFragmentOneZyjyLayoutBinding.ivZyjySmallLogo, R.drawable.icon_no_image2);
            final List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> itemListBeanXList = mIndexBean.getInspect().getData().get(myposition).getData().getActivity_zone().getItem_list();

            LinearLayoutManager manager1 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            mFragmentOneZyjyLayoutBinding.recyclerView.setLayoutManager(manager1);
            ZyjyAdapter jytjAdapter = new ZyjyAdapter(this, itemListBeanXList, more_url);
            jytjAdapter.setOnitemClickLintener(new ZyjyAdapter.OnitemClick() {
                @Override
                public void onItemClick(final int position, View v) {
                    String url;
                    String itemName = itemListBeanXList.get(position).getItem_name();
                    // Item type "2" preloads projects through inspectionSheet; other types open
                    // the item URL after logging and recording the view.
                    if ("2".equals(itemListBeanXList.get(position).getType())) {
                        inspectionSheet(brandis, itemName, itemListBeanXList.get(position).getBrand_id(), itemListBeanXList.get(position).getItem_code());
                    } else {
                        url = itemListBeanXList.get(position).getRedirect_url();
                        homeEvent(brandis, itemListBeanXList.get(position).getBrand_id(), itemName, url);
                        pageViewRecord("2", itemListBeanXList.get(position).getId());
                        goActivty(FullScreenWebviewActivity.class, url);
                    }
                }
            });
            mFragmentOneZyjyLayoutBinding.recyclerView.setAdapter(jytjAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the chosen brand in the stored LOGIN_INFO JSON under "brand" and in a preference
     * keyed by parent_hospital_id, then opens SelectProjectActivity in "inspectionSheet" mode. An
     * empty or unparsable LOGIN_INFO throws JSONException before anything is saved or opened, and
     * the exception is printed.
     */
    private void inspectionSheetFromBrand(final String title, final String brand_id) {
        try {
            homeEvent(title, brand_id);
            String login_info = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
            JSONObject object = new JSONObject(login_info);
            object.putOpt("brand", brand_id);
            SharePreferenceUtil.put(activity, "LOGIN_INFO", object.toString());
            String parent_hospital_id = object.optString("parent_hospital_id");
            SharePreferenceUtil.put(activity, parent_hospital_id, brand_id);
            Intent intent = new Intent(activity, SelectProjectActivity.class);
            intent.putExtra("fromType", "inspectionSheet");
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void inspectionSheet(final String title, final String itemName, final String brand_id, final String item_code) {
        try {
            // Runs only for a positive numeric brand_id: "0" or "-3" do nothing, and a non-numeric
            // id throws NumberFormatException into the catch.
            boolean flag = Integer.parseInt(brand_id) > 0;
            if (flag) {
                String login_info = (String) SharePreferenceUtil.get(HttpRequestManager.context, "LOGIN_INFO", "");
                JSONObject object = new JSONObject(login_info);
                object.putOpt("brand", brand_id);
                // price_area from the login info is logged as the last attribute of the analytics
                // event.
                String price_area = object.optString("price_area");
                homeEvent(title, brand_id, itemName, price_area);
                SharePreferenceUtil.put(activity, "LOGIN_INFO", object.toString());
                String parent_hospital_id = object.optString("parent_hospital_id");
                SharePreferenceUtil.put(activity, parent_hospital_id, brand_id);
                // Searches projects by item_code and preloads every project of every theme of
                // every series into the application's selection before the sheet screen opens.
                APIManagerUtils.getInstance().searchProjectList(null, item_code, new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 0) {
                            List<SeriesBean> seriesBeanList = (List<SeriesBean>) msg.obj;
                            if (seriesBeanList != null && seriesBeanList.size() > 0) {
                                for (SeriesBean seriesBean : seriesBeanList) {
                                    if (seriesBean.themeBeanList != null && seriesBean.themeBeanList.size() > 0) {
                                        for (ThemeBean themeBean : seriesBean.themeBeanList) {
                                            if (themeBean.projectBeanList != null && themeBean.projectBeanList.size() > 0) {
                                                for (ProjectBean projectBean : themeBean.projectBeanList) {
                                                    application.selectProjectList.add(projectBean);
                                                    // Keyed by projectBean.id + projectBean.brand, so
                                                    // adding the same project again replaces its map
                                                    // entry while the list gains another element.
                                                    application.selectProject.put(projectBean.id + projectBean.brand, projectBean);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            Intent intent = new Intent(activity, SelectProjectActivity.class);
                            intent.putExtra("fromType", "inspectionSheet");
                            activity.startActivity(intent);
                        } else {
                            // No view is passed in, so the error is anchored to the first child of
                            // the activity's content frame.
                            SnackbarUtil.showShorCenter(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //体检快检
    private void initTcKj(final int postion) {
        // Builds the fast-check section when its entry has items: description, optional
        // fast_describe line, header images, an underline sized to the name and a horizontal item
        // list. Type "2" items go through inspectionSheet and others open full screen; tvkjname
        // labels both.
        try {
            if (mIndexBean.getInspect().getData().get(postion).getItem_list().size() != 0) {
                if (fragmentOneTckjLayout == null) {
                    fragmentOneTckjLayout = mInflater.inflate(R.layout.fragment_one_tckj_layout, null);
                }
                fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneTckjLayout);
                mFragmentOneTckjLayoutBinding = (FragmentOneTckjLayoutBinding) DataBindingUtil.bind(fragmentOneTckjLayout);
                mFragmentOneTckjLayoutBinding.tvTcSamllDes.setText(mIndexBean.getInspect().getData().get(postion).getDescribe());
                final String tvkjname = mIndexBean.getInspect().getData().get(postion).getFast_name();
                mFragmentOneTckjLayoutBinding.tvKjname.setText(tvkjname);
                // An empty fast_describe hides the line, so the cached layout does not keep text
                // from an earlier build.
                if (!TextUtils.isEmpty(mIndexBean.getInspect().getData().get(postion).getFast_describe())) {
                    mFragmentOneTckjLayoutBinding.tvKjDes.setText(mIndexBean.getInspect().getData().get(postion).getFast_describe());
                    mFragmentOneTckjLayoutBinding.tvKjDes.setVisibility(View.VISIBLE);
                } else {
                    mFragmentOneTckjLayoutBinding.tvKjDes.setVisibility(View.GONE);
                }

                GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(postion).getImage(), mFragmentOneTckjLayoutBinding.ivTop, R.drawable.icon_no_image2);
                GlideUtil.loadImage(activity, mIndexBean.getInspect().getData().get(postion).getTitle_image(), mFragmentOneTckjLayoutBinding.ivTcSmallLogo, R.drawable.icon_no_image2);
                // Must follow setText on tvKjname, because the underline copies the width that
                // this text produces at layout.
                setViewWidth();
                LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                mFragmentOneTckjLayoutBinding.recyclerView1.setLayoutManager(manager);
                ExamineAdapter examineAdapter = new ExamineAdapter(activity, mIndexBean.getInspect().getData().get(postion).getItem_list());
                mFragmentOneTckjLayoutBinding.recyclerView1.setAdapter(examineAdapter);
                mFragmentOneTckjLayoutBinding.recyclerView1.setNestedScrollingEnabled(false);
                examineAdapter.setOnitemClickLintener(new ExamineAdapter.OnitemClick() {
                    @Override
                    public void onItemClick(int position, View v) {
                        String url;
                        String itemName = mIndexBean.getInspect().getData().get(postion).getItem_list().get(position).getItem_name();
                        String brandId = mIndexBean.getInspect().getData().get(postion).getItem_list().get(position).getBrand_id();
                        if ("2".equals(mIndexBean.getInspect().getData().get(postion).getItem_list().get(position).getType())) {
                            inspectionSheet(tvkjname, itemName, brandId, mIndexBean.getInspect().getData().get(postion).getItem_list().get(position).getItem_code());
                        } else {
                            url = mIndexBean.getInspect().getData().get(postion).getItem_list().get(position).getRedirect_url();
                            homeEvent(tvkjname, brandId, itemName, url);
                            goActivty(FullScreenWebviewActivity.class, url);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //专家指导
    private void initZjzc() {
        // Builds the expert section: three feature tiles from item_list, three doctor slots and a
        // flipper of one-line messages. A missing or empty doctor or message list hides its row.
        // Errors are printed and leave the section partly filled.
        try {
            if (fragmentOneZjzcLayout == null) {
                fragmentOneZjzcLayout = mInflater.inflate(R.layout.fragment_one_zjzc_layout, null);
            }
            fragmentOneBinding.fragmentOneNewLayout.addView(fragmentOneZjzcLayout);
            mFragmentOneZjzcLayoutBinding = (FragmentOneZjzcLayoutBinding) DataBindingUtil.bind(fragmentOneZjzcLayout);
            mFragmentOneZjzcLayoutBinding.tvZjTitle.setText(mIndexBean.getExpert().getTitle());
            mFragmentOneZjzcLayoutBinding.rlZjzc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeEvent(mIndexBean.getExpert().getTitle());
                    goActivty(HomeActivity.class);
                }
            });
            // Fixed slots 0, 1 and 2; each call returns early when item_list has fewer than three
            // entries.
            initZjzcMode(0);
            initZjzcMode(1);
            initZjzcMode(2);

            if (mIndexBean.getExpert().getDoctor_list() == null || mIndexBean.getExpert().getDoctor_list().size() == 0) {
                mFragmentOneZjzcLayoutBinding.llBottom.setVisibility(View.GONE);
            } else {
                // Called for all three slots; initExperts hides any slot beyond the doctor count.
                initExperts(0);
                initExperts(1);
                initExperts(2);
            }

            if (mIndexBean.getExpert().getMessage_list() == null || mIndexBean.getExpert().getMessage_list().size() == 0) {
                mFragmentOneZjzcLayoutBinding.rlViewfli.setVisibility(View.GONE);
            } else {
                List<String> messageList = mIndexBean.getExpert().getMessage_list();
                for (int i = 0; i < messageList.size(); i++) {
                    TextView textView = new TextView(activity);
                    textView.setLines(1);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setText(messageList.get(i));
                    mFragmentOneZjzcLayoutBinding.viewfli.addView(textView);
                }
                mFragmentOneZjzcLayoutBinding.viewfli.setInAnimation(activity, R.anim.push_up_in);
                mFragmentOneZjzcLayoutBinding.viewfli.setOutAnimation(activity, R.anim.push_up_out);
                // Messages rotate using the push_up animations at the flipper's default interval,
                // unlike vfBgjd, which sets 1500 ms.
                mFragmentOneZjzcLayoutBinding.viewfli.startFlipping();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化专家指导
    private void initZjzcMode(final int i) {
        // Fills tile i (0, 1 or 2) and needs item_list to have at least three entries. Tiles 0 and
        // 2 show a bold title, and tile 2 also shows a red dot when unread_number > 0. Tile 1
        // instead fills the vfBgjd flipper with one line per title_list entry.
        if (mIndexBean.getExpert().getItem_list().size() < 3) {
            return;
        }
        final IndexBean.ExpertBean.ItemListBean itemListBean = mIndexBean.getExpert().getItem_list().get(i);
        // i picks the container and icon: 0 is symptomQuery and ivZzcx, 1 is reportUnscramble and
        // ivBgjd, any other value is smartDiagnose and ivZnzd.
        RelativeLayout symptomQuery = (i == 0 ? mFragmentOneZjzcLayoutBinding.symptomQuery : (i == 1 ? mFragmentOneZjzcLayoutBinding.reportUnscramble : mFragmentOneZjzcLayoutBinding.smartDiagnose));
        ImageView icon = (i == 0 ? mFragmentOneZjzcLayoutBinding.ivZzcx : (i == 1 ? mFragmentOneZjzcLayoutBinding.ivBgjd : mFragmentOneZjzcLayoutBinding.ivZnzd));
        if (i == 0) {
            mFragmentOneZjzcLayoutBinding.tvExpert1.setText(itemListBean.getTitle());
            mFragmentOneZjzcLayoutBinding.tvExpert1.getPaint().setFakeBoldText(true);
        } else if (i == 2) {
            mFragmentOneZjzcLayoutBinding.tvExpert3.setText(itemListBean.getTitle());
            mFragmentOneZjzcLayoutBinding.tvExpert3.getPaint().setFakeBoldText(true);
            mFragmentOneZjzcLayoutBinding.vRedPoint.setVisibility(itemListBean.getUnread_number() <= 0 ? View.GONE : View.VISIBLE);
        } else if (itemListBean.getTitle_list() != null) {
            int itemSize = itemListBean.getTitle_list().size();
            for (int j = 0; j < itemSize; j++) {
                TextView textView = new TextView(activity);
                textView.setLines(1);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.getPaint().setFakeBoldText(true);
                textView.setText(itemListBean.getTitle_list().get(j));
                // With several lines, the first is drawn in color_FF2E47 and the rest in
                // color_414141; a single line uses color_414141.
                if (j == 0 && itemSize > 1) {
                    textView.setTextColor(activity.getResources().getColor(R.color.color_FF2E47));
                } else {
                    textView.setTextColor(activity.getResources().getColor(R.color.color_414141));
                }
                mFragmentOneZjzcLayoutBinding.vfBgjd.addView(textView);
            }
            // Flipping starts only with two or more lines, at one line every 1500 ms.
            if (itemSize > 1) {
                mFragmentOneZjzcLayoutBinding.vfBgjd.setFlipInterval(1500);
                mFragmentOneZjzcLayoutBinding.vfBgjd.setInAnimation(activity, R.anim.push_up_in);
                mFragmentOneZjzcLayoutBinding.vfBgjd.setOutAnimation(activity, R.anim.push_up_out);
                mFragmentOneZjzcLayoutBinding.vfBgjd.startFlipping();
            }
        }
        GlideUtil.loadImage(activity, itemListBean.getImage(), icon, R.drawable.icon_no_image2);
        symptomQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentOneZjzcLayoutBinding.vfBgjd.stopFlipping();
                // Every tile's tap stops vfBgjd and shows child 1 when it has two or more
                // children, otherwise child 0. Example: three lines while showing child 2 — a tap
                // leaves child 1 displayed.
                mFragmentOneZjzcLayoutBinding.vfBgjd.setDisplayedChild(mFragmentOneZjzcLayoutBinding.vfBgjd.getChildCount() > 1 ? 1 : 0);
                // Integer.valueOf(getType()) throws for a non-numeric type before any navigation.
                homeEvent(mIndexBean.getExpert().getTitle(), itemListBean.getTitle(), Integer.valueOf(itemListBean.getType()), itemListBean.getRedirect_url());
                if ("1".equals(mIndexBean.getExpert().getItem_list().get(i).getType())) {
                    goActivty(WebviewActivity.class, itemListBean.getRedirect_url());
                } else {
                    String nid = mIndexBean.getExpert().getItem_list().get(i).getNid();
                    int type;
                    // nid maps to a HomeActivity tab: ExpertSupport opens it with no extra,
                    // solvovanCollege with 1 and OfflinePrograms with 2; any other nid does
                    // nothing.
                    switch (nid) {
                        case "ExpertSupport":
                            type = 0;
                            break;
                        case "solvovanCollege":
                            type = 1;
                            break;
                        case "OfflinePrograms":
                            type = 2;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                            goActivty(HomeActivity.class);
                            break;
                        case 1:
                            goActivty(HomeActivity.class, 1);
                            break;
                        case 2:
                            goActivty(HomeActivity.class, 2);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    //初始化专家
    private void initExperts(final int i) {
        // Fills doctor slot i when the list has more than i entries; otherwise the slot becomes
        // INVISIBLE, which keeps its space so the other slots do not shift. With two doctors,
        // slots 0 and 1 are filled and slot 2 is invisible.
        LinearLayout clickdoctor = (i == 0 ? mFragmentOneZjzcLayoutBinding.clickdoctor1 : (i == 1 ? mFragmentOneZjzcLayoutBinding.clickdoctor2 : mFragmentOneZjzcLayoutBinding.clickdoctor3));
        TextView tvDoctor = (i == 0 ? mFragmentOneZjzcLayoutBinding.tvDoctor1 : (i == 1 ? mFragmentOneZjzcLayoutBinding.tvDoctor2 : mFragmentOneZjzcLayoutBinding.tvDoctor3));
        CircleImageView ivDoctor = (i == 0 ? mFragmentOneZjzcLayoutBinding.ivDoctor1 : (i == 1 ? mFragmentOneZjzcLayoutBinding.ivDoctor2 : mFragmentOneZjzcLayoutBinding.ivDoctor3));
        if (mIndexBean.getExpert().getDoctor_list().size() > i) {
            final IndexBean.ExpertBean.DoctorListBean doctor = mIndexBean.getExpert().getDoctor_list().get(i);
            GlideUtil.loadImage(activity, doctor.getImage(), ivDoctor, R.drawable.icon_no_image2);
            tvDoctor.setText(doctor.getTitle());
            clickdoctor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeEvent(mIndexBean.getExpert().getTitle(), doctor.getTitle(), doctor.getRedirect_url());
                    goActivty(WebviewActivity.class, doctor.getRedirect_url());
                }
            });
        } else {
            clickdoctor.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Starts banner auto-advance after cancelling any previous timer. Timer runs tasks on its own
     * thread, so each tick posts to the UI thread before touching the pager. Only the top banner's
     * current item is incremented, by one.
     */
    public void startRun() {
        stopRun();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // The null check covers ticks that arrive before any top layout binding
                        // exists.
                        if (times % 6 == 0 && fragmentOneTopLayoutBinding != null) {
                            fragmentOneTopLayoutBinding.fragmentOneTopVp.setCurrentItem(fragmentOneTopLayoutBinding.fragmentOneTopVp.getCurrentItem() + 1);
                        }
                        times++;
                    }
                });
            }
        };
        // First tick after 500 ms, then every 500 ms until stopRun.
        timer.schedule(timerTask, delayMillis, delayMillis);
    }

    /**
     * Cancels the timer and its task and clears both fields; when neither exists it does nothing.
     * Called from onPause, onRefresh and the start of startRun.
     */
    public void stopRun() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();      //将原任务从队列中移除
            timerTask = null;
        }
    }

    /**
     * Any MessageBean posted to EventBus (sticky, delivered on the main thread) plays the default
     * notification sound and refreshes the unread badge; the bean's content is not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMainmsgEvent(MessageBean bean) {
        openMusic();
        unreadNumber();
    }

    //播放通知提示音
    private void openMusic() {
        // Plays the device's default notification sound once.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(activity, notification);
        r.play();
    }

    /**
     * Fetches message counts. On success newMsgNotice updates the badge, and any exception there,
     * such as a non-numeric count, is discarded; on failure msg.obj is shown in a snackbar.
     */
    private void unreadNumber() {
        APIManagerUtils.getInstance().messageIndex(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    try {
                        MsgIndexBean msgIndexBean = (MsgIndexBean) msg.obj;
                        newMsgNotice(msgIndexBean);
                    } catch (Exception e) {
                    }
                } else {
                    SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                }
            }
        });
    }

    private void newMsgNotice(MsgIndexBean bean) {
        // The badge shows when the four unread counts add up to more than zero: "2" + "0" + "1" +
        // "0" = 3 makes it visible, while all "0" makes it INVISIBLE and keeps its space.
        // Integer.parseInt throws for null or non-numeric counts.
        int sumNum = Integer.parseInt(bean.bind_unread_number)
                + Integer.parseInt(bean.patient_unread_number)
                + Integer.parseInt(bean.system_unread_number)
                + Integer.parseInt(bean.expert_unread_number);
        fragmentOneBinding.mainRightPoint.setVisibility(sumNum > 0 ? View.VISIBLE : View.INVISIBLE);
        // In the promotional theme, the lucky-draw count text is replaced with lucky_draw_number.
        if (application.isDouble12Activity && double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum != null) {
            double12ActivityLayoutFragmentOneBinding.double12ActivityLuckyDrawSum.setText(bean.lucky_draw_number);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Runs each time the screen returns: refreshes the unread count, reloads version, hospital id
     * and base url from LOGIN_INFO, and handles a pending scan result if one exists. Otherwise it
     * loads data when none is present yet. It then restarts the banner timer.
     */
    public void onResume() {
        unreadNumber();

        String strUrl = "http://app.example/professionaltwo/";
        String userInfo2 = (String) SharePreferenceUtil.get(activity, "LOGIN_INFO", "");
        try {
            JSONObject userJSONObject = new JSONObject(userInfo2);
            version = userJSONObject.optString("version");
            org_2 = userJSONObject.optString("hospital_id");
            // version "1" picks the first base address; any other value keeps strUrl. A LOGIN_INFO
            // that does not parse leaves all three fields unchanged.
            if ("1".equals(version)) {
                url = "http://app.example/basictwo/";
            } else {
                url = strUrl;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.d("application.RESULT_THE_BARCODE" + application.RESULT_THE_BARCODE);
        // A non-empty scan result is handled once and cleared at the end, so the next resume does
        // not act on it again.
        if (!TextUtils.isEmpty(application.RESULT_THE_BARCODE)) {
            //如果扫码结果包含引号
            String RESULT_THE_BARCODE = application.RESULT_THE_BARCODE.replaceAll("\"", "");
            LogUtil.d("application.RESULT_THE_BARCODE2" + RESULT_THE_BARCODE);
            // Quotes are stripped only for the numeric test. A raw result of 12345 wrapped in
            // quotes becomes 12345, which is numeric and starts with a quote, so it is treated as
            // a patient id. An unquoted 12345 reaches the JSON branch, fails to parse and is shown
            // as the raw result.
            if (NumberUtils.isNumeric(RESULT_THE_BARCODE) && application.RESULT_THE_BARCODE.startsWith("\"")) {
                LoginInfoBean loginInfo = SafeSpUtil.INSTANCE.getLoginInfo(activity);
                // Only a login with version "2" gets the reception screen; the patient id is
                // handed over through KVUtil under new_reception_with_patient_id before routing.
                if (loginInfo != null && "2".equals(loginInfo.getVersion())) {
                    KVUtil.INSTANCE.put("new_reception_with_patient_id", RESULT_THE_BARCODE);
                    RouterUtil.navigation("/reception/new", -1);
                } else {
                    ToastUtil.showShort("当前账号没有接诊功能");
                }
            } else if (application.RESULT_THE_BARCODE.startsWith("http")) {
                // Links with the app's open prefix carry a Base64 JSON payload after the prefix,
                // and only type patient_info opens the patient record. A payload that is not JSON
                // shows the decoded text, and a failed decode shows the raw result. Other http
                // links open in WebviewActivity.
                if (application.RESULT_THE_BARCODE.contains("http://app.example/openApp/index.html?")) {
                    try {
                        String strUrl2 = application.RESULT_THE_BARCODE.replace("http://app.example/openApp/index.html?", "");
                        String href = new String(Base64.decode(strUrl2)); //Base64解码
                        try {
                            JSONObject object = new JSONObject(href);
                            String type = object.optString("type");
                            int patient_id = object.optInt("patient_id");
                            if ("patient_info".equals(type)) {
                                goActivty(AddcaselibraryActivity.class, patient_id);
                            } else {
                                SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "请扫描用户端生成的二维码！");
                            }
                        } catch (JSONException e) {
                            SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + href);
                        }
                    } catch (Exception e) {
                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + application.RESULT_THE_BARCODE);
                    }
                } else {
                    goActivty(WebviewActivity.class, application.RESULT_THE_BARCODE);
                }
            } else {
                try {
                    // Plain JSON results are dispatched on type: login with source 1 opens the PC
                    // login with param, patient_info opens the record, verification_code opens the
                    // order with value and couponVerification checks the coupon. Anything else is
                    // treated as a payment code in data2.
                    JSONObject object = new JSONObject(application.RESULT_THE_BARCODE);
                    String type = object.optString("type");
                    int source = object.optInt("source");
                    int patient_id = object.optInt("patient_id");
                    final String value = object.optString("value");
                    final String uid = object.optString("uid");
                    final String coupon_id = object.optString("coupon_id");
                    if ("login".equals(type) && source == 1) {
                        goActivty(PcLoginActivity.class, object.optString("param"));
                    } else if ("patient_info".equals(type)) {
                        goActivty(AddcaselibraryActivity.class, patient_id);
                    } else if ("verification_code".equals(type)) {
                        Intent intent = new Intent(activity, OrderDetailActivity.class);
                        intent.putExtra("EXTRA_STRING2", value);
                        activity.startActivity(intent);
                    } else if ("couponVerification".equals(type)) {
                        verification(uid, coupon_id);
                    } else {
                        String data2 = object.optString("data2");
                        // data2 must split into at least seven comma-separated fields, e.g.
                        // "a,b,c,d,e,f,g". Only the first field, here "a", goes to
                        // checkOrderCanPay, and the whole string goes to PayActivity once payment
                        // is allowed. Fewer fields do nothing.
                        String[] split = data2.split(",");
                        if (split != null && split.length >= 7) {
                            APIManagerUtils.getInstance().checkOrderCanPay(split[0], new BaseHandler.MyHandler(activity) {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    if (msg.what == 0) {
                                        // These application fields are set just before PayActivity
                                        // opens; PAY_SOURCE 4 is the value this scan path uses.
                                        application.SCAN_PAY = false;
                                        application.PAY_SOURCE = 4;
                                        goActivty(PayActivity.class, data2);
                                    } else {
                                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), "扫描结果：" + application.RESULT_THE_BARCODE);
                }
            }
            // Cleared after every branch, including failed parses, so a bad code is reported once.
            application.RESULT_THE_BARCODE = null;
        } else if (mIndexBean == null) {
            // With no scan and no data loaded yet, a refresh is attempted; it fetches only when a
            // location was already received.
            onRefresh();
        }
        // Restarts the timer that onPause stopped.
        startRun();
    }

    /**
     * Shows the loading dialog, fetches the coupon's verification details and opens
     * VeriInfoConfirmActivity with uid, coupon_id and the parsed bean. Errors show msg.obj
     * anchored to the content frame's first child.
     */
    private void verification(final String uid, final String coupon_id) {
        loadingProgressDialog.show();
        APIManagerUtils.getInstance().verificationDetail(uid, coupon_id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                loadingProgressDialog.dismiss();
                try {
                    if (msg.what == 0) {
                        mVerificationDetailBean = new Gson().fromJson((String) msg.obj, VerificationDetailBean.class);
                        goActivty(VeriInfoConfirmActivity.class, uid, coupon_id, mVerificationDetailBean);
                    } else {
                        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                        SnackbarUtil.showShorCenter(viewGroup.getChildAt(0), (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Latest parsed verification detail, set in verification's handler just before it is passed
     * on.
     */
    VerificationDetailBean mVerificationDetailBean;

    /**
     * Stops banner auto-advance while the screen is not visible; onResume restarts it.
     */
    public void onPause() {
        stopRun();
    }

    /**
     * Releases the location listener and the EventBus registration made in the constructor; the
     * banner timer is left to onPause.
     */
    public void onDestroy() {
        baiDuLocation.unRegister();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses the external cache when external storage is mounted or not removable, and the internal
     * cache otherwise. Loads and saves both call this, so they resolve to the same directory under
     * the same storage state.
     */
    public String getCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Last location as strings. onRefresh needs both to be non-empty to reload, and getHomeData
     * sends 0 for a missing one.
     */
    private String lat;
    private String lng;

    /**
     * Handles a location fix: stores it in memory and preferences, stops further updates and
     * requests the module list. On success the list is cached and getHomeData loads the content;
     * on failure the cached screen is rebuilt. onRefresh also calls this with the stored
     * coordinates.
     */
    @Override
    public void reveiveLocation(double latitude, double longitude) {
        lat = String.valueOf(latitude);
        lng = String.valueOf(longitude);
        SharePreferenceUtil.put(activity, "lat", String.valueOf(latitude));
        SharePreferenceUtil.put(activity, "lng", String.valueOf(longitude));
        baiDuLocation.stop();
        //请求运营组件
        APIManagerUtils.getInstance().indexModule(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The refresh spinner stops as soon as the module list answers, before the content
                // request finishes.
                fragmentOneBinding.fragmentOneSrLayout.setRefreshing(false);
                try {
                    if (msg.what == 0) {
                        Type type = new TypeToken<List<HomeModuleBean>>() {
                        }.getType();
                        mHomeModuleBeanList = new Gson().fromJson(msg.obj.toString(), type);
                        Cache.with(activity)
                                .path(getCacheDir(activity))
                                .saveCache(HOME_MODULE_LIST, mHomeModuleBeanList);
                        // The content request needs the freshly parsed module list, because its
                        // marks are the request parameter.
                        getHomeData();
                    } else {
                        fragmentOneBinding.fragmentOneSrLayout.setRefreshing(false);
                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                        // Falls back to the cached module list and IndexBean when the request
                        // fails.
                        readCache();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Joins the module marks into one comma-separated string and requests their content along with
     * the location. Example: marks icon, news and scorestore give "icon,news,scorestore". On
     * success the IndexBean is cached and initView rebuilds the screen.
     */
    private void getHomeData() {
        //加载首页组件配置数据
        List<String> marks = new ArrayList<>();
        for (HomeModuleBean bean : mHomeModuleBeanList) {
            marks.add(bean.getMark());
        }
        String temp = "";
        for (String m : marks) {
            temp += m + ",";
        }
        // Removes the trailing comma added after the last mark.
        temp = temp.substring(0, temp.length() - 1);
        double latNum = 0;
        double lngNum = 0;
        // Coordinates default to 0 when no location string is stored.
        if (!TextUtils.isEmpty(lat)) {
            latNum = Double.valueOf(lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            lngNum = Double.valueOf(lng);
        }
        APIManagerUtils.getInstance().indexMarks(temp, latNum, lngNum, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        mIndexBean = new Gson().fromJson(msg.obj.toString(), IndexBean.class);
                        Cache.with(activity)
                                .path(getCacheDir(activity))
                                .saveCache(INDEX_BEAN, mIndexBean);
                        initView();
                    } else {
                        SnackbarUtil.showShorCenter(fragmentOneBinding.getRoot(), (String) msg.obj);
                        // A failed content request rebuilds from cache; the module list just saved
                        // is used only if a cached IndexBean also exists.
                        readCache();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops the timer and marks a fresh load so the next banner build restarts it. Reloading
     * reuses the last coordinates; without any, the spinner is just stopped.
     */
    @Override
    public void onRefresh() {
        stopRun();
        isLoadding = true;
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            reveiveLocation(Double.valueOf(lat), Double.valueOf(lng));
        } else {
            fragmentOneBinding.fragmentOneSrLayout.setRefreshing(false);
        }
    }

    /**
     * Shorthand overloads pass -1 for type and null for the strings they lack; the full version
     * leaves those attributes out.
     */
    private void homeEvent(String event) {
        homeEvent(event, null, -1, null, null, null);
    }

    private void homeEvent(String event, String name) {
        homeEvent(event, name, -1, null, null, null);
    }

    private void homeEvent(String event, String name, String url) {
        homeEvent(event, name, -1, url, null, null);
    }

    private void homeEvent(String event, String name, int type, String url) {
        homeEvent(event, name, type, url, null, null);
    }

    private void homeEvent(String event, String name, String project_name, String price_area) {
        homeEvent(event, name, -1, null, project_name, price_area);
    }

    /**
     * Builds the attribute map for the "home_page" analytics event. event is always included;
     * name, url, project_name and price_area are added only when non-empty, and type only when
     * above -1. homeEvent("balance", "balance", url) yields {event, name, url}.
     */
    private void homeEvent(String event, String name, int type, String url, String project_name, String price_area) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event);
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        if (type > -1) {
            map.put("type", String.valueOf(type));
        }
        if (!TextUtils.isEmpty(url)) {
            map.put("url", url);
        }
        if (!TextUtils.isEmpty(project_name)) {
            map.put("project_name", project_name);
        }
        if (!TextUtils.isEmpty(price_area)) {
            map.put("price_area", price_area);
        }
        MobclickAgent.onEvent(activity, "home_page", map);
    }

    /**
     * Applies only in the promotional theme. Header opacity follows scrolling as scrollY /
     * actionBarHeight, e.g. 90 / 150 = 0.6. Above 0.5 the status bar and header icons switch to
     * the dark variants, and at or below 0.5 they use the light ones.
     */
    @Override
    public void onScroll(int scrollY) {
        if (application.isDouble12Activity) {
            alpha = (float) scrollY / actionBarHeight;
            StatusBarUtil.setTranslucentStatus(activity);
            // When setStatusBarDarkTheme returns false, the status bar color is set to 0xff030303
            // instead.
            if (!StatusBarUtil.setStatusBarDarkTheme(activity, alpha > 0.5)) {
                StatusBarUtil.setStatusBarColor(activity, 0xff030303);
            }
            fragmentOneBinding.llTopBg.setAlpha(alpha);
            fragmentOneBinding.mainHomeScan.setImageResource(alpha > 0.5 ? R.drawable.icon_home_scan_black : R.drawable.icon_home_scan_white);
            fragmentOneBinding.mainRightMessage.setImageResource(alpha > 0.5 ? R.drawable.icon_message_black : R.drawable.icon_message);
            fragmentOneBinding.mainRightPoint.setImageResource(alpha > 0.5 ? R.drawable.icon_red_point : R.drawable.icon_red_point_white);
            // Moves the background image up by scrollY, so it scrolls with the content behind the
            // fixed header.
            fragmentOneBinding.fragmentOneBg.setTranslationY(-scrollY);
        }
    }

    /**
     * Reports a view to the server and ignores the response. The banner handlers send type "1" and
     * the inspection item handlers send "2".
     */
    private void pageViewRecord(String type, String id) {
        APIManagerUtils.getInstance().pageViewRecord(type, id, new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        });

    }
}

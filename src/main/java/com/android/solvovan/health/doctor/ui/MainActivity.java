/*
 * Runs the main screen: a bottom tab bar whose first and last tabs swap fragments in one
 * container, while the middle tab opens a separate activity and then moves the selection back. On
 * creation it registers with EventBus, sets up the status bar and skin, and builds the tabs. It
 * also starts background requests (OCR token, clinic types, pay rules, update check, gift
 * package); their handlers either store data on the shared application object or show a snackbar.
 * EventBus subscribers let other screens switch tabs, open a patient web page or update the badge
 * on the middle tab. Fragments are added once, found again by tag after recreation, and hidden and
 * shown in separate transactions. The back key first walks the web fragment's history, then needs
 * a second press within two seconds to exit.
 */
package com.android.solvovan.health.doctor.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.PushPatientBean;
import com.android.solvovan.health.doctor.bean.PushPatientReceiptBean;
import com.android.solvovan.health.doctor.bean.ReceivePackageBean;
import com.android.solvovan.health.doctor.bean.WorkBenchNumberChangeBean;
import com.android.solvovan.health.doctor.dialog.DialogUtils;
import com.android.solvovan.health.doctor.event.EnjoyEvent;
import com.android.solvovan.health.doctor.event.IndexEvent;
import com.android.solvovan.health.doctor.event.InspectionEvent;
import com.android.solvovan.health.doctor.event.InspectionReturnHomeEvent;
import com.android.solvovan.health.doctor.event.InspectionSelectProjectEvent;
import com.android.solvovan.health.doctor.event.MyInfoEvent;
import com.android.solvovan.health.doctor.fragment.FragmentFive;
import com.android.solvovan.health.doctor.fragment.FragmentOne;
import com.android.solvovan.health.doctor.fragment.FragmentTwo;
import com.android.solvovan.health.doctor.h5.H5Fragment;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.utils.UpdateUtils;
import com.android.solvovan.health.module.core.utils.SafeSpUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;

/**
 * 主界面Activity
 */
public class MainActivity extends BaseActivity {

    //返回键双击退出计时
    private long exitTime = 0;
    private TabLayout mTabLayout;

    //Tab指示器标识
    private final String oneFragmentTag = "oneFragmentTag";
    private final String twoFragmentTag = "twoFragmentTag";
    private final String h5FragmentTag = "h5FragmentTag";
    private final String fiveFragmentTag = "fiveFragmentTag";

    /**
     * Cached fragment references, null until a fragment is first added or found by tag; after the
     * activity is recreated, checkFragmentWithTag refills them from the fragment manager.
     */
    private Fragment oneFragment = null;
    private Fragment twoFragment = null;
    private H5Fragment h5Fragment = null;//订单中心
    private Fragment fiveFragment = null;

    /**
     * Position of the last tab that shows a fragment in place (0 or 2). Tab 1 never stores itself
     * here, so this is where the selection returns after that tab opens its activity.
     */
    private int lastSelectedPos = 0;

    private View mCenterTabBg;
    private View mCenterTab;

    /**
     * Shared application object; the request handlers below write the clinic type list, the pay
     * rule list and the partner flag onto it.
     */
    private SolvovanYJ application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //去除默认背景,优化GPU渲染
        getWindow().setBackgroundDrawable(null);

        application = (SolvovanYJ) getApplication();

        // Paired with unregister in onDestroy; the subscribers below use mTabLayout, which
        // inflateMainTabs assigns a few lines later.
        EventBus.getDefault().register(this);
        fullScreen();
        initTheme();
        inflateMainTabs();
        // These calls only start asynchronous work; results arrive later in handlers that run
        // against this activity.
        initAccessTokenWithAkSk();
        getClinicType();
        getPayRule();
        getAppVersion();
        getActivityReceivePackage();
        //判断是否团队长
        application.isPartner = "1".equals(SharePreferenceUtil.get(this, "SALESMAN_IS_PARTNER", "0"));
        unreadNumber();

    }

    private void initTheme() {
        SafeSpUtil.INSTANCE.getLoginInfo(this);
        // Loads the skin named pink through the skin manager every time this screen is created.
        SkinCompatManager.getInstance().loadSkin("pink", 1);
    }

    private void fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//高于6.0的，沉浸式状态栏
            StatusBarUtil.setDarkMode(this);//设置系统状态栏处理模式
            StatusBarUtil.setColorNoTranslucent(this, 0);//自行设置状态栏的颜色，状态透明
        } else {
            StatusBarUtil.setTransparentForImageView(this, null);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Sticky events stay stored in EventBus until removed. Clearing these three whenever the
        // main screen resumes stops a later subscriber from receiving a stale inspection state.
        InspectionEvent inspectionEvent = EventBus.getDefault().getStickyEvent(InspectionEvent.class);
        InspectionSelectProjectEvent selectProjectEvent = EventBus.getDefault().getStickyEvent(InspectionSelectProjectEvent.class);
        InspectionReturnHomeEvent returnHomeEvent = EventBus.getDefault().getStickyEvent(InspectionReturnHomeEvent.class);
        if (inspectionEvent != null) {
            EventBus.getDefault().removeStickyEvent(inspectionEvent);
        }

        if (selectProjectEvent != null) {
            EventBus.getDefault().removeStickyEvent(selectProjectEvent);
        }

        if (returnHomeEvent != null) {
            EventBus.getDefault().removeStickyEvent(returnHomeEvent);
        }

        unreadNumber();
    }


    private void getActivityReceivePackage() {
        // Handler convention used in this class: msg.what 0 means success with the payload in
        // msg.obj; any other value carries an error message string in msg.obj.
        APIManagerUtils.getInstance().getActivityReceivePackage(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 0) {
                    try {
                        String result = (String) msg.obj;
                        // The payload here is a raw JSON string. A malformed body throws inside
                        // the try and is only printed, so no dialog appears.
                        ReceivePackageBean receivePackageBean = new Gson().fromJson(result, ReceivePackageBean.class);
                        // The gift dialog shows only when the gift list exists and has at least
                        // one item. Its click opens the opened-gift dialog with the same bean.
                        if (receivePackageBean != null && receivePackageBean.getGift_list() != null && receivePackageBean.getGift_list().size() > 0)
                            DialogUtils.showGiftBagDialog(MainActivity.this, receivePackageBean, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DialogUtils.showGiftBagOpenDialog(MainActivity.this, receivePackageBean);
                                }
                            });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // The error text appears in a snackbar anchored to the first child of the
                    // content frame, which is the root of activity_main.
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Ends the analytics page record under this class's fully qualified name.
        MobclickAgent.onPageEnd(getClass().getName());
    }

    /**
     * 以AK/SK方式初始化OCR
     */
    private void initAccessTokenWithAkSk() {
        // A successful token result is ignored, and a failure is only printed, so the main screen
        // starts either way.
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_OCR_API_KEY",
                "YOUR_OCR_SECRET_KEY");
    }

    //获取类型
    private void getClinicType() {
        APIManagerUtils.getInstance().getClinicType(new BaseHandler.MyHandler(MainActivity.this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {//成功
                    // Unchecked cast: on success the handler delivers a list, which is kept on the
                    // application object for other screens.
                    application.clinicTypeList = (List) msg.obj;
                } else {//失败
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    //获取支付规则
    private void getPayRule() {

        APIManagerUtils.getInstance().noSecretOption(new BaseHandler.MyHandler(MainActivity.this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {//成功
                    // Same pattern as the clinic types: on success the pay rule list is stored on
                    // the application object, otherwise the message is shown.
                    application.PAY_RULE_LIST = (List) msg.obj;
                } else {//失败
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    /**
     * 检验更新
     */
    private void getAppVersion() {
        UpdateUtils.Companion.checkUpdate(this, false);
    }

    /**
     * 初始化主控件
     */
    private void inflateMainTabs() {
        mCenterTabBg = findViewById(R.id.ivCenterTabBg);
        mCenterTab = findViewById(R.id.ivCenterTab);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Clears existing tabs so the three added below land at positions 0, 1 and 2, which the
        // listener's switch depends on.
        mTabLayout.removeAllTabs();
        SafeSpUtil.INSTANCE.getLoginInfo(this);

        // The center tab views start hidden; toggleTabBar(true), called from the event handlers,
        // makes them visible.
        mCenterTabBg.setVisibility(View.INVISIBLE);
        mCenterTab.setVisibility(View.INVISIBLE);

        mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.indicator_fragment_one));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.indicator_fragment_medical_education));
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.indicator_fragment_five));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection first hides all fragments, then one case shows a fragment. Tab
                // positions and fragment indexes differ: for example, tab 2 shows index 4
                // (FragmentFive).
                hideAllFragment();

                switch (tab.getPosition()) {
                    case 0:
                        showFragmentByIndex(0);
                        lastSelectedPos = 0;
                        break;
                    case 1:
                        // Tab 1 hosts no fragment. It opens HomeActivity with no transition
                        // animation, then re-selects the previous tab.
                        Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                        intent.putExtra("EXTRA_INTEGER", 0);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                        try {
                            // Selecting a different tab fires onTabSelected again, which hides
                            // everything and shows that tab's fragment. For example, coming from
                            // tab 0 this re-enters case 0 and shows FragmentOne. Any exception
                            // here is caught and ignored.
                            mTabLayout.getTabAt(lastSelectedPos).select();
                            showFragmentByIndex(lastSelectedPos);
                        } catch (Exception e) {
                        }
                        break;
                    case 2:
                        showFragmentByIndex(4);
                        lastSelectedPos = 2;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is attached after the first tab was auto-selected, so no callback ran for
        // it; the first fragment has to be shown explicitly at startup.
        showFragmentByIndex(0);
    }

    public void initTabsIcon() {
    }


    /**
     * Adds the fragment for the index on first use under its tag, otherwise shows the existing
     * one. Indexes 0, 1, 3 and 4 are handled, and any other index commits an empty transaction.
     * This method never hides other fragments; hideAllFragment does that, usually through the tab
     * listener.
     */
    private void showFragmentByIndex(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (index) {
            case 0:
                if (!checkFragmentWithTag(oneFragmentTag)) {
                    oneFragment = new FragmentOne();
                    ft.add(R.id.realtabcontent, oneFragment, oneFragmentTag);
                } else {
                    ft.show(oneFragment);
                }
                break;
            case 1:
                if (!checkFragmentWithTag(twoFragmentTag)) {
                    twoFragment = new FragmentTwo();
                    ft.add(R.id.realtabcontent, twoFragment, twoFragmentTag);
                } else {
                    ft.show(twoFragment);
                }
                break;
            case 3:
                if (!checkFragmentWithTag(h5FragmentTag)) {
                    h5Fragment = new H5Fragment();
                    Bundle data = new Bundle();
                    data.putString("url", Constant.ORDER_CENTER);
                    h5Fragment.setArguments(data);
                    ft.add(R.id.realtabcontent, h5Fragment, h5FragmentTag);
                } else {
                    ft.show(h5Fragment);
                }
                break;
            case 4:
                if (!checkFragmentWithTag(fiveFragmentTag)) {
                    fiveFragment = new FragmentFive();
                    ft.add(R.id.realtabcontent, fiveFragment, fiveFragmentTag);
                } else {
                    ft.show(fiveFragment);
                }
                break;
        }

        // commitAllowingStateLoss lets this run even after the activity state has been saved, for
        // example from a delayed event handler, at the cost that the change may be lost on
        // restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns whether a fragment for the tag exists, and refills the cached field from the
     * fragment manager when the field is null but a fragment with that tag survived recreation.
     * The tag is first mapped to an internal index that differs from showFragmentByIndex's
     * numbering: the five fragment is 2 here but 4 there. An unknown tag gives -1 and returns
     * false.
     */
    private boolean checkFragmentWithTag(String tag) {
        int index = -1;
        switch (tag) {
            case "oneFragmentTag":
                index = 0;
                break;
            case "twoFragmentTag":
                index = 1;
                break;
            case "h5FragmentTag":
                index = 3;
                break;
            case "fiveFragmentTag":
                index = 2;
                break;
        }
        switch (index) {
            case 0:
                if (oneFragment != null) {
                    return true;
                }
                if (getSupportFragmentManager().findFragmentByTag(oneFragmentTag) != null) {
                    oneFragment = getSupportFragmentManager().findFragmentByTag(oneFragmentTag);
                    return true;
                }
                return false;
            case 1:
                if (twoFragment != null) {
                    return true;
                }
                if (getSupportFragmentManager().findFragmentByTag(twoFragmentTag) != null) {
                    twoFragment = getSupportFragmentManager().findFragmentByTag(twoFragmentTag);
                    return true;
                }
                return false;
            case 3:
                if (h5Fragment != null) {
                    return true;
                }
                if (getSupportFragmentManager().findFragmentByTag(h5FragmentTag) != null) {
                    h5Fragment = (H5Fragment) getSupportFragmentManager().findFragmentByTag(h5FragmentTag);
                    return true;
                }
                return false;
            case 2:
                if (fiveFragment != null) {
                    return true;
                }
                if (getSupportFragmentManager().findFragmentByTag(fiveFragmentTag) != null) {
                    fiveFragment = getSupportFragmentManager().findFragmentByTag(fiveFragmentTag);
                    return true;
                }
                return false;
            default:
                break;
        }
        return false;
    }

    /**
     * Resolves all four references first so that fragments restored by the system after recreation
     * are hidden too. It then hides each existing fragment in one transaction, committed
     * separately from the show that follows.
     */
    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        checkFragmentWithTag(oneFragmentTag);
        checkFragmentWithTag(twoFragmentTag);
        checkFragmentWithTag(fiveFragmentTag);
        checkFragmentWithTag(h5FragmentTag);

        if (oneFragment != null) {
            ft.hide(oneFragment);
        }

        if (twoFragment != null) {
            ft.hide(twoFragment);
        }


        if (fiveFragment != null) {
            ft.hide(fiveFragment);
        }

        if (h5Fragment != null) {
            ft.hide(h5Fragment);
        }
        ft.commitAllowingStateLoss();

    }

    //region 接收事件 切换tab

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexEvent(IndexEvent event) {
        // Runs 100 ms later on the view's message queue, and the null checks cover a missing tab.
        // Selecting tab 0 also triggers the tab listener; the explicit show and toggleTabBar(true)
        // still apply when tab 0 was already selected and the listener does not fire.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout != null && mTabLayout.getTabAt(0) != null) {
                    mTabLayout.getTabAt(0).select();
                    showFragmentByIndex(0);
                    toggleTabBar(true);
                }
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnjoyEvent(EnjoyEvent event) {
        // Selecting tab 1 goes through the listener, which opens HomeActivity and moves the
        // selection back to lastSelectedPos. This handler then hides everything and shows index 1
        // (FragmentTwo), so that fragment ends up visible under the previously selected tab.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout != null && mTabLayout.getTabAt(1) != null) {
                    mTabLayout.getTabAt(1).select();
                    hideAllFragment();
                    showFragmentByIndex(1);
                    toggleTabBar(true);
                }
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyInfoEvent(MyInfoEvent event) {
        // Tab 2 maps to fragment index 4, the same pairing as the listener's case 2.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout != null && mTabLayout.getTabAt(2) != null) {
                    mTabLayout.getTabAt(2).select();
                    showFragmentByIndex(4);
                    toggleTabBar(true);
                }
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPatientMessage(PushPatientBean pushPatientBean) {
        // After 100 ms, opens WebviewActivity with the pushed bean's URL passed as EXTRA_STRING.
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(MainActivity.this, WebviewActivity.class);
                intent.putExtra("EXTRA_STRING", pushPatientBean.getUrl());
                startActivity(intent);
            }
        }, 100);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiptPatientMessage(PushPatientReceiptBean pushPatientReceiptBean) {
        // A patient receipt only triggers the unread count refresh.
        unreadNumber();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkBenchNumberChange(WorkBenchNumberChangeBean workBenchNumberChangeBean) {
        // The badge lives in the custom view of tab 1. This lookup relies on inflateMainTabs
        // having created that tab with its custom view.
        TextView tvUnreadCount = (TextView) mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tvUnreadCount);
        // The badge is hidden when the event or its num is null, empty or exactly "0". For
        // example, num "5" shows "5", while "0" or "" hides it. The text is shown as given, with
        // no numeric parsing.
        if (workBenchNumberChangeBean == null || TextUtils.isEmpty(workBenchNumberChangeBean.num) || TextUtils.equals("0", workBenchNumberChangeBean.num)) {
            if (tvUnreadCount != null) tvUnreadCount.setVisibility(View.INVISIBLE);
        } else {
            if (tvUnreadCount != null) {
                tvUnreadCount.setVisibility(View.VISIBLE);
                tvUnreadCount.setText(workBenchNumberChangeBean.num);
            }
        }
    }

    private void unreadNumber() {
    }

    //endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus drops its reference to this activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a TabHost spec whose indicator is the given layout, inflated without a parent, under
     * the given tag.
     */
    private TabHost.TabSpec createTabSpec(TabHost tabHost, String tag, int layoutResId) {
        View view = getLayoutInflater().inflate(layoutResId, null);
        TabHost.TabSpec ts = tabHost.newTabSpec(tag);
        ts.setIndicator(view);
        return ts;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first navigates the web fragment's history when that fragment exists and can go
            // back, and consumes the key.
            if (h5Fragment != null && h5Fragment.canBack()) {
                h5Fragment.back();
                return true;
            }

            // Double-press exit: exitTime starts at 0, so the first press always shows the hint.
            // For example, a press at t=10000 ms stores 10000. A second press at 11500 (gap 1500,
            // not over 2000) exits, while one at 12500 (gap 2500) only shows the hint again.
            long t = System.currentTimeMillis();
            if (t - exitTime > 2000) {
                SnackbarUtil.showShorCenter(mTabLayout, getString(R.string.app_break));
                exitTime = t;
            } else {
                // The exit path signs out the analytics profile, releases the OCR instance,
                // finishes the activity, then ends the whole process.
                MobclickAgent.onProfileSignOff();
                OCR.getInstance().release();
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
            // For the back key, super.onKeyDown is never called; after the hint, false is
            // returned.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the tab bar and both center views only when lastSelectedPos is 3 and show is false.
     * Every other combination makes all three visible.
     */
    public void toggleTabBar(boolean show) {
        if (lastSelectedPos == 3 && !show) {
            mTabLayout.setVisibility(View.GONE);
            mCenterTabBg.setVisibility(View.GONE);
            mCenterTab.setVisibility(View.GONE);
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mCenterTabBg.setVisibility(View.VISIBLE);
            mCenterTab.setVisibility(View.VISIBLE);
        }
    }
}

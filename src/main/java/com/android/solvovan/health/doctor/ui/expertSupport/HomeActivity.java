/*
 * Hosts the four main tabs, each backed by its own fragment class, in a FragmentTabHost and opens
 * on the tab index passed in the EXTRA_INTEGER extra. onCreate builds the tabs first and then
 * styles the status bar. onResume and onPause report the page to the MobclickAgent analytics SDK
 * as starting and ending.
 */
package com.android.solvovan.health.doctor.ui.expertSupport;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentCollege;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentCommunity;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentHome;
import com.android.solvovan.health.doctor.fragment.expertSupport.FragmentMy;
import com.umeng.analytics.MobclickAgent;
import com.solvovan.health.yhlibrary.utils.StatusBarUtil;

/**
 * 功能:首页
 */
public class HomeActivity extends FragmentActivity {

    public FragmentTabHost mTabHost;//选项卡

    //是否是离线
    public boolean isOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        inflateMainTabs();//加载主页的选项卡

        //黑色的字体
        StatusBarUtil.setTranslucentStatus(this);
        // setStatusBarDarkTheme returns false when dark status-bar text could not be applied; only
        // then is the bar filled with a solid colour instead.
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, 0xff030303);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    /**
     * 加载主页选项卡
     */
    private void inflateMainTabs() {
        mTabHost = findViewById(android.R.id.tabhost);
        // setup must come before any addTab call; the fragment of the selected tab is placed in
        // R.id.realtabcontent.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // The order of these calls fixes tab indices 0 to 3, which the EXTRA_INTEGER extra refers
        // to; the null bundle means each fragment is created without arguments.
        mTabHost.addTab(createTabSpec(mTabHost, getString(R.string.home), R.layout.indicator_home), FragmentHome.class, null);
        mTabHost.addTab(createTabSpec(mTabHost, getString(R.string.college), R.layout.indicator_college), FragmentCollege.class, null);
        mTabHost.addTab(createTabSpec(mTabHost, getString(R.string.community), R.layout.indicator_community), FragmentCommunity.class, null);
        mTabHost.addTab(createTabSpec(mTabHost, getString(R.string.my), R.layout.indicator_my), FragmentMy.class, null);

        mTabHost.getTabWidget().setDividerDrawable(null);

        // With no extra the home tab (0) opens; a value of 2 opens the community tab and sets
        // isOffline to true, while any other value leaves it false.
        int tab_position = getIntent().getIntExtra("EXTRA_INTEGER", 0);
        isOffline = tab_position == 2;
        mTabHost.setCurrentTab(tab_position);
    }

    /**
     * 创建tabSpec
     *
     * @param tabHost       容器
     * @param tabName       选项卡名称
     * @param tabNameLayout 选项卡布局
     * @return 选项卡
     */
    private TabHost.TabSpec createTabSpec(TabHost tabHost, String tabName, int tabNameLayout) {
        View view = getLayoutInflater().inflate(tabNameLayout, null);
        return tabHost.newTabSpec(tabName).setIndicator(view);
    }


}

package com.solvovan.health.yhlibrary.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvovan.health.yhlibrary.utils.StatusBarUtil;

/**
 * 所有页面的基类：沉浸式（透明）状态栏，状态栏文字颜色由 isDark 决定，
 * onCreate 中调用 initView() 由子类加载布局。
 * 标题栏需要用 ScreenUtil.setStatusView 让出状态栏的高度。
 */
public class LibActivity extends AppCompatActivity {

    /**
     * 状态栏文字是否为深色（浅色背景的页面用 true）。需要在 super.onCreate 之前设置。
     */
    protected boolean isDark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        initView();
    }

    /**
     * 透明状态栏，并按 isDark 设置状态栏文字颜色；
     * 系统不支持深色文字时（6.0 以下）状态栏用半透明黑色，保证白色文字可见。
     */
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, isDark) && isDark) {
            StatusBarUtil.setStatusBarColor(this, 0x33000000);
        }
    }

    /**
     * 初始化界面（加载布局等），在 onCreate 中调用
     */
    protected void initView() {
    }
}

package com.android.solvovan.health.doctor.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.android.solvovan.health.doctor.utils.StatusBarUtil;

/**
 * Activity with a white status bar and dark status bar icons (on systems that cannot darken the
 * icons the bar is made dark instead).
 */
public class BaseSystemBarActivity extends AppCompatActivity {

    protected SolvovanYJ application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (SolvovanYJ) getApplication();
        if (StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        } else {
            StatusBarUtil.setStatusBarColor(this, 0xff030303);
        }
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}

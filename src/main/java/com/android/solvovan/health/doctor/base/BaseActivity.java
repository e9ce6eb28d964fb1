/*
 * Base activity that sets LibActivity's isDark flag before the superclass onCreate runs. It keeps
 * the application cast to SolvovanYJ for subclasses and logs each concrete activity class.
 * AppCompat's delegate is supplied by SkinAppCompatDelegateImpl.
 */
package com.android.solvovan.health.doctor.base;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.solvovan.health.yhlibrary.ui.LibActivity;

public class BaseActivity extends LibActivity {
    protected SolvovanYJ application;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isDark = true;
        super.onCreate(savedInstanceState);
        // The application class must be SolvovanYJ, or this cast throws.
        application = (SolvovanYJ) getApplication();
        Log.d("ActivityClass",getClass().toString());
    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this,this);
    }
}

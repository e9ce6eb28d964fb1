/*
 * Shows activity_scan_add_drug, and overrides getDelegate so AppCompat goes through
 * SkinAppCompatDelegateImpl instead of its default delegate.
 */
package com.android.solvovan.health.doctor.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.android.solvovan.health.doctor.R;

public class ScanAddDrugActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_add_drug);
    }

    @Override
    public AppCompatDelegate getDelegate() {
        // Each call asks SkinAppCompatDelegateImpl.get for the delegate, passing this activity as
        // both arguments.
        return SkinAppCompatDelegateImpl.get(this, this);
    }
}

/*
 * Connects the three view fields of FragmentClinicService to views in the given layout by ID, and
 * clears them again on unbind. Each lookup fails with an exception if the ID is missing or the
 * view has another type.
 */
package com.android.solvovan.health.doctor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentClinicService_ViewBinding implements Unbinder {
    private FragmentClinicService target;

    public FragmentClinicService_ViewBinding(FragmentClinicService target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
        target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FragmentClinicService target = this.target;
        // Because target is cleared first, a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartrefreshLayout = null;
        target.rl_no_data = null;
    }
}

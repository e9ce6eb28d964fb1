/*
 * Connects the three view fields of FragmentOrders to views in the given layout by ID, and clears
 * them again on unbind. A missing ID or a view of another type makes the lookup throw.
 */
package com.android.solvovan.health.doctor.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOrders_ViewBinding implements Unbinder {
    private FragmentOrders target;

    public FragmentOrders_ViewBinding(FragmentOrders target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentOrders target = this.target;
        // Because target is cleared before the fields, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartrefreshLayout = null;
        target.tv_nodata = null;
    }
}

/*
 * Binds ClinicPicSettingActivity's title, action bar and two photo grids from the given root view.
 * It also sends debounced clicks on the back control to onViewClicked. unbind clears those fields
 * and removes the listener, and it throws if called a second time.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.zhiduoxing.doctor.R;

public class ClinicPicSettingActivity_ViewBinding implements Unbinder {
    private ClinicPicSettingActivity target;

    private View llLeftView;

    public ClinicPicSettingActivity_ViewBinding(ClinicPicSettingActivity target) {
        // Uses the window's decor view as the search root, so the activity must set its content
        // view before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ClinicPicSettingActivity_ViewBinding(final ClinicPicSettingActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The action bar is used only as a plain View, so no type cast is needed.
        target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        View view;
        // The back control is used only as a click target. It is kept so that unbind can remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClinicPicSettingActivity target = this.target;
        // A null target means the bindings were already cleared, so the repeated call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.action_bar = null;
        target.recyclerView = null;
        target.recyclerView2 = null;

        // Removing the listener drops its reference to the activity.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
    }
}

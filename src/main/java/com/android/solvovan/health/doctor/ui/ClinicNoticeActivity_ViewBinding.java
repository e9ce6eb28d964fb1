/*
 * Connects a ClinicNoticeActivity to its views. The constructor finds each required view by id
 * under the given root and stores it in one of the activity's fields. It also gives three
 * clickable views debounced listeners, and all three call the activity's single onViewClicked
 * handler. Those three views are kept in this class so that unbind can remove their listeners.
 * unbind clears every bound field on the activity and removes the listeners, and a second call
 * throws.
 */
package com.android.solvovan.health.doctor.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvovan.zhiduoxing.doctor.R;

public class ClinicNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks this binding as already used.
     */
    private ClinicNoticeActivity target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    private View llTopView;
    private View llLeftView;
    private View fRightView;

    public ClinicNoticeActivity_ViewBinding(ClinicNoticeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ClinicNoticeActivity_ViewBinding(final ClinicNoticeActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_right, "field 'tvRight'", TextView.class);
        target.action_bar = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.action_bar, "field 'action_bar'");
        target.recyclerView = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMtitle = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_mtitle, "field 'tvMtitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        // This view is both stored in a field and clickable, so it is found once as a plain View
        // and then cast for the field.
        view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.ll_top, "field 'll_top' and method 'onViewClicked'");
        target.ll_top = Utils.castView(view, com.android.solvovan.health.doctor.R.id.ll_top, "field 'll_top'", LinearLayout.class);
        llTopView = view;
        // Debouncing ignores rapid repeated taps. onViewClicked gets the tapped view and can tell
        // the three sources apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.smartrefreshLayout = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.smartrefreshLayout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, com.android.solvovan.health.doctor.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // Used only as a click target, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClicked'");
        llLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.android.solvovan.health.doctor.R.id.f_right, "method 'onViewClicked'");
        fRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClinicNoticeActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.action_bar = null;
        target.recyclerView = null;
        target.tvMtitle = null;
        target.tvTime = null;
        target.ll_top = null;
        target.smartrefreshLayout = null;
        target.ll_bottom = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        llTopView.setOnClickListener(null);
        llTopView = null;

        llLeftView.setOnClickListener(null);
        llLeftView = null;
        fRightView.setOnClickListener(null);
        fRightView = null;
    }
}

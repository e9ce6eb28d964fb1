/*
 * Links FragmentRecord's three view fields to views in the given layout and clears them again. The
 * constructor looks up each view by id with findRequiredViewAsType, which throws when a view is
 * missing or has the wrong type. unbind sets the three fields back to null.
 */
package com.android.solvovan.health.doctor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRecord_ViewBinding implements Unbinder {
  private FragmentRecord target;

  public FragmentRecord_ViewBinding(FragmentRecord target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshLayout, "field 'smartrefreshLayout'", SmartRefreshLayout.class);
    target.ll_no_appointment = Utils.findRequiredViewAsType(source, R.id.ll_no_appointment, "field 'll_no_appointment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentRecord target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartrefreshLayout = null;
    target.ll_no_appointment = null;
  }
}

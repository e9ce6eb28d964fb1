/*
 * Connects SimpleCardFragment's recyclerView field to the view with id recyclerView when
 * constructed, and sets it back to null in unbind; unbind works once, and a second call throws.
 */
package com.android.solvovan.health.doctor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.solvovan.health.doctor.R;

/**
 * Binds SimpleCardFragment's suggestion list.
 */
public class SimpleCardFragment_ViewBinding implements Unbinder {
  private SimpleCardFragment target;

  public SimpleCardFragment_ViewBinding(SimpleCardFragment target, View source) {
    this.target = target;

    // Fails if source holds no such view or it is not a RecyclerView; the quoted field name goes
    // into that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimpleCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

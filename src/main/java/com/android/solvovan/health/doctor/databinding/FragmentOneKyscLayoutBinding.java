/*
 * Gives typed access to the views of the fragment_one_kysc_layout layout: a LinearLayout, a
 * RelativeLayout, two TextViews, five RoundAngleImageView images and a MyRecyclerView. Callers get
 * an instance in one of two ways. The inflate overloads build the view tree from that layout, and
 * the bind overloads wrap a tree that has already been inflated. Both routes end in
 * ViewDataBinding, which builds the implementation for this layout and passes the views it found
 * into the protected constructor. Every view field is final, so a reference read from it stays
 * valid for the life of the binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.widget.MyRecyclerView;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

public abstract class FragmentOneKyscLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageView ivImageky0;

  @NonNull
  public final RoundAngleImageView ivImageky1;

  @NonNull
  public final RoundAngleImageView ivImageky2;

  @NonNull
  public final RoundAngleImageView ivImageky3;

  @NonNull
  public final RoundAngleImageView ivImageky4;

  @NonNull
  public final LinearLayout llKyMall;

  @NonNull
  public final MyRecyclerView recyclerView4;

  @NonNull
  public final TextView tvKymore;

  @NonNull
  public final TextView tvKytitle;

  @NonNull
  public final RelativeLayout yhky;

  /**
   * Stores each view as it is passed in. The parameter order must match the order in which the
   * implementation casts entries of its bindings array. If it does not, views land in the wrong
   * fields or the casts throw ClassCastException.
   */
  protected FragmentOneKyscLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleImageView ivImageky0, RoundAngleImageView ivImageky1,
      RoundAngleImageView ivImageky2, RoundAngleImageView ivImageky3,
      RoundAngleImageView ivImageky4, LinearLayout llKyMall, MyRecyclerView recyclerView4,
      TextView tvKymore, TextView tvKytitle, RelativeLayout yhky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageky0 = ivImageky0;
    this.ivImageky1 = ivImageky1;
    this.ivImageky2 = ivImageky2;
    this.ivImageky3 = ivImageky3;
    this.ivImageky4 = ivImageky4;
    this.llKyMall = llKyMall;
    this.recyclerView4 = recyclerView4;
    this.tvKymore = tvKymore;
    this.tvKytitle = tvKytitle;
    this.yhky = yhky;
  }

  @NonNull
  public static FragmentOneKyscLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the DataBindingComponent that was set as the default through DataBindingUtil. That
    // value is null when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOneKyscLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_one_kysc_layout for the given parent. When attachToRoot is false,
    // the parent only supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<FragmentOneKyscLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_kysc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneKyscLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to take, so the inflated root gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOneKyscLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the tree comes back detached.
    return ViewDataBinding.<FragmentOneKyscLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_kysc_layout, null, false, component);
  }

  public static FragmentOneKyscLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The view is expected to be the root of a
    // tree built from fragment_one_kysc_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOneKyscLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the base class can choose the implementation for this layout.
    // The cast depends on that choice.
    return (FragmentOneKyscLayoutBinding)bind(component, view, R.layout.fragment_one_kysc_layout);
  }
}

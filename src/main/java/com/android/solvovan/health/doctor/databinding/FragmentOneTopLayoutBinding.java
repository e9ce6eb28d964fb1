/*
 * Exposes the four views of R.layout.fragment_one_top_layout as final fields set once by the
 * protected constructor. The four are a LinearLayout, a RelativeLayout, a RecyclerView and a
 * ViewPager. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The component-free variants fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;

public abstract class FragmentOneTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentOneTopLl;

  @NonNull
  public final RelativeLayout fragmentOneTopRl;

  @NonNull
  public final RecyclerView fragmentOneTopRv;

  @NonNull
  public final ViewPager fragmentOneTopVp;

  /**
   * Arguments follow field-name order, and the concrete subclass must match that order when it
   * passes views out of its slot array. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentOneTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentOneTopLl, RelativeLayout fragmentOneTopRl, RecyclerView fragmentOneTopRv,
      ViewPager fragmentOneTopVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneTopLl = fragmentOneTopLl;
    this.fragmentOneTopRl = fragmentOneTopRl;
    this.fragmentOneTopRv = fragmentOneTopRv;
    this.fragmentOneTopVp = fragmentOneTopVp;
  }

  /**
   * With attachToParent false, parent only supplies layout params, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}} if undecided.
   */
  @Deprecated
  @NonNull
  public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parented overloads end here, the single point where the layout id is given for
    // inflation with a container.
    return ViewDataBinding.<FragmentOneTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_top_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and no attachment, so the caller is responsible for
    // placing the root in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}}
   */
  @Deprecated
  @NonNull
  public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_top_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_one_top_layout hierarchy. The base bind
   * result is cast to this type in the two-argument overload.
   */
  public static FragmentOneTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #bind(View)}} if undecided.
   */
  @Deprecated
  public static FragmentOneTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneTopLayoutBinding)bind(component, view, R.layout.fragment_one_top_layout);
  }
}

/*
 * Holds direct references to the nine views of R.layout.fragment_one_tckj_layout, so callers reach
 * them as fields instead of looking each one up by id. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete instance
 * returned by those calls fills the fields once, through the protected constructor, and the
 * references do not change afterwards.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentOneTckjLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ivKjBottomLine;

  @NonNull
  public final ImageView ivTcSmallLogo;

  @NonNull
  public final RoundAngleImageView ivTop;

  @NonNull
  public final LinearLayout llExamineService;

  @NonNull
  public final MyRecyclerView recyclerView1;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvKjDes;

  @NonNull
  public final TextView tvKjname;

  @NonNull
  public final TextView tvTcSamllDes;

  /**
   * The view parameters follow field-name order, not layout order, and a subclass must pass them
   * in exactly this sequence. Several share a type, such as the three TextViews, so a swapped pair
   * would still compile but bind the wrong view. _localFieldCount is forwarded unchanged to the
   * base class, which uses it for observable-field tracking.
   */
  protected FragmentOneTckjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivKjBottomLine, ImageView ivTcSmallLogo, RoundAngleImageView ivTop,
      LinearLayout llExamineService, MyRecyclerView recyclerView1, RelativeLayout rlTop,
      TextView tvKjDes, TextView tvKjname, TextView tvTcSamllDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKjBottomLine = ivKjBottomLine;
    this.ivTcSmallLogo = ivTcSmallLogo;
    this.ivTop = ivTop;
    this.llExamineService = llExamineService;
    this.recyclerView1 = recyclerView1;
    this.rlTop = rlTop;
    this.tvKjDes = tvKjDes;
    this.tvKjname = tvKjname;
    this.tvTcSamllDes = tvTcSamllDes;
  }

  /**
   * A non-null parent lets the inflater build layout params from it. With attachToParent true, the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static FragmentOneTckjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}} if undecided.
   */
  @Deprecated
  @NonNull
  public static FragmentOneTckjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parented overloads end here, so this is the one place the layout id is fixed for
    // inflation with a container.
    return ViewDataBinding.<FragmentOneTckjLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_tckj_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOneTckjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attachment.
    // The root therefore gets no layout params until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}}
   */
  @Deprecated
  @NonNull
  public static FragmentOneTckjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTckjLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_tckj_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_one_tckj_layout hierarchy. The two-argument
   * overload casts the base bind result to this type, so a binding of another layout would fail
   * that cast.
   */
  public static FragmentOneTckjLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #bind(View)}} if undecided.
   */
  @Deprecated
  public static FragmentOneTckjLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOneTckjLayoutBinding)bind(component, view, R.layout.fragment_one_tckj_layout);
  }
}

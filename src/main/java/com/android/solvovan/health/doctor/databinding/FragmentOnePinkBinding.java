/*
 * Gives typed access to the views of fragment_one_pink and holds one bindable variable of type
 * FragmentOnePinkEvent. The views include an image and a swipe-refresh layout that wraps a
 * MyScrollView. There is also a top bar with a search text, a scan image inside a frame, and
 * message and message-point images. Instances come from the inflate or bind overloads, which end
 * in ViewDataBinding, and the found views are passed into the protected constructor. The event
 * variable is set through the implementation's setter or through setVariable, and is read back
 * with getFragmentOneEvent.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.FragmentOnePinkEvent;
import com.android.solvovan.health.doctor.widget.MyScrollView;

public abstract class FragmentOnePinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentOneBg;

  @NonNull
  public final LinearLayout fragmentOneNewLayout;

  @NonNull
  public final SwipeRefreshLayout fragmentOneSrLayout;

  @NonNull
  public final MyScrollView fragmentOneSv;

  @NonNull
  public final View fragmentOneTop;

  @NonNull
  public final View fragmentTwoBg;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMsgPoint;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View llTopBg;

  @NonNull
  public final RelativeLayout mainRightRl;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the FragmentOnePinkEvent value. It is null until setFragmentOneEvent or setVariable
   * stores one, and only the implementation writes it.
   */
  @Bindable
  protected FragmentOnePinkEvent mFragmentOneEvent;

  /**
   * Takes the views in the same order that the implementation casts its bindings entries. A
   * mismatch would put views in the wrong fields or make a cast throw.
   */
  protected FragmentOnePinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentOneBg, LinearLayout fragmentOneNewLayout,
      SwipeRefreshLayout fragmentOneSrLayout, MyScrollView fragmentOneSv, View fragmentOneTop,
      View fragmentTwoBg, ImageView imgMessage, ImageView imgMsgPoint, ImageView imgScan,
      LinearLayout llTop, View llTopBg, RelativeLayout mainRightRl, FrameLayout scanLayout,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneBg = fragmentOneBg;
    this.fragmentOneNewLayout = fragmentOneNewLayout;
    this.fragmentOneSrLayout = fragmentOneSrLayout;
    this.fragmentOneSv = fragmentOneSv;
    this.fragmentOneTop = fragmentOneTop;
    this.fragmentTwoBg = fragmentTwoBg;
    this.imgMessage = imgMessage;
    this.imgMsgPoint = imgMsgPoint;
    this.imgScan = imgScan;
    this.llTop = llTop;
    this.llTopBg = llTopBg;
    this.mainRightRl = mainRightRl;
    this.scanLayout = scanLayout;
    this.tvSearch = tvSearch;
  }

  /**
   * Abstract here, so the implementation decides what happens besides storing the value.
   */
  public abstract void setFragmentOneEvent(@Nullable FragmentOnePinkEvent fragmentOneEvent);

  @Nullable
  public FragmentOnePinkEvent getFragmentOneEvent() {
    return mFragmentOneEvent;
  }

  @NonNull
  public static FragmentOnePinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as the default through DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnePinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_one_pink. When attachToRoot is false, root only supplies layout
    // parameters and the tree is not added to it.
    return ViewDataBinding.<FragmentOnePinkBinding>inflateInternal(inflater, R.layout.fragment_one_pink, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnePinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnePinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so nothing is attached.
    return ViewDataBinding.<FragmentOnePinkBinding>inflateInternal(inflater, R.layout.fragment_one_pink, null, false, component);
  }

  public static FragmentOnePinkBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, which is expected to be the root of a
    // fragment_one_pink tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnePinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the matching implementation; the cast
    // relies on it.
    return (FragmentOnePinkBinding)bind(component, view, R.layout.fragment_one_pink);
  }
}

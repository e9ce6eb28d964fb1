/*
 * Gives typed access to the two views of fragment_one_news_layout: a MyListView and a
 * LinearLayout. The inflate overloads build the tree from that layout, and the bind overloads wrap
 * a tree that already exists. Every path ends in ViewDataBinding, which builds the implementation
 * and passes the found views into the protected constructor.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.widget.MyListView;

public abstract class FragmentOneNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyListView fragmentOneNews;

  @NonNull
  public final LinearLayout information;

  /**
   * Stores the list view and the layout in the order that the implementation's constructor passes
   * them. Both fields are final and set only here.
   */
  protected FragmentOneNewsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyListView fragmentOneNews, LinearLayout information) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneNews = fragmentOneNews;
    this.information = information;
  }

  @NonNull
  public static FragmentOneNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as the default through DataBindingUtil. It is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOneNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_one_news_layout. When attachToRoot is false, root only supplies
    // layout parameters and the tree is not added to it.
    return ViewDataBinding.<FragmentOneNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_news_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and has no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOneNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentOneNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_news_layout, null, false, component);
  }

  public static FragmentOneNewsLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which is expected to be the root of a
    // fragment_one_news_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOneNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can choose the matching implementation; the cast
    // depends on that choice.
    return (FragmentOneNewsLayoutBinding)bind(component, view, R.layout.fragment_one_news_layout);
  }
}

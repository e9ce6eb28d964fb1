/*
 * Gives typed access to the views of fragment_one_recommended_layout. These are a TextView, two
 * MyRecyclerView lists, and the root LinearLayout that contains them. The inflate overloads build
 * the tree from the layout, and the bind overloads wrap one that already exists. Both end in
 * ViewDataBinding, which builds the implementation and passes the found views into the protected
 * constructor.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.widget.MyRecyclerView;

public abstract class FragmentOneRecommendedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView fragmentOneRecommendedLayoutContentRv;

  @NonNull
  public final LinearLayout fragmentOneRecommendedLayoutLl;

  @NonNull
  public final MyRecyclerView fragmentOneRecommendedLayoutTopRv;

  @NonNull
  public final TextView fragmentOneRecommendedLayoutTv;

  /**
   * Stores the views in the order the implementation passes them. In that order, the content list
   * comes first and the root LinearLayout second.
   */
  protected FragmentOneRecommendedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRecyclerView fragmentOneRecommendedLayoutContentRv,
      LinearLayout fragmentOneRecommendedLayoutLl, MyRecyclerView fragmentOneRecommendedLayoutTopRv,
      TextView fragmentOneRecommendedLayoutTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentOneRecommendedLayoutContentRv = fragmentOneRecommendedLayoutContentRv;
    this.fragmentOneRecommendedLayoutLl = fragmentOneRecommendedLayoutLl;
    this.fragmentOneRecommendedLayoutTopRv = fragmentOneRecommendedLayoutTopRv;
    this.fragmentOneRecommendedLayoutTv = fragmentOneRecommendedLayoutTv;
  }

  @NonNull
  public static FragmentOneRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOneRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_one_recommended_layout. When attachToRoot is false, root only
    // supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<FragmentOneRecommendedLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_recommended_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOneRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so nothing is attached.
    return ViewDataBinding.<FragmentOneRecommendedLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_recommended_layout, null, false, component);
  }

  public static FragmentOneRecommendedLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which is expected to be the root of a
    // fragment_one_recommended_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOneRecommendedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can choose the matching implementation; the cast
    // relies on that choice.
    return (FragmentOneRecommendedLayoutBinding)bind(component, view, R.layout.fragment_one_recommended_layout);
  }
}

/*
 * Binds the six views of R.layout.fragment_one_zyjy_layout to final fields. These are a CardView,
 * a RoundAngleImageView, an ImageView, two MyRecyclerViews and a TextView. The protected
 * constructor sets each field once. The inflate and bind overloads all resolve the layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.widget.MyRecyclerView;
import com.bigman.wmzx.customcardview.library.CardView;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

public abstract class FragmentOneZyjyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvProfessionExamine;

  @NonNull
  public final RoundAngleImageView ivTop;

  @NonNull
  public final ImageView ivZyjySmallLogo;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyRecyclerView recyclerView2;

  @NonNull
  public final TextView tvZyjySamllDes;

  /**
   * Parameters follow field-name order, and a subclass must pass its views in this exact sequence.
   * recyclerView and recyclerView2 share the MyRecyclerView type, so swapping them compiles but
   * exchanges the two lists. _localFieldCount goes to the base class unchanged.
   */
  protected FragmentOneZyjyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvProfessionExamine, RoundAngleImageView ivTop, ImageView ivZyjySmallLogo,
      MyRecyclerView recyclerView, MyRecyclerView recyclerView2, TextView tvZyjySamllDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfessionExamine = cvProfessionExamine;
    this.ivTop = ivTop;
    this.ivZyjySmallLogo = ivZyjySmallLogo;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvZyjySamllDes = tvZyjySamllDes;
  }

  /**
   * A non-null parent supplies layout params, and attachToParent true also adds the root to that
   * parent.
   */
  @NonNull
  public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}} if undecided.
   */
  @Deprecated
  @NonNull
  public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parented inflate overloads end here, the one place the layout id is named for inflation
    // with a container.
    return ViewDataBinding.<FragmentOneZyjyLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zyjy_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}}
   */
  @Deprecated
  @NonNull
  public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root carries no container layout params until the caller attaches it.
    return ViewDataBinding.<FragmentOneZyjyLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zyjy_layout, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_one_zyjy_layout hierarchy. The result is
   * cast to this type by the two-argument overload.
   */
  public static FragmentOneZyjyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #bind(View)}} if undecided.
   */
  @Deprecated
  public static FragmentOneZyjyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id to the base bind ties the view to this layout's binding, so a binding
    // of another layout fails this cast.
    return (FragmentOneZyjyLayoutBinding)bind(component, view, R.layout.fragment_one_zyjy_layout);
  }
}

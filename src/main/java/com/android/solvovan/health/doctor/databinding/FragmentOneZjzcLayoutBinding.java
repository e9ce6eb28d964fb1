/*
 * Gives field access to the 27 views of R.layout.fragment_one_zjzc_layout. These include three
 * parallel sets of LinearLayout, CircleImageView and TextView with suffixes 1 to 3, two
 * ViewFlippers, and several RelativeLayout containers. The protected constructor assigns every
 * field exactly once. The inflate and bind overloads resolve the layout through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() supplied where the caller gives no component. The subclass
 * that receives the views from the inflated hierarchy is the only path into the constructor.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public abstract class FragmentOneZjzcLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickdoctor1;

  @NonNull
  public final LinearLayout clickdoctor2;

  @NonNull
  public final LinearLayout clickdoctor3;

  @NonNull
  public final ImageView ivBgjd;

  @NonNull
  public final CircleImageView ivDoctor1;

  @NonNull
  public final CircleImageView ivDoctor2;

  @NonNull
  public final CircleImageView ivDoctor3;

  @NonNull
  public final ImageView ivZnzd;

  @NonNull
  public final ImageView ivZzcx;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpert;

  @NonNull
  public final RelativeLayout reportUnscramble;

  @NonNull
  public final RelativeLayout rlViewfli;

  @NonNull
  public final RelativeLayout rlZjzc;

  @NonNull
  public final RelativeLayout smartDiagnose;

  @NonNull
  public final RelativeLayout symptomQuery;

  @NonNull
  public final TextView tvDoctor1;

  @NonNull
  public final TextView tvDoctor2;

  @NonNull
  public final TextView tvDoctor3;

  @NonNull
  public final TextView tvExpert1;

  @NonNull
  public final TextView tvExpert3;

  @NonNull
  public final TextView tvKymore;

  @NonNull
  public final TextView tvZjTitle;

  @NonNull
  public final View vRedPoint;

  @NonNull
  public final ViewFlipper vfBgjd;

  @NonNull
  public final View viewPoint;

  @NonNull
  public final ViewFlipper viewfli;

  /**
   * The 27 view parameters follow field-name order, and a subclass must supply them in exactly
   * this order. Many share a type, for example the three CircleImageViews and seven TextViews, so
   * a misordered call still compiles but points a field at the wrong view. _localFieldCount is
   * passed straight to the base class.
   */
  protected FragmentOneZjzcLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickdoctor1, LinearLayout clickdoctor2, LinearLayout clickdoctor3,
      ImageView ivBgjd, CircleImageView ivDoctor1, CircleImageView ivDoctor2,
      CircleImageView ivDoctor3, ImageView ivZnzd, ImageView ivZzcx, LinearLayout llBottom,
      LinearLayout llExpert, RelativeLayout reportUnscramble, RelativeLayout rlViewfli,
      RelativeLayout rlZjzc, RelativeLayout smartDiagnose, RelativeLayout symptomQuery,
      TextView tvDoctor1, TextView tvDoctor2, TextView tvDoctor3, TextView tvExpert1,
      TextView tvExpert3, TextView tvKymore, TextView tvZjTitle, View vRedPoint, ViewFlipper vfBgjd,
      View viewPoint, ViewFlipper viewfli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickdoctor1 = clickdoctor1;
    this.clickdoctor2 = clickdoctor2;
    this.clickdoctor3 = clickdoctor3;
    this.ivBgjd = ivBgjd;
    this.ivDoctor1 = ivDoctor1;
    this.ivDoctor2 = ivDoctor2;
    this.ivDoctor3 = ivDoctor3;
    this.ivZnzd = ivZnzd;
    this.ivZzcx = ivZzcx;
    this.llBottom = llBottom;
    this.llExpert = llExpert;
    this.reportUnscramble = reportUnscramble;
    this.rlViewfli = rlViewfli;
    this.rlZjzc = rlZjzc;
    this.smartDiagnose = smartDiagnose;
    this.symptomQuery = symptomQuery;
    this.tvDoctor1 = tvDoctor1;
    this.tvDoctor2 = tvDoctor2;
    this.tvDoctor3 = tvDoctor3;
    this.tvExpert1 = tvExpert1;
    this.tvExpert3 = tvExpert3;
    this.tvKymore = tvKymore;
    this.tvZjTitle = tvZjTitle;
    this.vRedPoint = vRedPoint;
    this.vfBgjd = vfBgjd;
    this.viewPoint = viewPoint;
    this.viewfli = viewfli;
  }

  @NonNull
  public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component. A non-null parent provides layout params, and attachToParent
    // true also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}} if undecided.
   */
  @Deprecated
  @NonNull
  public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every parented inflate ends here, so this call alone decides which layout resource is used
    // with a container.
    return ViewDataBinding.<FragmentOneZjzcLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zjzc_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and no attachment,
    // leaving the root without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #inflate(LayoutInflater,
   * ViewGroup, boolean)}}
   */
  @Deprecated
  @NonNull
  public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the returned root stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentOneZjzcLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zjzc_layout, null, false, component);
  }

  /**
   * The view should be the root of a fragment_one_zjzc_layout hierarchy. The two-argument overload
   * casts the base bind result to this type, so a binding of another layout fails that cast.
   */
  public static FragmentOneZjzcLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use @{{@link #bind(View)}} if undecided.
   */
  @Deprecated
  public static FragmentOneZjzcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed to the base bind so the view is bound against this layout's binding.
    return (FragmentOneZjzcLayoutBinding)bind(component, view, R.layout.fragment_one_zjzc_layout);
  }
}

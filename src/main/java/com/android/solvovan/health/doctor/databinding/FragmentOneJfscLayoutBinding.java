/*
 * Holds final references to the fifteen views of the fragment_one_jfsc_layout layout: three
 * LinearLayouts, one RelativeLayout, six ImageViews and five TextViews. It also offers static
 * inflate and bind factories for that layout. Subclasses pass the views to the protected
 * constructor in its parameter order, which follows the field names in character order rather than
 * layout order, so integralPriceOne comes before integralmall. The short factory overloads add
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.fragment_one_jfsc_layout.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public abstract class FragmentOneJfscLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout cardIntegralMall;
    @NonNull
    public final android.widget.TextView integralPriceOne;
    @NonNull
    public final android.widget.TextView integralPriceTwo;
    @NonNull
    public final android.widget.RelativeLayout integralmall;
    @NonNull
    public final android.widget.LinearLayout integralone;
    @NonNull
    public final android.widget.LinearLayout integraltwo;
    @NonNull
    public final android.widget.ImageView ivIntegralFive;
    @NonNull
    public final android.widget.ImageView ivIntegralFour;
    @NonNull
    public final android.widget.ImageView ivIntegralOne;
    @NonNull
    public final android.widget.ImageView ivIntegralSix;
    @NonNull
    public final android.widget.ImageView ivIntegralThree;
    @NonNull
    public final android.widget.ImageView ivIntegralTwo;
    @NonNull
    public final android.widget.TextView tvIntegralOne;
    @NonNull
    public final android.widget.TextView tvIntegralTwo;
    /**
     * The id behind this field comes from com.solvovan.zhiduoxing.doctor, unlike the other ids. If it
     * does not match the view in the layout, the field is null.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    protected FragmentOneJfscLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout cardIntegralMall, android.widget.TextView integralPriceOne, android.widget.TextView integralPriceTwo, android.widget.RelativeLayout integralmall, android.widget.LinearLayout integralone, android.widget.LinearLayout integraltwo, android.widget.ImageView ivIntegralFive, android.widget.ImageView ivIntegralFour, android.widget.ImageView ivIntegralOne, android.widget.ImageView ivIntegralSix, android.widget.ImageView ivIntegralThree, android.widget.ImageView ivIntegralTwo, android.widget.TextView tvIntegralOne, android.widget.TextView tvIntegralTwo, android.widget.TextView tvTitle) {
        // The base class receives the component, root and local field count first. The views are
        // then stored as given, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardIntegralMall = cardIntegralMall;
        this.integralPriceOne = integralPriceOne;
        this.integralPriceTwo = integralPriceTwo;
        this.integralmall = integralmall;
        this.integralone = integralone;
        this.integraltwo = integraltwo;
        this.ivIntegralFive = ivIntegralFive;
        this.ivIntegralFour = ivIntegralFour;
        this.ivIntegralOne = ivIntegralOne;
        this.ivIntegralSix = ivIntegralSix;
        this.ivIntegralThree = ivIntegralThree;
        this.ivIntegralTwo = ivIntegralTwo;
        this.tvIntegralOne = tvIntegralOne;
        this.tvIntegralTwo = tvIntegralTwo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentOneJfscLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null if none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJfscLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the new view is
        // added to it, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_jfsc_layout, root, attachToRoot
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneJfscLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJfscLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_jfsc_layout, null, false
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneJfscLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJfscLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base-class result, so the view must belong to this layout's binding class.
        return (FragmentOneJfscLayoutBinding) bind(bindingComponent, view, R.layout.fragment_one_jfsc_layout);
    }
}

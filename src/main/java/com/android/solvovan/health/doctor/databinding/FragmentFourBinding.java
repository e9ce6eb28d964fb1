/*
 * Abstract base for the `fragment_four` layout binding. It holds final references to the layout's
 * views and one bindable event field. Its static `inflate` and `bind` factories all use the layout
 * id `R.layout.fragment_four`. Calls that give no component use
 * `DataBindingUtil.getDefaultComponent()`. A concrete subclass supplies the constructor arguments
 * and implements `setFragmentFourEvent`.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.FragmentFourEvent;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

/**
 * Callers reach the views through these public fields and set the event through the abstract
 * setter; the layout's binding logic lives in the subclass.
 */
public abstract class FragmentFourBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned exactly once, in the constructor, from the view the
     * subclass found in the inflated tree.
     */
    @NonNull
    public final TextView fragmentFourCouponsBag;
    @NonNull
    public final RoundAngleImageView fragmentFourIcon;
    @NonNull
    public final RelativeLayout fragmentFourInsuranceRl;
    @NonNull
    public final View fragmentFourInsuranceView;
    @NonNull
    public final TextView fragmentFourName;
    @NonNull
    public final TextView fragmentFourPhone;
    @NonNull
    public final TextView fragmentFourScore;
    @NonNull
    public final TextView fragmentFourTitle;
    @NonNull
    public final RelativeLayout fragmentFourVpRl;
    @NonNull
    public final ViewPager fragmentFourVpTop;
    @NonNull
    public final LinearLayout fragmentFourVpTopLl;
    @NonNull
    public final TextView fragmentFourWallet;
    @NonNull
    public final View fragmentOneTop;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivRight1;
    @NonNull
    public final ImageView ivVipIdentify;
    @NonNull
    public final ImageView ivVipIdentify2;
    @NonNull
    public final ImageView ivVipIdentify3;
    @NonNull
    public final View lineCenterOrder;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout mainRightMessage;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final ImageView msgRightPoint;
    @NonNull
    public final RelativeLayout rlCenterOrder;
    @NonNull
    public final RelativeLayout rlVipIdentify3;
    @NonNull
    public final TextView tvDess;
    @NonNull
    public final TextView tvDoctor;
    /**
     * Protected, so the subclass setter can write it; it stays null until a value is set.
     */
    @Bindable
    protected FragmentFourEvent mFragmentFourEvent;

    /**
     * The view arguments come in the same order as the fields. `_localFieldCount` goes to
     * `ViewDataBinding`, which uses it to size its slots for observed fields.
     */
    protected FragmentFourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView fragmentFourCouponsBag
        , RoundAngleImageView fragmentFourIcon
        , RelativeLayout fragmentFourInsuranceRl
        , View fragmentFourInsuranceView
        , TextView fragmentFourName
        , TextView fragmentFourPhone
        , TextView fragmentFourScore
        , TextView fragmentFourTitle
        , RelativeLayout fragmentFourVpRl
        , ViewPager fragmentFourVpTop
        , LinearLayout fragmentFourVpTopLl
        , TextView fragmentFourWallet
        , View fragmentOneTop
        , ImageView ivMsg
        , ImageView ivRight1
        , ImageView ivVipIdentify
        , ImageView ivVipIdentify2
        , ImageView ivVipIdentify3
        , View lineCenterOrder
        , LinearLayout llTop
        , RelativeLayout mainRightMessage
        , TextView mainTitle
        , ImageView msgRightPoint
        , RelativeLayout rlCenterOrder
        , RelativeLayout rlVipIdentify3
        , TextView tvDess
        , TextView tvDoctor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentFourCouponsBag = fragmentFourCouponsBag;
        this.fragmentFourIcon = fragmentFourIcon;
        this.fragmentFourInsuranceRl = fragmentFourInsuranceRl;
        this.fragmentFourInsuranceView = fragmentFourInsuranceView;
        this.fragmentFourName = fragmentFourName;
        this.fragmentFourPhone = fragmentFourPhone;
        this.fragmentFourScore = fragmentFourScore;
        this.fragmentFourTitle = fragmentFourTitle;
        this.fragmentFourVpRl = fragmentFourVpRl;
        this.fragmentFourVpTop = fragmentFourVpTop;
        this.fragmentFourVpTopLl = fragmentFourVpTopLl;
        this.fragmentFourWallet = fragmentFourWallet;
        this.fragmentOneTop = fragmentOneTop;
        this.ivMsg = ivMsg;
        this.ivRight1 = ivRight1;
        this.ivVipIdentify = ivVipIdentify;
        this.ivVipIdentify2 = ivVipIdentify2;
        this.ivVipIdentify3 = ivVipIdentify3;
        this.lineCenterOrder = lineCenterOrder;
        this.llTop = llTop;
        this.mainRightMessage = mainRightMessage;
        this.mainTitle = mainTitle;
        this.msgRightPoint = msgRightPoint;
        this.rlCenterOrder = rlCenterOrder;
        this.rlVipIdentify3 = rlVipIdentify3;
        this.tvDess = tvDess;
        this.tvDoctor = tvDoctor;
    }

    /**
     * Subclasses store the event in `mFragmentFourEvent` and schedule a rebind; a null event is
     * allowed.
     */
    public abstract void setFragmentFourEvent(@Nullable FragmentFourEvent FragmentFourEvent);
    @Nullable
    public FragmentFourEvent getFragmentFourEvent() {
        return mFragmentFourEvent;
    }

    @NonNull
    public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates `fragment_four` into `root`. It attaches the result only when
        // `attachToRoot` is true and returns the binding for the new view.
        return ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, R.layout.fragment_four, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with `attachToRoot` false means no parent layout params are applied to the
        // new root view.
        return ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, R.layout.fragment_four, null, false, component);
    }

    public static FragmentFourBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated from `fragment_four`, rather than inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentFourBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding by layout id and returns it as a general
        // `ViewDataBinding`, so the result is cast to this type here.
        return (FragmentFourBinding)bind(component, view, R.layout.fragment_four);
    }
}

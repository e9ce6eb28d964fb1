/*
 * Gives typed access to the fourteen views of the double12_activity_layout_fragment_one layout and
 * offers static factories that either inflate that layout or wrap a root that was already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout resource. The concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final field. The layout declares no bindable variables,
 * so after construction the binding only holds view references.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public abstract class Double12ActivityLayoutFragmentOneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView double12ActivityBalanceBg;

    @NonNull
    public final LinearLayout double12ActivityBgLayout;

    @NonNull
    public final LinearLayout double12ActivityLimitTimeDiscountContent;

    @NonNull
    public final LinearLayout double12ActivityLimitTimeDiscountLl;

    @NonNull
    public final ImageView double12ActivityLimitTimeDiscountTop;

    @NonNull
    public final TextView double12ActivityLuckyDrawDescription;

    @NonNull
    public final ImageView double12ActivityLuckyDrawIcon;

    @NonNull
    public final ImageView double12ActivityLuckyDrawIcon2;

    @NonNull
    public final LinearLayout double12ActivityLuckyDrawLl;

    @NonNull
    public final TextView double12ActivityLuckyDrawSum;

    @NonNull
    public final LinearLayout double12ActivityNewbornZoneContent;

    @NonNull
    public final LinearLayout double12ActivityNewbornZoneLl;

    @NonNull
    public final ImageView double12ActivityNewbornZoneTop;

    /**
     * Root view of the layout; the subclass fills it from slot 0 of the mapped bindings rather
     * than through an id lookup.
     */
    @NonNull
    public final LinearLayout llActivity;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, and the concrete
     * subclass passes 0 because nothing in this layout is observed. Each view argument is stored
     * as given, so the view fields stay fixed for the life of the binding.
     */
    protected Double12ActivityLayoutFragmentOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView double12ActivityBalanceBg, LinearLayout double12ActivityBgLayout,
            LinearLayout double12ActivityLimitTimeDiscountContent, LinearLayout double12ActivityLimitTimeDiscountLl,
            ImageView double12ActivityLimitTimeDiscountTop, TextView double12ActivityLuckyDrawDescription,
            ImageView double12ActivityLuckyDrawIcon, ImageView double12ActivityLuckyDrawIcon2,
            LinearLayout double12ActivityLuckyDrawLl, TextView double12ActivityLuckyDrawSum,
            LinearLayout double12ActivityNewbornZoneContent, LinearLayout double12ActivityNewbornZoneLl,
            ImageView double12ActivityNewbornZoneTop, LinearLayout llActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.double12ActivityBalanceBg = double12ActivityBalanceBg;
        this.double12ActivityBgLayout = double12ActivityBgLayout;
        this.double12ActivityLimitTimeDiscountContent = double12ActivityLimitTimeDiscountContent;
        this.double12ActivityLimitTimeDiscountLl = double12ActivityLimitTimeDiscountLl;
        this.double12ActivityLimitTimeDiscountTop = double12ActivityLimitTimeDiscountTop;
        this.double12ActivityLuckyDrawDescription = double12ActivityLuckyDrawDescription;
        this.double12ActivityLuckyDrawIcon = double12ActivityLuckyDrawIcon;
        this.double12ActivityLuckyDrawIcon2 = double12ActivityLuckyDrawIcon2;
        this.double12ActivityLuckyDrawLl = double12ActivityLuckyDrawLl;
        this.double12ActivityLuckyDrawSum = double12ActivityLuckyDrawSum;
        this.double12ActivityNewbornZoneContent = double12ActivityNewbornZoneContent;
        this.double12ActivityNewbornZoneLl = double12ActivityNewbornZoneLl;
        this.double12ActivityNewbornZoneTop = double12ActivityNewbornZoneTop;
        this.llActivity = llActivity;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
     * only supplies layout parameters for the inflated root and the root is not added to it.
     */
    @NonNull
    public static Double12ActivityLayoutFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Double12ActivityLayoutFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Double12ActivityLayoutFragmentOneBinding>inflateInternal(inflater, R.layout.double12_activity_layout_fragment_one, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false. The root gets no layout parameters from a
     * container and is not attached anywhere, so the caller must add getRoot() itself.
     */
    @NonNull
    public static Double12ActivityLayoutFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Double12ActivityLayoutFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<Double12ActivityLayoutFragmentOneBinding>inflateInternal(inflater, R.layout.double12_activity_layout_fragment_one, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from double12_activity_layout_fragment_one. The view
     * must be that layout's root, because the layout id decides which binding class the library
     * builds.
     */
    public static Double12ActivityLayoutFragmentOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static Double12ActivityLayoutFragmentOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding for this same layout id.
        return (Double12ActivityLayoutFragmentOneBinding)bind(component, view, R.layout.double12_activity_layout_fragment_one);
    }
}

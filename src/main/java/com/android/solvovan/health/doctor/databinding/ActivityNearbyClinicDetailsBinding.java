/*
 * Defines the typed binding for the activity_nearby_clinic_details layout. It holds the views of
 * that layout, including several list views, a tag flow layout and an included action bar binding.
 * It also declares four bindable variables (left text, left id, right id and a
 * NearbyClinicDetailEvent), with getters here and abstract setters that a concrete binding
 * implements. Static inflate and bind factories all resolve to the same layout resource and cast
 * the result to this type. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNearbyClinicDetailsBinding extends ViewDataBinding {

    /**
     * The subclass constructor passes each view already cast to its type, and this constructor
     * only stores them.
     */
    protected ActivityNearbyClinicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar, android.widget.TextView nearbyClinicCollectDesc, com.android.solvovan.health.doctor.widget.MyListView nearbyClinicCollectDoctor, android.widget.TextView nearbyClinicDetailsAddress, android.widget.TextView nearbyClinicDetailsBusiness, android.widget.TextView nearbyClinicDetailsDesc, android.widget.ImageView nearbyClinicDetailsDescIv, android.widget.LinearLayout nearbyClinicDetailsDescLl, android.widget.TextView nearbyClinicDetailsDescTv, android.widget.TextView nearbyClinicDetailsDistance, com.android.solvovan.health.doctor.widget.MyListView nearbyClinicDetailsDoctor, android.widget.ImageView nearbyClinicDetailsIcon, com.android.solvovan.health.doctor.widget.MyListView nearbyClinicDetailsListview, android.widget.TextView nearbyClinicDetailsName, android.widget.TextView nearbyClinicDetailsSum, com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout nearbyClinicDetailsTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the included action bar as a child binding of this one.
        setContainedBinding(this.actionBar);
        this.nearbyClinicCollectDesc = nearbyClinicCollectDesc;
        this.nearbyClinicCollectDoctor = nearbyClinicCollectDoctor;
        this.nearbyClinicDetailsAddress = nearbyClinicDetailsAddress;
        this.nearbyClinicDetailsBusiness = nearbyClinicDetailsBusiness;
        this.nearbyClinicDetailsDesc = nearbyClinicDetailsDesc;
        this.nearbyClinicDetailsDescIv = nearbyClinicDetailsDescIv;
        this.nearbyClinicDetailsDescLl = nearbyClinicDetailsDescLl;
        this.nearbyClinicDetailsDescTv = nearbyClinicDetailsDescTv;
        this.nearbyClinicDetailsDistance = nearbyClinicDetailsDistance;
        this.nearbyClinicDetailsDoctor = nearbyClinicDetailsDoctor;
        this.nearbyClinicDetailsIcon = nearbyClinicDetailsIcon;
        this.nearbyClinicDetailsListview = nearbyClinicDetailsListview;
        this.nearbyClinicDetailsName = nearbyClinicDetailsName;
        this.nearbyClinicDetailsSum = nearbyClinicDetailsSum;
        this.nearbyClinicDetailsTags = nearbyClinicDetailsTags;
    }

    /**
     * The fields are final and public, so callers reach views directly without findViewById.
     */
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding actionBar;
    public final android.widget.TextView nearbyClinicCollectDesc;
    public final com.android.solvovan.health.doctor.widget.MyListView nearbyClinicCollectDoctor;
    public final android.widget.TextView nearbyClinicDetailsAddress;
    public final android.widget.TextView nearbyClinicDetailsBusiness;
    public final android.widget.TextView nearbyClinicDetailsDesc;
    public final android.widget.ImageView nearbyClinicDetailsDescIv;
    public final android.widget.LinearLayout nearbyClinicDetailsDescLl;
    public final android.widget.TextView nearbyClinicDetailsDescTv;
    public final android.widget.TextView nearbyClinicDetailsDistance;
    public final com.android.solvovan.health.doctor.widget.MyListView nearbyClinicDetailsDoctor;
    public final android.widget.ImageView nearbyClinicDetailsIcon;
    public final com.android.solvovan.health.doctor.widget.MyListView nearbyClinicDetailsListview;
    public final android.widget.TextView nearbyClinicDetailsName;
    public final android.widget.TextView nearbyClinicDetailsSum;
    public final com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout nearbyClinicDetailsTags;
    /**
     * The bindable values are protected so a subclass's setters can write them. The getters below
     * return them unchanged and can return null for the two object-typed values.
     */
    @Bindable
    protected java.lang.String mLeftTxt;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected int mRightID;
    @Bindable
    protected com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent mNearbyClinicDetailEvent;

    /**
     * The setters are abstract so a subclass can record the change and schedule a rebind.
     */
    public abstract void setLeftTxt(@Nullable java.lang.String LeftTxt);
    @Nullable
    public java.lang.String getLeftTxt() {
        return mLeftTxt;
    }
    public abstract void setLeftID(int LeftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setRightID(int RightID);
    public int getRightID() {
        return mRightID;
    }
    public abstract void setNearbyClinicDetailEvent(@Nullable com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent NearbyClinicDetailEvent);
    @Nullable
    public com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent getNearbyClinicDetailEvent() {
        return mNearbyClinicDetailEvent;
    }

    @NonNull
    public static ActivityNearbyClinicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNearbyClinicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_nearby_clinic_details under the given parent and casts the result to
        // this binding type.
        return (ActivityNearbyClinicDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_nearby_clinic_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNearbyClinicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNearbyClinicDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is returned without being attached
        // anywhere.
        return (ActivityNearbyClinicDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.android.solvovan.health.doctor.R.layout.activity_nearby_clinic_details, null, false, component);
    }
    public static ActivityNearbyClinicDetailsBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNearbyClinicDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_nearby_clinic_details
        // and casts it to this type.
        return (ActivityNearbyClinicDetailsBinding)bind(component, view, com.android.solvovan.health.doctor.R.layout.activity_nearby_clinic_details);
    }
}

/*
 * Declares the typed views and bindable state for the activity_avoid_close_to_pay layout, plus
 * static factories that inflate or bind it. A concrete subclass maps the layout, hands the views
 * to the protected constructor and implements the three abstract setters. Each setter stores its
 * value and schedules a rebind that forwards the title, left id and event into includeTop. Getters
 * only read the protected fields. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated forms, which call inflateInternal or bind with this
 * layout's id.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AvoidCloseToPayEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

/**
 * Holds the views and bindable variables of the activity_avoid_close_to_pay layout. Setters are
 * abstract so that subclasses can flag a rebind.
 */
public abstract class ActivityAvoidCloseToPayBinding extends ViewDataBinding {
    /**
     * Slot 4 of the mapped views, id avoid_close_to_pay_center. The subclass binds no expression
     * to it.
     */
    @NonNull
    public final TextView avoidCloseToPayCenter;
    /**
     * Slot 3, id avoid_close_to_pay_left.
     */
    @NonNull
    public final TextView avoidCloseToPayLeft;
    /**
     * Slot 2, id avoid_close_to_pay_lv.
     */
    @NonNull
    public final MyListView avoidCloseToPayLv;
    /**
     * Slot 5, id avoid_close_to_pay_right.
     */
    @NonNull
    public final TextView avoidCloseToPayRight;
    /**
     * Slot 1, the included action_bar_white_layout. It receives the title, left id and event on
     * each bind.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    /**
     * Null until set. A null event is still forwarded to includeTop as its action bar event.
     */
    @Bindable
    protected AvoidCloseToPayEvent mAvoidCloseToPayEvent;
    /**
     * The subclass passes views in exactly this order. Reordering the parameters breaks the casts
     * there.
     */
    protected ActivityAvoidCloseToPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView avoidCloseToPayCenter, TextView avoidCloseToPayLeft, MyListView avoidCloseToPayLv,
            TextView avoidCloseToPayRight, ActionBarWhiteLayoutBinding includeTop) {
        // The subclass passes 1 here, so includeTop is observed as local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avoidCloseToPayCenter = avoidCloseToPayCenter;
        this.avoidCloseToPayLeft = avoidCloseToPayLeft;
        this.avoidCloseToPayLv = avoidCloseToPayLv;
        this.avoidCloseToPayRight = avoidCloseToPayRight;
        this.includeTop = includeTop;
        // Registers includeTop as a child of this binding.
        setContainedBinding(this.includeTop);
    }
    /**
     * The subclass stores the value, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setLeftID(int LeftID);
    /**
     * Gives 0, the int default, until setLeftID is called.
     */
    @Nullable
    public int getLeftID() {
        return mLeftID;
    }
    /**
     * The subclass sets dirty bit 0x8 for this value, where the other screens use 0x2 for their
     * event.
     */
    public abstract void setAvoidCloseToPayEvent(@Nullable AvoidCloseToPayEvent AvoidCloseToPayEvent);
    @Nullable
    public AvoidCloseToPayEvent getAvoidCloseToPayEvent() {
        return mAvoidCloseToPayEvent;
    }
    @NonNull
    public static ActivityAvoidCloseToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        // Uses the default component. Every overload resolves to the activity_avoid_close_to_pay
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAvoidCloseToPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the new view is added to root.
        return (ActivityAvoidCloseToPayBinding)inflateInternal(inflater, R.layout.activity_avoid_close_to_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAvoidCloseToPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAvoidCloseToPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches.
        return (ActivityAvoidCloseToPayBinding)inflateInternal(inflater, R.layout.activity_avoid_close_to_pay, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAvoidCloseToPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAvoidCloseToPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_avoid_close_to_pay layout.
        return (ActivityAvoidCloseToPayBinding)bind(bindingComponent, view, R.layout.activity_avoid_close_to_pay);
    }
}

/*
 * Declares the typed view fields and bindable state for the activity_addcollect layout, and the
 * static factories that create a concrete binding. The views arrive through the protected
 * constructor, which stores them and registers includeTop as a contained binding. Getters read the
 * protected fields, which only the subclass setters write. Each inflate and bind overload without
 * a component passes DataBindingUtil's default component to its deprecated counterpart, which
 * casts the result of inflateInternal or bind.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AddcollectEvent;

/**
 * Holds the views and bindable variables of the activity_addcollect layout. Setters are abstract
 * so that subclasses can flag a rebind.
 */
public abstract class ActivityAddcollectBinding extends ViewDataBinding {
    /**
     * The subclass fills this from slot 4 of the mapped views, the view with id ed_link.
     */
    @NonNull
    public final EditText edLink;
    /**
     * Filled from slot 3, the view with id ed_title.
     */
    @NonNull
    public final EditText edTitle;
    /**
     * The subclass passes this to includeTop as its action bar event. It stays null until set.
     */
    @Bindable
    protected AddcollectEvent mAddcollectEvent;
    @Bindable
    protected String mTitle;
    /**
     * Slot 1 of the mapping. The subclass pushes the title, left id, right text and event into it
     * on each pass.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;
    @NonNull
    public final LinearLayout indpectionReportScreening;
    /**
     * The subclass passes 1 for _localFieldCount, which makes includeTop observable field 0.
     */
    protected ActivityAddcollectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edLink,
            EditText edTitle, ActionBarWhiteLayoutBinding includeTop, LinearLayout indpectionReportScreening) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edLink = edLink;
        this.edTitle = edTitle;
        this.includeTop = includeTop;
        // Registers includeTop as a child of this binding.
        setContainedBinding(this.includeTop);
        this.indpectionReportScreening = indpectionReportScreening;
    }
    public abstract void setTitle(@Nullable String Title);
    /**
     * Gives 0, the int default, until setLeftID is called.
     */
    @Nullable
    public int getLeftID() {
        return mLeftID;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setLeftID(int LeftID);
    /**
     * The subclass sets dirty bit 0x10 and then passes the value to includeTop.setRightTxt. A null
     * value is passed on unchanged.
     */
    public abstract void setRightTxt(@Nullable String RightTxt);
    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
    public abstract void setAddcollectEvent(@Nullable AddcollectEvent AddcollectEvent);
    @Nullable
    public AddcollectEvent getAddcollectEvent() {
        return mAddcollectEvent;
    }
    @NonNull
    public static ActivityAddcollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot) {
        // Uses the default component. Every overload resolves to the activity_addcollect layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddcollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root.
        return (ActivityAddcollectBinding)inflateInternal(inflater, R.layout.activity_addcollect, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddcollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddcollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches.
        return (ActivityAddcollectBinding)inflateInternal(inflater, R.layout.activity_addcollect, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAddcollectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddcollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_addcollect layout.
        return (ActivityAddcollectBinding)bind(bindingComponent, view, R.layout.activity_addcollect);
    }
}

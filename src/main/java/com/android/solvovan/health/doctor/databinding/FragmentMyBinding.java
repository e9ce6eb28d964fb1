/*
 * Exposes the views and bindable variables of the fragment_my layout: an image view, a relative
 * layout, two text views and the included action bar layout as a nested binding. Four variables
 * are kept in protected fields that only the subclass writes, through the abstract setters; the
 * getters return the last value stored. The event object supplies the click handlers, and the
 * subclass forwards title, leftID and rightID to the included action bar binding. Instances come
 * from the static inflate overloads, which inflate R.layout.fragment_my, or from bind on an
 * existing view. The short overloads supply DataBindingUtil's default component.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

/**
 * Base binding for fragment_my. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView fragmentMyIcon;
    @NonNull
    public final android.widget.RelativeLayout fragmentMyMemberRl;
    @NonNull
    public final android.widget.TextView fragmentMyMemberTv;
    @NonNull
    public final android.widget.TextView fragmentMyName;
    /**
     * A binding of the included action_bar_white_layout rather than a plain view, with its own
     * variables that this binding feeds.
     */
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop;
    /**
     * Written only by the subclass setter, which also marks a dirty flag so the next binding pass
     * pushes the value into the views.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent mFragmentMyEvent;
    @Bindable
    protected String mTitle;
    /**
     * leftID and rightID are plain ints, so before any setter call the getters return 0.
     */
    @Bindable
    protected int mLeftID;
    @Bindable
    protected int mRightID;

    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView fragmentMyIcon
            , android.widget.RelativeLayout fragmentMyMemberRl
            , android.widget.TextView fragmentMyMemberTv
            , android.widget.TextView fragmentMyName
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding includeTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentMyIcon = fragmentMyIcon;
        this.fragmentMyMemberRl = fragmentMyMemberRl;
        this.fragmentMyMemberTv = fragmentMyMemberTv;
        this.fragmentMyName = fragmentMyName;
        this.includeTop = includeTop;
        // Registers the included binding with this one so the two are handled together as parent
        // and child.
        setContainedBinding(this.includeTop);
    }

    /**
     * The subclass implementation also rebuilds every click listener and passes the event to the
     * included action bar on the next binding pass.
     */
    public abstract void setFragmentMyEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent fragmentMyEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent getFragmentMyEvent() {
        return mFragmentMyEvent;
    }

    /**
     * The subclass passes the title on to the included action bar binding; a null title is stored
     * and forwarded as is.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setRightID(int rightID);

    public int getRightID() {
        return mRightID;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, bindingComponent);
    }

    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base lookup is keyed by R.layout.fragment_my, and its result is cast to this binding
        // type.
        return (FragmentMyBinding) bind(bindingComponent, view, R.layout.fragment_my);
    }
}

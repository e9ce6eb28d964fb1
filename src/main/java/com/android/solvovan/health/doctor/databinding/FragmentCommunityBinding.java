/*
 * Typed view holder for the fragment_community layout. It holds a list view, a refresh container
 * and a nested binding for the included white action bar, plus four bindable values (an event
 * object, left and right ids, and a title) whose setters a subclass implements. The getters return
 * the protected fields that those setters write. The static factories inflate fragment_community
 * or wrap an existing root, using the default DataBindingComponent.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.expertSupport.FragmentCommunityEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
    @NonNull
    public final ListView fragmentHomeCommunityLv;

    /**
     * Nested binding for the included action bar, registered as a child in the constructor.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only by subclass setters; holds null or 0 until then.
     */
    @Bindable
    protected FragmentCommunityEvent mFragmentCommunityEvent;

    @Bindable
    protected int mLeftID;

    @Bindable
    protected int mRightID;

    @Bindable
    protected String mTitle;

    /**
     * Each view argument is stored once. _localFieldCount is passed through unchanged to
     * ViewDataBinding.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ListView fragmentHomeCommunityLv, ActionBarWhiteLayoutBinding includeTop,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentHomeCommunityLv = fragmentHomeCommunityLv;
        this.includeTop = includeTop;
        // Must come after the field assignment, because the call takes the field itself.
        setContainedBinding(this.includeTop);
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the value; the views change on the next binding pass.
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

    public abstract void setFragmentCommunityEvent(@Nullable FragmentCommunityEvent fragmentCommunityEvent);

    @Nullable
    public FragmentCommunityEvent getFragmentCommunityEvent() {
        return mFragmentCommunityEvent;
    }

    /**
     * Non-deprecated overloads resolve the component with DataBindingUtil.getDefaultComponent and
     * delegate to the deprecated ones.
     */
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
     */
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_community layout.
     */
    public static FragmentCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}

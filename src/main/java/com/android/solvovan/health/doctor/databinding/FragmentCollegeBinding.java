/*
 * Typed view holder for the fragment_college layout. It combines seven view references, a nested
 * binding for the included white action bar, and four bindable values: an event object, left and
 * right ids, and a title. The setters are abstract and implemented by the subclass, which stores
 * each value in the protected field here and schedules a rebind; the getters just return those
 * fields. The static factories inflate fragment_college or wrap an existing root, and they go
 * through the default DataBindingComponent.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent;
import com.android.solvovan.health.doctor.widget.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCollegeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fragmentCollegeOfflineTrainingRv;

    @NonNull
    public final TextView fragmentCollegeOfflineTrainingTv;

    @NonNull
    public final MyGridView fragmentCollegeOnlineClassroomGv;

    @NonNull
    public final ScrollView fragmentCollegeOnlineClassroomSv;

    @NonNull
    public final TextView fragmentCollegeOnlineClassroomTv;

    /**
     * Binding of the included action bar layout. The constructor registers it as a child binding.
     */
    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bindable fields are written only by the subclass setters. Until a setter runs they hold null
     * or 0.
     */
    @Bindable
    protected FragmentCollegeEvent mFragmentCollegeEvent;

    @Bindable
    protected int mLeftID;

    @Bindable
    protected int mRightID;

    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount counts observed objects; the college subclass passes 1, for includeTop.
     */
    protected FragmentCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView fragmentCollegeOfflineTrainingRv, TextView fragmentCollegeOfflineTrainingTv,
        MyGridView fragmentCollegeOnlineClassroomGv, ScrollView fragmentCollegeOnlineClassroomSv,
        TextView fragmentCollegeOnlineClassroomTv, ActionBarWhiteLayoutBinding includeTop,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCollegeOfflineTrainingRv = fragmentCollegeOfflineTrainingRv;
        this.fragmentCollegeOfflineTrainingTv = fragmentCollegeOfflineTrainingTv;
        this.fragmentCollegeOnlineClassroomGv = fragmentCollegeOnlineClassroomGv;
        this.fragmentCollegeOnlineClassroomSv = fragmentCollegeOnlineClassroomSv;
        this.fragmentCollegeOnlineClassroomTv = fragmentCollegeOnlineClassroomTv;
        this.includeTop = includeTop;
        // Registers the included binding as a child of this one. It must come after the
        // assignment, because it passes the field itself.
        setContainedBinding(this.includeTop);
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the title and mark it dirty. The included action bar picks up the new
     * value on the next binding pass, not during this call.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Passed on to the included action bar during the next binding pass.
     */
    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setRightID(int rightID);

    public int getRightID() {
        return mRightID;
    }

    /**
     * Event object whose search method the subclass wires to a click in the layout; passing null
     * removes that click handler on the next pass.
     */
    public abstract void setFragmentCollegeEvent(@Nullable FragmentCollegeEvent fragmentCollegeEvent);

    @Nullable
    public FragmentCollegeEvent getFragmentCollegeEvent() {
        return mFragmentCollegeEvent;
    }

    /**
     * Non-deprecated overloads resolve the component with DataBindingUtil.getDefaultComponent and
     * delegate to the deprecated ones.
     */
    @NonNull
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollegeBinding>inflateInternal(inflater, R.layout.fragment_college, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCollegeBinding>inflateInternal(inflater, R.layout.fragment_college, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_college layout.
     */
    public static FragmentCollegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollegeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCollegeBinding)bind(component, view, R.layout.fragment_college);
    }
}

/*
 * Declares the typed handle for the drug-management screen. It holds final references to fifteen
 * views and to the nested action bar binding includeTop: an EditText, a ListView, two MyListView
 * lists, several LinearLayout, ImageView and TextView header widgets, and a plain background View.
 * It also holds four bindable values: title, left id, right text and a manage event. Instances
 * come from the static inflate or bind factories. A subclass implements the abstract setters,
 * while the getters here only return the stored fields.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.DrugManageEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

public abstract class ActivityDrugmanageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clinicScreeningIcon;

    @NonNull
    public final LinearLayout clinicScreeningLayout;

    @NonNull
    public final LinearLayout clinicScreeningTop;

    @NonNull
    public final TextView clinicScreeningTv;

    @NonNull
    public final ImageView clinicSortIcon;

    @NonNull
    public final LinearLayout clinicSortLayout;

    @NonNull
    public final LinearLayout clinicSortTop;

    @NonNull
    public final TextView clinicSortTv;

    @NonNull
    public final LinearLayout clinicTopLayout;

    @NonNull
    public final ActionBarWhiteLayoutBinding includeTop;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ListView lvDrugStorage;

    /**
     * lvSort and lvStatus are typed as MyListView rather than ListView, so callers get that
     * subclass's API through these fields.
     */
    @NonNull
    public final MyListView lvSort;

    @NonNull
    public final MyListView lvStatus;

    @NonNull
    public final EditText selectSearchEdittext;

    /**
     * Typed as a plain View, so only the base View API is available through this field.
     */
    @NonNull
    public final View viewBackground;

    /**
     * These protected fields are written by the subclass setters. Reading them through the getters
     * never triggers a rebind.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected int mLeftID;

    @Bindable
    protected String mRightTxt;

    @Bindable
    protected DrugManageEvent mDrugManageEvent;

    /**
     * Parameters are positional, and several share a type: six LinearLayout, two ImageView, two
     * TextView and two MyListView. A swapped argument would still compile but would attach the
     * wrong view to a field.
     */
    protected ActivityDrugmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clinicScreeningIcon, LinearLayout clinicScreeningLayout,
      LinearLayout clinicScreeningTop, TextView clinicScreeningTv, ImageView clinicSortIcon,
      LinearLayout clinicSortLayout, LinearLayout clinicSortTop, TextView clinicSortTv,
      LinearLayout clinicTopLayout, ActionBarWhiteLayoutBinding includeTop, LinearLayout llTop,
      ListView lvDrugStorage, MyListView lvSort, MyListView lvStatus,
      EditText selectSearchEdittext, View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clinicScreeningIcon = clinicScreeningIcon;
        this.clinicScreeningLayout = clinicScreeningLayout;
        this.clinicScreeningTop = clinicScreeningTop;
        this.clinicScreeningTv = clinicScreeningTv;
        this.clinicSortIcon = clinicSortIcon;
        this.clinicSortLayout = clinicSortLayout;
        this.clinicSortTop = clinicSortTop;
        this.clinicSortTv = clinicSortTv;
        this.clinicTopLayout = clinicTopLayout;
        this.includeTop = includeTop;
        // Registers includeTop as contained right after assigning it, so its rebind requests go
        // through this binding.
        setContainedBinding(this.includeTop);
        this.llTop = llTop;
        this.lvDrugStorage = lvDrugStorage;
        this.lvSort = lvSort;
        this.lvStatus = lvStatus;
        this.selectSearchEdittext = selectSearchEdittext;
        this.viewBackground = viewBackground;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setRightTxt(@Nullable String rightTxt);

    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }

    public abstract void setDrugManageEvent(@Nullable DrugManageEvent drugManageEvent);

    @Nullable
    public DrugManageEvent getDrugManageEvent() {
        return mDrugManageEvent;
    }

    @NonNull
    public static ActivityDrugmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDrugmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_drugmanage and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityDrugmanageBinding>inflateInternal(inflater, R.layout.activity_drugmanage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrugmanageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDrugmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivityDrugmanageBinding>inflateInternal(inflater, R.layout.activity_drugmanage, null, false, component);
    }

    public static ActivityDrugmanageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrugmanageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_drugmanage.
        return (ActivityDrugmanageBinding)bind(component, view, R.layout.activity_drugmanage);
    }
}

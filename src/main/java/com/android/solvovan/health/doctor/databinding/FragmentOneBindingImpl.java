/*
 * Binds the fragment_one layout, which has a RelativeLayout root holding a SwipeRefreshLayout, a
 * MyScrollView and a row of image views. The static id table tells mapBindings which of 14 view
 * ids go into slots 1 to 14 of a 15-slot array. The private constructor then hands those slots to
 * the parent class in that class's parameter order. One dirty-flag word, locked on this object, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class FragmentOneBindingImpl extends FragmentOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. Slot 0 is not listed because the constructor
        // reads the root from it, so with slots running up to 14 the array size passed below must
        // be 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_one_bg, 1);
        sViewsWithIds.put(R.id.fragment_one_sr_layout, 2);
        sViewsWithIds.put(R.id.fragment_one_sv, 3);
        sViewsWithIds.put(R.id.fragment_two_bg, 4);
        sViewsWithIds.put(R.id.fragment_one_new_layout, 5);
        sViewsWithIds.put(R.id.ll_top_bg, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.fragment_one_top, 8);
        sViewsWithIds.put(R.id.main_home_scan, 9);
        sViewsWithIds.put(R.id.main_right_rl, 10);
        sViewsWithIds.put(R.id.main_right_message, 11);
        sViewsWithIds.put(R.id.main_right_point, 12);
        sViewsWithIds.put(R.id.main_right_online_service, 13);
        sViewsWithIds.put(R.id.main_home_search, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, slot 3
        // (filled from fragment_one_sv) goes fourth as the MyScrollView, and slot 14 (from
        // main_home_search) goes tenth as a LinearLayout. A view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.android.solvovan.health.doctor.widget.MyScrollView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the root view's tag once mapping is done, then setRootTag attaches this binding to
        // the root. invalidateAll runs last, so the binding starts out pending with every view
        // field already set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any earlier value is replaced. The nonzero result keeps
            // hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the generated binding id of the fragmentOneEvent variable
        if (62 == variableId) {
            setFragmentOneEvent((com.android.solvovan.health.doctor.event.FragmentOneEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragmentOneEvent(@Nullable com.android.solvovan.health.doctor.event.FragmentOneEvent FragmentOneEvent) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mFragmentOneEvent = FragmentOneEvent;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll either
            // lands before the read or leaves a fresh nonzero value after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id, 0 included, returns false, so a field change never marks this binding dirty.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Supplies the bound behaviour for the activity_scale_test layout, whose root LinearLayout holds
 * one included action-bar binding and no other bound views. The setters for title, leftID and
 * ScaleTestEvent each set their own bit in mDirtyFlags and schedule a rebind. executeBindings
 * takes those bits, forwards each changed value to the included binding's matching setter, then
 * runs that binding's pending work. Nothing in this layout is observed, so every update comes
 * through the three setters or invalidateAll.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityScaleTestBindingImpl extends ActivityScaleTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root LinearLayout and index 1 the included action-bar binding
        // declared inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // No views are looked up by id, so a null map goes to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityScaleTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityScaleTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0xc, 0xa, 0x9), so the next pass reapplies
                // title, leftID and event; other bits are overwritten.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids come from the generated BR class
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // A null or non-Integer value throws on the unboxing cast instead of returning false.
            setLeftID((int) variable);
        }
        else if (32 == variableId) {
            setScaleTestEvent((com.android.solvovan.health.doctor.event.ScaleTestEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps bits from other setters, so changes made before one pass are applied
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setScaleTestEvent(@Nullable com.android.solvovan.health.doctor.event.ScaleTestEvent ScaleTestEvent) {
        this.mScaleTestEvent = ScaleTestEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter called during this pass
            // marks the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.ScaleTestEvent scaleTestEvent = mScaleTestEvent;
        // Each mask pairs one value's bit with 0x8: 0xc event, 0xa leftID, 0x9 title. Example:
        // setTitle("A") then setLeftID(2) leaves 0x3, so the title and leftID calls run and
        // setActionBarEvent does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setActionBarEvent(scaleTestEvent);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // The included binding's views are updated in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): leftID
        flag 2 (0x4L): scaleTestEvent
        flag 3 (0x8L): null
    flag mapping end*/
}

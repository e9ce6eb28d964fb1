/*
 * Maps the inflated main-suit tree into three slots and forwards the title, left id, right text
 * and event into the included action bar. Each of the four setters stores its value, raises its
 * bit in mDirtyFlags under the object lock, notifies the property and requests a rebind.
 * executeBindings takes and clears the bits in one locked step, then calls only the action bar
 * setters whose bit or the invalidate-all bit 0x20 is set. The action bar is also local field 0,
 * whose changes arrive through onFieldChange.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySelectMainSuitBindingImpl extends ActivitySelectMainSuitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root LinearLayout, slot 1 the action bar include within it, and slot 2
        // the TagFlowLayout found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_main_suit, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectMainSuitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectMainSuitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields. Field 0 is the action bar.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns it without
        // remapping.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x20. Every mask in
        // executeBindings includes it, so the first pass pushes all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the include has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter notifies, and unknown ids return false.
        // A null for the left-id variable throws NullPointerException when unboxed to int.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setSelectMainSuitEvent((com.android.solvovan.health.doctor.event.SelectMainSuitEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before its bit, so a pass that clears bit 0x2 reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setSelectMainSuitEvent(@Nullable com.android.solvovan.health.doctor.event.SelectMainSuitEvent SelectMainSuitEvent) {
        this.mSelectMainSuitEvent = SelectMainSuitEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Bit 0x1 is in none of the executeBindings masks. It only marks the binding pending, so
        // the next pass runs executeBindingsOn(actionBar). Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setter that runs mid-pass re-raises
        // its bit for the next pass instead of losing the change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlagsLocal = dirtyFlags;
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.SelectMainSuitEvent selectMainSuitEvent = mSelectMainSuitEvent;
        java.lang.String rightTxt = mRightTxt;
        int leftIDLocal = mLeftID;

        // Example: setTitle and setRightTxt before one pass leave 0x12. 0x12 & 0x24 and 0x12 &
        // 0x28 are 0, while 0x12 & 0x30 and 0x12 & 0x22 are non-zero, so only the right text and
        // title are pushed.
        if ((dirtyFlagsLocal & 0x24L) != 0) {
                actionBar.setActionBarEvent(selectMainSuitEvent);
        }
        if ((dirtyFlagsLocal & 0x28L) != 0) {
                actionBar.setLeftID(leftIDLocal);
        }
        if ((dirtyFlagsLocal & 0x30L) != 0) {
                actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlagsLocal & 0x22L) != 0) {
                actionBar.setTitle(title);
        }
        // Runs the include's pending bindings now, so the forwarded values appear in the same
        // pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): selectMainSuitEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

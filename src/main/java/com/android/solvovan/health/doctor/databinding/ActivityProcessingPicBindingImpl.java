/*
 * Wires the activity_processing_pic layout: a root LinearLayout that includes
 * action_bar_white_layout, whose own binding is held as mboundView1. Setting the
 * ProcessingPicEvent sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, passes the event to the included binding as its action bar
 * event, and then runs that binding's pending work. Invalidation, lifecycle owner and
 * pending-binding checks are all passed on to the included binding, so the two refresh together.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityProcessingPicBindingImpl extends ActivityProcessingPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the root, and setIncludes records that the view at index 0
        // includes action_bar_white_layout, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        // No views need id lookup, so only the root and the include are collected.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProcessingPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-element array using sIncludes: bindings[0] is
        // the LinearLayout and bindings[1] is the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityProcessingPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, seen as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1];
        // Registers the included binding as a child, so its changes come back here through
        // onFieldChange.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, leaving only flag 2 (0x4). That bit is
                // in the 0x6 mask checked by executeBindings, so the event is pushed to the
                // include again.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 matches the id the setter passes to notifyPropertyChanged. Any other id is not
        // handled and returns false, and a wrong value type fails at the cast.
        if (30 == variableId) {
            setProcessingPicEvent((com.android.solvovan.health.doctor.event.ProcessingPicEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcessingPicEvent(@Nullable com.android.solvovan.health.doctor.event.ProcessingPicEvent ProcessingPicEvent) {
        this.mProcessingPicEvent = ProcessingPicEvent;
        synchronized(this) {
            // Flag 1 (0x2) marks the event as changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding MboundView1, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets flag 0. Other field ids return
        // false and cause no rebind here.
        if (fieldId == com.android.solvovan.health.doctor.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.ProcessingPicEvent processingPicEvent = mProcessingPicEvent;

        // 0x6 = flag 1 | flag 2, so this is true after setProcessingPicEvent or invalidateAll.
        // Flag 0 alone (0x1 & 0x6 = 0) skips this and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setActionBarEvent(processingPicEvent);
        }
        // Runs the included binding's pending bindings now, so the event set above takes effect in
        // the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): mboundView1 */
    /* flag 1 (0x2L): processingPicEvent */
    /* flag 2 (0x4L): null */
}

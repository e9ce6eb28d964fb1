/*
 * Keeps the select-patient screen's three variables in sync with the included action bar. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies observers
 * and requests a rebind. executeBindings later snapshots and clears the bits, forwards only the
 * changed values to the action bar binding, then runs that binding's own pending work.
 * invalidateAll and the action bar's change callback also set bits, so a full refresh or a child
 * change goes through the same single pass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySelectPatientBindingImpl extends ActivitySelectPatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the include is found under slot 0, and its binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain views with ids go into slots 2 and 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.select_patient_edittext, 2);
        sViewsWithIds.put(R.id.select_patient_listview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the action bar binding, which onFieldChange receives
        // as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x10 alone. Every mask in
                // executeBindings contains 0x10, so the next pass forwards all three values; for
                // example, 0x10 & 0x12 is nonzero.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (79 == variableId) {
            setSelectPatientEvent((com.android.solvovan.health.doctor.event.SelectPatientEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The cast unboxes the value, so it must be a non-null Integer.
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPatientEvent(@Nullable com.android.solvovan.health.doctor.event.SelectPatientEvent SelectPatientEvent) {
        this.mSelectPatientEvent = SelectPatientEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is in none of the forwarding masks, so a change reported by the
                        // action bar only triggers a pass that ends in
                        // executeBindingsOn(actionBar).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.SelectPatientEvent selectPatientEvent = mSelectPatientEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionBar.setActionBarEvent(selectPatientEvent);
        }
        // After only setLeftID, dirtyFlags is 0x8: 0x8 & 0x18 is nonzero, so leftID is pushed,
        // while 0x8 & 0x12 and 0x8 & 0x14 are zero, so the other two are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Runs the action bar's pending bindings now, so its views reflect the forwarded values
        // within this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): selectPatientEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}

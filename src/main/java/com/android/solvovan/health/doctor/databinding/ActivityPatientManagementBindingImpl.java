/*
 * Concrete binding for the patient management layout: it forwards a title, a left icon id, right
 * text and a PatientManageEvent to the included action bar binding and sets no click listeners of
 * its own. Each setter marks a bit in a dirty mask and requests a rebind. executeBindings
 * snapshots and clears the mask under the lock, then calls only those action bar setters whose
 * bits are set. The constructor fills a 6-slot view array from the inflated tree, then invalidates
 * everything so that the first pass sets all four values.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPatientManagementBindingImpl extends ActivityPatientManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included action bar, and 2 to 5 are the views with
        // ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.patient_list_et, 2);
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.patient_list_listview, 4);
        // These slot numbers must match the indexes the private constructor reads, or its casts
        // fail.
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.tv_gone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatientManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6-element array from the root view using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPatientManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in field order, so slot 4 (the list) comes before slot 3 (the
        // refresh layout).
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ListView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone makes every check in executeBindings pass, since each mask
                // includes it, for example 0x30 for the event.
                mDirtyFlags = 0x20L;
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
        // Work is also pending when the included action bar binding has its own updates queued.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 85, 50, 88 and 14 select title, leftID, rightTxt and patientManageEvent; any other
        // id returns false.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setPatientManageEvent((com.android.solvovan.health.doctor.event.PatientManageEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit under the lock (title 0x2, leftID 0x4, rightTxt
     * 0x8, event 0x10), notifies with its property id and requests a rebind.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setPatientManageEvent(@Nullable com.android.solvovan.health.doctor.event.PatientManageEvent PatientManageEvent) {
        this.mPatientManageEvent = PatientManageEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed on to the included action bar binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that races this pass marks a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.PatientManageEvent patientManageEvent = mPatientManageEvent;
        // 0x30 is the event bit 0x10 plus 0x20; the event is passed on even when null.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setActionBarEvent(patientManageEvent);
        }
        // 0x24 is leftID (0x4), 0x28 is rightTxt (0x8) and 0x22 is title (0x2), each joined with
        // 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Flushes the action bar's pending updates after the values above were set on it; a change
        // to bit 0x1 alone reaches only this call.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): patientManageEvent
        flag 5 (0x20L): null
    flag mapping end*/
}

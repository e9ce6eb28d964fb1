/*
 * Binds the patient message screen's layout. It maps the root LinearLayout, an included white
 * action bar, a SmartRefreshLayout and a ListView out of the inflated view tree, then passes three
 * bindable values (the PatientMsgEvent, the title and the left id) down to the action bar. Setters
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and pushes only the values that changed.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPatientMsgBindingImpl extends ActivityPatientMsgBinding  {

    /**
     * Slot 0, the root, holds one include: the action bar layout, mapped into bindings[1]. The 4
     * given to IncludedLayouts and mapBindings is the size of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] { com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // Views that have ids but no binding expressions, keyed by id and mapped to their bindings
        // index: the refresh layout at 2 and the list view at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.lv_sessionlist, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPatientMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-slot array whose indexes match sIncludes
        // and sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPatientMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the action bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the bound view's tag comes before setRootTag tags the root with this binding;
        // invalidateAll then schedules the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only the 0x10 bit set, and every mask in executeBindings contains it, so the next
     * pass pushes all three values; the included action bar is invalidated too so its own views
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the included action bar still
     * has unbound changes.
     */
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

    /**
     * Routes a generic variable id to its typed setter; each id matches the one that setter passes
     * to notifyPropertyChanged. An unknown id returns false. A value of the wrong type throws
     * ClassCastException, and the left id must be a non-null Integer because it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setPatientMsgEvent((com.android.solvovan.health.doctor.event.PatientMsgEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs in its own bit under the lock that executeBindings also
     * takes, notifies observers, then asks for a rebind; the views change only when
     * executeBindings runs.
     */
    public void setPatientMsgEvent(@Nullable com.android.solvovan.health.doctor.event.PatientMsgEvent PatientMsgEvent) {
        this.mPatientMsgEvent = PatientMsgEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(@Nullable int LeftID) {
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

    /**
     * Only local field 0, the action bar, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the 0x1 bit only when the action bar signals that all its properties changed. No mask
     * in executeBindings tests 0x1 alone, but executeBindingsOn at its end runs the action bar's
     * own pending work.
     */
    private boolean onChangeActionBar(ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case com.android.solvovan.health.doctor.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copying and clearing the bits in one locked step means a setter that runs during this pass
     * marks bits for the next pass. Example: after setTitle alone the flags are 0x4, which passes
     * 0x14 but fails 0x12 and 0x18, so only the title reaches the action bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.PatientMsgEvent patientMsgEvent = mPatientMsgEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        if ((dirtyFlags & 0x12L) != 0) {
            // read patientMsgEvent
            // read ActionBar.setActionBarEvent(patientMsgEvent)
            actionBar.setActionBarEvent(patientMsgEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read ActionBar.setLeftID(leftID)
            actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read ActionBar.setTitle(title)
            actionBar.setTitle(title);
        }
        // Runs the included binding's pending work now instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): patientMsgEvent
        flag 2 (0x4L): Title
        flag 3 (0x8L): LeftID
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the ECG database screen layout, whose only bound views come from the included action bar:
 * title, leftID, rightTxt and the EcgDatabaseEvent are all forwarded to it. Each setter sets one
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the instance
 * lock and calls only those include setters whose bit, or the full-invalidate bit 0x20, is set.
 * The list, empty-state layout and refresh layout are only located by id for the base-class fields
 * and receive no values here.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.event.EcgDatabaseEvent;

public class ActivityEcgDatabaseBindingImpl extends ActivityEcgDatabaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the action bar include, and 2 to 4 are the views listed
        // in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.listview, 3);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.ll_no_data, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Fills the five-slot array in one walk of the root, then casts each slot in the private
     * constructor.
     */
    public ActivityEcgDatabaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEcgDatabaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // The root LinearLayout is kept only so its tag can be cleared; nothing else binds to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the include receives every value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still reaches every branch in executeBindings, since each of
                // its masks contains 0x20.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 85, 44, 50 and 88 go to setTitle, setEcgDatabaseEvent, setLeftID and setRightTxt; any
     * other id yields false. A null passed for id 50 fails when it is unboxed to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setEcgDatabaseEvent((com.android.solvovan.health.doctor.event.EcgDatabaseEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks its bit under the lock, notifies listeners of the property, then
     * schedules a pass; the other setters do the same with their own bits and ids.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setEcgDatabaseEvent(@Nullable EcgDatabaseEvent ecgDatabaseEvent) {
        this.mEcgDatabaseEvent = ecgDatabaseEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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

    /**
     * Forwards the owner so the include runs under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include registered through setContainedBinding; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 when the include reports fieldId 0. No branch in executeBindings tests 0x1,
     * but the flag keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The read and clear happen together under the lock, so a setter racing with this pass
        // cannot have its bit erased unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.EcgDatabaseEvent ecgDatabaseEvent = mEcgDatabaseEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        // Example: a lone setRightTxt leaves 0x10. Only 0x10 & 0x30 is nonzero, so only
        // includeTop.setRightTxt runs, and the event, leftID and title are not pushed again.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setActionBarEvent(ecgDatabaseEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Flushes the include's own pending work in this same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): ecgDatabaseEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}

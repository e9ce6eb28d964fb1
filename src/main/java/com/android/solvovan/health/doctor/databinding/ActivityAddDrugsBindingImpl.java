/*
 * Binds the add-drugs layout. It maps the root LinearLayout, the included white action bar and the
 * drug list view, and forwards the title, left id, right text and add-drugs event into the action
 * bar. The list view is only held here and is never bound. Setters store a value, set their own
 * dirty bit, notify and request a rebind. executeBindings reads and clears the bits under the
 * lock, pushes only what changed, and then runs the included bar's pending work.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddDrugsBindingImpl extends ActivityAddDrugsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the included action bar and 2 is
        // add_drug_listview.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.add_drug_listview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included bar, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[2]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings, so it re-pushes all four
                // variables.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; unlisted ids return
        // false.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setAddDrugsEvent((com.android.solvovan.health.doctor.event.AddDrugsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
            // The bit layout differs from the accepts-finish binding: here leftID is 0x4 and
            // rightTxt is 0x8, so masks must not be copied between the two classes.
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
    public void setAddDrugsEvent(@Nullable com.android.solvovan.health.doctor.event.AddDrugsEvent AddDrugsEvent) {
        this.mAddDrugsEvent = AddDrugsEvent;
        synchronized(this) {
            // For example, setAddDrugsEvent sets 0x10, which matches only the 0x30 test, so
            // setActionBarEvent is the only call made.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is not in any mask in executeBindings; it only marks pending work,
                        // while executeBindingsOn applies the bar's changes.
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
            // The bits are copied and cleared in one locked step, so a setter running during
            // binding gets a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.AddDrugsEvent addDrugsEvent = mAddDrugsEvent;

        if ((dirtyFlags & 0x30L) != 0) {

            // The add-drugs event is handed to the bar as its action bar event; a null event is
            // passed on unchanged.
            this.includeTop.setActionBarEvent(addDrugsEvent);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs the included bar's pending bindings after the values above are set.
        executeBindingsOn(includeTop);
    }
    /**
     * Starts with all bits set, which invalidateAll replaces with 0x20 when the constructor calls
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): addDrugsEvent
        flag 5 (0x20L): null
    flag mapping end*/
}

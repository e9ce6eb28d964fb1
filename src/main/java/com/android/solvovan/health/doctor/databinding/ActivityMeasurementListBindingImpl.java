/*
 * Connects activity_measurement_list's root layout to an included action_bar_white_layout binding
 * and forwards three variables into it: leftID, title and measurementListEvent. Each setter stores
 * its value, ORs one bit into mDirtyFlags under the object's lock, fires notifyPropertyChanged and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the changed
 * values into the child binding, then runs the child's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach the child as well, so the parent and the
 * included bar stay in step.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityMeasurementListBindingImpl extends ActivityMeasurementListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the include sits inside the root view at slot 0, and its binding is
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        // No view here is looked up by id alone, so there is no id-to-slot map.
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

    public ActivityMeasurementListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMeasurementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, which onFieldChange sees as local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1];
        // Registers the action bar as a child binding of this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the bit every mask in executeBindings includes,
                // so one pass after this pushes all three values. It also replaces the all-ones
                // start value from the field initializer.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its own views refresh on the same pass.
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These numeric ids are the variables this binding answers to; any other id returns false,
        // telling the caller the variable does not belong to this layout. A value for id 50 must
        // be a non-null Integer, because it is unboxed to int.
        if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setMeasurementListEvent((com.android.solvovan.health.doctor.event.MeasurementListEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x12 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
    public void setMeasurementListEvent(@Nullable com.android.solvovan.health.doctor.event.MeasurementListEvent MeasurementListEvent) {
        this.mMeasurementListEvent = MeasurementListEvent;
        synchronized(this) {
            // Bit 0x8 reaches the child as its action bar event through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both observe with one lifecycle.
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
        // Only a change reported for all fields of the child sets bit 0x1; any other field id is
        // ignored and returns false.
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
        // Flags are copied and zeroed in one locked step, so a setter running during this pass
        // keeps its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.MeasurementListEvent measurementListEvent = mMeasurementListEvent;

        // Each mask pairs one variable's bit with the 0x10 invalidate-all bit. Example: after only
        // setTitle, dirtyFlags is 0x4; 0x4 & 0x14 is non-zero so the title is pushed, while 0x4 &
        // 0x12 and 0x4 & 0x18 are zero, so leftID and the event are left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.mboundView1.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView1.setActionBarEvent(measurementListEvent);
        }
        // Runs the child's pending bindings within this pass, so the values just pushed reach its
        // views.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): mboundView1 */
    /* flag 1 (0x2L): leftID */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): measurementListEvent */
    /* flag 4 (0x10L): null */
}

/*
 * Binds the diagnosis selection screen, whose only bound target is the included action bar: the
 * event, title, left icon id and right text are all forwarded to it. Each setter stores a value,
 * sets one dirty bit and requests a rebind. executeBindings clears the bits under the lock, pushes
 * only the changed values to the bar, and then runs the bar's own pending bindings. The grid view
 * is exposed as a field but gets no values from these bindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySelectTheDiagnosisBindingImpl extends ActivitySelectTheDiagnosisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 the root LinearLayout, 1 the included action bar, and 2 the
        // grid view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_the_diagnosis, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectTheDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 2, and the private constructor then casts each of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTheDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: the included bar, handled as slot 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.GridView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is in every mask in executeBindings, so a full invalidate reapplies
                // all four values.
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
        // The bar's pending work counts here, because executeBindingsOn runs it at the end of each
        // pass.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setSelectTheDiagnosisEvent((com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The variable must be a non-null Integer, because it is unboxed to int.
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

    public void setSelectTheDiagnosisEvent(@Nullable com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent SelectTheDiagnosisEvent) {
        this.mSelectTheDiagnosisEvent = SelectTheDiagnosisEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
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
            // 0x10 is the right text bit; combined with 0x20 it forms mask 0x30.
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
        // Only a whole-binding change sets bit 0, which no mask in executeBindings tests; a change
        // to a single field returns false.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setter that runs during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent selectTheDiagnosisEvent = mSelectTheDiagnosisEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;

        // 0x22 means the event or a full invalidate. The event object goes to the bar's
        // setActionBarEvent, and this class keeps no listener of its own.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(selectTheDiagnosisEvent);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        // Example: after only setRightTxt, dirtyFlags is 0x10. Masks 0x22, 0x24 and 0x28 each give
        // 0, while 0x10 & 0x30 is 0x10, so only the right text reaches the bar.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.actionBar.setRightTxt(rightTxt);
        }
        // Comes after the four pushes above, so the bar applies them within this same pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): selectTheDiagnosisEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): rightTxt */
    /* flag 5 (0x20L): null */
}

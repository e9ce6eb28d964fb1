/*
 * Connects the quantity-drugs screen layout to its data. The layout is a root LinearLayout with an
 * included white action bar and three id'd views. Four variables are stored: title, left id, right
 * text and an event object. Each setter saves its value, sets one dirty bit and requests a rebind.
 * executeBindings then pushes only the changed values into the included action bar binding and
 * runs that binding's own pass. All dirty-bit access is guarded by synchronized(this), so setters
 * on other threads and the binding pass don't overwrite each other's bits.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityFillinQuantityDrugsBindingImpl extends ActivityFillinQuantityDrugsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0 holds the action_bar_white_layout include, which is placed at
        // index 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        // Maps three view ids to array indexes 2 to 4, matching the casts passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_num, 2);
        sViewsWithIds.put(R.id.rl_customer_type, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFillinQuantityDrugsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFillinQuantityDrugsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included action bar is local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value, so only bit 5
                // (0x20) stays set. Every mask in executeBindings includes 0x20, so every value is
                // pushed on the next pass.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. Any other id returns
        // false and leaves state untouched.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // A null value for id 50 throws NullPointerException when it is unboxed into
            // setLeftID's int parameter.
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setQuantityDrugsEvent((com.android.solvovan.health.doctor.event.QuantityDrugsEvent) variable);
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
    public void setQuantityDrugsEvent(@Nullable com.android.solvovan.health.doctor.event.QuantityDrugsEvent QuantityDrugsEvent) {
        this.mQuantityDrugsEvent = QuantityDrugsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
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
        // Only a whole-object change (BR._all) marks bit 0; any other fieldId returns false and
        // sets nothing.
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
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.QuantityDrugsEvent quantityDrugsEvent = mQuantityDrugsEvent;

        // Example: after only setTitle, dirtyFlags is 0x2. Then 0x2 & 0x22 is nonzero, so the
        // title is pushed, while 0x2 & 0x24 is 0, so leftID is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.actionBar.setRightTxt(rightTxt);
        }
        // The event object is handed to the action bar as its action bar event.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(quantityDrugsEvent);
        }
        // Runs even when no bit was set, so the included binding always gets the chance to flush
        // its own pending changes.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): title */
    /* flag 2 (0x4L): leftID */
    /* flag 3 (0x8L): rightTxt */
    /* flag 4 (0x10L): quantityDrugsEvent */
    /* flag 5 (0x20L): null */
}

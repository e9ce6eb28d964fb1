/*
 * Wires fragment_two's views into its base binding and tracks its one event variable through a
 * two-bit dirty mask. Bit 0x1 marks a new event from setFragmentTwoEvent, and bit 0x2 marks a full
 * invalidation. Either bit makes hasPendingBindings true, and executeBindings reads and zeroes the
 * mask under the lock. The event is read there, but no view expression uses it, so a rebind
 * changes no view.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class FragmentTwoBindingImpl extends FragmentTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the bindings[] casts in the private constructor; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.all_sort_expandable_listview, 1);
        sViewsWithIds.put(R.id.fragment_two_sr_layout, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.main_right_screen, 5);
        sViewsWithIds.put(R.id.main_title, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view can return it
        // instead of binding again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-invalidation bit 0x2 rather than OR-ing it, which drops any
                // other pending bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 35, the same id that setFragmentTwoEvent passes to
        // notifyPropertyChanged. Any other id returns false, so callers can tell the variable was
        // not taken. A value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setFragmentTwoEvent((com.android.solvovan.health.doctor.event.FragmentTwoEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentTwoEvent(@Nullable com.android.solvovan.health.doctor.event.FragmentTwoEvent FragmentTwoEvent) {
        this.mFragmentTwoEvent = FragmentTwoEvent;
        // The bit is set under the same lock that executeBindings uses to read and clear the mask,
        // so a set that races with a rebind leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 35 are told of the change before the rebind is requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero: a setter called after this point sets a fresh bit and requests
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.FragmentTwoEvent fragmentTwoEvent = mFragmentTwoEvent;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): fragmentTwoEvent */
    /* flag 1 (0x2L): null */
}

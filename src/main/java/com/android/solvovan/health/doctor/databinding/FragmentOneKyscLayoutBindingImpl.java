/*
 * Finds the views of fragment_one_kysc_layout and keeps the pending-bind state for this binding.
 * The constructor calls mapBindings, which uses the static id table to fill an 11-slot array, then
 * hands those slots to the parent constructor as typed views. It then calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags field, and each
 * reads or writes it under the object's lock. The layout declares no variables and no observed
 * fields, so a binding pass only clears the flags.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class FragmentOneKyscLayoutBindingImpl extends FragmentOneKyscLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has only plain view ids to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ky_mall, 1);
        sViewsWithIds.put(R.id.yhky, 2);
        sViewsWithIds.put(R.id.tv_kytitle, 3);
        sViewsWithIds.put(R.id.tv_kymore, 4);
        sViewsWithIds.put(R.id.iv_imageky0, 5);
        sViewsWithIds.put(R.id.iv_imageky1, 6);
        sViewsWithIds.put(R.id.iv_imageky2, 7);
        sViewsWithIds.put(R.id.iv_imageky3, 8);
        sViewsWithIds.put(R.id.iv_imageky4, 9);
        sViewsWithIds.put(R.id.recyclerView4, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneKyscLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 11 entries. The root goes at
        // index 0, and each view listed in sViewsWithIds goes at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOneKyscLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no field is observed. Each cast picks its view
        // by the index set in sViewsWithIds; for example, bindings[5] is iv_imageky0.
        super(bindingComponent, root, 0
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[5]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[6]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[7]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[8]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.android.solvovan.health.doctor.widget.MyRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag. setRootTag then records this binding on root, so the binding
        // can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding into a pending state and schedules a binding pass right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with a single nonzero value, which is all
                // hasPendingBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The call is made after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags go back to 0 only in executeBindings, so this stays true from any
            // invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The id is not checked, nothing is stored, and every
        // call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change to a field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a concurrent invalidateAll either happens
        // before the reset or leaves a nonzero value for the next pass. No view is written, so
        // clearing the flags is the whole effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_one_tckj_layout. It maps view ids to array slots, lets the base
 * class's mapBindings gather the views into an array, and hands each slot to the parent's final
 * fields. The layout declares no variables and no observed fields. So the dirty-flag cycle only
 * records that a rebind was requested, and executeBindings clears that record without touching any
 * view.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class FragmentOneTckjLayoutBindingImpl extends FragmentOneTckjLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is left
     * for the root, so the nine ids take slots 1 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_examine_service, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_tc_small_logo, 3);
        sViewsWithIds.put(R.id.tv_tc_samll_des, 4);
        sViewsWithIds.put(R.id.rl_top, 5);
        sViewsWithIds.put(R.id.iv_kj_bottom_line, 6);
        sViewsWithIds.put(R.id.tv_kjname, 7);
        sViewsWithIds.put(R.id.tv_kj_des, 8);
        sViewsWithIds.put(R.id.recyclerView1, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneTckjLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine id slots plus the root slot, and it has to grow with every id
        // added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOneTckjLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the map assigned. For example, R.id.iv_kj_bottom_line is put at
        // 6, so bindings[6] becomes ivKjBottomLine, the first view argument. The 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.android.solvovan.health.doctor.widget.MyRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then records this binding on the root so it
        // can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled; for this layout that pass
        // does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. Any nonzero value makes
                // hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as invalidateAll keeps an invalidation made
        // between the read and the reset from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

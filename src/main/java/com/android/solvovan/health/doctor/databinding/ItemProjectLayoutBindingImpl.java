/*
 * Puts a cost string into the item_project_layout row. The constructor finds nine views, resets
 * tags and calls invalidateAll. setCost, or setVariable with the matching id, stores the string
 * and sets bit 0x1, and the requested rebind later runs executeBindings. Apart from mCost, the
 * only state the methods share is mDirtyFlags, guarded by synchronizing on this. Only
 * itemProjectCost is written; the other views are just exposed.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemProjectLayoutBindingImpl extends ItemProjectLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 come from view ids. Slot 0 is the root and slot 1 is the TextView used as
        // itemProjectCost.
        sViewsWithIds.put(R.id.item_project_name, 2);
        sViewsWithIds.put(R.id.ll_item_layout, 3);
        sViewsWithIds.put(R.id.project_layout_delete, 4);
        sViewsWithIds.put(R.id.project_layout_info, 5);
        sViewsWithIds.put(R.id.project_layout_info_ll, 6);
        sViewsWithIds.put(R.id.project_layout_info_view, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProjectLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProjectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags on the root and on itemProjectCost. setRootTag then ties this binding to
        // the root, and invalidateAll sets 0x2 so the first pass writes the cost even if setCost
        // is never called.
        this.itemProjectCost.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, for example 0x1 after setCost and before the rebind
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this id. Anything else returns false and is ignored, and a non-String value
        // throws ClassCastException.
        if (98 == variableId) {
            setCost((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCost(@Nullable java.lang.String Cost) {
        this.mCost = Cost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, because the local field count is 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setCost from
            // being cleared unseen, because its bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cost = mCost;

        // Worked case: the flags are 0x2 after construction, 0x1 after setCost, or 0x3 with both.
        // Each gives a nonzero result under the mask 0x3, so the text is set, even when cost is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProjectCost, cost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): cost */
    /* flag 1 (0x2L): null */
}

/*
 * Finds the views of fragment_one_recommended_layout and tracks whether a binding pass is pending.
 * The constructor fills a 4-slot array through mapBindings and passes the typed views to the
 * parent constructor. The root is stored straight into the parent's fragmentOneRecommendedLayoutLl
 * field, and then invalidateAll is called. mDirtyFlags is shared under the object's lock by
 * invalidateAll, hasPendingBindings and executeBindings. There are no variables or observed
 * fields.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class FragmentOneRecommendedLayoutBindingImpl extends FragmentOneRecommendedLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view, so the three ids take slots 1 to 3.
        sViewsWithIds.put(R.id.fragment_one_recommended_layout_tv, 1);
        sViewsWithIds.put(R.id.fragment_one_recommended_layout_top_rv, 2);
        sViewsWithIds.put(R.id.fragment_one_recommended_layout_content_rv, 3);
    }

    public FragmentOneRecommendedLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 entries: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOneRecommendedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the root view itself is the LinearLayout exposed as fragmentOneRecommendedLayoutLl
        super(bindingComponent, root, 0
            , (com.android.solvovan.health.doctor.widget.MyRecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.android.solvovan.health.doctor.widget.MyRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // This runs after super has assigned the field, so the root view's tag is cleared through
        // the parent's field.
        this.fragmentOneRecommendedLayoutLl.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending, and executeBindings resets it to
                // 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is accepted without being stored, and the call returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock so that a concurrent invalidateAll is either cleared
        // here or kept for the next pass. No view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for fragment_one_jytj_layout. Six view ids map to slots 1 to 6, and mapBindings
 * fills a seven-slot array from the root. The private constructor passes those slots to the parent
 * while keeping slot 0's LinearLayout as rootLayout. There are no variables or observed fields, so
 * the dirty flag only records whether a rebind is pending.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class FragmentOneJytjLayoutBindingImpl extends FragmentOneJytjLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root, so six entries ending at slot 6 give the array size 7 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_gene_examine, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_jytj_small_logo, 3);
        sViewsWithIds.put(R.id.iv_jytj_small_des, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentOneJytjLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOneJytjLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, slot 4 (from
        // iv_jytj_small_des) goes second and is cast to TextView, and slot 2 (from iv_top) goes
        // fourth as a RoundAngleImageView.
        super(bindingComponent, root, 0
                , (com.bigman.wmzx.customcardview.library.CardView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[2]
                , (com.android.solvovan.health.doctor.widget.MyRecyclerView) bindings[5]
                , (com.android.solvovan.health.doctor.widget.MyRecyclerView) bindings[6]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag, then setRootTag attaches this binding; invalidateAll runs last so
        // the binding starts out pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear under the lock, so hasPendingBindings turns false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

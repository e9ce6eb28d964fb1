/*
 * Concrete binding for the double12 fragment layout; it locates its views once at construction and
 * then has no values to push to them. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor passes those slots to the base class in its
 * parameter order. The layout declares no variables, so the dirty flags only ever hold one
 * full-rebind bit, and executeBindings clears that bit without touching any view.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class Double12ActivityLayoutFragmentOneBindingImpl extends Double12ActivityLayoutFragmentOneBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 13 here must match the indices the private constructor reads. Slot 0 is kept for
     * the root view, which is why mapBindings is asked for 14 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.double12_activity_balance_bg, 1);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_ll, 2);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_icon, 3);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_sum, 4);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_icon2, 5);
        sViewsWithIds.put(R.id.double12_activity_lucky_draw_description, 6);
        sViewsWithIds.put(R.id.double12_activity_bg_layout, 7);
        sViewsWithIds.put(R.id.double12_activity_newborn_zone_ll, 8);
        sViewsWithIds.put(R.id.double12_activity_newborn_zone_top, 9);
        sViewsWithIds.put(R.id.double12_activity_newborn_zone_content, 10);
        sViewsWithIds.put(R.id.double12_activity_limit_time_discount_ll, 11);
        sViewsWithIds.put(R.id.double12_activity_limit_time_discount_top, 12);
        sViewsWithIds.put(R.id.double12_activity_limit_time_discount_content, 13);
    }

    public Double12ActivityLayoutFragmentOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns an array in slot order. For
        // example, the view with id double12_activity_lucky_draw_sum lands in bindings[4] and
        // becomes double12ActivityLuckyDrawSum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Double12ActivityLayoutFragmentOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag after mapBindings has used it for lookup. setRootTag then records
        // this binding on the root view.
        this.llActivity.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind state so that a first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding has.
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
        // Snapshots and clears the flags under the lock. With no variables there is no view work
        // to do afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

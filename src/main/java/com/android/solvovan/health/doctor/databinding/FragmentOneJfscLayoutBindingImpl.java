/*
 * Concrete binding for fragment_one_jfsc_layout. Fourteen child view ids map to slots 1 to 14,
 * mapBindings fills a fifteen-slot array from the root, and the private constructor passes each
 * slot to the parent in its parameter order. Unlike the other bindings here, it keeps no separate
 * root field; the root LinearLayout in slot 0 becomes cardIntegralMall. One dirty-flag word,
 * locked on this object, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class FragmentOneJfscLayoutBindingImpl extends FragmentOneJfscLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root. With slots running to 14, the array size
        // passed below must be 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.integralmall, 1);
        // This key alone comes from com.solvovan.zhiduoxing.doctor. If it differs from the title
        // view's id in the inflated layout, slot 2 stays null and so does tvTitle.
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.integralone, 3);
        sViewsWithIds.put(R.id.iv_integral_one, 4);
        sViewsWithIds.put(R.id.tv_integral_one, 5);
        sViewsWithIds.put(R.id.integral_price_one, 6);
        sViewsWithIds.put(R.id.integraltwo, 7);
        sViewsWithIds.put(R.id.iv_integral_two, 8);
        sViewsWithIds.put(R.id.tv_integral_two, 9);
        sViewsWithIds.put(R.id.integral_price_two, 10);
        sViewsWithIds.put(R.id.iv_integral_three, 11);
        sViewsWithIds.put(R.id.iv_integral_four, 12);
        sViewsWithIds.put(R.id.iv_integral_five, 13);
        sViewsWithIds.put(R.id.iv_integral_six, 14);
    }

    public FragmentOneJfscLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentOneJfscLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the second argument, integralPriceOne, takes slot 6, which the table
        // fills from R.id.integral_price_one. Slot 2, from the title id, is passed last as
        // tvTitle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        // The root is reached through cardIntegralMall, since slot 0 was passed to it. Its tag is
        // cleared before setRootTag attaches this binding to the root.
        this.cardIntegralMall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR; a nonzero flag is what keeps hasPendingBindings true.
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
            // Read and clear happen under one lock, so an invalidateAll from another thread is not
            // lost between them.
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

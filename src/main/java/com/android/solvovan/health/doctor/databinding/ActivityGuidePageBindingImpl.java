/*
 * Implements the guide page binding by mapping the layout's two views: slot 0 is the root
 * LinearLayout, and slot 1 is the ViewPager located through sViewsWithIds and handed to the parent
 * constructor. The event setter only stores its value, and executeBindings reads no fields. A
 * rebind pass therefore just clears mDirtyFlags, and hasPendingBindings reports whether that has
 * happened since the last invalidateAll.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityGuidePageBindingImpl extends ActivityGuidePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the pager's id to slot 1 of the array that mapBindings fills; slot 0 is the root,
        // which is why the array size passed below is 2.
        sViewsWithIds.put(R.id.guide_page_viewpager, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs into, the initial all-ones value, so after
                // construction exactly one bit is pending.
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
        // 43: guidePageEvent variable id
        if (43 == variableId) {
            setGuidePageEvent((com.android.solvovan.health.doctor.event.GuidePageEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuidePageEvent(@Nullable com.android.solvovan.health.doctor.event.GuidePageEvent GuidePageEvent) {
        // Marks nothing dirty and requests no rebind, since executeBindings reads no field of this
        // binding.
        this.mGuidePageEvent = GuidePageEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the flags under the same lock that invalidateAll and
            // hasPendingBindings use, so hasPendingBindings turns false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

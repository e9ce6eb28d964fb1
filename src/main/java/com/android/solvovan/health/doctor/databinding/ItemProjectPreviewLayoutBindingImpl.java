/*
 * Writes a ProjectBean's cost into the item_project_preview_layout row. The constructor keeps the
 * root LinearLayout and an unexposed TextView in slot 1, passes the id'd TextView from slot 2 to
 * the base class, and calls invalidateAll. setProjectBean, or setVariable with the matching id,
 * stores the bean and sets bit 0x1. The requested rebind runs executeBindings, which reads
 * mDirtyFlags and the bean. The cost goes to mboundView1, not to itemProjectPreviewLayoutName.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemProjectPreviewLayoutBindingImpl extends ItemProjectPreviewLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2 is found by id. Slot 0 is the root and slot 1 is mboundView1.
        sViewsWithIds.put(R.id.item_project_preview_layout_name, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProjectPreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectPreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Resets the tags on the root and on mboundView1. The root is then tagged with this
        // binding, and invalidateAll sets 0x2 so the first pass runs.
        this.mboundView1.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is taken. Other ids return false, and a value that is not a ProjectBean
        // fails the cast.
        if (67 == variableId) {
            setProjectBean((com.android.solvovan.health.doctor.bean.ProjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectBean(@Nullable com.android.solvovan.health.doctor.bean.ProjectBean ProjectBean) {
        this.mProjectBean = ProjectBean;
        synchronized(this) {
            // ORed in, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Flags are copied and zeroed under one lock, so a setter that runs after this sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.bean.ProjectBean projectBean = mProjectBean;
        String projectBeanCost = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean the cost stays null and null is passed to setText. A bean whose
                // cost is null gives the same result.
                if (projectBean != null) {
                    // read projectBean.cost
                    projectBeanCost = projectBean.cost;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectBeanCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): projectBean */
    /* flag 1 (0x2L): null */
}

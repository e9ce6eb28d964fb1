/*
 * Wires the project-child header. One mapBindings pass fills a six-slot array: slot 0 is the root
 * LinearLayout, slot 1 the TextView for name, and slots 2 to 5 the id-bearing views passed to the
 * base class. setName, or setVariable with id 77, stores the string, raises flag 0x1 and requests
 * a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the flags under the
 * lock and writes name to the TextView when either bit is set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemProjectChildTopLayoutBindingImpl extends ItemProjectChildTopLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 2 to 5 because slots 0 and 1 are the root and the name TextView,
        // which is found by its binding tag. So the array size below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.project_child_top_ll, 2);
        sViewsWithIds.put(R.id.project_child_v_bottom, 3);
        sViewsWithIds.put(R.id.project_child_v_bottom2, 4);
        sViewsWithIds.put(R.id.project_child_v_top, 5);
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

    public ItemProjectChildTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectChildTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows sViewsWithIds; a view of another class at one of those ids would throw
        // a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings matched on for the name TextView.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; executeBindings masks with 0x3, so it acts like
                // a name change.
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
        // setName passes the same id to notifyPropertyChanged. A value that is not a String fails
        // the cast with a ClassCastException.
        if (77 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns, marks bit 0x1 under the lock, notifies observers of id 77, then requests a rebind;
     * the text changes only during the next executeBindings.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock keeps any setName that arrives during this pass for
            // a later pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the pass uses one consistent value.
        java.lang.String name = mName;

        // A null name is still written, which clears the text. Example: setName(null) leaves
        // dirtyFlags at 0x1, and 0x1 & 0x3 is non-zero, so the TextView becomes empty.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): name */
    /* flag 1 (0x2L): null */
}

/*
 * Shows a SeriesBean's name in the item_project_group_layout row. The constructor finds the views
 * and calls invalidateAll. setSeriesBean, or setVariable with the matching id, stores the bean and
 * sets a dirty bit, and the rebind it requests later runs executeBindings. Every method shares
 * mDirtyFlags under a lock on this: setters OR in a bit, invalidateAll overwrites it, and
 * executeBindings reads and zeroes it in one step. Only itemProjectGroupText is written, with the
 * bean's name, or with null while no bean is set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemProjectGroupLayoutBindingImpl extends ItemProjectGroupLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 4 of the array that mapBindings fills. Slot 0 is the root
        // and slot 1 is the TextView used as itemProjectGroupText, and neither is looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_project_group_interval, 2);
        sViewsWithIds.put(R.id.item_project_group_layout, 3);
        sViewsWithIds.put(R.id.item_project_group_view, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProjectGroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemProjectGroupText.setTag(null);
        // setRootTag lets the binding be found from the root view. invalidateAll then replaces the
        // initial all-ones flags with 0x2, so the first rebind sets the text.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so a pending 0x1 is dropped. The value
                // 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Only this id is accepted. Any other id returns false and the value is ignored, and a
        // value that is not a SeriesBean throws ClassCastException on the cast.
        if (78 == variableId) {
            setSeriesBean((com.android.solvovan.health.doctor.bean.SeriesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSeriesBean(@Nullable com.android.solvovan.health.doctor.bean.SeriesBean SeriesBean) {
        this.mSeriesBean = SeriesBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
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
            // The flags are copied and zeroed under the lock. A setter call that arrives after
            // this sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.bean.SeriesBean seriesBean = mSeriesBean;
        String seriesBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Worked case: the flags are 0x2 after construction, 0x1 after setSeriesBean, or
                // 0x3 with both, and each is nonzero under the 0x3 mask. With no bean set, null
                // reaches setText.
                if (seriesBean != null) {
                    // read seriesBean.name
                    seriesBeanName = seriesBean.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemProjectGroupText, seriesBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): seriesBean */
    /* flag 1 (0x2L): null */
}

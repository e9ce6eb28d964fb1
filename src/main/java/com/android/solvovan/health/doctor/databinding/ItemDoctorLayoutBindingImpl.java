/*
 * Fills the doctor list item from a DoctorBean. mapBindings finds six views: the icon, the plain
 * View and the TagFlowLayout (slots 3 to 5) go to the base class, and the root plus two text views
 * stay here. executeBindings writes the bean's name and info into the two text views and does not
 * touch the tags or the icon. setDoctorBean and invalidateAll only set dirty bits and request a
 * rebind, and executeBindings consumes those bits under the object lock.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemDoctorLayoutBindingImpl extends ItemDoctorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3, 4 and 5, and these numbers must line up with the casts passed to the
        // base constructor.
        sViewsWithIds.put(R.id.item_doctor_layout_icon, 3);
        sViewsWithIds.put(R.id.item_doctor_layout_view, 4);
        sViewsWithIds.put(R.id.item_doctor_tags, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDoctorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 for the root and the two text views, and 3 to 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDoctorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is found, which leaves them free. The root then carries
        // this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2. When the constructor calls this, it also replaces the
     * all-ones start value.
     */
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
        // Id 107 is the only one accepted, matching the notifyPropertyChanged call in
        // setDoctorBean.
        if (107 == variableId) {
            setDoctorBean((com.android.solvovan.health.doctor.bean.DoctorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: mDirtyFlags 0x2 becomes 0x3 after this call. Since 0x3 & 0x3 is non-zero, one pass
     * writes both texts.
     */
    public void setDoctorBean(@Nullable com.android.solvovan.health.doctor.bean.DoctorBean DoctorBean) {
        this.mDoctorBean = DoctorBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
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
        // Flags are read and zeroed together under the lock, so a set that arrives mid-pass marks
        // a new bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.bean.DoctorBean doctorBean = mDoctorBean;
        String doctorBeanName = null;
        String doctorBeanInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves name and info null, so both text views get null.
                if (doctorBean != null) {
                    // read doctorBean.name
                    doctorBeanName = doctorBean.name;
                    // read doctorBean.info
                    doctorBeanInfo = doctorBean.info;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doctorBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, doctorBeanInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): doctorBean */
    /* flag 1 (0x2L): null */
}

/*
 * Binds a ClinicType onto a row: its name goes to a TextView, and a check ImageView is VISIBLE
 * when isSelect is true and INVISIBLE otherwise. A divider view found by id, view_line, is
 * captured and passed to the superclass as viewLine, but no expression touches it. setClinicType,
 * or setVariable with id 13, stores the value, sets bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings consumes the flags under the lock and updates both views when
 * either bit is set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemClinicTypeLayoutBindingImpl extends ItemClinicTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view_line id to binding slot 3, so mapBindings captures that view even though
        // it carries no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
    }

    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 2, which
     * still forces a full first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemClinicTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root, 1 name TextView, 2 check ImageView, 3 the divider found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemClinicTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes viewLine in the superclass; its tag is left as is, unlike the three views
        // below.
        super(bindingComponent, root, 0
            ,(android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 2, and the 0x3 mask in executeBindings still catches it.
                mDirtyFlags = 2L;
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
        // 13 is the only accepted id; other ids return false and leave the row unchanged.
        if (13 == variableId) {
            setClinicType((com.android.solvovan.health.doctor.bean.ClinicType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClinicType(@Nullable com.android.solvovan.health.doctor.bean.ClinicType ClinicType) {
        // Null is accepted; the next pass sets null text and makes the check INVISIBLE.
        this.mClinicType = ClinicType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = false;
        java.lang.String clinicTypeName = null;
        com.android.solvovan.health.doctor.bean.ClinicType ClinicType = mClinicType;
        int clinicTypeIsSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value, isSelect stays false and the name stays null.
                if (ClinicType != null) {
                    // read clinicType.isSelect
                    isSelect = ClinicType.isSelect;
                    // read clinicType.name
                    clinicTypeName = ClinicType.name;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read clinicType.isSelect ? View.VISIBLE : View.INVISIBLE
                clinicTypeIsSelectViewVISIBLEViewINVISIBLE = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The views are updated only when bit 0x1 or bit 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clinicTypeName);
            this.mboundView2.setVisibility(clinicTypeIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
}

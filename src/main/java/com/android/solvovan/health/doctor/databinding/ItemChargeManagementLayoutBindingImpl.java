/*
 * Binds a ChargeBean onto a row of five views. The bean's state goes to chargeManagementTv, and
 * its time, info and price go to the unnamed TextViews in binding slots 1, 2 and 3. setChargeBean,
 * or setVariable with id 105, stores the bean, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and writes all four
 * texts whenever either bit was set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChargeManagementLayoutBindingImpl extends ItemChargeManagementLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, so the
     * first pass still binds every text.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemChargeManagementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root LinearLayout, 1 to 3 are the unnamed TextViews
        // and 4 is the charge management TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChargeManagementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is handed to the superclass constructor, which stores it as chargeManagementTv
        // before its tag is cleared below.
        super(bindingComponent, root, 0
            ,(android.widget.TextView) bindings[4]
            );
        this.chargeManagementTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 2; the 0x3 mask in executeBindings still matches, so
                // every view is refreshed.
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
        // 105 is the only accepted id; any other id returns false and changes nothing.
        if (105 == variableId) {
            setChargeBean((com.android.solvovan.health.doctor.bean.ChargeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeBean(@Nullable com.android.solvovan.health.doctor.bean.ChargeBean ChargeBean) {
        // A null bean is accepted; the next pass then sets null on all four TextViews.
        this.mChargeBean = ChargeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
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
            // Taking and zeroing the flags under the lock lets a concurrent setter raise new bits
            // that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chargeBeanTime = null;
        java.lang.String chargeBeanPrice = null;
        java.lang.String chargeBeanState = null;
        com.android.solvovan.health.doctor.bean.ChargeBean ChargeBean = mChargeBean;
        java.lang.String chargeBeanInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, all four strings keep their null defaults.
                if (ChargeBean != null) {
                    // read chargeBean.time
                    chargeBeanTime = ChargeBean.time;
                    // read chargeBean.price
                    chargeBeanPrice = ChargeBean.price;
                    // read chargeBean.state
                    chargeBeanState = ChargeBean.state;
                    // read chargeBean.info
                    chargeBeanInfo = ChargeBean.info;
                }
        }
        // Example: after setChargeBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four
        // texts are written in this order.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargeManagementTv, chargeBeanState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, chargeBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chargeBeanInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chargeBeanPrice);
        }
    }
}

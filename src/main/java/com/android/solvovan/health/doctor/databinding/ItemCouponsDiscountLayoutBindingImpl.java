/*
 * Binds a CouponsBean onto a row: endDate goes to the TextView in slot 1 and price to the TextView
 * in slot 2. The icon ImageView is found by id into slot 3 and passed to the superclass as
 * itemCouponsIcon, with no expression applied to it. setCouponsBean, or setVariable with id 37,
 * stores the bean, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and writes both texts whenever either bit was set.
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

import com.android.solvovan.health.doctor.R;

public class ItemCouponsDiscountLayoutBindingImpl extends ItemCouponsDiscountLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the icon's id to slot 3, so mapBindings captures the ImageView although no
        // expression binds it.
        sViewsWithIds.put(R.id.item_coupons_icon, 3);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll resets them to 2 so the first
     * pass writes both texts.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemCouponsDiscountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 root LinearLayout, 1 end date text, 2 price text, 3 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCouponsDiscountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is stored by the superclass as itemCouponsIcon, and its tag is left untouched.
        super(bindingComponent, root, 0
            ,(android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 2, which still matches the 0x3 mask used in executeBindings.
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
        // 37 is the only accepted id; any other returns false with no change.
        if (37 == variableId) {
            setCouponsBean((com.android.solvovan.health.doctor.bean.CouponsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCouponsBean(@Nullable com.android.solvovan.health.doctor.bean.CouponsBean CouponsBean) {
        // A null bean is accepted and leads to null text in both TextViews on the next pass.
        this.mCouponsBean = CouponsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Reading and clearing together under the lock keeps bits set by a concurrent setter
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listPrice = null;
        com.android.solvovan.health.doctor.bean.CouponsBean couponsBean = mCouponsBean;
        java.lang.String listEndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, price and end date remain null.
                if (couponsBean != null) {
                    // read couponsBean.price
                    listPrice = couponsBean.price;
                    // read couponsBean.endDate
                    listEndDate = couponsBean.endDate;
                }
        }
        // Example: after setCouponsBean the flags are 0x1, which passes the 0x3 test, so the end
        // date and then the price are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, listPrice);
        }
    }
}

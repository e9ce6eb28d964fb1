/*
 * Fills the coupon list item from a CouponsBean. mapBindings finds ten views; the ones with ids go
 * to the base class, and executeBindings copies the bean's title, desc and price into three text
 * views. setCouponsBean and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and writes the text
 * when either bit is set. Changes inside the bean show only after the bean is set again or
 * invalidateAll runs.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemCouponsLayoutBindingImpl extends ItemCouponsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 of the bindings array are filled by looking up these ids, so each number
        // must match the cast at that index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.item_coupons_icon, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.rl_bg, 7);
        sViewsWithIds.put(R.id.rl_right, 8);
        sViewsWithIds.put(R.id.v_top, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCouponsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCouponsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the view, which leaves the tag free afterward.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2. When the constructor calls this, that includes the
     * all-ones start value of mDirtyFlags. Since 0x2 & 0x3 = 2, the next pass rewrites all three
     * texts.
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

    /**
     * Only id 37 is accepted, the id setCouponsBean also notifies; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setCouponsBean((com.android.solvovan.health.doctor.bean.CouponsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is allowed: the next pass then hands null to all three text views, which leaves
     * them empty.
     */
    public void setCouponsBean(@Nullable com.android.solvovan.health.doctor.bean.CouponsBean CouponsBean) {
        this.mCouponsBean = CouponsBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base was given a local field count of 0, so there is no observed field that could
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock. A setCouponsBean that arrives during this pass
     * therefore sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.bean.CouponsBean couponsBean = mCouponsBean;
        String couponsBeanTitle = null;
        String couponsBeanDesc = null;
        String couponsBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (couponsBean != null) {
                    // read couponsBean.title
                    couponsBeanTitle = couponsBean.title;
                    // read couponsBean.desc
                    couponsBeanDesc = couponsBean.desc;
                    // read couponsBean.price
                    couponsBeanPrice = couponsBean.price;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponsBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, couponsBeanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponsBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): couponsBean */
    /* flag 1 (0x2L): null */
}

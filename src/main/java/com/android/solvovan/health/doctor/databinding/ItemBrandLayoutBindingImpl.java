/*
 * Binds a BrandBean onto a list row of three views: the root LinearLayout, a TextView that shows
 * brand_name, and an ImageView that is VISIBLE when isSelect is true and INVISIBLE otherwise.
 * setBrandBean, or setVariable with id 94, stores the bean, sets bit 0x1 in mDirtyFlags and asks
 * the data binding framework for a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the object lock, and when either bit is set it pushes the
 * bean's values into the views.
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

public class ItemBrandLayoutBindingImpl extends ItemBrandLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 2,
     * so the first executeBindings still refreshes every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemBrandLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 bound views of root into an array indexed 0 to 2; no included
        // layouts or id-only views are mapped because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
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
                // Overwrites rather than ORs, so any pending 0x1 bit is dropped, but the 0x3 mask
                // in executeBindings still matches 2 and a full refresh follows.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word counts as pending, including the value 2 left by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false, so the caller can tell the variable was not taken.
        if (94 == variableId) {
            setBrandBean((com.android.solvovan.health.doctor.bean.BrandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandBean(@Nullable com.android.solvovan.health.doctor.bean.BrandBean BrandBean) {
        // A null bean is allowed; executeBindings then sets null text and makes the image
        // INVISIBLE.
        this.mBrandBean = BrandBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = false;
        com.android.solvovan.health.doctor.bean.BrandBean BrandBean = mBrandBean;
        java.lang.String brandBeanBrandName = null;
        int brandBeanIsSelectViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stay in effect: the name is null and isSelect is
                // false.
                if (BrandBean != null) {
                    // read brandBean.brand_name
                    brandBeanBrandName = BrandBean.brand_name;
                    // read brandBean.isSelect
                    isSelect = BrandBean.isSelect;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read brandBean.isSelect ? View.VISIBLE : View.INVISIBLE
                brandBeanIsSelectViewVISIBLEViewINVISIBLE = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // The views are written only when bit 0x1 or bit 0x2 was set; otherwise the call leaves
        // them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, brandBeanBrandName);
            this.mboundView2.setVisibility(brandBeanIsSelectViewVISIBLEViewINVISIBLE);
        }
    }
}

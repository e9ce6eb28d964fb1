/*
 * Fills the news page item from a MessageBean. mapBindings finds four views with no id table: the
 * root LinearLayout and three text views, all kept here. executeBindings writes title, createdAt
 * and content into text views 1, 2 and 3. setMessageBean and invalidateAll mark bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits under the
 * object lock, and skips all writes when neither bit 0x1 nor 0x2 is set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ItemNewsPageBindingImpl extends ItemNewsPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so there is no lookup table, and all four slots are filled without an
        // id lookup.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNewsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2. Called from the constructor, this turns the all-ones start
     * value into a single refresh request.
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
        // Id 80 is accepted, the same id setMessageBean notifies; anything else returns false.
        if (80 == variableId) {
            setMessageBean((com.android.solvovan.health.doctor.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: starting from 0, mDirtyFlags becomes 0x1. Since 0x1 & 0x3 = 1, the next pass reads
     * all three fields from the new bean.
     */
    public void setMessageBean(@Nullable com.android.solvovan.health.doctor.bean.MessageBean MessageBean) {
        this.mMessageBean = MessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * False because no observable fields were registered (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock before binding means a new bean set during the writes
        // gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.bean.MessageBean messageBean = mMessageBean;
        String messageBeanTitle = null;
        String messageBeanCreatedAt = null;
        String messageBeanContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null, and the text views receive null.
                if (messageBean != null) {
                    // read messageBean.title
                    messageBeanTitle = messageBean.title;
                    // read messageBean.createdAt
                    messageBeanCreatedAt = messageBean.createdAt;
                    // read messageBean.content
                    messageBeanContent = messageBean.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageBeanCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): messageBean */
    /* flag 1 (0x2L): null */
}

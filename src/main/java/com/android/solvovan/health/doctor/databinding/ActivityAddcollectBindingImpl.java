/*
 * Binds the add-collect screen, whose root LinearLayout wraps an included white action bar plus
 * two text inputs and a container. Nothing in this layout is bound directly: the event, title,
 * left id and right text given to the setters are all passed through to the action bar binding.
 * Each setter marks one bit of mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the bits, forwards only the changed values, then runs the include's own bindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AddcollectEvent;

public class ActivityAddcollectBindingImpl extends ActivityAddcollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the included action bar, and 2 to 4 are the views mapped
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indpection_report_screening, 2);
        sViewsWithIds.put(R.id.ed_title, 3);
        sViewsWithIds.put(R.id.ed_link, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public ActivityAddcollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddcollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the included action bar is observed, as local field 0.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ActionBarWhiteLayoutBinding) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // The root is not in sViewsWithIds; its tag is cleared once mapBindings has placed it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass forwards every value, even nulls and a left id
        // of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the four variable bits 0x2 to 0x10 and is part of every mask in
                // executeBindings. For example, 0x20 & 0x30 is nonzero, so a full pass follows.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar alone also makes this return true.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false with no side effects for any id other than 25, 85, 50 or 88.
        boolean variableSet = true;
        if (25 == variableId) {
            setAddcollectEvent((AddcollectEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            // The cast unboxes the value, so null or a non-Integer throws.
            setLeftID((int) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, set their bit under the lock, notify with the variable id and
     * request a rebind, in that order.
     */
    public void setAddcollectEvent(@Nullable AddcollectEvent AddcollectEvent) {
        this.mAddcollectEvent = AddcollectEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Right text uses bit 0x10, the last variable bit below the invalidate-all bit 0x20.
     */
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included action bar on the same lifecycle as this
        // binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeTop(ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // Only a whole-object change (fieldId 0) marks bit 0x1; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddcollectEvent addcollectEvent = mAddcollectEvent;
        String title = mTitle;
        int leftID = mLeftID;
        String rightTxt = mRightTxt;
        // Each mask pairs one variable bit with 0x20: 0x22 for the event, 0x28 for the left id,
        // 0x30 for the right text and 0x24 for the title.
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeTop.setActionBarEvent(addcollectEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Flushes the include's pending bindings so the values forwarded above reach its views
        // now.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

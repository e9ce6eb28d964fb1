/*
 * Binds the avoid-close-to-pay screen: a root LinearLayout with an included white action bar, a
 * list and three text views. The title, left id and event handed to the setters are forwarded only
 * to the action bar binding; the list and text views are just looked up and passed to the base
 * class. Setters mark a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, pushes only what changed to the include, then runs the include's
 * bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AvoidCloseToPayEvent;
import com.android.solvovan.health.doctor.widget.MyListView;

public class ActivityAvoidCloseToPayBindingImpl extends ActivityAvoidCloseToPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included action bar, and 2 to 5 are the list and
        // three text views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avoid_close_to_pay_lv, 2);
        sViewsWithIds.put(R.id.avoid_close_to_pay_left, 3);
        sViewsWithIds.put(R.id.avoid_close_to_pay_center, 4);
        sViewsWithIds.put(R.id.avoid_close_to_pay_right, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    public ActivityAvoidCloseToPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAvoidCloseToPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class order, not slot order: center, left, list, right, then
        // the include.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (MyListView) bindings[2]
            , (TextView) bindings[5]
            , (ActionBarWhiteLayoutBinding) bindings[1]
            );
        // The root is not in sViewsWithIds; its tag is cleared once mapBindings has placed it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes all three values, nulls and a left id of
        // 0 included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Here the variable bits are title 0x2, left id
                // 0x4 and event 0x8.
                mDirtyFlags = 0x10L;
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
        // Returns false with no side effects for any id other than 85, 50 or 21.
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            // The cast unboxes the value, so null or a non-Integer throws.
            setLeftID((int) variable);
        }
        else if (21 == variableId) {
            setAvoidCloseToPayEvent((AvoidCloseToPayEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * The event uses bit 0x8 here, after the title and left id; it is still notified with id 21.
     */
    public void setAvoidCloseToPayEvent(@Nullable AvoidCloseToPayEvent AvoidCloseToPayEvent) {
        this.mAvoidCloseToPayEvent = AvoidCloseToPayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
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
        // Only a whole-object change (fieldId 0) marks bit 0x1; any other field id returns false.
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
        String title = mTitle;
        int leftID = mLeftID;
        AvoidCloseToPayEvent avoidCloseToPayEvent = mAvoidCloseToPayEvent;
        // 0x18 is the event bit 0x8 combined with 0x10; 0x14 and 0x12 below cover the left id and
        // the title.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeTop.setActionBarEvent(avoidCloseToPayEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Flushes the include's pending bindings so the values forwarded above reach its views in
        // this pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

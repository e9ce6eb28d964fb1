/*
 * Binds the system-message screen, a root LinearLayout that includes the white action bar (slot 1)
 * and holds a SmartRefreshLayout (slot 2) and a ListView (slot 3). Title, left id and message
 * event are kept through setters, and each setter sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, sends only the changed values to the
 * action bar, then runs the bar's pending bindings. The action bar is also observed as local field
 * 0, so a whole-object change on it marks this binding dirty.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySystemMsgBindingImpl extends ActivitySystemMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the included bar, the refresh layout and the list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.lv_systemmsglist, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySystemMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the action bar, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 so the first pass sends every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls within each mask of executeBindings (0x18, 0x14, 0x12), so all three
                // values go to the bar on the next pass.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state; id 50 arrives as an Integer and is
        // unboxed, so null there throws NullPointerException.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setSystemMsgEvent((com.android.solvovan.health.doctor.event.SystemMsgEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Set under the lock that executeBindings uses for its take-and-clear, so a change
            // made during a pass is kept for the next one.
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
    public void setSystemMsgEvent(@Nullable com.android.solvovan.health.doctor.event.SystemMsgEvent SystemMsgEvent) {
        this.mSystemMsgEvent = SystemMsgEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id is reported as unhandled.
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in none of the masks in executeBindings, so this change only
                    // makes the binding pending and reaches executeBindingsOn for the bar; no
                    // value is sent again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the bar, rather than to the whole object, is ignored
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps bits that setters raise during the
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.SystemMsgEvent systemMsgEvent = mSystemMsgEvent;
        // Example: after setTitle alone, dirtyFlags is 0x2; only the 0x12 test passes, so only the
        // bar's title is updated.
        if ((dirtyFlags & 0x18L) != 0) {
            actionBar.setActionBarEvent(systemMsgEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            actionBar.setTitle(title);
        }
        // Flushes the bar's own pending bindings in this pass.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): systemMsgEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Implements the bind-message screen binding with a dirty-bit mask and no click listeners. Each
 * setter sets one bit and requests a rebind. executeBindings clears the mask under the lock,
 * forwards the BindMsgEvent, left id and title to the included action bar, then runs the include's
 * bindings. Only the root LinearLayout is a bound view of its own. The include, refresh layout and
 * list sit at indices 1 to 3 of the four-slot bindings array.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityBindMsgBindingImpl extends ActivityBindMsgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 2 receives the refresh layout and index 3 the list, matching the casts in the
        // constructor.
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.ll_bindmsg, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBindMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (android.widget.ListView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, though written at the end of the class, runs before this
        // body, so invalidateAll replaces its all-ones value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include too, since it keeps its own mask.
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
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 85, 50 and 103 match those the setters below pass to notifyPropertyChanged; any
        // other id returns false.
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (103 == variableId) {
            setBindMsgEvent((com.android.solvovan.health.doctor.event.BindMsgEvent) variable);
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
    public void setBindMsgEvent(@Nullable com.android.solvovan.health.doctor.event.BindMsgEvent BindMsgEvent) {
        this.mBindMsgEvent = BindMsgEvent;
        synchronized(this) {
            // Bit 0x8 is tested only through the 0x18 mask, so a new event is forwarded to the
            // include without resending title or left id.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; its change sets bit 0x1, which no mask
        // below tests, so the pass just reruns the include's bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a setter that runs during the pass marks
        // its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.BindMsgEvent bindMsgEvent = mBindMsgEvent;
        if ((dirtyFlags & 0x18L) != 0) {

            // A null event is forwarded as is; on a full refresh (bit 0x10) all three calls run
            // whichever setters were used.
            this.includeTop.setActionBarEvent(bindMsgEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs after the include's variables were updated above, so it binds the new values in
        // this same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): bindMsgEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

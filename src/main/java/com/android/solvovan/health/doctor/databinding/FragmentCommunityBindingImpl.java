/*
 * Binds the title, an event object and left and right IDs of a community screen to the included
 * action-bar binding `includeTop`, which shows them. Each setter stores its value, sets one bit in
 * `mDirtyFlags` and asks for a rebind. `executeBindings` later copies and clears the bits under
 * the lock and passes only the changed values to the include. It then runs the include's own
 * bindings. Bit 0x20 means "everything", and every forwarding test includes it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.BR;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count given to `mapBindings`; the root (slot 0) includes
        // `action_bar_white_layout`, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // Views found by id go into slots 2 and 3, which the private constructor casts to the
        // refresh layout and the list view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fragment_home_community_lv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root's view tree once and fills a four-slot array: 0 is the root
        // LinearLayout, 1 the include, 2 the refresh layout and 3 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for `includeTop`, which
        // `onFieldChange` handles.
        super(bindingComponent, root, 1
            , (android.widget.ListView) bindings[3]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups on the view find it.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x20, so the first `executeBindings` pushes all
        // four values to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: bit 0x20 alone passes every test in
                // `executeBindings`.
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
        // Pending work in the include also counts, because `executeBindings` runs the include's
        // bindings as well.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the same ones each setter passes to `notifyPropertyChanged`;
        // any other id leaves everything untouched and returns false.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setFragmentCommunityEvent((com.android.solvovan.health.doctor.event.expertSupport.FragmentCommunityEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (76 == variableId) {
            setRightID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // After `setTitle` alone, the mask becomes 0x2, so only the 0x22 test in
            // `executeBindings` passes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setFragmentCommunityEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.FragmentCommunityEvent FragmentCommunityEvent) {
        this.mFragmentCommunityEvent = FragmentCommunityEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; a change to a single field
        // returns false and sets no bit.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets its bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.expertSupport.FragmentCommunityEvent fragmentCommunityEvent = mFragmentCommunityEvent;
        int leftID = mLeftID;
        int rightID = mRightID;

        // Each mask pairs one value's bit with 0x20. For example, after only `setLeftID` the mask
        // is 0x8: only `dirtyFlags & 0x28` is nonzero, so just `leftID` is forwarded. Bit 0x1 is
        // not tested here.
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setActionBarEvent(fragmentCommunityEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setRightID(rightID);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Runs the include's pending bindings right away, in this same pass, so its views show the
        // values just forwarded.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): fragmentCommunityEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightID
        flag 5 (0x20L): null
    flag mapping end*/
}

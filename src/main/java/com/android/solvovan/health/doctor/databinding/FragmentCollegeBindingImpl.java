/*
 * Binds four values from the college screen onto its views and onto the included action bar
 * binding. Each setter stores its value, sets one bit in mDirtyFlags under the object lock,
 * notifies listeners with its property id and requests a rebind. executeBindings later snapshots
 * and clears those bits and pushes only the changed values, with bit 0x20 standing for a full
 * rebind. The included binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed alongside this one, so it follows the parent's state.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCollegeBindingImpl extends FragmentCollegeBinding  {

    /**
     * Declares that the view in slot 0, the root, contains one include, action_bar_white_layout,
     * whose binding goes into slot 2. The table is sized 9, the same size as the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // Slots 3 to 8 map view ids. Slot 1 has no id entry here but still gets a view from
        // mapBindings, which is stored as mboundView1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fragment_college_online_classroom_tv, 3);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fragment_college_offline_training_tv, 4);
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fragment_college_online_classroom_sv, 6);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fragment_college_online_classroom_gv, 7);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fragment_college_offline_training_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentCollegeEventSearchAndroidViewViewOnClickListener;

    public FragmentCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 is the root, 1 the inner layout, 2 the included action bar, and 3
        // to 8 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.android.solvovan.health.doctor.widget.MyGridView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Slot 0 is the root layout and slot 1 the layout that receives the search click. Both
        // have their tags cleared after lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, so the first pass applies every value, including nulls and
        // zeros, to the included bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so all values are reapplied. The
                // included binding is invalidated too, so its own views are rebound as well.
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
        // Pending work inside the included bar alone still counts, so callers that wait on
        // hasPendingBindings also wait for it.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false, so the caller knows nothing was set.
        if (16 == variableId) {
            setFragmentCollegeEvent((com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent) variable);
        }
        else if (76 == variableId) {
            setRightID((int) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the click target. The listener is rebuilt on the next pass, and mboundView1 loses
     * its click handler if this is null.
     */
    public void setFragmentCollegeEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent FragmentCollegeEvent) {
        this.mFragmentCollegeEvent = FragmentCollegeEvent;
        synchronized(this) {
            // Example: after setFragmentCollegeEvent and then setTitle, the flags are 0x2 | 0x8 =
            // 0xA, and only the event and title blocks run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which the mask 0x30 in executeBindings checks.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData expressions in the included bar observe the same
        // lifecycle as this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTop, the only observed object; the constructor passed a
                // count of 1.
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // Only fieldId 0 sets flag 0x1, and any other field id returns false and causes no rebind.
        // No mask below contains 0x1, so that flag only leads to executeBindingsOn(includeTop).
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
        // Reading and clearing under the lock means a setter that runs after the snapshot leaves
        // its bit set for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here and used for every view update below.
        com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent fragmentCollegeEvent = mFragmentCollegeEvent;
        int rightID = mRightID;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        android.view.View.OnClickListener fragmentCollegeEventSearchAndroidViewViewOnClickListener = null;
        // 0x22 is the event bit 0x2 or the full-rebind bit 0x20. Example: after setTitle alone the
        // flags are 0x8; 0x8 & 0x22 is 0, so the listener is left alone, while 0x8 & 0x28 is
        // nonzero, so only the title is pushed.
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null event the local listener stays null, so the next block removes the click
            // handler instead of keeping the cached listener.
            if (fragmentCollegeEvent != null) {
                // one listener instance is reused and pointed at the current event
                if (mFragmentCollegeEventSearchAndroidViewViewOnClickListener == null) {
                    mFragmentCollegeEventSearchAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentCollegeEventSearchAndroidViewViewOnClickListener = mFragmentCollegeEventSearchAndroidViewViewOnClickListener.setValue(fragmentCollegeEvent);
            }
        }
        // Same mask as above. The included bar gets the same event object as its action-bar event,
        // and the inner layout gets the listener or null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setActionBarEvent(fragmentCollegeEvent);
            this.mboundView1.setOnClickListener(fragmentCollegeEventSearchAndroidViewViewOnClickListener);
        }
        // 0x30 is the leftID bit 0x10 or the full-rebind bit. The next two masks follow the same
        // pattern for rightID (0x4) and title (0x8).
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setRightID(rightID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Runs the included binding's pending pass now, after its setters above, so its views
        // reflect these values in this same pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent value;
        /**
         * Returns null for a null event so the caller can use the result directly as the click
         * listener. The instance stores the value either way.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentCollegeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // calls setValue with a non-null event.
            this.value.search(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): fragmentCollegeEvent
        flag 2 (0x4L): rightID
        flag 3 (0x8L): title
        flag 4 (0x10L): leftID
        flag 5 (0x20L): null
    flag mapping end*/
}

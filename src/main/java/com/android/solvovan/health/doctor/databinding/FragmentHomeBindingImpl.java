/*
 * The concrete fragment_home binding, which forwards its four variables into the included action
 * bar binding. Each setter stores its value, sets one bit in mDirtyFlags under the instance lock,
 * notifies observers and requests a rebind. executeBindings later takes a snapshot of the bits and
 * clears them. It calls only the includeTop setters whose own bit, or the invalidate-all bit 0x20,
 * is set, then runs includeTop's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into includeTop, so the included layout is handled together
 * with this one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 for the root, 1 for the included action bar, and 2 and 3 for the two views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under view 0, and its binding goes into slot 1, which the
        // constructor casts to ActionBarWhiteLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_home_layout, 2);
        sViewsWithIds.put(R.id.fragment_home_refresh_layout, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. includeTop is field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps all four masks in executeBindings, so the next pass pushes every
                // variable, including ones still null or 0.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, because this binding's flags do not cover
        // its own bindings.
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
        // A pending change in the included layout also counts as pending here.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (31 == variableId) {
            setFragmentHomeEvent((com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The Integer cast is unboxed for the int setter. A null value throws
            // NullPointerException, and a value of another type throws ClassCastException.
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

    public void setFragmentHomeEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent FragmentHomeEvent) {
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // also reads the new value.
        this.mFragmentHomeEvent = FragmentHomeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the change using the same id setVariable checks. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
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
        // Passed on so the included binding uses the same lifecycle owner as this one.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, includeTop, is observed. Any other local field id returns false.
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1 and returns true. Any other fieldId leaves
        // the flags unchanged and returns false.
        if (fieldId == com.android.solvovan.health.doctor.BR._all) {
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
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.expertSupport.FragmentHomeEvent fragmentHomeEvent = mFragmentHomeEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        int rightID = mRightID;

        // For example, after only setTitle the snapshot is 0x4. Then 0x4 & 0x22 is 0, but 0x4 &
        // 0x24 is 0x4, so only includeTop.setTitle runs. After invalidateAll the snapshot is 0x20,
        // and all four setters run.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.includeTop.setActionBarEvent(fragmentHomeEvent);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.includeTop.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.includeTop.setRightID(rightID);
        }
        // Runs the included binding's pending work now, after its setters above, so it shows the
        // new values in the same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): includeTop */
    /* flag 1 (0x2L): fragmentHomeEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): rightID */
    /* flag 5 (0x20L): null */
}

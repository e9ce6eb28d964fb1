/*
 * Implements the information binding by mapping four views: slot 1 is a RelativeLayout holding the
 * included action bar at slot 2, and slot 3 is the ListView. Title, event and left id are
 * forwarded into the action bar binding. Each setter stores its value, sets one dirty bit,
 * notifies observers and requests a rebind. executeBindings then pushes only the values whose bits
 * are set and runs the action bar's own bindings. Invalidation, pending checks and the lifecycle
 * owner all cascade to the action bar, and a change reported by it sets bit 0x1.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 1: action_bar_white_layout goes to slot 2, so
        // mapBindings builds a nested binding there; the list view id adds slot 3, giving an array
        // size of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_listview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, the action bar, which onFieldChange
        // handles as id 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10; every mask in executeBindings includes 0x10, so this one bit
                // makes all three action bar setters run (for example 0x10 & 0x14 is nonzero).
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
        // A pending action bar keeps this binding pending even when its own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 85 title, 38 informationEvent, 50 leftID
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setInformationEvent((com.android.solvovan.health.doctor.event.InformationEvent) variable);
        }
        else if (50 == variableId) {
            // The value is unboxed from Integer, so a null variable for this id throws instead of
            // setting leftID.
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setInformationEvent(@Nullable com.android.solvovan.health.doctor.event.InformationEvent InformationEvent) {
        this.mInformationEvent = InformationEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The action bar gets the same owner, so its lifecycle-aware observation follows this
        // screen.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // 0: change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in none of the masks 0x14, 0x18 and 0x12, so an action bar
                    // change marks this binding pending without re-pushing any value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.InformationEvent informationEvent = mInformationEvent;
        int leftID = mLeftID;
        // Example: after setInformationEvent alone, dirtyFlags is 0x4, so 0x14 matches while 0x18
        // and 0x12 do not, and only the event is pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setActionBarEvent(informationEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the action bar's pending bindings on every pass, after its inputs have been updated
        // above.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): informationEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}

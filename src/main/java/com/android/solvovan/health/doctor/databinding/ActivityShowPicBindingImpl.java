/*
 * Binds the show-picture screen, a root LinearLayout that includes the white action bar and holds
 * a GridView. Four values (left text, picture event, left id and right id) are kept through
 * setters, and each setter raises one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, sends only the changed values to the included bar binding,
 * and then runs that binding's own pending work. No observable fields are watched, so only the
 * setters and invalidateAll mark this binding dirty.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityShowPicBindingImpl extends ActivityShowPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root (0), the included bar (1) and the grid (2); slot 0 gets the
        // action-bar layout as its include at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the grid needs an id lookup; it lands in slot 2, which the constructor casts to
        // GridView.
        sViewsWithIds.put(R.id.show_pic_gridview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding mboundView1;

    public ActivityShowPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShowPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are watched here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[2]
            );
        this.mboundView1 = (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones start value with 0x10
        // and schedules a first pass that sends every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings (0x11, 0x12, 0x14, 0x18), so the next
                // pass sends all four values even if no setter ran.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has unapplied bits or the included bar still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id leaves
        // state untouched and returns false.
        if (69 == variableId) {
            setLeftTxt((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setPicShowEvent((com.android.solvovan.health.doctor.event.PicShowEvent) variable);
        }
        else if (50 == variableId) {
            // The Integer is auto-unboxed for the int setter, so a null value for ids 50 or 76
            // throws NullPointerException.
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

    public void setLeftTxt(@Nullable java.lang.String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and zero the
            // flags, so a bit set during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setPicShowEvent(@Nullable com.android.solvovan.health.doctor.event.PicShowEvent PicShowEvent) {
        this.mPicShowEvent = PicShowEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter racing with this pass sets its
            // bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        com.android.solvovan.health.doctor.event.PicShowEvent picShowEvent = mPicShowEvent;
        int leftID = mLeftID;
        int rightID = mRightID;
        // Example: after only setLeftID, dirtyFlags is 0x4; only the 0x14 test passes, so just the
        // bar's left id is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            mboundView1.setActionBarEvent(picShowEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            mboundView1.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            mboundView1.setLeftTxt(leftTxt);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView1.setRightID(rightID);
        }
        // Runs the included bar's pending bindings in this same pass instead of waiting for its
        // own rebind.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftTxt
        flag 1 (0x2L): picShowEvent
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightID
        flag 4 (0x10L): null
    flag mapping end*/
}

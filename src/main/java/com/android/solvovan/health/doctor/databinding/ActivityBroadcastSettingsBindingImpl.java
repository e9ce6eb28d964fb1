/*
 * Binds the broadcast-settings layout, which holds an ImageView and an included action-bar
 * binding, and forwards an event handler, a title and a left id to that included binding. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes those bits and pushes only the values they select into the
 * included binding, then runs the included binding's own pending work.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.BroadcastSettingsEvent;

public class ActivityBroadcastSettingsBindingImpl extends ActivityBroadcastSettingsBinding  {

    /**
     * Describes the one include: the view at index 0 holds action_bar_white_layout, and that
     * binding goes into bindings slot 1 of the 3 slots mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.broadcast_settings_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Pending-work bits: 0x1 means the included binding changed, 0x2 the event, 0x4 the title, 0x8
     * the left id and 0x10 everything. The field starts at -1 (all bits set), and invalidateAll in
     * the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityBroadcastSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBroadcastSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 alone is part of every mask in
                // executeBindings (0x12, 0x18, 0x14), so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        broadcastSettingsTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (broadcastSettingsTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids must match the ones the setters send through notifyPropertyChanged, and an unknown
        // id returns false. A value of the wrong type fails at the cast, and for id 50 a null
        // fails when the Integer is unboxed to int.
        if (86 == variableId) {
            setBroadcastSettingsEvent((BroadcastSettingsEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBroadcastSettingsEvent(@Nullable BroadcastSettingsEvent BroadcastSettingsEvent) {
        this.mBroadcastSettingsEvent = BroadcastSettingsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        broadcastSettingsTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBroadcastSettingsTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBroadcastSettingsTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding BroadcastSettingsTop, int fieldId) {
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
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.BroadcastSettingsEvent broadcastSettingsEvent = mBroadcastSettingsEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;

        // Example: after only setTitle, dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, so the title is
        // forwarded, while 0x4 & 0x12 and 0x4 & 0x18 are zero, so the event and left id are not
        // sent again.
        if ((dirtyFlags & 0x12L) != 0) {
            this.broadcastSettingsTop.setActionBarEvent(broadcastSettingsEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.broadcastSettingsTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.broadcastSettingsTop.setTitle(title);
        }
        executeBindingsOn(broadcastSettingsTop);
    }
}

/*
 * Pulls seven views out of the inflated activity_scan_zing tree, forwards title, leftID and a
 * ScanZingEvent to the included action bar, and makes the LinearLayout in slot 1 call the event's
 * refreshZing when tapped. Each setter sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings then reads and clears the bits and reapplies only the values whose bit, or the
 * full-refresh bit 0x10, is set. The included action bar is also observed as local field 0 and
 * receives invalidation, pending checks and the lifecycle owner.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityScanZingBindingImpl extends ActivityScanZingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root LinearLayout, 1 the clickable LinearLayout, 2 the included
        // action bar (declared inside slot 0), and 3 to 6 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.scan_zing_pay_icon, 3);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.scan_zing_pay_info, 4);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.scan_zing_pay_price, 5);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.scan_zing_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // OnClickListener
    private OnClickListenerImpl mScanZingEventRefreshZingAndroidViewViewOnClickListener;

    public ActivityScanZingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanZingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor's: slot 6 becomes scanZingIcon and slots 3 to 5
        // the pay icon, info and price. The 1 is the single observed field, the action bar.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks (0x12, 0x18, 0x14), so the next pass reapplies
                // every value; any other bits are overwritten.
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
        // Pending work in the included action bar counts as pending here too.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids come from the generated BR class
        boolean variableSet = true;
        if (74 == variableId) {
            setScanZingEvent((com.android.solvovan.health.doctor.event.ScanZingEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // Unboxing throws for a null or non-Integer value instead of returning false.
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScanZingEvent(@Nullable com.android.solvovan.health.doctor.event.ScanZingEvent ScanZingEvent) {
        this.mScanZingEvent = ScanZingEvent;
        synchronized(this) {
            // OR keeps other setters' bits, so changes made before one pass are applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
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
                // Only field 0 is observed; any other local field id reports no change.
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 from the action bar sets 0x1; other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running meanwhile marks the next
            // pass.
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.ScanZingEvent scanZingEvent = mScanZingEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        OnClickListenerImpl scanZingEventRefreshZingAndroidViewViewOnClickListener = null;

        // 0x12 is the event bit 0x2 or 0x10. Example: setScanZingEvent(e) sets 0x2, so this block
        // and the listener block below run, while 0x2 fails 0x18 and 0x14 and leftID and title are
        // left alone.
        if ((dirtyFlags & 0x12L) != 0) {
                // A null event leaves the listener null, so slot 1 loses its click handler and the
                // action bar gets a null event.
                if (scanZingEvent != null) {
                    // read scanZingEvent::refreshZing
                    scanZingEventRefreshZingAndroidViewViewOnClickListener = (((mScanZingEventRefreshZingAndroidViewViewOnClickListener == null) ? (mScanZingEventRefreshZingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mScanZingEventRefreshZingAndroidViewViewOnClickListener).setValue(scanZingEvent));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setActionBarEvent(scanZingEvent);
            this.mboundView1.setOnClickListener(scanZingEventRefreshZingAndroidViewViewOnClickListener);
        }
        // 0x14 is the title bit 0x4 or 0x10; setTitle("T") alone reaches only this call.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the action bar's pending updates in this same pass.
        executeBindingsOn(actionBar);
    }
    /**
     * One instance is cached and reused; setValue only swaps the event it forwards to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ScanZingEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ScanZingEvent value) {
            this.value = value;
            // Returning null for a null event makes setOnClickListener clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.refreshZing(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): scanZingEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}

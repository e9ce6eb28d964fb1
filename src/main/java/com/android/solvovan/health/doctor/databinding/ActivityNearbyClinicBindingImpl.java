/*
 * Binds the nearby-clinic screen to three values: a NearbyClinicEvent, a left icon id and a title.
 * Each setter stores its value, sets one dirty bit under the object lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the changed
 * values. The event becomes five click listeners on the sort, screening and cancel views, and is
 * also passed to the included action bar together with the left id and title. The included action
 * bar binding is invalidated, checked for pending work and given the lifecycle owner whenever this
 * binding is. Listener objects are created once and reused on every rebind.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNearbyClinicBindingImpl extends ActivityNearbyClinicBinding {

    /**
     * Maps the include of action_bar_white_layout inside the root (layout index 0) to binding slot
     * 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 18, so mapBindings can place those views in the binding array.
     * Slots 0 to 5 hold the root, the two top views passed to the superclass, and the three fields
     * below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 must match the array size that the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {6},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_listview, 7);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_screening_tv, 8);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_screening_icon, 9);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_tv, 10);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_icon, 11);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_top_layout, 12);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_screening_layout, 13);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_layout, 14);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_system_tv, 15);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_system_icon, 16);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_closest_tv, 17);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.nearby_clinic_sort_closest_icon, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // cached click listeners
    private com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl1 mSortViewClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl2 mClickCancelClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl3 mSortClosestClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl4 mSortSystemClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl mScreeningClickListener;


    public ActivityNearbyClinicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array from the view tree, using the include and id tables
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyClinicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the action bar binding, which is observed as local
        // field 0 (see onFieldChange). The slots are passed in the superclass constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.nearbyClinicScreeningTop.setTag(null);
        this.nearbyClinicSortTop.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every mask in executeBindings includes 0x10, so all three
                // branches run. For example, 0x10 & 0x12 = 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        // The action bar gets its values from this binding, so it must be invalidated with it.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is set, or if the included action bar has
            // work of its own.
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
        // The numbers 50, 7 and 85 are the same ids the setters pass to notifyPropertyChanged.
        // Unknown ids return false and change nothing. The (int) cast unboxes, so a null value for
        // id 50 throws NullPointerException.
        if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (7 == variableId) {
            setNearbyClinicEvent((com.android.solvovan.health.doctor.event.NearbyClinicEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x2 marks leftID. The value is only applied to the action bar on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setNearbyClinicEvent(@Nullable com.android.solvovan.health.doctor.event.NearbyClinicEvent NearbyClinicEvent) {
        this.mNearbyClinicEvent = NearbyClinicEvent;
        synchronized(this) {
            // Bit 0x4 marks the event. It drives both the click listeners and the action bar's
            // event.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 marks the title, which is applied only to the action bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // A change to field 0 sets bit 0x1. No mask in executeBindings tests that bit, but it
        // makes hasPendingBindings true, and executeBindingsOn still runs the action bar's
        // bindings.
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
            // The bits are read and cleared under the lock. A setter that runs during binding sets
            // a new bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.NearbyClinicEvent nearbyClinicEvent = mNearbyClinicEvent;
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerSortView = null;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerSortViewClickCancel = null;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListenerSortViewSortClosest = null;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl4 androidViewViewOnClickListenerSortViewSortSystem = null;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerScreeningView = null;

        // Each mask is one variable's bit plus 0x10: 0x12 for leftID, 0x14 for the event and 0x18
        // for the title. For example, after only setTitle the flags are 0x8, so only the title
        // branch runs.
        long dirtyFlagsOr = dirtyFlags & 0x12L;
        long dirtyFlagsOr3 = dirtyFlags & 0x14L;
        if (dirtyFlagsOr3 != 0) {
            // With a null event every listener stays null, so the block below removes the click
            // listeners from all five views.
            if (nearbyClinicEvent != null) {
                // read nearbyClinicEvent::sortView
                androidViewViewOnClickListenerSortView = (((mSortViewClickListener == null) ? (mSortViewClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl1()) : mSortViewClickListener).setValue(nearbyClinicEvent));
                // read nearbyClinicEvent::clickCancel
                androidViewViewOnClickListenerSortViewClickCancel = (((mClickCancelClickListener == null) ? (mClickCancelClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl2()) : mClickCancelClickListener).setValue(nearbyClinicEvent));
                // read nearbyClinicEvent::sortClosest
                androidViewViewOnClickListenerSortViewSortClosest = (((mSortClosestClickListener == null) ? (mSortClosestClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl3()) : mSortClosestClickListener).setValue(nearbyClinicEvent));
                // read nearbyClinicEvent::sortSystem
                androidViewViewOnClickListenerSortViewSortSystem = (((mSortSystemClickListener == null) ? (mSortSystemClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl4()) : mSortSystemClickListener).setValue(nearbyClinicEvent));
                // read nearbyClinicEvent::screeningView
                androidViewViewOnClickListenerScreeningView = (((mScreeningClickListener == null) ? (mScreeningClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicBindingImpl.OnClickListenerImpl()) : mScreeningClickListener).setValue(nearbyClinicEvent));
            }
        }
        long dirtyFlagsOr2 = dirtyFlags & 0x18L;

        if (dirtyFlagsOr3 != 0) {
            // The event goes to the action bar even when it is null.
            this.actionBar.setActionBarEvent(nearbyClinicEvent);
            // The system-sort row, the closest-sort row, the cancel view and the two top bars each
            // get their own event handler.
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerSortViewSortSystem);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerSortViewSortClosest);
            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerSortViewClickCancel);
            this.nearbyClinicScreeningTop.setOnClickListener(androidViewViewOnClickListenerScreeningView);
            this.nearbyClinicSortTop.setOnClickListener(androidViewViewOnClickListenerSortView);
        }
        if (dirtyFlagsOr != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if (dirtyFlagsOr2 != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the action bar's pending bindings now, after the values above have been set on it.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the event that receives the click. The same instance stays attached to the view
         * across rebinds, so setValue retargets it in place.
         */
        private com.android.solvovan.health.doctor.event.NearbyClinicEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.NearbyClinicEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller install no listener at all instead
            // of one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's sortView handler.
            this.value.sortView(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NearbyClinicEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.NearbyClinicEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's clickCancel handler.
            this.value.clickCancel(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NearbyClinicEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.NearbyClinicEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's sortClosest handler.
            this.value.sortClosest(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NearbyClinicEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.NearbyClinicEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's sortSystem handler.
            this.value.sortSystem(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NearbyClinicEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.NearbyClinicEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's screeningView handler.
            this.value.screeningView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): leftID
        flag 2 (0x4L): nearbyClinicEvent
        flag 3 (0x8L): title
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

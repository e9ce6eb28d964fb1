/*
 * Connects the activity_screening views to a ScreeningEvent handler and to the included white
 * action bar, updating them lazily from a bit mask of pending changes. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * later takes and clears the mask under the object's lock and reapplies only the groups whose bits
 * are set. Eight cached click-listener objects forward view clicks to the matching ScreeningEvent
 * method, and the title, leftID and event are passed down to the nested action bar binding before
 * its own pending bindings are run.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.event.ScreeningEvent;

public class ActivityScreeningBindingImpl extends ActivityScreeningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the root layout at slot 0 includes action_bar_white_layout, whose
        // binding lands in slot 9 of the array mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {9},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // screening_name has no bound expression, so it is located by its id and placed in slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.screening_name, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private OnClickListenerImpl mScreeningEventAllAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mScreeningEventHasBeenReceivingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mScreeningEventStartDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mScreeningEventEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mScreeningEventResetDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mScreeningEventPartOfTheRefundAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mScreeningEventAllRefundAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mScreeningEventSureSerachAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityScreeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; field 0 is the action bar
     * binding handled in onFieldChange. Slots map as actionBar 9, screeningAll 1,
     * screeningPartOfTheRefund 2, screeningAllRefund 3, screeningHasBeenReceiving 4, startDateTv
     * 5, endDateTv 6, the two unnamed text views 7 and 8, screeningName 10.
     */
    private ActivityScreeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view; screeningName, located by id,
        // is not touched here.
        this.endDateTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.screeningAll.setTag(null);
        this.screeningAllRefund.setTag(null);
        this.screeningHasBeenReceiving.setTag(null);
        this.screeningPartOfTheRefund.setTag(null);
        this.startDateTv.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x18, 0x14, 0x12), so
                // this one bit forces all views and action bar values to be rebound; assigning
                // rather than OR-ing drops any bits set before.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated separately because its own dirty state is not part
        // of this mask.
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
        // Pending work in the nested action bar also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id, the same ids each setter passes to notifyPropertyChanged; any
        // other id returns false so a caller can tell the variable does not belong to this layout.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // Unboxes an Integer, so passing null here throws NullPointerException.
            setLeftID((int) variable);
        }
        else if (41 == variableId) {
            setScreeningEvent((com.android.solvovan.health.doctor.event.ScreeningEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written outside the lock; only the dirty bit update is synchronized, and
        // requestRebind defers the view update to executeBindings. Bit 0x2 matches only the 0x12
        // test, so a title change re-runs just actionBar.setTitle.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 test, so a new leftID reaches only
            // actionBar.setLeftID.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setScreeningEvent(@Nullable com.android.solvovan.health.doctor.event.ScreeningEvent ScreeningEvent) {
        this.mScreeningEvent = ScreeningEvent;
        synchronized(this) {
            // Bit 0x8 matches the 0x18 tests, so a new event rewires all eight click listeners and
            // the action bar event but leaves title and leftID alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar binding uses the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Field id 0 counts as a change and sets 0x1, a bit that none of executeBindings' masks
        // test, so it only causes another pass that ends in executeBindingsOn(actionBar).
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
        // Snapshot and reset under the lock, so a setter that runs while views are being updated
        // sets fresh bits and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.ScreeningEvent screeningEvent = mScreeningEvent;
        OnClickListenerImpl2 startDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 partOfTheRefundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 resetDataAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hasBeenReceivingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 allRefundAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 endDateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 sureSerachAndroidViewViewOnClickListener = null;
        OnClickListenerImpl allAndroidViewViewOnClickListener = null;

        // When screeningEvent is null the eight listener locals stay null, and the block below
        // then removes every click listener from the views.
        if ((dirtyFlags & 0x18L) != 0) {

                if (screeningEvent != null) {
                    // read screeningEvent::all
                    if (this.mScreeningEventAllAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventAllAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    allAndroidViewViewOnClickListener = this.mScreeningEventAllAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::hasBeenReceiving
                    if (this.mScreeningEventHasBeenReceivingAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventHasBeenReceivingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    hasBeenReceivingAndroidViewViewOnClickListener = this.mScreeningEventHasBeenReceivingAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::startDate
                    if (this.mScreeningEventStartDateAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    startDateAndroidViewViewOnClickListener = this.mScreeningEventStartDateAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::endDate
                    if (this.mScreeningEventEndDateAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    endDateAndroidViewViewOnClickListener = this.mScreeningEventEndDateAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::resetData
                    if (this.mScreeningEventResetDataAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventResetDataAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    resetDataAndroidViewViewOnClickListener = this.mScreeningEventResetDataAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::partOfTheRefund
                    if (this.mScreeningEventPartOfTheRefundAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventPartOfTheRefundAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    partOfTheRefundAndroidViewViewOnClickListener = this.mScreeningEventPartOfTheRefundAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::allRefund
                    if (this.mScreeningEventAllRefundAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventAllRefundAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    allRefundAndroidViewViewOnClickListener = this.mScreeningEventAllRefundAndroidViewViewOnClickListener.setValue(screeningEvent);
                    // read screeningEvent::sureSerach
                    if (this.mScreeningEventSureSerachAndroidViewViewOnClickListener == null) {
                        this.mScreeningEventSureSerachAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    sureSerachAndroidViewViewOnClickListener = this.mScreeningEventSureSerachAndroidViewViewOnClickListener.setValue(screeningEvent);
                }

        }
        // Tests the same bits as the block above so listeners and the action bar event are always
        // applied together; the event is passed even when null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionBar.setActionBarEvent(screeningEvent);
            this.endDateTv.setOnClickListener(endDateAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(resetDataAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(sureSerachAndroidViewViewOnClickListener);
            this.screeningAll.setOnClickListener(allAndroidViewViewOnClickListener);
            this.screeningAllRefund.setOnClickListener(allRefundAndroidViewViewOnClickListener);
            this.screeningHasBeenReceiving.setOnClickListener(hasBeenReceivingAndroidViewViewOnClickListener);
            this.screeningPartOfTheRefund.setOnClickListener(partOfTheRefundAndroidViewViewOnClickListener);
            this.startDateTv.setOnClickListener(startDateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: after setLeftID only bit 0x4 is set; 0x4 & 0x14 is nonzero while 0x4 & 0x18
            // and 0x4 & 0x12 are zero, so this is the only update made.
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Runs the nested binding's pending updates now, after the values above were pushed into
        // it, instead of waiting for its own scheduled pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        /**
         * Returns null for a null event, so the caller installs no listener; otherwise returns
         * this for direct use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to ScreeningEvent.all; value is whatever event
            // executeBindings last set, even if the variable has since become null, though the
            // views then hold no listener.
            value.all(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to hasBeenReceiving; it is set on
     * screeningHasBeenReceiving.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl1 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.hasBeenReceiving(arg0);
        }
    }
    /**
     * Forwards to startDate; attached to startDateTv.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl2 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.startDate(arg0);
        }
    }
    /**
     * Forwards to endDate; attached to endDateTv.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl3 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.endDate(arg0);
        }
    }
    /**
     * Forwards to resetData; attached to the unnamed text view in slot 7.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl4 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.resetData(arg0);
        }
    }
    /**
     * Forwards to partOfTheRefund; attached to screeningPartOfTheRefund.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl5 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.partOfTheRefund(arg0);
        }
    }
    /**
     * Forwards to allRefund; attached to screeningAllRefund.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl6 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.allRefund(arg0);
        }
    }
    /**
     * Forwards to sureSerach; attached to the unnamed text view in slot 8.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ScreeningEvent value;
        public OnClickListenerImpl7 setValue(ScreeningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sureSerach(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): screeningEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

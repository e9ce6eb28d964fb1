/*
 * Binds the charge-management screen's layout to four variables: a title, a left id, a right-side
 * text and a ChargeManagementEvent. The constructor maps the inflated views into a 15-slot array,
 * hands them to the superclass and marks everything dirty. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits,
 * pushes the values into the included action-bar binding and attaches one click listener per fee
 * row. The three listener classes at the end hold the event and forward clicks to it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityChargeManagementBindingImpl extends ActivityChargeManagementBinding {

    /**
     * Included layout at slot 0: the action bar layout fills bindings[4] of the 15-slot array
     * passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {R.layout.action_bar_white_layout});
        // Maps each plain view id to its slot in the bindings array (5 to 14), so the constructor
        // can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.valuation_fee_text, 5);
        sViewsWithIds.put(R.id.valuation_fee_view, 6);
        sViewsWithIds.put(R.id.lack_of_management_text, 7);
        sViewsWithIds.put(R.id.lack_of_management_view, 8);
        sViewsWithIds.put(R.id.charges_text, 9);
        sViewsWithIds.put(R.id.charges_view, 10);
        sViewsWithIds.put(R.id.charge_management_et, 11);
        sViewsWithIds.put(R.id.valuation_fee_listview, 12);
        sViewsWithIds.put(R.id.lack_of_management_listview, 13);
        sViewsWithIds.put(R.id.charges_listview, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mChargeManagementEventLackOfManagementAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mChargeManagementEventValuationFeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mChargeManagementEventChargesAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs. Bits: 0x1 action bar changed, 0x2 title, 0x4 event, 0x8 left id, 0x10 right text, 0x20
     * rebind everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityChargeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 15 views in the slot order
        // fixed by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChargeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the action bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[11]
            , (android.widget.ListView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.ListView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the four container layouts stops them from being taken for
        // binding-tagged views once the binding has been set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20 alone. Each mask in executeBindings
                // contains 0x20, so the next pass rewrites every bound value.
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
        // Pending work in the included action bar counts as pending work here, even when this
        // binding's own flags are clear.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one that the setter it routes to passes to notifyPropertyChanged. An
        // unknown id, or a variable of the wrong type, leaves this binding unchanged: the unknown
        // id returns false and the wrong type fails its cast.
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setChargeManagementEvent((com.android.solvovan.health.doctor.event.ChargeManagementEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setChargeManagementEvent(@Nullable com.android.solvovan.health.doctor.event.ChargeManagementEvent ChargeManagementEvent) {
        this.mChargeManagementEvent = ChargeManagementEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included action bar, is observed. Any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // 0 stands for a change of all properties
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
        // Copies the flags and resets them in one locked step. A setter that runs after this point
        // marks its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.ChargeManagementEvent chargeManagementEvent = mChargeManagementEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        java.lang.String titleCallbackandroidStringNullTitle = null;
        android.view.View.OnClickListener chargeManagementEventLackOfManagementAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.event.ChargeManagementEvent chargeManagementEventValuationFee = null;
        android.view.View.OnClickListener chargeManagementEventValuationFeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener chargeManagementEventChargesAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.event.ChargeManagementEvent chargeManagementEventLackOfManagement = null;
        com.android.solvovan.health.doctor.event.ChargeManagementEvent chargeManagementEvent2 = null;

        // 0x22 means the title changed or everything was invalidated. For example, after
        // setTitle("Fees") the flags are 0x2, and 0x2 & 0x22 is nonzero, so this block and the
        // matching push to the action bar run. 0x2 & 0x24, 0x2 & 0x28 and 0x2 & 0x30 are all zero,
        // so the other blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {



                if (title != null) {
                    // read Title[false]
                    titleCallbackandroidStringNullTitle = title;
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                if (chargeManagementEvent != null) {
                    // read ChargeManagementEvent.lackOfManagement
                    chargeManagementEventLackOfManagement = chargeManagementEvent;
                    // read ChargeManagementEvent.valuationFee
                    chargeManagementEventValuationFee = chargeManagementEvent;
                    // read ChargeManagementEvent.charges
                    chargeManagementEvent2 = chargeManagementEvent;
                }
                // The listener objects are created once and reused on later passes; only the event
                // they hold is replaced. When the event is null, these stay null.
                if (chargeManagementEvent != null) {
                    // read (ChargeManagementEvent == null) ? null : ChargeManagementEvent::lackOfManagement
                    chargeManagementEventLackOfManagementAndroidViewViewOnClickListener = ((mChargeManagementEventLackOfManagementAndroidViewViewOnClickListener == null) ? (mChargeManagementEventLackOfManagementAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChargeManagementEventLackOfManagementAndroidViewViewOnClickListener).setValue(chargeManagementEventLackOfManagement);
                }
                if (chargeManagementEvent != null) {
                    // read (ChargeManagementEvent == null) ? null : ChargeManagementEvent::valuationFee
                    chargeManagementEventValuationFeeAndroidViewViewOnClickListener = ((mChargeManagementEventValuationFeeAndroidViewViewOnClickListener == null) ? (mChargeManagementEventValuationFeeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mChargeManagementEventValuationFeeAndroidViewViewOnClickListener).setValue(chargeManagementEventValuationFee);
                }
                if (chargeManagementEvent != null) {
                    // read (ChargeManagementEvent == null) ? null : ChargeManagementEvent::charges
                    chargeManagementEventChargesAndroidViewViewOnClickListener = ((mChargeManagementEventChargesAndroidViewViewOnClickListener == null) ? (mChargeManagementEventChargesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mChargeManagementEventChargesAndroidViewViewOnClickListener).setValue(chargeManagementEvent2);
                }
        }
        // With a null event, all three container rows get a null listener, which removes any
        // earlier click handling.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeTop.setActionBarEvent(chargeManagementEvent);
            this.mboundView1.setOnClickListener(chargeManagementEventValuationFeeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(chargeManagementEventLackOfManagementAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(chargeManagementEventChargesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeTop.setTitle(titleCallbackandroidStringNullTitle);
        }
        // Runs the action bar's pending bindings in the same pass, so the values pushed into it
        // above take effect now.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ChargeManagementEvent value;
        /**
         * Returns null instead of this when no event is given, so the caller sets a null listener
         * rather than one that would fail on click.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ChargeManagementEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null event, since a null one is never
            // attached to a view.
            this.value.lackOfManagement(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click calls the event's valuationFee handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ChargeManagementEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.ChargeManagementEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.valuationFee(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to the event's charges handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ChargeManagementEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.ChargeManagementEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.charges(arg0); 
        }
    }
}

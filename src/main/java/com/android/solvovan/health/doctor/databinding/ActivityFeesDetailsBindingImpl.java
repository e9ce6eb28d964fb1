/*
 * Connects the fees-details screen to a FeesDetailsEvent handler, a title and a left id, and
 * forwards taps on eight views to methods of that event. Each setter stores its value, raises one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and pushes only what changed: click listeners and the action bar's event
 * for the event bit, and the left id and title to the included action bar binding. The bits are
 * 0x1 for an action bar change, 0x2 for the event, 0x4 for the left id, 0x8 for the title and 0x10
 * for a full refresh. Listeners are cached per binding and re-pointed at the current event instead
 * of being recreated.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

/**
 * Finds every view once through mapBindings and keeps the views the parent class does not expose
 * as private fields.
 */
public class ActivityFeesDetailsBindingImpl extends ActivityFeesDetailsBinding {

    /**
     * Describes the one included layout, so mapBindings can create its nested binding instead of
     * treating it as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the binding array that mapBindings fills, which is why the public
        // constructor passes the same 28 and the private one reads slots 0 to 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The view at slot 0 (the root) includes action_bar_white_layout, whose binding lands in
        // slot 9 and is later cast to ActionBarWhiteLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {9},
            new int[] {R.layout.action_bar_white_layout});
        // Views located by resource id go into slots 10 to 27, and each slot must match the index
        // the constructor reads. For example, fees_details_cost is put at 27 and becomes the
        // TextView taken from bindings[27].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fees_details_info, 10);
        sViewsWithIds.put(R.id.fees_details_listview, 11);
        sViewsWithIds.put(R.id.fees_details_price, 12);
        sViewsWithIds.put(R.id.fees_details_discount_amount_rl, 13);
        sViewsWithIds.put(R.id.fees_details_discount_amount, 14);
        sViewsWithIds.put(R.id.fees_details_discount_ll, 15);
        sViewsWithIds.put(R.id.fees_details_discount, 16);
        sViewsWithIds.put(R.id.fees_details_patient, 17);
        sViewsWithIds.put(R.id.fees_details_cash_payments, 18);
        sViewsWithIds.put(R.id.fees_details_cash_insurance, 19);
        sViewsWithIds.put(R.id.fees_details_cash_insurance_ll, 20);
        sViewsWithIds.put(R.id.fees_details_amount, 21);
        sViewsWithIds.put(R.id.fees_details_credit_ll, 22);
        sViewsWithIds.put(R.id.fees_details_credit, 23);
        sViewsWithIds.put(R.id.fees_details_yinlian, 24);
        sViewsWithIds.put(R.id.fees_details_ali, 25);
        sViewsWithIds.put(R.id.fees_details_wechat, 26);
        sViewsWithIds.put(R.id.fees_details_cost, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 to 7 are rows that receive payment click listeners in executeBindings, and
     * mboundView8 is the TextView that receives the charge listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * There is one cached listener per event method, created on first need and reused by later
     * passes, so setting a new event only updates the listener's target.
     */
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl1 mFeesDetailsEventChargeAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl2 mFeesDetailsEventPatientScanAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl3 mFeesDetailsEventCreditAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl4 mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl5 mFeesDetailsEventPayWechatAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl6 mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl7 mFeesDetailsEventPayAliAndroidViewViewOnClickListener;

    /**
     * Fills the binding array from the view tree first, then hands that array to the private
     * constructor.
     */
    public ActivityFeesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as the local field count is the single observed child, the action bar, which is
     * field 0 in onFieldChange. Each cast must match the view type in that slot, or construction
     * throws ClassCastException.
     */
    private ActivityFeesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlPatientScan.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because it schedules a pass that reads them. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings (0x12, 0x14, 0x18)
                // contains it, so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        // The included action bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the nested action bar binding counts as well, so a caller that waits for
        // this binding also waits for the action bar.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and changes nothing. For the left
        // id, (int) unboxes the value, so null throws NullPointerException and a non-Integer
        // throws ClassCastException.
        boolean variableSet = true;
        if (72 == variableId) {
            setFeesDetailsEvent((com.android.solvovan.health.doctor.event.FeesDetailsEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before raising bit 0x2 so that the pass it triggers reads the new event.
     * notifyPropertyChanged uses the same id that setVariable maps to this setter.
     */
    public void setFeesDetailsEvent(@Nullable com.android.solvovan.health.doctor.event.FeesDetailsEvent FeesDetailsEvent) {
        this.mFeesDetailsEvent = FeesDetailsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Raises bit 0x4, which only the 0x14 mask in executeBindings tests, so a change to the left
     * id alone leaves the listeners and the title untouched.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Raises bit 0x8. After only setTitle the flags are 0x8: 0x8 & 0x18 is non-zero while 0x8 &
     * 0x12 and 0x8 & 0x14 are zero, so only actionBar.setTitle runs.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The action bar is a separate binding, so it is handed the same owner explicitly.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar, the only observed child declared in the constructor.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true. No mask in
        // executeBindings tests that bit, so the resulting pass only re-runs
        // executeBindingsOn(actionBar).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one consistent set of
        // values.
        com.android.solvovan.health.doctor.event.FeesDetailsEvent feesDetailsEvent = mFeesDetailsEvent;
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl1 mFeesDetailsEventChargeAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl2 mFeesDetailsEventPatientScanAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl3 mFeesDetailsEventCreditAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl4 mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl5 mFeesDetailsEventPayWechatAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl6 mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityFeesDetailsBindingImpl.OnClickListenerImpl7 mFeesDetailsEventPayAliAndroidViewViewOnClickListener = null;

        // 0x12 combines the event bit 0x2 with the full-refresh bit 0x10. With a null event this
        // block is skipped and every listener local stays null.
        if ((dirtyFlags & 0x12L) != 0) {

                // setValue returns the listener itself only for a non-null event, so each local
                // assigned here ends up non-null.
                if (feesDetailsEvent != null) {
                    // reuse the cached listeners, pointing them at the current event
                    mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener = (((this.mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventChargeAndroidViewViewOnClickListener = (((this.mFeesDetailsEventChargeAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventChargeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mFeesDetailsEventChargeAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventPatientScanAndroidViewViewOnClickListener = (((this.mFeesDetailsEventPatientScanAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventPatientScanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mFeesDetailsEventPatientScanAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventCreditAndroidViewViewOnClickListener = (((this.mFeesDetailsEventCreditAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventCreditAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mFeesDetailsEventCreditAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener = (((this.mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventPayWechatAndroidViewViewOnClickListener = (((this.mFeesDetailsEventPayWechatAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventPayWechatAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : this.mFeesDetailsEventPayWechatAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener = (((this.mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : this.mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                    mFeesDetailsEventPayAliAndroidViewViewOnClickListener = (((this.mFeesDetailsEventPayAliAndroidViewViewOnClickListener == null) ? (this.mFeesDetailsEventPayAliAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : this.mFeesDetailsEventPayAliAndroidViewViewOnClickListener).setValue(feesDetailsEvent));
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Also runs for a null event, so clearing the event clears the action bar's event too
            // and removes all eight click listeners through setOnClickListener(null).
            this.actionBar.setActionBarEvent(feesDetailsEvent);
            this.mboundView2.setOnClickListener(mFeesDetailsEventCashPaymentsAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mFeesDetailsEventCashInsuranceAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mFeesDetailsEventCreditAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mFeesDetailsEventPayYinLianAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(mFeesDetailsEventPayAliAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mFeesDetailsEventPayWechatAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(mFeesDetailsEventChargeAndroidViewViewOnClickListener);
            this.rlPatientScan.setOnClickListener(mFeesDetailsEventPatientScanAndroidViewViewOnClickListener);
        }
        // Only a left-id change or a full refresh touches the action bar's left id.
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Runs the nested binding's pending work within this pass, after the values above have
        // been handed to it.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the event that taps go to. The listener is only attached to a view when setValue
         * returned this, which requires a non-null value.
         */
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        /**
         * Returns null for a null event, so a caller that attaches the result attaches no listener
         * instead of one that would dereference null.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives taps on mboundView2.
            this.value.cashPayments(arg0); 
        }
    }
    /**
     * Forwards to charge and is attached to mboundView8.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.charge(arg0); 
        }
    }
    /**
     * Forwards to patientScan and is attached to rlPatientScan.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.patientScan(arg0); 
        }
    }
    /**
     * Forwards to credit and is attached to mboundView4.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.credit(arg0); 
        }
    }
    /**
     * Forwards to payYinLian and is attached to mboundView5.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payYinLian(arg0); 
        }
    }
    /**
     * Forwards to payWechat and is attached to mboundView7.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payWechat(arg0); 
        }
    }
    /**
     * Forwards to cashInsurance and is attached to mboundView3.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cashInsurance(arg0); 
        }
    }
    /**
     * Forwards to payAli and is attached to mboundView6.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FeesDetailsEvent value;
        public OnClickListenerImpl7 setValue(com.android.solvovan.health.doctor.event.FeesDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payAli(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

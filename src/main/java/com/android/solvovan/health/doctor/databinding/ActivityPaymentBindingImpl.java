/*
 * Implements the payment screen binding: it maps the inflated hierarchy into numbered slots, keeps
 * a bit set of which bound values changed, and on each binding pass pushes only those values to
 * the views. Setting title, left id or payment event stores the value, sets its dirty bit and
 * requests a rebind; executeBindings later takes and clears the bits under the object lock and
 * updates the affected targets. The payment event supplies seven click handlers, one for each of
 * six selectable rows and one for the confirm button, through small listener objects kept for
 * reuse, and it is also passed to the included action bar along with title and left id.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    /**
     * Describes the single included layout; the slot count 18 here must match the count passed to
     * mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Attaches the included action bar layout under the root view (index 0) and puts its
        // binding in slot 8, which the private constructor hands to the base class as actionBar.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {8},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // Views with ids are assigned slots 9 through 17 so they can fill the base class fields;
        // each slot number must line up with the cast at the same index in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_cash_payments, 9);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_cash_insurance, 10);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_cash_insurance_ll, 11);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_amount, 12);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_credit_ll, 13);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_credit, 14);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_yinlian, 15);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_ali, 16);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.fees_details_wechat, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 6 hold the clickable rows and slot 7 the confirm button; each receives one of the
     * payment event's click handlers in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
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
    private final android.widget.Button mboundView7;
    // listeners
    private OnClickListenerImpl mPaymentEventBtnAffirmAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first need and then kept, so a new payment event only
     * changes the target they call, not the listener instances.
     */
    private OnClickListenerImpl1 mPaymentEventCashInsuranceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPaymentEventCreditAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPaymentEventPayAliAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPaymentEventCashPaymentsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPaymentEventPayWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPaymentEventPayYinLianAndroidViewViewOnClickListener;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the views and the included binding in
        // an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the action bar; the array indices here
        // must match the slots set up in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[8]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its lookup tag cleared, since the tag was only needed for
        // mapBindings to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root returns it.
        setRootTag(root);
        // Sets the all-values flag so the first binding pass pushes every value, including ones
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for all values; every mask tested in executeBindings contains it, so
                // each target is refreshed.
                mDirtyFlags = 0x10L;
        }
        // The included action bar keeps its own dirty state, so it is invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any dirty bit or the action bar has unbound changes of
            // its own.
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
        // Maps a variable id to its setter, 85 for title, 50 for left id and 83 for payment event,
        // matching the ids each setter announces; any other id returns false, telling the caller
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The cast unboxes, so the value must be a non-null Integer.
            setLeftID((int) variable);
        }
        else if (83 == variableId) {
            setPaymentEvent((com.android.solvovan.health.doctor.event.PaymentEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title; the rebind request only schedules the update, which runs later
            // in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x4 marks left id, which only the action bar consumes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setPaymentEvent(@Nullable com.android.solvovan.health.doctor.event.PaymentEvent PaymentEvent) {
        this.mPaymentEvent = PaymentEvent;
        synchronized(this) {
            // Bit 0x8 marks the payment event, which drives all seven click handlers and the
            // action bar event.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The action bar gets the same lifecycle owner so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar binding; no other field is observed, so any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Field id 0 means all properties of the action bar changed; marking bit 0x1 and returning
        // true makes the base class schedule a rebind.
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
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works from one consistent set of
        // values.
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.PaymentEvent paymentEvent = mPaymentEvent;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventBtnAffirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventCashInsuranceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventCreditAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventPayAliAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventCashPaymentsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventPayWechatAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberClientClickHandlersPaymentEventPayYinLianAndroidViewViewOnClickListener = null;

        // 0x18 is the payment event bit plus the all-values bit. Example: after only
        // setPaymentEvent, dirtyFlags is 0x8; 0x8 & 0x18 is nonzero, so the listeners are rebuilt,
        // while 0x8 & 0x14 and 0x8 & 0x12 are zero, so left id and title are left alone.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null payment event the listener locals stay null, so the views below get
                // a null click listener and stop responding.
                if (paymentEvent != null) {
                    // Each handler is the cached listener pointed at the current event; setValue
                    // returns the listener itself because the event is non-null here.
                    MemberClientClickHandlersPaymentEventBtnAffirmAndroidViewViewOnClickListener = (((mPaymentEventBtnAffirmAndroidViewViewOnClickListener == null) ? (mPaymentEventBtnAffirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPaymentEventBtnAffirmAndroidViewViewOnClickListener).setValue(paymentEvent));
                    MemberClientClickHandlersPaymentEventCashInsuranceAndroidViewViewOnClickListener = (((mPaymentEventCashInsuranceAndroidViewViewOnClickListener == null) ? (mPaymentEventCashInsuranceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPaymentEventCashInsuranceAndroidViewViewOnClickListener).setValue(paymentEvent));
                    MemberClientClickHandlersPaymentEventCreditAndroidViewViewOnClickListener = (((mPaymentEventCreditAndroidViewViewOnClickListener == null) ? (mPaymentEventCreditAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPaymentEventCreditAndroidViewViewOnClickListener).setValue(paymentEvent));
                    MemberClientClickHandlersPaymentEventPayAliAndroidViewViewOnClickListener = (((mPaymentEventPayAliAndroidViewViewOnClickListener == null) ? (mPaymentEventPayAliAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPaymentEventPayAliAndroidViewViewOnClickListener).setValue(paymentEvent));
                    MemberClientClickHandlersPaymentEventCashPaymentsAndroidViewViewOnClickListener = (((mPaymentEventCashPaymentsAndroidViewViewOnClickListener == null) ? (mPaymentEventCashPaymentsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPaymentEventCashPaymentsAndroidViewViewOnClickListener).setValue(paymentEvent));
                    MemberClientClickHandlersPaymentEventPayWechatAndroidViewViewOnClickListener = (((mPaymentEventPayWechatAndroidViewViewOnClickListener == null) ? (mPaymentEventPayWechatAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPaymentEventPayWechatAndroidViewViewOnClickListener).setValue(paymentEvent));
                    MemberClientClickHandlersPaymentEventPayYinLianAndroidViewViewOnClickListener = (((mPaymentEventPayYinLianAndroidViewViewOnClickListener == null) ? (mPaymentEventPayYinLianAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPaymentEventPayYinLianAndroidViewViewOnClickListener).setValue(paymentEvent));
                }
        }

        // Runs whenever the event changed, including to null, so old handlers are replaced rather
        // than left on the views.
        if ((dirtyFlags & 0x18L) != 0) {

            // The same payment event serves as the action bar's event handler.
            actionBar.setActionBarEvent(paymentEvent);
            // The rows in slots 1 to 6 call cashPayments, cashInsurance, credit, payYinLian,
            // payAli and payWechat in that order, and the button in slot 7 calls btnAffirm.
            this.mboundView1.setOnClickListener(MemberClientClickHandlersPaymentEventCashPaymentsAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(MemberClientClickHandlersPaymentEventCashInsuranceAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(MemberClientClickHandlersPaymentEventCreditAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(MemberClientClickHandlersPaymentEventPayYinLianAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(MemberClientClickHandlersPaymentEventPayAliAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(MemberClientClickHandlersPaymentEventPayWechatAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(MemberClientClickHandlersPaymentEventBtnAffirmAndroidViewViewOnClickListener);
        }
        // 0x14 is the left id bit plus the all-values bit.
        if ((dirtyFlags & 0x14L) != 0) {

            actionBar.setLeftID(leftID);
        }
        // 0x12 is the title bit plus the all-values bit.
        if ((dirtyFlags & 0x12L) != 0) {

            actionBar.setTitle(title);
        }
        // Runs the action bar's own pending bindings now, so the values just set on it reach its
        // views in this same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Payment event the listener forwards to; replaced on each binding pass that sees the
         * event change.
         */
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to btnAffirm; executeBindings calls setValue before the
            // listener is attached to a view.
            this.value.btnAffirm(arg0); 
        }

        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the confirm listener, forwarding to payYinLian.
            this.value.payYinLian(arg0); 
        }

        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to credit.
            this.value.credit(arg0); 
        }

        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to payAli.
            this.value.payAli(arg0); 
        }

        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to payWechat.
            this.value.payWechat(arg0); 
        }

        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cashInsurance.
            this.value.cashInsurance(arg0); 
        }

        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PaymentEvent value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to cashPayments.
            this.value.cashPayments(arg0); 
        }

        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.PaymentEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): paymentEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Implements the balance-screen binding by recording changed inputs as bits in a mask and applying
 * only the affected ones on the next binding pass. Each setter stores its value, sets one bit,
 * notifies observers and requests a rebind. executeBindings then snapshots and clears the mask
 * under the object lock and reuses four cached click listeners around the current BalanceEvent. It
 * pushes the event, left id and title into the included action bar, then runs the include's own
 * bindings. The include is invalidated, checked for pending work and given a lifecycle owner
 * together with this binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, action_bar_white_layout, which mapBindings
        // places at index 5 of the nine-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {5},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // Views with ids but no binding expressions get indices 6 to 8, which is where the
        // constructor takes the three public TextViews from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance_price, 6);
        sViewsWithIds.put(R.id.balance_pay_the_password, 7);
        sViewsWithIds.put(R.id.balance_avoid_close_to_pay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl mBalanceEventAvoidCloseToPayAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl1 mBalanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl2 mBalanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl3 mBalanceEventPayThePasswordAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Nine is the total slot count: indices 0 to 4 are bound layout views, 5 is the include, and 6
     * to 8 are the plain id views.
     */
    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[5]
            );
        // setTag(null) clears the binding tag the layout left on each bound view once it has been
        // mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so invalidateAll replaces its all-ones
        // value with 0x10 and the first pass applies every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; each mask in executeBindings (0x18, 0x14, 0x12)
                // contains it, so all three groups rerun.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately to be
        // fully refreshed as well.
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
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 85, 50 and 70 match those the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing. A null for id 50 fails when it is unboxed to int, and
        // a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (70 == variableId) {
            setBalanceEvent((com.android.solvovan.health.doctor.event.BalanceEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setters called before one pass combine their bits: setTitle then setLeftID leaves
            // 0x6, so the pass pushes title and left id but skips the listener block, whose mask
            // 0x18 holds neither bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        // requestRebind only schedules a pass, so the view reflects the new value after
        // executeBindings runs later.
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
    public void setBalanceEvent(@Nullable com.android.solvovan.health.doctor.event.BalanceEvent BalanceEvent) {
        this.mBalanceEvent = BalanceEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include uses the same lifecycle as this binding.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeTop, the one observed field counted by the 1 passed to the
        // superclass constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1, so an include-only change leads to
                    // a pass that only runs executeBindingsOn(includeTop).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a setter that runs during this pass sets
        // its bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.BalanceEvent balanceEvent = mBalanceEvent;
        android.view.View.OnClickListener balanceEventAvoidCloseToPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener balanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener balanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener balanceEventPayThePasswordAndroidViewViewOnClickListener = null;;

        // 0x18 is the event bit 0x8 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null event all four listeners stay null, so the views below lose their
                // click handlers instead of keeping ones tied to an older event.
                if (balanceEvent != null) {
                    // read BalanceEvent::avoidCloseToPay
                    balanceEventAvoidCloseToPayAndroidViewViewOnClickListener = (((mBalanceEventAvoidCloseToPayAndroidViewViewOnClickListener == null) ? (mBalanceEventAvoidCloseToPayAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl()) : mBalanceEventAvoidCloseToPayAndroidViewViewOnClickListener).setValue(balanceEvent));
                    // read BalanceEvent::theBalanceOfSubsidiary
                    balanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener = (((mBalanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener == null) ? (mBalanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl1()) : mBalanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener).setValue(balanceEvent));
                    // read BalanceEvent::prepaidPhoneImmediately
                    balanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener = (((mBalanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener == null) ? (mBalanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl2()) : mBalanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener).setValue(balanceEvent));
                    // read BalanceEvent::payThePassword
                    balanceEventPayThePasswordAndroidViewViewOnClickListener = (((mBalanceEventPayThePasswordAndroidViewViewOnClickListener == null) ? (mBalanceEventPayThePasswordAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityBalanceBindingImpl.OnClickListenerImpl3()) : mBalanceEventPayThePasswordAndroidViewViewOnClickListener).setValue(balanceEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The same event object also goes to the include as its action-bar event.
            this.includeTop.setActionBarEvent(balanceEvent);
            // Bound views 1 to 4 get the prepaid-phone, subsidiary-balance, password and
            // avoid-close handlers in turn; a null listener clears the handler.
            this.mboundView1.setOnClickListener(balanceEventPrepaidPhoneImmediatelyAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(balanceEventTheBalanceOfSubsidiaryAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(balanceEventPayThePasswordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(balanceEventAvoidCloseToPayAndroidViewViewOnClickListener);
        }
        // 0x14 is left id bit 0x4 plus 0x10; for example setLeftID alone gives 0x4, which passes
        // this test and fails the 0x18 and 0x12 tests.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs after the include's variables were set above, so the include binds the new values
        // in this same pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.BalanceEvent value;
        /**
         * One instance is cached per binding and reused; setValue points it at the current event
         * and returns null for a null event, which is what leaves a view without a listener.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // The listener is attached only when value is non-null, so the click reaches the
            // event's avoidCloseToPay with the clicked view.
            this.value.avoidCloseToPay(arg0); 
        }
    }
    /**
     * Follows the OnClickListenerImpl pattern but delegates clicks to theBalanceOfSubsidiary.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.BalanceEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.theBalanceOfSubsidiary(arg0); 
        }
    }
    /**
     * Follows the OnClickListenerImpl pattern but delegates clicks to prepaidPhoneImmediately.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.BalanceEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.prepaidPhoneImmediately(arg0); 
        }
    }
    /**
     * Follows the OnClickListenerImpl pattern but delegates clicks to payThePassword.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.BalanceEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.BalanceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.payThePassword(arg0); 
        }
    }
}
// flag mapping
//   flag 0 (0x1L): balance.include_top
//   flag 1 (0x2L): title
//   flag 2 (0x4L): leftID
//   flag 3 (0x8L): balanceEvent
//   flag 4 (0x10L): null
// flag mapping end

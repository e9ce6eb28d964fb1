/*
 * Binds the pay screen layout to a PayEvent handler, a left icon id and a title. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs changed. Six PayEvent
 * click methods are wrapped in reusable listener objects and attached to five bound views and the
 * continue view, while the event, left id and title are forwarded to the included white action bar
 * binding, which is observed as local field 0 so its own changes also reach this binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PayEvent;

public class ActivityPayBindingImpl extends ActivityPayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener field is created on the first bind that has a non-null event and is reused
     * afterwards; later binds only replace the event it calls.
     */
    private OnClickListenerImpl mPayEventPayRemainingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPayEventContinueToEnterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPayEventPayAliAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPayEventPayWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPayEventSubmitOrdersAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPayEventTheWalletAndroidViewViewOnClickListener;

    static {
        // Twenty-six binding slots in all; the root in slot 0 includes action_bar_white_layout,
        // and that included binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] { "action_bar_white_layout" }, new int[] { 7 }, new int[] { R.layout.action_bar_white_layout });
        // Views found only by id fill slots 8 to 25, while slots 1 to 6 hold the tagged views that
        // receive click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_fold_amount_before, 8);
        sViewsWithIds.put(R.id.pay_fold_amount_after, 9);
        sViewsWithIds.put(R.id.platform_subsidies, 10);
        sViewsWithIds.put(R.id.discount_amount, 11);
        sViewsWithIds.put(R.id.deliver_amount, 12);
        sViewsWithIds.put(R.id.amount_of_real_pay, 13);
        sViewsWithIds.put(R.id.the_wallet_balance, 14);
        sViewsWithIds.put(R.id.the_wallet, 15);
        sViewsWithIds.put(R.id.the_wallet_v, 16);
        sViewsWithIds.put(R.id.pay_current_balance, 17);
        sViewsWithIds.put(R.id.pay_remaining, 18);
        sViewsWithIds.put(R.id.pay_remaining_v, 19);
        sViewsWithIds.put(R.id.pay_ali, 20);
        sViewsWithIds.put(R.id.pay_wechat, 21);
        sViewsWithIds.put(R.id.payingLayout, 22);
        sViewsWithIds.put(R.id.loadingView1, 23);
        sViewsWithIds.put(R.id.loadingView2, 24);
        sViewsWithIds.put(R.id.loadingView3, 25);
    }

    /**
     * The root layout and the five tagged views in slots 1 to 5 that receive click listeners in
     * executeBindings.
     */
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView4;
    private final Button mboundView5;
    public ActivityPayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
        // mapBindings walks the inflated root once and fills the 26-slot array using the include
        // and id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 1 is the count of observed local fields; the action bar binding is field 0, which is
        // why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
                , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[16]
        );
        // Marks everything dirty; invalidateAll at the end of this constructor then replaces it
        // with the 0x10 full-rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing tags on the bound views removes the layout tags that were used to find them
        // during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.payContinueToEnter.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the listeners and action bar values are applied even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 action bar changed, 0x2 payEvent, 0x4 leftID, 0x8 title, 0x10
                // everything. Assigning instead of OR-ing still works because 0x10 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so it also redraws fully on the next pass.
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
        // A pending change inside the included action bar counts as pending here, because
        // executeBindings runs it through executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these three ids are accepted, and each matches the id its setter passes to
        // notifyPropertyChanged; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (102 == variableId) {
            setPayEvent((com.android.solvovan.health.doctor.event.PayEvent) variable);
        }
        else if (50 == variableId) {
            // A null Integer fails here on unboxing with a NullPointerException, and a value of
            // another type fails the cast.
            setLeftID((Integer) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayEvent(@Nullable PayEvent payEvent) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass triggered by this bit sees this value or a newer one.
        this.mPayEvent = payEvent;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x12 mask, which rebuilds all click listeners and resends
            // the event to the action bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            // Bit 0x4 falls only inside the 0x14 mask, which updates just the action bar's left
            // id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x8 falls only inside the 0x18 mask, which updates just the action bar's title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the action bar binding handed to the superclass constructor.
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding is treated as a change; any other id returns
            // false and requests no rebind.
            case 0: {
                synchronized(this) {
                        // Setting 0x1 makes hasPendingBindings report true; the action bar itself
                        // is refreshed through executeBindingsOn at the end of executeBindings.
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
        // Copying and clearing under the lock means a setter that runs while binding is in
        // progress sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once after the snapshot, so every view updated in this pass sees the
        // same values.
        com.android.solvovan.health.doctor.event.PayEvent payEvent = mPayEvent;
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener androidViewViewOnClickListenerPayEventPayRemainingAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerPayEventContinueToEnterAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerPayEventPayAliAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerPayEventPayWechatAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerPayEventSubmitOrdersAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerPayEventTheWalletAndroidViewView = null;

        // Example: after only setPayEvent the flags are 0x2, and 0x2 & 0x12 is nonzero, so
        // listeners are rebuilt; after only setTitle they are 0x8, 0x8 & 0x12 is zero, and this
        // block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null event all six locals stay null, and assigning null below removes
                // click handling from those views.
                if (payEvent != null) {
                    // read PayEvent::payRemaining
                    androidViewViewOnClickListenerPayEventPayRemainingAndroidViewView = (((mPayEventPayRemainingAndroidViewViewOnClickListener == null) ? (mPayEventPayRemainingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayEventPayRemainingAndroidViewViewOnClickListener).setValue(payEvent));
                    // read PayEvent::continueToEnter
                    androidViewViewOnClickListenerPayEventContinueToEnterAndroidViewView = (((mPayEventContinueToEnterAndroidViewViewOnClickListener == null) ? (mPayEventContinueToEnterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPayEventContinueToEnterAndroidViewViewOnClickListener).setValue(payEvent));
                    // read PayEvent::payAli
                    androidViewViewOnClickListenerPayEventPayAliAndroidViewView = (((mPayEventPayAliAndroidViewViewOnClickListener == null) ? (mPayEventPayAliAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPayEventPayAliAndroidViewViewOnClickListener).setValue(payEvent));
                    // read PayEvent::payWechat
                    androidViewViewOnClickListenerPayEventPayWechatAndroidViewView = (((mPayEventPayWechatAndroidViewViewOnClickListener == null) ? (mPayEventPayWechatAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPayEventPayWechatAndroidViewViewOnClickListener).setValue(payEvent));
                    // read PayEvent::submitOrders
                    androidViewViewOnClickListenerPayEventSubmitOrdersAndroidViewView = (((mPayEventSubmitOrdersAndroidViewViewOnClickListener == null) ? (mPayEventSubmitOrdersAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPayEventSubmitOrdersAndroidViewViewOnClickListener).setValue(payEvent));
                    // read PayEvent::theWallet
                    androidViewViewOnClickListenerPayEventTheWalletAndroidViewView = (((mPayEventTheWalletAndroidViewViewOnClickListener == null) ? (mPayEventTheWalletAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPayEventTheWalletAndroidViewViewOnClickListener).setValue(payEvent));
                }
        }
        // Uses the same mask as the block above, so the listeners computed there are applied in
        // the same pass.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setActionBarEvent(payEvent);
            // Slots 1 to 5 and payContinueToEnter get the listeners that call theWallet,
            // payRemaining, payAli, payWechat, submitOrders and continueToEnter, in that order.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerPayEventTheWalletAndroidViewView);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListenerPayEventPayRemainingAndroidViewView);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerPayEventPayAliAndroidViewView);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerPayEventPayWechatAndroidViewView);
            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerPayEventSubmitOrdersAndroidViewView);
            this.payContinueToEnter.setOnClickListener(androidViewViewOnClickListenerPayEventContinueToEnterAndroidViewView);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the included binding's pending updates, including the values just set on it, within
        // this pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayEvent value;
        /**
         * Returning null for a null event lets the caller pass the result straight to
         * setOnClickListener, which then clears the handler.
         */
        public OnClickListenerImpl setValue(PayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls through the stored event; a view only receives this listener when setValue
            // returned it, which happens only for a non-null event.
            this.value.payRemaining(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, dispatching each click to continueToEnter.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PayEvent value;
        public OnClickListenerImpl1 setValue(PayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueToEnter(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PayEvent value;
        public OnClickListenerImpl2 setValue(PayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payAli(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PayEvent value;
        public OnClickListenerImpl3 setValue(PayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payWechat(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PayEvent value;
        public OnClickListenerImpl4 setValue(PayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitOrders(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PayEvent value;
        public OnClickListenerImpl5 setValue(PayEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.theWallet(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

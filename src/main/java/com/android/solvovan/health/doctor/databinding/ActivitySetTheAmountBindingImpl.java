/*
 * Connects the set-amount screen's layout to three bound values: a title, a left id and a
 * SetTheAmountEvent. It also keeps an included action bar binding in step with them. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the values whose bits are set. Title and left id go to the
 * action bar; the event goes to the action bar and, through six small listener classes, to the
 * click handlers of five payment views and of mboundView1.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySetTheAmountBindingImpl extends ActivitySetTheAmountBinding  {

    /**
     * Describes the ten slots that mapBindings fills: the view in slot 0 contains the included
     * action_bar_white_layout, whose binding is stored in slot 7, which is why the constructor
     * reads the action bar from bindings[7].
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {7},
            new int[] {R.layout.action_bar_white_layout});
        // Views reached only by id are placed after the tagged views and the include, in slots 8
        // and 9, and become the RelativeLayout and EditText arguments of the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_patient_scan, 8);
        sViewsWithIds.put(R.id.set_the_amount_et, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept privately here rather than by the base class; executeBindings gives it the clickNext
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mSetTheAmountEventPayPatientAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null event and then reused, with
     * setValue pointing it at the current event, so later rebinds allocate nothing.
     */
    private OnClickListenerImpl1 mSetTheAmountEventPayAliAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSetTheAmountEventPayWechatAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSetTheAmountEventClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivitySetTheAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-element array laid out by sIncludes and
        // sViewsWithIds, which the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetTheAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that one field is the action bar include,
        // which onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings matched on leaves each bound view's tag free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setTheAmountAli.setTag(null);
        this.setTheAmountCashPayments.setTag(null);
        this.setTheAmountPatient.setTag(null);
        this.setTheAmountWechat.setTag(null);
        this.setTheAmountYinlian.setTag(null);
        // Ties this binding to root so it can be found from the view; the invalidateAll that
        // follows marks the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10, a bit that each of the masks 0x12, 0x14 and 0x18 contains, so
     * the next pass pushes title, left id and event no matter which setters ran. It also replaces
     * the all-ones start value of mDirtyFlags, and the include is invalidated so its own bindings
     * rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the included action bar still has unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the typed setter and returns false for any other id.
     * The value for id 50 is unboxed into setLeftID's int, so it must not be null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (95 == variableId) {
            setSetTheAmountEvent((com.android.solvovan.health.doctor.event.SetTheAmountEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the same lock executeBindings takes,
     * notifies listeners of that id and requests a rebind; the bits are title 0x2, left id 0x4 and
     * event 0x8.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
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
    public void setSetTheAmountEvent(@Nullable com.android.solvovan.health.doctor.event.SetTheAmountEvent SetTheAmountEvent) {
        this.mSetTheAmountEvent = SetTheAmountEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Forwarded so the included action bar uses the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, which makes
     * the base class request a rebind that ends in executeBindingsOn(actionBar).
     */
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        if (fieldId == com.android.solvovan.health.doctor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter running during this pass sets
     * bits for the next pass instead of having them wiped. Example: after only setTitle, flags are
     * 0x2; 0x2 & 0x12 is nonzero, so the title is pushed, while 0x2 & 0x14 and 0x2 & 0x18 are
     * zero, so left id and listeners are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.SetTheAmountEvent setTheAmountEvent = mSetTheAmountEvent;
        OnClickListenerImpl setTheAmountEventPayPatientAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 setTheAmountEventPayAliAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 setTheAmountEventPayWechatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 setTheAmountEventPayYinLianAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 setTheAmountEventCashPaymentsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 setTheAmountEventClickNextAndroidViewViewOnClickListener = null;

        // 0x12 is the title bit 0x2 plus the full-invalidate bit 0x10; likewise 0x14 for left id
        // and 0x18 for the event.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        // With a null event the listener locals stay null, so the next block clears the click
        // listeners of all six views.
        if ((dirtyFlags & 0x18L) != 0) {

                if (setTheAmountEvent != null) {
                    // read setTheAmountEvent::payPatient(android.view.View)
                    setTheAmountEventPayPatientAndroidViewViewOnClickListener = (((mSetTheAmountEventPayPatientAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayPatientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSetTheAmountEventPayPatientAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    // read setTheAmountEvent::payAli(android.view.View)
                    setTheAmountEventPayAliAndroidViewViewOnClickListener = (((mSetTheAmountEventPayAliAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayAliAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSetTheAmountEventPayAliAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    // read setTheAmountEvent::payWechat(android.view.View)
                    setTheAmountEventPayWechatAndroidViewViewOnClickListener = (((mSetTheAmountEventPayWechatAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayWechatAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSetTheAmountEventPayWechatAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    // read setTheAmountEvent::payYinLian(android.view.View)
                    setTheAmountEventPayYinLianAndroidViewViewOnClickListener = (((mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSetTheAmountEventPayYinLianAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    // read setTheAmountEvent::cashPayments(android.view.View)
                    setTheAmountEventCashPaymentsAndroidViewViewOnClickListener = (((mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSetTheAmountEventCashPaymentsAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                    // read setTheAmountEvent::clickNext(android.view.View)
                    setTheAmountEventClickNextAndroidViewViewOnClickListener = (((mSetTheAmountEventClickNextAndroidViewViewOnClickListener == null) ? (mSetTheAmountEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSetTheAmountEventClickNextAndroidViewViewOnClickListener).setValue(setTheAmountEvent));
                }
        }
        // Same mask as the block above: listeners are prepared first and then applied together
        // with the action bar event.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(setTheAmountEvent);
            this.setTheAmountPatient.setOnClickListener(setTheAmountEventPayPatientAndroidViewViewOnClickListener);
            this.setTheAmountAli.setOnClickListener(setTheAmountEventPayAliAndroidViewViewOnClickListener);
            this.setTheAmountWechat.setOnClickListener(setTheAmountEventPayWechatAndroidViewViewOnClickListener);
            this.setTheAmountYinlian.setOnClickListener(setTheAmountEventPayYinLianAndroidViewViewOnClickListener);
            this.setTheAmountCashPayments.setOnClickListener(setTheAmountEventCashPaymentsAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(setTheAmountEventClickNextAndroidViewViewOnClickListener);
        }
        // Runs the include's pending bindings right after values were pushed into it, so the
        // action bar updates in this same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SetTheAmountEvent value;
        /**
         * Returns this so the call can be assigned straight to the listener local, or null for a
         * null event.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's payPatient; the other five listener classes
            // differ only in the event method they call.
            this.value.payPatient(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payAli(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payWechat(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payYinLian(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cashPayments(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SetTheAmountEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.SetTheAmountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): title */
    /* flag 2 (0x4L): leftID */
    /* flag 3 (0x8L): setTheAmountEvent */
    /* flag 4 (0x10L): null */
}

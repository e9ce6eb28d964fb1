/*
 * Wires activity_message's four row containers to click handlers on a MessageEvent and forwards
 * the event, a title and a leftID into the included action bar binding. Setters record a dirty bit
 * and request a rebind; executeBindings copies and clears the bits. When the event bit or the
 * invalidate-all bit is set, it builds the four listeners, passes the event to the action bar and
 * installs the listeners on mboundView1 through mboundView4. Each listener is a small static class
 * that holds the event and calls one of its methods, and each is created once and reused on later
 * passes. The title and leftID go straight to the action bar when their own bits are set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 4 are the row containers, 5 holds the included action
        // bar binding, and 6 to 10 are views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {5},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the slot mapBindings fills; these slots reach the base
        // constructor as refreshLayout and the four text views.
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.tv_bindmsg, 7);
        sViewsWithIds.put(R.id.tv_expertmsg, 8);
        sViewsWithIds.put(R.id.tv_patientmsg, 9);
        sViewsWithIds.put(R.id.tv_sysmsg, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mMessageEventSystemMsgAndroidViewViewOnClickListener;
    /**
     * Cached listener objects, each tied to one MessageEvent method; they stay null until the
     * first pass that sees a non-null event.
     */
    private OnClickListenerImpl1 mMessageEventPatientMsgAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMessageEventBindMsgAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMessageEventExpertMsgAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 10 are passed in the order the base constructor declares actionBar,
        // refreshLayout, tvBindmsg, tvExpertmsg, tvPatientmsg and tvSysmsg; one local field tracks
        // the included action bar.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full rebind because every mask in
                // executeBindings includes it; the action bar is invalidated too so its own views
                // refresh.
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
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 selects the event, 85 the title and 50 leftID; unknown ids return false. The
        // leftID value must be a non-null Integer since it is unboxed.
        if (29 == variableId) {
            setMessageEvent((com.android.solvovan.health.doctor.event.MessageEvent) variable);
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

    public void setMessageEvent(@Nullable com.android.solvovan.health.doctor.event.MessageEvent MessageEvent) {
        this.mMessageEvent = MessageEvent;
        synchronized(this) {
            // Bit 0x2 drives both the listener rebuild and the action bar event in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same lifecycle owner as this binding.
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
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only a whole-object change of the action bar sets bit 0x1; other field ids return false.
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
        synchronized(this) {
            // Copied and cleared under the lock, so a setter that runs meanwhile keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.MessageEvent messageEvent = mMessageEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        // Start as null so that a null event leaves every row with a null click listener.
        OnClickListenerImpl messageEventSystemMsgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 messageEventPatientMsgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 messageEventBindMsgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 messageEventExpertMsgAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // Listeners are built or refreshed only for a non-null event; otherwise all four
                // locals stay null.
                if (messageEvent != null) {
                    // read messageEvent::systemMsg(android.view.View)
                    messageEventSystemMsgAndroidViewViewOnClickListener = (((mMessageEventSystemMsgAndroidViewViewOnClickListener == null) ? (mMessageEventSystemMsgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageEventSystemMsgAndroidViewViewOnClickListener).setValue(messageEvent));
                    // read messageEvent::patientMsg(android.view.View)
                    messageEventPatientMsgAndroidViewViewOnClickListener = (((mMessageEventPatientMsgAndroidViewViewOnClickListener == null) ? (mMessageEventPatientMsgAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMessageEventPatientMsgAndroidViewViewOnClickListener).setValue(messageEvent));
                    // read messageEvent::bindMsg(android.view.View)
                    messageEventBindMsgAndroidViewViewOnClickListener = (((mMessageEventBindMsgAndroidViewViewOnClickListener == null) ? (mMessageEventBindMsgAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMessageEventBindMsgAndroidViewViewOnClickListener).setValue(messageEvent));
                    // read messageEvent::expertMsg(android.view.View)
                    messageEventExpertMsgAndroidViewViewOnClickListener = (((mMessageEventExpertMsgAndroidViewViewOnClickListener == null) ? (mMessageEventExpertMsgAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMessageEventExpertMsgAndroidViewViewOnClickListener).setValue(messageEvent));
                }
        }
        // Example: after setMessageEvent(e) alone, dirtyFlags is 0x2; 0x2 & 0x12 is non-zero, so
        // the action bar receives e and rows 1 to 4 receive the systemMsg, patientMsg, bindMsg and
        // expertMsg listeners in that order, while the 0x14 and 0x18 branches are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(messageEvent);
            this.mboundView1.setOnClickListener(messageEventSystemMsgAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(messageEventPatientMsgAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(messageEventBindMsgAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(messageEventExpertMsgAndroidViewViewOnClickListener);
        }
        // Title changes reach only the action bar; the rows and listeners are untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        // Runs the included binding's pending work so the event, title and leftID just set reach
        // its views in this pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event this listener calls; replaced on every pass that rebuilds listeners, so one
         * object serves successive events.
         */
        private com.android.solvovan.health.doctor.event.MessageEvent value;
        /**
         * Returns null for a null event, so the caller gets no listener rather than one with no
         * event to call.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.MessageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to MessageEvent.systemMsg.
            this.value.systemMsg(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.MessageEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.MessageEvent value) {
            this.value = value;
            // Same contract as the first listener: null in, null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to MessageEvent.patientMsg.
            this.value.patientMsg(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.MessageEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.MessageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to MessageEvent.bindMsg.
            this.value.bindMsg(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.MessageEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.MessageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to MessageEvent.expertMsg.
            this.value.expertMsg(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): messageEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): null */
}

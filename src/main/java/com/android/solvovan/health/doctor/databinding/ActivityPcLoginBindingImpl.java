/*
 * Binds the PC login layout to three values: a title, a left icon id and a PcLoginEvent handler.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them and pushes only the
 * changed values into the included action bar binding and the two buttons. The bits are 0x1 for an
 * action bar change, 0x2 for the title, 0x4 for the left id, 0x8 for the event and 0x10 for a full
 * refresh.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPcLoginBindingImpl extends ActivityPcLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: 0 is the root LinearLayout, 1 and 2 are the buttons, and 3 is the
        // included action_bar_white_layout binding, which sits inside view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl1 pcLoginListener;
    @Nullable
    private OnClickListenerImpl cancelLoginListener;

    public ActivityPcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, which is the action bar binding; onFieldChange
        // refers to it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass that applies every value, because the flag set here forces every
        // branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than OR-ing into them. It still
                // reaches every branch, because each mask tested in executeBindings (0x18, 0x14
                // and 0x12) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while this binding has dirty bits or while the included
            // action bar still has its own work to do.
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
        // An unmatched id leaves variableSet false, so the caller learns that this layout has no
        // such variable. A value of the wrong type fails at the cast.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setPcLoginEvent((com.android.solvovan.health.doctor.event.PcLoginEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the field and the 0x2 bit change here; the title reaches the action bar later, in
     * executeBindings.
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
    public void setPcLoginEvent(@Nullable com.android.solvovan.health.doctor.event.PcLoginEvent PcLoginEvent) {
        this.mPcLoginEvent = PcLoginEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so that its observations follow
        // this screen's lifecycle.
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
        // Only field id 0 marks the 0x1 bit and reports a change; any other id returns false and
        // triggers no rebind.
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
        // The flags are read and reset under the lock so that a setter running during the pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.PcLoginEvent pcLoginEvent = mPcLoginEvent;
        com.android.solvovan.health.doctor.databinding.ActivityPcLoginBindingImpl.OnClickListenerImpl pcLoginEventCancelLoginAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityPcLoginBindingImpl.OnClickListenerImpl1 pcLoginEventPcLoginAndroidViewViewOnClickListener = null;

        // Mask 0x18 means the event changed (0x8) or a full refresh (0x10) was requested. If the
        // event is null, both listeners stay null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (pcLoginEvent != null) {
                    // listeners are reused and rebound to the current event
                    pcLoginEventCancelLoginAndroidViewViewOnClickListener = (((cancelLoginListener == null) ? (cancelLoginListener = new OnClickListenerImpl()) : cancelLoginListener).setValue(pcLoginEvent));
                    pcLoginEventPcLoginAndroidViewViewOnClickListener = (((pcLoginListener == null) ? (pcLoginListener = new OnClickListenerImpl1()) : pcLoginListener).setValue(pcLoginEvent));
                }
        }
        // For example, setPcLoginEvent alone leaves the flags at 0x8. Since 0x8 & 0x18 is not 0
        // this branch runs, while 0x8 & 0x14 and 0x8 & 0x12 are both 0, so the left id and the
        // title are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionBar.setActionBarEvent(pcLoginEvent);
            this.mboundView1.setOnClickListener(pcLoginEventPcLoginAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pcLoginEventCancelLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionBar.setTitle(title);
        }
        // Runs the included binding's pending work now, so the action bar is updated in the same
        // pass as this layout.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PcLoginEvent value;
        /**
         * Returns null for a null event, so the button gets no listener; onClick can then rely on
         * value being set.
         */
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.PcLoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.pcLogin(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PcLoginEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.PcLoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The cancel button forwards its click to the event's cancelLogin.
            this.value.cancelLogin(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the input-success screen's views in step with three variables: an event object, a title
 * and a right-hand text. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose mask matches. The event is wrapped in two reusable click listeners, one for
 * btnLd and one for the second text view, and is also passed to the included action bar. The
 * action bar also receives the title and right text and runs its own pending bindings at the end
 * of each pass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityInputSuccessBindingImpl extends ActivityInputSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the included action_bar_white_layout goes into slot 3, inside the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        // tv_des is found by its id and stored in slot 4; the other slots are located through the
        // layout's binding tags.
        sViewsWithIds.put(R.id.tv_des, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mInputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mInputSuccessEventContinueToEnterAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityInputSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInputSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 3 to the action bar, 2 to btnLd and 4 to tvDes; the 1 is the count of local
        // fields, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the views taken from slots 0 to 2 once they are mapped; tvDes was
        // found by id and is left as it is.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnLd.setTag(null);
        // setRootTag ties the root view to this binding, and the invalidateAll that follows sets
        // the full-refresh bit so that the first pass writes every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. The 0x10 bit alone hits every mask in
                // executeBindings (0x12, 0x14 and 0x18), so one pass rebinds all three variables.
                // The action bar is invalidated on its own.
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any bit is set here or while the included action bar has
            // bindings of its own still to run.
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
        // An unknown id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        if (90 == variableId) {
            setInputSuccessEvent((com.android.solvovan.health.doctor.event.InputSuccessEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputSuccessEvent(@Nullable com.android.solvovan.health.doctor.event.InputSuccessEvent InputSuccessEvent) {
        this.mInputSuccessEvent = InputSuccessEvent;
        synchronized(this) {
            // Bit 0x2 selects the listener and action-bar event block. notifyPropertyChanged
            // informs observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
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
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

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
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only a change to all properties (BR._all) of the action bar sets bit 0x1; that keeps
        // hasPendingBindings true until the next pass clears the flags.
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
            // Bits are read and zeroed together under the lock, so a setter that runs during the
            // pass adds its bit to the fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.InputSuccessEvent inputSuccessEvent = mInputSuccessEvent;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        OnClickListenerImpl inputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 inputSuccessEventContinueToEnterAndroidViewViewOnClickListener = null;

        // Example: after only setTitle the flags are 0x4. 0x4 & 0x12 is 0 and 0x4 & 0x18 is 0, so
        // only the 0x14 block runs and only the action bar title changes.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null event both listener locals stay null, so the setOnClickListener
                // calls below remove any earlier listener instead of keeping it.
                if (inputSuccessEvent != null) {
                    // read inputSuccessEvent::checkImmediately(android.view.View)
                    inputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener = (((mInputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener == null) ? (mInputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener).setValue(inputSuccessEvent));
                    // read inputSuccessEvent::continueToEnter(android.view.View)
                    inputSuccessEventContinueToEnterAndroidViewViewOnClickListener = (((mInputSuccessEventContinueToEnterAndroidViewViewOnClickListener == null) ? (mInputSuccessEventContinueToEnterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mInputSuccessEventContinueToEnterAndroidViewViewOnClickListener).setValue(inputSuccessEvent));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(inputSuccessEvent);
            this.btnLd.setOnClickListener(inputSuccessEventCheckImmediatelyAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(inputSuccessEventContinueToEnterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.actionBar.setRightTxt(rightTxt);
        }
        // Runs the action bar's pending bindings after the values above have been pushed into it.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputSuccessEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.InputSuccessEvent value) {
            this.value = value;
            // Returns null for a null event so that the view gets no listener; otherwise it
            // returns itself so it can be used inline.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the event stored by the most recent setValue, passing the clicked view.
            this.value.checkImmediately(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputSuccessEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.InputSuccessEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueToEnter(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): inputSuccessEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): rightTxt */
    /* flag 4 (0x10L): null */
}

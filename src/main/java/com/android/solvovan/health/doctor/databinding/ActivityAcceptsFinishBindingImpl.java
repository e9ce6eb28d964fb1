/*
 * Binds the accepts-finish screen. It maps a root LinearLayout, two buttons, a text view and an
 * included white action bar. It pushes the title, left id, right text and event object into that
 * bar, and wires the two buttons to the event's checkTheRecords and continueToSeeDoctor methods.
 * Each setter stores its value, sets one dirty bit, notifies and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock, applies only the
 * affected parts, and then runs the included bar's own pending work.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAcceptsFinishBindingImpl extends ActivityAcceptsFinishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots for mapBindings: 0 is the root, 1 and 2 are the buttons, 3 is the
        // included action bar and 4 is the tv_des text view; the include sits inside the view at
        // index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.tv_des, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mAcceptsFinishEventCheckTheRecordsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAcceptsFinishEventContinueToSeeDoctorAndroidViewViewOnClickListener;

    public ActivityAcceptsFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptsFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included action bar as local field 0, which is why
        // onFieldChange only handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, then tags the root with
        // this binding.
        this.btnBottom.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with every variable marked dirty, so the first pass binds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so this single value
                // forces all four variables to be pushed again; it replaces any bits already set
                // rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        // The included bar is invalidated too, so its own views are rebound on the next pass.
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
        // Work waiting in the included bar also counts as pending here.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch calls the setter that notifies with the same id; an id not listed returns
        // false and changes nothing.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setAcceptsFinishEvent((com.android.solvovan.health.doctor.event.AcceptsFinishEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // For example, calling only setTitle leaves 0x2, which matches only the 0x22 test in
            // executeBindings, so includeTop.setTitle is the only call made.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setAcceptsFinishEvent(@Nullable com.android.solvovan.health.doctor.event.AcceptsFinishEvent AcceptsFinishEvent) {
        this.mAcceptsFinishEvent = AcceptsFinishEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
        // Forwarded so the included bar observes with the same lifecycle owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x1; setting it only marks this binding
                        // as having pending work, and executeBindingsOn applies the bar's changes.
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.AcceptsFinishEvent acceptsFinishEvent = mAcceptsFinishEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        OnClickListenerImpl androidViewViewOnClickListenerOne = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerTwo = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // With a null event both listeners stay null, so the buttons below lose their
                // click handlers; otherwise the cached listener objects are reused with the new
                // event.
                if (acceptsFinishEvent != null) {
                    // read acceptsFinishEvent::checkTheRecords
                    androidViewViewOnClickListenerOne = (((mAcceptsFinishEventCheckTheRecordsAndroidViewViewOnClickListener == null) ? (mAcceptsFinishEventCheckTheRecordsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAcceptsFinishEventCheckTheRecordsAndroidViewViewOnClickListener).setValue(acceptsFinishEvent));
                    // read acceptsFinishEvent::continueToSeeDoctor
                    androidViewViewOnClickListenerTwo = (((mAcceptsFinishEventContinueToSeeDoctorAndroidViewViewOnClickListener == null) ? (mAcceptsFinishEventContinueToSeeDoctorAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAcceptsFinishEventContinueToSeeDoctorAndroidViewViewOnClickListener).setValue(acceptsFinishEvent));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnBottom.setOnClickListener(androidViewViewOnClickListenerOne);
            this.btnNext.setOnClickListener(androidViewViewOnClickListenerTwo);
            // The same event object also serves as the action bar's event.
            this.includeTop.setActionBarEvent(acceptsFinishEvent);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs the included bar's pending bindings after its variables were set above.
        executeBindingsOn(includeTop);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.AcceptsFinishEvent value;
        /**
         * Returns null for a null event, so no listener is installed that would call into a null
         * value.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.AcceptsFinishEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's checkTheRecords.
            value.checkTheRecords(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.AcceptsFinishEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.AcceptsFinishEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.continueToSeeDoctor(arg0); 
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): acceptsFinishEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}

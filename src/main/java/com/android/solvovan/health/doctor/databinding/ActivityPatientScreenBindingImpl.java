/*
 * Implements the patient screening binding. It maps a root LinearLayout, two TextViews, the
 * included action bar, two EditTexts and a LinearLayout from the inflated tree, and ties the
 * PatientScreenEvent's clickReset and clickSure to the two TextViews. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings copies and clears the bits, rebuilds the click
 * listeners when the event changed, and passes the event, left id and title to the action bar. Two
 * small listener classes are cached in fields and pointed at each new event.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PatientScreenEvent;

public class ActivityPatientScreenBindingImpl extends ActivityPatientScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the TextViews that get click listeners, 3 is the
        // included action bar, and 4 to 6 are the views with ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] { com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indpection_report_screening, 4);
        sViewsWithIds.put(R.id.ed_key, 5);
        sViewsWithIds.put(R.id.ed_tag, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 come from slots 1 and 2. They have no public field, and this
     * class uses them only to set click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPatientScreenEventClickResetAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first pass with a non-null event and reused afterwards, with
     * setValue switching the event it forwards to.
     */
    private OnClickListenerImpl1 mPatientScreenEventClickSureAndroidViewViewOnClickListener;

    public ActivityPatientScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array using the index layout set up by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPatientScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Tags on the bound views are cleared after mapping; then the root is tagged with this
        // binding and a full bind is scheduled.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, and every mask in executeBindings contains it, so the
                // next pass refreshes the listeners and all action bar values.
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
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for any other id. Id 75 sets the
     * event. The left id must be a non-null Integer because it is unboxed to int, and a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setPatientScreenEvent((com.android.solvovan.health.doctor.event.PatientScreenEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Setting the event marks 0x4, which falls under the 0x14 mask, so both click listeners and
     * the action bar event are updated on the next pass.
     */
    public void setPatientScreenEvent(@Nullable com.android.solvovan.health.doctor.event.PatientScreenEvent PatientScreenEvent) {
        this.mPatientScreenEvent = PatientScreenEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setLeftID(@Nullable int LeftID) {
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
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 when the action bar reports that all its properties changed. None of the masks
     * below select on that bit alone, and executeBindingsOn runs the action bar's own work.
     */
    private boolean onChangeActionBar(ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        switch (fieldId) {
            case com.android.solvovan.health.doctor.BR._all: {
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
        // The bits are read and cleared together under the lock, so setters that run during this
        // pass mark bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.PatientScreenEvent patientScreenEvent = mPatientScreenEvent;
        int leftID = mLeftID;
        // Both listeners stay null unless the event is non-null, so a null event leaves the two
        // TextViews with null click listeners.
        android.view.View.OnClickListener patientScreenEventClickResetAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener patientScreenEventClickSureAndroidViewViewOnClickListener = null;
        // Example: after only setTitle the flags are 0x2, which fails 0x14 and 0x18 but passes
        // 0x12, so only the title is pushed. After invalidateAll the flags are 0x10, and every
        // block runs.
        if ((dirtyFlags & 0x14L) != 0) {
            // read patientScreenEvent != null
            boolean patientScreenEventJavaLangObjectNull = (patientScreenEvent) != (null);
            if (patientScreenEventJavaLangObjectNull) {
                // read patientScreenEvent::clickReset
                patientScreenEventClickResetAndroidViewViewOnClickListener = (((mPatientScreenEventClickResetAndroidViewViewOnClickListener == null) ? (mPatientScreenEventClickResetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPatientScreenEventClickResetAndroidViewViewOnClickListener).setValue(patientScreenEvent));
                // read patientScreenEvent::clickSure
                patientScreenEventClickSureAndroidViewViewOnClickListener = (((mPatientScreenEventClickSureAndroidViewViewOnClickListener == null) ? (mPatientScreenEventClickSureAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPatientScreenEventClickSureAndroidViewViewOnClickListener).setValue(patientScreenEvent));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read ActionBar.setActionBarEvent(patientScreenEvent)
            actionBar.setActionBarEvent(patientScreenEvent);
            // The listeners and the action bar event share the event's mask, so they always change
            // together.
            this.mboundView1.setOnClickListener(patientScreenEventClickResetAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(patientScreenEventClickSureAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read ActionBar.setLeftID(leftID)
            actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read ActionBar.setTitle(title)
            actionBar.setTitle(title);
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PatientScreenEvent value;
        /**
         * Returns itself only for a non-null event and null otherwise, which is how
         * executeBindings ends up handing a null listener to the view when there is no event.
         */
        public OnClickListenerImpl setValue(PatientScreenEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the event's clickReset. The event was non-null when this instance
         * was attached, because setValue returns null otherwise.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.clickReset(view); 
        }
    }
    /**
     * Follows the same pattern as the reset listener but forwards to clickSure; a separate class
     * keeps the two cached instances apart.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PatientScreenEvent value;
        public OnClickListenerImpl1 setValue(PatientScreenEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickSure(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): Title
        flag 2 (0x4L): patientScreenEvent
        flag 3 (0x8L): LeftID
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Concrete binding for clinic_basic_information: it locates every view once, keeps a bit mask of
 * pending changes, and on each rebind turns the ClinicInformationEvent variable into six click
 * listeners on the icon, type, features, area, work-time and intro views. Setting the variable
 * raises bit 0x1, invalidateAll sets bit 0x2, and requestRebind lets the library call
 * executeBindings later, which snapshots and clears the mask. Listener objects are kept in fields
 * and reused across passes, each re-pointed at the current event. A null event detaches all six
 * listeners. No view text is set here.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ClinicBasicInformationBindingImpl extends ClinicBasicInformationBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 7 through 10 of the bindings
        // array; slots 0 through 6 are filled from the bound views' own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clinic_basic_address, 7);
        sViewsWithIds.put(R.id.clinic_basic_doctor_name, 8);
        sViewsWithIds.put(R.id.clinic_basic_name, 9);
        sViewsWithIds.put(R.id.clinic_basic_phone, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClinicInformationEventEditImageAndroidViewViewOnClickListener;
    /**
     * One cached listener per event method; each is created on first use in executeBindings and
     * reused afterwards.
     */
    private OnClickListenerImpl1 mClinicInformationEventEditTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClinicInformationEventEditFeaturesAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClinicInformationEventEditAreaAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClinicInformationEventEditTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClinicInformationEventEditBasicIntroAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ClinicBasicInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once into an 11-slot array, seven tagged views plus four id-only ones, before
        // the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the base constructor's parameter order; for
     * example, slot 1 becomes clinicBasicArea and slot 7 becomes clinicBasicAddress.
     */
    private ClinicBasicInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view now that the view has been found.
        this.mboundView0.setTag(null);
        this.clinicBasicArea.setTag(null);
        this.clinicBasicFeatures.setTag(null);
        this.clinicBasicIcon.setTag(null);
        this.clinicBasicIntro.setTag(null);
        this.clinicBasicType.setTag(null);
        this.workTime.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 instead of OR-ing, which drops the all-ones value the field
     * starts with. Because 0x2 lies inside the 0x3 test in executeBindings, the first pass still
     * runs and, with a null event, clears every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; for example, it stays true after
     * setClinicInformationEvent raises 0x1, until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 54, which it routes to setClinicInformationEvent; any other id
     * returns false and leaves the binding untouched. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setClinicInformationEvent((com.android.solvovan.health.doctor.event.ClinicInformationEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event before marking it dirty, so the pass scheduled below reads the new value.
     */
    public void setClinicInformationEvent(@Nullable com.android.solvovan.health.doctor.event.ClinicInformationEvent ClinicInformationEvent) {
        this.mClinicInformationEvent = ClinicInformationEvent;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so an invalidation queued before this call is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 54 changed.
        notifyPropertyChanged(54);
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // frame share one pass.
        super.requestRebind();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock the setters use. A setter that runs
        // during this pass therefore sets a fresh bit and triggers another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every listener in this pass targets the same event, even if the
        // setter runs meanwhile.
        com.android.solvovan.health.doctor.event.ClinicInformationEvent clinicInformationEvent = mClinicInformationEvent;
        OnClickListenerImpl clinicInformationEventEditImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clinicInformationEventEditTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clinicInformationEventEditFeaturesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clinicInformationEventEditAreaAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clinicInformationEventEditTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clinicInformationEventEditBasicIntroAndroidViewViewOnClickListener = null;

        // 0x3 covers both the variable bit and the invalidate bit; for example, dirtyFlags 0x1
        // gives 0x1 & 0x3 = 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null event the six locals stay null, and the next block uses those nulls
                // to remove the click handlers.
                if (clinicInformationEvent != null) {
                    // read clinicInformationEvent::editImage(android.view.View)
                    clinicInformationEventEditImageAndroidViewViewOnClickListener = (((mClinicInformationEventEditImageAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClinicInformationEventEditImageAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::editType(android.view.View)
                    clinicInformationEventEditTypeAndroidViewViewOnClickListener = (((mClinicInformationEventEditTypeAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClinicInformationEventEditTypeAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::editFeatures(android.view.View)
                    clinicInformationEventEditFeaturesAndroidViewViewOnClickListener = (((mClinicInformationEventEditFeaturesAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditFeaturesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClinicInformationEventEditFeaturesAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::editArea(android.view.View)
                    clinicInformationEventEditAreaAndroidViewViewOnClickListener = (((mClinicInformationEventEditAreaAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditAreaAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClinicInformationEventEditAreaAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::editTime(android.view.View)
                    clinicInformationEventEditTimeAndroidViewViewOnClickListener = (((mClinicInformationEventEditTimeAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditTimeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClinicInformationEventEditTimeAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::editBasicIntro(android.view.View)
                    clinicInformationEventEditBasicIntroAndroidViewViewOnClickListener = (((mClinicInformationEventEditBasicIntroAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditBasicIntroAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClinicInformationEventEditBasicIntroAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                }
        }
        // Null listeners are assigned too, so a view never keeps a handler after the event is
        // replaced by null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.clinicBasicIcon.setOnClickListener(clinicInformationEventEditImageAndroidViewViewOnClickListener);
            this.clinicBasicType.setOnClickListener(clinicInformationEventEditTypeAndroidViewViewOnClickListener);
            this.clinicBasicFeatures.setOnClickListener(clinicInformationEventEditFeaturesAndroidViewViewOnClickListener);
            this.clinicBasicArea.setOnClickListener(clinicInformationEventEditAreaAndroidViewViewOnClickListener);
            this.workTime.setOnClickListener(clinicInformationEventEditTimeAndroidViewViewOnClickListener);
            this.clinicBasicIntro.setOnClickListener(clinicInformationEventEditBasicIntroAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Event whose editImage method receives the click; it is reset on every pass that rebuilds
         * this listener.
         */
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        /**
         * Returns null for a null value so the caller attaches no listener. Otherwise it returns
         * itself, so the cached instance is reused.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the event.
            this.value.editImage(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to editType; the later
     * numbered classes differ only in the event method they call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editType(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editFeatures(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editArea(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editTime(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editBasicIntro(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): clinicInformationEvent */
    /* flag 1 (0x2L): null */
}

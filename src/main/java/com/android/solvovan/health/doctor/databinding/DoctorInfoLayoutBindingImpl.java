/*
 * Concrete binding for doctor_info_layout that locates six views once and, on each rebind, turns
 * the ClinicInformationEvent variable into three click listeners. The icon calls editDoctorHead,
 * tvDoctorInfo calls editDoctorInfo, and the text view at slot 1 calls addMemberInformation.
 * Setting the variable raises bit 0x1, invalidateAll sets 0x2, and executeBindings does its work
 * when either bit is present. Listener objects are cached in fields and re-pointed at the current
 * event on each pass; a null event removes all three handlers.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class DoctorInfoLayoutBindingImpl extends DoctorInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list (slot 4) and the name view (slot 5) are found by id; slots 0 to 3 come
        // from the views' binding tags, giving six slots in all.
        sViewsWithIds.put(R.id.clinic_member_information, 4);
        sViewsWithIds.put(R.id.tv_doctor_name, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view without an id, reachable only through this field; it receives the
     * addMemberInformation click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mClinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener;
    /**
     * Cached listeners, created for the first non-null event and reused afterwards.
     */
    private OnClickListenerImpl1 mClinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClinicInformationEventAddMemberInformationAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public DoctorInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DoctorInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: list, icon, info text, name text.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on each bound view once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.itemDoctorLayoutIcon.setTag(null);
        this.tvDoctorInfo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, which still falls within the 0x3 test, so the first pass runs
     * and clears the listeners while the event is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only id 54 is recognized; any other id returns false and changes nothing.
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
     * Stores the event, ORs in 0x1 without losing a pending 0x2, notifies property 54 and
     * schedules a rebind.
     */
    public void setClinicInformationEvent(@Nullable com.android.solvovan.health.doctor.event.ClinicInformationEvent ClinicInformationEvent) {
        this.mClinicInformationEvent = ClinicInformationEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the setters' lock means a setter call during this
        // pass sets a new bit instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.ClinicInformationEvent clinicInformationEvent = mClinicInformationEvent;
        OnClickListenerImpl clinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clinicInformationEventAddMemberInformationAndroidViewViewOnClickListener = null;

        // Either bit triggers the rebuild; with dirtyFlags 0x2 and a null event, all three locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (clinicInformationEvent != null) {
                    // read clinicInformationEvent::editDoctorHead(android.view.View)
                    clinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener = (((mClinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::editDoctorInfo(android.view.View)
                    clinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener = (((mClinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                    // read clinicInformationEvent::addMemberInformation(android.view.View)
                    clinicInformationEventAddMemberInformationAndroidViewViewOnClickListener = (((mClinicInformationEventAddMemberInformationAndroidViewViewOnClickListener == null) ? (mClinicInformationEventAddMemberInformationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClinicInformationEventAddMemberInformationAndroidViewViewOnClickListener).setValue(clinicInformationEvent));
                }
        }
        // Null locals are assigned too, which detaches the handlers after the event is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.itemDoctorLayoutIcon.setOnClickListener(clinicInformationEventEditDoctorHeadAndroidViewViewOnClickListener);
            this.tvDoctorInfo.setOnClickListener(clinicInformationEventEditDoctorInfoAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(clinicInformationEventAddMemberInformationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        /**
         * Null in gives null out, so no listener is attached for a missing event.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to editDoctorHead.
            this.value.editDoctorHead(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to editDoctorInfo.
            this.value.editDoctorInfo(arg0);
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
            // Passes the clicked view to addMemberInformation.
            this.value.addMemberInformation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): clinicInformationEvent */
    /* flag 1 (0x2L): null */
}

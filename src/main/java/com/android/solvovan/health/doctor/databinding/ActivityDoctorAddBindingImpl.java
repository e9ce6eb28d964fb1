/*
 * Concrete binding for the doctor-add layout. It tracks dirty bits for the title, left id and
 * event handler, plus one observed local field: the included action bar binding. At construction,
 * mapBindings fills a 7-slot array, with the include placed at slot 3 and the id'd text fields at
 * slots 4 to 6. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings forwards
 * each changed value into the click listeners or into includeTop, then runs includeTop's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to
 * the included binding, so the included action bar stays in step with this binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.DoctorAddEvent;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public class ActivityDoctorAddBindingImpl extends ActivityDoctorAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in total. The one include sits inside the view at slot 0, binds the
        // action_bar_white_layout resource, and is placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_add_name, 4);
        sViewsWithIds.put(R.id.doctor_add_phone, 5);
        sViewsWithIds.put(R.id.doctor_add_info, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The Button in slot 2 has no public field; it only gets the save click listener.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    private OnClickListenerImpl mDoctorAddEventEditHeadPortraitAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDoctorAddEventSaveDoctorAndroidViewViewOnClickListener;

    public ActivityDoctorAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means includeTop is watched as local field 0, which is what
        // onFieldChange below handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (CircleImageView) bindings[1]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            );
        this.fragmentFourIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind refreshes the included action bar as well
        // as this layout.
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
        // Pending work in the included binding also counts, so callers waiting for bindings to
        // settle include the child.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The cast unboxes an Integer; passing null or a non-Integer value throws an
            // exception.
            setLeftID((int) variable);
        }
        else if (48 == variableId) {
            setDoctorAddEvent((com.android.solvovan.health.doctor.event.DoctorAddEvent) variable);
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
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setDoctorAddEvent(@Nullable com.android.solvovan.health.doctor.event.DoctorAddEvent DoctorAddEvent) {
        this.mDoctorAddEvent = DoctorAddEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it observes with the same lifecycle.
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
    /**
     * For field id 0, sets 0x1 and returns true, so ViewDataBinding schedules another pass. No
     * mask in executeBindings tests 0x1, so that pass only reaches executeBindingsOn(includeTop).
     */
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Takes and clears the bits under the lock, so setter calls made during this pass are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.DoctorAddEvent doctorAddEvent = mDoctorAddEvent;
        OnClickListenerImpl doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 doctorAddEventSaveDoctorAndroidViewViewOnClickListener = null;

        // 0x18 is the event bit (0x8) or invalidateAll (0x10); with a null handler both listeners
        // stay null and are removed below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (doctorAddEvent != null) {
                    // read doctorAddEvent::editHeadPortrait
                    doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener = mDoctorAddEventEditHeadPortraitAndroidViewViewOnClickListener;
                    if (mDoctorAddEventEditHeadPortraitAndroidViewViewOnClickListener == null) {
                        doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mDoctorAddEventEditHeadPortraitAndroidViewViewOnClickListener = doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener;
                    }
                    // setValue returns null for a null handler, so a listener is never installed
                    // without a target.
                    doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener = doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener.setValue(doctorAddEvent);
                    // read doctorAddEvent::saveDoctor
                    doctorAddEventSaveDoctorAndroidViewViewOnClickListener = mDoctorAddEventSaveDoctorAndroidViewViewOnClickListener;
                    if (mDoctorAddEventSaveDoctorAndroidViewViewOnClickListener == null) {
                        doctorAddEventSaveDoctorAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mDoctorAddEventSaveDoctorAndroidViewViewOnClickListener = doctorAddEventSaveDoctorAndroidViewViewOnClickListener;
                    }
                    doctorAddEventSaveDoctorAndroidViewViewOnClickListener = doctorAddEventSaveDoctorAndroidViewViewOnClickListener.setValue(doctorAddEvent);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.fragmentFourIcon.setOnClickListener(doctorAddEventEditHeadPortraitAndroidViewViewOnClickListener);
            // The same handler object is also passed to the action bar as its event, so it must be
            // assignable to that setter's parameter type.
            this.includeTop.setActionBarEvent(doctorAddEvent);
            this.mboundView2.setOnClickListener(doctorAddEventSaveDoctorAndroidViewViewOnClickListener);
        }
        // 0x14 is leftID (0x4) or invalidateAll; for example, after setLeftID(5) the flags are
        // 0x4, so only this branch runs and includeTop receives 5.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        // 0x12 is title (0x2) or invalidateAll (0x10); a title change alone skips the listener and
        // left-id branches.
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs last so the included binding applies the values just pushed into it in this same
        // pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DoctorAddEvent value;
        public OnClickListenerImpl setValue(DoctorAddEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editHeadPortrait(arg0); 
        }
    }
    /**
     * Same pattern as the class above, forwarding save-button clicks to the handler's saveDoctor.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DoctorAddEvent value;
        public OnClickListenerImpl1 setValue(DoctorAddEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.saveDoctor(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): doctorAddEvent
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}

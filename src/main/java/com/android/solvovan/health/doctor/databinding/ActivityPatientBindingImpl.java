/*
 * Binds the patient screen layout to four values: a title, a left icon id, right-hand text and a
 * PatientEvent. Each setter stores its value, sets its own bit in a dirty mask and asks for a
 * rebind. executeBindings later reads and clears the mask, then pushes only the changed values
 * into the included action bar binding and the two clickable images. The constructor first picks
 * the inflated views out of a 12-slot array, then calls invalidateAll so that the first pass
 * pushes every value. The mask is read and written only under the object's lock.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityPatientBindingImpl extends ActivityPatientBinding {

    /**
     * Describes the one included layout, which sits in slot 3 of the 12-slot bindings array under
     * the root at index 0; mapBindings uses it to build the action bar's own binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 4 to 11 in the bindings array, which the private constructor
     * reads back by index; slots 0 to 2 (the root and the two images) have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.ll_left, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_des, 8);
        sViewsWithIds.put(R.id.tag_tfl, 9);
        sViewsWithIds.put(R.id.tv_notag, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the listener that calls clickcommunicate on the current PatientEvent, or no
     * listener when the event is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the listener that calls clickcallphone on the current PatientEvent, or no listener
     * when the event is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl.OnClickListenerImpl mPatientEventClickcommunicateAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first pass that has a non-null event and are reused
     * afterwards; later passes only swap the event they point at.
     */
    private com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl.OnClickListenerImpl1 mPatientEventClickcallphoneAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 12-element array using sIncludes and
     * sViewsWithIds; the private constructor then picks views out of it by index.
     */
    public ActivityPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the action bar binding, whose
        // changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (com.solvovan.health.yhlibrary.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that later lookups from that view can find it.
        setRootTag(root);
        // This must come after every field above is assigned, because it touches actionBar and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x20 means everything changed, because each check in executeBindings
        // includes 0x20 in its mask (for example 0x24 for the event), so all four values are
        // pushed on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views refresh and not just the
        // values this binding forwards.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this mask is set or if the included action bar has pending
        // work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 85, 100, 50 and 88 select title, patientEvent, leftID and rightTxt; any other id
        // returns false so the caller knows it was not handled.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (100 == variableId) {
            setPatientEvent((com.android.solvovan.health.doctor.event.PatientEvent) variable);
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

    /**
     * Every setter keeps this order: store the value, set its own bit under the lock (title 0x2,
     * event 0x4, leftID 0x8, rightTxt 0x10), notify observers with the property id, then request a
     * rebind.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setPatientEvent(@Nullable com.android.solvovan.health.doctor.event.PatientEvent PatientEvent) {
        this.mPatientEvent = PatientEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the action bar binding, so both bindings follow
        // one owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is observed; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same snapshot.
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.PatientEvent patientEvent = mPatientEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl.OnClickListenerImpl patientEventClickcommunicateAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl.OnClickListenerImpl1 patientEventClickcallphoneAndroidViewViewOnClickListener = null;

        // 0x24 is the event bit 0x4 joined with the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

                // patientEvent != null
                boolean patientEventJavaLangObjectNull = false;


                // With a null event both listener locals stay null, so the two images lose their
                // click handlers below.
                patientEventJavaLangObjectNull = (patientEvent) != (null);
                if (patientEventJavaLangObjectNull) {



                    // setValue returns the reused listener itself, or null when it is given null.
                    patientEventClickcommunicateAndroidViewViewOnClickListener = ((mPatientEventClickcommunicateAndroidViewViewOnClickListener == null) ? (mPatientEventClickcommunicateAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl.OnClickListenerImpl()) : mPatientEventClickcommunicateAndroidViewViewOnClickListener).setValue(patientEvent);
                    patientEventClickcallphoneAndroidViewViewOnClickListener = ((mPatientEventClickcallphoneAndroidViewViewOnClickListener == null) ? (mPatientEventClickcallphoneAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityPatientBindingImpl.OnClickListenerImpl1()) : mPatientEventClickcallphoneAndroidViewViewOnClickListener).setValue(patientEvent);
                }
        }
        // The event also goes to the action bar binding, even when it is null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setActionBarEvent(patientEvent);
            this.mboundView1.setOnClickListener(patientEventClickcommunicateAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(patientEventClickcallphoneAndroidViewViewOnClickListener);
        }
        // 0x28 is leftID (0x8), 0x30 is rightTxt (0x10) and 0x22 is title (0x2), each joined with
        // 0x20.
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Runs the action bar's own pending bindings after the values above were handed to it; a
        // change to bit 0x1 alone reaches only this call.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PatientEvent value;
        /**
         * Returns this when value is non-null and null otherwise, so the caller can clear a view's
         * listener in the same expression.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.PatientEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to clickcommunicate on the event stored at the
         * last bind.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickcommunicate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PatientEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.PatientEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and the clicked view to clickcallphone on the event stored at the
         * last bind.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickcallphone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): patientEvent
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}

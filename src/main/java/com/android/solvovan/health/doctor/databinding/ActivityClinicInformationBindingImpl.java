/*
 * Connects the clinic information screen's views to its bindable values and click handlers. The
 * constructor fills a 25-slot array from the inflated tree, hands the named views and three
 * included child bindings to the superclass, and marks everything dirty. Each setter stores a
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later consumes those
 * bits and pushes only the affected values: one ClinicInformationEvent feeds five click listeners
 * and all three children, while leftID, title and rightTxt go only to the top bar. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the three children.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityClinicInformationBindingImpl extends ActivityClinicInformationBinding  {

    /**
     * For each layout position that holds an include, names the included layout, the array slot
     * its binding lands in, and its layout resource. For example, the view at index 0 contains
     * action_bar_white_layout, and that binding is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 must equal the slot count passed to mapBindings, because slots 0 to 24 are all used
        // below and in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {10},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sIncludes.setIncludes(6, 
            new String[] {"clinic_basic_information"},
            new int[] {11},
            new int[] {com.android.solvovan.health.doctor.R.layout.clinic_basic_information});
        sIncludes.setIncludes(7, 
            new String[] {"doctor_info_layout"},
            new int[] {12},
            new int[] {com.android.solvovan.health.doctor.R.layout.doctor_info_layout});
        // Views located by resource id rather than by tag, each with its slot in the bindings
        // array; these fill slot 9 and slots 13 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.dragdelete_layout, 9);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_basic_information_tv, 13);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_basic_information_view, 14);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_environmental_information_tv, 15);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_environmental_information_view, 16);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_member_information_tv, 17);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_member_information_view, 18);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_collect_information_tv, 19);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_collect_information_view, 20);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.clinic_collect_information, 21);
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 22);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.collect_listview, 23);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.ll_no_collect, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Cached listeners, each created the first time a non-null event is bound and reused
     * afterwards, with setValue re-pointing it at the current event.
     */
    private OnClickListenerImpl mClinicInformationEventMemberInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClinicInformationEventClickAddCollectAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClinicInformationEventBasicInformationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClinicInformationEventCollectInformationAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and puts each tagged view, id view and included binding into
     * its slot before the private constructor reads them.
     */
    public ActivityClinicInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityClinicInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the three included child bindings, whose ids 0
        // to 2 are the ones onFieldChange switches on. The casts assume each slot holds the type
        // listed, and the argument order must match the superclass constructor.
        super(bindingComponent, root, 3
            , (com.android.solvovan.health.doctor.databinding.ClinicBasicInformationBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ListView) bindings[23]
            , (com.android.solvovan.health.doctor.databinding.DoctorInfoLayoutBinding) bindings[12]
            , (android.view.View) bindings[9]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            );
        // Clears the view tag, which is only needed while mapBindings locates the view.
        this.clinicBasicInformationLayout.setTag(null);
        this.clinicMemberInformationSv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Associates the root view with this binding, so that a later lookup from the view returns
        // this instance.
        setRootTag(root);
        // Forces the first executeBindings pass to write every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "everything" bit, and every mask in executeBindings includes it.
                // Assigning instead of OR-ing is therefore enough to make all groups rebind.
                mDirtyFlags = 0x80L;
        }
        includeTop.invalidateAll();
        clinicBasicInformationInclude.invalidateAll();
        doctorInfoLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding has any dirty bit or any child still has pending work,
        // because executeBindings also flushes the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (clinicBasicInformationInclude.hasPendingBindings()) {
            return true;
        }
        if (doctorInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (54 == variableId) {
            setClinicInformationEvent((com.android.solvovan.health.doctor.event.ClinicInformationEvent) variable);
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

    /**
     * Bit layout: 0x8 leftID, 0x10 event, 0x20 title, 0x40 rightTxt. The field is written before
     * the bit is set under the lock. Several setter calls before the next frame therefore merge
     * into a single executeBindings pass.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setClinicInformationEvent(@Nullable com.android.solvovan.health.doctor.event.ClinicInformationEvent ClinicInformationEvent) {
        this.mClinicInformationEvent = ClinicInformationEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        clinicBasicInformationInclude.setLifecycleOwner(lifecycleOwner);
        doctorInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorInfoLayout((com.android.solvovan.health.doctor.databinding.DoctorInfoLayoutBinding) object, fieldId);
            case 1 :
                return onChangeClinicBasicInformationInclude((com.android.solvovan.health.doctor.databinding.ClinicBasicInformationBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole child object, sets bit 0x1; any other field id is
     * ignored.
     */
    private boolean onChangeDoctorInfoLayout(com.android.solvovan.health.doctor.databinding.DoctorInfoLayoutBinding ClinicInformationDoctorInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for the basic-information child.
     */
    private boolean onChangeClinicBasicInformationInclude(com.android.solvovan.health.doctor.databinding.ClinicBasicInformationBinding ClinicInformationClinicBasicInformationInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the top action bar child.
     */
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ClinicInformationIncludeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // a fresh bit that the next pass handles, instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so one pass uses a consistent set of values.
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.ClinicInformationEvent clinicInformationEvent = mClinicInformationEvent;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        // These stay null when the event is null, so the later setOnClickListener calls remove any
        // earlier handlers.
        OnClickListenerImpl clinicInformationEventMemberInformationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clinicInformationEventClickAddCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clinicInformationEventBasicInformationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clinicInformationEventCollectInformationAndroidViewViewOnClickListener = null;

        // 0x90 is the event bit 0x10 plus the full-invalidate bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {



                // Each listener is created on first use, then reused. setValue returns the
                // listener itself here because the event is non-null.
                if (clinicInformationEvent != null) {
                    // read ClinicInformationEvent::memberInformation
                clinicInformationEventMemberInformationAndroidViewViewOnClickListener = ((mClinicInformationEventMemberInformationAndroidViewViewOnClickListener == null) ? (mClinicInformationEventMemberInformationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClinicInformationEventMemberInformationAndroidViewViewOnClickListener).setValue(clinicInformationEvent);
                    // read ClinicInformationEvent::environmentalInformation
                clinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener = ((mClinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener == null) ? (mClinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener).setValue(clinicInformationEvent);
                    // read ClinicInformationEvent::clickAddCollect
                clinicInformationEventClickAddCollectAndroidViewViewOnClickListener = ((mClinicInformationEventClickAddCollectAndroidViewViewOnClickListener == null) ? (mClinicInformationEventClickAddCollectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClinicInformationEventClickAddCollectAndroidViewViewOnClickListener).setValue(clinicInformationEvent);
                    // read ClinicInformationEvent::basicInformation
                clinicInformationEventBasicInformationAndroidViewViewOnClickListener = ((mClinicInformationEventBasicInformationAndroidViewViewOnClickListener == null) ? (mClinicInformationEventBasicInformationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClinicInformationEventBasicInformationAndroidViewViewOnClickListener).setValue(clinicInformationEvent);
                    // read ClinicInformationEvent::collectInformation
                clinicInformationEventCollectInformationAndroidViewViewOnClickListener = ((mClinicInformationEventCollectInformationAndroidViewViewOnClickListener == null) ? (mClinicInformationEventCollectInformationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClinicInformationEventCollectInformationAndroidViewViewOnClickListener).setValue(clinicInformationEvent);
                }
        }
        // Runs even when the event is null: the children receive null and every click target loses
        // its listener. The mapping is view 1 to basicInformation, 2 to environmentalInformation,
        // 3 to memberInformation, 4 to collectInformation and 8 to clickAddCollect.
        if ((dirtyFlags & 0x90L) != 0) {

            this.clinicBasicInformationInclude.setClinicInformationEvent(clinicInformationEvent);
            this.doctorInfoLayout.setClinicInformationEvent(clinicInformationEvent);
            this.includeTop.setActionBarEvent(clinicInformationEvent);
            this.mboundView1.setOnClickListener(clinicInformationEventBasicInformationAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(clinicInformationEventEnvironmentalInformationAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(clinicInformationEventMemberInformationAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(clinicInformationEventCollectInformationAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(clinicInformationEventClickAddCollectAndroidViewViewOnClickListener);
        }
        // Example: setLeftID(5) sets 0x8. 0x8 & 0x88 is non-zero, so the top bar gets 5, while 0x8
        // & 0x90 is 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x88L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        // 0xc0 is the rightTxt bit 0x40 plus 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        // 0xa0 is the title bit 0x20 plus 0x80. Setting only the title therefore updates just this
        // one value.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeTop.setTitle(title);
        }
        // The children run after their new values are pushed above, so they show those values in
        // the same pass.
        executeBindingsOn(includeTop);
        executeBindingsOn(clinicBasicInformationInclude);
        executeBindingsOn(doctorInfoLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        /**
         * Returns null for a null event, which makes the caller's expression yield no listener
         * instead of one that holds null.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this file only installs the listener after a
            // non-null setValue.
            value.memberInformation(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding clicks to environmentalInformation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.environmentalInformation(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to clickAddCollect.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickAddCollect(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to basicInformation.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.basicInformation(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to collectInformation.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ClinicInformationEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.ClinicInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.collectInformation(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

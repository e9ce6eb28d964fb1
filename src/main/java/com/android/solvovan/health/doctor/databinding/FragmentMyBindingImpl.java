/*
 * Wires the fragment_my layout in three ways: it maps the views, feeds title, leftID, rightID and
 * the event object into the included action bar binding, and sets click listeners that forward to
 * six methods of FragmentMyEvent. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings then snapshots and clears the flags and
 * updates only the views whose bits are set. invalidateAll sets bit 0x20, which every update mask
 * includes, so the pass after construction pushes every variable. Lifecycle owner, pending checks
 * and execution are all forwarded to the included binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: indices 0 to 6 hold tagged views of this layout, 7 holds the included binding,
        // and 8 to 10 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The action_bar_white_layout include sits inside the root view (slot 0), and its binding
        // goes into slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {7},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        // fragment_my_member_rl needs no entry here; the constructor reads it from slot 6, which
        // is filled with the tagged views.
        sViewsWithIds.put(R.id.fragment_my_icon, 8);
        sViewsWithIds.put(R.id.fragment_my_member_tv, 9);
        sViewsWithIds.put(R.id.fragment_my_name, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Tagged views without ids; mboundView1 to mboundView5 receive click listeners in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mFragmentMyEventInformationEditAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentMyEventTheReportReadAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentMyEventOnlineConsultingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentMyEventOnlineCoursesAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentMyEventOfflineProgramsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for includeTop, the slot that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // fragmentMyMemberRl is also a tagged view, so its tag is cleared like the others before
        // setRootTag records this binding on the root.
        this.fragmentMyMemberRl.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag that has no variable. Every mask in executeBindings includes
                // it, so setting it makes every update block run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views are rewritten when
        // executeBindingsOn runs it.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 85, 50 and 76 are the ids each setter passes to notifyPropertyChanged, and any
        // other id returns false. The Integer casts unbox, so a null for leftID or rightID throws
        // NullPointerException.
        if (8 == variableId) {
            setFragmentMyEvent((com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (76 == variableId) {
            setRightID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragmentMyEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent FragmentMyEvent) {
        this.mFragmentMyEvent = FragmentMyEvent;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the listeners and hand the event to includeTop.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // The rebind is only requested here, so several setter calls before the next pass are
        // applied in one pass.
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 affects only the title block. For example, 0x4 & 0x24 is nonzero but 0x4 &
            // 0x22 is 0, so the listeners are left untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x8 drives setLeftID on includeTop; bit 0x10 does the same for setRightID.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is includeTop, the only local field; every other id reports no change.
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // Only a whole-object change (BR._all) is recorded. It sets bit 0x1, which keeps
        // hasPendingBindings true until the next pass; other field ids return false.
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
            // The snapshot and clear happen under the lock. A setter that runs during the pass
            // therefore sets fresh bits for the following pass instead of having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent fragmentMyEvent = mFragmentMyEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        int rightID = mRightID;
        OnClickListenerImpl fragmentMyEventInformationEditAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentMyEventTheReportReadAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentMyEventOnlineConsultingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentMyEventOnlineCoursesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentMyEventOfflineProgramsAndroidViewViewOnClickListener = null;

        // Listeners are rebuilt only when the event bit 0x2 or the full-refresh bit 0x20 is set.
        // With a null event the locals stay null.
        if ((dirtyFlags & 0x22L) != 0) {

                // For a non-null event, each cached listener is created if missing, and setValue
                // points it at this event and returns it.
                if (fragmentMyEvent != null) {
                    // read fragmentMyEvent::informationEdit(android.view.View)
                    fragmentMyEventInformationEditAndroidViewViewOnClickListener = (((mFragmentMyEventInformationEditAndroidViewViewOnClickListener == null) ? (mFragmentMyEventInformationEditAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentMyEventInformationEditAndroidViewViewOnClickListener).setValue(fragmentMyEvent));
                    // read fragmentMyEvent::psychiatryMember(android.view.View)
                    fragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener = (((mFragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener == null) ? (mFragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener).setValue(fragmentMyEvent));
                    // read fragmentMyEvent::theReportRead(android.view.View)
                    fragmentMyEventTheReportReadAndroidViewViewOnClickListener = (((mFragmentMyEventTheReportReadAndroidViewViewOnClickListener == null) ? (mFragmentMyEventTheReportReadAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentMyEventTheReportReadAndroidViewViewOnClickListener).setValue(fragmentMyEvent));
                    // read fragmentMyEvent::onlineConsulting(android.view.View)
                    fragmentMyEventOnlineConsultingAndroidViewViewOnClickListener = (((mFragmentMyEventOnlineConsultingAndroidViewViewOnClickListener == null) ? (mFragmentMyEventOnlineConsultingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentMyEventOnlineConsultingAndroidViewViewOnClickListener).setValue(fragmentMyEvent));
                    // read fragmentMyEvent::onlineCourses(android.view.View)
                    fragmentMyEventOnlineCoursesAndroidViewViewOnClickListener = (((mFragmentMyEventOnlineCoursesAndroidViewViewOnClickListener == null) ? (mFragmentMyEventOnlineCoursesAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentMyEventOnlineCoursesAndroidViewViewOnClickListener).setValue(fragmentMyEvent));
                    // read fragmentMyEvent::offlinePrograms(android.view.View)
                    fragmentMyEventOfflineProgramsAndroidViewViewOnClickListener = (((mFragmentMyEventOfflineProgramsAndroidViewViewOnClickListener == null) ? (mFragmentMyEventOfflineProgramsAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentMyEventOfflineProgramsAndroidViewViewOnClickListener).setValue(fragmentMyEvent));
                }
        }
        // When the event is null, setOnClickListener(null) removes any earlier handlers and
        // includeTop receives null as well.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.includeTop.setActionBarEvent(fragmentMyEvent);
            this.mboundView1.setOnClickListener(fragmentMyEventInformationEditAndroidViewViewOnClickListener);
            this.fragmentMyMemberRl.setOnClickListener(fragmentMyEventPsychiatryMemberAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(fragmentMyEventTheReportReadAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(fragmentMyEventOnlineConsultingAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentMyEventOnlineCoursesAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentMyEventOfflineProgramsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.includeTop.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.includeTop.setRightID(rightID);
        }
        // Runs the included binding's pending work after its variables were set above, so its
        // views reflect this same pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The one event object that this listener forwards clicks to, together with the clicked
         * view; here they go to informationEdit.
         */
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value;
        /**
         * Returns null for a null event, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches this listener for a non-null event, so value is set
            // whenever a click reaches it.
            this.value.informationEdit(arg0);
        }
    }
    /**
     * Same pattern, forwarding to psychiatryMember; attached to fragmentMyMemberRl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.psychiatryMember(arg0);
        }
    }
    /**
     * Same pattern, forwarding to theReportRead; attached to mboundView2.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.theReportRead(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onlineConsulting; attached to mboundView3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onlineConsulting(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onlineCourses; attached to mboundView4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onlineCourses(arg0);
        }
    }
    /**
     * Same pattern, forwarding to offlinePrograms; attached to mboundView5.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.expertSupport.FragmentMyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.offlinePrograms(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): includeTop */
    /* flag 1 (0x2L): fragmentMyEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): rightID */
    /* flag 5 (0x20L): null */
}

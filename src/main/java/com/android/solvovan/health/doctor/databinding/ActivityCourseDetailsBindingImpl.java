/*
 * Concrete binding for the course-details layout. It maps the inflated tree into a 29-slot array,
 * hands the needed slots to the base constructor, and wires seven click listeners that forward to
 * a CourseDetailsEvent. Setting the event marks dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock and, when either low
 * bit is set, reattaches every listener. Each listener class is created once, cached in a field,
 * and reused by resetting its event. While no event is set, the seven views get null listeners.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityCourseDetailsBindingImpl extends ActivityCourseDetailsBinding  {

    /**
     * Null tells mapBindings there are no included layouts to map. sViewsWithIds maps each view
     * resource id to its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 8 to 28 are listed here. Slots 0 to 7 are found by mapBindings through their
        // layout tags instead, and they are exactly the views whose tags the constructor clears
        // and that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_details_rl, 8);
        sViewsWithIds.put(R.id.course_details_sv, 9);
        sViewsWithIds.put(R.id.course_details_action, 10);
        sViewsWithIds.put(R.id.course_details_action_start, 11);
        sViewsWithIds.put(R.id.course_details_action_end, 12);
        sViewsWithIds.put(R.id.course_details_action_seekbar, 13);
        sViewsWithIds.put(R.id.course_details_layout, 14);
        sViewsWithIds.put(R.id.course_details_icon, 15);
        sViewsWithIds.put(R.id.course_details_title, 16);
        sViewsWithIds.put(R.id.course_details_retry, 17);
        sViewsWithIds.put(R.id.course_details_sure, 18);
        sViewsWithIds.put(R.id.course_details_action_bar, 19);
        sViewsWithIds.put(R.id.action_bar, 20);
        sViewsWithIds.put(R.id.course_details_top_title, 21);
        sViewsWithIds.put(R.id.course_details_rv, 22);
        sViewsWithIds.put(R.id.course_details_top_layout, 23);
        sViewsWithIds.put(R.id.course_details_details_tv, 24);
        sViewsWithIds.put(R.id.course_details_details_v, 25);
        sViewsWithIds.put(R.id.course_details_directory_v, 26);
        sViewsWithIds.put(R.id.course_details_related_courses_tv, 27);
        sViewsWithIds.put(R.id.course_details_related_courses_v, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views at slots 0, 3, 4 and 6 have no public field in the base class, so they are kept
     * privately here. Slots 3, 4 and 6 take click listeners, and slot 0 is the outer LinearLayout
     * whose tag is also cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    private OnClickListenerImpl mCourseDetailsEventClickActionPlayAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on first use in executeBindings and then reused. Setting a
     * different event later only swaps the event inside the existing object rather than allocating
     * a new listener.
     */
    private OnClickListenerImpl1 mCourseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCourseDetailsEventPayCourseAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mCourseDetailsEventClickDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mCourseDetailsEventClickLeftViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mCourseDetailsEventClickDirectoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mCourseDetailsEventClickActionFullAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 29 slots. That is indices 0 to 28, and 28 is
     * the highest slot in sViewsWithIds.
     */
    public ActivityCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. The local field count is 0, so no
     * observable field is tracked, and onFieldChange has nothing to react to.
     */
    private ActivityCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.SurfaceView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags of the slot 0 to 7 views removes the layout markers mapBindings used
        // to find them. A later View.getTag on these views then returns null instead of the
        // marker.
        this.courseDetailsActionPlay.setTag(null);
        this.courseDetailsActionScreen.setTag(null);
        this.courseDetailsDirectoryTv.setTag(null);
        this.courseDetailsPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view so a later bind call on the same view
        // can find it. invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones initial value of
                // mDirtyFlags with 0x2 alone, which the 0x3 mask in executeBindings still catches,
                // so the first pass runs even before any event is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding answers to, the same value setCourseDetailsEvent
        // passes to notifyPropertyChanged. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong here.
        if (9 == variableId) {
            setCourseDetailsEvent((com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseDetailsEvent(@Nullable com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent CourseDetailsEvent) {
        // The field is written outside the lock, while the dirty bit is set inside it.
        // notifyPropertyChanged(9) informs registered property callbacks, and requestRebind
        // schedules executeBindings rather than running it in this call.
        this.mCourseDetailsEvent = CourseDetailsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock. A setter that runs meanwhile then sets bits
        // for the next pass instead of having them wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent courseDetailsEvent = mCourseDetailsEvent;
        OnClickListenerImpl1 courseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 courseDetailsEventPayCourseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 courseDetailsEventClickDetailsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 courseDetailsEventClickLeftViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl courseDetailsEventClickActionPlayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 courseDetailsEventClickDirectoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 courseDetailsEventClickActionFullAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the event bit 0x1 and the invalidate-all bit 0x2. For example, after
        // only invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so this branch runs even
        // though the event may still be null.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the event is null, all seven listener locals stay null. The block below
                // then passes null to setOnClickListener on every view, detaching any listener set
                // on an earlier pass.
                if (courseDetailsEvent != null) {
                    // read CourseDetailsEvent::clickActionPlay.setValue(view)
                    courseDetailsEventClickActionPlayAndroidViewViewOnClickListener = (((mCourseDetailsEventClickActionPlayAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventClickActionPlayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCourseDetailsEventClickActionPlayAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                    // read CourseDetailsEvent::clickRelatedCourses.setValue(view)
                    courseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener = (((mCourseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCourseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                    // read CourseDetailsEvent::payCourse.setValue(view)
                    courseDetailsEventPayCourseAndroidViewViewOnClickListener = (((mCourseDetailsEventPayCourseAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventPayCourseAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCourseDetailsEventPayCourseAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                    // read CourseDetailsEvent::clickDetails.setValue(view)
                    courseDetailsEventClickDetailsAndroidViewViewOnClickListener = (((mCourseDetailsEventClickDetailsAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventClickDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCourseDetailsEventClickDetailsAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                    // read CourseDetailsEvent::clickLeftView.setValue(view)
                    courseDetailsEventClickLeftViewAndroidViewViewOnClickListener = (((mCourseDetailsEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCourseDetailsEventClickLeftViewAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                    // read CourseDetailsEvent::clickDirectory.setValue(view)
                    courseDetailsEventClickDirectoryAndroidViewViewOnClickListener = (((mCourseDetailsEventClickDirectoryAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventClickDirectoryAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mCourseDetailsEventClickDirectoryAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                    // read CourseDetailsEvent::clickActionFull.setValue(view)
                    courseDetailsEventClickActionFullAndroidViewViewOnClickListener = (((mCourseDetailsEventClickActionFullAndroidViewViewOnClickListener == null) ? (mCourseDetailsEventClickActionFullAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mCourseDetailsEventClickActionFullAndroidViewViewOnClickListener).setValue(courseDetailsEvent));
                }
        }
        // Uses the same mask as above, so listeners are reattached on every pass that built them.
        // The play icon goes to clickActionPlay, the screen icon to clickActionFull, the directory
        // text to clickDirectory, and the pay text to payCourse. Slot 3 goes to clickLeftView,
        // slot 4 to clickDetails, and slot 6 to clickRelatedCourses.
        if ((dirtyFlags & 0x3L) != 0) {

            this.courseDetailsActionPlay.setOnClickListener(courseDetailsEventClickActionPlayAndroidViewViewOnClickListener);
            this.courseDetailsActionScreen.setOnClickListener(courseDetailsEventClickActionFullAndroidViewViewOnClickListener);
            this.courseDetailsDirectoryTv.setOnClickListener(courseDetailsEventClickDirectoryAndroidViewViewOnClickListener);
            this.courseDetailsPay.setOnClickListener(courseDetailsEventPayCourseAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(courseDetailsEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(courseDetailsEventClickDetailsAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(courseDetailsEventClickRelatedCoursesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        /**
         * Returns null for a null event, so the result can go straight into setOnClickListener and
         * clear the listener. executeBindings only calls this with a non-null event.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to clickActionPlay on the stored event. This object is
         * attached only after a pass that set a non-null event, and the next pass with a null
         * event detaches it.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickActionPlay(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on slot 6 to clickRelatedCourses.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRelatedCourses(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the pay text to payCourse.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payCourse(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on slot 4 to clickDetails.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDetails(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on slot 3 to clickLeftView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLeftView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the directory text to clickDirectory.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDirectory(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the screen icon to clickActionFull.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while this listener is attached, which requires a non-null event to have
            // been stored by setValue.
            this.value.clickActionFull(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetailsEvent
        flag 1 (0x2L): null
    flag mapping end*/
}

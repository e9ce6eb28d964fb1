/*
 * Wires one activity layout to two inputs: an event object whose methods handle clicks, and a
 * title string. The constructor maps the inflated view tree into a 22-slot array, hands 13 slots
 * to the parent class, keeps the other tagged views as fields, and schedules a full rebind. The
 * setters store a value, set one dirty bit, and request a rebind. executeBindings later takes and
 * clears the bits under the lock, then updates only the views those bits affect. Click listeners
 * are small static classes, each made once and cached, that forward a view click to one method of
 * the current event.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityFastChargingBindingImpl extends ActivityFastChargingBinding {

    /**
     * The layout contains no included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, here slots 10 through 21.
        // mapBindings fills slots 0 through 9 itself from tagged views, which are the views this
        // class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 10);
        sViewsWithIds.put(R.id.fast_charging_name, 11);
        sViewsWithIds.put(R.id.fast_charging_age, 12);
        sViewsWithIds.put(R.id.fast_charging_birth, 13);
        sViewsWithIds.put(R.id.fast_charging_sex, 14);
        sViewsWithIds.put(R.id.fast_charging_phone, 15);
        sViewsWithIds.put(R.id.fast_charging_tfl, 16);
        sViewsWithIds.put(R.id.fast_charging_comment, 17);
        sViewsWithIds.put(R.id.tv_doctor_name, 18);
        sViewsWithIds.put(R.id.iv_small_eye, 19);
        sViewsWithIds.put(R.id.ll_zing, 20);
        sViewsWithIds.put(R.id.my_zing_zing, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl mFastChargingEventSelectSexAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl1 mFastChargingEventSelectBirthAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl2 mFastChargingEventClickImprotAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl3 mFastChargingEventClickCameraAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl4 mFastChargingEventClickLeftViewAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl5 mFastChargingEventClickNextAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl6 mFastChargingEventShoworhideAndroidViewViewOnClickListener;

    public ActivityFastChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, so slots 0 to 21 cover the tagged views and every id listed in
        // sViewsWithIds. Any new id must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFastChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields. That matches onFieldChange, which never reacts
        // to a field. The casts pick views by the slot numbers fixed above, so the slot order and
        // the parameter order of the parent constructor must agree.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tag on each bound view discards the layout's binding marker after mapping,
        // so the view's tag is free for other use.
        this.llShowHideZing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // A full rebind is scheduled here, so the first frame shows listeners and title even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything. It is included in both masks that
                // executeBindings tests (0x5 and 0x6), so every view is rewritten. Assigning
                // instead of OR-ing is enough, because 0x4 already covers bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending. This covers the initial 0x4 and each setter's bit
            // until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id decides the variable: 82 sets the event and 85 sets the title. Any other id
        // leaves both unchanged and returns false, which tells the caller this binding lacks that
        // variable.
        boolean variableSet = true;
        if (82 == variableId) {
            setFastChargingEvent((com.android.solvovan.health.doctor.event.FastChargingEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFastChargingEvent(@Nullable com.android.solvovan.health.doctor.event.FastChargingEvent FastChargingEvent) {
        // Bit 0x1 marks the event as changed. It makes executeBindings rebuild every click
        // listener but leaves the title text alone. notifyPropertyChanged uses the same id 82 that
        // setVariable accepts.
        this.mFastChargingEvent = FastChargingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x2 marks only the title. For example, after setTitle("A") the flags are 0x2: 0x2 &
        // 0x5 is 0, so listeners are skipped, while 0x2 & 0x6 is 0x2, so the text is set.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs during the rest of
        // this pass sets a fresh bit and gets its own rebind, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.FastChargingEvent fastChargingEvent = mFastChargingEvent;
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerFastChargingEventSelectSexAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFastChargingEventClickLeftView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFastChargingEventShoworhide = null;
        com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerFastChargingEventSelectBirthAndroidViewView = null;
        com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl5 androidViewViewOnClickListenerFastChargingEventClickNextAndroidViewView = null;
        com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerFastChargingEventClickImprotAndroidViewView = null;
        com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListenerFastChargingEventClickCameraAndroidViewView = null;

        // Listeners are rebuilt when the event changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null event every listener local stays null, so the block below clears the
                // click handlers on all eight views. The cached listener objects are left as they
                // were.
                if (fastChargingEvent != null) {
                    // read fastChargingEvent::selectSex(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventSelectSexAndroidViewView = (((mFastChargingEventSelectSexAndroidViewViewOnClickListener == null) ? (mFastChargingEventSelectSexAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl()) : mFastChargingEventSelectSexAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                    // read fastChargingEvent::clickLeftView(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventClickLeftView = (((mFastChargingEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mFastChargingEventClickLeftViewAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl4()) : mFastChargingEventClickLeftViewAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                    // read fastChargingEvent::showorhide(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventShoworhide = (((mFastChargingEventShoworhideAndroidViewViewOnClickListener == null) ? (mFastChargingEventShoworhideAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl6()) : mFastChargingEventShoworhideAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                    // read fastChargingEvent::selectBirth(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventSelectBirthAndroidViewView = (((mFastChargingEventSelectBirthAndroidViewViewOnClickListener == null) ? (mFastChargingEventSelectBirthAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl1()) : mFastChargingEventSelectBirthAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                    // read fastChargingEvent::clickNext(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventClickNextAndroidViewView = (((mFastChargingEventClickNextAndroidViewViewOnClickListener == null) ? (mFastChargingEventClickNextAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl5()) : mFastChargingEventClickNextAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                    // read fastChargingEvent::clickImprot(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventClickImprotAndroidViewView = (((mFastChargingEventClickImprotAndroidViewViewOnClickListener == null) ? (mFastChargingEventClickImprotAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl2()) : mFastChargingEventClickImprotAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                    // read fastChargingEvent::clickCamera(android.view.View)
                    androidViewViewOnClickListenerFastChargingEventClickCameraAndroidViewView = (((mFastChargingEventClickCameraAndroidViewViewOnClickListener == null) ? (mFastChargingEventClickCameraAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityFastChargingBindingImpl.OnClickListenerImpl3()) : mFastChargingEventClickCameraAndroidViewViewOnClickListener).setValue(fastChargingEvent));
                }
        }
        // Two views, mboundView3 and mboundView4, share the same import listener, so a click on
        // either one calls clickImprot.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llShowHideZing.setOnClickListener(androidViewViewOnClickListenerFastChargingEventShoworhide);
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerFastChargingEventClickLeftView);
            this.mboundView3.setOnClickListener(androidViewViewOnClickListenerFastChargingEventClickImprotAndroidViewView);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerFastChargingEventClickImprotAndroidViewView);
            this.mboundView5.setOnClickListener(androidViewViewOnClickListenerFastChargingEventClickCameraAndroidViewView);
            this.mboundView6.setOnClickListener(androidViewViewOnClickListenerFastChargingEventSelectBirthAndroidViewView);
            this.mboundView7.setOnClickListener(androidViewViewOnClickListenerFastChargingEventSelectSexAndroidViewView);
            this.mboundView9.setOnClickListener(androidViewViewOnClickListenerFastChargingEventClickNextAndroidViewView);
        }
        // The title is rewritten when it changed (0x2) or on a full refresh (0x4). A null title
        // goes straight to the TextView binding adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns this only for a non-null event, so a null event yields a null listener,
         * never one that would dereference null on click. The same pattern repeats in each stub
         * below.
         */
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectSex(arg0);
        }
    }
    /**
     * Same forwarding stub as above, but clicks go to selectBirth. It is attached to mboundView6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBirth(arg0);
        }
    }
    /**
     * Forwards to clickImprot and is shared by mboundView3 and mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickImprot(arg0);
        }
    }
    /**
     * Forwards to clickCamera and is attached to the RelativeLayout mboundView5.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCamera(arg0);
        }
    }
    /**
     * Forwards to clickLeftView and is attached to mboundView1.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLeftView(arg0);
        }
    }
    /**
     * Forwards to clickNext and is attached to the Button mboundView9.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0);
        }
    }
    /**
     * Forwards to showorhide and is attached to the inherited llShowHideZing view.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FastChargingEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.FastChargingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showorhide(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the activity_rapid_accepts layout to a String title and a RapidAcceptsEvent. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, writes the title into one TextView, and points seven views' click
 * listeners at the event's methods through small listener classes. Each listener object is created
 * once and then reused, and setValue swaps the event it forwards to. No observable fields are
 * tracked, so only a setter or invalidateAll causes a rebind, not changes inside the event object.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityRapidAcceptsBindingImpl extends ActivityRapidAcceptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Eight views found by id go into slots 9 to 16 of the binding array,
        // after the tagged views in slots 0 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.iv_small_eye, 10);
        sViewsWithIds.put(R.id.ll_zing, 11);
        sViewsWithIds.put(R.id.my_zing_zing, 12);
        sViewsWithIds.put(R.id.rapid_accepts_age, 13);
        sViewsWithIds.put(R.id.rapid_accepts_name, 14);
        sViewsWithIds.put(R.id.rapid_accepts_phone, 15);
        sViewsWithIds.put(R.id.tv_doctor_name, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mRapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRapidAcceptsEventClickImprotAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mRapidAcceptsEventClickCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mRapidAcceptsEventSelectBirthAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mRapidAcceptsEventSelectSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mRapidAcceptsEventShoworhideAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mRapidAcceptsEventAcceptsAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityRapidAcceptsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 to 8 hold views tagged in the layout and 9 to 16 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRapidAcceptsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The views in slots 6 to 16 are handed to the base class,
        // which exposes them as fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // A bound view's tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Base-class views that receive listeners have their tags cleared the same way as the
        // local views.
        this.llShowHideZing.setTag(null);
        this.rapidAcceptsBirthday.setTag(null);
        this.rapidAcceptsSex.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 2 (0x4). It is in both masks used by executeBindings (0x5 and
                // 0x6), so the title and all seven listeners are set again.
                mDirtyFlags = 0x4L;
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
        // There is no included binding, so only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 and 12 match the ids the two setters pass to notifyPropertyChanged. Any other id is
        // ignored and returns false, and a value of the wrong type fails at the cast.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setRapidAcceptsEvent((com.android.solvovan.health.doctor.event.RapidAcceptsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Flag 0 (0x1): on the next pass only the title text is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setRapidAcceptsEvent(@Nullable com.android.solvovan.health.doctor.event.RapidAcceptsEvent RapidAcceptsEvent) {
        this.mRapidAcceptsEvent = RapidAcceptsEvent;
        synchronized(this) {
            // Flag 1 (0x2): on the next pass all seven click listeners are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or included bindings are registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.RapidAcceptsEvent rapidAcceptsEvent = mRapidAcceptsEvent;
        // The listener locals start as null and stay null when the event is null.
        OnClickListenerImpl rapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 rapidAcceptsEventClickImprotAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 rapidAcceptsEventClickCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 rapidAcceptsEventSelectBirthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 rapidAcceptsEventSelectSexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 rapidAcceptsEventShoworhideAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 rapidAcceptsEventAcceptsAndroidViewViewOnClickListener = null;

        // 0x5 = title flag | invalidate flag. For example, after setRapidAcceptsEvent alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the text is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // 0x6 = event flag | invalidate flag. A title change alone gives 0x1 & 0x6 = 0 and skips
        // both listener blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each listener field is created on first use and reused after that. setValue
                // points it at the current event and returns it.
                if (rapidAcceptsEvent != null) {
                    // read rapidAcceptsEvent::clickLeftView(android.view.View)
                    rapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener = (((mRapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                    // read rapidAcceptsEvent::clickImprot(android.view.View)
                    rapidAcceptsEventClickImprotAndroidViewViewOnClickListener = (((mRapidAcceptsEventClickImprotAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventClickImprotAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRapidAcceptsEventClickImprotAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                    // read rapidAcceptsEvent::clickCamera(android.view.View)
                    rapidAcceptsEventClickCameraAndroidViewViewOnClickListener = (((mRapidAcceptsEventClickCameraAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventClickCameraAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mRapidAcceptsEventClickCameraAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                    // read rapidAcceptsEvent::selectBirth(android.view.View)
                    rapidAcceptsEventSelectBirthAndroidViewViewOnClickListener = (((mRapidAcceptsEventSelectBirthAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventSelectBirthAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mRapidAcceptsEventSelectBirthAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                    // read rapidAcceptsEvent::selectSex(android.view.View)
                    rapidAcceptsEventSelectSexAndroidViewViewOnClickListener = (((mRapidAcceptsEventSelectSexAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventSelectSexAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mRapidAcceptsEventSelectSexAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                    // read rapidAcceptsEvent::showorhide(android.view.View)
                    rapidAcceptsEventShoworhideAndroidViewViewOnClickListener = (((mRapidAcceptsEventShoworhideAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventShoworhideAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mRapidAcceptsEventShoworhideAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                    // read rapidAcceptsEvent::accepts(android.view.View)
                    rapidAcceptsEventAcceptsAndroidViewViewOnClickListener = (((mRapidAcceptsEventAcceptsAndroidViewViewOnClickListener == null) ? (mRapidAcceptsEventAcceptsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mRapidAcceptsEventAcceptsAndroidViewViewOnClickListener).setValue(rapidAcceptsEvent));
                }
        }
        // Also runs when the event is null. Every local is then still null, so all seven views
        // have their click listeners removed.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(rapidAcceptsEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(rapidAcceptsEventClickImprotAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(rapidAcceptsEventClickCameraAndroidViewViewOnClickListener);
            // rapidAcceptsBirthday, rapidAcceptsSex and llShowHideZing are base-class views, wired
            // the same way as the local ones.
            this.rapidAcceptsBirthday.setOnClickListener(rapidAcceptsEventSelectBirthAndroidViewViewOnClickListener);
            this.rapidAcceptsSex.setOnClickListener(rapidAcceptsEventSelectSexAndroidViewViewOnClickListener);
            this.llShowHideZing.setOnClickListener(rapidAcceptsEventShoworhideAndroidViewViewOnClickListener);
            // mboundView5 forwards to accepts, mboundView1 to clickLeftView, mboundView3 to
            // clickImprot and mboundView4 to clickCamera.
            this.mboundView5.setOnClickListener(rapidAcceptsEventAcceptsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that clicks are forwarded to. It is replaced on each rebind because the
         * listener object itself is reused.
         */
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            // Returns null for a null event, so the caller attaches no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event. The listener is only attached after setValue
            // has returned it for a non-null event.
            this.value.clickLeftView(arg0);
        }
    }
    /**
     * Same pattern, forwarding to clickImprot; attached to mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickImprot(arg0);
        }
    }
    /**
     * Same pattern, forwarding to clickCamera; attached to mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCamera(arg0);
        }
    }
    /**
     * Same pattern, forwarding to selectBirth; attached to rapidAcceptsBirthday.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectBirth(arg0);
        }
    }
    /**
     * Same pattern, forwarding to selectSex; attached to rapidAcceptsSex.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectSex(arg0);
        }
    }
    /**
     * Same pattern, forwarding to showorhide; attached to llShowHideZing.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showorhide(arg0);
        }
    }
    /**
     * Same pattern, forwarding to accepts; attached to mboundView5.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RapidAcceptsEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.RapidAcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.accepts(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): title */
    /* flag 1 (0x2L): rapidAcceptsEvent */
    /* flag 2 (0x4L): null */
}

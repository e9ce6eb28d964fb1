/*
 * Keeps the loading screen's time text view in step with a LoadingEvent and a time string. Each
 * setter records one dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock. It then sets a reusable click listener that passes taps on the time text to the
 * event's clickSkip, and writes the time string through TextViewBindingAdapter. There are no
 * included layouts and no observed fields, so onFieldChange has nothing to react to.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three slots: the root in 0, loadingTime from its tag in 1, and loading_image found by id
        // in 2.
        sViewsWithIds.put(R.id.loading_image, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mLoadingEventClickSkipAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // loadingImage was found by id, so its tag is left alone.
        this.loadingTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks (0x5 and 0x6), so one pass after construction sets
                // both the listener and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, pending work depends only on this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the event and id 106 the time; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (3 == variableId) {
            setLoadingEvent((com.android.solvovan.health.doctor.event.LoadingEvent) variable);
        }
        else if (106 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingEvent(@Nullable com.android.solvovan.health.doctor.event.LoadingEvent LoadingEvent) {
        this.mLoadingEvent = LoadingEvent;
        synchronized(this) {
            // Bit 0x1 selects only the listener block; the text is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together so that a setter running during the pass starts
            // a fresh mask instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.LoadingEvent loadingEvent = mLoadingEvent;
        java.lang.String time = mTime;
        OnClickListenerImpl loadingEventClickSkipAndroidViewViewOnClickListener = null;

        // Example: setTime alone leaves 0x2. 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only the text
        // is rewritten and the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null event leaves the local null, so the click listener on loadingTime is
                // removed.
                if (loadingEvent != null) {
                    // read loadingEvent::clickSkip(android.view.View)
                    loadingEventClickSkipAndroidViewViewOnClickListener = (((mLoadingEventClickSkipAndroidViewViewOnClickListener == null) ? (mLoadingEventClickSkipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoadingEventClickSkipAndroidViewViewOnClickListener).setValue(loadingEvent));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.loadingTime.setOnClickListener(loadingEventClickSkipAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTime, time);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoadingEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.LoadingEvent value) {
            this.value = value;
            // Returns null when given null, so the view gets no listener; otherwise it returns
            // itself for inline use.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickSkip on the event stored by the latest setValue.
            this.value.clickSkip(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): loadingEvent */
    /* flag 1 (0x2L): time */
    /* flag 2 (0x4L): null */
}

/*
 * Declares the abstract binding for the activity_processing_pic layout. Callers get an instance
 * through the static inflate or bind factories, which pass the layout id to the data binding
 * runtime, and the runtime supplies the concrete subclass. The ProcessingPicEvent variable lives
 * in one protected field: the subclass's setter writes it and the public getter reads it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

/**
 * Base binding for activity_processing_pic. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityProcessingPicBinding extends ViewDataBinding {
    @Bindable
    protected com.android.solvovan.health.doctor.event.ProcessingPicEvent mProcessingPicEvent;

    protected ActivityProcessingPicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the value in mProcessingPicEvent so the getter sees it, and must
     * schedule a rebind.
     */
    public abstract void setProcessingPicEvent(@Nullable com.android.solvovan.health.doctor.event.ProcessingPicEvent processingPicEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.ProcessingPicEvent getProcessingPicEvent() {
        return mProcessingPicEvent;
    }

    @NonNull
    public static ActivityProcessingPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProcessingPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_processing_pic under root, attaching it only when attachToRoot is
        // true, and returns the binding the runtime creates for it.
        return ViewDataBinding.<ActivityProcessingPicBinding>inflateInternal(inflater, R.layout.activity_processing_pic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProcessingPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProcessingPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ActivityProcessingPicBinding>inflateInternal(inflater, R.layout.activity_processing_pic, null, false, bindingComponent);
    }

    public static ActivityProcessingPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProcessingPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_processing_pic layout; the
        // runtime's result is cast to this type.
        return (ActivityProcessingPicBinding) bind(bindingComponent, view, R.layout.activity_processing_pic);
    }
}

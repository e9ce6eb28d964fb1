/*
 * Describes the activity_upload_pictures layout for code that uses it: an image view and an
 * included white action bar binding reached by id, plus three variables (an upload-pictures event
 * object, a title and an integer left id). Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout's id. ActivityUploadPicturesBindingImpl fills the fields
 * and implements the setters. Getters return the protected fields as last stored, which is null or
 * 0 until a setter runs.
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
 * Base binding for activity_upload_pictures. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ActivityUploadPicturesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView uploadPictures;
    /**
     * This is a nested binding rather than a view, because the action bar layout is included. Its
     * own variables are set through this object.
     */
    @NonNull
    public final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding uploadPicturesTop;
    @Bindable
    protected com.android.solvovan.health.doctor.event.UploadPicturesEvent mUploadPicturesEvent;
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;

    protected ActivityUploadPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView uploadPictures
            , com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding uploadPicturesTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadPictures = uploadPictures;
        this.uploadPicturesTop = uploadPicturesTop;
        // Registers the included binding as a child of this one, so the library routes its rebind
        // scheduling through this binding. It must run after the field is assigned.
        setContainedBinding(this.uploadPicturesTop);
    }

    /**
     * In ActivityUploadPicturesBindingImpl this setter also hands the event to the action bar and
     * rewires both click listeners.
     */
    public abstract void setUploadPicturesEvent(@Nullable com.android.solvovan.health.doctor.event.UploadPicturesEvent uploadPicturesEvent);

    @Nullable
    public com.android.solvovan.health.doctor.event.UploadPicturesEvent getUploadPicturesEvent() {
        return mUploadPicturesEvent;
    }

    /**
     * No view of this layout shows the title directly; ActivityUploadPicturesBindingImpl forwards
     * it to the included action bar's title.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Like the title, this value is forwarded to the included action bar's own leftID variable.
     */
    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    @NonNull
    public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads funnel into inflateInternal with
        // R.layout.activity_upload_pictures, so changing the layout id here changes every entry
        // point.
        return ViewDataBinding.<ActivityUploadPicturesBinding>inflateInternal(inflater, R.layout.activity_upload_pictures, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUploadPicturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUploadPicturesBinding>inflateInternal(inflater, R.layout.activity_upload_pictures, null, false, bindingComponent);
    }

    public static ActivityUploadPicturesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadPicturesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and narrows the result by cast.
        return (ActivityUploadPicturesBinding) bind(bindingComponent, view, R.layout.activity_upload_pictures);
    }
}

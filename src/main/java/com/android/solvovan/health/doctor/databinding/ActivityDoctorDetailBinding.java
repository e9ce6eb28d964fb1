/*
 * Declares the typed handle for the doctor-detail screen. It holds final references to six views
 * of the inflated layout and to the nested binding of the top action bar, plus three bindable
 * values: an event, a title and a left id. Callers get an instance from the static inflate or bind
 * factories and then set the values. The subclass implements the setters: it marks each value
 * dirty and later pushes it into the nested bar binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.DoctorDetailEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout doctorDetailDelete;

    @NonNull
    public final CircleImageView doctorDetailIcon;

    @NonNull
    public final TextView doctorDetailInfo;

    @NonNull
    public final TextView doctorDetailName;

    @NonNull
    public final TextView doctorDetailTel;

    @NonNull
    public final TagFlowLayout tagTfl;

    @NonNull
    public final ActionBarWhiteLayoutBinding vTop;

    /**
     * These protected fields are assigned only by the subclass setters. The getters here just read
     * them back and never trigger a rebind.
     */
    @Bindable
    protected DoctorDetailEvent mDoctorDetailEvent;

    @Bindable
    protected String mTitle;

    @Bindable
    protected int mLeftID;

    /**
     * The views arrive already located and cast by the subclass. _localFieldCount tells the base
     * class how many observable slots to track.
     */
    protected ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doctorDetailDelete, CircleImageView doctorDetailIcon, TextView doctorDetailInfo,
      TextView doctorDetailName, TextView doctorDetailTel, TagFlowLayout tagTfl,
      ActionBarWhiteLayoutBinding vTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorDetailDelete = doctorDetailDelete;
        this.doctorDetailIcon = doctorDetailIcon;
        this.doctorDetailInfo = doctorDetailInfo;
        this.doctorDetailName = doctorDetailName;
        this.doctorDetailTel = doctorDetailTel;
        this.tagTfl = tagTfl;
        this.vTop = vTop;
        // Registers vTop as a contained binding, so rebind requests from the nested action bar are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.vTop);
    }

    public abstract void setDoctorDetailEvent(@Nullable DoctorDetailEvent doctorDetailEvent);

    @Nullable
    public DoctorDetailEvent getDoctorDetailEvent() {
        return mDoctorDetailEvent;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_doctor_detail and returns its binding. The view is attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, component);
    }

    public static ActivityDoctorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view. The cast holds only if view is the
        // root of activity_doctor_detail.
        return (ActivityDoctorDetailBinding)bind(component, view, R.layout.activity_doctor_detail);
    }
}

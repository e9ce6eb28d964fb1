/*
 * Declares the views and four bound values of the other-charges screen, with static inflate and
 * bind entry points for layout activity_other_charges. The getters return the stored values, and
 * the abstract setters leave storing and scheduling the view update to a subclass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.OtherChargesEvent;
import com.android.solvovan.health.doctor.widget.MyListView;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;

public abstract class ActivityOtherChargesBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPrice;
    @NonNull
    public final MyListView otherChargesListview;
    @NonNull
    public final EditText otherChargesPrice;
    @NonNull
    public final EditText otherChargesTitle;
    @NonNull
    public final TagFlowLayout otherTfl;
    /**
     * Title and RightTxt may be null, as the setter annotations allow, while mLeftID is an int
     * that stays 0 until set. The event may also be null.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected OtherChargesEvent mOtherChargesEvent;

    /**
     * The included action bar is registered with setContainedBinding so it is managed along with
     * this binding. The list, tag layout and edit fields are kept as final references.
     */
    protected ActivityOtherChargesBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarWhiteLayoutBinding actionBar, EditText edName,
                                          EditText edPrice, MyListView otherChargesListview, EditText otherChargesPrice, EditText otherChargesTitle, TagFlowLayout otherTfl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.edName = edName;
        this.edPrice = edPrice;
        this.otherChargesListview = otherChargesListview;
        this.otherChargesPrice = otherChargesPrice;
        this.otherChargesTitle = otherChargesTitle;
        this.otherTfl = otherTfl;
    }

    /**
     * Uses the default component. With attachToRoot false, the new tree is only given layout
     * params from root and is not attached to it.
     */
    public static ActivityOtherChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityOtherChargesBinding>inflateInternal(inflater, R.layout.activity_other_charges, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout's root params are not resolved against a container.
     */
    public static ActivityOtherChargesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityOtherChargesBinding>inflateInternal(inflater, R.layout.activity_other_charges, null, false, bindingComponent);
    }

    /**
     * The view must come from activity_other_charges, because the result is cast to this binding
     * type.
     */
    public static ActivityOtherChargesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherChargesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOtherChargesBinding)bind(bindingComponent, view, R.layout.activity_other_charges);
    }

    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setLeftID(int LeftID);

    public String getRightTxt() {
        return mRightTxt;
    }

    public abstract void setRightTxt(@Nullable String RightTxt);

    public OtherChargesEvent getOtherChargesEvent() {
        return mOtherChargesEvent;
    }

    public abstract void setOtherChargesEvent(@Nullable OtherChargesEvent OtherChargesEvent);
}

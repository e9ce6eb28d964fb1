/*
 * Abstract binding for the activity_accepts_finish layout. It holds the bindable title, left id,
 * right text and finish-event values, two buttons, a TextView and the included action bar binding.
 * Static inflate and bind factories go through the data binding framework and cast the result to
 * this type. The setters are abstract and left to a subclass, while the getters return the stored
 * fields directly.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AcceptsFinishEvent;

public abstract class ActivityAcceptsFinishBinding extends ViewDataBinding {

	@Bindable
	protected String mTitle;
	@Bindable
	protected int mLeftID;
	@Bindable
	protected String mRightTxt;

	@Bindable
	protected AcceptsFinishEvent mAcceptsFinishEvent;

	/**
	 * A subclass must store the event in mAcceptsFinishEvent for getAcceptsFinishEvent to return
	 * it.
	 */
	public abstract void setAcceptsFinishEvent(@Nullable AcceptsFinishEvent acceptsFinishEvent);

	public final Button btnBottom;
	public final Button btnNext;
	public final ActionBarWhiteLayoutBinding includeTop;
	public final TextView tvDes;

	protected ActivityAcceptsFinishBinding(Object _bindingComponent, View _root, int
			_localFieldCount, Button
			btnBottom, Button btnNext, ActionBarWhiteLayoutBinding includeTop, TextView tvDes) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnBottom = btnBottom;
		this.btnNext = btnNext;
		this.includeTop = includeTop;
		// Registers the included action bar binding so it takes part in this binding's passes.
		setContainedBinding(this.includeTop);
		this.tvDes = tvDes;
	}

	public abstract void setTitle(@Nullable String title);

	public abstract void setLeftID(int leftID);

	public abstract void setRightTxt(@Nullable String rightTxt);

	public String getTitle() {
		return mTitle;
	}

	public int getLeftID() {
		return mLeftID;
	}

	public String getRightTxt() {
		return mRightTxt;
	}

	public AcceptsFinishEvent getAcceptsFinishEvent() {
		return mAcceptsFinishEvent;
	}

	public static ActivityAcceptsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
			root, boolean attachToRoot) {
		// Uses the default binding component set on DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAcceptsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable
			ViewGroup
			root, boolean attachToRoot, Object bindingComponent) {
		// The cast holds only if the framework maps activity_accepts_finish to a subclass of this
		// type.
		return (ActivityAcceptsFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout
				.activity_accepts_finish, root, attachToRoot, bindingComponent);
	}

	public static ActivityAcceptsFinishBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAcceptsFinishBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		// Passes a null parent and attachToRoot false, so the inflated view is not attached
		// anywhere.
		return (ActivityAcceptsFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout
				.activity_accepts_finish, null, false, bindingComponent);
	}

	public static ActivityAcceptsFinishBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityAcceptsFinishBinding bind(View view, Object bindingComponent) {
		// Binds an already-inflated view of this layout instead of inflating a new one.
		return (ActivityAcceptsFinishBinding) bind(bindingComponent, view, R.layout
				.activity_accepts_finish);
	}

}

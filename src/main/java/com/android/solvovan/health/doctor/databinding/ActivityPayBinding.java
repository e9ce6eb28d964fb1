/*
 * Declares the binding for the payment layout. It exposes the included action bar and the layout's
 * TextViews, plain Views and a LinearLayout as public final fields, and it keeps the bindable
 * title, left id and PayEvent. Their setters are abstract, so a subclass can mark them dirty and
 * rebind. The static inflate and bind methods create or attach a binding for activity_pay, and
 * each shorter form passes the default binding component on to a longer one.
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
import com.android.solvovan.health.doctor.event.PayEvent;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;
    @NonNull
    public final TextView amountOfRealPay;
    @NonNull
    public final TextView deliverAmount;
    @NonNull
    public final TextView discountAmount;
    /**
     * Several entries are typed as plain View, so only View methods can be called on them without
     * a cast.
     */
    @NonNull
    public final View loadingView1;
    @NonNull
    public final View loadingView2;
    @NonNull
    public final View loadingView3;
    @NonNull
    public final View payAli;
    @NonNull
    public final TextView payContinueToEnter;
    @NonNull
    public final TextView payCurrentBalance;
    @NonNull
    public final TextView payFoldAmountAfter;
    @NonNull
    public final TextView payFoldAmountBefore;
    @NonNull
    public final View payRemaining;
    @NonNull
    public final View payRemainingV;
    @NonNull
    public final View payWechat;
    @NonNull
    public final LinearLayout payingLayout;
    @NonNull
    public final TextView platformSubsidies;
    @NonNull
    public final View theWallet;
    @NonNull
    public final TextView theWalletBalance;
    @NonNull
    public final View theWalletV;
    /**
     * The bindable properties are protected so the subclass setters can write them, and each
     * getter returns the last value stored.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected PayEvent mPayEvent;
    /**
     * Every view is a positional argument stored in the same-named field, so the order a subclass
     * passes them in decides which view each field holds. setContainedBinding makes the action bar
     * a child binding whose bindings run with this one.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarWhiteLayoutBinding actionBar, TextView amountOfRealPay, TextView deliverAmount, TextView discountAmount, View loadingView1, View loadingView2, View loadingView3, View payAli, TextView payContinueToEnter, TextView payCurrentBalance, TextView payFoldAmountAfter, TextView payFoldAmountBefore, View payRemaining, View payRemainingV, View payWechat, LinearLayout payingLayout, TextView platformSubsidies, View theWallet, TextView theWalletBalance, View theWalletV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.amountOfRealPay = amountOfRealPay;
        this.deliverAmount = deliverAmount;
        this.discountAmount = discountAmount;
        this.loadingView1 = loadingView1;
        this.loadingView2 = loadingView2;
        this.loadingView3 = loadingView3;
        this.payAli = payAli;
        this.payContinueToEnter = payContinueToEnter;
        this.payCurrentBalance = payCurrentBalance;
        this.payFoldAmountAfter = payFoldAmountAfter;
        this.payFoldAmountBefore = payFoldAmountBefore;
        this.payRemaining = payRemaining;
        this.payRemainingV = payRemainingV;
        this.payWechat = payWechat;
        this.payingLayout = payingLayout;
        this.platformSubsidies = platformSubsidies;
        this.theWallet = theWallet;
        this.theWalletBalance = theWalletBalance;
        this.theWalletV = theWalletV;
    }
    /**
     * The subclass supplies these setters, which store the value and schedule a rebind.
     */
    public abstract void setTitle(@Nullable String title);
    public String getTitle() {
        return mTitle;
    }
    public abstract void setLeftID(@Nullable int leftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setPayEvent(@Nullable PayEvent payEvent);
    public PayEvent getPayEvent() {
        return mPayEvent;
    }
    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_pay and builds its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the view.
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of creating one, using the default component.
     */
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the activity_pay layout.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}

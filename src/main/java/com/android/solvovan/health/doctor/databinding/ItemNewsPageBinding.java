/*
 * Declares the typed binding for the news page item layout. It has no views with ids, so only the
 * MessageBean field and the static factory methods live here. A subclass implements setMessageBean
 * and writes mMessageBean, which getMessageBean returns. The inflate and bind overloads create or
 * attach an instance for R.layout.item_news_page; the ones without a component forward
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for item_news_page. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemNewsPageBinding extends ViewDataBinding {
    /**
     * Null until setMessageBean runs.
     */
    @Bindable
    protected com.android.solvovan.health.doctor.bean.MessageBean mMessageBean;

    /**
     * Takes no views, because no view in this layout has an id.
     */
    protected ItemNewsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessageBean(@Nullable com.android.solvovan.health.doctor.bean.MessageBean messageBean);

    @Nullable
    public com.android.solvovan.health.doctor.bean.MessageBean getMessageBean() {
        return mMessageBean;
    }

    /**
     * attachToRoot true makes root the parent; otherwise root only supplies layout params.
     */
    @NonNull
    public static ItemNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsPageBinding>inflateInternal(inflater, R.layout.item_news_page, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the returned root.
     */
    @NonNull
    public static ItemNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNewsPageBinding>inflateInternal(inflater, R.layout.item_news_page, null, false, bindingComponent);
    }

    public static ItemNewsPageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a binding made for item_news_page.
     */
    @Deprecated
    public static ItemNewsPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNewsPageBinding) bind(bindingComponent, view, R.layout.item_news_page);
    }
}

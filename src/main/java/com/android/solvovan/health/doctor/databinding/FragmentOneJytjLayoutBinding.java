/*
 * Exposes six views of the fragment_one_jytj_layout layout: a CardView, a TextView, an ImageView,
 * a RoundAngleImageView and two MyRecyclerView lists. It also provides the static inflate and bind
 * factories for that layout id. The protected constructor stores the views in final fields in
 * parameter order, which subclasses must follow when passing them. The non-deprecated factories
 * only add DataBindingUtil's default component before delegating.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public abstract class FragmentOneJytjLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.bigman.wmzx.customcardview.library.CardView cvGeneExamine;
    /**
     * Declared as a TextView; the subclass casts slot 4 to that type.
     */
    @NonNull
    public final android.widget.TextView ivJytjSmallDes;
    @NonNull
    public final android.widget.ImageView ivJytjSmallLogo;
    @NonNull
    public final com.solvovan.health.yhlibrary.widget.RoundAngleImageView ivTop;
    /**
     * Both lists are MyRecyclerView instances, filled by the subclass from slots 5 and 6.
     */
    @NonNull
    public final com.android.solvovan.health.doctor.widget.MyRecyclerView recyclerView;
    @NonNull
    public final com.android.solvovan.health.doctor.widget.MyRecyclerView recyclerView2;

    protected FragmentOneJytjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.bigman.wmzx.customcardview.library.CardView cvGeneExamine, android.widget.TextView ivJytjSmallDes, android.widget.ImageView ivJytjSmallLogo, com.solvovan.health.yhlibrary.widget.RoundAngleImageView ivTop, com.android.solvovan.health.doctor.widget.MyRecyclerView recyclerView, com.android.solvovan.health.doctor.widget.MyRecyclerView recyclerView2) {
        // The base class receives the component, root and local field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGeneExamine = cvGeneExamine;
        this.ivJytjSmallDes = ivJytjSmallDes;
        this.ivJytjSmallLogo = ivJytjSmallLogo;
        this.ivTop = ivTop;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
    }

    @NonNull
    public static FragmentOneJytjLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJytjLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent gives layout params, and attachToRoot decides whether the view is added to
        // it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_jytj_layout, root, attachToRoot
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneJytjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJytjLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is detached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_jytj_layout, null, false
                , bindingComponent);
    }

    @NonNull
    public static FragmentOneJytjLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneJytjLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base-class result, so the view must have been inflated from this layout.
        return (FragmentOneJytjLayoutBinding) bind(bindingComponent, view, R.layout.fragment_one_jytj_layout);
    }
}

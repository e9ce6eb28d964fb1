/*
 * Holds the three id'd views of item_recommended_top_layout, two plain Views and a TextView. It
 * offers static factories that inflate that layout or bind a view already inflated from it. No
 * bindable variable is declared, so this class never puts data into the views. The non-deprecated
 * factories use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Base binding for item_recommended_top_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemRecommendedTopLayoutBinding extends ViewDataBinding {
    /**
     * Public views; nothing in this class or its subclass assigns data to them.
     */
    @NonNull
    public final android.view.View recommendedTopLayoutLine;
    @NonNull
    public final android.widget.TextView recommendedTopLayoutTv;
    @NonNull
    public final android.view.View recommendedTopLayoutV;

    /**
     * Views arrive in the order the subclass reads slots 1, 2 and 3.
     */
    protected ItemRecommendedTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View recommendedTopLayoutLine
            , android.widget.TextView recommendedTopLayoutTv
            , android.view.View recommendedTopLayoutV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendedTopLayoutLine = recommendedTopLayoutLine;
        this.recommendedTopLayoutTv = recommendedTopLayoutTv;
        this.recommendedTopLayoutV = recommendedTopLayoutV;
    }

    @NonNull
    public static ItemRecommendedTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendedTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only gives layout parameters and the caller attaches the
        // view.
        return ViewDataBinding.<ItemRecommendedTopLayoutBinding>inflateInternal(inflater, R.layout.item_recommended_top_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendedTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendedTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent at all, so the returned root is detached.
        return ViewDataBinding.<ItemRecommendedTopLayoutBinding>inflateInternal(inflater, R.layout.item_recommended_top_layout, null, false, bindingComponent);
    }

    public static ItemRecommendedTopLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendedTopLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from item_recommended_top_layout; the result is cast to this
        // type.
        return (ItemRecommendedTopLayoutBinding) bind(bindingComponent, view, R.layout.item_recommended_top_layout);
    }
}

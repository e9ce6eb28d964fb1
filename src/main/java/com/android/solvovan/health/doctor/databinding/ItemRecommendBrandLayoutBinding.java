/*
 * Holds the two id'd views of item_recommend_brand_layout, a TextView and a plain View. It
 * provides static factories that inflate that layout or bind an existing view. No bindable
 * variable is declared, so nothing here changes what the views show. The non-deprecated factories
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Base binding for item_recommend_brand_layout. It exposes the views that have ids and the bindable variables; the Impl subclass does the wiring.
 */
public abstract class ItemRecommendBrandLayoutBinding extends ViewDataBinding {
    /**
     * Public and never set from data, so callers fill it themselves.
     */
    @NonNull
    public final android.widget.TextView recommendBrandLayoutTv;
    @NonNull
    public final android.view.View recommendBrandLayoutV;

    /**
     * Stores the views in the order the subclass reads them from slots 1 and 2.
     */
    protected ItemRecommendBrandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView recommendBrandLayoutTv
            , android.view.View recommendBrandLayoutV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendBrandLayoutTv = recommendBrandLayoutTv;
        this.recommendBrandLayoutV = recommendBrandLayoutV;
    }

    @NonNull
    public static ItemRecommendBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<ItemRecommendBrandLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_brand_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecommendBrandLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached.
        return ViewDataBinding.<ItemRecommendBrandLayoutBinding>inflateInternal(inflater, R.layout.item_recommend_brand_layout, null, false, bindingComponent);
    }

    public static ItemRecommendBrandLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendBrandLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_recommend_brand_layout and casts the result to
        // this type.
        return (ItemRecommendBrandLayoutBinding) bind(bindingComponent, view, R.layout.item_recommend_brand_layout);
    }
}

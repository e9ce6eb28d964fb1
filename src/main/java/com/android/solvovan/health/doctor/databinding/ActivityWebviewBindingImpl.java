/*
 * Provides a concrete binding for the web view screen that only locates views. A static table maps
 * each of the twenty view ids to a slot, mapBindings fills a 21-slot array from the inflated tree,
 * and the constructor hands slots 1 to 20 to the base fields. The layout has no variables or
 * observed fields, so setVariable and onFieldChange always return false and executeBindings just
 * clears the dirty mask. invalidateAll still schedules one binding pass; after it,
 * hasPendingBindings reports false until the next invalidation.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indices cast in the private constructor. Slot
        // 0 is kept for the root FrameLayout, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.actionBarPlaceHolder, 2);
        sViewsWithIds.put(R.id.ll_webview, 3);
        sViewsWithIds.put(R.id.loading_view1, 4);
        sViewsWithIds.put(R.id.loading_view2, 5);
        sViewsWithIds.put(R.id.loading_view3, 6);
        sViewsWithIds.put(R.id.paying_layout, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.rl_center_search, 9);
        sViewsWithIds.put(R.id.tvReload, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.viewScrollBg, 12);
        // The layout id webEmptyView feeds the base field webEmptyLl, and webView further down
        // feeds webviewWv.
        sViewsWithIds.put(R.id.webEmptyView, 13);
        sViewsWithIds.put(R.id.webViewActionBar, 14);
        sViewsWithIds.put(R.id.webView_iv_back, 15);
        sViewsWithIds.put(R.id.webView_iv_close, 16);
        sViewsWithIds.put(R.id.webView_rl_point, 17);
        sViewsWithIds.put(R.id.webView_rl_scan, 18);
        sViewsWithIds.put(R.id.webView_rl_tv, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root plus the twenty id-mapped views. There are no includes, so
        // sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.android.solvovan.health.doctor.widget.ObservableWebView) bindings[20]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag marks root with this binding, so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag 0x1 is enough because there are no variables; it only keeps
                // hasPendingBindings true until the scheduled pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the result is always false and the argument is ignored.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the base behaviour runs here, since there is no included binding to forward the
        // owner to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is this pass's whole effect: with nothing bound, no view is
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): null */
}

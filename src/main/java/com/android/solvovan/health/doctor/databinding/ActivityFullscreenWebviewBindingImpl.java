/*
 * Concrete binding for the activity_fullscreen_webview layout that only maps views; it has no
 * variables, no listeners and no observed fields. The static table sends each view id to a slot in
 * the array that mapBindings fills, and the private constructor casts those slots into the
 * base-class fields. Its single dirty bit only records that a first bind was requested, and
 * executeBindings clears that bit without writing anything to the views.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityFullscreenWebviewBindingImpl extends ActivityFullscreenWebviewBinding  {

    /**
     * No included layouts, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, cast to mboundView0 below. The 17
        // ids fill slots 1 to 17, which is why the array size passed to mapBindings is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.ll_top_bg, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.rl_center_search, 4);
        sViewsWithIds.put(R.id.tvReload, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        // The id webEmptyView lands in slot 8 and so in the field webEmptyLl, and webView in slot
        // 17 becomes webviewWv, so field names and ids do not match one to one.
        sViewsWithIds.put(R.id.webEmptyView, 8);
        sViewsWithIds.put(R.id.webView_iv_back, 9);
        sViewsWithIds.put(R.id.webView_iv_close, 10);
        sViewsWithIds.put(R.id.webView_iv_points, 11);
        sViewsWithIds.put(R.id.webView_ll_tv, 12);
        sViewsWithIds.put(R.id.webView_rl_points, 13);
        sViewsWithIds.put(R.id.webView_rl_scan, 14);
        sViewsWithIds.put(R.id.webView_rl_share, 15);
        sViewsWithIds.put(R.id.webview_view, 16);
        sViewsWithIds.put(R.id.webView, 17);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFullscreenWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFullscreenWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (com.android.solvovan.health.doctor.widget.ObservableWebView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that it is mapped, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The dirty field starts with all bits set; this replaces it with just 0x1 and schedules a
     * rebind. hasPendingBindings then reports true until executeBindings zeroes the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts no variable ids: variableSet ends false for every input, so a caller learns this
     * binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the same lock invalidateAll uses, but nothing reads
        // dirtyFlags afterwards because there is nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): null */
}

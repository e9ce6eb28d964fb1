/*
 * Finds the fourteen views of fragment_one_pink and stores the single FragmentOnePinkEvent
 * variable. The constructor fills a 15-slot array through mapBindings, casts each slot for the
 * parent constructor, and then calls invalidateAll. Pending state lives in mDirtyFlags, which is
 * read and written under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings. setVariable sends the one known variable id to setFragmentOneEvent and rejects
 * all others.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class FragmentOnePinkBindingImpl extends FragmentOnePinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids take slots 1 to 14.
        sViewsWithIds.put(R.id.fragment_one_bg, 1);
        sViewsWithIds.put(R.id.fragment_one_sr_layout, 2);
        sViewsWithIds.put(R.id.fragment_one_sv, 3);
        sViewsWithIds.put(R.id.fragment_two_bg, 4);
        sViewsWithIds.put(R.id.fragment_one_new_layout, 5);
        sViewsWithIds.put(R.id.ll_top_bg, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.fragment_one_top, 8);
        // Takes the tvSearch id from a different package's R class. For mapBindings to find the
        // view, that id must still be the one carried by the view in fragment_one_pink.
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.tvSearch, 9);
        sViewsWithIds.put(R.id.scanLayout, 10);
        sViewsWithIds.put(R.id.imgScan, 11);
        sViewsWithIds.put(R.id.main_right_rl, 12);
        sViewsWithIds.put(R.id.imgMessage, 13);
        sViewsWithIds.put(R.id.imgMsgPoint, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOnePinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 entries: the root view plus the fourteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOnePinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the index from sViewsWithIds. For example, bindings[9] is tvSearch and
        // bindings[13] is imgMessage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.android.solvovan.health.doctor.widget.MyScrollView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with a single nonzero value, which is what
                // hasPendingBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 is the generated binding id of the fragmentOneEvent variable
        if (62 == variableId) {
            setFragmentOneEvent((com.android.solvovan.health.doctor.event.FragmentOnePinkEvent) variable);
        }
        else {
            // Any id other than 62 leaves the variable unchanged, and the call returns false to
            // report that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentOneEvent(@Nullable com.android.solvovan.health.doctor.event.FragmentOnePinkEvent FragmentOneEvent) {
        // Only stores the value. It does not set any dirty flag or request a rebind, and
        // executeBindings does not read it, so setting it changes no view.
        this.mFragmentOneEvent = FragmentOneEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags under the lock so that a concurrent invalidateAll is either cleared
        // here or kept for the next pass. No view is written in this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

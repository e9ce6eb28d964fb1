/*
 * Concrete binding for fragment_one_zjzc_layout. It registers 27 view ids against array slots, has
 * mapBindings gather the views from the root into a 28-entry array, and hands each slot to the
 * matching parent field. The layout has no variables or observable fields, so the only state is a
 * dirty flag. invalidateAll sets the flag, and executeBindings clears it without changing any
 * view.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class FragmentOneZjzcLayoutBindingImpl extends FragmentOneZjzcLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is taken by the root, so the ids fill slots 1 to 27. The three doctor groups are
     * registered in runs of three, e.g. clickdoctor1 at 19, iv_doctor1 at 20 and tv_doctor1 at 21,
     * then 22 to 24 and 25 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_expert, 1);
        sViewsWithIds.put(R.id.rl_zjzc, 2);
        sViewsWithIds.put(R.id.tv_zj_title, 3);
        sViewsWithIds.put(R.id.tv_kymore, 4);
        sViewsWithIds.put(R.id.symptomQuery, 5);
        sViewsWithIds.put(R.id.iv_zzcx, 6);
        sViewsWithIds.put(R.id.tv_expert1, 7);
        sViewsWithIds.put(R.id.reportUnscramble, 8);
        sViewsWithIds.put(R.id.iv_bgjd, 9);
        sViewsWithIds.put(R.id.vf_bgjd, 10);
        sViewsWithIds.put(R.id.smartDiagnose, 11);
        sViewsWithIds.put(R.id.iv_znzd, 12);
        sViewsWithIds.put(R.id.tv_expert3, 13);
        sViewsWithIds.put(R.id.v_red_point, 14);
        sViewsWithIds.put(R.id.rl_viewfli, 15);
        sViewsWithIds.put(R.id.view_point, 16);
        sViewsWithIds.put(R.id.viewfli, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.clickdoctor1, 19);
        sViewsWithIds.put(R.id.iv_doctor1, 20);
        sViewsWithIds.put(R.id.tv_doctor1, 21);
        sViewsWithIds.put(R.id.clickdoctor2, 22);
        sViewsWithIds.put(R.id.iv_doctor2, 23);
        sViewsWithIds.put(R.id.tv_doctor2, 24);
        sViewsWithIds.put(R.id.clickdoctor3, 25);
        sViewsWithIds.put(R.id.iv_doctor3, 26);
        sViewsWithIds.put(R.id.tv_doctor3, 27);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneZjzcLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 is the 27 registered ids plus the root slot; adding an id to the map means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOneZjzcLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the parent's field-name order. For example, clickdoctor1 is
        // slot 19 and is passed first, while ll_expert, registered first as slot 1, is passed
        // eleventh as llExpert. The localFieldCount of 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (com.solvovan.health.yhlibrary.widget.CircleImageView) bindings[20]
            , (com.solvovan.health.yhlibrary.widget.CircleImageView) bindings[23]
            , (com.solvovan.health.yhlibrary.widget.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.ViewFlipper) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.ViewFlipper) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so it can
        // be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial binding pass, which for this layout only clears the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because no variable or field has its own flag to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from initialisation until executeBindings runs, because the flag starts with all
        // bits set and invalidateAll leaves it at 1.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under the lock used by invalidateAll, so an invalidation made
        // in between is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

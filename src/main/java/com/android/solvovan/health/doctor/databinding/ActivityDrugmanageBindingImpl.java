/*
 * Binds the drug management screen layout. It maps the inflated view tree onto fields and forwards
 * leftID, title, rightTxt and the DrugManageEvent into the included action bar binding. It also
 * wires three click listeners that call screeningView, sortView and clickCancel on that event.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * later reads and clears the bits under the instance lock and updates only the views whose inputs
 * changed. The action bar include is observed as local field 0, so its changes also mark this
 * binding dirty, and it is rebound at the end of every pass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityDrugmanageBindingImpl extends ActivityDrugmanageBinding  {

    /**
     * Describes the one include under the root (slot 0): the action bar layout goes into binding
     * slot 4 of the 17-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {R.layout.action_bar_white_layout});
        // Maps plain view ids to their slots (5 to 16); slots 1 to 3 are not listed here, so
        // mapBindings finds those views through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_search_edittext, 5);
        sViewsWithIds.put(R.id.lv_drug_storage, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.clinic_screening_tv, 8);
        sViewsWithIds.put(R.id.clinic_screening_icon, 9);
        sViewsWithIds.put(R.id.clinic_sort_tv, 10);
        sViewsWithIds.put(R.id.clinic_sort_icon, 11);
        sViewsWithIds.put(R.id.clinic_top_layout, 12);
        sViewsWithIds.put(R.id.clinic_screening_layout, 13);
        sViewsWithIds.put(R.id.lv_status, 14);
        sViewsWithIds.put(R.id.clinic_sort_layout, 15);
        sViewsWithIds.put(R.id.lv_sort, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mDrugManageEventClickCancelAndroidViewViewOnClickListener;
    /**
     * One cached listener per handler, created on first use and reused on later passes, so a
     * rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mDrugManageEventScreeningViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDrugManageEventSortViewAndroidViewViewOnClickListener;

    /**
     * Walks the root once with mapBindings, then hands the filled array to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityDrugmanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDrugmanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the action bar include (local field 0) is observed
        // for changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ListView) bindings[6]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[16]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.clinicScreeningTop.setTag(null);
        this.clinicSortTop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBackground.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every value is pushed to the views once before any setter
        // runs.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask that executeBindings tests, so the next pass reapplies all
     * listeners and include values; the include is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or if the include still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 50 to setLeftID, 47 to setDrugManageEvent, 85 to
     * setTitle, 88 to setRightTxt. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            // Unboxes the argument: a null throws NullPointerException, and a value that is not an
            // Integer throws ClassCastException.
            setLeftID((int) variable);
        }
        else if (47 == variableId) {
            setDrugManageEvent((com.android.solvovan.health.doctor.event.DrugManageEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, OR in its own bit under the lock,
     * notify observers, then request a rebind. The bits are 0x2 for leftID, 0x4 for the event, 0x8
     * for title and 0x10 for rightTxt.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setDrugManageEvent(@Nullable com.android.solvovan.health.doctor.event.DrugManageEvent DrugManageEvent) {
        this.mDrugManageEvent = DrugManageEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (the include) is handled; for any other id the method returns false, and
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole include changed, so bit 0x1 is set. No mask in executeBindings
     * tests 0x1; the include is still refreshed by executeBindingsOn.
     */
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block means a bit ORed in by a setter during the pass
        // is either seen now or kept for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.DrugManageEvent drugManageEvent = mDrugManageEvent;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        android.view.View.OnClickListener drugManageEventClickCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener drugManageEventScreeningViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener drugManageEventSortViewAndroidViewViewOnClickListener = null;

        // True when the event changed (0x4) or after invalidateAll (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null event all three listeners stay null, so the views below get null and
            // their click handlers are removed.
            if (drugManageEvent != null) {
                // read drugManageEvent::screeningView
                drugManageEventScreeningViewAndroidViewViewOnClickListener = (((mDrugManageEventScreeningViewAndroidViewViewOnClickListener == null) ? (mDrugManageEventScreeningViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDrugManageEventScreeningViewAndroidViewViewOnClickListener).setValue(drugManageEvent));
                // read drugManageEvent::clickCancel
                drugManageEventClickCancelAndroidViewViewOnClickListener = (((mDrugManageEventClickCancelAndroidViewViewOnClickListener == null) ? (mDrugManageEventClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDrugManageEventClickCancelAndroidViewViewOnClickListener).setValue(drugManageEvent));
                // read drugManageEvent::sortView
                drugManageEventSortViewAndroidViewViewOnClickListener = (((mDrugManageEventSortViewAndroidViewViewOnClickListener == null) ? (mDrugManageEventSortViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDrugManageEventSortViewAndroidViewViewOnClickListener).setValue(drugManageEvent));
            }
        }
        // Example: setTitle alone leaves 0x8, and 0x8 & 0x24 is 0, so the listeners and the
        // include's event are left untouched in that pass.
        if ((dirtyFlags & 0x24L) != 0) {
            this.clinicScreeningTop.setOnClickListener(drugManageEventScreeningViewAndroidViewViewOnClickListener);
            this.clinicSortTop.setOnClickListener(drugManageEventSortViewAndroidViewViewOnClickListener);
            this.includeTop.setActionBarEvent(drugManageEvent);
            this.viewBackground.setOnClickListener(drugManageEventClickCancelAndroidViewViewOnClickListener);
        }
        // Tests 0x2 (leftID) or 0x20; the masks below pair 0x10 with rightTxt and 0x8 with title
        // the same way.
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Runs the include's own pending bindings now, so its views update in the same pass as
        // this layout's views.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that onClick calls; it is replaced on each pass where the event bit is set.
         */
        private com.android.solvovan.health.doctor.event.DrugManageEvent value;
        /**
         * Returns null for a null event, so a listener is only attached to a view while it holds a
         * non-null event.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.DrugManageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the event's screeningView handler.
            this.value.screeningView(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but calls clickCancel; it is bound to viewBackground.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.DrugManageEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.DrugManageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCancel(arg0);
        }
    }
    /**
     * Same pattern again, but calls sortView; it is bound to clinicSortTop.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.DrugManageEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.DrugManageEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sortView(arg0);
        }
    }
}

/*
 * Wires the project search screen's clickable views to six handler methods on a
 * SearchProjectEvent. The constructor gathers 32 views: slots 7 to 31 are located by resource id
 * through sViewsWithIds, and slots 0 to 6 hold the views whose tags it clears. It passes 28 of the
 * views to the base class and keeps four unnamed ones as mboundView fields. Setting the event
 * raises bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits and
 * gives each of the six views a cached listener that forwards clicks to the matching event method,
 * or null when no event is set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.SearchProjectEvent;

public class ActivitySearchProjectBindingImpl extends ActivitySearchProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its bindings slot. These slots, 7 through 31, must agree
        // with the indices cast in the constructor; for example, ll_des is slot 23 and becomes
        // llDes.
        sViewsWithIds.put(R.id.search_project_top, 7);
        sViewsWithIds.put(R.id.search_project_tv, 8);
        sViewsWithIds.put(R.id.search_project_edittext, 9);
        sViewsWithIds.put(R.id.search_project_delete, 10);
        sViewsWithIds.put(R.id.search_project_expandable_listview, 11);
        sViewsWithIds.put(R.id.search_project_taglayout, 12);
        sViewsWithIds.put(R.id.search_project_delete_iv, 13);
        sViewsWithIds.put(R.id.search_project_tagflowlayout, 14);
        sViewsWithIds.put(R.id.search_project_mark, 15);
        sViewsWithIds.put(R.id.search_project_list, 16);
        sViewsWithIds.put(R.id.search_project_scrollview, 17);
        sViewsWithIds.put(R.id.search_project_title, 18);
        sViewsWithIds.put(R.id.search_project_desc, 19);
        sViewsWithIds.put(R.id.search_project_list_layout, 20);
        sViewsWithIds.put(R.id.search_project_listview, 21);
        sViewsWithIds.put(R.id.srl_des, 22);
        sViewsWithIds.put(R.id.ll_des, 23);
        sViewsWithIds.put(R.id.rl_title, 24);
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_des, 26);
        sViewsWithIds.put(R.id.tv_reporttimedesc, 27);
        sViewsWithIds.put(R.id.tv_testmethod, 28);
        sViewsWithIds.put(R.id.tvRemark, 29);
        sViewsWithIds.put(R.id.search_project_num, 30);
        sViewsWithIds.put(R.id.search_project_info, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView4 have no id or public field but still receive click
     * listeners, for clickLeftView, clickSelectBrand and clickExit respectively.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    private OnClickListenerImpl mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first binding pass that sees a non-null event and is
     * reused afterwards. There is one class per event method because each forwards to a different
     * one.
     */
    private OnClickListenerImpl1 mSearchProjectEventClickExitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSearchProjectEventClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSearchProjectEventClickListAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSearchProjectEventClickDismissAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 tracks a change to the event and 0x2 a full invalidation. All bits start set, so
     * hasPendingBindings is true from construction until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 sizes the bindings array for slots 0 to 31, the highest being search_project_info at
        // 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so
        // searchProjectUp comes from slot 3 and searchProjectLayout from slot 5. A cast that
        // disagrees with the view in its slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ExpandableListView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ListView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ScrollView) bindings[17]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the seven views that carry click bindings, dropping the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.searchProjectLayout.setTag(null);
        this.searchProjectNextBtn.setTag(null);
        this.searchProjectUp.setTag(null);
        setRootTag(root);
        // Forces the first binding pass, so the six listeners are evaluated even before any event
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone. A pending 0x1 bit need not survive, because
                // 0x2 also satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 23 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (23 == variableId) {
            setSearchProjectEvent((com.android.solvovan.health.doctor.event.SearchProjectEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchProjectEvent(@Nullable SearchProjectEvent SearchProjectEvent) {
        // Stores the event before raising the dirty bit so the scheduled pass reads the new value.
        // notifyPropertyChanged(23) then reports the change to observers of this binding.
        this.mSearchProjectEvent = SearchProjectEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor got a local field count of 0, so no fields are observed and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter running during the
        // update raises a new bit and schedules another pass rather than having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.SearchProjectEvent searchProjectEvent = mSearchProjectEvent;
        android.view.View.OnClickListener searchProjectEventClickLeftViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener searchProjectEventClickDismissAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener searchProjectEventClickSelectBrandAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener searchProjectEventClickListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 searchProjectEventClickExitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 searchProjectEventClickNextAndroidViewViewOnClickListener = null;

        // Either dirty bit leads to the same work: every listener is rebuilt from the current
        // event. With a null event, all six locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each branch creates its listener class once and afterwards only retargets it
                // with setValue, so later rebinds allocate no new listeners.
                if (searchProjectEvent != null) {
                    // read searchProjectEvent::clickLeftView
                    searchProjectEventClickLeftViewAndroidViewViewOnClickListener = (((mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
                if (searchProjectEvent != null) {
                    // read searchProjectEvent::clickExit
                    searchProjectEventClickExitAndroidViewViewOnClickListener = (((mSearchProjectEventClickExitAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickExitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchProjectEventClickExitAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
                if (searchProjectEvent != null) {
                    // read searchProjectEvent::clickNext
                    searchProjectEventClickNextAndroidViewViewOnClickListener = (((mSearchProjectEventClickNextAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSearchProjectEventClickNextAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
                if (searchProjectEvent != null) {
                    // read searchProjectEvent::clickList
                    searchProjectEventClickListAndroidViewViewOnClickListener = (((mSearchProjectEventClickListAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickListAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSearchProjectEventClickListAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
                if (searchProjectEvent != null) {
                    // read searchProjectEvent::clickSelectBrand
                    searchProjectEventClickSelectBrandAndroidViewViewOnClickListener = (((mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
                if (searchProjectEvent != null) {
                    // read searchProjectEvent::clickDismiss
                    searchProjectEventClickDismissAndroidViewViewOnClickListener = (((mSearchProjectEventClickDismissAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickDismissAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSearchProjectEventClickDismissAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
        }
        // All six views are updated together. A null listener leaves that view with no click
        // handler, so clearing the event stops every click from reaching the old one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(searchProjectEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(searchProjectEventClickSelectBrandAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(searchProjectEventClickExitAndroidViewViewOnClickListener);
            this.searchProjectLayout.setOnClickListener(searchProjectEventClickListAndroidViewViewOnClickListener);
            this.searchProjectNextBtn.setOnClickListener(searchProjectEventClickNextAndroidViewViewOnClickListener);
            this.searchProjectUp.setOnClickListener(searchProjectEventClickDismissAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SearchProjectEvent value;
        /**
         * Returns itself only while it holds an event and null otherwise, so executeBindings
         * installs this listener only when onClick has an event to call.
         */
        public OnClickListenerImpl setValue(SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickLeftView(view); 
        }
    }
    /**
     * OnClickListenerImpl1 through OnClickListenerImpl5 follow the same pattern as
     * OnClickListenerImpl, each forwarding the clicked view to one method: clickExit, clickNext,
     * clickList, clickSelectBrand and clickDismiss.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SearchProjectEvent value;
        public OnClickListenerImpl1 setValue(SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickExit(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SearchProjectEvent value;
        public OnClickListenerImpl2 setValue(SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickNext(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SearchProjectEvent value;
        public OnClickListenerImpl3 setValue(SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickList(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SearchProjectEvent value;
        public OnClickListenerImpl4 setValue(SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickSelectBrand(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SearchProjectEvent value;
        public OnClickListenerImpl5 setValue(SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view passed here is searchProjectUp, the only view executeBindings gives this
            // listener.
            this.value.clickDismiss(view); 
        }
    }
}

/*
 * Connects the drug search screen's layout to a SearchDrugsEvent, so that tapping searchDrugsTv
 * calls the event's search method. The constructor collects seven views, five of them by resource
 * id through sViewsWithIds. It then marks everything dirty so that a first binding pass runs.
 * Setting the event through setVariable or setSearchDrugsEvent raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object's lock and installs the
 * click listener, or removes it when no event is set.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySearchDrugsBindingImpl extends ActivitySearchDrugsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 are not looked up here; they hold the root and searchDrugsTv, whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.search_drugs_et, 3);
        sViewsWithIds.put(R.id.search_drugs_ll, 4);
        sViewsWithIds.put(R.id.search_drugs_lv, 5);
        sViewsWithIds.put(R.id.search_drugs_result_lv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mSearchDrugsEventSearchAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed event and bit 0x2 a full invalidation. Starting with every bit set
     * makes hasPendingBindings true even before invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6, the highest slot used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, and each cast must match the
        // view in that slot or a ClassCastException is thrown. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchDrugsTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener state is applied even if no event is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. Nothing is lost,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // 65 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false.
        if (65 == variableId) {
            setSearchDrugsEvent((com.android.solvovan.health.doctor.event.SearchDrugsEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchDrugsEvent(@Nullable com.android.solvovan.health.doctor.event.SearchDrugsEvent SearchDrugsEvent) {
        // The field is written before the dirty bit is raised, so the pass that requestRebind
        // schedules reads the new value.
        this.mSearchDrugsEvent = SearchDrugsEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // update sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.SearchDrugsEvent searchDrugsEvent = mSearchDrugsEvent;
        android.view.View.OnClickListener searchDrugsEventSearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The one OnClickListenerImpl is created on first use and afterwards only
                // retargeted with setValue. With a null event the listener local stays null.
                if (searchDrugsEvent != null) {
                    // read searchDrugsEvent::search
                    searchDrugsEventSearchAndroidViewViewOnClickListener = (((mSearchDrugsEventSearchAndroidViewViewOnClickListener == null) ? (mSearchDrugsEventSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchDrugsEventSearchAndroidViewViewOnClickListener).setValue(searchDrugsEvent));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null when there is no event, leaving searchDrugsTv without a click listener.
            this.searchDrugsTv.setOnClickListener(searchDrugsEventSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SearchDrugsEvent value;
        /**
         * Returns null for a null event, so an instance is only handed out while it holds an event
         * for onClick to call.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.SearchDrugsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.search(view); 
        }
    }
}

/*
 * Connects an inflated layout to two bound values, a RetrievePwdEvent and an integer leftID, and
 * keeps an included action-bar binding in step with them. Setters record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then pushes
 * only the affected values into the included binding and into the button's click listener. Each
 * pass ends by running the included binding's own pending work, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to it, so the two bindings act as one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRetrievePwdBindingImpl extends ActivityRetrievePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seven slots: 0 is the root LinearLayout, 1 the button, 2 the
        // included action-bar binding (declared inside slot 0) and 3 to 6 the views looked up by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_white_bar_layout"},
            new int[] {2},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_white_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.tv_top_title, 3);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.phone_num, 4);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.view_line, 5);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.tv_tip, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // OnClickListener
    private OnClickListenerImpl mRetrievePwdEventClickNextAndroidViewViewOnClickListener;

    public ActivityRetrievePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included action bar, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionWhiteBarLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any bits already set; 0x8 falls inside both masks tested
                // in executeBindings (0xa and 0xc), so the next pass reapplies leftID and the
                // event.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids come from the generated BR class
        boolean variableSet = true;
        if (99 == variableId) {
            setRetrievePwdEvent((com.android.solvovan.health.doctor.event.RetrievePwdEvent) variable);
        }
        else if (50 == variableId) {
            // The unboxing cast throws NullPointerException for null and ClassCastException for a
            // non-Integer instead of returning false.
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetrievePwdEvent(@Nullable com.android.solvovan.health.doctor.event.RetrievePwdEvent RetrievePwdEvent) {
        this.mRetrievePwdEvent = RetrievePwdEvent;
        synchronized(this) {
            // OR keeps bits set by other setters, so several changes made before the next pass are
            // applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionWhiteBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionWhiteBarLayoutBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.RetrievePwdEvent retrievePwdEvent = mRetrievePwdEvent;
        int leftID = mLeftID;
        OnClickListenerImpl retrievePwdEventClickNextAndroidViewViewOnClickListener = null;

        // 0xa is the event bit 0x2 or the full-refresh bit 0x8. Example: after
        // setRetrievePwdEvent(e) the flags are 0x2, so this block and the one at the end run,
        // while the leftID block (0xc) is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null event the listener stays null, so the button gets a null listener
                // and the action bar a null event.
                if (retrievePwdEvent != null) {
                    // read retrievePwdEvent::clickNext
                    retrievePwdEventClickNextAndroidViewViewOnClickListener = (((mRetrievePwdEventClickNextAndroidViewViewOnClickListener == null) ? (mRetrievePwdEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRetrievePwdEventClickNextAndroidViewViewOnClickListener).setValue(retrievePwdEvent));
                }
        }
        // 0xc is the leftID bit 0x4 or 0x8; setLeftID(3) alone sets 0x4, which passes here but
        // fails the 0xa test, so only the action bar's leftID changes.
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionBar.setActionBarEvent(retrievePwdEvent);
            this.mboundView1.setOnClickListener(retrievePwdEventClickNextAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work in this same pass, so its views show the values
        // just handed to it.
        executeBindingsOn(actionBar);
    }
    /**
     * One instance is cached in a field and reused across passes; setValue only swaps the event it
     * forwards to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RetrievePwdEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.RetrievePwdEvent value) {
            this.value = value;
            // Returning null for a null event lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): retrievePwdEvent
        flag 2 (0x4L): leftID
        flag 3 (0x8L): null
    flag mapping end*/
}

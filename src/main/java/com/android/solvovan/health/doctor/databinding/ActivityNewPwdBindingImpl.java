/*
 * Implements the new-password binding. The constructor fills a 9-slot view array, keeps the root
 * layout and a button itself, and passes the rest to the superclass. setLeftID and setNewPwdEvent
 * store values and set dirty bits. executeBindings clears the bits, applies the event to the
 * action bar and to the button's click listener, and applies the left id to the action bar. The
 * included action bar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityNewPwdBindingImpl extends ActivityNewPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the button, 2 the included action bar, and 3 to 8 the views mapped
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits under the root, slot 0, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"action_white_bar_layout"},
            new int[] {2},
            new int[] {R.layout.action_white_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.new_pwd, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.re_pwd, 6);
        sViewsWithIds.put(R.id.view_line2, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The button from slot 1; once an event is set, its taps go to NewPwdEvent.clickfinish.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private ActivityNewPwdBindingImpl.OnClickListenerImpl mClickFinishClickListener;

    public ActivityNewPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange handles as the action
        // bar.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionWhiteBarLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit. Both masks in executeBindings (0xc and 0xa) include
                // it, so every update block runs.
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
        // Ids 50 and 4 match the ids the setters pass to notifyPropertyChanged, and unknown ids
        // return false. A null for id 50 throws on unboxing.
        boolean variableSet = true;
        if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (4 == variableId) {
            setNewPwdEvent((com.android.solvovan.health.doctor.event.NewPwdEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2. On the next pass 0xa & 0x2 is non-zero, so actionBar.setLeftID runs, while 0xc &
     * 0x2 is zero, so the listener block is skipped.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Sets 0x4, which is inside 0xc, so the next pass rebuilds the click listener and resets the
     * action bar event. A null event leaves the button with no listener.
     */
    public void setNewPwdEvent(@Nullable com.android.solvovan.health.doctor.event.NewPwdEvent NewPwdEvent) {
        this.mNewPwdEvent = NewPwdEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        // A change with field id 0 sets 0x1 and returns true so a rebind is scheduled; other ids
        // report no change.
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
        // Copying and zeroing the flags under the lock lets a setter that runs mid-bind queue
        // another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.event.NewPwdEvent newPwdEvent = mNewPwdEvent;
        com.android.solvovan.health.doctor.databinding.ActivityNewPwdBindingImpl.OnClickListenerImpl newPwdEventClickfinishAndroidViewViewNewPwdEvent = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // The holder is created once and reused. A null event skips this step, so the
                // listener local stays null.
                if (newPwdEvent != null) {
                    // read newPwdEvent::clickfinish(android.view.View)
                    newPwdEventClickfinishAndroidViewViewNewPwdEvent = (((mClickFinishClickListener == null) ? (mClickFinishClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNewPwdBindingImpl.OnClickListenerImpl()) : mClickFinishClickListener).setValue(newPwdEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBar.setActionBarEvent(newPwdEvent);
            // A null listener here detaches the previous one from the button.
            this.mboundView1.setOnClickListener(newPwdEventClickfinishAndroidViewViewNewPwdEvent);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        // Applies the included binding's pending changes after this pass has updated it.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NewPwdEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.NewPwdEvent value) {
            this.value = value;
            // Returns null for a null event so no listener is installed, otherwise this holder.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds because the holder is only installed for a
            // non-null event.
            this.value.clickfinish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): leftID
        flag 2 (0x4L): newPwdEvent
        flag 3 (0x8L): null
    flag mapping end*/
}

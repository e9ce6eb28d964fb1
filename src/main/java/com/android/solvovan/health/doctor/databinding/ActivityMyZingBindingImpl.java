/*
 * Binds a MyZingEvent object and an integer left ID to a layout whose root holds an included gray
 * action bar and two clickable RelativeLayouts. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * object lock. It then wires two reusable click listeners that forward clicks to the event's
 * clickSave and sendWx methods, and passes the event and ID down to the included bar binding. The
 * included binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyZingBindingImpl extends ActivityMyZingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 2 for the root and the two RelativeLayouts, 3 for the included bar
        // binding, and 4 to 10 for the views listed in sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the action_gray_bar_layout include sits inside the root view (slot 0) and
        // that its binding is stored at index 3 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"action_gray_bar_layout"},
            new int[] {3},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_gray_bar_layout});
        // Maps each layout id to its slot in the bindings array, and the constructor casts slots 4
        // to 10 into the superclass fields in the order that superclass expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.ll_view, 4);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.ll_shareview, 5);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.my_zing_icon, 6);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.my_zing_name, 7);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.my_zing_address, 8);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.my_zing_zing, 9);
        sViewsWithIds.put(com.android.solvovan.health.doctor.R.id.my_zing_zing_icon, 10);
    }
    // views
    @NonNull
    private final com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mMyZingEventSendWxAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMyZingEventClickSaveAndroidViewViewOnClickListener;

    public ActivityMyZingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMyZingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[10]
            );
        this.mboundView0 = (com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBinding) bindings[3];
        // Registers the child binding as part of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup of the root returns the same
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits with 0x4, the flag only
                // invalidateAll sets. Both masks in executeBindings (0x5 and 0x6) include 0x4, so
                // a full invalidation still refreshes every branch.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 50 are the same values passed to notifyPropertyChanged in the setters. An
        // unknown id returns false so the caller can tell the variable was not taken. The (int)
        // cast unboxes, so a null or non-Integer value for id 50 throws.
        if (26 == variableId) {
            setMyZingEvent((com.android.solvovan.health.doctor.event.MyZingEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyZingEvent(@Nullable com.android.solvovan.health.doctor.event.MyZingEvent MyZingEvent) {
        this.mMyZingEvent = MyZingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 26 are told first, then requestRebind schedules executeBindings to
        // apply the change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.MyZingEvent myZingEvent = mMyZingEvent;
        int leftID = mLeftID;
        android.view.View.OnClickListener myZingEventSendWxAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener myZingEventClickSaveAndroidViewViewOnClickListener = null;

        // 0x5 is the myZingEvent bit plus the full-invalidate bit. For example, after only
        // setMyZingEvent, dirtyFlags is 0x1: 0x1 & 0x5 is nonzero, so listeners are rebuilt, while
        // 0x1 & 0x6 is 0, so the left ID is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null event both listeners stay null, so the click handlers on the two
                // layouts are cleared. The cached listener objects are reused across passes, and
                // setValue only swaps their target.
                if (myZingEvent != null) {
                    // read myZingEvent::sendWx
                    myZingEventSendWxAndroidViewViewOnClickListener = (((mMyZingEventSendWxAndroidViewViewOnClickListener == null) ? (mMyZingEventSendWxAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMyZingEventSendWxAndroidViewViewOnClickListener).setValue(myZingEvent));
                    // read myZingEvent::clickSave
                    myZingEventClickSaveAndroidViewViewOnClickListener = (((mMyZingEventClickSaveAndroidViewViewOnClickListener == null) ? (mMyZingEventClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMyZingEventClickSaveAndroidViewViewOnClickListener).setValue(myZingEvent));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.mboundView0.setActionBarEvent(myZingEvent);
            // The first RelativeLayout triggers clickSave and the second triggers sendWx.
            this.mboundView1.setOnClickListener(myZingEventClickSaveAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(myZingEventSendWxAndroidViewViewOnClickListener);
        }
        // 0x6 is the leftID bit plus the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView0.setLeftID(leftID);
        }
        // Runs the included bar binding's pending work now, so it updates in the same pass as this
        // one.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.MyZingEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.MyZingEvent value) {
            this.value = value;
            // Returning null for a null event means executeBindings never installs a listener
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sendWx(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.MyZingEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.MyZingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myZingEvent
        flag 1 (0x2L): leftID
        flag 2 (0x4L): null
    flag mapping end*/
}

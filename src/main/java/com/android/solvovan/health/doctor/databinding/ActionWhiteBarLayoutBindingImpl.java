/*
 * Implements the action bar binding by recording which of six bindable values changed in a bitmask
 * and pushing only those values to the views. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies observers with its variable id and requests a
 * rebind, and setVariable routes an id to the matching setter. executeBindings then snapshots and
 * clears the mask and updates the texts, images and click listeners whose bits are set. Two
 * listener stub classes forward clicks on the left and right containers to the current
 * ActionBarEvent.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.solvovan.health.doctor.event.ActionBarEvent;

public class ActionWhiteBarLayoutBindingImpl extends ActionWhiteBarLayoutBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills just the eight indexed
     * slots (0 to 7) that the private constructor casts into the view fields.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Listener stubs are created once and reused across rebinds; a new ActionBarEvent only
     * replaces the value they hold.
     */
    @Nullable
    private OnClickListenerImpl mActionBarEventClickRightViewAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mActionBarEventClickLeftViewAndroidViewViewOnClickListener;

    public ActionWhiteBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionWhiteBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root,0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value, including
        // null texts and zero ids.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the mask instead of OR-ing into it, because 0x40 appears
                // in every mask tested in executeBindings and so already covers each bit set
                // earlier.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the mask,
            // because the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here is the same id its setter passes to notifyPropertyChanged, and an unknown
        // id returns false. The int cases unbox an Integer, so a null or non-Integer value throws.
        boolean variableSet = true;
        if (69 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else if (61 == variableId) {
            setActionBarEvent((com.android.solvovan.health.doctor.event.ActionBarEvent) variable);
        }
        else if (76 == variableId) {
            setRightID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftTxt(@Nullable String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a concurrent change is never dropped. Notification and the rebind request
            // follow the same pattern in every setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setActionBarEvent(@Nullable ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock. A setter that runs during
            // binding sets its bit on the fresh mask and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String langStringsLeftTxt = mLeftTxt;
        java.lang.String langStringsTitle = mTitle;
        int langStringsLeftID = mLeftID;
        java.lang.String langStringsRightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;
        int langStringsRightID = mRightID;

        // Each test pairs one value's bit with 0x40. For example, after only setTitle the snapshot
        // is 0x2: 0x2 & 0x42 is nonzero, so only the title text is set, while 0x2 & 0x41, 0x44,
        // 0x60, 0x48 and 0x50 are all 0.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, langStringsLeftTxt);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, langStringsTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.android.solvovan.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView2, langStringsLeftID);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.android.solvovan.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView6, langStringsRightID);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, langStringsRightTxt);
        }
        // Both listeners depend only on the event bit 0x10 (or the full-refresh bit 0x40).
        if ((dirtyFlags & 0x50L) != 0) {
                android.view.View.OnClickListener androidViewViewOnClickListenerMActionBarEventClickRightView = null;
                android.view.View.OnClickListener androidViewViewOnClickListenerMActionBarEventClickLeftView = null;
                // With a null event both listeners stay null, so the two calls below remove click
                // handling from both containers.
                if (actionBarEvent != null) {
                    // read actionBarEvent::clickRightView
                    if (mActionBarEventClickRightViewAndroidViewViewOnClickListener == null) {
                        mActionBarEventClickRightViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    androidViewViewOnClickListenerMActionBarEventClickRightView = mActionBarEventClickRightViewAndroidViewViewOnClickListener.setValue(actionBarEvent);
                    // read actionBarEvent::clickLeftView
                    if (mActionBarEventClickLeftViewAndroidViewViewOnClickListener == null) {
                        mActionBarEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    androidViewViewOnClickListenerMActionBarEventClickLeftView = mActionBarEventClickLeftViewAndroidViewViewOnClickListener.setValue(actionBarEvent);
                }

                // The left container receives the clickLeftView stub, and the right frame at index
                // 5 receives the clickRightView stub.
                this.mboundView1.setOnClickListener(androidViewViewOnClickListenerMActionBarEventClickLeftView);
                this.mboundView5.setOnClickListener(androidViewViewOnClickListenerMActionBarEventClickRightView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all, rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's clickRightView.
            this.value.clickRightView(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's clickLeftView.
            this.value.clickLeftView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LeftTxt
        flag 1 (0x2L): Title
        flag 2 (0x4L): LeftID
        flag 3 (0x8L): RightTxt
        flag 4 (0x10L): actionBarEvent
        flag 5 (0x20L): rightID
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Implements the service-features binding. The constructor collects the layout's seven views into
 * an array, wires them into fields, and calls invalidateAll so the first pass writes every value.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies the property id and requests
 * a rebind. executeBindings later takes and clears those bits and pushes only the changed values
 * into the included action bar and the two bound text views. The event object reaches the views
 * through two cached click-listener holders, and the action bar binding is invalidated, rebound
 * and given the lifecycle owner along with this one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;

public class ActivityServiceFeaturesBindingImpl extends ActivityServiceFeaturesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 2 are the root and two bound text views, 3 is the included action bar,
        // and 4 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The action bar layout is included under the root in slot 0, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_features_tag, 4);
        sViewsWithIds.put(R.id.tv_nodata, 5);
        sViewsWithIds.put(R.id.service_features_et, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Listener holders are created on first use and reused across rebinds; only their target is
     * replaced.
     */
    @Nullable
    private OnClickListenerImpl mServiceFeaturesEventDetermineAddAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mServiceFeaturesEventEditLableAndroidViewViewOnClickListener;

    public ActivityServiceFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the action bar at local id 0, which is why onFieldChange
        // handles only case 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which every mask in executeBindings contains, so one pass
                // reruns all blocks. For example, 0x40 & 0x60 is nonzero, so rightTxt is written
                // even if it was never set.
                mDirtyFlags = 0x40L;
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
        // A pending change in the included action bar also counts, even when this binding has no
        // dirty bits.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setLeftTxt((String) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (53 == variableId) {
            setServiceFeaturesEvent((com.android.solvovan.health.doctor.event.ServiceFeaturesEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property, then request a rebind. The views change only later, in
     * executeBindings.
     */
    public void setLeftTxt(@Nullable String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setServiceFeaturesEvent(@Nullable com.android.solvovan.health.doctor.event.ServiceFeaturesEvent ServiceFeaturesEvent) {
        this.mServiceFeaturesEvent = ServiceFeaturesEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 from the child sets bit 0x1. No mask in executeBindings tests that bit,
        // and the child is rebound by executeBindingsOn at the end regardless.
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
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftTxt = mLeftTxt;
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.ServiceFeaturesEvent serviceFeaturesEvent = mServiceFeaturesEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        android.view.View.OnClickListener serviceFeaturesEventEditLableAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener serviceFeaturesEventDetermineAddAndroidViewViewOnClickListener = null;

        // Mask 0x48 is the event bit 0x8 or the full-invalidate bit 0x40.
        if ((dirtyFlags & 0x48L) != 0) {



                // With a null event both listeners stay null, so the click listeners set below are
                // cleared rather than left pointing at an old event.
                if (serviceFeaturesEvent != null) {
                    // read serviceFeaturesEvent::determineAdd
                    serviceFeaturesEventDetermineAddAndroidViewViewOnClickListener = (((mServiceFeaturesEventDetermineAddAndroidViewViewOnClickListener == null) ? (mServiceFeaturesEventDetermineAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mServiceFeaturesEventDetermineAddAndroidViewViewOnClickListener).setValue(serviceFeaturesEvent));
                    // read serviceFeaturesEvent::editLable
                    serviceFeaturesEventEditLableAndroidViewViewOnClickListener = (((mServiceFeaturesEventEditLableAndroidViewViewOnClickListener == null) ? (mServiceFeaturesEventEditLableAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mServiceFeaturesEventEditLableAndroidViewViewOnClickListener).setValue(serviceFeaturesEvent));
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            actionBar.setLeftTxt(leftTxt);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            actionBar.setTitle(title);
        }
        // The same event object also becomes the action bar's event. The view in slot 1 gets
        // editLable and the one in slot 2 gets determineAdd.
        if ((dirtyFlags & 0x48L) != 0) {
            actionBar.setActionBarEvent(serviceFeaturesEvent);
            this.mboundView1.setOnClickListener(serviceFeaturesEventEditLableAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(serviceFeaturesEventDetermineAddAndroidViewViewOnClickListener);
        }
        // Mask 0x60 covers rightTxt (0x20). The text goes to the slot 1 view, the same one that
        // carries the editLable click.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rightTxt);
        }
        // Runs regardless of flags, so pending changes inside the action bar are applied in the
        // same pass.
        executeBindingsOn(actionBar);
    }
    /**
     * Forwards a click to the held event's determineAdd. setValue returns null for a null event,
     * so the caller installs no listener instead of one that would dereference null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ServiceFeaturesEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ServiceFeaturesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.determineAdd(arg0); 
        }
    }
    /**
     * Same as the other holder, but forwards to editLable.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.ServiceFeaturesEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.ServiceFeaturesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editLable(arg0); 
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x40 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): leftTxt
        flag 2 (0x4L): title
        flag 3 (0x8L): serviceFeaturesEvent
        flag 4 (0x10L): leftID
        flag 5 (0x20L): rightTxt
        flag 6 (0x40L): null
    flag mapping end*/
}

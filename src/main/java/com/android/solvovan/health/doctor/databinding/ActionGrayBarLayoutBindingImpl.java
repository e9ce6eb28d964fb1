/*
 * Implements the gray action bar binding: it holds the eight tagged views of the layout and copies
 * the six bindable values into them. Setters store a value, set one bit in mDirtyFlags under the
 * object lock, notify observers and request a rebind. executeBindings takes and clears the bits in
 * one locked step, then updates only views whose bit, or the full-refresh bit 0x40, is set. The
 * constructor calls invalidateAll, so the first pass fills every view. Clicks on the left and
 * right areas go to the current ActionBarEvent through two cached listener objects.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.event.ActionBarEvent;

public class ActionGrayBarLayoutBindingImpl extends ActionGrayBarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here; every bound view is found through its tag.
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
    // listeners
    private com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl.OnClickListenerImpl mRightClickListener;
    /**
     * Created lazily on the first pass that has an event, then reused.
     */
    private com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl.OnClickListenerImpl1 mLeftClickListener;

    public ActionGrayBarLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActionGrayBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched local fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag once the view is held in a field.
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
        // Records this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Forces a full first pass even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 is enough because each view mask in executeBindings includes that
                // bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; no child bindings exist to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave every value untouched and make the method return false.
        boolean variableSet = true;
        if (69 == variableId) {
            setLeftTxt((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (61 == variableId) {
            setActionBarEvent((com.android.solvovan.health.doctor.event.ActionBarEvent) variable);
        }
        else if (76 == variableId) {
            setRightID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftTxt(@Nullable java.lang.String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            // Bit 0x1 marks the left text view; the lock keeps the OR atomic against a pass
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 69, the id setVariable routes to this setter, and defers the view
        // update to the next pass.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks only the title view, mboundView4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x4 marks only the left image, mboundView2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Bit 0x8 marks only the right text, mboundView7.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setActionBarEvent(@Nullable ActionBarEvent ActionBarEvent) {
        this.mActionBarEvent = ActionBarEvent;
        synchronized(this) {
            // Bit 0x10 causes both click listeners to be rebuilt and reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            // Bit 0x20 marks only the right image, mboundView6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so only the setters can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs during this pass sets a new bit for a later pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the values once so all views in this pass agree.
        java.lang.String leftTxt = mLeftTxt;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.ActionBarEvent actionBarEvent = mActionBarEvent;
        int rightID = mRightID;

        // For example, after setLeftID and setRightTxt, dirtyFlags is 0xC. Then 0x44 & 0xC and
        // 0x48 & 0xC are nonzero, so the left image and right text update and nothing else does.
        long dirtyFlagsOneFlags = 0x41L & dirtyFlags;
        long dirtyFlagsTwoFlags = 0x42L & dirtyFlags;
        long dirtyFlagsFourFlags = 0x44L & dirtyFlags;
        long dirtyFlagsEightFlags = 0x48L & dirtyFlags;
        long dirtyFlagsSixteenFlags = 0x50L & dirtyFlags;
        com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl.OnClickListenerImpl actionBarEventClickRightViewAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl.OnClickListenerImpl1 actionBarEventClickLeftViewAndroidViewViewOnClickListener = null;
        long dirtyFlagsThirtytwoFlags = 0x60L & dirtyFlags;

        // Listeners are only built when an event exists; otherwise both locals stay null.
        if ((dirtyFlagsSixteenFlags != 0) && (actionBarEvent != null)) {
            // read actionBarEvent.clickRightView(this)
            actionBarEventClickRightViewAndroidViewViewOnClickListener = (((mRightClickListener == null) ? (mRightClickListener = new com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl.OnClickListenerImpl()) : mRightClickListener).setValue(actionBarEvent));
            // read actionBarEvent.clickLeftView(this)
            actionBarEventClickLeftViewAndroidViewViewOnClickListener = (((mLeftClickListener == null) ? (mLeftClickListener = new com.android.solvovan.health.doctor.databinding.ActionGrayBarLayoutBindingImpl.OnClickListenerImpl1()) : mLeftClickListener).setValue(actionBarEvent));
        }
        if ((dirtyFlagsSixteenFlags) != 0) {
            // Runs whether or not the event is null, so a null event leaves mboundView1 and
            // mboundView5 with no click listener.
            this.mboundView1.setOnClickListener(actionBarEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(actionBarEventClickRightViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlagsFourFlags) != 0) {

            // An unset id reaches the adapter as 0, the int default.
            com.android.solvovan.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView2, leftID);
        }
        if ((dirtyFlagsOneFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, leftTxt);
        }
        if ((dirtyFlagsTwoFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlagsThirtytwoFlags) != 0) {

            com.android.solvovan.health.doctor.adapter.ImageViewAttrAdapter.setSrc(this.mboundView6, rightID);
        }
        if ((dirtyFlagsEightFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rightTxt);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Event that receives the click, swapped on each rebind.
         */
        private com.android.solvovan.health.doctor.event.ActionBarEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.ActionBarEvent value) {
            this.value = value;
            // A null result lets executeBindings clear the view's listener directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a right-side click with the clicked view.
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
            // Forwards a left-side click with the clicked view.
            this.value.clickLeftView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftTxt
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): actionBarEvent
        flag 5 (0x20L): rightID
        flag 6 (0x40L): null
    flag mapping end*/

}

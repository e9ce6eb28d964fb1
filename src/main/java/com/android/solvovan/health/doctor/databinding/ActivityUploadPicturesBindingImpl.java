/*
 * Binds the upload-pictures screen. It keeps the event object, title and left id, records which of
 * them changed in a bit mask, and on the next binding pass pushes only the changed values into the
 * views and the included action bar. Each setter stores its value, sets one dirty bit, notifies
 * its property id and asks for a rebind. executeBindings then snapshots and clears the mask under
 * the lock and tests it against three masks. Two reusable click-listener classes forward clicks to
 * the event's clickAddPicture and clickSubmit. Changes inside the included action bar are observed
 * as local field 0.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityUploadPicturesBindingImpl extends ActivityUploadPicturesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for four binding slots: 0 is the root LinearLayout, 1 the TextView, 2
        // the ImageView, and 3 the included action_bar_white_layout, which is declared under the
        // root (include index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {3},
            new int[] {R.layout.action_bar_white_layout});
        // This is null, so mapBindings fills the slots from tagged views and the include entry
        // rather than from ids.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mUploadPicturesEventClickAddPictureAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need and then reused; each later pass only swaps
     * the event they forward to.
     */
    private OnClickListenerImpl1 mUploadPicturesEventClickSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityUploadPicturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a four-element array laid out as in sIncludes, and
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPicturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included action bar binding is the only observed
        // field, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the tag that mapBindings matched on. setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.uploadPictures.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 stands for "everything": each mask in executeBindings (0x12, 0x14,
                // 0x18) includes it, so the next pass rewrites the listeners, title and left id.
                // The included binding is invalidated as well before the rebind is requested.
                mDirtyFlags = 0x10L;
        }
        uploadPicturesTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This also reports true while the included action bar still has pending work; that check
        // happens after the lock is released.
        if (uploadPicturesTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here must match the one the corresponding setter passes to
        // notifyPropertyChanged. An unknown id leaves everything untouched and returns false.
        if (52 == variableId) {
            setUploadPicturesEvent((com.android.solvovan.health.doctor.event.UploadPicturesEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The Integer cast is unboxed for the int parameter, so a null value throws
            // NullPointerException here.
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadPicturesEvent(@Nullable com.android.solvovan.health.doctor.event.UploadPicturesEvent UploadPicturesEvent) {
        this.mUploadPicturesEvent = UploadPicturesEvent;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so a new event rewires the action bar event and
            // both click listeners without touching the title or left id.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // together produce one pass with their bits combined.
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18. A new left id therefore reaches just the action
            // bar's setLeftID.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included action bar follows the same lifecycle.
        uploadPicturesTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included uploadPicturesTop, matching the field count of 1
                // given in the constructor.
                return onChangeUploadPicturesTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadPicturesTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding UploadPicturesTop, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0x1; any single-property
        // change returns false. Bit 0x1 matches none of the three masks, so such a change only
        // reaches the closing executeBindingsOn call.
        if (fieldId == com.android.solvovan.health.doctor.BR._all) {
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
            // Copying and zeroing the mask under the lock means a setter racing with this pass
            // sets its bit in the fresh mask and gets its own later pass, rather than having its
            // change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.UploadPicturesEvent uploadPicturesEvent = mUploadPicturesEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        OnClickListenerImpl uploadPicturesEventClickAddPictureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 uploadPicturesEventClickSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x12L) != 0) {

                // With a null event both listener locals stay null, so the views below get null
                // listeners and stop reacting to clicks.
                if (uploadPicturesEvent != null) {
                    // read uploadPicturesEvent::clickAddPicture(android.view.View)
                    uploadPicturesEventClickAddPictureAndroidViewViewOnClickListener = (((mUploadPicturesEventClickAddPictureAndroidViewViewOnClickListener == null) ? (mUploadPicturesEventClickAddPictureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUploadPicturesEventClickAddPictureAndroidViewViewOnClickListener).setValue(uploadPicturesEvent));
                    // read uploadPicturesEvent::clickSubmit(android.view.View)
                    uploadPicturesEventClickSubmitAndroidViewViewOnClickListener = (((mUploadPicturesEventClickSubmitAndroidViewViewOnClickListener == null) ? (mUploadPicturesEventClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUploadPicturesEventClickSubmitAndroidViewViewOnClickListener).setValue(uploadPicturesEvent));
                }
        }
        // For example, after invalidateAll the mask is 0x10, and 0x10 & 0x12 is nonzero, so this
        // branch runs. After only setTitle the mask is 0x4, and 0x4 & 0x12 is 0, so the listeners
        // are left as they are.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.uploadPicturesTop.setActionBarEvent(uploadPicturesEvent);
            this.uploadPictures.setOnClickListener(uploadPicturesEventClickAddPictureAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(uploadPicturesEventClickSubmitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.uploadPicturesTop.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.uploadPicturesTop.setLeftID(leftID);
        }
        // Runs the included binding's own pending bindings inside this pass, after its variables
        // were updated above.
        executeBindingsOn(uploadPicturesTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.UploadPicturesEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.UploadPicturesEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only installed when setValue
            // received a non-null event.
            this.value.clickAddPicture(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.UploadPicturesEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.UploadPicturesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to clickSubmit; this listener is attached to the TextView in slot 1.
            this.value.clickSubmit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): uploadPicturesTop */
    /* flag 1 (0x2L): uploadPicturesEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): null */
}

/*
 * Binds the add-case-library screen by finding the views of a layout whose root LinearLayout holds
 * an included white action bar, a button and several fixed views, then pushing an event handler, a
 * title and a left id into them. Each setter records a value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the parts whose bits are set. The included action bar is a nested binding that gets
 * its event, title and left id from here. It is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public class ActivityAddcaselibraryBindingImpl extends ActivityAddcaselibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all, matching the count passed to mapBindings: slot 0 is the root and slot
        // 2 is where the included action bar's binding is placed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {R.layout.action_bar_white_layout});
        // Maps each plain view id to its fixed slot, 3 to 9, so the constructor can cast
        // bindings[n] to the right view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_birth, 7);
        sViewsWithIds.put(R.id.iv_line, 8);
        sViewsWithIds.put(R.id.tv_gone, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityAddcaselibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 10 with the root, the button, the
        // include binding and the id-mapped views, which the private constructor then hands on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddcaselibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the included action bar is tracked, as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (CircleImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // btnAdd and the root are not in sViewsWithIds; their tags are cleared after mapBindings
        // has placed them.
        this.btnAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Construction ends with everything marked dirty, so the first executeBindings pushes
        // every value, including a null event or title and a left id of 0, into the action bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the three variable bits and is part of every mask in
                // executeBindings. For example, 0x10 & 0x12 is nonzero, so after this call every
                // branch runs.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included action bar still counts as pending here.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves everything untouched and returns false, so a caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setAddcaselibraryEvent((com.android.solvovan.health.doctor.event.AddcaselibraryEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The cast unboxes the value, so a null or non-Integer argument throws here.
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify listeners with the variable id, then schedule a rebind. Bits 0x2, 0x4 and 0x8 belong
     * to the event, title and left id.
     */
    public void setAddcaselibraryEvent(@Nullable com.android.solvovan.health.doctor.event.AddcaselibraryEvent AddcaselibraryEvent) {
        this.mAddcaselibraryEvent = AddcaselibraryEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // fieldId 0 means the whole included binding changed. In that case bit 0x1 is set so
        // hasPendingBindings reports work, while the include's own values are refreshed by
        // executeBindingsOn. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets a fresh bit that the next pass picks up, rather than one that is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.AddcaselibraryEvent addcaselibraryEvent = mAddcaselibraryEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // 0x12 is the event bit 0x2 combined with the invalidate-all bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // One listener object is created on first use and then re-pointed at whichever
                // event is current. With a null event the listener stays null, and the button
                // loses its click handler.
                if (addcaselibraryEvent != null) {
                    // read addcaselibraryEvent::addPatient
                    androidViewViewOnClickListener = (((mAddcaselibraryEventAddPatientAndroidViewViewOnClickListener == null) ? (mAddcaselibraryEventAddPatientAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddcaselibraryEventAddPatientAndroidViewViewOnClickListener).setValue(addcaselibraryEvent));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnAdd.setOnClickListener(androidViewViewOnClickListener);
            // The action bar gets the same event object as the button.
            this.includeTop.setActionBarEvent(addcaselibraryEvent);
        }
        // 0x18 covers the left id bit 0x8; 0x14 below covers the title bit 0x4.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs the include's pending bindings now, so the values set on it just above reach its
        // views in this same pass.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.AddcaselibraryEvent value;
        /**
         * Returns null for a null event, so the caller gets no listener rather than one that would
         * call through null.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.AddcaselibraryEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addPatient on the event last given to setValue.
            this.value.addPatient(arg0); 
        }
    }
    private OnClickListenerImpl mAddcaselibraryEventAddPatientAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

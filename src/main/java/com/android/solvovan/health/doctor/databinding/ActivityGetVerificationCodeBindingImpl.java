/*
 * Binds the verification-code layout: an event object becomes the click handler of one text view,
 * and it is also handed to an included action-bar binding together with an int. Each setter stores
 * its value, sets a dirty bit, notifies the property and schedules a rebind. executeBindings then
 * copies and clears the flags and applies only the blocks whose bits are set. The include is
 * observed as local field 0 and is invalidated, checked for pending work and given the lifecycle
 * owner along with this binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityGetVerificationCodeBindingImpl extends ActivityGetVerificationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the 8-slot array. The include at index 0, the root, puts
        // action_bar_white_layout into slot 2, and the ids below take slots 3 to 7, which leaves
        // slot 1 for mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_send_des, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_verify, 5);
        sViewsWithIds.put(R.id.vericode, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no entry in the id table; it is the view that receives the clickNext listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Included action bar; this binding forwards its event, its left id and the lifecycle owner to
     * it.
     */
    @NonNull
    private final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mGetVeriCodeEventClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityGetVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGetVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for mboundView2, which is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.android.solvovan.health.doctor.widget.CountDownTextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2];
        // Links the include to this binding as its container before the first invalidateAll runs.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The dirty field starts with all bits set and is replaced here by 0x8 alone, a bit that both
     * apply masks in executeBindings contain. For example, 0x8 & 0xa and 0x8 & 0xc are both
     * non-zero, so a full invalidation reapplies both the event and leftID. The include is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the include reports pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by id: 92 goes to the event setter, 50 to setLeftID, and any other id returns false.
     * For 50 the value is cast to Integer and unboxed, so it must be a non-null Integer.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            setGetVeriCodeEvent((com.android.solvovan.health.doctor.event.GetVeriCodeEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the event, and notifyPropertyChanged uses the same id, 92, that setVariable
     * accepts.
     */
    public void setGetVeriCodeEvent(@Nullable com.android.solvovan.health.doctor.event.GetVeriCodeEvent GetVeriCodeEvent) {
        this.mGetVeriCodeEvent = GetVeriCodeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks leftID; a rebind is requested even when the value is unchanged.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the include, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the include, is observed; any other id returns false and triggers no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView2((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only for the BR._all field id. Neither mask in executeBindings
     * tests 0x1, so this bit alone only makes hasPendingBindings true until the next pass.
     */
    private boolean onChangeMboundView2(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding MboundView2, int fieldId) {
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
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.GetVeriCodeEvent getVeriCodeEvent = mGetVeriCodeEvent;
        int leftID = mLeftID;
        OnClickListenerImpl getVeriCodeEventClickNextAndroidViewViewOnClickListener = null;

        // 0xa is the event bit 0x2 plus the full-invalidation bit 0x8. With a null event the
        // listener local stays null, so the view's click listener is removed and the include
        // receives null.
        if ((dirtyFlags & 0xaL) != 0) {

                // Reuses the cached listener, creating it only once. setValue returns the listener
                // itself here because the event is non-null.
                if (getVeriCodeEvent != null) {
                    // read getVeriCodeEvent::clickNext(android.view.View)
                    getVeriCodeEventClickNextAndroidViewViewOnClickListener = (((mGetVeriCodeEventClickNextAndroidViewViewOnClickListener == null) ? (mGetVeriCodeEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGetVeriCodeEventClickNextAndroidViewViewOnClickListener).setValue(getVeriCodeEvent));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView2.setActionBarEvent(getVeriCodeEvent);
            this.mboundView1.setOnClickListener(getVeriCodeEventClickNextAndroidViewViewOnClickListener);
        }
        // 0xc is the leftID bit 0x4 plus 0x8. For example, setLeftID alone leaves flags at 0x4, so
        // only this block runs and the click listener is left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView2.setLeftID(leftID);
        }
        // Runs on every pass, whichever bits were set, so the include applies whatever it has just
        // been given.
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event whose clickNext receives each click. It is attached only through setValue,
         * which returns null instead of this listener for a null event, so onClick runs only while
         * a non-null event is held.
         */
        private com.android.solvovan.health.doctor.event.GetVeriCodeEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.GetVeriCodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): mboundView2 */
    /* flag 1 (0x2L): getVeriCodeEvent */
    /* flag 2 (0x4L): leftID */
    /* flag 3 (0x8L): null */
}

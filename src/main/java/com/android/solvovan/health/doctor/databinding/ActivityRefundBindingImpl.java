/*
 * Binds the refund screen by mapping the inflated view tree into a slot array and keeping the
 * refund event, title and left icon id. It pushes those values into the included action bar and
 * sets a click handler on a text view. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object's lock
 * and applies only the bindings whose masks overlap them. A whole-binding change in the included
 * bar sets its own bit, and each pass ends by running the bar's pending bindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityRefundBindingImpl extends ActivityRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root LinearLayout, 1 the TextView without an id, 2 the
        // included action bar, and 3 to 5 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that slot 0 holds one include of action_bar_white_layout, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_amount, 3);
        sViewsWithIds.put(R.id.refund_listview, 4);
        sViewsWithIds.put(R.id.refund_reason, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mRefundEventRefundAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a six-entry array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view has been taken from bindings, so the view carries no
        // binding marker afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 4 (0x10) is in every mask that
                // executeBindings tests, so this bit alone makes the next pass reapply all three
                // bindings.
                mDirtyFlags = 0x10L;
        }
        // The included bar is invalidated as well; otherwise its own bindings would keep their old
        // dirty state.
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
        // Pending work in the included bar counts as pending here, because executeBindings runs it
        // through executeBindingsOn.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setRefundEvent((com.android.solvovan.health.doctor.event.RefundEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The variable must be a non-null Integer, since it is unboxed to int for setLeftID.
            setLeftID((java.lang.Integer) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundEvent(@Nullable com.android.solvovan.health.doctor.event.RefundEvent RefundEvent) {
        this.mRefundEvent = RefundEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Passes the same id that setVariable uses to route calls to this setter.
        notifyPropertyChanged(66);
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
        // Forwarding the owner makes the included bar observe the same lifecycle as this binding.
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
        // Only a change to the whole included binding sets bit 0; a change to a single field
        // returns false. No mask in executeBindings tests 0x1, so this bit only makes
        // hasPendingBindings report true until the next pass.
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
            // The flags are copied and zeroed under the lock. A setter that runs during the pass
            // sets its bit again and is applied on a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.RefundEvent refundEvent = mRefundEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        OnClickListenerImpl refundEventRefundAndroidViewViewOnClickListener = null;

        // 0x12 means refundEvent (0x2) or a full invalidate (0x10). Example: after only setTitle,
        // dirtyFlags is 0x4. Then 0x4 & 0x12 is 0, so this block and the next are skipped; 0x4 &
        // 0x14 is 0x4, so only the title is pushed; and 0x4 & 0x18 is 0.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null event the listener stays null, so the text view loses its click
                // handler instead of keeping a stale one.
                if (refundEvent != null) {
                    // read refundEvent::refund(android.view.View)
                    refundEventRefundAndroidViewViewOnClickListener = (((mRefundEventRefundAndroidViewViewOnClickListener == null) ? (mRefundEventRefundAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRefundEventRefundAndroidViewViewOnClickListener).setValue(refundEvent));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(refundEvent);
            // The single cached OnClickListenerImpl is reused across passes; setValue swaps the
            // event it calls into.
            this.mboundView1.setOnClickListener(refundEventRefundAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        // This must come after the setters above, so the bar applies the values pushed during this
        // same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.RefundEvent value;
        /**
         * Returning null for a null value lets the caller set the result straight onto a view,
         * which clears that view's listener.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.RefundEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings, an instance is attached only after setValue has returned it,
            // which happens only for a non-null value; the clicked view is passed on to refund.
            this.value.refund(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): refundEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): null */
}

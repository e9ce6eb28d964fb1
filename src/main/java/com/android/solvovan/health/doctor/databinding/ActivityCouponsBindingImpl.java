/*
 * Binds the coupons layout to a CouponsEvent handler and to title and left id values, forwarding
 * them into an included action bar binding. Setters store a value, OR one bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and
 * updates only what those bits select. Two cached listeners send clicks on the unused and used
 * rows to the event's unused and used methods. Bit 0x10 marks a full refresh and is part of every
 * mask tested.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityCouponsBindingImpl extends ActivityCouponsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 12 matches the array passed to mapBindings: slot 0 is the root, 1 and 2 the
        // clickable rows, 3 the included action bar, and 4 to 11 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"action_bar_white_layout"},
                new int[]{3},
                new int[]{R.layout.action_bar_white_layout});
        // These eight id-mapped views are handed to the superclass as public fields; this class
        // binds nothing to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupons_unused_text, 4);
        sViewsWithIds.put(R.id.coupons_unused_view, 5);
        sViewsWithIds.put(R.id.coupons_used_text, 6);
        sViewsWithIds.put(R.id.coupons_used_view, 7);
        sViewsWithIds.put(R.id.unused_coupons_listview, 8);
        sViewsWithIds.put(R.id.used_coupons_listview, 9);
        sViewsWithIds.put(R.id.coupons_layout, 10);
        sViewsWithIds.put(R.id.coupons_textview, 11);
    }

    // cached click listeners, reused across rebinds
    private com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl.OnClickListenerImpl mCouponsEventUnusedAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl.OnClickListenerImpl1 mCouponsEventUsedAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 included binding changed, 0x2 event, 0x4 title, 0x8 left id, 0x10 full refresh.
     * The field starts with all bits set, then the constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout unusedLayout;
    private final android.widget.LinearLayout usedLayout;

    public ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 12 slots the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observer slot 0 is the included binding, the one case onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
                , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
                , (android.widget.ListView) bindings[8]
                , (android.widget.ListView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view is kept in a field.
        this.rootLayout.setTag(null);
        this.unusedLayout = (android.widget.LinearLayout) bindings[1];
        this.unusedLayout.setTag(null);
        this.usedLayout = (android.widget.LinearLayout) bindings[2];
        this.usedLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass so all values reach the views even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone passes every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so both bindings refresh in the same pass.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock the setters use, so a bit set on another thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Numeric variable ids match the ones the setters pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (68 == variableId) {
            setCouponsEvent((com.android.solvovan.health.doctor.event.CouponsEvent) variable);
        } else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCouponsEvent(@Nullable com.android.solvovan.health.doctor.event.CouponsEvent CouponsEvent) {
        this.mCouponsEvent = CouponsEvent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding are notified at once, while the view update waits for
        // executeBindings.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized (this) {
            // Example: calling setTitle and then setLeftID before a pass leaves the flags at 0xC.
            // In executeBindings, 0xC & 0x12 is 0, so the listeners are untouched; 0xC & 0x18 is
            // 0x8, so the left id is pushed; and 0xC & 0x14 is 0x4, so the title is pushed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks bit 0x1; returning true reports the change as relevant to this
                    // binding.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by setters during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, so the pass uses one consistent snapshot.
        com.android.solvovan.health.doctor.event.CouponsEvent couponsEvent = mCouponsEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;

        com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl.OnClickListenerImpl couponsEventUnusedAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl.OnClickListenerImpl1 couponsEventUsedAndroidViewViewOnClickListener = null;
        // Listeners are rebuilt only on an event change or a full refresh; a null event leaves
        // both locals null.
        if ((dirtyFlags & 0x12L) != 0) {

            if (couponsEvent != null) {
                // read couponsEvent::unused(android.view.View)
                if ((couponsEventUnusedAndroidViewViewOnClickListener = mCouponsEventUnusedAndroidViewViewOnClickListener) == null) {
                    couponsEventUnusedAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl.OnClickListenerImpl();
                    mCouponsEventUnusedAndroidViewViewOnClickListener = couponsEventUnusedAndroidViewViewOnClickListener;
                }
                // A non-null event makes setValue return the cached listener itself, so no new
                // object is created on later passes.
                couponsEventUnusedAndroidViewViewOnClickListener = couponsEventUnusedAndroidViewViewOnClickListener.setValue(couponsEvent);
                // read couponsEvent::used(android.view.View)
                if ((couponsEventUsedAndroidViewViewOnClickListener = mCouponsEventUsedAndroidViewViewOnClickListener) == null) {
                    couponsEventUsedAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityCouponsBindingImpl.OnClickListenerImpl1();
                    mCouponsEventUsedAndroidViewViewOnClickListener = couponsEventUsedAndroidViewViewOnClickListener;
                }
                couponsEventUsedAndroidViewViewOnClickListener = couponsEventUsedAndroidViewViewOnClickListener.setValue(couponsEvent);
            }
        }
        // Sharing the mask above keeps the rows' listeners and the action bar's event handler in
        // step; null listeners clear any earlier ones.
        if ((dirtyFlags & 0x12L) != 0) {

            this.includeTop.setActionBarEvent(couponsEvent);
            this.unusedLayout.setOnClickListener(couponsEventUnusedAndroidViewViewOnClickListener);
            this.usedLayout.setOnClickListener(couponsEventUsedAndroidViewViewOnClickListener);
        }
        // Pushed only when the left id changed or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        // Pushed only when the title changed or on a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs the included binding's pending updates right away, after its inputs were set above.
        executeBindingsOn(includeTop);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        /**
         * The event that clicks are forwarded to, set on each rebind through setValue.
         */
        private com.android.solvovan.health.doctor.event.CouponsEvent value;

        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.CouponsEvent value) {
            this.value = value;
            // A null result lets setOnClickListener remove the row's listener when there is no
            // event.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Expects a non-null event; executeBindings attaches this listener only after setValue
            // returned it for one.
            value.used(view);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.android.solvovan.health.doctor.event.CouponsEvent value;

        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.CouponsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Same pattern as the used-row listener, sending clicks to unused.
            value.unused(view);
        }
    }
}

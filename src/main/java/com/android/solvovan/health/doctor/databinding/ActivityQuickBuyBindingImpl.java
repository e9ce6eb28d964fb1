/*
 * Concrete binding for activity_quick_buy: it maps the layout's views, forwards the left id, title
 * and QuickBuyEvent to the included action bar binding, and wires four click handlers to
 * QuickBuyEvent methods. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and updates only the views whose
 * masks match. invalidateAll sets a bit that every mask includes, so the first pass, scheduled by
 * the constructor, applies everything, and each pass ends by executing the action bar binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.QuickBuyEvent;

public class ActivityQuickBuyBindingImpl extends ActivityQuickBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes action_bar_white_layout, whose binding goes into slot 5 of
        // the 20 binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {5},
            new int[] {R.layout.action_bar_white_layout});
        // Views that have ids but no expressions fill slots 6 to 19. Slots 1 to 4 are the views
        // whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.tv_paytype, 9);
        sViewsWithIds.put(R.id.rl_customer_type, 10);
        sViewsWithIds.put(R.id.et_discounts, 11);
        sViewsWithIds.put(R.id.tv_bottom, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.medicine_list, 14);
        sViewsWithIds.put(R.id.tv_health_insurance_amount, 15);
        sViewsWithIds.put(R.id.tv_already_health, 16);
        sViewsWithIds.put(R.id.tv_discounts_des, 17);
        sViewsWithIds.put(R.id.already_discounts, 18);
        sViewsWithIds.put(R.id.total, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The base class has no field for this RelativeLayout in slot 3, so it is kept here; it
     * receives the pay-type click listener.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mQuickBuyEventScanAddAndroidViewViewOnClickListener;
    /**
     * Each listener is created on first use in executeBindings and then reused; later passes only
     * swap the event it holds.
     */
    private OnClickListenerImpl1 mQuickBuyEventPayTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mQuickBuyEventChargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mQuickBuyEventAddStoregeAndroidViewViewOnClickListener;

    public ActivityQuickBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 20-slot array using sIncludes and sViewsWithIds.
        // The private constructor then takes the typed views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuickBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the action bar binding is the only watched
        // field, local field 0. The array indices must match the tables in the static block.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags the layout placed on these bound views once they have been mapped.
        this.addStorege.setTag(null);
        this.enterBarcodeBtn.setTag(null);
        this.llScan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with the invalidate bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in all three masks tested in executeBindings (0x14, 0x12,
                // 0x18). For example, 0x10 & 0x12 = 0x10, which is nonzero, so the next pass
                // rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included action bar also counts, since this binding runs it at the
        // end of executeBindings.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id to the typed setter; these are the same ids each setter
        // passes to notifyPropertyChanged. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (50 == variableId) {
            // The unboxing cast requires an Integer; a null value throws NullPointerException.
            setLeftID((int) variable);
        }
        else if (45 == variableId) {
            setQuickBuyEvent((com.android.solvovan.health.doctor.event.QuickBuyEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftID(int LeftID) {
        // The field is written before the dirty bit, so the next executeBindings, which reads the
        // fields after taking the bits, sees the new value.
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setQuickBuyEvent(@Nullable com.android.solvovan.health.doctor.event.QuickBuyEvent QuickBuyEvent) {
        this.mQuickBuyEvent = QuickBuyEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner so the included action bar observes with the same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar binding registered by the base constructor; no other
        // local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. No mask in executeBindings tests that bit,
        // so it only marks the binding as pending, and the pass still reaches executeBindingsOn
        // for the action bar.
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
        // Snapshot and clear under the lock, so a setter that runs during the pass sets a fresh
        // bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int leftID = mLeftID;
        QuickBuyEvent quickBuyEvent = mQuickBuyEvent;
        java.lang.String title = mTitle;
        // 0x14 is the event bit plus the invalidate bit. For example, after only setQuickBuyEvent,
        // dirtyFlags is 0x4: 0x4 & 0x14 is nonzero, so the event and all four listeners are
        // rebound, while 0x4 & 0x12 and 0x4 & 0x18 are zero.
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionBar.setActionBarEvent(quickBuyEvent);
            if ((dirtyFlags & 0x14L) != 0) {
                // setValue returns null for a null event, so a missing event clears this view's
                // click listener instead of attaching one that would dereference null.
                this.addStorege.setOnClickListener((mQuickBuyEventAddStoregeAndroidViewViewOnClickListener == null) ? (mQuickBuyEventAddStoregeAndroidViewViewOnClickListener = new OnClickListenerImpl3()).setValue(quickBuyEvent) : mQuickBuyEventAddStoregeAndroidViewViewOnClickListener.setValue(quickBuyEvent));
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // The barcode button calls QuickBuyEvent.charge, and the slot 3 layout below calls
                // payType.
                this.enterBarcodeBtn.setOnClickListener((mQuickBuyEventChargeAndroidViewViewOnClickListener == null) ? (mQuickBuyEventChargeAndroidViewViewOnClickListener = new OnClickListenerImpl2()).setValue(quickBuyEvent) : mQuickBuyEventChargeAndroidViewViewOnClickListener.setValue(quickBuyEvent));
            }
            if ((dirtyFlags & 0x14L) != 0) {
                this.llScan.setOnClickListener((mQuickBuyEventScanAddAndroidViewViewOnClickListener == null) ? (mQuickBuyEventScanAddAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(quickBuyEvent) : mQuickBuyEventScanAddAndroidViewViewOnClickListener.setValue(quickBuyEvent));
            }
            if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView3.setOnClickListener((mQuickBuyEventPayTypeAndroidViewViewOnClickListener == null) ? (mQuickBuyEventPayTypeAndroidViewViewOnClickListener = new OnClickListenerImpl1()).setValue(quickBuyEvent) : mQuickBuyEventPayTypeAndroidViewViewOnClickListener.setValue(quickBuyEvent));
            }
        }
        // 0x12 is the left id bit plus the invalidate bit, so only setLeftID or invalidateAll
        // forwards the id.
        if ((dirtyFlags & 0x12L) != 0) {
                this.actionBar.setLeftID(leftID);
        }
        // 0x18 is the title bit plus the invalidate bit. After only setTitle (0x8), this is the
        // one block that runs.
        if ((dirtyFlags & 0x18L) != 0) {
                this.actionBar.setTitle(title);
        }
        // Runs the included binding's own pending work after its variables were set above, whether
        // or not any mask matched.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the event to forward to. onClick does not check it for null, which holds while
         * attached because setValue detaches the listener when the event is null.
         */
        private QuickBuyEvent value;
        public OnClickListenerImpl setValue(QuickBuyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to scanAdd with the clicked view.
            this.value.scanAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to payType.
         */
        private QuickBuyEvent value;
        public OnClickListenerImpl1 setValue(QuickBuyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payType(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to charge.
         */
        private QuickBuyEvent value;
        public OnClickListenerImpl2 setValue(QuickBuyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.charge(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern, forwarding clicks to addStorege.
         */
        private QuickBuyEvent value;
        public OnClickListenerImpl3 setValue(QuickBuyEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addStorege(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): leftID
        flag 2 (0x4L): quickBuyEvent
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}

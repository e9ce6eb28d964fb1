/*
 * Binds the accepts screen's layout to an event handler and to title, left-icon and right-text
 * values for the included action bar. The constructor maps the inflated view tree into a 17-slot
 * array and hands the id'd views to the base class. It then tags the root and invalidates
 * everything. Each setter stores its value, sets one dirty bit, notifies and requests a rebind.
 * executeBindings reads and clears the bits and pushes only the changed values into the action bar
 * binding and the six click listeners. All dirty-bit access is guarded by synchronized(this).
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.AcceptsEvent;

public class ActivityAcceptsBindingImpl extends ActivityAcceptsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains one include, the action_bar_white_layout, whose binding is
        // stored in slot 7 of the 17-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {7},
            new int[] {R.layout.action_bar_white_layout});
        // Views with ids but no bound expressions get slots 8 to 16 so the base class can expose
        // them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accepts_info, 8);
        sViewsWithIds.put(R.id.accepts_sex, 9);
        sViewsWithIds.put(R.id.accepts_phone, 10);
        sViewsWithIds.put(R.id.accepts_main_suit_tfl, 11);
        sViewsWithIds.put(R.id.accepts_main_suit, 12);
        sViewsWithIds.put(R.id.accepts_the_diagnosis_tfl, 13);
        sViewsWithIds.put(R.id.accepts_the_diagnosis, 14);
        sViewsWithIds.put(R.id.accepts_drug_lv, 15);
        sViewsWithIds.put(R.id.accepts_other_charges, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the mainSuit click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Receives the theDiagnosis click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Receives the addDrug click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Receives the otherCharges click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Receives the charge click listener.
     */
    @NonNull
    private final android.widget.Button mboundView6;

    // listeners
    private OnClickListenerImpl mAcceptsEventMainSuitAndroidViewViewOnClickListener;
    /**
     * These six listener fields are created lazily in executeBindings and reused on later passes.
     * Only the event they point at changes.
     */
    private OnClickListenerImpl1 mAcceptsEventOtherChargesAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAcceptsEventChargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAcceptsEventSuggestAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAcceptsEventAddDrugAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mAcceptsEventTheDiagnosisAndroidViewViewOnClickListener;

    public ActivityAcceptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an Object[17], using sIncludes and
        // sViewsWithIds to place each view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAcceptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the observed includeTop (local id 0 in onFieldChange), and
        // bindings[3] becomes rlSuggest.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[13]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view, so the view no longer carries it
        // after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.rlSuggest.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x20, which is in every mask executeBindings tests
                // (0x22, 0x24, 0x28, 0x30). For example, 0x20 & 0x28 = 0x20, so every branch runs
                // on the next pass.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the included binding, means a rebind is still due.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 87, 85, 50 and 88 match those each setter passes to notifyPropertyChanged. Any
        // other id returns false. A value of the wrong type throws ClassCastException, and a null
        // Integer for id 50 throws NullPointerException on unboxing.
        if (87 == variableId) {
            setAcceptsEvent((AcceptsEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptsEvent(@Nullable AcceptsEvent AcceptsEvent) {
        this.mAcceptsEvent = AcceptsEvent;
        synchronized(this) {
            // Bit 0x2 makes the 0x22 masks in executeBindings true, which rebuilds the listeners
            // and the action bar event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 only hits mask 0x24, so setTitle refreshes the title without touching
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x8 only hits mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Bit 0x10 only hits mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must get the same owner, or its lifecycle-aware bindings would not
        // follow this screen.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included action bar binding, is observed.
                return onChangeIncludeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1. Other ids return false, so no rebind is requested.
            // Bit 0x1 is in no mask below, so it only leads to executeBindingsOn(includeTop).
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.AcceptsEvent acceptsEvent = mAcceptsEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl acceptsEventMainSuitAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl5 acceptsEventTheDiagnosisAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl4 acceptsEventAddDrugAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl2 acceptsEventChargeAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl1 acceptsEventOtherChargesAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityAcceptsBindingImpl.OnClickListenerImpl3 acceptsEventSuggestAndroidViewViewOnClickListener = null;

        // Either the event bit (0x2) or the invalidate-all bit (0x20) rebuilds the listeners.
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null event every listener stays null, so the views below get null
                // listeners.
                if (acceptsEvent != null) {
                    // read acceptsEvent::mainSuit
                    if (mAcceptsEventMainSuitAndroidViewViewOnClickListener == null) {
                        mAcceptsEventMainSuitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    acceptsEventMainSuitAndroidViewViewOnClickListener = mAcceptsEventMainSuitAndroidViewViewOnClickListener.setValue(acceptsEvent);
                    // read acceptsEvent::theDiagnosis
                    if (mAcceptsEventTheDiagnosisAndroidViewViewOnClickListener == null) {
                        mAcceptsEventTheDiagnosisAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    acceptsEventTheDiagnosisAndroidViewViewOnClickListener = mAcceptsEventTheDiagnosisAndroidViewViewOnClickListener.setValue(acceptsEvent);
                    // read acceptsEvent::addDrug
                    if (mAcceptsEventAddDrugAndroidViewViewOnClickListener == null) {
                        mAcceptsEventAddDrugAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    acceptsEventAddDrugAndroidViewViewOnClickListener = mAcceptsEventAddDrugAndroidViewViewOnClickListener.setValue(acceptsEvent);
                    // read acceptsEvent::charge
                    if (mAcceptsEventChargeAndroidViewViewOnClickListener == null) {
                        mAcceptsEventChargeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    acceptsEventChargeAndroidViewViewOnClickListener = mAcceptsEventChargeAndroidViewViewOnClickListener.setValue(acceptsEvent);
                    // read acceptsEvent::otherCharges
                    if (mAcceptsEventOtherChargesAndroidViewViewOnClickListener == null) {
                        mAcceptsEventOtherChargesAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    acceptsEventOtherChargesAndroidViewViewOnClickListener = mAcceptsEventOtherChargesAndroidViewViewOnClickListener.setValue(acceptsEvent);
                    // read acceptsEvent::suggest
                    if (mAcceptsEventSuggestAndroidViewViewOnClickListener == null) {
                        mAcceptsEventSuggestAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    acceptsEventSuggestAndroidViewViewOnClickListener = mAcceptsEventSuggestAndroidViewViewOnClickListener.setValue(acceptsEvent);
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs even when acceptsEvent is null, passing null on to the action bar.
            this.includeTop.setActionBarEvent(acceptsEvent);
            this.mboundView1.setOnClickListener(acceptsEventMainSuitAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(acceptsEventTheDiagnosisAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(acceptsEventAddDrugAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(acceptsEventOtherChargesAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(acceptsEventChargeAndroidViewViewOnClickListener);
            this.rlSuggest.setOnClickListener(acceptsEventSuggestAndroidViewViewOnClickListener);
        }
        // 0x28 covers leftID or invalidate-all. For example, setLeftID gives 0x8, and 0x8 & 0x28 =
        // 0x8, so only this branch fires.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        // 0x30 covers rightTxt or invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        // 0x24 covers title or invalidate-all.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs the included binding's pending work now, in the same pass, rather than leaving it
        // to its own scheduling.
        executeBindingsOn(includeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AcceptsEvent value;
        /**
         * Returns null for a null event, so no listener with a null target is ever installed. This
         * matters because onClick calls value without a check.
         */
        public OnClickListenerImpl setValue(AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Bound to mboundView1.
            this.value.mainSuit(view); 
        }
    }
    /**
     * Forwards clicks to otherCharges and is bound to mboundView5.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AcceptsEvent value;
        public OnClickListenerImpl1 setValue(AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.otherCharges(view); 
        }
    }
    /**
     * Forwards clicks to charge and is bound to the Button mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private AcceptsEvent value;
        public OnClickListenerImpl2 setValue(AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.charge(view); 
        }
    }
    /**
     * Forwards clicks to suggest and is bound to rlSuggest.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private AcceptsEvent value;
        public OnClickListenerImpl3 setValue(AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.suggest(view); 
        }
    }
    /**
     * Forwards clicks to addDrug and is bound to mboundView4.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private AcceptsEvent value;
        public OnClickListenerImpl4 setValue(AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.addDrug(view); 
        }
    }
    /**
     * Forwards clicks to theDiagnosis and is bound to mboundView2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private AcceptsEvent value;
        public OnClickListenerImpl5 setValue(AcceptsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.theDiagnosis(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): acceptsEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}

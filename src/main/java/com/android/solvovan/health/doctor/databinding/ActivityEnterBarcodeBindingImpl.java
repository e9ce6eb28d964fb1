/*
 * Binds the enter-barcode screen's views to four variables (a left id, a title, right-side text
 * and an EnterBarcodeEvent handler) and to an included action-bar binding. The constructor maps
 * the inflated view tree into a 30-slot array, hands the named views to the superclass, keeps
 * seven views of its own, and calls invalidateAll to schedule a first full bind. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and pushes only the affected values to views.
 * Click handlers are reusable listener objects that forward each click to whatever event object
 * they currently hold.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityEnterBarcodeBindingImpl extends ActivityEnterBarcodeBinding  {

    /**
     * 30 is the size of the bindings array. The include entry says the view at index 1 (the
     * FrameLayout) contains the action bar layout, whose binding is stored at index 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"action_bar_white_layout"},
            new int[] {8},
            new int[] {R.layout.action_bar_white_layout});
        // Maps view ids to fixed indexes 9 to 29 of the bindings array. The private constructor
        // reads views back from exactly these indexes, so any index changed here has to change
        // there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.enter_barcode_listview, 11);
        sViewsWithIds.put(R.id.inputInfoLayout, 12);
        sViewsWithIds.put(R.id.mustInputItem, 13);
        sViewsWithIds.put(R.id.pregnancy_cycle_layout, 14);
        sViewsWithIds.put(R.id.input_pregnancy_cycle, 15);
        sViewsWithIds.put(R.id.id_card_layout, 16);
        sViewsWithIds.put(R.id.input_id_card, 17);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_iv, 18);
        sViewsWithIds.put(R.id.ll_optional, 19);
        sViewsWithIds.put(R.id.ed_outpatient_service_no, 20);
        sViewsWithIds.put(R.id.ed_department, 21);
        sViewsWithIds.put(R.id.ed_bed_no, 22);
        sViewsWithIds.put(R.id.id_card_option_layout, 23);
        sViewsWithIds.put(R.id.input_id_card_option, 24);
        sViewsWithIds.put(R.id.ll_deliver_info, 25);
        sViewsWithIds.put(R.id.tv_logistics_company, 26);
        sViewsWithIds.put(R.id.ed_logistics_no, 27);
        sViewsWithIds.put(R.id.tv_receive_address, 28);
        sViewsWithIds.put(R.id.ed_address_detail, 29);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 (with mboundView0) are views at indexes 0 to 6 that have no id
     * field but still take bound values or click handlers.
     */
    private final FrameLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    // variables
    private OnClickListenerImpl mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEnterBarcodeEventClickNextAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree using sIncludes and sViewsWithIds and fills the
     * 30-slot array that the private constructor unpacks.
     */
    public ActivityEnterBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEnterBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included action bar binding, which is
        // local field 0 in onFieldChange. The order of these casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Button) bindings[7]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[11]
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // The tags used to find bound views during mapping are cleared now that the views are held
        // in fields.
        this.enterBarcodeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs every branch even though no
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x30, 0x22, 0x24,
                // 0x28) includes it, so the next pass refreshes all views. The included binding is
                // invalidated too so that it also rebinds fully.
                mDirtyFlags = 0x20L;
        }
        enterBarcodeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit is set here or if the included action bar still has its
        // own work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterBarcodeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable ids 50, 85, 88 and 56. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
            if (50 == variableId) {
                setLeftID((int) variable);
            }
            else if (85 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else if (88 == variableId) {
                setRightTxt((java.lang.String) variable);
            }
            else if (56 == variableId) {
                setEnterBarcodeEvent((com.android.solvovan.health.doctor.event.EnterBarcodeEvent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every setter here follows the same order: store the value, set its own dirty bit under the
     * lock, notify property 50/85/88/56 listeners, then request a rebind. That way executeBindings
     * sees the bit when it runs. leftID uses bit 0x2 and reaches only the included action bar.
     */
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * This layout's own views never show the title. executeBindings passes it on to the included
     * action bar when bit 0x4 or the full-refresh bit is set.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * The right-hand text ends up on the TextView at index 3 through bit 0x8.
     */
    @Override
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside mask 0x30. Changing the event therefore rewires all five click
     * listeners and the action bar's event in the next pass.
     */
    @Override
    public void setEnterBarcodeEvent(@Nullable com.android.solvovan.health.doctor.event.EnterBarcodeEvent EnterBarcodeEvent) {
        this.mEnterBarcodeEvent = EnterBarcodeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both bindings observe under one
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        enterBarcodeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included action bar. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterBarcodeTop((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterBarcodeTop(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding EnterBarcodeTop, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. No mask in
        // executeBindings tests 0x1. The visible effect of that pass is the executeBindingsOn call
        // for the include at its end.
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one snapshot even if
        // setters run meanwhile.
        int leftID = mLeftID;
        java.lang.String title = mTitle;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.EnterBarcodeEvent enterBarcodeEvent = mEnterBarcodeEvent;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener3 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener4 = null;

        // 0x30 combines the event bit 0x10 and the full-refresh bit 0x20. Example: after only
        // setEnterBarcodeEvent, dirtyFlags is 0x10. Then 0x10 & 0x30 is non-zero, so listeners are
        // rebuilt, while 0x10 & 0x22 is zero, so leftID is not pushed.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null event, all five listeners stay null and the views below lose their
                // click handlers. Otherwise each cache is created lazily, and setValue returns
                // that same object pointed at the current event.
                if (enterBarcodeEvent != null) {
                    // read enterBarcodeEvent::clickAddress
                    androidViewViewOnClickListener = (((mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener == null) ? (mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEnterBarcodeEventClickAddressAndroidViewViewOnClickListener).setValue(enterBarcodeEvent));
                    // read enterBarcodeEvent::optionalClick
                    androidViewViewOnClickListener1 = (((mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener == null) ? (mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEnterBarcodeEventOptionalClickAndroidViewViewOnClickListener).setValue(enterBarcodeEvent));
                    // read enterBarcodeEvent::clickNext
                    androidViewViewOnClickListener2 = (((mEnterBarcodeEventClickNextAndroidViewViewOnClickListener == null) ? (mEnterBarcodeEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEnterBarcodeEventClickNextAndroidViewViewOnClickListener).setValue(enterBarcodeEvent));
                    // read enterBarcodeEvent::clickRightView
                    androidViewViewOnClickListener3 = (((mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener == null) ? (mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEnterBarcodeEventClickRightViewAndroidViewViewOnClickListener).setValue(enterBarcodeEvent));
                    // read enterBarcodeEvent::clickCompany
                    androidViewViewOnClickListener4 = (((mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener == null) ? (mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEnterBarcodeEventClickCompanyAndroidViewViewOnClickListener).setValue(enterBarcodeEvent));
                }
        }
        // The wiring is: clickNext goes to the button, clickRightView to the image at index 2,
        // optionalClick to the layout at index 4, clickCompany to index 5 and clickAddress to
        // index 6. The action bar receives the event object itself.
        if ((dirtyFlags & 0x30L) != 0) {

            this.enterBarcodeBtn.setOnClickListener(androidViewViewOnClickListener2);


            enterBarcodeTop.setActionBarEvent(enterBarcodeEvent);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener3);


            this.mboundView4.setOnClickListener(androidViewViewOnClickListener1);
            this.mboundView5.setOnClickListener(androidViewViewOnClickListener4);
            this.mboundView6.setOnClickListener(androidViewViewOnClickListener);
        }
        // 0x22 is the leftID bit 0x2 plus the full-refresh bit.
        if ((dirtyFlags & 0x22L) != 0) {

                enterBarcodeTop.setLeftID(leftID);
        }
        // 0x24 is the title bit 0x4 plus the full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {

                enterBarcodeTop.setTitle(title);
        }
        // 0x28 is the rightTxt bit 0x8 plus the full-refresh bit. A null rightTxt is passed
        // through to the adapter unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rightTxt);
        }
        // Runs last, so the included binding applies the leftID, title and event just handed to it
        // within this same pass.
        executeBindingsOn(enterBarcodeTop);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value is the event that clicks go to. setValue returns null for a null event, so the
         * view gets no listener, and returns this otherwise, so one object is reused across binds.
         */
        private com.android.solvovan.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAddress(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to optionalClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.optionalClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickNext for the button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickNext(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickRightView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRightView(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to clickCompany.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.EnterBarcodeEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.EnterBarcodeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCompany(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterBarcodeTop
        flag 1 (0x2L): leftID
        flag 2 (0x4L): title
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): enterBarcodeEvent
        flag 5 (0x20L): null
    flag mapping end*/
}

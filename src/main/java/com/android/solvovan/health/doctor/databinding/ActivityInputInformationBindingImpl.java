/*
 * Binds an information-entry layout to an InputInformationEvent and a title string. Nine views
 * each get a click listener that forwards to one method of the event, and one text view shows the
 * title. The setters store the value in mInputInformationEvent or mTitle, set a dirty bit, notify
 * the property and schedule a rebind. executeBindings reads and clears the bits, then reapplies
 * the listeners when the event bit or the full-invalidation bit is set, and the text when the
 * title bit or that bit is set. Each listener is a small cached holder of the current event, so
 * after the first bind a new event allocates no new listeners.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityInputInformationBindingImpl extends ActivityInputInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The 25 ids below take slots 11 to 35 of the 36-slot array that
        // mapBindings fills. Slot 0 is the root, and slots 1 to 10 hold views with no entry in
        // this table, mboundView1 to mboundView5 among them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 11);
        sViewsWithIds.put(R.id.ed_address_detail, 12);
        sViewsWithIds.put(R.id.ed_bed_no, 13);
        sViewsWithIds.put(R.id.ed_department, 14);
        sViewsWithIds.put(R.id.ed_logistics_no, 15);
        sViewsWithIds.put(R.id.ed_outpatient_service_no, 16);
        sViewsWithIds.put(R.id.id_card_layout, 17);
        sViewsWithIds.put(R.id.id_card_option_layout, 18);
        sViewsWithIds.put(R.id.input_id_card, 19);
        sViewsWithIds.put(R.id.input_id_card_option, 20);
        sViewsWithIds.put(R.id.input_info_age, 21);
        sViewsWithIds.put(R.id.input_info_date, 22);
        sViewsWithIds.put(R.id.input_info_name, 23);
        sViewsWithIds.put(R.id.input_info_note, 24);
        sViewsWithIds.put(R.id.input_info_other, 25);
        sViewsWithIds.put(R.id.input_info_phone, 26);
        sViewsWithIds.put(R.id.input_inspect_doctor, 27);
        sViewsWithIds.put(R.id.input_pregnancy_cycle, 28);
        sViewsWithIds.put(R.id.ll_deliver_info, 29);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_iv, 30);
        sViewsWithIds.put(R.id.pregnancy_cycle_layout, 31);
        sViewsWithIds.put(R.id.r_no, 32);
        sViewsWithIds.put(R.id.r_now, 33);
        sViewsWithIds.put(R.id.rd_group, 34);
        sViewsWithIds.put(R.id.scrollview, 35);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 have no ids. mboundView1, mboundView3, mboundView4 and
     * mboundView5 get the clickLeftView, clickImprot, clickCamera and clickNext listeners, and
     * mboundView2 shows the title.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mInputInformationEventClickLeftViewAndroidViewViewOnClickListener;
    /**
     * One cached instance per handler method. Each is created on the first bind with a non-null
     * event and then reused, with setValue replacing the event it forwards to.
     */
    private OnClickListenerImpl1 mInputInformationEventClickImprotAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mInputInformationEventClickCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mInputInformationEventSelectSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mInputInformationEventAcquisitionTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mInputInformationEventClickAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mInputInformationEventClickCompanyAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mInputInformationEventOptionalClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mInputInformationEventClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityInputInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityInputInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. The arguments follow the base constructor's parameter order, which mixes low
        // slots 6 to 10 among the id-mapped ones, so a slot that moves in the table must move here
        // too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.ScrollView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These five views get listeners in executeBindings, so their tags are cleared after
        // mapping, like those of the mboundView fields.
        this.inputInfoSex.setTag(null);
        this.llAcquisitionTime.setTag(null);
        this.llOptional.setTag(null);
        this.tvLogisticsCompany.setTag(null);
        this.tvReceiveAddress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * The dirty field starts with all bits set and is replaced here by 0x4 alone, a bit that both
     * apply masks contain. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so every listener and
     * the title are reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True after the constructor's invalidateAll or any setter, until executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 goes to setInputInformationEvent and 85 to setTitle; any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException, while null is accepted
     * for both ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setInputInformationEvent((com.android.solvovan.health.doctor.event.InputInformationEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the event, notified under id 6, the same id setVariable routes here.
     */
    public void setInputInformationEvent(@Nullable com.android.solvovan.health.doctor.event.InputInformationEvent InputInformationEvent) {
        this.mInputInformationEvent = InputInformationEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the title, notified under id 85; a null title is passed as-is to
     * TextViewBindingAdapter.setText.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Only the base class handles the owner, since there is no included binding to forward it to.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped for zero in one locked step, so a setter running during this pass
        // leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are taken. Each setter writes its field before
        // setting its bit, so the value read here is at least as new as the bit that was seen.
        com.android.solvovan.health.doctor.event.InputInformationEvent inputInformationEvent = mInputInformationEvent;
        java.lang.String title = mTitle;
        OnClickListenerImpl inputInformationEventClickLeftViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 inputInformationEventClickImprotAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 inputInformationEventClickCameraAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 inputInformationEventSelectSexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 inputInformationEventAcquisitionTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 inputInformationEventClickAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 inputInformationEventClickCompanyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 inputInformationEventOptionalClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 inputInformationEventClickNextAndroidViewViewOnClickListener = null;

        // 0x5 is the event bit 0x1 plus the full-invalidation bit 0x4. A title change alone gives
        // flags 0x2, and 0x2 & 0x5 = 0, so the listeners are left as they are. With a null event,
        // all nine locals stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each line reuses or creates its cached listener and points it at the current
                // event. setValue returns the listener itself here because the event is non-null.
                if (inputInformationEvent != null) {
                    // read inputInformationEvent::clickLeftView(android.view.View)
                    inputInformationEventClickLeftViewAndroidViewViewOnClickListener = (((mInputInformationEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mInputInformationEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInputInformationEventClickLeftViewAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::clickImprot(android.view.View)
                    inputInformationEventClickImprotAndroidViewViewOnClickListener = (((mInputInformationEventClickImprotAndroidViewViewOnClickListener == null) ? (mInputInformationEventClickImprotAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mInputInformationEventClickImprotAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::clickCamera(android.view.View)
                    inputInformationEventClickCameraAndroidViewViewOnClickListener = (((mInputInformationEventClickCameraAndroidViewViewOnClickListener == null) ? (mInputInformationEventClickCameraAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mInputInformationEventClickCameraAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::selectSex(android.view.View)
                    inputInformationEventSelectSexAndroidViewViewOnClickListener = (((mInputInformationEventSelectSexAndroidViewViewOnClickListener == null) ? (mInputInformationEventSelectSexAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mInputInformationEventSelectSexAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::acquisitionTime(android.view.View)
                    inputInformationEventAcquisitionTimeAndroidViewViewOnClickListener = (((mInputInformationEventAcquisitionTimeAndroidViewViewOnClickListener == null) ? (mInputInformationEventAcquisitionTimeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mInputInformationEventAcquisitionTimeAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::clickAddress(android.view.View)
                    inputInformationEventClickAddressAndroidViewViewOnClickListener = (((mInputInformationEventClickAddressAndroidViewViewOnClickListener == null) ? (mInputInformationEventClickAddressAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mInputInformationEventClickAddressAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::clickCompany(android.view.View)
                    inputInformationEventClickCompanyAndroidViewViewOnClickListener = (((mInputInformationEventClickCompanyAndroidViewViewOnClickListener == null) ? (mInputInformationEventClickCompanyAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mInputInformationEventClickCompanyAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::optionalClick(android.view.View)
                    inputInformationEventOptionalClickAndroidViewViewOnClickListener = (((mInputInformationEventOptionalClickAndroidViewViewOnClickListener == null) ? (mInputInformationEventOptionalClickAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mInputInformationEventOptionalClickAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                    // read inputInformationEvent::clickNext(android.view.View)
                    inputInformationEventClickNextAndroidViewViewOnClickListener = (((mInputInformationEventClickNextAndroidViewViewOnClickListener == null) ? (mInputInformationEventClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mInputInformationEventClickNextAndroidViewViewOnClickListener).setValue(inputInformationEvent));
                }
        }
        // All nine listeners are written together, so a null event detaches every one of them.
        // After a change of event each view is handed the same cached instance again.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(inputInformationEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(inputInformationEventClickImprotAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(inputInformationEventClickCameraAndroidViewViewOnClickListener);
            this.inputInfoSex.setOnClickListener(inputInformationEventSelectSexAndroidViewViewOnClickListener);
            this.llAcquisitionTime.setOnClickListener(inputInformationEventAcquisitionTimeAndroidViewViewOnClickListener);
            this.tvReceiveAddress.setOnClickListener(inputInformationEventClickAddressAndroidViewViewOnClickListener);
            this.tvLogisticsCompany.setOnClickListener(inputInformationEventClickCompanyAndroidViewViewOnClickListener);
            this.llOptional.setOnClickListener(inputInformationEventOptionalClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(inputInformationEventClickNextAndroidViewViewOnClickListener);
        }
        // 0x6 is the title bit 0x2 plus 0x4. For example, setTitle alone gives flags 0x2, and 0x2
        // & 0x6 = 0x2, so only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that onClick forwards to. For a null event setValue returns null instead of
         * this listener, so the view then has no listener, and onClick runs only while a non-null
         * event is held.
         */
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings attaches this listener to mboundView1, so clicks there reach
            // clickLeftView on the event set at the last bind.
            this.value.clickLeftView(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to clickImprot; executeBindings attaches it to
     * mboundView3.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickImprot(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to clickCamera; executeBindings attaches it to
     * mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCamera(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to selectSex; executeBindings attaches it to
     * inputInfoSex.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectSex(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to acquisitionTime; executeBindings attaches it to
     * llAcquisitionTime.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.acquisitionTime(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to clickAddress; executeBindings attaches it to
     * tvReceiveAddress.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAddress(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to clickCompany; executeBindings attaches it to
     * tvLogisticsCompany.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCompany(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to optionalClick; executeBindings attaches it to
     * llOptional.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl7 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.optionalClick(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to clickNext; executeBindings attaches it to
     * mboundView5.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.InputInformationEvent value;
        public OnClickListenerImpl8 setValue(com.android.solvovan.health.doctor.event.InputInformationEvent value) {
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
    /* flag 0 (0x1L): inputInformationEvent */
    /* flag 1 (0x2L): title */
    /* flag 2 (0x4L): null */
}

/*
 * Fills activity_preview with a surveyor's name, sex, age and mobile number, wires two click
 * targets to a PreviewEvent, and forwards title, leftID, rightTxt and the event into the included
 * action bar binding. Each of the five setters stores its value, sets one bit in mDirtyFlags,
 * notifies and requests a rebind. executeBindings takes and clears the bits, then runs only the
 * branches whose mask overlaps them: 0x42, 0x44 and 0x48 push the bar's title, leftID and right
 * text, 0x50 copies the bean's four fields into mboundView1 to mboundView4, and 0x60 builds or
 * reuses the two listeners, hands the event to the bar and installs the listeners on llFavourable
 * and mboundView5. The included binding's own bindings run last.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 to 5 are views bound in this class, 6 is passed to the base constructor,
        // 7 holds the included action bar binding, and 8 to 29 are filled by id from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {7},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot that the constructor casts and passes to the base class;
        // slot numbers must stay in step with that argument list.
        sViewsWithIds.put(R.id.address_detail_layout, 8);
        sViewsWithIds.put(R.id.bed_no_layout, 9);
        sViewsWithIds.put(R.id.choose_pay_coupons, 10);
        sViewsWithIds.put(R.id.delivery_company_name_layout, 11);
        sViewsWithIds.put(R.id.delivery_order_number_layout, 12);
        sViewsWithIds.put(R.id.department_layout, 13);
        sViewsWithIds.put(R.id.id_card_layout, 14);
        sViewsWithIds.put(R.id.outpatient_no_layout, 15);
        sViewsWithIds.put(R.id.pay_way_layout, 16);
        sViewsWithIds.put(R.id.pregnancy_cycle_layout, 17);
        sViewsWithIds.put(R.id.preview_barcode, 18);
        sViewsWithIds.put(R.id.preview_brand, 19);
        sViewsWithIds.put(R.id.preview_image, 20);
        sViewsWithIds.put(R.id.preview_image_information, 21);
        sViewsWithIds.put(R.id.preview_projects, 22);
        sViewsWithIds.put(R.id.r_oneself, 23);
        sViewsWithIds.put(R.id.r_patient, 24);
        sViewsWithIds.put(R.id.rd_group, 25);
        sViewsWithIds.put(R.id.rl_deliver_fee, 26);
        sViewsWithIds.put(R.id.tv_freight_price, 27);
        sViewsWithIds.put(R.id.tv_note, 28);
        sViewsWithIds.put(R.id.tv_total_price, 29);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    private OnClickListenerImpl mPreviewEventUseCoupnosAndroidViewViewOnClickListener;
    /**
     * Listener objects cached across passes; each stays null until a non-null PreviewEvent is
     * first bound.
     */
    private OnClickListenerImpl1 mPreviewEventSubmitOrdersAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 6 sits
        // between slots 14 and 15 in the list. One local field tracks the included bar.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // llFavourable's tag is cleared along with the numbered views; it is the view that later
        // receives the coupon listener.
        this.llFavourable.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so this single bit makes the next pass
                // rebind all five variables.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included bar also counts, even when this binding's own flags are
        // clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 85, 50, 88, 5 and 101 select the title, leftID, rightTxt, surveyor bean and preview
        // event; any other id returns false. A value for id 50 must be a non-null Integer because
        // it is unboxed to int.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setSurveyorBean((com.android.solvovan.health.doctor.bean.SurveyorBean) variable);
        }
        else if (101 == variableId) {
            setPreviewEvent((com.android.solvovan.health.doctor.event.PreviewEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x48, which pushes the right text to the bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setSurveyorBean(@Nullable com.android.solvovan.health.doctor.bean.SurveyorBean SurveyorBean) {
        this.mSurveyorBean = SurveyorBean;
        synchronized(this) {
            // Bit 0x10 alone drives the four surveyor text views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPreviewEvent(@Nullable com.android.solvovan.health.doctor.event.PreviewEvent PreviewEvent) {
        this.mPreviewEvent = PreviewEvent;
        synchronized(this) {
            // Bit 0x20 drives both listeners and the action bar event.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same lifecycle owner as this binding.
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
        // A whole-object change of the included bar sets bit 0x1; no branch tests that bit by
        // itself, but it keeps hasPendingBindings true until the next pass.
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
            // Copying and zeroing under the lock means a setter racing this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.bean.SurveyorBean surveyorBean = mSurveyorBean;
        com.android.solvovan.health.doctor.event.PreviewEvent previewEvent = mPreviewEvent;
        OnClickListenerImpl previewEventUseCoupnosAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 previewEventSubmitOrdersAndroidViewViewOnClickListener = null;
        // Start as null so a null bean sends null text to all four views instead of skipping them.
        String surveyorBeanName = null;
        String surveyorBeanSex = null;
        String surveyorBeanAge = null;
        String surveyorBeanMobile = null;

        // Example: setRightTxt("x") alone leaves dirtyFlags at 0x8; only 0x48 overlaps it, so just
        // the bar's right text is pushed and the title, leftID, bean and listener branches are
        // skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // With a null bean the four locals stay null, and the next block still runs and
                // passes those nulls to the text views.
                if (surveyorBean != null) {
                    // read surveyorBean.name
                    surveyorBeanName = surveyorBean.name;
                    // read surveyorBean.sex
                    surveyorBeanSex = surveyorBean.sex;
                    // read surveyorBean.age
                    surveyorBeanAge = surveyorBean.age;
                    // read surveyorBean.mobile
                    surveyorBeanMobile = surveyorBean.mobile;
                }
        }
        // Same mask as the read above, so the text is set exactly when the bean bit or the
        // invalidate-all bit is set.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, surveyorBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, surveyorBeanSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, surveyorBeanAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, surveyorBeanMobile);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // A null event leaves both listeners null, so installing them below removes the
                // click handlers from llFavourable and mboundView5.
                if (previewEvent != null) {
                    // read previewEvent::useCoupnos(android.view.View)
                    previewEventUseCoupnosAndroidViewViewOnClickListener = (((mPreviewEventUseCoupnosAndroidViewViewOnClickListener == null) ? (mPreviewEventUseCoupnosAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPreviewEventUseCoupnosAndroidViewViewOnClickListener).setValue(previewEvent));
                    // read previewEvent::submitOrders(android.view.View)
                    previewEventSubmitOrdersAndroidViewViewOnClickListener = (((mPreviewEventSubmitOrdersAndroidViewViewOnClickListener == null) ? (mPreviewEventSubmitOrdersAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPreviewEventSubmitOrdersAndroidViewViewOnClickListener).setValue(previewEvent));
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(previewEvent);
            // llFavourable calls useCoupnos and mboundView5 calls submitOrders on the bound event.
            this.llFavourable.setOnClickListener(previewEventUseCoupnosAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(previewEventSubmitOrdersAndroidViewViewOnClickListener);
        }
        // Runs the included bar's bindings last, after every value for it has been pushed in this
        // pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event this listener forwards to; replaced whenever the listener is reused for a new
         * event.
         */
        private com.android.solvovan.health.doctor.event.PreviewEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.PreviewEvent value) {
            this.value = value;
            // Returns null for a null event, so no listener is installed without an event to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to PreviewEvent.useCoupnos.
            this.value.useCoupnos(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.PreviewEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.PreviewEvent value) {
            this.value = value;
            // Same contract as the coupon listener: null in, null out.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to PreviewEvent.submitOrders.
            this.value.submitOrders(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): title */
    /* flag 2 (0x4L): leftID */
    /* flag 3 (0x8L): rightTxt */
    /* flag 4 (0x10L): surveyorBean */
    /* flag 5 (0x20L): previewEvent */
    /* flag 6 (0x40L): null */
}

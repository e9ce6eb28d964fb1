/*
 * Connects the views of one fragment layout to a FragmentFourEvent handler so that taps on fifteen
 * views call fourteen handler methods. The public constructor builds a 41-slot view array from the
 * inflated hierarchy and keeps the slots this class needs. setFragmentFourEvent and invalidateAll
 * then set bits in a dirty-flag word and request a rebind. executeBindings reads and clears those
 * bits, wraps the current event in cached listener objects and attaches them to the views. The
 * flag word is read and written only under the instance lock, while the event reference itself is
 * stored without it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

/**
 * Holds no observable fields, so the only inputs are the event variable and explicit invalidation;
 * layout changes that add or move bound views must be matched in the slot numbers used below.
 */
public class FragmentFourBindingImpl extends FragmentFourBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings is passed null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slot indexes for views that carry an id but no bound expression,
     * letting mapBindings place them in the array without a layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 16 to 40 are filled here; slots 0 to 15 are reserved for views found through their
        // layout tags. A new entry must use a free slot below the 41 passed to mapBindings, or
        // that view is lost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 16);
        sViewsWithIds.put(R.id.fragment_one_top, 17);
        sViewsWithIds.put(R.id.main_title, 18);
        sViewsWithIds.put(R.id.main_right_message, 19);
        sViewsWithIds.put(R.id.iv_msg, 20);
        sViewsWithIds.put(R.id.msg_right_point, 21);
        sViewsWithIds.put(R.id.fragment_four_icon, 22);
        sViewsWithIds.put(R.id.iv_vip_identify, 23);
        sViewsWithIds.put(R.id.fragment_four_title, 24);
        sViewsWithIds.put(R.id.tv_doctor, 25);
        sViewsWithIds.put(R.id.fragment_four_wallet, 26);
        sViewsWithIds.put(R.id.fragment_four_score, 27);
        sViewsWithIds.put(R.id.fragment_four_coupons_bag, 28);
        sViewsWithIds.put(R.id.fragment_four_vp_rl, 29);
        sViewsWithIds.put(R.id.fragment_four_vp_top, 30);
        sViewsWithIds.put(R.id.fragment_four_vp_top_ll, 31);
        sViewsWithIds.put(R.id.iv_vip_identify2, 32);
        sViewsWithIds.put(R.id.rl_vip_identify3, 33);
        sViewsWithIds.put(R.id.iv_vip_identify3, 34);
        sViewsWithIds.put(R.id.tv_dess, 35);
        sViewsWithIds.put(R.id.iv_right1, 36);
        sViewsWithIds.put(R.id.lineCenterOrder, 37);
        sViewsWithIds.put(R.id.fragment_four_insurance_view, 38);
        sViewsWithIds.put(R.id.fragment_four_name, 39);
        sViewsWithIds.put(R.id.fragment_four_phone, 40);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views receive click listeners but are kept only in this class; the superclass does not
     * hold them. Each is assigned once in the constructor, so the field is final and never null
     * after construction.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final RelativeLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    // variables
    private OnClickListenerImpl mFragmentFourEventClinicInformationAndroidViewViewOnClickListener;
    /**
     * One cached listener per handler method, created on first use in executeBindings and reused
     * on later passes by resetting its event. Reuse keeps the same listener object on a view
     * across rebinds instead of allocating a new one each time.
     */
    private OnClickListenerImpl1 mFragmentFourEventClickZingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentFourEventMyPointsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentFourEventToSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentFourEventCallPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentFourEventMyCouponsAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mFragmentFourEventToEquityAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the hierarchy under root and returns an array of 41 slots, filled from
     * tagged views and from sViewsWithIds. The private constructor then reads views from that
     * array by index.
     */
    public FragmentFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Must run only with an array from mapBindings, because every cast below assumes the slot
     * holds the view type that the layout places there.
     */
    private FragmentFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable local fields this binding watches,
        // which is why onFieldChange has nothing to handle. The remaining arguments pass views to
        // the superclass in the fixed order its constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (com.solvovan.health.yhlibrary.widget.RoundAngleImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view had a layout tag that mapBindings used to find it; clearing the tag
        // afterwards leaves the view's tag free for other code. The same is done for every slot
        // from 0 to 15.
        this.fragmentFourInsuranceRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCenterOrder.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first executeBindings pass. At that point no event has been set, so every
        // listener is attached as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any bit set before is replaced; the field's all-ones start
        // value never survives the constructor. Bit 0x2 means the whole binding must be refreshed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Posts a rebind instead of binding at once, so several changes in a row are applied in a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 for a new event or 0x2 for full invalidation, means executeBindings
            // has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the generated id of the fragmentFourEvent variable
        if (22 == variableId) {
            setFragmentFourEvent((com.android.solvovan.health.doctor.event.FragmentFourEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; a null event makes the next pass detach every listener, because the listener
     * locals stay null.
     */
    @Override
    public void setFragmentFourEvent(@Nullable com.android.solvovan.health.doctor.event.FragmentFourEvent FragmentFourEvent) {
        this.mFragmentFourEvent = FragmentFourEvent;
        synchronized(this) {
            // ORs in 0x1 under the lock so a concurrent invalidateAll bit is kept. For example,
            // set on a fresh binding it turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for variable id 22 that the event changed, before the
        // views are updated.
        notifyPropertyChanged(22);
        // Asks for a rebind; the listeners change on the next executeBindings pass, not during
        // this call.
        super.requestRebind();
    }

    /**
     * Always reports no change, because the binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pass requested by invalidateAll or setFragmentFourEvent, rebuilding all fourteen
     * listeners and attaching them to the fifteen clickable views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter called during the pass sets
        // fresh bits and triggers another pass, instead of being erased when this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null and stays null unless a non-null event is present. A null
        // local is later passed to setOnClickListener, which removes any listener the view had.
        OnClickListenerImpl fragmentFourEventClinicInformationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentFourEventClickZingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentFourEventMyPointsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentFourEventToSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 fragmentFourEventCallPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 fragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 fragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 fragmentFourEventShareMyClinicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 fragmentFourEventMyCouponsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 fragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 fragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 fragmentFourEventClickMyOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 fragmentFourEventIHaveTopUpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 fragmentFourEventToEquityAndroidViewViewOnClickListener = null;
        // Reads the event once into a local so that every listener in this pass wraps the same
        // object even if the field changes midway.
        com.android.solvovan.health.doctor.event.FragmentFourEvent fragmentFourEvent = mFragmentFourEvent;

        // The mask 0x3 covers both causes of a pass. For example, after only invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the event is null this block is skipped, leaving every local null, so the pass
            // below clears all click listeners.
            if (fragmentFourEvent != null) {
                // listeners are created once and rebound to the current event handler
                fragmentFourEventClinicInformationAndroidViewViewOnClickListener = (((mFragmentFourEventClinicInformationAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClinicInformationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentFourEventClinicInformationAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                // Same pattern as above: build the listener once, then setValue points it at the
                // current event and returns the listener itself, because the event here is
                // non-null.
                fragmentFourEventClickZingAndroidViewViewOnClickListener = (((mFragmentFourEventClickZingAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClickZingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentFourEventClickZingAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventMyPointsAndroidViewViewOnClickListener = (((mFragmentFourEventMyPointsAndroidViewViewOnClickListener == null) ? (mFragmentFourEventMyPointsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentFourEventMyPointsAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventToSettingAndroidViewViewOnClickListener = (((mFragmentFourEventToSettingAndroidViewViewOnClickListener == null) ? (mFragmentFourEventToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentFourEventToSettingAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventCallPhoneAndroidViewViewOnClickListener = (((mFragmentFourEventCallPhoneAndroidViewViewOnClickListener == null) ? (mFragmentFourEventCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentFourEventCallPhoneAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener = (((mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener == null) ? (mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener = (((mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener == null) ? (mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventShareMyClinicAndroidViewViewOnClickListener = (((mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener == null) ? (mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentFourEventShareMyClinicAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventMyCouponsAndroidViewViewOnClickListener = (((mFragmentFourEventMyCouponsAndroidViewViewOnClickListener == null) ? (mFragmentFourEventMyCouponsAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentFourEventMyCouponsAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener = (((mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener = (((mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener == null) ? (mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventClickMyOrderAndroidViewViewOnClickListener = (((mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener == null) ? (mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentFourEventClickMyOrderAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventIHaveTopUpAndroidViewViewOnClickListener = (((mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener == null) ? (mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mFragmentFourEventIHaveTopUpAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
                fragmentFourEventToEquityAndroidViewViewOnClickListener = (((mFragmentFourEventToEquityAndroidViewViewOnClickListener == null) ? (mFragmentFourEventToEquityAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mFragmentFourEventToEquityAndroidViewViewOnClickListener).setValue(fragmentFourEvent));
            }
        }
        // Repeats the same mask so the views are updated on every pass that rebuilt the listeners,
        // including the null-event case that clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The insurance view is a superclass field, so it is reached by name rather than
            // through a mboundView field.
            this.fragmentFourInsuranceRl.setOnClickListener(fragmentFourEventClickMyInsuranceAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(fragmentFourEventOCkickOnlineServiceAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentFourEventWorkingTimeSettingAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(fragmentFourEventCallPhoneAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(fragmentFourEventShareMyClinicAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(fragmentFourEventToSettingAndroidViewViewOnClickListener);
            // The clinic-information listener is shared by two views, so tapping either view calls
            // the same event method.
            this.mboundView2.setOnClickListener(fragmentFourEventClinicInformationAndroidViewViewOnClickListener);
            // Receives the same listener object as the view above; replacing one view's listener
            // later does not change the other.
            this.mboundView3.setOnClickListener(fragmentFourEventClinicInformationAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(fragmentFourEventClickZingAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentFourEventMyMoneyWalletAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(fragmentFourEventMyPointsAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentFourEventMyCouponsAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentFourEventIHaveTopUpAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(fragmentFourEventToEquityAndroidViewViewOnClickListener);
            // rlCenterOrder is also held by the superclass; it takes the order listener, the last
            // of the fifteen assignments.
            this.rlCenterOrder.setOnClickListener(fragmentFourEventClickMyOrderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The event that onClick forwards to, replaced on each pass through setValue.
         */
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        /**
         * Returns null for a null event so the result can be handed straight to
         * setOnClickListener, which then clears the view's listener instead of attaching one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the tapped view on to clinicInformation; this runs for both
            // clinic-information views.
            this.value.clinicInformation(view); 

        }
    }
    /**
     * Forwards taps to clickZing; attached only to mboundView4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            // As in the first listener, a null event yields a null result and clears the view's
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates directly, with no state of its own beyond the event.
            this.value.clickZing(view); 

        }
    }
    /**
     * Forwards taps to myMoneyWallet; attached only to mboundView5.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl10 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view passed in is mboundView5, the view the listener was set on.
            this.value.myMoneyWallet(view); 

        }
    }
    /**
     * Forwards taps to clickMyOrder; attached to rlCenterOrder.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl11 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler receives rlCenterOrder as its view argument.
            this.value.clickMyOrder(view); 

        }
    }
    /**
     * Forwards taps to iHaveTopUp; attached only to mboundView8.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl12 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call is made with whatever event the most recent pass stored.
            this.value.iHaveTopUp(view); 

        }
    }
    /**
     * Forwards taps to toEquity; attached only to mboundView9.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl13 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler receives mboundView9 as its view argument.
            this.value.toEquity(view); 

        }
    }
    /**
     * Forwards taps to myPoints; attached only to mboundView6.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call is made with whatever event the most recent pass stored.
            this.value.myPoints(view); 

        }
    }
    /**
     * Forwards taps to toSetting; attached only to mboundView15.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler receives mboundView15 as its view argument.
            this.value.toSetting(view); 

        }
    }
    /**
     * Forwards taps to callPhone; attached only to mboundView13.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call is made with whatever event the most recent pass stored.
            this.value.callPhone(view); 

        }
    }
    /**
     * Forwards taps to oCkickOnlineService; attached to mboundView1, the only ImageView here that
     * receives a listener.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler receives mboundView1 as its view argument.
            this.value.oCkickOnlineService(view); 

        }
    }
    /**
     * Forwards taps to workingTimeSetting; attached only to mboundView12.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call is made with whatever event the most recent pass stored.
            this.value.workingTimeSetting(view); 

        }
    }
    /**
     * Forwards taps to shareMyClinic; attached only to mboundView14.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl7 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler receives mboundView14 as its view argument.
            this.value.shareMyClinic(view); 

        }
    }
    /**
     * Forwards taps to myCoupons; attached only to mboundView7.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl8 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call is made with whatever event the most recent pass stored.
            this.value.myCoupons(view); 

        }
    }
    /**
     * Forwards taps to clickMyInsurance; attached to the superclass field fragmentFourInsuranceRl.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.FragmentFourEvent value;
        public OnClickListenerImpl9 setValue(com.android.solvovan.health.doctor.event.FragmentFourEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The handler receives fragmentFourInsuranceRl as its view argument.
            this.value.clickMyInsurance(view); 

        }
    }
}

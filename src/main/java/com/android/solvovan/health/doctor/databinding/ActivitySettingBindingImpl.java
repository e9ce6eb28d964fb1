/*
 * Implements the settings screen binding: it maps the inflated activity_setting tree into typed
 * fields, keeps an included action bar binding in step, and wires a SettingEvent to twelve
 * clickable views. The setters for the event, title and left id store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only
 * what changed. The event reaches the action bar and, through twelve listener classes that each
 * forward to one SettingEvent method, mboundView1 to mboundView12. Views are mapped in the
 * constructor before invalidateAll marks the first full pass.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * mapBindings fills 17 slots: the view in slot 0 contains the action bar include, whose
     * binding lands in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {13},
            new int[] {R.layout.action_bar_white_layout});
        // The three views reached by id go to slots 14 to 16 and become the base class's
        // locationCache, versionCode and versionNewIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_cache, 14);
        sViewsWithIds.put(R.id.version_code, 15);
        sViewsWithIds.put(R.id.version_new_icon, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView11 are RelativeLayouts and mboundView12 a TextView; executeBindings
     * gives each exactly one SettingEvent listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mSettingEventClickChangePwdAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null event and then reused, with
     * setValue pointing it at the current event.
     */
    private OnClickListenerImpl1 mSettingEventClickPriceManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingEventClickDeviceManageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingEventClickClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingEventClickUpdateAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mSettingEventServiceAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mSettingEventClickEContractAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mSettingEventClickAboutMeAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mSettingEventClickCancellationAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mSettingEventClickLogoutAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 17-element array laid out by sIncludes and sViewsWithIds; slots 0
        // to 12 hold the tagged views the private constructor casts and untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the action bar include, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag used for mapping leaves the view's tag free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Links this binding to root so it can be found from the view; the invalidateAll that
        // follows marks the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * 0x10 is part of each mask in executeBindings (0x12, 0x14, 0x18), so this one assignment
     * forces event, title and left id through on the next pass. It also replaces the all-ones
     * start value of mDirtyFlags, and the include is invalidated so its own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit of this binding is set or the included action bar still has unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by numeric id to the typed setter and returns false for any other id. The bit layout
     * differs from the set-amount binding: here the event owns 0x2, the title 0x4 and the left id
     * 0x8.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setSettingEvent((com.android.solvovan.health.doctor.event.SettingEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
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
     * Each setter stores the value, sets its bit under the same lock executeBindings takes,
     * notifies listeners of its id and requests a rebind.
     */
    public void setSettingEvent(@Nullable com.android.solvovan.health.doctor.event.SettingEvent SettingEvent) {
        this.mSettingEvent = SettingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
    /**
     * setVariable reaches this through an Integer that is unboxed, so a null value for id 50
     * cannot be passed.
     */
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Forwarded so the included action bar uses the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any localFieldId other than 0 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
     * class request a rebind ending in executeBindingsOn(actionBar).
     */
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        if (fieldId == com.android.solvovan.health.doctor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock so bits set during this pass are kept for the
     * next one. Example: after setSettingEvent and setLeftID, flags are 0x2 | 0x8 = 0xA. Then 0xA
     * & 0x12 = 0x2 rebinds the listeners and the action bar event, 0xA & 0x14 = 0 skips the title,
     * and 0xA & 0x18 = 0x8 pushes the left id.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every step below works from the same values.
        com.android.solvovan.health.doctor.event.SettingEvent settingEvent = mSettingEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        OnClickListenerImpl settingEventClickChangePwdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 settingEventClickPriceManageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 settingEventClickDeviceManageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 settingEventClickBroadcastSettingsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 settingEventClickFunctionOfGuidingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 settingEventClickClearCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 settingEventClickUpdateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 settingEventServiceAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 settingEventClickEContractAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 settingEventClickAboutMeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 settingEventClickCancellationAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 settingEventClickLogoutAndroidViewViewOnClickListener = null;

        // 0x12 is the event bit 0x2 plus the full-invalidate bit 0x10. With a null event the
        // listener locals stay null, so the next block clears all twelve click listeners.
        if ((dirtyFlags & 0x12L) != 0) {

                if (settingEvent != null) {
                    // read settingEvent::clickChangePwd(android.view.View)
                    settingEventClickChangePwdAndroidViewViewOnClickListener = (((mSettingEventClickChangePwdAndroidViewViewOnClickListener == null) ? (mSettingEventClickChangePwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingEventClickChangePwdAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickPriceManage(android.view.View)
                    settingEventClickPriceManageAndroidViewViewOnClickListener = (((mSettingEventClickPriceManageAndroidViewViewOnClickListener == null) ? (mSettingEventClickPriceManageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingEventClickPriceManageAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickDeviceManage(android.view.View)
                    settingEventClickDeviceManageAndroidViewViewOnClickListener = (((mSettingEventClickDeviceManageAndroidViewViewOnClickListener == null) ? (mSettingEventClickDeviceManageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingEventClickDeviceManageAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickBroadcastSettings(android.view.View)
                    settingEventClickBroadcastSettingsAndroidViewViewOnClickListener = (((mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener == null) ? (mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingEventClickBroadcastSettingsAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickFunctionOfGuiding(android.view.View)
                    settingEventClickFunctionOfGuidingAndroidViewViewOnClickListener = (((mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener == null) ? (mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingEventClickFunctionOfGuidingAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickClearCache(android.view.View)
                    settingEventClickClearCacheAndroidViewViewOnClickListener = (((mSettingEventClickClearCacheAndroidViewViewOnClickListener == null) ? (mSettingEventClickClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingEventClickClearCacheAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickUpdate(android.view.View)
                    settingEventClickUpdateAndroidViewViewOnClickListener = (((mSettingEventClickUpdateAndroidViewViewOnClickListener == null) ? (mSettingEventClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingEventClickUpdateAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::serviceAgreement(android.view.View)
                    settingEventServiceAgreementAndroidViewViewOnClickListener = (((mSettingEventServiceAgreementAndroidViewViewOnClickListener == null) ? (mSettingEventServiceAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mSettingEventServiceAgreementAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickEContract(android.view.View)
                    settingEventClickEContractAndroidViewViewOnClickListener = (((mSettingEventClickEContractAndroidViewViewOnClickListener == null) ? (mSettingEventClickEContractAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mSettingEventClickEContractAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickAboutMe(android.view.View)
                    settingEventClickAboutMeAndroidViewViewOnClickListener = (((mSettingEventClickAboutMeAndroidViewViewOnClickListener == null) ? (mSettingEventClickAboutMeAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mSettingEventClickAboutMeAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickCancellationAccount(android.view.View)
                    settingEventClickCancellationAccountAndroidViewViewOnClickListener = (((mSettingEventClickCancellationAccountAndroidViewViewOnClickListener == null) ? (mSettingEventClickCancellationAccountAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mSettingEventClickCancellationAccountAndroidViewViewOnClickListener).setValue(settingEvent));
                    // read settingEvent::clickLogout(android.view.View)
                    settingEventClickLogoutAndroidViewViewOnClickListener = (((mSettingEventClickLogoutAndroidViewViewOnClickListener == null) ? (mSettingEventClickLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mSettingEventClickLogoutAndroidViewViewOnClickListener).setValue(settingEvent));
                }
        }
        // Same mask as the block above: listeners are prepared there and applied here with the
        // action bar event, one per view from mboundView1 to mboundView12.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.actionBar.setActionBarEvent(settingEvent);
            this.mboundView1.setOnClickListener(settingEventClickChangePwdAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(settingEventClickPriceManageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(settingEventClickDeviceManageAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(settingEventClickBroadcastSettingsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(settingEventClickFunctionOfGuidingAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(settingEventClickClearCacheAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(settingEventClickUpdateAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(settingEventServiceAgreementAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(settingEventClickEContractAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(settingEventClickAboutMeAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(settingEventClickCancellationAccountAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(settingEventClickLogoutAndroidViewViewOnClickListener);
        }
        // 0x14 is the title bit 0x4 plus 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.actionBar.setTitle(title);
        }
        // 0x18 is the left id bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.actionBar.setLeftID(leftID);
        }
        // Runs the include's pending bindings right after the values above were pushed into it, so
        // the action bar updates in this same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        /**
         * Returns this so the call can be assigned straight to the listener local, or null for a
         * null event.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's clickChangePwd; the other eleven listener
            // classes differ only in the event method they call.
            this.value.clickChangePwd(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickPriceManage(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickDeviceManage(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBroadcastSettings(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickFunctionOfGuiding(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickClearCache(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickUpdate(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl7 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // serviceAgreement is the one handler without a click prefix; executeBindings attaches
            // it to mboundView8.
            this.value.serviceAgreement(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl8 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickEContract(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl9 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAboutMe(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl10 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCancellationAccount(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SettingEvent value;
        public OnClickListenerImpl11 setValue(com.android.solvovan.health.doctor.event.SettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from mboundView12, the only TextView among the twelve clickable views.
            this.value.clickLogout(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): actionBar */
    /* flag 1 (0x2L): settingEvent */
    /* flag 2 (0x4L): title */
    /* flag 3 (0x8L): leftID */
    /* flag 4 (0x10L): null */
}

/*
 * Wires the login screen's views to a LoginEvent handler. The constructor has mapBindings resolve
 * seventeen view slots, passes twelve of them to the parent binding, keeps five others itself and
 * then marks everything dirty. setLoginEvent, or setVariable with id 91, stores the handler, sets
 * a dirty bit and schedules a rebind. executeBindings later reads and clears the bits and points
 * seven click listeners at the current handler. Each listener is a small cached object that
 * forwards its click to one LoginEvent method, so a new handler changes only the object a listener
 * forwards to, not the listener.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and every slot holds a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no click binding get fixed slots 8 to 16, which with slots 0
        // to 7 is why the constructor asks mapBindings for 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 8);
        sViewsWithIds.put(R.id.login_phone, 9);
        sViewsWithIds.put(R.id.login_pwd_iv, 10);
        sViewsWithIds.put(R.id.login_pwd, 11);
        sViewsWithIds.put(R.id.login_agreed_iv, 12);
        sViewsWithIds.put(R.id.blurView, 13);
        sViewsWithIds.put(R.id.blurViewContainer, 14);
        sViewsWithIds.put(R.id.tvBindDevice, 15);
        sViewsWithIds.put(R.id.tvBindCancel, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4 is a LinearLayout whose click goes to clickAgreement; the TextViews in slots 5, 6 and
     * 7 go to clickViewAgreement, registerUser and retrievePwd.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mLoginEventRegisterUserAndroidViewViewOnClickListener;
    /**
     * Each listener field is created at most once, on the first bind with a non-null handler, and
     * is then reused; executeBindings only retargets it through setValue.
     */
    private OnClickListenerImpl1 mLoginEventClickLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mLoginEventRetrievePwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mLoginEventClickClearPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mLoginEventClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mLoginEventClickViewAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mLoginEventClickSetPasswordAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree from root and fills a 17-element array, using
     * sViewsWithIds for the id-only views, which the private constructor then unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: the parent receives the typed views first, then the bound views' tags
     * are cleared, setRootTag ties this binding to root, and invalidateAll prepares the first full
     * bind.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter list, because each cast
        // checks only the view type, not which view it is.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared only on the eight views that receive click listeners; the id-only views
        // keep theirs.
        this.loginBtn.setTag(null);
        this.loginPhoneClear.setTag(null);
        this.loginPwdSet.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, the invalidate-everything
        // bit, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bit is assigned rather than or-ed, so a pending 0x1 bit is dropped. The 0x3 mask in
        // executeBindings still fires on 0x2 alone.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is, between a setter or invalidateAll and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 91 is accepted. Any other id returns false without touching state, and
        // a value for 91 that is not a LoginEvent fails the cast with ClassCastException.
        boolean variableSet = true;
        if (91 == variableId) {
            setLoginEvent((com.android.solvovan.health.doctor.event.LoginEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is accepted, and the next bind then sets every click listener to null.
     */
    public void setLoginEvent(@Nullable com.android.solvovan.health.doctor.event.LoginEvent LoginEvent) {
        this.mLoginEvent = LoginEvent;
        // Bit 0x1 marks the handler as changed, under the same lock that executeBindings takes to
        // read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks under the same id 91 that setVariable accepts; requestRebind
        // then schedules executeBindings instead of running it here.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.LoginEvent loginEvent = mLoginEvent;
        // These locals start null so that, when loginEvent is null, the setOnClickListener calls
        // below clear every listener.
        OnClickListenerImpl loginEventRegisterUserAndroidViewViewOnClickListener = null;;
        OnClickListenerImpl6 loginEventClickSetPasswordAndroidViewViewOnClickListener = null;;
        OnClickListenerImpl1 loginEventClickLoginAndroidViewViewOnClickListener = null;;
        OnClickListenerImpl4 loginEventClickAgreementAndroidViewViewOnClickListener = null;;
        OnClickListenerImpl3 loginEventClickClearPhoneAndroidViewViewOnClickListener = null;;
        OnClickListenerImpl5 loginEventClickViewAgreementAndroidViewViewOnClickListener = null;;
        OnClickListenerImpl2 loginEventRetrievePwdAndroidViewViewOnClickListener = null;

        // 0x3 combines the loginEvent bit and the invalidate-everything bit. For example, flags
        // are 0x2 right after construction and 0x1 after a later setLoginEvent, and both cases
        // enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loginEvent != null) {
                    // read loginEvent::registerUser
                    if (loginEvent != null) {
                        // The cached listener is built on first need and kept across binds.
                        // setValue retargets it and returns it, or returns null for a null
                        // handler.
                        if (mLoginEventRegisterUserAndroidViewViewOnClickListener == null) {
                            loginEventRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mLoginEventRegisterUserAndroidViewViewOnClickListener = loginEventRegisterUserAndroidViewViewOnClickListener;
                        }
                        loginEventRegisterUserAndroidViewViewOnClickListener = mLoginEventRegisterUserAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                    // read loginEvent::clickSetPassword
                    if (loginEvent != null) {
                        if (mLoginEventClickSetPasswordAndroidViewViewOnClickListener == null) {
                            loginEventClickSetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                            mLoginEventClickSetPasswordAndroidViewViewOnClickListener = loginEventClickSetPasswordAndroidViewViewOnClickListener;
                        }
                        loginEventClickSetPasswordAndroidViewViewOnClickListener = mLoginEventClickSetPasswordAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                    // read loginEvent::clickLogin
                    if (loginEvent != null) {
                        if (mLoginEventClickLoginAndroidViewViewOnClickListener == null) {
                            loginEventClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mLoginEventClickLoginAndroidViewViewOnClickListener = loginEventClickLoginAndroidViewViewOnClickListener;
                        }
                        loginEventClickLoginAndroidViewViewOnClickListener = mLoginEventClickLoginAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                    // read loginEvent::clickAgreement
                    if (loginEvent != null) {
                        if (mLoginEventClickAgreementAndroidViewViewOnClickListener == null) {
                            loginEventClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            mLoginEventClickAgreementAndroidViewViewOnClickListener = loginEventClickAgreementAndroidViewViewOnClickListener;
                        }
                        loginEventClickAgreementAndroidViewViewOnClickListener = mLoginEventClickAgreementAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                    // read loginEvent::clickClearPhone
                    if (loginEvent != null) {
                        if (mLoginEventClickClearPhoneAndroidViewViewOnClickListener == null) {
                            loginEventClickClearPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            mLoginEventClickClearPhoneAndroidViewViewOnClickListener = loginEventClickClearPhoneAndroidViewViewOnClickListener;
                        }
                        loginEventClickClearPhoneAndroidViewViewOnClickListener = mLoginEventClickClearPhoneAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                    // read loginEvent::clickViewAgreement
                    if (loginEvent != null) {
                        if (mLoginEventClickViewAgreementAndroidViewViewOnClickListener == null) {
                            loginEventClickViewAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                            mLoginEventClickViewAgreementAndroidViewViewOnClickListener = loginEventClickViewAgreementAndroidViewViewOnClickListener;
                        }
                        loginEventClickViewAgreementAndroidViewViewOnClickListener = mLoginEventClickViewAgreementAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                    // read loginEvent::retrievePwd
                    if (loginEvent != null) {
                        if (mLoginEventRetrievePwdAndroidViewViewOnClickListener == null) {
                            loginEventRetrievePwdAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mLoginEventRetrievePwdAndroidViewViewOnClickListener = loginEventRetrievePwdAndroidViewViewOnClickListener;
                        }
                        loginEventRetrievePwdAndroidViewViewOnClickListener = mLoginEventRetrievePwdAndroidViewViewOnClickListener.setValue(loginEvent);
                    }
                }
        }
        // This uses the same mask as the block above, so listeners are assigned exactly when they
        // were recomputed. The mboundView fields here are the views from slots 4 to 7.
        if ((dirtyFlags & 0x3L) != 0) {

            this.loginBtn.setOnClickListener(loginEventClickLoginAndroidViewViewOnClickListener);
            this.loginPhoneClear.setOnClickListener(loginEventClickClearPhoneAndroidViewViewOnClickListener);
            this.loginPwdSet.setOnClickListener(loginEventClickSetPasswordAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(loginEventClickAgreementAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(loginEventClickViewAgreementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(loginEventRegisterUserAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(loginEventRetrievePwdAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler this listener forwards to. There is one such class per LoginEvent
         * method, so each can be cached in its own field.
         */
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        /**
         * Returns null for a null handler, so executeBindings can pass the result straight to
         * setOnClickListener and remove the listener.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to registerUser; this listener is set on the slot 6
            // TextView.
            this.value.registerUser(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickLogin; this listener is set on loginBtn.
            this.value.clickLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to retrievePwd; this listener is set on the slot 7
            // TextView.
            this.value.retrievePwd(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl3 setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickClearPhone; this listener is set on
            // loginPhoneClear.
            this.value.clickClearPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl4 setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickAgreement; this listener is set on the slot 4
            // LinearLayout.
            this.value.clickAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl5 setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickViewAgreement; this listener is set on the slot 5
            // TextView.
            this.value.clickViewAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.LoginEvent value;
        public OnClickListenerImpl6 setValue(com.android.solvovan.health.doctor.event.LoginEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clickSetPassword; this listener is set on loginPwdSet.
            this.value.clickSetPassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginEvent
        flag 1 (0x2L): null
    flag mapping end*/
}

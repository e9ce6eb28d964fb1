/*
 * Binds a layout to a CollectEcgEvent handler and to title, left id and right text values, which
 * it forwards into an included action bar binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes only the affected values into the included binding and the click
 * listeners. Three cached listener objects forward clicks on the sex row, birth row and start
 * button to the event's selectSex, selectBirth and start methods. Bit 0x20 marks a full refresh,
 * so every mask tested in executeBindings includes it.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityCollectEcgBindingImpl extends ActivityCollectEcgBinding {

    /**
     * Describes one layout included under root slot 0, placed at binding slot 4 and inflated from
     * the white action bar layout; mapBindings uses it to create the included binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 9 matches the array length given to mapBindings: slots 0 to 3 hold the root and the
        // three clickable views, 4 the include, and 5 to 8 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"action_bar_white_layout"},
                new int[]{4},
                new int[]{R.layout.action_bar_white_layout});
        // Maps view ids to slots 5 through 8; these views go to the superclass constructor but get
        // no bindings in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rapid_accepts_name, 5);
        sViewsWithIds.put(R.id.rapid_accepts_sex, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.rapid_accepts_phone, 8);
    }

    // cached click listeners, reused across rebinds
    private com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl2 mCollectEcgEventSelectBirthAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl1 mCollectEcgEventSelectSexAndroidViewViewOnClickListener;
    private com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl mCollectEcgEventStartAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 included binding changed, 0x2 title, 0x4 event, 0x8 left id, 0x10 right
     * text, 0x20 full refresh. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout sexLayout;
    private final android.widget.LinearLayout birthLayout;
    private final android.widget.Button startButton;

    public ActivityCollectEcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array of views and the
        // included binding, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityCollectEcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the included action bar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view is held in a field.
        this.rootLayout.setTag(null);
        this.sexLayout = (android.widget.LinearLayout) bindings[1];
        this.sexLayout.setTag(null);
        this.birthLayout = (android.widget.LinearLayout) bindings[2];
        this.birthLayout.setTag(null);
        this.startButton = (android.widget.Button) bindings[3];
        this.startButton.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so every bound value reaches the views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x20 alone already satisfies every mask in
            // executeBindings, so any other bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        // The included action bar is invalidated as well, so its own views are refreshed in the
        // same pass.
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this reports true until both
        // bindings are up to date.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the numeric variable id; each id is the same one its setter passes to
        // notifyPropertyChanged. An unknown id leaves all state untouched and returns false.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (81 == variableId) {
            setCollectEcgEvent((com.android.solvovan.health.doctor.event.CollectEcgEvent) variable);
        } else if (50 == variableId) {
            setLeftID((java.lang.Integer) variable);
        } else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear of the change at once, but the views are only updated
        // later, in executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setCollectEcgEvent(@Nullable com.android.solvovan.health.doctor.event.CollectEcgEvent CollectEcgEvent) {
        this.mCollectEcgEvent = CollectEcgEvent;
        synchronized (this) {
            // Example: setting only the event leaves flags at 0x4. In executeBindings 0x4 & 0x24
            // is nonzero, so the listeners are rebuilt, while the masks 0x28, 0x30 and 0x22 give
            // zero and the action bar's values are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setRightTxt(@Nullable java.lang.String rightTxt) {
        this.mRightTxt = rightTxt;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the included binding, exists; any other slot reports no change.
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
                    // Records bit 0x1 for the included binding's change; returning true reports
                    // the change as relevant to this binding.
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
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // marks its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one consistent set of
        // values.
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.CollectEcgEvent collectEcgEvent = mCollectEcgEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;

        com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl collectEcgEventStartAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl1 collectEcgEventSelectSexAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl2 collectEcgEventSelectBirthAndroidViewViewOnClickListener = null;
        // Listeners are rebuilt only on an event change or a full refresh. With a null event all
        // three locals stay null, and the block below then clears the views' click listeners.
        if ((dirtyFlags & 0x24L) != 0) {

            if (collectEcgEvent != null) {
                // read collectEcgEvent::start(android.view.View)
                if ((collectEcgEventStartAndroidViewViewOnClickListener = mCollectEcgEventStartAndroidViewViewOnClickListener) == null) {
                    collectEcgEventStartAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl();
                    mCollectEcgEventStartAndroidViewViewOnClickListener = collectEcgEventStartAndroidViewViewOnClickListener;
                }
                // setValue returns the listener itself for a non-null event, so the cached
                // instance is reused rather than allocated on every pass.
                collectEcgEventStartAndroidViewViewOnClickListener = collectEcgEventStartAndroidViewViewOnClickListener.setValue(collectEcgEvent);
                // read collectEcgEvent::selectSex(android.view.View)
                if ((collectEcgEventSelectSexAndroidViewViewOnClickListener = mCollectEcgEventSelectSexAndroidViewViewOnClickListener) == null) {
                    collectEcgEventSelectSexAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl1();
                    mCollectEcgEventSelectSexAndroidViewViewOnClickListener = collectEcgEventSelectSexAndroidViewViewOnClickListener;
                }
                collectEcgEventSelectSexAndroidViewViewOnClickListener = collectEcgEventSelectSexAndroidViewViewOnClickListener.setValue(collectEcgEvent);
                // read collectEcgEvent::selectBirth(android.view.View)
                if ((collectEcgEventSelectBirthAndroidViewViewOnClickListener = mCollectEcgEventSelectBirthAndroidViewViewOnClickListener) == null) {
                    collectEcgEventSelectBirthAndroidViewViewOnClickListener = new com.android.solvovan.health.doctor.databinding.ActivityCollectEcgBindingImpl.OnClickListenerImpl2();
                    mCollectEcgEventSelectBirthAndroidViewViewOnClickListener = collectEcgEventSelectBirthAndroidViewViewOnClickListener;
                }
                collectEcgEventSelectBirthAndroidViewViewOnClickListener = collectEcgEventSelectBirthAndroidViewViewOnClickListener.setValue(collectEcgEvent);
            }
        }
        // Uses the same mask as the block above, so the listeners and the action bar's event
        // handler are updated together.
        if ((dirtyFlags & 0x24L) != 0) {

            this.includeTop.setActionBarEvent(collectEcgEvent);
            this.sexLayout.setOnClickListener(collectEcgEventSelectSexAndroidViewViewOnClickListener);
            this.birthLayout.setOnClickListener(collectEcgEventSelectBirthAndroidViewViewOnClickListener);
            this.startButton.setOnClickListener(collectEcgEventStartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.includeTop.setTitle(title);
        }
        // Runs the included binding's pending work now, after the new values were pushed into it,
        // rather than waiting for its own scheduled pass.
        executeBindingsOn(includeTop);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The event that clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private com.android.solvovan.health.doctor.event.CollectEcgEvent value;

        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.CollectEcgEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Expects setValue to have stored a non-null event; executeBindings attaches this
            // listener to a view only in that case.
            value.start(view);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.android.solvovan.health.doctor.event.CollectEcgEvent value;

        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.CollectEcgEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Same forwarding pattern, sending sex-row clicks to selectSex.
            value.selectSex(view);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.android.solvovan.health.doctor.event.CollectEcgEvent value;

        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.CollectEcgEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Same forwarding pattern, sending birth-row clicks to selectBirth.
            value.selectBirth(view);
        }
    }
}

/*
 * Binds a screen whose root LinearLayout holds an included white action bar, two buttons, three
 * text views and a list view to four variables: an event handler, a title, a left id and a right
 * text. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the changed
 * values into the action bar binding. It also points the two buttons at the event handler through
 * cached listener objects. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityTemplateDetailsBindingImpl extends ActivityTemplateDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are eight binding slots, the same count passed to mapBindings; the include
        // declared on the root (slot 0) puts the action_bar_white_layout binding into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"action_bar_white_layout"}, new int[]{3}, new int[]{com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 7, and the private constructor casts them by these
        // slot numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.template_details_title, 4);
        sViewsWithIds.put(R.id.template_details_main_suit, 5);
        sViewsWithIds.put(R.id.template_details_the_diagnosis, 6);
        sViewsWithIds.put(R.id.template_details_drug_lv, 7);
    }

    /**
     * Slots 0 to 2 are the root and the two buttons, which have binding expressions but no id in
     * this map.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.Button mboundView2;

    /**
     * Listener objects are kept between rebinds, so a new event only retargets them through
     * setValue instead of allocating new ones.
     */
    private OnClickListenerImpl mTemplateDetailsEventDeleteTemplateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mTemplateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener;

    public ActivityTemplateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 8 views and included bindings,
        // indexed as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityTemplateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed local fields: only the action bar binding,
        // watched as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
                , (com.android.solvovan.health.doctor.widget.MyListView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings push every variable, even
        // ones never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 is the all-dirty bit, and every mask tested in
            // executeBindings includes it, e.g. 0x20 & 0x28 is non-zero, so each branch runs.
            mDirtyFlags = 0x20L;
        }
        // Invalidating the include too keeps its own views in step with a full rebind of this
        // layout.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding has any dirty bit or the included action bar still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id not matched below leaves variableSet false, which tells the caller that this
        // layout has no such variable.
        if (18 == variableId) {
            setTemplateDetailsEvent((com.android.solvovan.health.doctor.event.TemplateDetailsEvent) variable);
        } else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (50 == variableId) {
            // The Integer cast is unboxed to the int parameter, so passing null for this id throws
            // NullPointerException.
            setLeftID((java.lang.Integer) variable);
        } else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTemplateDetailsEvent(@Nullable com.android.solvovan.health.doctor.event.TemplateDetailsEvent TemplateDetailsEvent) {
        this.mTemplateDetailsEvent = TemplateDetailsEvent;
        synchronized (this) {
            // Bit 0x2 is tested by mask 0x22 in executeBindings, which rewires both buttons and
            // the action bar event.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told first; requestRebind then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x4 is picked up by mask 0x24, which sends the title to the action bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized (this) {
            // Bit 0x8 is picked up by mask 0x28, which passes the left id to the action bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized (this) {
            // Bit 0x10 is picked up by mask 0x30, which passes the right text to the action bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so that its bindings follow this screen's lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is observed, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; returning true tells the base class that this binding
            // needs a rebind.
            case 0: {
                synchronized (this) {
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
            // Copying and clearing in one locked step means a setter running during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.TemplateDetailsEvent templateDetailsEvent = mTemplateDetailsEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        // read templateDetailsEvent.deleteTemplate(androidView::view.View)
        OnClickListenerImpl templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener = null;
        // read templateDetailsEvent.makeSureTheImport(androidView::view.View)
        OnClickListenerImpl1 templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener = null;

        // Listeners are built only for a non-null event; with a null event both stay null and the
        // block below clears the buttons' click handlers.
        if ((dirtyFlags & 0x22L) != 0 && templateDetailsEvent != null) {
            templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener = this.mTemplateDetailsEventDeleteTemplateAndroidViewViewOnClickListener;
            if (templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener == null) {
                templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mTemplateDetailsEventDeleteTemplateAndroidViewViewOnClickListener = templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself here, because the event was checked for null
            // above.
            templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener = templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener.setValue(templateDetailsEvent);

            templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener = this.mTemplateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener;
            if (templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener == null) {
                templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                this.mTemplateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener = templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener;
            }
            templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener = templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener.setValue(templateDetailsEvent);
        }
        // The same event object also goes to the action bar, so its buttons and these two share
        // one handler.
        if ((dirtyFlags & 0x22L) != 0) {
            actionBar.setActionBarEvent(templateDetailsEvent);
            this.mboundView1.setOnClickListener(templateDetailsEventMakeSureTheImportAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(templateDetailsEventDeleteTemplateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            actionBar.setTitle(title);
        }
        // Runs the include's pending bindings now, so the action bar shows the values pushed above
        // in this same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.android.solvovan.health.doctor.event.TemplateDetailsEvent value;

        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.TemplateDetailsEvent value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as "no click
            // listener".
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the event object captured by the last setValue; the listener is
            // attached only while that object is non-null.
            this.value.deleteTemplate(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.android.solvovan.health.doctor.event.TemplateDetailsEvent value;

        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.TemplateDetailsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as above, but this one calls the event's import handler for the first
            // button.
            this.value.makeSureTheImport(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

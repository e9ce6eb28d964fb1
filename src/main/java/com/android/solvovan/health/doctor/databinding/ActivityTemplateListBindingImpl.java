/*
 * Binds a list screen whose root LinearLayout holds an included white action bar, a clickable
 * TextView, a nested LinearLayout and a ListView to a title, an event handler, a left id and a
 * right text. Each setter records its value, sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits and sends only the changed values to the action bar
 * binding, and it wires the TextView's click to the event's add handler through one cached
 * listener. Bit 0x20 forces every branch, and bit 0x1 records a change reported by the included
 * action bar.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityTemplateListBindingImpl extends ActivityTemplateListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include on the root (slot 0) places the action bar binding in slot 2, out of five
        // slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-mapped views take slots 3 and 4, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.template_list_layout, 3);
        sViewsWithIds.put(R.id.template_list_lv, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is a TextView with a click binding and no id in the map; it receives the add-template
     * listener.
     */
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mTemplateListEventAddTemplateAndroidViewViewOnClickListener;

    public ActivityTemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array from the inflated root, in the slot order set in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included action bar, handled as local field id 0.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with every bit dirty makes the first pass push all variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so after this assignment each branch of
                // executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding or its included action bar has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids that match none of the branches return false so the caller knows the variable does
        // not exist here.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setTemplateListEvent((com.android.solvovan.health.doctor.event.TemplateListEvent) variable);
        }
        else if (50 == variableId) {
            // The Integer is unboxed for setLeftID, so null for this id throws
            // NullPointerException.
            setLeftID((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The bit layout differs from the details screen: here the title is 0x2, tested by
            // mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setTemplateListEvent(@Nullable com.android.solvovan.health.doctor.event.TemplateListEvent TemplateListEvent) {
        this.mTemplateListEvent = TemplateListEvent;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x24, which rewires the click listener and the action bar
            // event.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x8 is matched by mask 0x28, which passes the left id to the action bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Bit 0x10 is matched by mask 0x30, which passes the right text to the action bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the owner keeps the include's lifecycle-aware bindings in step with this screen.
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
        switch (fieldId) {
            // Only field id 0 marks bit 0x1; returning true tells the base class to schedule a
            // rebind.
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
            // Reading and zeroing under the lock means bits set by a concurrent setter survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.TemplateListEvent templateListEvent = mTemplateListEvent;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        android.view.View.OnClickListener templateListEventAddTemplateAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x24L) != 0) {

                // With a null event the listener stays null, so the click handler on the TextView
                // is removed rather than left pointing at an old event.
                if (templateListEvent != null) {
                    // read templateListEvent.addTemplate(androidView::view.View)
                    templateListEventAddTemplateAndroidViewViewOnClickListener = (((mTemplateListEventAddTemplateAndroidViewViewOnClickListener == null) ? (mTemplateListEventAddTemplateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTemplateListEventAddTemplateAndroidViewViewOnClickListener).setValue(templateListEvent));
                }

                // The action bar receives the same event object, even when it is null.
                actionBar.setActionBarEvent(templateListEvent);
                this.mboundView1.setOnClickListener(templateListEventAddTemplateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                actionBar.setTitle(title);
        }
        // Applies the include's pending bindings immediately, so the values set above show in this
        // frame.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.TemplateListEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.TemplateListEvent value) {
            this.value = value;
            // Null in gives null out, so the result can be passed straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the add handler on the event last given to setValue; the listener is attached
            // only while that event is non-null.
            this.value.addTemplate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

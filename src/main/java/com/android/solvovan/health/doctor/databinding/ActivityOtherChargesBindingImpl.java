/*
 * Binds the other-charges screen's layout to four variables. The event's addOtherCharges method
 * becomes the click handler of the one tag-located button, and the event, title, left id and right
 * text are all forwarded to the included action bar binding. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock, pushes only the changed values into the views, and finally flushes the
 * action bar binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.solvovan.health.doctor.R;

public class ActivityOtherChargesBindingImpl extends ActivityOtherChargesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 0 is the root layout, slot 1 the button found by its tag, slot 2
        // the included action bar, and slots 3 to 8 the views with ids listed below. The count
        // must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // Maps each view id to its slot in the bindings array, so mapBindings can place those
        // views even though they carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.other_charges_listview, 3);
        sViewsWithIds.put(R.id.other_charges_title, 4);
        sViewsWithIds.put(R.id.other_charges_price, 5);
        sViewsWithIds.put(R.id.ed_price, 6);
        sViewsWithIds.put(R.id.other_tfl, 7);
        sViewsWithIds.put(R.id.ed_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the button whose click handler comes from the event variable in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mOtherChargesEventAddOtherChargesAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a nine-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityOtherChargesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtherChargesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included action bar,
        // at local id 0. The casts must follow the superclass constructor's parameter order, not
        // slot order; for example, slot 8 comes first as the name field.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag by which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return it.
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x20 bit, so the first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough, because 0x20 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The included action bar keeps its own flags, so it has to be invalidated separately.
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
        // A pending change inside the included action bar also counts, even when this binding's
        // own flags are clear.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any other id. A value of
        // the wrong type fails with ClassCastException.
        boolean variableSet = true;
        if (89 == variableId) {
            setOtherChargesEvent((com.android.solvovan.health.doctor.event.OtherChargesEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            // The Integer is unboxed to int for setLeftID, so a null value here throws.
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

    @Override
    public void setOtherChargesEvent(@Nullable com.android.solvovan.health.doctor.event.OtherChargesEvent OtherChargesEvent) {
        this.mOtherChargesEvent = OtherChargesEvent;
        synchronized(this) {
            // OR-ing keeps bits not yet applied, so several setter calls made before one pass are
            // merged into it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of id 89, then schedules a rebind.
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included action bar, so both bindings follow one
        // owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar registered by the superclass constructor, is
        // observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0 of the action bar marks bit 0x1, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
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
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.OtherChargesEvent otherChargesEvent = mOtherChargesEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        android.view.View.OnClickListener otherChargesEventAddOtherChargesAndroidViewViewOnClickListener = null;
        java.lang.String titleJavaLangObjectNullCaseNull = null;
        java.lang.String rightTxtJavaLangObjectNullCaseNull = null;

        // Mask 0x22 is the event bit plus the all-parts bit. After setOtherChargesEvent alone the
        // flags are 0x2, so this block runs while the title block (0x24) and the left-id block
        // (0x28) are skipped.
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null event the listener stays null, so the button's click handler is
                // cleared below. Otherwise one listener object is created on first use and reused,
                // with only its target replaced.
                if (otherChargesEvent != null) {
                    // read otherChargesEvent::addOtherCharges
                    otherChargesEventAddOtherChargesAndroidViewViewOnClickListener = (((mOtherChargesEventAddOtherChargesAndroidViewViewOnClickListener == null) ? (mOtherChargesEventAddOtherChargesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOtherChargesEventAddOtherChargesAndroidViewViewOnClickListener).setValue(otherChargesEvent));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                titleJavaLangObjectNullCaseNull = (title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                rightTxtJavaLangObjectNullCaseNull = (rightTxt);
        }
        // The same event object becomes the action bar's event and, through the listener, the
        // button's click target.
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setActionBarEvent(otherChargesEvent);
            this.mboundView1.setOnClickListener(otherChargesEventAddOtherChargesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setRightTxt(rightTxtJavaLangObjectNullCaseNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setTitle(titleJavaLangObjectNullCaseNull);
        }
        // Runs the included action bar's pending bindings now, after the setters above have marked
        // them.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the click; setValue returns null for a null target, so the caller ends up with
         * no listener.
         */
        private com.android.solvovan.health.doctor.event.OtherChargesEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.OtherChargesEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the event's addOtherCharges.
            this.value.addOtherCharges(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): otherChargesEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}

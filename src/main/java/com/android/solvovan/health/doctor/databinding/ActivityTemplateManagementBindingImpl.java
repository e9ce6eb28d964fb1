/*
 * Binds the template-management screen to four variables: a TemplateManagementEvent handler, plus
 * a title, a left icon id and right-hand text that go to the included action bar binding. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * takes a snapshot of the flags, clears them under the lock, and then pushes only the values whose
 * bits are set. The handler is wrapped in three reusable click listeners, which are attached to
 * the main-suit, diagnosis and add-drug rows. A whole-object change reported by the included
 * action bar sets bit 0x1, and every rebind ends by running the action bar's own pending bindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.TemplateManagementEvent;

/**
 * Adds the root layout and the three clickable row layouts, plus their listeners, to the fields
 * the superclass receives through its constructor.
 */
public class ActivityTemplateManagementBindingImpl extends ActivityTemplateManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 11 must match the count passed to mapBindings. The action bar layout is
        // included under root slot 0 and stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        // These views have ids but no binding expressions, so mapBindings places them by id in
        // slots 5 to 10. Slots 0 to 3 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_management_title, 5);
        sViewsWithIds.put(R.id.template_management_main_suit_tfl, 6);
        sViewsWithIds.put(R.id.template_management_main_suit, 7);
        sViewsWithIds.put(R.id.template_management_the_diagnosis_tfl, 8);
        sViewsWithIds.put(R.id.template_management_the_diagnosis, 9);
        sViewsWithIds.put(R.id.template_management_drug_lv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout mainSuitLayout;
    @NonNull
    private final android.widget.RelativeLayout theDiagnosisLayout;
    @NonNull
    private final android.widget.RelativeLayout addDrugLayout;
    // listeners
    private OnClickListenerImpl mMainSuitListener;
    private OnClickListenerImpl1 mAddDrugListener;
    private OnClickListenerImpl2 mTheDiagnosisListener;

    /**
     * mapBindings walks the inflated view tree and fills an 11-slot array that the private
     * constructor then reads by index.
     */
    public ActivityTemplateManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index here must agree with sIncludes and sViewsWithIds. The count 1 is the number
     * of observed local fields, and local field 0 is the action bar.
     */
    private ActivityTemplateManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing the tag after mapping frees the view's tag for other uses, since the binding
        // now holds the view directly.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainSuitLayout = (android.widget.RelativeLayout) bindings[1];
        this.mainSuitLayout.setTag(null);
        this.theDiagnosisLayout = (android.widget.RelativeLayout) bindings[2];
        this.theDiagnosisLayout.setTag(null);
        this.addDrugLayout = (android.widget.RelativeLayout) bindings[3];
        this.addDrugLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind so all values and listeners are applied once before the
        // screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask used by executeBindings (0x30, 0x24, 0x28, 0x22).
                // Setting it alone therefore forces every branch to run; for example, 0x20 & 0x24
                // is 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are refreshed along with this one.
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
        // Work pending only inside the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 85, 50, 88 and 51 select title, leftID, rightTxt and the event, as paired in the
        // setters' notifyPropertyChanged calls. Any other id returns false. A null passed for id
        // 50 fails when the Integer is unboxed for setLeftID.
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else if (51 == variableId) {
            setTemplateManagementEvent((com.android.solvovan.health.doctor.event.TemplateManagementEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not touched here. The value is stored, the bit is set, observers are notified,
     * and the actual update happens later in executeBindings.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x22 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setTemplateManagementEvent(@Nullable com.android.solvovan.health.doctor.event.TemplateManagementEvent TemplateManagementEvent) {
        this.mTemplateManagementEvent = TemplateManagementEvent;
        synchronized(this) {
            // Bit 0x10 is tested by mask 0x30, so a new event rebuilds all three row listeners and
            // the action bar event.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data with the
        // same lifecycle.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar, is observed. Returning false for any other id means
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only field id 0, a change to the whole object, marks this binding dirty. A change to any
        // single property of the action bar returns false.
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
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // bind sets fresh bits for a later pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.TemplateManagementEvent templateManagementEvent = mTemplateManagementEvent;
        com.android.solvovan.health.doctor.databinding.ActivityTemplateManagementBindingImpl.OnClickListenerImpl templateManagementEventMainSuitAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityTemplateManagementBindingImpl.OnClickListenerImpl1 templateManagementEventAddDrugAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityTemplateManagementBindingImpl.OnClickListenerImpl2 templateManagementEventTheDiagnosisAndroidViewViewOnClickListener = null;

        // The mask 0x30 covers the event bit 0x10 and the full-bind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            // When the event is null, all three listener locals stay null, and the rows below lose
            // their click handlers.
            if (templateManagementEvent != null) {
                // read templateManagementEvent::mainSuit
                if (mMainSuitListener == null) {
                    mMainSuitListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached listener, so no new object is allocated per
                // rebind. The handler it holds is replaced each time.
                templateManagementEventMainSuitAndroidViewViewOnClickListener = mMainSuitListener.setValue(templateManagementEvent);
                // read templateManagementEvent::addDrug
                if (mAddDrugListener == null) {
                    mAddDrugListener = new OnClickListenerImpl1();
                }
                templateManagementEventAddDrugAndroidViewViewOnClickListener = mAddDrugListener.setValue(templateManagementEvent);
                // read templateManagementEvent::theDiagnosis
                if (mTheDiagnosisListener == null) {
                    mTheDiagnosisListener = new OnClickListenerImpl2();
                }
                templateManagementEventTheDiagnosisAndroidViewViewOnClickListener = mTheDiagnosisListener.setValue(templateManagementEvent);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same event object also becomes the action bar's event handler.
            this.actionBar.setActionBarEvent(templateManagementEvent);
            this.mainSuitLayout.setOnClickListener(templateManagementEventMainSuitAndroidViewViewOnClickListener);
            this.theDiagnosisLayout.setOnClickListener(templateManagementEventTheDiagnosisAndroidViewViewOnClickListener);
            this.addDrugLayout.setOnClickListener(templateManagementEventAddDrugAndroidViewViewOnClickListener);
        }
        // After only setLeftID, dirtyFlags is 0x4. Since 0x4 & 0x24 is nonzero, only this branch
        // and the final executeBindingsOn run.
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setTitle(title);
        }
        // This always runs, even when no bit was set here, so that changes pushed into the action
        // bar above take effect in the same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TemplateManagementEvent value;
        public OnClickListenerImpl setValue(TemplateManagementEvent value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. executeBindings only attaches this listener after
            // setValue has been given a non-null event.
            this.value.mainSuit(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TemplateManagementEvent value;
        public OnClickListenerImpl1 setValue(TemplateManagementEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addDrug(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TemplateManagementEvent value;
        public OnClickListenerImpl2 setValue(TemplateManagementEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.theDiagnosis(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): templateManagementEvent
        flag 5 (0x20L): null
    flag mapping end*/
}

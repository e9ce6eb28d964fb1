/*
 * Binds the time-setting screen to a TimeSettingEvent handler and to a title, left icon id and
 * right-hand text that are forwarded to the included action bar. Each setter records one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of the flags and clears them
 * under the lock, then applies only the groups whose masks match. The handler is wrapped in three
 * reusable click listeners for the except-holidays, all-year and business-hours rows, and every
 * rebind finishes by running the action bar's own bindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.TimeSettingEvent;

/**
 * Adds the root layout and the three clickable row layouts to the views held by the superclass.
 */
public class ActivityTimeSettingBindingImpl extends ActivityTimeSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the action bar include is stored in slot 4, the id-only views in slots 5 to
        // 9, and the tagged root and rows in slots 0 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {com.android.solvovan.health.doctor.R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_setting_except_tv, 5);
        sViewsWithIds.put(R.id.time_setting_except_iv, 6);
        sViewsWithIds.put(R.id.time_setting_all_tv, 7);
        sViewsWithIds.put(R.id.time_setting_all_iv, 8);
        sViewsWithIds.put(R.id.time_setting_business_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout exceptStatutoryHolidaysLayout;
    @NonNull
    private final android.widget.RelativeLayout allYearRoundLayout;
    @NonNull
    private final android.widget.RelativeLayout businessHoursLayout;
    // listeners
    private OnClickListenerImpl2 mExceptStatutoryHolidaysListener;
    private OnClickListenerImpl mAllYearRoundListener;
    private OnClickListenerImpl1 mBusinessHoursListener;

    public ActivityTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10-slot array read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 7, 9, 6 and 5 are passed in the superclass's parameter order: all-icon,
        // all-text, business-text, except-icon, except-text. These match the ids registered in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The slot 0 to 3 casts must match the layout's view types, or construction fails with a
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.exceptStatutoryHolidaysLayout = (android.widget.RelativeLayout) bindings[1];
        this.exceptStatutoryHolidaysLayout.setTag(null);
        this.allYearRoundLayout = (android.widget.RelativeLayout) bindings[2];
        this.allYearRoundLayout.setTag(null);
        this.businessHoursLayout = (android.widget.RelativeLayout) bindings[3];
        this.businessHoursLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial bind, so all variables and listeners are applied once even if none
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20 (0x22, 0x24, 0x28, 0x30), so this
                // one bit makes each branch run.
                mDirtyFlags = 0x20L;
        }
        // The action bar is invalidated too, so a full refresh also redraws the included layout.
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
        // Pending work inside the included binding is also reported as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 104, 85, 50 and 88 select event, title, leftID and rightTxt, as paired with each
        // setter's notifyPropertyChanged. Unknown ids return false. A null passed for id 50 fails
        // when it is unboxed.
        boolean variableSet = true;
        if (104 == variableId) {
            setTimeSettingEvent((com.android.solvovan.health.doctor.event.TimeSettingEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before the bit is set, so by the time executeBindings reads the field it
     * already sees the new event.
     */
    public void setTimeSettingEvent(@Nullable com.android.solvovan.health.doctor.event.TimeSettingEvent TimeSettingEvent) {
        this.mTimeSettingEvent = TimeSettingEvent;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x22, which rebuilds the row listeners and the action bar
            // event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            // Bit 0x10 is tested by mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the action bar registered by the superclass constructor. Any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // Only a whole-object change, field id 0, sets bit 0x1. That bit makes hasPendingBindings
        // report true until the next bind.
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
            // Reading and clearing the flags together under the lock means a concurrent setter's
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.TimeSettingEvent timeSettingEvent = mTimeSettingEvent;
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.databinding.ActivityTimeSettingBindingImpl.OnClickListenerImpl2 timeSettingEventExceptStatutoryHolidaysAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityTimeSettingBindingImpl.OnClickListenerImpl timeSettingEventAllYearRoundAndroidViewViewOnClickListener = null;
        com.android.solvovan.health.doctor.databinding.ActivityTimeSettingBindingImpl.OnClickListenerImpl1 timeSettingEventBusinessHoursAndroidViewViewOnClickListener = null;

        // After setTimeSettingEvent alone, dirtyFlags is 0x2. Since 0x2 & 0x22 is nonzero, the
        // listeners are rebuilt, and the title, leftID and rightTxt branches are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            // A null event leaves all three locals null, which removes the rows' click handlers
            // below.
            if (timeSettingEvent != null) {
                // read timeSettingEvent::allYearRound
                if (mAllYearRoundListener == null) {
                    mAllYearRoundListener = new OnClickListenerImpl();
                }
                // OnClickListenerImpl serves the all-year row, Impl1 the business-hours row, and
                // Impl2 the except-holidays row.
                timeSettingEventAllYearRoundAndroidViewViewOnClickListener = mAllYearRoundListener.setValue(timeSettingEvent);
                // read timeSettingEvent::businessHours
                if (mBusinessHoursListener == null) {
                    mBusinessHoursListener = new OnClickListenerImpl1();
                }
                timeSettingEventBusinessHoursAndroidViewViewOnClickListener = mBusinessHoursListener.setValue(timeSettingEvent);
                // read timeSettingEvent::exceptStatutoryHolidays
                if (mExceptStatutoryHolidaysListener == null) {
                    mExceptStatutoryHolidaysListener = new OnClickListenerImpl2();
                }
                timeSettingEventExceptStatutoryHolidaysAndroidViewViewOnClickListener = mExceptStatutoryHolidaysListener.setValue(timeSettingEvent);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The same event object is also given to the action bar as its event handler.
            this.actionBar.setActionBarEvent(timeSettingEvent);
            this.exceptStatutoryHolidaysLayout.setOnClickListener(timeSettingEventExceptStatutoryHolidaysAndroidViewViewOnClickListener);
            this.allYearRoundLayout.setOnClickListener(timeSettingEventAllYearRoundAndroidViewViewOnClickListener);
            this.businessHoursLayout.setOnClickListener(timeSettingEventBusinessHoursAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setTitle(title);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        // After only setRightTxt, dirtyFlags is 0x10. Since 0x10 & 0x30 is nonzero, this is the
        // only branch besides executeBindingsOn that runs.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setRightTxt(rightTxt);
        }
        // This always runs, so that values just pushed into the action bar reach its views in this
        // same pass.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private TimeSettingEvent value;
        public OnClickListenerImpl2 setValue(TimeSettingEvent value) {
            this.value = value;
            // Returning null for a null event lets the result be passed straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. This listener is attached only after setValue has
            // received a non-null event.
            this.value.exceptStatutoryHolidays(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TimeSettingEvent value;
        public OnClickListenerImpl setValue(TimeSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.allYearRound(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private TimeSettingEvent value;
        public OnClickListenerImpl1 setValue(TimeSettingEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.businessHours(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): timeSettingEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): rightTxt
        flag 5 (0x20L): null
    flag mapping end*/
}

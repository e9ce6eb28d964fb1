/*
 * Binds the measurement screen: a root LinearLayout, a Button, and an included action-bar layout
 * whose binding is held as a child. Each of the four setters stores its value, sets one dirty bit
 * and schedules a rebind. executeBindings pushes title, leftID, rightTxt and the MeasurementEvent
 * into the child, each only when its own bit or the invalidate-everything bit 0x10 is set, and
 * points the Button at scaleTest. The child is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this binding.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.MeasurementEvent;

public class ActivityMeasurementBindingImpl extends ActivityMeasurementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the include at index 2 sits under the root at index 0 and
        // uses action_bar_white_layout. sViewsWithIds is null because no view is looked up by id
        // alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {2},
            new int[] { R.layout.action_bar_white_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the Button whose click goes to scaleTest.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Slot 2, the included action bar's binding, which receives all four variables of this screen.
     */
    @Nullable
    private final com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding mboundView01;
    // listeners
    private OnClickListenerImpl mMeasurementEventScaleTestAndroidViewViewOnClickListener;

    public ActivityMeasurementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeasurementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView01 = (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[2];
        // Registers the included binding as contained in this one, linking the two for rebinding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-everything bit. The child is invalidated too, so its own
                // views refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 85, 50, 88 and 40 map to title, leftID, rightTxt and measurementEvent in
        // that order. Any other id returns false, and a value of the wrong type fails its cast.
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else if (40 == variableId) {
            setMeasurementEvent((com.android.solvovan.health.doctor.event.MeasurementEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 belong to title, leftID, rightTxt and measurementEvent.
            // Each setter sets only its own bit, notifies under its variable id and schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setMeasurementEvent(@Nullable com.android.solvovan.health.doctor.event.MeasurementEvent MeasurementEvent) {
        this.mMeasurementEvent = MeasurementEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int leftID = mLeftID;
        java.lang.String rightTxt = mRightTxt;
        com.android.solvovan.health.doctor.event.MeasurementEvent measurementEvent = mMeasurementEvent;
        // Stays null when measurementEvent is null, so the Button's listener is cleared.
        OnClickListenerImpl measurementEventScaleTestAndroidViewViewOnClickListener = null;;

        // 0x18 is the measurementEvent bit plus 0x10. For example, after setRightTxt alone the
        // flags are 0x4, so only the 0x14 block below runs; right after construction they are 0x10
        // and all four blocks run.
        if ((dirtyFlags & 0x18L) != 0) {



                if (measurementEvent != null) {
                    // read measurementEvent::scaleTest
                    if (measurementEvent != null) {
                        // The listener is created once and reused; setValue only retargets it.
                        if (mMeasurementEventScaleTestAndroidViewViewOnClickListener == null) {
                            measurementEventScaleTestAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mMeasurementEventScaleTestAndroidViewViewOnClickListener = measurementEventScaleTestAndroidViewViewOnClickListener;
                        }
                        measurementEventScaleTestAndroidViewViewOnClickListener = mMeasurementEventScaleTestAndroidViewViewOnClickListener.setValue(measurementEvent);
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setActionBarEvent(measurementEvent);
            this.mboundView1.setOnClickListener(measurementEventScaleTestAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Executes the included binding right after the values above have been pushed into it.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The MeasurementEvent that Button clicks are forwarded to. setValue returns null for a
         * null event, so the click listener can be removed.
         */
        private MeasurementEvent value;
        public OnClickListenerImpl setValue(MeasurementEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.scaleTest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): leftID
        flag 2 (0x4L): rightTxt
        flag 3 (0x8L): measurementEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Implements the doctor-edit binding with four value bits, one bit for the nested binding and one
 * invalidate bit. The constructor maps the inflated tree into three slots and invalidates
 * everything. Each of the four setters stores its value, sets its own bit under the lock, notifies
 * listeners and requests a rebind. executeBindings takes and clears the bits, forwards only the
 * changed values to the nested includeTop binding, and then runs includeTop's bindings in the same
 * pass. Invalidation, pending checks and the lifecycle owner are passed down as well.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.DoctorEditEvent;

public class ActivityDoctorEditBindingImpl extends ActivityDoctorEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included action bar and 2 is the info
        // EditText.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        // Only doctor_detail_info is looked up by id. Its slot 2 matches the EditText cast in the
        // private constructor.
        sViewsWithIds.put(R.id.doctor_detail_info, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDoctorEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which onFieldChange handles as case 0, includeTop.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later bind(view) calls find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all four includeTop values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask of executeBindings (0x30, 0x24, 0x28 and 0x22), so this
                // single bit makes the next pass re-send all four values.
                mDirtyFlags = 0x20L;
        }
        includeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in includeTop counts as pending here, because executeBindings runs it.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false and store nothing. A null for id 50 throws
        // NullPointerException when it is unboxed, and an object of the wrong type throws
        // ClassCastException.
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else if (97 == variableId) {
            setDoctorEditEvent((DoctorEditEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of the change at once. The view update waits for the scheduled
        // executeBindings pass, so consecutive setters can share one pass.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRightTxt(@Nullable String rightTxt) {
        this.mRightTxt = rightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setDoctorEditEvent(@Nullable DoctorEditEvent doctorEditEvent) {
        this.mDoctorEditEvent = doctorEditEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included bar the same lifecycle owner as this screen.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (includeTop) is observed. Other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask in executeBindings, so this bit alone only
                    // leads to the pass that runs includeTop's own pending bindings.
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared together under the lock. A setter that races this
            // pass sets a new bit, which a later pass handles.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        String rightTxt = mRightTxt;
        DoctorEditEvent doctorEditEvent = mDoctorEditEvent;
        // Example: calling setRightTxt and then setTitle leaves 0xA. Since 0xA & 0x30 and 0xA &
        // 0x24 are 0 while 0xA & 0x28 and 0xA & 0x22 are not, only the right text and the title
        // reach includeTop.
        if ((dirtyFlags & 0x30L) != 0) {
            // The edit event is passed to includeTop as its action-bar event.
            this.includeTop.setActionBarEvent(doctorEditEvent);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.includeTop.setTitle(title);
        }
        // Runs includeTop's pending bindings within this same pass.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): doctorEditEvent
        flag 5 (0x20L): null
    flag mapping end*/
}

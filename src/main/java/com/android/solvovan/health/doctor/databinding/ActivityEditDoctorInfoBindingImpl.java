/*
 * Binds the doctor-info editing screen, which has a root RelativeLayout, an icon, three text
 * views, a tag flow layout and an included action-bar binding vTop. Its three variables (title,
 * left id and an event object) are each stored, marked with one dirty bit under the object lock,
 * and followed by a rebind request. executeBindings takes a snapshot of those bits, clears them,
 * forwards only the changed values to vTop and then runs vTop's own bindings. invalidateAll uses
 * bit 0x10, which every forwarding mask includes, so a full refresh re-sends all three values.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.EditDoctorInfoEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public class ActivityEditDoctorInfoBindingImpl extends ActivityEditDoctorInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 the included action bar, and 2 to 6 the views located by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_detail_icon, 2);
        sViewsWithIds.put(R.id.doctor_detail_name, 3);
        sViewsWithIds.put(R.id.doctor_detail_tel, 4);
        sViewsWithIds.put(R.id.doctor_detail_info, 5);
        // The id-to-slot order here fixes which array index each cast in the private constructor
        // reads.
        sViewsWithIds.put(R.id.tag_tfl, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityEditDoctorInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-slot array from the inflated tree using the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views in its own parameter order, not slot order: info is
        // slot 5 yet is passed second, and vTop from slot 1 comes last.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TagFlowLayout) bindings[6]
            , (ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, the bit that every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so any older pending bits are discarded, since 0x10 alone
                // covers them all.
                mDirtyFlags = 0x10L;
        }
        // vTop tracks its own dirty state and needs its own invalidation.
        vTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the included binding is dirty.
        if (vTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 85 title, 50 leftID, 17 editDoctorInfoEvent
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            // Unboxing: null for id 50 throws NullPointerException, and a wrong type for any id
            // throws ClassCastException.
            setLeftID((Integer) variable);
        }
        else if (17 == variableId) {
            setEditDoctorInfoEvent((EditDoctorInfoEvent) variable);
        }
        else {
            // Ids of other layouts are rejected with false and leave all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // Only the bit update is locked, and executeBindings clears these bits under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
    public void setEditDoctorInfoEvent(@Nullable EditDoctorInfoEvent EditDoctorInfoEvent) {
        this.mEditDoctorInfoEvent = EditDoctorInfoEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 17 before the rebind request, which only schedules the
        // pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so vTop observes with the same lifecycle owner.
        vTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vTop, the single field counted in the constructor.
                return onChangeVTop((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTop(ActionBarWhiteLayoutBinding VTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This bit only keeps hasPendingBindings true; executeBindings runs vTop
                        // on every pass without testing it.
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
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a concurrent setter's bit lands in the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        EditDoctorInfoEvent editDoctorInfoEvent = mEditDoctorInfoEvent;
        // Example: setLeftID(3) alone leaves 0x4, which matches only the 0x14 mask, so
        // vTop.setLeftID(3) is the only forward; the 0x10 from invalidateAll matches 0x18, 0x14
        // and 0x12 alike.
        if ((dirtyFlags & 0x18L) != 0) {
            vTop.setActionBarEvent(editDoctorInfoEvent);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            vTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            vTop.setTitle(title);
        }
        // Applies vTop's pending bindings in this same pass, after the new values have reached it.
        executeBindingsOn(vTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): editDoctorInfoEvent
        flag 4 (0x10L): null
    flag mapping end*/
}

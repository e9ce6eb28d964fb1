/*
 * Implements the doctor-detail binding. The constructor walks the inflated tree once into an
 * eight-slot array, hands the typed views to the parent class and marks everything dirty. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object's lock, announces the
 * property and asks for a rebind. executeBindings then takes and clears the bits, forwards only
 * the changed values to the nested binding vTop, and runs vTop's own bindings. Invalidation,
 * pending checks and the lifecycle owner are also passed through to vTop.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.DoctorDetailEvent;
import com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout;
import com.solvovan.health.yhlibrary.widget.CircleImageView;

public class ActivityDoctorDetailBindingImpl extends ActivityDoctorDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: 0 is the root, 1 is the included bar and 2 to 7 are the views listed
        // below. setIncludes(0, ...) records that the root holds the action_bar_white_layout
        // include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        // Maps each view id to its slot in the array that mapBindings fills. These slots must
        // match the casts in the private constructor, so changing one means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_detail_icon, 2);
        sViewsWithIds.put(R.id.doctor_detail_name, 3);
        sViewsWithIds.put(R.id.doctor_detail_tel, 4);
        sViewsWithIds.put(R.id.doctor_detail_info, 5);
        sViewsWithIds.put(R.id.tag_tfl, 6);
        sViewsWithIds.put(R.id.doctor_detail_delete, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityDoctorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles it as slot 0, vTop.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TagFlowLayout) bindings[6]
            , (ActionBarWhiteLayoutBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later bind(view) calls return it.
        setRootTag(root);
        // Marks all values dirty, so the first executeBindings pushes the event, the left id and
        // the title into vTop.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks of executeBindings (0x12, 0x18 and 0x14), so this one
                // bit makes the next pass re-send every value. Assigning instead of OR-ing drops
                // the other bits, which this bit covers anyway.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work inside vTop counts as pending here, because executeBindingsOn(vTop) runs it
        // as part of this binding.
        if (vTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the three below return false and change nothing. An object of the wrong
        // type throws ClassCastException, and null for id 50 throws NullPointerException when it
        // is unboxed to int.
        if (60 == variableId) {
            setDoctorDetailEvent((DoctorDetailEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            setLeftID((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorDetailEvent(@Nullable DoctorDetailEvent doctorDetailEvent) {
        // Only the dirty bit is guarded by the lock. executeBindings reads this field after it has
        // taken the bits.
        this.mDoctorDetailEvent = doctorDetailEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change at once. requestRebind only schedules
        // executeBindings, so several setters called in a row can be handled in one pass.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setLeftID(int leftID) {
        this.mLeftID = leftID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bar observes with the same owner as this screen.
        vTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (vTop) exists, matching the count of 1 passed to the parent. Any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVTop((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTop(ActionBarWhiteLayoutBinding VTop, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks in executeBindings. A change reported by
                    // vTop alone therefore only leads to executeBindingsOn(vTop), which runs
                    // vTop's own pending bindings.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind. Property-specific field ids
            // return false and are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so all values forwarded in this pass are
        // consistent.
        DoctorDetailEvent doctorDetailEvent = mDoctorDetailEvent;
        String title = mTitle;
        int leftID = mLeftID;
        // Example: after only setTitle, dirtyFlags is 0x4. Since 0x4 & 0x12 and 0x4 & 0x18 are
        // both 0 and 0x4 & 0x14 is not, only vTop.setTitle runs.
        if ((dirtyFlags & 0x12L) != 0) {
            // The detail event is handed to vTop as its action-bar event.
            this.vTop.setActionBarEvent(doctorDetailEvent);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.vTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.vTop.setTitle(title);
        }
        // Runs vTop's pending bindings now, in the same pass, because vTop is contained in this
        // binding.
        executeBindingsOn(vTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTop
        flag 1 (0x2L): doctorDetailEvent
        flag 2 (0x4L): title
        flag 3 (0x8L): leftID
        flag 4 (0x10L): null
    flag mapping end*/
}

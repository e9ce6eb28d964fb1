/*
 * Binds the ECG report screen's layout, which holds a root LinearLayout, an image view and an
 * included action-bar binding, and passes four variables (title, left id, right text and an event
 * object) on to that included binding. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and pushes only the changed values down to the include before running the
 * include's own bindings. invalidateAll sets a separate bit that every mask in executeBindings
 * also tests, so a full refresh pushes all four values again.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.EcgReportEvent;

public class ActivityEcgReportBindingImpl extends ActivityEcgReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound views in all; slot 0 (the root) hosts one include of action_bar_white_layout
        // whose binding lands in slot 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {1},
            new int[] {R.layout.action_bar_white_layout});
        // Views located by id rather than by tag; iv_img goes to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEcgReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array: 0 root, 1 included
        // binding, 2 image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEcgReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local-field count: the included binding is observed as local field 0, which
        // is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (ActionBarWhiteLayoutBinding) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer has set every bit, and replaces them with 0x20 so the
        // first pass pushes all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped, because 0x20
                // alone already matches every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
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
        // The include may still have work pending even when this binding has none.
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 85 title, 50 leftID, 88 rightTxt, 64 ecgReportEvent
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setTitle((String) variable);
        }
        else if (50 == variableId) {
            // Unboxing: passing null for id 50 throws NullPointerException, and a value of the
            // wrong type for any id throws ClassCastException.
            setLeftID((Integer) variable);
        }
        else if (88 == variableId) {
            setRightTxt((String) variable);
        }
        else if (64 == variableId) {
            setEcgReportEvent((EcgReportEvent) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        // Only the bit update is guarded, and executeBindings reads and clears the same field
        // under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        // Schedules executeBindings rather than running it now, so several setters called in a row
        // lead to a single pass.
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
    public void setRightTxt(@Nullable String RightTxt) {
        this.mRightTxt = RightTxt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setEcgReportEvent(@Nullable EcgReportEvent EcgReportEvent) {
        this.mEcgReportEvent = EcgReportEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTop(ActionBarWhiteLayoutBinding IncludeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This bit only keeps hasPendingBindings true until the next pass, because
                        // executeBindings runs the include on every pass regardless.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids from the include leave this binding untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs during this pass
            // sets a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int leftID = mLeftID;
        String rightTxt = mRightTxt;
        EcgReportEvent ecgReportEvent = mEcgReportEvent;
        // Example: after setTitle alone the snapshot is 0x2, and only the 0x22 mask below matches,
        // so includeTop.setTitle is the one call made. After invalidateAll the snapshot is 0x20,
        // which matches all four masks.
        if ((dirtyFlags & 0x30L) != 0) {
            includeTop.setActionBarEvent(ecgReportEvent);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            includeTop.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            includeTop.setRightTxt(rightTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            includeTop.setTitle(title);
        }
        // Runs the include's own pending bindings in this same pass, after the new values have
        // been set on it.
        executeBindingsOn(includeTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): title
        flag 2 (0x4L): leftID
        flag 3 (0x8L): rightTxt
        flag 4 (0x10L): ecgReportEvent
        flag 5 (0x20L): null
    flag mapping end*/
}

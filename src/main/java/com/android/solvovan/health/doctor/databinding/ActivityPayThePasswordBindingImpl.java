/*
 * Binds the pay-password layout to a PayThePasswordEvent, a title and a left icon id, all of which
 * are forwarded to the included white action bar; the password field, keyboard and title view are
 * only located, not bound. Each setter sets a dirty bit and requests a rebind, and executeBindings
 * takes and clears the bits, pushes only the changed values into the action bar, then runs the
 * action bar's own bindings.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.PayThePasswordEvent;

public class ActivityPayThePasswordBindingImpl extends ActivityPayThePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  static {
    // Five slots: root in 0, the included action bar in 1, then the title, password field and
    // keyboard in 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"action_bar_white_layout"},
      new int[] {1},
      new int[] {R.layout.action_bar_white_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pay_the_password_title, 2);
    sViewsWithIds.put(R.id.pay_the_password_et, 3);
    sViewsWithIds.put(R.id.pay_the_password_keyboard, 4);
  }

  public ActivityPayThePasswordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the five slots from the root using the include and id tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityPayThePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the action bar binding at index 0, matching case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
        , (com.android.solvovan.health.doctor.widget.PassWordEditText) bindings[3]
        , (com.android.solvovan.health.doctor.widget.CustomerKeyboard) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 action bar changed, 0x2 event, 0x4 title, 0x8 leftID, 0x10 full rebind;
        // the masks in executeBindings must stay in step with the bits each setter sets.
        mDirtyFlags = 0x10L;
    }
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
    // Pending work inside the included bar counts as pending here, since executeBindings runs it.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a null Integer for id 50 throws on unboxing, and a wrongly typed
    // value fails its cast.
    if (73 == variableId) {
      setPayThePasswordEvent((PayThePasswordEvent) variable);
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
  public void setPayThePasswordEvent(@Nullable PayThePasswordEvent payThePasswordEvent) {
    this.mPayThePasswordEvent = payThePasswordEvent;
    synchronized(this) {
      // Picked up by the 0x12 mask, which resends the event to the action bar.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // Picked up by the 0x14 mask, which resends the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setLeftID(int leftID) {
    this.mLeftID = leftID;
    synchronized(this) {
      // Picked up by the 0x18 mask, which resends the left id.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
      case 0: {
        synchronized(this) {
                // Records the change and returns true so a rebind is requested; the bar itself is
                // refreshed by executeBindingsOn.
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
    // Taking and clearing under the lock lets bits set during binding survive for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.solvovan.health.doctor.event.PayThePasswordEvent payThePasswordEvent = mPayThePasswordEvent;
    java.lang.String title = mTitle;
    int leftID = mLeftID;

    // Example: after only setLeftID the flags are 0x8; 0x8 & 0x12 and 0x8 & 0x14 are zero while
    // 0x8 & 0x18 is nonzero, so only the left id is pushed.
    if ((dirtyFlags & 0x12L) != 0) {
      this.actionBar.setActionBarEvent(payThePasswordEvent);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.actionBar.setLeftID(leftID);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.actionBar.setTitle(title);
    }
    // Runs the included bar's pending bindings, including the values just set, within this same
    // pass.
    executeBindingsOn(actionBar);
  }
}

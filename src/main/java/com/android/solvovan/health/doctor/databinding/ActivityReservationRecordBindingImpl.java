/*
 * Concrete reservation-record binding that passes title, left id, right text and the event into
 * the included action bar. Each setter saves its value, ORs its own bit into mDirtyFlags under the
 * lock, announces the property id and asks for a rebind. executeBindings snapshots and clears the
 * flags, pushes only the values whose bit or the all-dirty bit 0x20 is set, and then runs the
 * action bar's bindings in the same pass. invalidateAll and the action-bar callback use the same
 * flag word.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.ReservationRecordEvent;

public class ActivityReservationRecordBindingImpl extends ActivityReservationRecordBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: 0 root LinearLayout, 1 included action bar, 2 refresh layout, 3 list,
    // 4 no-appointment panel. The include lives inside the root at index 0.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_white_layout"},
        new int[] {1},
        new int[] {R.layout.action_bar_white_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.list_listview, 3);
    sViewsWithIds.put(R.id.ll_no_appointment, 4);
  }
  /**
   * Bits: 0x1 action bar changed, 0x2 title, 0x4 left id, 0x8 right text, 0x10 event, 0x20
   * everything. The -1 start value keeps every bit dirty until the constructor sets 0x20.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReservationRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityReservationRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order: list is slot
    // 3, panel is slot 4, refresh layout is slot 2.
    super(bindingComponent, root, 1
        , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
        , (android.widget.ListView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of all four masks in executeBindings, so this single bit pushes every
        // value.
        mDirtyFlags = 0x20L;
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
    // Work still queued in the action bar also counts as pending.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 85 title, 50 leftID, 88 rightTxt, 28 reservationRecordEvent
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unmatched ids return false. leftID must be a non-null Integer, or the unboxing cast throws.
    boolean variableSet = true;
    if (85 == variableId) {
      setTitle((String) variable);
    }
    else if (50 == variableId) {
      setLeftID((int) variable);
    }
    else if (88 == variableId) {
      setRightTxt((String) variable);
    }
    else if (28 == variableId) {
      setReservationRecordEvent((ReservationRecordEvent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setLeftID(int LeftID) {
    this.mLeftID = LeftID;
    synchronized(this) {
      // Bit 0x4 matches only mask 0x24, so a lone setLeftID gives flags 0x4 and pushes just the
      // left id.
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
  public void setReservationRecordEvent(@Nullable ReservationRecordEvent ReservationRecordEvent) {
    this.mReservationRecordEvent = ReservationRecordEvent;
    synchronized(this) {
      // Bit 0x10 here is the event bit, not the all-dirty bit. It is matched by mask 0x30 together
      // with 0x20.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner keeps the child binding on the same lifecycle.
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
  private boolean onChangeActionBar(ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          // The set bit keeps hasPendingBindings true until the next executeBindings clears it.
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
      // The swap happens inside the lock, so a setter running mid-pass sets a new bit and
      // schedules another pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    int leftID = mLeftID;
    java.lang.String rightTxt = mRightTxt;
    com.android.solvovan.health.doctor.event.ReservationRecordEvent reservationRecordEvent = mReservationRecordEvent;
    // If setRightTxt and setTitle both ran before a pass, the flags are 0xA. Then 0xA & 0x22 = 0x2
    // and 0xA & 0x28 = 0x8, while 0x24 and 0x30 give 0, so only the title and right text are
    // pushed.
    long dirtyFlagsAndBitField0 = dirtyFlags & 0x22L;
    long dirtyFlagsAndBitField1 = dirtyFlags & 0x24L;
    long dirtyFlagsAndBitField2 = dirtyFlags & 0x28L;
    long dirtyFlagsAndBitField3 = dirtyFlags & 0x30L;
    if (dirtyFlagsAndBitField3 != 0) {
      this.actionBar.setActionBarEvent(reservationRecordEvent);
    }
    if (dirtyFlagsAndBitField1 != 0) {
      this.actionBar.setLeftID(leftID);
    }
    if (dirtyFlagsAndBitField2 != 0) {
      this.actionBar.setRightTxt(rightTxt);
    }
    if (dirtyFlagsAndBitField0 != 0) {
      this.actionBar.setTitle(title);
    }
    // Flushes the child now, so the values just set appear in this pass.
    executeBindingsOn(actionBar);
  }
}

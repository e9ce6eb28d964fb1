/*
 * Concrete report-card binding that forwards its three values into the included action bar. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock, announces the
 * property and requests a rebind. executeBindings later takes and clears the flags, pushes into
 * the action bar only the values whose own bit or the all-dirty bit is set, and then runs the
 * action bar's bindings. invalidateAll and the action-bar change callback write to the same flag
 * word.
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
import com.android.solvovan.health.doctor.event.ReportCardEvent;

public class ActivityReportCardBindingImpl extends ActivityReportCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three view slots: 0 is the root LinearLayout, 1 is the included action bar, and 2
    // is the list view. The include in slot 1 sits inside the root at index 0.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_white_layout"},
        new int[] {1},
        new int[] {R.layout.action_bar_white_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_view, 2);
  }
  /**
   * Bits: 0x1 action bar changed, 0x2 title, 0x4 report-card event, 0x8 left id, 0x10 everything.
   * The -1 start value marks all bits dirty until the constructor's invalidateAll replaces it with
   * 0x10.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReportCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityReportCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[1]
        , (android.widget.ListView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because every mask in executeBindings includes 0x10, so
        // that bit alone forces all values through.
        mDirtyFlags = 0x10L;
    }
    // The child is invalidated too, so its own views refresh on the next pass.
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
    // Pending work in the action bar counts as pending here, so anyone waiting on this binding
    // also waits for the child.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids: 85 title, 59 reportCardEvent, 50 leftID
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell the variable does not belong to this
    // layout. leftID must arrive as a non-null Integer, or the unboxing cast throws.
    boolean variableSet = true;
    if (85 == variableId) {
      setTitle((String) variable);
    }
    else if (59 == variableId) {
      setReportCardEvent((ReportCardEvent) variable);
    }
    else if (50 == variableId) {
      setLeftID((int) variable);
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
      // Bit 0x2 pairs with mask 0x12 in executeBindings. With flags 0x2, the result is 0x2 & 0x12
      // = 0x2, so only the title is pushed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setReportCardEvent(@Nullable ReportCardEvent ReportCardEvent) {
    this.mReportCardEvent = ReportCardEvent;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(59);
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the included binding tied to the same lifecycle.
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
          // Returning true marks the change as handled, and the set bit makes hasPendingBindings
          // report work.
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
      // Copying and zeroing the flags inside the lock means a setter that runs during this pass
      // sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    com.android.solvovan.health.doctor.event.ReportCardEvent reportCardEvent = mReportCardEvent;
    int leftID = mLeftID;
    // After invalidateAll the flags are 0x10, so all three masks (0x18, 0x12, 0x14) are non-zero
    // and every value is pushed. After only setLeftID the flags are 0x8, so just 0x18 matches.
    long dirtyFlagsAndBitField0 = dirtyFlags & 0x18L;
    long dirtyFlagsAndBitField1 = dirtyFlags & 0x12L;
    long dirtyFlagsAndBitField2 = dirtyFlags & 0x14L;
    if (dirtyFlagsAndBitField2 != 0) {
      // The action bar receives the report-card event as its action-bar event.
      this.actionBar.setActionBarEvent(reportCardEvent);
    }
    if (dirtyFlagsAndBitField0 != 0) {
      this.actionBar.setLeftID(leftID);
    }
    if (dirtyFlagsAndBitField1 != 0) {
      this.actionBar.setTitle(title);
    }
    // Runs the child's pending bindings now, so the values set above reach its views in this same
    // pass.
    executeBindingsOn(actionBar);
  }
}

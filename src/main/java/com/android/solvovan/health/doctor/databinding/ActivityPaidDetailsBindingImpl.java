/*
 * Binds the paid-details layout to a PaidDetailsEvent, a title and a left id. The event feeds two
 * click handlers, refund for one button and goSampling for the other. The event, title and left id
 * also go to the included action bar binding. Setters record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, updates only the
 * parts whose bits are set and then flushes the action bar binding.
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
import com.android.solvovan.health.doctor.event.PaidDetailsEvent;

public class ActivityPaidDetailsBindingImpl extends ActivityPaidDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 is the root layout, 1 and 2 the two buttons found by tag, 3 the included
    // action bar, and 4 to 11 the views with ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"action_bar_white_layout"},
        new int[] {3},
        new int[] {R.layout.action_bar_white_layout});
    // Id-to-slot map that lets mapBindings place views that carry no binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.paid_details_info, 4);
    sViewsWithIds.put(R.id.paid_details_listview, 5);
    sViewsWithIds.put(R.id.paid_details_price, 6);
    sViewsWithIds.put(R.id.discount_amount, 7);
    sViewsWithIds.put(R.id.medicare_payments, 8);
    sViewsWithIds.put(R.id.paid_details_refund, 9);
    sViewsWithIds.put(R.id.method_of_payment, 10);
    sViewsWithIds.put(R.id.real_payment, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners

  private OnClickListenerImpl mPaidDetailsEventRefundAndroidViewViewOnClickListener;

  /**
   * There are two listener fields because each wraps a different event method; both are created on
   * first use and then reused.
   */
  private OnClickListenerImpl1 mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener;

  public ActivityPaidDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a twelve-slot array from the root's view tree, and the private constructor
    // unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPaidDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass constructor's parameter order; for example, slot 7 goes to
    // discountAmount and slot 2 to goCaiyangBtn. The 1 is the count of observed local fields, the
    // action bar.
    super(bindingComponent, root, 1
        , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (com.android.solvovan.health.doctor.widget.MyListView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags by which mapBindings found the three tag-located views.
    this.goCaiyangBtn.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.paidDetailsBtn.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with bit 0x10, which every mask in executeBindings
    // contains, so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    // The action bar's own flags are reset separately, since it tracks them itself.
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
    // Pending work in the included action bar also counts as pending here.
    if (actionBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 10, 85 and 50 go to their setters, and any other id returns false. Id 50's Integer is
    // unboxed to int, so it must be non-null.
    boolean variableSet = true;
    if (10 == variableId) {
      setPaidDetailsEvent((com.android.solvovan.health.doctor.event.PaidDetailsEvent) variable);
    }
    else if (85 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (50 == variableId) {
      setLeftID((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaidDetailsEvent(@Nullable PaidDetailsEvent PaidDetailsEvent) {
    this.mPaidDetailsEvent = PaidDetailsEvent;
    synchronized(this) {
      // OR-ing keeps earlier unapplied bits, so several setter calls before one pass are merged.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of id 10, then schedules a rebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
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
    // Gives the included action bar the same lifecycle owner.
    actionBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the action bar, is observed; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar,
      int fieldId) {
    // Only field id 0 marks bit 0x1, and returning true lets the base class schedule a rebind.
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
    // Reading and clearing in one locked step keeps bits set by concurrent setters for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.android.solvovan.health.doctor.event.PaidDetailsEvent paidDetailsEvent = mPaidDetailsEvent;
    java.lang.String title = mTitle;
    int leftID = mLeftID;
    android.view.View.OnClickListener paidDetailsEventRefundAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener paidDetailsEventGoSamplingAndroidViewViewOnClickListener = null;
    java.lang.String titleJavaLangObjectNullCaseNull = null;

    // Mask 0x12 is the event bit plus the all-parts bit. After setPaidDetailsEvent alone the flags
    // are 0x2, so this block runs while the title block (0x14) and the left-id block (0x18) are
    // skipped.
    if ((dirtyFlags & 0x12L) != 0) {



      // For a null event both listeners stay null, and the buttons lose their click handlers
      // below. Otherwise each cached listener is retargeted to the new event.
      if (paidDetailsEvent != null) {
        // read paidDetailsEvent::refund
        paidDetailsEventRefundAndroidViewViewOnClickListener = (((mPaidDetailsEventRefundAndroidViewViewOnClickListener == null) ? (mPaidDetailsEventRefundAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPaidDetailsEventRefundAndroidViewViewOnClickListener).setValue(paidDetailsEvent));
        // read paidDetailsEvent::goSampling
        paidDetailsEventGoSamplingAndroidViewViewOnClickListener = (((mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener == null) ? (mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPaidDetailsEventGoSamplingAndroidViewViewOnClickListener).setValue(paidDetailsEvent));
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {

      titleJavaLangObjectNullCaseNull = (title);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      this.actionBar.setActionBarEvent(paidDetailsEvent);
      this.goCaiyangBtn.setOnClickListener(paidDetailsEventGoSamplingAndroidViewViewOnClickListener);
      this.paidDetailsBtn.setOnClickListener(paidDetailsEventRefundAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.actionBar.setLeftID(leftID);
    }
    if ((dirtyFlags & 0x14L) != 0) {

      this.actionBar.setTitle(titleJavaLangObjectNullCaseNull);
    }
    // Flushes the action bar's pending bindings after its setters above have marked them.
    executeBindingsOn(actionBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * setValue returns null for a null target, so the binding sets no listener at all.
     */
    private PaidDetailsEvent value;
    public OnClickListenerImpl setValue(PaidDetailsEvent value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls refund on the event with the clicked view.
      this.value.refund(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private PaidDetailsEvent value;
    public OnClickListenerImpl1 setValue(PaidDetailsEvent value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Calls goSampling on the event with the clicked view.
      this.value.goSampling(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionBar
      flag 1 (0x2L): paidDetailsEvent
      flag 2 (0x4L): title
      flag 3 (0x8L): leftID
      flag 4 (0x10L): null
  flag mapping end*/
}

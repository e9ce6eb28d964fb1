/*
 * Concrete binding for the customer-service layout. It keeps dirty-flag bits for the event handler
 * and the title, and copies changed values into the views on the next binding pass. At
 * construction, mapBindings walks the root view into a 13-slot array, with id'd views placed at
 * the slots given in sViewsWithIds. The constructor hands those slots to the base class, keeps two
 * extra views, clears their binding tags and requests a full bind. Setters OR a bit into
 * mDirtyFlags under the object lock and call requestRebind. executeBindings then takes and clears
 * the bits and applies only the affected updates. The three static listener classes forward clicks
 * to the current event handler.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.event.CustomerServiceEvent;

public class ActivityCustomerServiceBindingImpl extends ActivityCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 4 are not in this table, and
        // rlRoot comes from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customer_service_top, 5);
        sViewsWithIds.put(R.id.action_bar, 6);
        sViewsWithIds.put(R.id.iv_point, 7);
        sViewsWithIds.put(R.id.customer_service_none_rl, 8);
        sViewsWithIds.put(R.id.customer_service_bottom, 9);
        sViewsWithIds.put(R.id.customer_service_edittext, 10);
        // This id is taken from com.solvovan.zhiduoxing.doctor.R, not from the module's own R class.
        sViewsWithIds.put(com.solvovan.zhiduoxing.doctor.R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.customer_service_listview, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mCustomerServiceEventSendMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCustomerServiceEventClickRightViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCustomerServiceEventClickLeftViewAndroidViewViewOnClickListener;

    public ActivityCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the slot array, one more than the highest index (12) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ListView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags left on these views during mapping keeps them from being matched
        // again.
        this.customerServiceTextview.setTag(null);
        this.fRightPoint.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind. At this point mDirtyFlags holds its all-ones initial value,
        // which invalidateAll replaces with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending bits; 0x8 is included in every
                // mask that executeBindings tests, so every update runs anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass; the check is made under the same lock the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setCustomerServiceEvent((com.android.solvovan.health.doctor.event.CustomerServiceEvent) variable);
        }
        else if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setRightTxt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerServiceEvent(@Nullable com.android.solvovan.health.doctor.event.CustomerServiceEvent CustomerServiceEvent) {
        this.mCustomerServiceEvent = CustomerServiceEvent;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild all three click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh only the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setRightTxt(@Nullable java.lang.String RightTxt) {
        this.mRightTxt = RightTxt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets them in one locked step, so a setter running during
        // the pass sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.solvovan.health.doctor.event.CustomerServiceEvent customerServiceEvent = mCustomerServiceEvent;
        java.lang.String title = mTitle;
        OnClickListenerImpl customerServiceEventSendMessageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 customerServiceEventClickRightViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 customerServiceEventClickLeftViewAndroidViewViewOnClickListener = null;

        // 0x9 is the event bit (0x1) or invalidateAll (0x8). For example, after setTitle alone the
        // flags are 0x2, 0x2 & 0x9 is 0, and the listeners are left unchanged.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null handler, all three locals stay null, so the calls below remove the
                // click listeners.
                if (customerServiceEvent != null) {
                    // read customerServiceEvent::sendMessage
                    customerServiceEventSendMessageAndroidViewViewOnClickListener = mCustomerServiceEventSendMessageAndroidViewViewOnClickListener;
                    if (mCustomerServiceEventSendMessageAndroidViewViewOnClickListener == null) {
                        customerServiceEventSendMessageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mCustomerServiceEventSendMessageAndroidViewViewOnClickListener = customerServiceEventSendMessageAndroidViewViewOnClickListener;
                    }
                    // setValue returns null when given null and otherwise the listener itself, so
                    // the local is either a ready listener or null.
                    customerServiceEventSendMessageAndroidViewViewOnClickListener = customerServiceEventSendMessageAndroidViewViewOnClickListener.setValue(customerServiceEvent);
                    // read customerServiceEvent::clickRightView
                    customerServiceEventClickRightViewAndroidViewViewOnClickListener = mCustomerServiceEventClickRightViewAndroidViewViewOnClickListener;
                    if (mCustomerServiceEventClickRightViewAndroidViewViewOnClickListener == null) {
                        customerServiceEventClickRightViewAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mCustomerServiceEventClickRightViewAndroidViewViewOnClickListener = customerServiceEventClickRightViewAndroidViewViewOnClickListener;
                    }
                    customerServiceEventClickRightViewAndroidViewViewOnClickListener = customerServiceEventClickRightViewAndroidViewViewOnClickListener.setValue(customerServiceEvent);
                    // read customerServiceEvent::clickLeftView
                    customerServiceEventClickLeftViewAndroidViewViewOnClickListener = mCustomerServiceEventClickLeftViewAndroidViewViewOnClickListener;
                    if (mCustomerServiceEventClickLeftViewAndroidViewViewOnClickListener == null) {
                        customerServiceEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mCustomerServiceEventClickLeftViewAndroidViewViewOnClickListener = customerServiceEventClickLeftViewAndroidViewViewOnClickListener;
                    }
                    customerServiceEventClickLeftViewAndroidViewViewOnClickListener = customerServiceEventClickLeftViewAndroidViewViewOnClickListener.setValue(customerServiceEvent);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.customerServiceTextview.setOnClickListener(customerServiceEventSendMessageAndroidViewViewOnClickListener);
            this.fRightPoint.setOnClickListener(customerServiceEventClickRightViewAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(customerServiceEventClickLeftViewAndroidViewViewOnClickListener);
        }
        // 0xa is the title bit (0x2) or invalidateAll (0x8); setTitle's 0x2 gives a nonzero
        // result, so the title text is pushed into mboundView2.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomerServiceEvent value;
        public OnClickListenerImpl setValue(CustomerServiceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.sendMessage(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CustomerServiceEvent value;
        public OnClickListenerImpl1 setValue(CustomerServiceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickRightView(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CustomerServiceEvent value;
        public OnClickListenerImpl2 setValue(CustomerServiceEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.clickLeftView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerServiceEvent
        flag 1 (0x2L): title
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

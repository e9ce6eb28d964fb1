/*
 * Connects the nearby-clinic details layout to its bound values. The constructor maps the inflated
 * view tree into a slot array, hands most views to the superclass and keeps three clickable
 * containers itself. Each setter stores a value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits and pushes only the affected
 * values into the views and the included action bar binding. Click listeners are small reusable
 * holders that forward taps to methods of the bound NearbyClinicDetailEvent. The action bar
 * binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn.
 */
package com.android.solvovan.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivityNearbyClinicDetailsBindingImpl extends ActivityNearbyClinicDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 19 entries: 0 to 3 are tagged views of this layout, 4 is the included
        // action bar, and 5 to 18 are the views listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits under slot 0, the root, and its binding is stored in slot 4, which the
        // constructor casts to ActionBarWhiteLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_white_layout"},
            new int[] {4},
            new int[] {R.layout.action_bar_white_layout});
        // Maps each view id to its slot so mapBindings can place views that carry only an id; for
        // example nearby_clinic_details_icon lands in slot 5 and reaches the superclass cast to
        // ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nearby_clinic_details_icon, 5);
        sViewsWithIds.put(R.id.nearby_clinic_details_sum, 6);
        sViewsWithIds.put(R.id.nearby_clinic_details_name, 7);
        sViewsWithIds.put(R.id.nearby_clinic_details_business, 8);
        sViewsWithIds.put(R.id.nearby_clinic_details_address, 9);
        sViewsWithIds.put(R.id.nearby_clinic_details_distance, 10);
        sViewsWithIds.put(R.id.nearby_clinic_collect_desc, 11);
        sViewsWithIds.put(R.id.nearby_clinic_collect_doctor, 12);
        sViewsWithIds.put(R.id.nearby_clinic_details_tags, 13);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc, 14);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_tv, 15);
        sViewsWithIds.put(R.id.nearby_clinic_details_desc_iv, 16);
        sViewsWithIds.put(R.id.nearby_clinic_details_doctor, 17);
        sViewsWithIds.put(R.id.nearby_clinic_details_listview, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout picShowLayout;
    @NonNull
    private final android.widget.RelativeLayout toMapLayout;
    // listeners
    private ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl2 mPicShowClickListener;
    /**
     * Like the pic-show holder above, these holders are created on the first bind with a non-null
     * event and then reused, with setValue swapping the event they forward to.
     */
    private ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl1 mToMapClickListener;
    private ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl mDescClickListener;

    /**
     * mapBindings walks root and fills the 19-slot array using sIncludes and sViewsWithIds, then
     * the private constructor consumes that array.
     */
    public ActivityNearbyClinicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyClinicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the action
        // bar binding. The casts must follow the superclass constructor's parameter order, so each
        // slot lands in the matching field.
        super(bindingComponent, root, 1
            , (com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.android.solvovan.health.doctor.widget.MyListView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.android.solvovan.health.doctor.widget.flowlayout.TagFlowLayout) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's tag is reset once the view has been captured into its slot.
        this.rootLayout.setTag(null);
        this.picShowLayout = (android.widget.RelativeLayout) bindings[1];
        this.picShowLayout.setTag(null);
        this.toMapLayout = (android.widget.RelativeLayout) bindings[2];
        this.toMapLayout.setTag(null);
        this.nearbyClinicDetailsDescLl.setTag(null);
        // Records this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all listeners and action bar
        // values even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit reserved for invalidation. Every mask tested in executeBindings
                // (0x28, 0x30, 0x24, 0x22) includes it, so this single bit forces all four update
                // blocks. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the included action bar still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter; ids 76, 69, 84 and 50 match the ids each
        // setter passes to notifyPropertyChanged. Any other id returns false and changes nothing.
        // The int casts unbox, so passing null for id 76 or 50 throws a NullPointerException.
        boolean variableSet = true;
        if (76 == variableId) {
            setRightID((int) variable);
        }
        else if (69 == variableId) {
            setLeftTxt((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setNearbyClinicDetailEvent((com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent) variable);
        }
        else if (50 == variableId) {
            setLeftID((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit into mDirtyFlags under the
     * lock, notify observers of the property id, then request a rebind. For example, setLeftTxt
     * sets 0x4; executeBindings then finds only 0x24 & 0x4 non-zero and so calls just
     * actionBar.setLeftTxt.
     */
    public void setRightID(int RightID) {
        this.mRightID = RightID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setLeftTxt(@Nullable java.lang.String LeftTxt) {
        this.mLeftTxt = LeftTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * A null event is accepted; it still sets bit 0x8, and on the next pass it detaches all three
     * click listeners and passes null to the action bar.
     */
    public void setNearbyClinicDetailEvent(@Nullable com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent NearbyClinicDetailEvent) {
        this.mNearbyClinicDetailEvent = NearbyClinicDetailEvent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setLeftID(int LeftID) {
        this.mLeftID = LeftID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle owner as
        // this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included action bar, is observed; a change reported for any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.android.solvovan.health.doctor.databinding.ActionBarWhiteLayoutBinding ActionBar, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true, which makes hasPendingBindings
        // report work and schedules a rebind. Other field ids report no change.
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
        // The flags are copied and zeroed under the lock, and only then are the fields read into
        // locals. A setter running during the bind sets fresh bits and requests another pass, so
        // its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rightID = mRightID;
        java.lang.String leftTxt = mLeftTxt;
        com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent nearbyClinicDetailEvent = mNearbyClinicDetailEvent;
        int leftID = mLeftID;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl2 nearbyClinicDetailEventPicShowJavaLangObjectAndroidViewViewNearbyClinicDetailEventPicShowViewAndroidx = null;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl1 androidViewViewNearbyClinicDetailEventToMap = null;
        com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl nearbyClinicDetailEventDescClickListenerAndroidViewView = null;

        // 0x28 is the event bit 0x8 plus the invalidation bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {



                // Holders are built only for a non-null event, so with a null event the three
                // locals stay null. setValue returns the holder itself, creating it on first use,
                // so all three listeners forward to the same event object.
                if (nearbyClinicDetailEvent != null) {
                    // read nearbyClinicDetailEvent::descClickListener(android.view.View)
                    nearbyClinicDetailEventDescClickListenerAndroidViewView = (((mDescClickListener == null) ? (mDescClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl()) : mDescClickListener).setValue(nearbyClinicDetailEvent));
                    // read nearbyClinicDetailEvent::toMap(android.view.View)
                    androidViewViewNearbyClinicDetailEventToMap = (((mToMapClickListener == null) ? (mToMapClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl1()) : mToMapClickListener).setValue(nearbyClinicDetailEvent));
                    // read nearbyClinicDetailEvent::picShow(android.view.View)
                    nearbyClinicDetailEventPicShowJavaLangObjectAndroidViewViewNearbyClinicDetailEventPicShowViewAndroidx = (((mPicShowClickListener == null) ? (mPicShowClickListener = new com.android.solvovan.health.doctor.databinding.ActivityNearbyClinicDetailsBindingImpl.OnClickListenerImpl2()) : mPicShowClickListener).setValue(nearbyClinicDetailEvent));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // With a null event this passes null to the action bar, and the three
            // setOnClickListener calls receive the null locals, which detaches the listeners.
            this.actionBar.setActionBarEvent(nearbyClinicDetailEvent);
            this.picShowLayout.setOnClickListener(nearbyClinicDetailEventPicShowJavaLangObjectAndroidViewViewNearbyClinicDetailEventPicShowViewAndroidx);
            this.toMapLayout.setOnClickListener(androidViewViewNearbyClinicDetailEventToMap);
            this.nearbyClinicDetailsDescLl.setOnClickListener(nearbyClinicDetailEventDescClickListenerAndroidViewView);
        }
        // Masks follow the flag mapping: 0x30 is leftID (0x10) or invalidation, 0x24 is leftTxt
        // and 0x22 is rightID, each together with 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setLeftID(leftID);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.actionBar.setLeftTxt(leftTxt);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setRightID(rightID);
        }
        // Runs the included binding's pending updates on every pass, after this binding has pushed
        // its values into it.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The event a tap is forwarded to; setValue replaces it on each rebind that has a non-null
         * event.
         */
        private com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent value;
        /**
         * Returns null for a null event so the caller installs no listener; otherwise it returns
         * this same holder.
         */
        public OnClickListenerImpl2 setValue(com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null, which holds because the holder is only installed after
            // setValue returned it for a non-null event.
            this.value.picShow(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent value;
        public OnClickListenerImpl1 setValue(com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the same non-null guarantee as the pic-show holder; the tap goes to toMap.
            this.value.toMap(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent value;
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.NearbyClinicDetailEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the same non-null guarantee; the tap on the description row goes to
            // descClickListener.
            this.value.descClickListener(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): rightID
        flag 2 (0x4L): leftTxt
        flag 3 (0x8L): nearbyClinicDetailEvent
        flag 4 (0x10L): leftID
        flag 5 (0x20L): null
    flag mapping end*/
}

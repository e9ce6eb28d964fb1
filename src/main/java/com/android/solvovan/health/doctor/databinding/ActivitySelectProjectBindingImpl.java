/*
 * Binds the project selection screen, which has 42 view slots but only two bindable values. The
 * title is shown in one text view, and the event object receives clicks from an image view and
 * from the next button. There are no included layouts and no observed fields, so dirtiness comes
 * only from the two setters and from invalidateAll. Each setter sets its bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then reapplies the text, the
 * two click listeners or both, depending on which bits overlap its masks.
 */
package com.android.solvovan.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.solvovan.health.doctor.R;

public class ActivitySelectProjectBindingImpl extends ActivitySelectProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings maps plain views only.
        sIncludes = null;
        // These ids map to slots 3 to 41. Slots 0 to 2 hold the root RelativeLayout, an ImageView
        // and a TextView, which are bound but have no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content1, 3);
        sViewsWithIds.put(R.id.ll_des, 4);
        sViewsWithIds.put(R.id.ll_project_content, 5);
        sViewsWithIds.put(R.id.project_listview, 6);
        sViewsWithIds.put(R.id.project_next_btn, 7);
        sViewsWithIds.put(R.id.project_select_desc, 8);
        sViewsWithIds.put(R.id.project_select_info, 9);
        sViewsWithIds.put(R.id.project_select_layout, 10);
        sViewsWithIds.put(R.id.project_select_list, 11);
        sViewsWithIds.put(R.id.project_select_list_layout, 12);
        sViewsWithIds.put(R.id.project_select_mark, 13);
        sViewsWithIds.put(R.id.project_select_num, 14);
        sViewsWithIds.put(R.id.project_select_scrollview, 15);
        sViewsWithIds.put(R.id.project_select_title, 16);
        sViewsWithIds.put(R.id.project_select_up, 17);
        sViewsWithIds.put(R.id.rl_content, 18);
        sViewsWithIds.put(R.id.rl_content2, 19);
        sViewsWithIds.put(R.id.rl_deliver_tip, 20);
        sViewsWithIds.put(R.id.rl_title, 21);
        sViewsWithIds.put(R.id.select_project_brand_icon, 22);
        sViewsWithIds.put(R.id.select_project_brand_image, 23);
        sViewsWithIds.put(R.id.select_project_brand_info, 24);
        sViewsWithIds.put(R.id.select_project_brand_rv, 25);
        sViewsWithIds.put(R.id.select_project_brand_tv, 26);
        sViewsWithIds.put(R.id.select_project_top, 27);
        sViewsWithIds.put(R.id.srl_des, 28);
        sViewsWithIds.put(R.id.the_check_project_child, 29);
        sViewsWithIds.put(R.id.the_check_project_content, 30);
        sViewsWithIds.put(R.id.the_check_project_empty, 31);
        sViewsWithIds.put(R.id.the_check_project_group, 32);
        sViewsWithIds.put(R.id.the_check_project_layout, 33);
        sViewsWithIds.put(R.id.the_check_project_theme, 34);
        sViewsWithIds.put(R.id.the_check_project_top, 35);
        sViewsWithIds.put(R.id.tv_des, 36);
        sViewsWithIds.put(R.id.tv_remark, 37);
        sViewsWithIds.put(R.id.tv_reporttimedesc, 38);
        sViewsWithIds.put(R.id.tv_testmethod, 39);
        sViewsWithIds.put(R.id.tv_tip, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ActivitySelectProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 42 is one more than the highest slot index, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.ScrollView) bindings[28]
            , (android.widget.ExpandableListView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ListView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag once the view has been taken from bindings; the same is done for the
        // other two unnamed views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) appears in both masks, 0x5 and 0x6, so this bit alone makes the next
                // pass apply the title and both listeners.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made before that pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags are checked, because it holds no child binding to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 and 27 are the ids that the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (85 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setSelectProjectEvent((com.android.solvovan.health.doctor.event.SelectProjectEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x1 marks the title; combined with the full-invalidate bit it forms mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setSelectProjectEvent(@Nullable com.android.solvovan.health.doctor.event.SelectProjectEvent SelectProjectEvent) {
        this.mSelectProjectEvent = SelectProjectEvent;
        synchronized(this) {
            // 0x2 marks the event; combined with the full-invalidate bit it forms mask 0x6, which
            // rebuilds both click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The override only delegates, because there is no child binding to pass the owner on to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were reserved, so a field change never needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.android.solvovan.health.doctor.event.SelectProjectEvent selectProjectEvent = mSelectProjectEvent;
        OnClickListenerImpl selectProjectEventClickLeftViewAndroidViewViewOnClickListener = null;

        // 0x5 means title (0x1) or a full invalidate (0x4). Example: after only
        // setSelectProjectEvent, dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the text is left
        // alone, while 0x2 & 0x6 is 0x2, so both listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null event leaves the listener null, so mboundView1 and the next button both
                // get a null listener and stop reacting to clicks.
                if (selectProjectEvent != null) {
                    // read selectProjectEvent::clickLeftView(android.view.View)
                    selectProjectEventClickLeftViewAndroidViewViewOnClickListener = (((mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener).setValue(selectProjectEvent));
                }
        }
        // Each pass that matches this mask gives the next button a new method reference bound to
        // the current event. The image view reuses one cached OnClickListenerImpl instead.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(selectProjectEventClickLeftViewAndroidViewViewOnClickListener);
            // labs: the "下一步" button goes to the event's clickNext (LB-1), as on the other order screens
            this.projectNextBtn.setOnClickListener(selectProjectEvent == null ? null : selectProjectEvent::clickNext);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.android.solvovan.health.doctor.event.SelectProjectEvent value;
        /**
         * Returns null for a null value and this instance otherwise, so the result can be assigned
         * straight to a view.
         */
        public OnClickListenerImpl setValue(com.android.solvovan.health.doctor.event.SelectProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings, this is reached only through an instance that setValue returned,
            // which happens only for a non-null value.
            this.value.clickLeftView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag 0 (0x1L): title */
    /* flag 1 (0x2L): selectProjectEvent */
    /* flag 2 (0x4L): null */
}

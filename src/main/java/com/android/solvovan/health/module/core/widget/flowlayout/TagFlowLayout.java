/*
 * Turns a TagAdapter's items into clickable tags: each adapter view is wrapped in a checkable
 * TagView container and added in position order, so after each rebuild child index i is the tag
 * for position i, which the getChildAt(position) calls rely on. mSelectedView holds the selected
 * positions; doSelect updates it on each tap within the limit from setMaxSelectCount and reports a
 * copy to the select listener. The layout registers itself as the adapter's data listener, so
 * setSelectedList or notifyDataChanged clear the selection and rebuild every tag.
 */
package com.android.solvovan.health.module.core.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：由 TagAdapter 提供标签，点击切换选中状态。
 * maxSelectCount -1 allows any number of selected tags; 1 makes tapping another tag move the
 * selection to it; with another limit, taps on unselected tags past the limit do nothing. A tap
 * first updates the selection, then calls the tag-click listener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 means no limit; 0 makes every tap on an unselected tag a no-op, since the size check in
     * doSelect then always holds.
     */
    private int mSelectedMax = -1;
    /**
     * Positions, not views; setChildChecked adds a position on check, while callers remove it
     * themselves on uncheck.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnSelectListener {
        /**
         * The positions now selected.
         */
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The adapter holds a single data listener, so this layout replaces any earlier one and
        // receives the rebuild requests.
        mTagAdapter.setOnDataChangedListener(this);
        // Cleared before the rebuild because changeAdapter adds the adapter's initial selections
        // back into it.
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        // Lowering the limit below the current selection clears it.
        if (mSelectedView.size() > count && count >= 0) {
            for (Integer position : mSelectedView) {
                setChildChecked(position, (TagView) getChildAt(position), false);
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old tags are dropped so the new ones get indices 0 to count - 1, matching their
        // positions.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            // Layout params set on the adapter's view move to the container, so its margins space
            // the tags; without them each tag gets 5 dp margins on every side.
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            // The adapter's view then fills its container.
            LayoutParams fill = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(fill);
            container.addView(tagView);
            addView(container);

            // A position starts selected if the adapter's preselected set lists it or its
            // setSelected returns true.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, container, true);
            }

            // The tag view itself must not take the click, or the container never gets it.
            tagView.setClickable(false);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated before the click listener runs, so the listener
                    // sees the new checked state; its return value is not used.
                    doSelect(container, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, TagView view, boolean checked) {
        // A null view leaves both the checked state and mSelectedView untouched.
        if (view == null) {
            return;
        }
        view.setChecked(checked);
        if (checked) {
            // Unchecking does not remove the position here; each caller removes it from
            // mSelectedView.
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view.getTagView());
        } else {
            mTagAdapter.unSelected(position, view.getTagView());
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // Single-choice swap: with limit 1 and one tag selected, tapping another tag unchecks
            // the old one and checks this one instead of being refused.
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                // Single choice: the previous tag gives up the selection.
                Integer previous = mSelectedView.iterator().next();
                setChildChecked(previous, (TagView) getChildAt(previous), false);
                mSelectedView.remove(previous);
                setChildChecked(position, child, true);
            } else {
                // Limit reached: the tap changes nothing and the select listener is not called;
                // with limit 2 and positions {0, 3} selected, tapping position 5 returns here.
                if (mSelectedMax >= 0 && mSelectedView.size() >= mSelectedMax) {
                    return;
                }
                setChildChecked(position, child, true);
            }
        } else {
            setChildChecked(position, child, false);
            // Tapping a selected tag unchecks it whatever the limit.
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // A copy is passed so the listener cannot change the layout's own set.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mTagAdapter != null) {
            // Runs after every layout pass, when FlowLayout's line state such as
            // isExceedingMaxLimit matches the current measure.
            mTagAdapter.finishMeasure();
        }
    }

    @Override
    public void onChanged() {
        // Tap selections are lost here; only the adapter's preselected positions come back in the
        // rebuild.
        mSelectedView.clear();
        changeAdapter();
    }
}

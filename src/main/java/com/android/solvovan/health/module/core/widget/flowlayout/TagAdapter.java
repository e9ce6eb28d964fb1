package com.android.solvovan.health.module.core.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据适配器：为每个数据项创建标签 View，并决定初始选中项。
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    private final Set<Integer> mCheckedPosList = new HashSet<>();

    /**
     * A null list is taken as empty.
     */
    public TagAdapter(List<T> datas) {
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Positions to show as selected when the tags are next built; replaces earlier ones and
     * rebuilds the tags.
     */
    public void setSelectedList(int... positions) {
        mCheckedPosList.clear();
        if (positions != null) {
            for (int position : positions) {
                mCheckedPosList.add(position);
            }
        }
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> positions) {
        mCheckedPosList.clear();
        if (positions != null) {
            mCheckedPosList.addAll(positions);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    /**
     * Rebuilds all tag views from the data.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Called when the tag at position becomes selected; view is the adapter's tag view.
     */
    public void onSelected(int position, View view) {
    }

    /**
     * Called when the tag at position stops being selected.
     */
    public void unSelected(int position, View view) {
    }

    /**
     * Whether the tag starts selected when the tags are built.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /**
     * Called after the layout has placed its tags, e.g. to check isExceedingMaxLimit().
     */
    public void finishMeasure() {
    }
}

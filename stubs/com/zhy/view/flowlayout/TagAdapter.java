// Stand-in for zhy FlowLayout (not served by the registry): supplies the tag views of a TagFlowLayout and the
// tags selected when it is shown.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    /** The layout showing this adapter, told to rebuild when the data or preselection changes. */
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }

    /** Marks these positions as selected (adding to earlier ones) and redraws the layout. */
    public void setSelectedList(int... poses) {
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the tag views of the layout showing this adapter. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.onDataChanged();
        }
    }

    /** Creates the view of the tag at position; the layout adds it, so do not attach it to parent. */
    public abstract View getView(FlowLayout parent, int position, T t);
}

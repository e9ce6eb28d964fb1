// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): an adapter whose rows pick their
// layout from the item's MultiItemEntity type, registered with addItemType.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    /** Rows whose item type is type are inflated from layoutResId. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item.getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, -1);
        if (layoutResId == -1) {
            throw new IllegalStateException("No layout added with addItemType for item type " + viewType);
        }
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }
}

/*
 * Keeps a list of DataSetObserver instances for wheel adapters and sends change events to each of
 * them. Subclasses call notifyDataChangedEvent after items change so observers redraw. They call
 * notifyDataInvalidatedEvent when observers must also remeasure. getEmptyItem returns null, so no
 * view is drawn at the blank ends.
 */
package com.solvovan.health.yhlibrary.widget.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮适配器基类：管理数据变化监听
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    /**
     * Stays null until the first registration, and every method checks for null, so notifying or
     * unregistering before then does nothing.
     */
    private List<DataSetObserver> datasetObservers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        // Duplicates are not filtered, so an observer registered twice is notified twice, and one
        // unregister removes only one entry.
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /**
     * 通知滚轮数据已变化（重新绘制）
     */
    protected void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }

    /**
     * 通知滚轮数据已失效（重新测量并绘制）
     */
    protected void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onInvalidated();
            }
        }
    }
}

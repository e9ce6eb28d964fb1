package com.solvovan.health.yhlibrary.widget.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮的数据适配器
 */
public interface WheelViewAdapter {

    /**
     * 项数
     */
    int getItemsCount();

    /**
     * 第 index 项的 view
     *
     * @param convertView 可复用的 view，可能为 null
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 非循环滚轮两端空白处的 view，返回 null 时不绘制
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}

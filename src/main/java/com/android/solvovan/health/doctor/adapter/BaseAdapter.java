/*
 * Subclasses supply convert, and the base class runs the RecyclerView lifecycle around it. Each
 * row is inflated from layoutId into a BaseViewHolder, then bound by passing the item at that
 * index of datas to convert. datas is the one backing list that getItemCount, getItem, addDatas
 * and removeItem all read or change, so the row count and binding follow it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates one row layout and hands each row's item to convert.
 * position holds the row being bound while convert runs.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected int layoutId;
    protected List<T> datas;
    protected Handler handler;
    protected int position;

    public BaseAdapter(Context context) {
        this(context, 0);
    }

    public BaseAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<T>());
    }

    public BaseAdapter(Context context, int layoutId, List<T> datas) {
        this(context, layoutId, datas, null);
    }

    public BaseAdapter(Context context, int layoutId, List<T> datas, Handler handler) {
        this.context = context;
        this.layoutId = layoutId;
        // A null list is replaced by an empty ArrayList, so datas is never null and an adapter
        // built without data reports 0 rows.
        this.datas = datas == null ? new ArrayList<T>() : datas;
        this.handler = handler;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent supplies the layout params, and the row is not attached because RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        this.position = position;
        convert(holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public void addDatas(List<T> list) {
        datas.addAll(list);
        // An append can add any number of rows, so the whole set is redrawn.
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        // indexOf matches by equals and finds the first match only, so with duplicates one call
        // removes one copy.
        int index = datas.indexOf(item);
        if (index >= 0) {
            datas.remove(index);
            notifyItemRemoved(index);
        }
    }

    protected abstract void convert(VH holder, T item);
}

/*
 * ListView adapter that inflates a report card row layout. getView binds no data, so each row
 * shows only what the layout itself contains. It always reports two rows, and getItem indexes the
 * list directly, so the list needs at least two entries whenever items are requested.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ArticleBean;

import java.util.List;

public class ReportCardAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Activity context;
    private List<ArticleBean> list;

    public ReportCardAdapter(Activity context, List<ArticleBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public ArticleBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout's root layout params are not applied.
            view = mInflater.inflate(R.layout.item_reportcard_layout, null);
            // The holder is stored in the tag so a recycled row can fetch it again instead of
            // creating a new one.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    class ViewHolder {

    }
}

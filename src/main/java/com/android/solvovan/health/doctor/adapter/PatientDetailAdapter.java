/*
 * Feeds a list with one row per VisitBean, showing the visit time, the chief complaint and the
 * diagnosis. Rows are inflated once and then recycled: the looked-up views are kept in a
 * ViewHolder stored as the row's tag, and each getView call reads the bean at that position and
 * rewrites the texts. An empty complaint or diagnosis is shown as a fixed placeholder instead of
 * blank text.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.VisitBean;

import java.util.List;

/**
 * 描述: 患者详情
 */

public class PatientDetailAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<VisitBean> list;
    private Activity context;

    public PatientDetailAdapter(Activity context, List<VisitBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView and getItem are never called for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public VisitBean getItem(int position) {
        // No null check here. getCount returns 0 for a null list, so this is only called with a
        // valid position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Runs only for a row that has not been created yet. It inflates the layout, looks up each
        // view once and stores them in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the row root's layout_ attributes have nothing to build params
            // against, so the list applies its default row params.
            convertView = mInflater.inflate(R.layout.item_patientdetail_layout, null);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_diagnose = (TextView) convertView.findViewById(R.id.tv_diagnose);
            holder.tv_suit = (TextView) convertView.findViewById(R.id.tv_suit);
            holder.ll_suit = (LinearLayout) convertView.findViewById(R.id.ll_suit);
            holder.ll_diagnose = (LinearLayout) convertView.findViewById(R.id.ll_diagnose);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every bind sets all three texts, so a recycled row never shows the previous visit's
        // values.
        holder.tv_date.setText(getItem(position).VisitTime);
        // TextUtils.isEmpty treats null and "" the same, so either one shows the 无主诉 placeholder.
        if (TextUtils.isEmpty(getItem(position).ChiefComplaint)) {
            holder.tv_suit.setText("无主诉");
        } else {
            // Removes "[", "]" and '"' from the stored value, e.g. ["头痛","发热"] becomes 头痛,发热.
            holder.tv_suit.setText(getItem(position).ChiefComplaint.replace("[", "").replace("]", "").replace("\"", ""));

        }
        // Same rule as the complaint: null or "" shows 无诊断, and any other value has its brackets
        // and quotes stripped, e.g. ["感冒"] becomes 感冒.
        if (TextUtils.isEmpty(getItem(position).Diagnosis)) {
            holder.tv_diagnose.setText("无诊断");
        } else {
            holder.tv_diagnose.setText(getItem(position).Diagnosis.replace("[", "").replace("]", "").replace("\"", ""));

        }
        return convertView;
    }

    /**
     * Caches the row's child views so a recycled row is rebound without new findViewById lookups.
     */
    class ViewHolder {
        TextView tv_date, tv_suit, tv_diagnose;
        LinearLayout ll_suit, ll_diagnose;
    }
}

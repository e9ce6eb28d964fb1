/*
 * Shows SurveyorBean records as list rows, each with a "name/sex/age" line and a medical record
 * number line. Rows are recycled: a view is inflated only when no convertView is passed, and its
 * two text views are cached in a ViewHolder stored as the view's tag.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.SurveyorBean;

import java.util.List;

public class PatientAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<SurveyorBean> surveyorBeanList;
    public PatientAdapter(Context context, List<SurveyorBean> list){
        mInflater= LayoutInflater.from(context);
        surveyorBeanList=list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getView is never reached.
        return surveyorBeanList!=null?surveyorBeanList.size():0;
    }

    @Override
    public SurveyorBean getItem(int position) {
        return surveyorBeanList!=null?surveyorBeanList.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            holder = new ViewHolder();
            convertView=mInflater.inflate(R.layout.item_patient_layout,null);
            holder.title = (TextView) convertView.findViewById(R.id.patient_layout_title);
            holder.info = (TextView) convertView.findViewById(R.id.patient_layout_info);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        SurveyorBean data=getItem(position);
        // Fields are joined with slashes; for example, values "A", "F" and "30" give "A/F/30".
        holder.title.setText(data.name+"/"+data.sex+"/"+data.age);
        // The prefix label means "medical record number", and the value is appended right after
        // it.
        holder.info.setText("病案号："+data.patientNo);

        return convertView;
    }
    class ViewHolder{
        public TextView title;
        public TextView info;
    }
}

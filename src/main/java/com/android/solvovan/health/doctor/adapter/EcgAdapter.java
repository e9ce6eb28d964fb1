/*
 * Binds ECG records to list rows showing name, a sex icon, age with mobile number, and the report
 * time once a final report exists.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.EcgDatabaseBean;

import java.util.List;

public class EcgAdapter extends android.widget.BaseAdapter {

	private List<EcgDatabaseBean> list;
	private Activity context;
	private LayoutInflater mInflater;
	
	public EcgAdapter(Activity context,List<EcgDatabaseBean> list) {
		this.mInflater=LayoutInflater.from(context);
		this.context=context;
		this.list=list;
		
	}

	@Override
	public int getCount() {
		// Has no null check, so the list passed to the constructor must not be null.
		return list.size();
	}

	@Override
	public EcgDatabaseBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView==null){
			holder=new ViewHolder();
			// Views are looked up only for new rows; recycled rows reuse the holder kept in the
			// tag.
			convertView=mInflater.inflate(R.layout.item_ecg_layout, null);
			holder.name=(TextView) convertView.findViewById(R.id.name);
			holder.tv_data=(TextView) convertView.findViewById(R.id.tv_data);
			holder.report_time=(TextView) convertView.findViewById(R.id.report_time);
			holder.iv_sex=(ImageView) convertView.findViewById(R.id.iv_sex);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.name.setText(list.get(position).name);
		// Sex "2" shows the male icon and "3" the female icon. Other values clear the image.
		switch (list.get(position).sex) {
		 case "2":
			holder.iv_sex.setImageResource(R.drawable.male);
			  break;
		 case "3":
			holder.iv_sex.setImageResource(R.drawable.female);
			  break;
		default:
			holder.iv_sex.setImageDrawable(null);
			break;
		}
		holder.tv_data.setText(list.get(position).age + "岁" + " " + list.get(position).mobile);
		// The time is shown only when final_ecg_report is non-empty; otherwise a placeholder says
		// the report is not out yet.
		if(TextUtils.isEmpty(list.get(position).final_ecg_report)){
			holder.report_time.setText("报告时间："+"当前报告未出");
		}else{
			holder.report_time.setText("报告时间："+ list.get(position).time);
		}
		return convertView;
	}

	
	class ViewHolder{
		TextView name;
		TextView tv_data;
		TextView report_time;
		ImageView iv_sex;
	}

}

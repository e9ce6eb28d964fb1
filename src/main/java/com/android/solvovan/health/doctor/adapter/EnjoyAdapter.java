/*
 * Maps each code string "1" to "4" to a fixed feature card with an icon, a title and a
 * description, using grey icons when version is "1".
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;

import com.android.solvovan.health.doctor.R;

import java.util.List;

public class EnjoyAdapter extends SimpleAdapter<String> {

	/**
	 * "1" picks the grey icon set; any other value, including null, picks the colored set.
	 */
	private String version;

	public EnjoyAdapter(Context context, List<String> mDatas,String version) {
		super(context, R.layout.item_enjoy, mDatas);
		this.version=version;
	}

	@Override
	protected void convert(BaseViewHolder holder, String t) {
		// Uses a string switch, so t must not be null; a value outside "1" to "4" sets nothing.
		switch (t) {
			case "1":
				holder.getImageView(R.id.iv_enjoy).setImageResource(
						"1".equals(version)?R.drawable.icon_enjoy1_gray:R.drawable.icon_enjoy1);
				holder.getTextView(R.id.tv_tile).setText("药品管理");
				holder.getTextView(R.id.tv_des).setText("药品出入库全流程追踪，日志精确反馈");
				break;
			case "2":
				holder.getImageView(R.id.iv_enjoy).setImageResource(
						"1".equals(version)?R.drawable.icon_enjoy2_gray:R.drawable.icon_enjoy2);
				holder.getTextView(R.id.tv_tile).setText("诊所报表");
				holder.getTextView(R.id.tv_des).setText("诊所运营的收益支出，多类型报表可供查看");
				break;
			case "3":
				holder.getImageView(R.id.iv_enjoy).setImageResource(
						"1".equals(version)?R.drawable.icon_enjoy3_gray:R.drawable.icon_enjoy3);
				holder.getTextView(R.id.tv_tile).setText("快捷接诊");
				holder.getTextView(R.id.tv_des).setText("移动化的接诊，让诊疗有不一样的体验");
				break;
			case "4":
				holder.getImageView(R.id.iv_enjoy).setImageResource(
						"1".equals(version)?R.drawable.icon_enjoy4_gray:R.drawable.icon_enjoy4);
				holder.getTextView(R.id.tv_tile).setText("收费管理");
				holder.getTextView(R.id.tv_des).setText("支持多种方式收费，自动生成计报表");
				break;
		}
	}
}

/*
 * Dialog that walks the user through a three-level pick of province, city and district, showing
 * one list per level, and hands the three chosen AreaBean objects to the registered listener. The
 * field type tracks the level on screen. Tapping a header or a row changes type and calls
 * refreshView, which recolours the headers and calls getAreaList to load that level from
 * APIManagerUtils under the parent's id. provinceBean, cityBean and areaBean hold the picks, and
 * choosing a different province or city clears the picks below it. setListener must be called
 * before a district row is tapped, since that tap calls listener directly.
 */
package com.android.solvovan.health.doctor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.AreaAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;

import java.util.List;

public class CategorySelectorDialog extends Dialog {

	/**
	 * Used for inflating the layout, reading colours and building the reply handler.
	 */
	private Activity activity;
	private CategorySelectorDialogListener listener;
	private ListView listView;
	private AreaAdapter areaAdapter;
	private TextView tv_select_sheng;
	private TextView tv_select_shi;
	private TextView tv_select_qu;
	private LinearLayout selector_city;
	private LinearLayout selector_area;
	private int type;// 当前选择sheng：0/shi:1/qu:2

	/**
	 * These are the picks made so far. A lower level can only be reached once the level above is
	 * set, because getAreaList reads provinceBean.id for cities and cityBean.id for districts.
	 */
	private AreaBean provinceBean;
	private AreaBean cityBean;
	private AreaBean areaBean;

	public CategorySelectorDialog(Activity activity) {
		super(activity, R.style.dialog);
		this.activity = activity;
	}

	public CategorySelectorDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;
	}

	public void setListener(CategorySelectorDialogListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	/**
	 * The view is built here, after the dialog is created. The final refreshView loads provinces,
	 * because type starts at 0.
	 */
	private void init() {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_category_selector, null);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		listView = (ListView) view.findViewById(R.id.selector_listview);
		tv_select_sheng = (TextView) view.findViewById(R.id.tv_select_sheng);
		tv_select_shi = (TextView) view.findViewById(R.id.tv_select_shi);
		tv_select_qu = (TextView) view.findViewById(R.id.tv_select_qu);
		selector_city = (LinearLayout) view.findViewById(R.id.selector_city);
		selector_area = (LinearLayout) view.findViewById(R.id.selector_area);

		view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		tv_select_sheng.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				type = 0;
				refreshView();
			}
		});
		tv_select_shi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Guarded because loading cities reads provinceBean.id, and there is none until a
				// province is picked.
				if (provinceBean != null) {
					type = 1;
					refreshView();
				}
			}
		});
		tv_select_qu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (provinceBean != null && cityBean != null) {
					type = 2;
					refreshView();
				}
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
				// Each row tap moves down one level. A province or city pick sets its bean,
				// reveals the next header, moves type on and reloads. A district pick finishes the
				// dialog.
				if (type == 0) {//选择省份
					//和上次选择的不一样，默认为新选
					if (provinceBean != null && !provinceBean.name
							.equals(areaAdapter.getItem(position).name)) {
						// A province other than the previous one invalidates the city and
						// district: their labels go back to the prompt, their headers hide and
						// their beans are cleared. Re-tapping the same province keeps them.
						tv_select_shi.setText(R.string.please_select);
						tv_select_qu.setText(R.string.please_select);
						selector_city.setVisibility(View.GONE);
						selector_area.setVisibility(View.GONE);
						cityBean = null;
						areaBean = null;
					}

					provinceBean = areaAdapter.getItem(position);
					selector_city.setVisibility(View.VISIBLE);
					tv_select_sheng.setText(provinceBean.name);
					type = 1;
					refreshView();
				} else if (type == 1) {//选择市
					//和上次选择的不一样，默认为新选
					if (cityBean != null && !cityBean.name.equals(areaAdapter.getItem(position).name)) {
						// A different city clears only the district, leaving the province as it
						// is.
						tv_select_qu.setText(R.string.please_select);
						selector_area.setVisibility(View.GONE);
						areaBean = null;
					}

					cityBean = areaAdapter.getItem(position);
					selector_area.setVisibility(View.VISIBLE);
					tv_select_shi.setText(cityBean.name);
					type = 2;
					refreshView();
				} else {
					// Marks only the tapped row as selected. For example, tapping position 2 of 5
					// rows sets isSelect true on row 2 and false on rows 0, 1, 3 and 4.
					for (int i = 0; i < areaAdapter.getCount(); i++) {
						if (i == position) {
							areaAdapter.getItem(i).isSelect = true;
						} else {
							areaAdapter.getItem(i).isSelect = false;
						}
					}
					areaAdapter.notifyDataSetChanged();
					areaBean = areaAdapter.getItem(position);
					tv_select_qu.setText(areaBean.name);
					// Reports all three levels at once. provinceBean and cityBean are non-null
					// here because type 2 is only reached after both are chosen.
					listener.selectAddress(provinceBean, cityBean, areaBean);
					dismiss();
				}
			}
		});

		refreshView();
		setContentView(view);
	}

	private void refreshView() {
		// Highlights the current level's header and greys the other two, then reloads that level's
		// list, so every level change costs one request.
		tv_select_sheng.setTextColor(type == 0 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
		tv_select_shi.setTextColor(type == 1 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
		tv_select_qu.setTextColor(type == 2 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
		getAreaList();
	}

	private void getAreaList() {
		// The first argument is the level as 1 to 3 (type + 1). The second is the parent id: empty
		// for provinces, the province id for cities and the city id for districts. For example,
		// type 1 asks for level "2" under provinceBean.id.
		APIManagerUtils.getInstance().getAreaList(String.valueOf(type + 1), type == 1 ? provinceBean.id : type == 2 ? cityBean.id : "", new BaseHandler.MyHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Only what == 0 fills the list; any other result clears it so no row of another
				// level can be picked.
				if (msg.what != 0) {
					listView.setAdapter(null);
				}
				if (msg.what == 0) {
					List<AreaBean> list = (List<AreaBean>) msg.obj;

					// The key is the current header's text, which holds either the chosen name or
					// the please_select prompt. A row is marked only when its name equals the key,
					// so a level with no pick yet normally shows no mark.
					String key;
					if (type == 0) {
						key = tv_select_sheng.getText().toString();
					} else if (type == 1) {
						key = tv_select_shi.getText().toString();
					} else {
						key = tv_select_qu.getText().toString();
					}

					if (!TextUtils.isEmpty(key)) {
						for (int i = 0; i < list.size(); i++) {
							list.get(i).isSelect = list.get(i).name.equals(key);
						}
					}

					// Each reply gets a new adapter. The item listener reads areaAdapter, so it
					// always sees the rows of the level loaded last.
					areaAdapter = new AreaAdapter(activity, list);
					listView.setAdapter(areaAdapter);
				}
			}
		});
	}

	/**
	 * 回调接口
	 */
	public interface CategorySelectorDialogListener {
		/**
		 * 选择的地址
		 *
		 * @param province
		 * @param city
		 * @param area
		 */
		void selectAddress(AreaBean province, AreaBean city, AreaBean area);
	}
}

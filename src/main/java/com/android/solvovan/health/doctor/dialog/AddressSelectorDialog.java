/*
 * Lets the user pick a province, then a city, then a district from lists fetched through
 * APIManagerUtils, and returns all three through the listener. The type field drives the flow: the
 * tab click handlers set it, refreshView restyles the tabs and reloads the list for it, and the
 * item click handler records the pick and moves it forward. Each level's request needs the bean
 * chosen at the level above, so the tab handlers refuse to move ahead until that bean exists.
 * Choosing a district calls back and dismisses.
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
import android.widget.ListView;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.adapter.AreaAdapter;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.AreaBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

/**
 * 选择省市区
 */
public class AddressSelectorDialog extends Dialog {

    /**
     * Current level: 0 is province, 1 is city and 2 is district. It starts at 0, so the first load
     * lists provinces.
     */
    private int type;
    private Activity activity;
    private TextView provinceTv, cityTv, areaTv;
    private View provinceView, cityView, areaView;
    private ListView listView;
    private AreaAdapter areaAdapter;
    /**
     * Selections made so far; the later beans are cleared whenever a different earlier one is
     * picked.
     */
    private AreaBean provinceBean, cityBean, areaBean;
    private AddressSelectorDialogListener listener;

    public interface AddressSelectorDialogListener {
        void selectAddress(AreaBean provinceBean, AreaBean cityBean, AreaBean areaBean);
    }

    public AddressSelectorDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    public AddressSelectorDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    public void setListener(AddressSelectorDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_address_selector, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        provinceTv = view.findViewById(R.id.selector_province_tv);
        cityTv = view.findViewById(R.id.selector_city_tv);
        areaTv = view.findViewById(R.id.selector_area_tv);
        provinceView = view.findViewById(R.id.selector_province_view);
        cityView = view.findViewById(R.id.selector_city_view);
        areaView = view.findViewById(R.id.selector_area_view);
        listView = view.findViewById(R.id.selector_listview);

        // 消失
        view.findViewById(R.id.cancel_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 消失
        view.findViewById(R.id.cancel_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 选择省
        provinceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province tab can always be opened, and moving back keeps the beans already
                // chosen.
                type = 0;
                refreshView();
            }
        });

        // 选择市
        cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city request needs the province id, so this tab opens only after a province
                // is picked.
                if (provinceBean != null) {
                    type = 1;
                    refreshView();
                } else {
                    SnackbarUtil.showShorCenter(cityTv, activity.getString(R.string.please_select_province));
                }
            }
        });

        // 选择区
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (provinceBean != null) {
                    if (cityBean != null) {
                        type = 2;
                        refreshView();
                    } else {
                        SnackbarUtil.showShorCenter(areaTv, activity.getString(R.string.please_select_city));
                    }
                } else {
                    SnackbarUtil.showShorCenter(areaTv, activity.getString(R.string.please_select_province));
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 0) {
                    // Picking a province with a different name resets the city and district text
                    // and beans, because they belonged to the old province; picking the same one
                    // keeps them.
                    if (provinceBean != null && !provinceBean.name.equals(areaAdapter.getItem(position).name)) {
                        cityTv.setText(R.string.please_select);
                        areaTv.setText(R.string.please_select);
                        cityBean = null;
                        areaBean = null;
                    }
                    provinceBean = areaAdapter.getItem(position);
                    provinceTv.setText(provinceBean.name);
                    // Moves on to the city level, which fetches the cities of the province just
                    // chosen.
                    type = 1;
                    refreshView();
                } else if (type == 1) {
                    if (cityBean != null && !cityBean.name.equals(areaAdapter.getItem(position).name)) {
                        areaTv.setText(R.string.please_select);
                        areaBean = null;
                    }
                    cityBean = areaAdapter.getItem(position);
                    cityTv.setText(cityBean.name);
                    type = 2;
                    refreshView();
                } else {
                    // Marks only the clicked row as selected and redraws before closing.
                    for (int i = 0; i < areaAdapter.getCount(); i++) {
                        areaAdapter.getItem(i).isSelect = i == position;
                    }
                    areaAdapter.notifyDataSetChanged();

                    // The callback receives all three beans. The listener must be set before a
                    // district is picked, since it is called without a null check.
                    areaBean = areaAdapter.getItem(position);
                    areaTv.setText(areaBean.name);

                    // 回调选择
                    listener.selectAddress(provinceBean, cityBean, areaBean);
                    dismiss();
                }
            }
        });

        // First load with type 0, before setContentView; refreshView only touches views already
        // found above.
        refreshView();

        setContentView(view);
    }

    private void refreshView() {
        provinceTv.setTextColor(type == 0 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        provinceView.setBackgroundResource(type == 0 ? R.color.action_bar_top_select : 0);

        cityTv.setTextColor(type == 1 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        cityView.setBackgroundResource(type == 1 ? R.color.action_bar_top_select : 0);

        areaTv.setTextColor(type == 2 ? activity.getResources().getColor(R.color.action_bar_top_select) : activity.getResources().getColor(R.color.color_333333));
        areaView.setBackgroundResource(type == 2 ? R.color.action_bar_top_select : 0);

        // Removing the adapter empties the list while the new level loads, so rows from the
        // previous level cannot be clicked in the meantime.
        listView.setAdapter(null);
        getAreaList();
    }

    private void getAreaList() {
        // The level sent is type + 1 and the parent id depends on type. For example, type 2 sends
        // "3" with the city's id, and type 0 sends "1" with an empty parent.
        APIManagerUtils.getInstance().getAreaList((type + 1) + "",
                type == 1 ? provinceBean.id : type == 2 ? cityBean.id : "", new BaseHandler.MyHandler(activity) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // A what of 0 carries the list in obj; any other value carries a message
                        // string, which is shown as a snackbar.
                        if (msg.what == 0) {
                            List<AreaBean> areaList = (List<AreaBean>) msg.obj;
                            // Marks the row whose name equals the current tab's text, so going
                            // back to an earlier tab shows the earlier pick as selected.
                            String areaStr = "";
                            if (type == 0) {
                                areaStr = provinceTv.getText().toString();
                            } else if (type == 1) {
                                areaStr = cityTv.getText().toString();
                            } else {
                                areaStr = areaTv.getText().toString();
                            }
                            if (!TextUtils.isEmpty(areaStr)) {
                                for (int i = 0; i < areaList.size(); i++) {
                                    areaList.get(i).isSelect = areaList.get(i).name.equals(areaStr);
                                }
                            }
                            // The adapter is replaced on every successful load, and the item click
                            // handler reads rows from this field.
                            listView.setAdapter(areaAdapter = new AreaAdapter(activity, areaList));
                        } else {
                            SnackbarUtil.showShorCenter(listView, (String) msg.obj);
                        }

                    }
                });
    }
}

/*
 * Lists configuration switches and sends each toggle to the server through miniProgramUpdate.
 * Binding sets the row's title, enables the switch only when can_modify is "1", and checks it when
 * status is "1". Rows that cannot be changed show a subtitle chosen by the current status. A user
 * toggle calls update, whose handler stores the new status on the ConfigBean on success or rebinds
 * the rows on failure.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

public class SettingAdapter extends SimpleAdapter<ConfigBean> {
    /**
     * Overwritten on every toggle; update copies it into a local before the request, so a later
     * toggle cannot change what an earlier callback stores.
     */
    String value = "";
    private Activity activity;

    public SettingAdapter(Activity context, List<ConfigBean> datas) {
        super(context, R.layout.item_setting, datas);
        this.activity = context;

    }

    @Override
    protected void convert(BaseViewHolder viewHoder, final ConfigBean item) {
        // Hides the divider under the last row; both branches are set because rows are recycled.
        if (position == datas.size() - 1) {
            viewHoder.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            viewHoder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        viewHoder.getTextView(R.id.title).setText(item.getTitle());
        // A can_modify of "1" hides the subtitle and enables the switch; any other value, null
        // included, disables it and shows why. For example, status "1" with can_modify "0" shows
        // "此功能不可关闭".
        if ("1".equals(item.getCan_modify())) {
            viewHoder.getTextView(R.id.title_sub).setVisibility(View.GONE);
            viewHoder.getView(R.id.sb_actives).setEnabled(true);
        } else {
            viewHoder.getView(R.id.sb_actives).setEnabled(false);
            viewHoder.getTextView(R.id.title_sub).setVisibility(View.VISIBLE);
            viewHoder.getTextView(R.id.title_sub).setText("1".equals(item.getStatus()) ? "此功能不可关闭" : "此功能不可开启");
        }
        ((SwitchButton) viewHoder.getView(R.id.sb_actives)).setOnCheckedChangeListener(null);
        if ("1".equals(item.getStatus())) {
            ((SwitchButton) viewHoder.getView(R.id.sb_actives)).setChecked(true);
        } else {
            ((SwitchButton) viewHoder.getView(R.id.sb_actives)).setChecked(false);
        }

        ((SwitchButton) viewHoder.getView(R.id.sb_actives)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // item is the ConfigBean bound at this moment; the switch is looked up from the
                // holder when the change happens.
                update(item, isChecked, (SwitchButton) viewHoder.getView(R.id.sb_actives));
            }
        });
    }

    /**
     * isChecked true sends "1" and false sends "0". On success the item's status and the switch are set
     * to the sent state. On failure the error text from msg.obj is shown and the rows are rebound
     * to the saved status.
     */
    private void update(ConfigBean item, boolean isChecked, final SwitchButton switchButton) {
        if (isChecked) {
            value = "1";
        } else {
            value = "0";
        }
        final String sent = value;
        // The request carries the item's nid and the string "1" or "0".
        APIManagerUtils.getInstance().miniProgramUpdate(item.getNid(),sent,new BaseHandler.MyHandler(activity){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        item.setStatus(sent);
                        if ("1".equals(sent)) {
                            switchButton.setChecked(true);
                        } else {
                            switchButton.setChecked(false);
                        }
                    } else {
                        SnackbarUtil.showShorCenter(switchButton, (String) msg.obj);
                        SettingAdapter.this.notifyDataSetChanged();
                    }
                    } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

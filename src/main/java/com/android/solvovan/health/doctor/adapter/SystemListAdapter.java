/*
 * Shows SystemMsgBean system messages in swipeable rows, each with a date, text and, for some
 * types, a bottom bar. Tapping a row opens a screen picked by the message type. The swipe menu's
 * delete area asks the server to delete the message and removes it from the list on success.
 * BaseEvent supplies the activity used for inflation, navigation and the response handler. The
 * list is the caller's own list and is changed in place when a delete succeeds.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.SystemMsgBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.OrderDetailActivity;
import com.android.solvovan.health.doctor.ui.ReservationRecordActivity;
import com.android.solvovan.health.doctor.ui.ReserveRecordActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

public class SystemListAdapter extends BaseAdapter {
    private BaseEvent baseEvent;
    private LayoutInflater mInflater;
    private List<SystemMsgBean> list;
    /**
     * version decides which reservation screen type "2" messages open, and reportParams goes into
     * the query of the page that type "1" messages open.
     */
    private String version, reportParams;

    public SystemListAdapter(BaseEvent baseEvent, List<SystemMsgBean> list, String reportParams, String version) {
        this.baseEvent = baseEvent;
        mInflater = LayoutInflater.from(baseEvent.activity);
        this.list = list;
        this.reportParams = reportParams;
        this.version = version;
    }

    @Override
    public int getCount() {
        // There is no null guard, so the list passed in must not be null.
        return list.size();
    }

    @Override
    public SystemMsgBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_systrem_layout, null);
            viewHolder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            viewHolder.tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            viewHolder.tv_msgdate = (TextView) view.findViewById(R.id.tv_msgdate);
            viewHolder.iv_line = view.findViewById(R.id.iv_line);
            viewHolder.rl_delete = (RelativeLayout) view.findViewById(R.id.rl_delete);
            viewHolder.layout_root = (RelativeLayout) view.findViewById(R.id.layout_root);
            viewHolder.ll_layout = (LinearLayout) view.findViewById(R.id.ll_layout);
            viewHolder.swipe_root = (SwipeMenuLayout) view.findViewById(R.id.swipe_root);
            viewHolder.rl_bottom = (RelativeLayout) view.findViewById(R.id.rl_bottom);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both date views show the same created_at value.
        viewHolder.tv_msgdate.setText(list.get(position).created_at);
        viewHolder.tv_date.setText(list.get(position).created_at);
        viewHolder.tv_msg.setText(list.get(position).message);
        // Types "1" to "3" show the separator and bottom bar, and any other type, "0" included,
        // hides them. A null type makes the string switch throw NullPointerException.
        switch (list.get(position).type) {
            case "1"://扫码结果
            case "2"://预约申请
            case "3"://处方单子
                viewHolder.iv_line.setVisibility(View.VISIBLE);
                viewHolder.rl_bottom.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.iv_line.setVisibility(View.GONE);
                viewHolder.rl_bottom.setVisibility(View.GONE);
                break;

        }
        // Listeners are set again on each bind so a recycled row acts on its current position.
        // Type "1" opens a web page built from reportParams and result_id. Type "3" passes
        // result_id to OrderDetailActivity as EXTRA_STRING. Type "2" opens a reservation list,
        // type "0" opens redirect_url, and any other type does nothing.
        viewHolder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(list.get(position).type))
                    baseEvent.goActivty(WebviewActivity.class, "http://app.example/scale/index.html#/testResult?" + reportParams + "&result_id=" + list.get(position).result_id, "1");
                else if ("3".equals(list.get(position).type)) {
                    Intent intent = new Intent(baseEvent.activity, OrderDetailActivity.class);
                    intent.putExtra("EXTRA_STRING", list.get(position).result_id);
                    baseEvent.activity.startActivity(intent);
                } else if ("2".equals(list.get(position).type)) {
                    // Only the exact string "1" picks ReservationRecordActivity; any other value,
                    // null included, falls back to ReserveRecordActivity.
                    if ("1".equals(version))
                        baseEvent.goActivty(ReservationRecordActivity.class);
                    else
                        baseEvent.goActivty(ReserveRecordActivity.class);

                } else if ("0".equals(list.get(position).type)) {
                    //网页
                    baseEvent.goActivty(WebviewActivity.class, list.get(position).redirect_url);
                }


            }
        });
        viewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is captured when tapped, so removal later targets that object rather
                // than a position that may have shifted before the reply arrives.
                delSystem(list.get(position).message_id, getItem(position), viewHolder.swipe_root);
            }
        });

        return view;
    }

    /**
     * Sends the delete request; what equal to 0 means success. On success the bean is removed with
     * List.remove(Object), which matches by equals, then the menu closes, the list refreshes and a
     * confirmation snackbar shows. On failure msg.obj is shown as the error text, the menu closes
     * and the row stays.
     */
    private void delSystem(String message_id, SystemMsgBean item, SwipeMenuLayout swipe_root) {
        APIManagerUtils.getInstance().systemDelete(message_id, new BaseHandler.MyHandler(baseEvent.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    list.remove(item);
                    swipe_root.quickClose();
                    notifyDataSetChanged();
                    SnackbarUtil.showShorCenter(swipe_root, "删除成功");
                } else {
                    SnackbarUtil.showShorCenter(swipe_root, (String) msg.obj);
                    swipe_root.quickClose();
                }

            }
        });

    }

    /**
     * Caches every child view so recycled rows skip findViewById; swipe_root is needed to close
     * the menu after a delete.
     */
    class ViewHolder {
        TextView tv_date, tv_msg, tv_msgdate;
        RelativeLayout rl_delete;
        LinearLayout ll_layout;
        RelativeLayout layout_root, rl_bottom;
        SwipeMenuLayout swipe_root;
        View iv_line;
    }
}

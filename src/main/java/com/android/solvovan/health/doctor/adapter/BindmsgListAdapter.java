package com.android.solvovan.health.doctor.adapter;

import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.BindMsgBean;
import com.android.solvovan.health.doctor.event.BindMsgEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

/**
 * Lists binding requests in swipe-menu rows. Agree, refuse and delete each post to the server and
 * then reload from the first page.
 */
public class BindmsgListAdapter extends android.widget.BaseAdapter {
    private LayoutInflater mInflater;
    private BaseEvent baseEvent;
    private List<BindMsgBean> list;

    public BindmsgListAdapter(BaseEvent baseEvent, List<BindMsgBean> list) {
        this.baseEvent = baseEvent;
        this.mInflater = LayoutInflater.from(baseEvent.activity);
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return list.size();
    }

    @Override
    public BindMsgBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_bind_layout, null);
            holder.iv_line = convertView.findViewById(R.id.iv_line);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.layout_root = (SwipeMenuLayout) convertView.findViewById(R.id.layout_root);
            holder.tv_mobile = (TextView) convertView.findViewById(R.id.tv_mobile);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.ll_status = (LinearLayout) convertView.findViewById(R.id.ll_status);
            holder.rl_agree = (RelativeLayout) convertView.findViewById(R.id.rl_agree);
            holder.btnDelete = (Button) convertView.findViewById(R.id.btnDelete);
            holder.item_doctor_layout_icon = (ImageView) convertView.findViewById(R.id.item_doctor_layout_icon);
            holder.rl_repulse = (RelativeLayout) convertView.findViewById(R.id.rl_repulse);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideUtil.loadImage(baseEvent.activity, list.get(position).head_url, holder.item_doctor_layout_icon, R.drawable.icon_no_image);
        // Hides the divider under the last row only, so with 5 items position 4 has no line.
        if (position + 1 == list.size()) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        holder.tv_name.setText(list.get(position).name);
        holder.tv_mobile.setText(list.get(position).mobile);

        // "0" is a pending request, so the agree and refuse buttons show in place of the status
        // text. Only "2" sets a text color, and other statuses leave the visibility and color a
        // recycled row already had. A null status throws NullPointerException.
        switch (list.get(position).status) {
            case "0":
                holder.tv_status.setVisibility(View.GONE);
                holder.ll_status.setVisibility(View.VISIBLE);
                break;
            case "1":
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.add_a_success);
                holder.ll_status.setVisibility(View.GONE);
                break;
            case "2":
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.has_refused_to);
                holder.tv_status.setTextColor(Color.parseColor("#E54650"));
                holder.ll_status.setVisibility(View.GONE);
                break;
        }
        final ViewHolder finalHolder = holder;
        // Listeners are set on every bind so that a recycled row acts on its current position, not
        // on the one it was first built for.
        holder.rl_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindApply(finalHolder.layout_root, getItem(position), "1");
            }
        });
        holder.rl_repulse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindApply(finalHolder.layout_root, getItem(position), "2");
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindApply(finalHolder.layout_root, getItem(position), "3");
            }
        });
        return convertView;
    }

    /**
     * <pre>
     *     desc   : 同意或拒绝绑定该用户
     *     params : apply_id 申请id
     *               status 1同意，2拒绝,3删除
     * </pre>
     */
    private void bindApply(final SwipeMenuLayout layout, BindMsgBean bindMsgBean, String status) {
        // The reply arrives in the handler. A what of 0 means success, and any other value carries
        // the error text as a String in obj.
        APIManagerUtils.getInstance().handleBindApply(bindMsgBean.apply_id, status, new BaseHandler.MyHandler(baseEvent.activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    if (msg.what == 0) {
                        // Closes the open swipe menu before the list reloads.
                        layout.quickClose();
                        // On success the page resets to 1 and the data reloads, which needs
                        // baseEvent to be a BindMsgEvent. Any exception, including a failed cast,
                        // is only printed.
                        SnackbarUtil.showShorCenter(layout, "操作成功");
                        ((BindMsgEvent) BindmsgListAdapter.this.baseEvent).page = 1;
                        ((BindMsgEvent) BindmsgListAdapter.this.baseEvent).getdata();
                    } else {
                        SnackbarUtil.showShorCenter(layout, (String) msg.obj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    class ViewHolder {
        ImageView item_doctor_layout_icon;
        TextView tv_name;
        TextView tv_mobile;
        TextView tv_status;
        LinearLayout ll_status;
        RelativeLayout rl_agree;
        RelativeLayout rl_repulse;
        SwipeMenuLayout layout_root;
        Button btnDelete;
        View iv_line;

    }
}

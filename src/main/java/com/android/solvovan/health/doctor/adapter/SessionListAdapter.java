package com.android.solvovan.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.ReportBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.bean.VerifyRecordBean;
import com.android.solvovan.health.doctor.ui.CustomerServiceActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.MaterialBadgeTextView;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 会话
 */

public class SessionListAdapter extends android.widget.BaseAdapter {
    private BaseEvent baseEvent;
    private LayoutInflater mInflater;
    private List<SessionConversationBean> list;

    /**
     * The list is used as given and must not be null. getCount and getItem read it directly, and
     * deleting a row removes from this same list.
     */
    public SessionListAdapter(BaseEvent baseEvent, List<SessionConversationBean> list) {
        this.baseEvent = baseEvent;
        mInflater = LayoutInflater.from(baseEvent.activity);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SessionConversationBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_session_layout, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.item_doctor_layout_icon);
            viewHolder.num = (MaterialBadgeTextView) convertView.findViewById(R.id.item_doctor_layout_num);
            viewHolder.name = (TextView) convertView.findViewById(R.id.item_doctor_layout_name);
            viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.item_message = (TextView) convertView.findViewById(R.id.item_message);
            viewHolder.iv_line = convertView.findViewById(R.id.iv_line);
            viewHolder.ll_root = convertView.findViewById(R.id.ll_root);
            viewHolder.btnDelete = (Button) convertView.findViewById(R.id.btnDelete);
            viewHolder.layout_root = (SwipeMenuLayout) convertView.findViewById(R.id.layout_root);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SessionConversationBean sessionConversationBean = getItem(position);
        // The divider is hidden only under the last row.
        if (position + 1 == list.size()) {
            viewHolder.iv_line.setVisibility(View.GONE);
        } else {
            viewHolder.iv_line.setVisibility(View.VISIBLE);
        }
        // No badge is shown when unread_number is zero; otherwise the badge shows the count.
        if (Integer.parseInt(String.valueOf(sessionConversationBean.unread_number)) == 0) {
            viewHolder.num.setVisibility(View.GONE);
        } else {
            viewHolder.num.setVisibility(View.VISIBLE);
            viewHolder.num.setText(String.valueOf(sessionConversationBean.unread_number));
        }
        viewHolder.name.setText(sessionConversationBean.patient.patient_name);
        if(sessionConversationBean.last_message != null) {
            // A null type, or content that does not parse as the expected JSON, is printed and the
            // row keeps binding.
            try {
                //消息内容 1-文本 3-检验报告 4-就诊记录
                String type = sessionConversationBean.last_message.type;
                char c = 65535;
                // A one-character string hashes to its character code, so 49, 51 and 52 are "1",
                // "3" and "4". The equals checks guard against other strings with the same hash.
                // Any other type leaves c at 65535 and sets no preview text.
                switch (type.hashCode()) {
                    case 49:
                        if (type.equals("1")) {
                            c = 0;
                        }
                        break;
                    case 51:
                        if (type.equals("3")) {
                            c = 1;
                        }
                        break;
                    case 52:
                        if (type.equals("4")) {
                            c = 2;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        viewHolder.item_message.setText(sessionConversationBean.last_message.content);
                        break;
                    case 1:
                        // The content is parsed into the bean, but the row shows a fixed prompt
                        // instead of its fields. A parse failure lands in the catch and leaves the
                        // preview unset.
                        ReportBean reportBean = new Gson().fromJson(sessionConversationBean.last_message.content, ReportBean.class);
                        viewHolder.item_message.setText("收到了一份检验报告，点击查看");
                        break;
                    case 2:
                        VerifyRecordBean verifyRecordBean = new Gson().fromJson(sessionConversationBean.last_message.content, VerifyRecordBean.class);
                        viewHolder.item_message.setText("收到了一份就诊记录，点击查看");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        GlideUtil.loadImage(baseEvent.activity,sessionConversationBean.patient.head_url,viewHolder.icon,R.drawable.icon_no_image);
        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat for the conversation at this row, passing it as a Serializable.
                baseEvent.goActivty(CustomerServiceActivity.class, (Serializable) list.get(position));
            }
        });
        final ViewHolder finalHolder = viewHolder;
        // Closes the swipe menu first, then drops the conversation from the list at the position
        // captured during binding and redraws. No request is sent here.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalHolder.layout_root.quickClose();
                list.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    class ViewHolder {
        Button btnDelete;
        SwipeMenuLayout layout_root;
        View iv_line;
        LinearLayout ll_root;
        ImageView icon;
        MaterialBadgeTextView num;
        TextView name;
        TextView item_message;
        TextView tv_date;
    }
}

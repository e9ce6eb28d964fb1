/*
 * ListView adapter for expert messages that shows each message's text and creation time in a
 * swipeable row. Tapping the row body opens WebviewActivity and passes the message's link URL as
 * the EXTRA_STRING extra. The delete area gets a listener that performs no action.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ExpertMsgBean;
import com.android.solvovan.health.doctor.bean.SystemMsgBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ExpertMsgListAdapter extends android.widget.BaseAdapter {
    private List<ExpertMsgBean.DataBean> list;

    private LayoutInflater mInflater;

    public ExpertMsgListAdapter(Activity mContext, List<ExpertMsgBean.DataBean> list) {
        this.mInflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // getCount calls size() directly, so the list must not be null.
        return list.size();
    }

    @Override
    public ExpertMsgBean.DataBean getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root's layout params are not applied; the holder
            // is kept in the view's tag for reuse.
            convertView = mInflater.inflate(R.layout.item_expert_layout, null);
            holder.tv_msg = (TextView) convertView.findViewById(R.id.tv_msg);
            holder.tv_msgdate = (TextView) convertView.findViewById(R.id.tv_msgdate);
            holder.iv_line = convertView.findViewById(R.id.iv_line);
            holder.rl_delete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
            holder.layout_root = (RelativeLayout) convertView.findViewById(R.id.layout_root);
            holder.ll_layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
            holder.swipe_root = (SwipeMenuLayout) convertView.findViewById(R.id.swipe_root);
            holder.rl_bottom = (RelativeLayout) convertView.findViewById(R.id.rl_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_msgdate.setText(list.get(position).getCreated_at());
        holder.tv_msg.setText(list.get(position).getMessage());

        // Rebound on every getView, so a recycled row opens the link of its current position; the
        // Activity is started from the parent's context.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(parent.getContext(), WebviewActivity.class);
                // The link is read from the list at tap time, not at bind time.
                intent.putExtra("EXTRA_STRING", list.get(position).getLink_url());
                parent.getContext().startActivity(intent);
            }
        });

        holder.rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return convertView;
    }

    private void delSystem(ExpertMsgBean.DataBean dataBean, SystemMsgBean systemMsgBean, SwipeMenuLayout swipe_view) {

    }

    /**
     * Row views cached in the view's tag so they are looked up only once per inflated row.
     */
    class ViewHolder {
        TextView tv_msg, tv_msgdate;
        View iv_line;
        RelativeLayout rl_bottom, rl_delete, layout_root;
        LinearLayout ll_layout;
        SwipeMenuLayout swipe_root;
    }
}

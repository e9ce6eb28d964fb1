/*
 * Shows collected articles as swipe-menu rows with title and link. Tapping a row's content opens
 * the link in a web view, and the swipe delete button calls the delete API. On success it removes
 * the article from the stored list, asks the event to refresh its own view, closes the menu and
 * redraws; on failure it shows the error and closes the menu. The stored list is the caller's list
 * object, so removals are visible to the caller as well.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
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
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ArticleBean;
import com.android.solvovan.health.doctor.event.ClinicInformationEvent;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.List;

public class CollectInformationAdapter extends BaseAdapter {
    private Activity context;

    private LayoutInflater mInflater;

    private ClinicInformationEvent mEvent;

    private List<ArticleBean> list;

    public CollectInformationAdapter(Activity context, List<ArticleBean> list, ClinicInformationEvent mEvent) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mEvent = mEvent;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Unlike the other adapters here there is no null check, so the list passed in must be
        // non-null.
        return list.size();
    }

    @Override
    public ArticleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the delete listener can reach this row's swipe layout when it fires.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_collectinformation_layout, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.link = (TextView) convertView.findViewById(R.id.link);
            holder.layout_root = (SwipeMenuLayout) convertView.findViewById(R.id.layout_root);
            holder.rl_root = (RelativeLayout) convertView.findViewById(R.id.rl_root);
            holder.rl_delete = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
            holder.ll_layout = (LinearLayout) convertView.findViewById(R.id.ll_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(getItem(position).title);
        holder.link.setText(getItem(position).link);
        // Both listeners are rebound on every call so a recycled row acts on its current position.
        holder.ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("EXTRA_STRING", list.get(position).link);
                context.startActivity(intent);
            }
        });
        holder.rl_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes the id for the API call, the bean for removal from the list, and the
                // row's swipe layout to close afterwards.
                delCollect(getItem(position).id, getItem(position), holder.layout_root);
            }
        });
        return convertView;
    }

    class ViewHolder {

        SwipeMenuLayout layout_root;
        TextView title;
        TextView link;
        RelativeLayout rl_root;
        RelativeLayout rl_delete;
        LinearLayout ll_layout;
    }

    /**
     * 删除
     */
    private void delCollect(String id, final ArticleBean articleBean, final SwipeMenuLayout layout) {
        APIManagerUtils.getInstance().deleteCollectionArticle(id, new BaseHandler.MyHandler(context) {

            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);

                if (msg.what == 0) {
                    // Removes by object, so the bean captured at click time is removed even if
                    // positions changed before the reply arrived.
                    list.remove(articleBean);
                    // The event refreshes its view before the adapter redraws, using the list that
                    // already lacks the deleted article.
                    mEvent.setView();
                    layout.quickClose();
                    notifyDataSetChanged();
                } else {
                    SnackbarUtil.showShorCenter(layout, (String) msg.obj);
                    layout.quickClose();
                }
            }
        });
    }
}

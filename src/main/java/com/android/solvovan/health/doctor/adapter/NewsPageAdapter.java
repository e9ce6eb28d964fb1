/*
 * Shows message rows through data binding. Each row's layout is bound once to an
 * ItemNewsPageBinding kept in the view tag, and every bind passes that row's MessageBean to the
 * binding. Callers can set and read an edit flag; setting it refreshes the list, although getView
 * does not read the flag itself.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.MessageBean;
import com.android.solvovan.health.doctor.databinding.ItemNewsPageBinding;

import java.util.List;

public class NewsPageAdapter extends android.widget.BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<MessageBean> messageBeanList;
    /**
     * False until setEdit is called.
     */
    private boolean isEdit;

    public NewsPageAdapter(Context context, List<MessageBean> messageBeanList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.messageBeanList = messageBeanList;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Asks the list to call getView again for the visible rows.
        notifyDataSetChanged();
    }

    public boolean getEdit() {
        return isEdit;
    }


    @Override
    public int getCount() {
        return messageBeanList != null ? messageBeanList.size() : 0;
    }

    @Override
    public MessageBean getItem(int position) {
        return messageBeanList.get(position);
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
            View rowView = mInflater.inflate(R.layout.item_news_page, null);
            // DataBindingUtil.bind attaches the generated binding class to the view that was
            // already inflated; it is done once per new row and then reused from the tag.
            holder.itemNewsPageBinding = DataBindingUtil.bind(rowView);
            rowView.setTag(holder);
            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every view in the row takes its value from this bean through the layout's binding
        // expressions, so a recycled row shows the new message.
        holder.itemNewsPageBinding.setMessageBean(getItem(position));

        return convertView;
    }

    class ViewHolder {
        ItemNewsPageBinding itemNewsPageBinding;
    }
}

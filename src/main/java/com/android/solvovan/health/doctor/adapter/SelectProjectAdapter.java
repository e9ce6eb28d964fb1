/*
 * Lists project names in a RecyclerView and renders each string as HTML, so markup in the text
 * shows as styling. Each row also has a view that is visible only on the last row. A null list
 * shows no rows.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;

import java.util.List;

public class SelectProjectAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> list;
    private LayoutInflater inflater;

    public SelectProjectAdapter(Context context, List<String> list) {
        mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_select_project, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TViewHolder viewHolder = (TViewHolder) holder;
        String temp = list.get(position);
        // Html.fromHtml interprets tags and entities, so text containing "<" or "&" may display
        // differently from the raw string.
        viewHolder.name.setText(Html.fromHtml(temp));
        // With 3 items, getItemCount() - 1 is 2, so rows 0 and 1 hide the view and row 2 shows it;
        // both states are set because recycled holders keep their previous visibility.
        viewHolder.view.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private View view;

        public TViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_select_project_name);
            this.view = view.findViewById(R.id.item_select_project_view);
        }
    }
}

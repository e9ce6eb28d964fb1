/*
 * RecyclerView adapter that lists strings as numbered rows, rendering each string as HTML next to
 * its one-based index. onCreateViewHolder wraps one item layout in a TViewHolder and
 * onBindViewHolder casts back to that holder, so the two must stay paired.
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

public class NewbornZoneAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> list;

    public NewbornZoneAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the parent's layout
        // params while RecyclerView adds it itself.
        return new TViewHolder(inflater.inflate(R.layout.item_newborn_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TViewHolder viewHolder=(TViewHolder)holder;
        // Html.fromHtml turns markup in the string into styled text, so tags such as bold show as
        // formatting and not as literal text.
        viewHolder.title.setText(Html.fromHtml(list.get(position)));
        // Numbering starts at one: position 0 shows "1" and position 4 shows "5".
        viewHolder.position.setText(String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class TViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView position;

        public TViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.newborn_zone_title);
            this.position = (TextView) view.findViewById(R.id.newborn_zone_position);
        }
    }
}

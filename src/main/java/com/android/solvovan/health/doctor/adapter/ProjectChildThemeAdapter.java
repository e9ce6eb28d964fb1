/*
 * Shows theme names in a RecyclerView with one of them highlighted by curIndex. A tap on a name
 * makes it current, redraws every row and reports the position to ClickThemeListener. setCurIndex
 * lets the host move the highlight without a tap.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ThemeBean;

import java.util.List;

public class ProjectChildThemeAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<ThemeBean> list;
    private ClickThemeListener clickThemeListener;
    /**
     * Index of the highlighted name; it starts at 0, so the first row is highlighted until
     * changed.
     */
    private int curIndex;

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        // A full redraw is used because both the old and the new current row change look.
        notifyDataSetChanged();
    }

    public ProjectChildThemeAdapter(Context context, List<ThemeBean> list, ClickThemeListener clickThemeListener) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.clickThemeListener = clickThemeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_project_child_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((TViewHolder) holder).name.setText(list.get(position).name);
        ((TViewHolder) holder).view.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
        ((TViewHolder) holder).name.setSelected(position == curIndex);
        ((TViewHolder) holder).name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when this row was bound becomes current and is what the
                // listener receives.
                curIndex = position;
                notifyDataSetChanged();
                if (clickThemeListener != null) {
                    clickThemeListener.clickTheme(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private View view;

        public TViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_project_child_theme_name);
            view = itemView.findViewById(R.id.item_project_child_theme_view);
        }
    }

    public interface ClickThemeListener {
        void clickTheme(int pos);
    }
}

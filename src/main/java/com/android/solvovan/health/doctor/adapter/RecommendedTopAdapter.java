/*
 * Renders recommendation category tabs that split the screen width evenly, each with a title, a
 * selection marker view and an underline. Once a listener is set through setOnItemClickListener,
 * tapping a tab marks only that tab as selected in the shared list, refreshes all tabs and hands
 * the tab's type and its item list to the listener. These match the mode and list parameters that
 * RecommendedContentAdapter takes. Selection state lives in the ItemRecommendBean objects
 * themselves.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.solvovan.health.yhlibrary.utils.DensityUtil;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

import java.util.List;

//推荐顶部
public class RecommendedTopAdapter extends RecyclerView.Adapter {

    private BaseEvent baseEvent;
    private LayoutInflater inflater;
    private List<IndexBean.RecommendBean.ItemRecommendBean> itemRecommendBeanList;

    private OnItemClickListener onItemClickListener;

    /**
     * No listener is set here, so taps stay inert until setOnItemClickListener is called.
     */
    public RecommendedTopAdapter(BaseEvent baseEvent, List<IndexBean.RecommendBean.ItemRecommendBean> itemRecommendBeanList) {

        this.baseEvent = baseEvent;
        this.inflater = LayoutInflater.from(baseEvent.activity);
        this.itemRecommendBeanList = itemRecommendBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_recommended_top_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, final int position) {

        final IndexBean.RecommendBean.ItemRecommendBean itemRecommendBean = itemRecommendBeanList.get(position);

        TViewHolder holder = (TViewHolder) _holder;

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
        // Each tab gets the screen width minus 30dp, divided by the tab count. On a 1080px screen
        // at 3x density with 3 tabs, that is (1080 - 90) / 3 = 330px. Integer division drops any
        // remainder. Binding only happens for existing rows, so the count is never zero here.
        int itemWidth = (ScreenUtil.getScreenWidth(baseEvent.activity) - DensityUtil.dp2px(baseEvent.activity, 30)) / getItemCount();
        layoutParams1.width = itemWidth;
        holder.title.setLayoutParams(layoutParams1);

        // The underline is given the same width as the title so it spans the whole tab.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.line.getLayoutParams();
        layoutParams2.width = itemWidth;
        holder.line.setLayoutParams(layoutParams2);

        // The marker view is visible only on the selected tab.
        holder.view.setVisibility(itemRecommendBean.isSelect() ? View.VISIBLE : View.GONE);

        holder.title.setText(itemRecommendBean.getTitle());
        // The colour is read straight from the activity's resources rather than through the skin
        // library used by RecommendBrandAdapter.
        holder.title.setTextColor(baseEvent.activity.getResources().getColor(itemRecommendBean.isSelect() ? R.color.color_main : R.color.color_888888));

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener, a tap does not change the selection either.
                if (onItemClickListener != null) {

                    // Clears all other tabs so that only the tapped position stays selected.
                    for (int i = 0; i < getItemCount(); i++) {
                        itemRecommendBeanList.get(i).setSelect(i == position);
                    }

                    // Both the old and the new selected tab must be redrawn, hence the full
                    // refresh.
                    notifyDataSetChanged();

                    // The data is read after the selection update, and the position is the one
                    // captured when this row was bound.
                    onItemClickListener.click(itemRecommendBeanList.get(position).getType(), itemRecommendBeanList.get(position).getData());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return itemRecommendBeanList != null ? itemRecommendBeanList.size() : 0;
    }

    class TViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView title;
        View view;
        View line;

        public TViewHolder(@NonNull View rootView) {
            super(rootView);

            this.rootView = rootView;

            title = rootView.findViewById(R.id.recommended_top_layout_tv);
            view = rootView.findViewById(R.id.recommended_top_layout_v);
            line = rootView.findViewById(R.id.recommended_top_layout_line);
        }
    }

    /**
     * This must be called for taps to take effect. A later call replaces the earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void click(int type, List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> itemRecommendDataBeanList);
    }
}

/*
 * Shows brands as selectable tabs in a RecyclerView: the selected brand is drawn bold in the main
 * colour with an underline sized to its name. Tapping a row marks only that brand as selected
 * across the list, stores its id in shared preferences under the parent account key, redraws every
 * row and then calls the listener. Selection is held in each BrandBean's isSelect flag, so the
 * caller's list reflects the choice.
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
import com.android.solvovan.health.doctor.bean.BrandBean;
import com.solvovan.health.yhlibrary.utils.DensityUtil;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class RecommendBrandAdapter extends RecyclerView.Adapter {

    private BaseEvent baseEvent;
    private LayoutInflater inflater;
    private List<BrandBean> brandBeanList;
    private String parentAccount;

    private OnItemClickListener onItemClickListener;

    /**
     * The inflater is built from baseEvent.activity, so that activity must be set before the
     * adapter is created. If the listener is null, taps change nothing.
     */
    public RecommendBrandAdapter(BaseEvent baseEvent, String parentAccount, List<BrandBean> brandBeanList, OnItemClickListener onItemClickListener) {

        this.baseEvent = baseEvent;
        this.parentAccount = parentAccount;
        this.inflater = LayoutInflater.from(baseEvent.activity);
        this.brandBeanList = brandBeanList;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TViewHolder(inflater.inflate(R.layout.item_recommend_brand_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int position) {

        final BrandBean brandBean = this.brandBeanList.get(position);

        TViewHolder holder = (TViewHolder) _holder;

        holder.title.setText(brandBean.brand_name);
        // Fake bold makes the selected name heavier without switching the typeface.
        holder.title.getPaint().setFakeBoldText(brandBean.isSelect);
        // Colours come from SkinCompatResources so they follow the active skin.
        holder.title.setTextColor(SkinCompatResources.getInstance().getColor(brandBean.isSelect ? R.color.color_main : R.color.color_888888));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.line.getLayoutParams();
        // The underline is 14dp per character, so a 4-character name gets 56dp converted to
        // pixels. brand_name must not be null.
        layoutParams.width = DensityUtil.dp2px(baseEvent.activity, 14) * brandBean.brand_name.length();
        holder.line.setLayoutParams(layoutParams);

        holder.line.setVisibility(brandBean.isSelect ? View.VISIBLE : View.GONE);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener, a tap changes neither the selection nor the stored
                // preference.
                if (onItemClickListener != null) {

                    // This loop clears every other brand, so exactly one entry, the tapped
                    // position, ends up selected.
                    for (int i = 0; i < getItemCount(); i++) {
                        brandBeanList.get(i).isSelect = i == position;
                    }

                    // The id is stored as a string under the parentAccount key, so each account
                    // keeps its own choice.
                    SharePreferenceUtil.put(baseEvent.activity, parentAccount, String.valueOf(brandBean.id));

                    // A full refresh is needed because both the previously selected row and the
                    // new one change their look.
                    notifyDataSetChanged();

                    // The listener runs only after the list and the preference are updated, so it
                    // sees the new selection.
                    onItemClickListener.click();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return brandBeanList != null ? brandBeanList.size() : 0;
    }

    class TViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView title;
        View line;

        public TViewHolder(@NonNull View rootView) {
            super(rootView);

            this.rootView = rootView;

            title = rootView.findViewById(R.id.recommend_brand_layout_tv);
            line = rootView.findViewById(R.id.recommend_brand_layout_v);
        }
    }

    public interface OnItemClickListener {
        void click();
    }
}

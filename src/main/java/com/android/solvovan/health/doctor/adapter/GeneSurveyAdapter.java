/*
 * Shows a RecyclerView of brand images taken from the nested IndexBean brand list, loading each
 * one with GlideUtil and falling back to a placeholder. An optional OnitemClick callback receives
 * the tapped position and view.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.IndexBean;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class GeneSurveyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> mGeneSurveyBeans;

    public GeneSurveyAdapter(Context context, List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> geneSurveyBeans) {
        this.mContext = context;
        this.mGeneSurveyBeans = geneSurveyBeans;
        // The inflater is created once here and reused for every new holder.
        inflater = LayoutInflater.from(context);
    }

    LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the item layout keep its
        // RecyclerView layout params.
        return new TViewHolder(inflater.inflate(R.layout.genesurvey_adapter_item, viewGroup, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        final IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean brandListBean = mGeneSurveyBeans.get(position);
        TViewHolder holder = (TViewHolder) viewHolder;
        GlideUtil.loadImage(mContext,brandListBean.getImage(), holder.iv_service, R.drawable.icon_no_image);
        // The click listener is attached only if a callback is already set when the row is bound,
        // so the callback must be registered before rows bind.
        if (onitemClick != null) {
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    onitemClick.onItemClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mGeneSurveyBeans == null ? 0 : mGeneSurveyBeans.size();
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView iv_service;

        public TViewHolder(View itemView) {
            super(itemView);
            // The image is looked up inside the new_menu_item container, not directly in the item
            // root.
            mView = itemView.findViewById(R.id.new_menu_item);
            iv_service = mView.findViewById(R.id.iv_service);
        }
    }

    private OnitemClick onitemClick;

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    /**
     * 定义接口 item点击回调
     */
    public interface OnitemClick {
        void onItemClick(int position, View view);

    }

}

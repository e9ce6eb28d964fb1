/*
 * Shows a RecyclerView of brand entries as images. Each row inflates medical_adapter_item, loads
 * the brand's image through GlideUtil with a no-image placeholder, and forwards taps to an
 * optional listener with the row's position. Click handlers are attached only while binding, so
 * the listener must be set before rows are bound to take effect on them.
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

public class MedicalMallAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    private Context mContext;
    private List<IndexBean.FaststoreBean.DataBeanXX.BrandListBeanX> mStrings;

    public MedicalMallAdapter(Context mContext, List<IndexBean.FaststoreBean.DataBeanXX.BrandListBeanX> imageDataBeanXX) {
        this.mContext = mContext;
        mStrings = imageDataBeanXX;
        inflater = LayoutInflater.from(mContext);
    }

    private OnitemClick onitemClick;

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since RecyclerView
        // attaches the row itself.
        return new TViewHolder(inflater.inflate(R.layout.medical_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        IndexBean.FaststoreBean.DataBeanXX.BrandListBeanX uploadIdcardBean = mStrings.get(position);
        TViewHolder tViewHolder=(TViewHolder)holder;
        GlideUtil.loadImage(mContext, uploadIdcardBean.getImage(),tViewHolder.iv_service, R.drawable.icon_no_image);
        // With no listener set, rows get no click handler at all.
        if (onitemClick != null) {
            tViewHolder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, so it can be stale if the
                    // list changes without a rebind.
                    onitemClick.onItemClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return mStrings == null ? 0 : mStrings.size();
    }


    class TViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView iv_service;

        public TViewHolder(View itemView) {
            super(itemView);
            // The image is looked up inside the new_menu_item view, and that inner view, not the
            // whole row, receives the clicks.
            mView = itemView.findViewById(R.id.new_menu_item);
            iv_service = mView.findViewById(R.id.iv_service);
        }
    }


    public interface OnitemClick {

        void onItemClick(int mposition, View view);
    }

}

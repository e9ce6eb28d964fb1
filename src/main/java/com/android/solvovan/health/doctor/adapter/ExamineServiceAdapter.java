/*
 * RecyclerView adapter that shows one brand image per item, loaded through GlideUtil from the
 * bean's image address, and passes taps to an optional OnitemClick listener. The listener is
 * attached during binding, so it must be set before rows are bound.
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

public class ExamineServiceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> mExamineServiceBeans;
    LayoutInflater inflater;
    private OnitemClick onitemClick;

    public ExamineServiceAdapter(Context context, List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> mExamineServiceBeans) {
        this.mContext = context;
        this.mExamineServiceBeans = mExamineServiceBeans;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Rows bound before this call get no click listener until they are bound again.
     */
    public void setOnitemClickLintener(OnitemClick listener) {
        this.onitemClick = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TViewHolder(inflater.inflate(R.layout.examineservice_adapter_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean brandBean = mExamineServiceBeans.get(position);
        TViewHolder vh = ((TViewHolder) holder);
        GlideUtil.loadImage(mContext, brandBean.getImage(), vh.iv_service, R.drawable.icon_no_image);
        if (onitemClick != null) {
            vh.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    onitemClick.onItemClick(position, v);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mExamineServiceBeans == null ? 0 : mExamineServiceBeans.size();
    }

    /**
     * The tap target is the inner new_menu_item view, not the item root.
     */
    class TViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView iv_service;

        public TViewHolder(View itemView) {
            super(itemView);
            mView = itemView.findViewById(R.id.new_menu_item);
            iv_service = (ImageView) mView.findViewById(R.id.iv_service);

        }
    }


    public interface OnitemClick {

        void onItemClick(int position, View view);
    }
}

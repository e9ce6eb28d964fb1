/*
 * Shows a list of HealthBean items in a RecyclerView, one row each with an image and a separator
 * line. The constructor keeps the context and the list. onCreateViewHolder inflates adapter_item
 * into a TViewHolder that caches the row's views. onBindViewHolder then fills that holder for a
 * position: it loads the item image and sets a click that opens WebviewActivity with the item's
 * redirect URL. getItemCount treats a null list as empty.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.Image;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.HealthBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class Adapter extends RecyclerView.Adapter{

    private List<HealthBean> mHealthBeans;
    LayoutInflater inflater;
    private Context mContext;
    private String reportParams;

    public Adapter(Context mContext, List<HealthBean> mHealthBeans,String reportParams) {
        this.mContext = mContext;
        this.mHealthBeans = mHealthBeans;
        inflater = LayoutInflater.from(mContext);
        this.reportParams=reportParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself.
        return new TViewHolder(inflater.inflate(R.layout.adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HealthBean item = mHealthBeans.get(position);
        // The cast holds because onCreateViewHolder only ever creates TViewHolder.
        final TViewHolder tViewHolder = (TViewHolder) holder;
        GlideUtil.loadImage(mContext,item.image, tViewHolder.iv_image,R.drawable.icon_no_image);
        // Each bind sets a fresh listener, so a recycled row opens the item now bound rather than
        // an earlier one.
        tViewHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(mContext, WebviewActivity.class);

                // An '&' is appended, so "…?id=5" is sent as "…?id=5&".
                intent.putExtra("EXTRA_STRING", item.redirect_url+"&");
                mContext.startActivity(intent);
            }
        });
        ViewGroup.LayoutParams para=tViewHolder.iv_image.getLayoutParams();
        tViewHolder.iv_image.setLayoutParams(para);

        // hide the separator below the last item
        if (position==mHealthBeans.size()-1){
            // With three items, only position 2 reaches here.
            tViewHolder.view_jiange.setVisibility(View.GONE);
        }else{
            // Visibility is set explicitly because a recycled holder may still be hidden from
            // showing the last item.
            tViewHolder.view_jiange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never calls get on it.
        return mHealthBeans==null?0:mHealthBeans.size();
    }

    class TViewHolder extends RecyclerView.ViewHolder {
        View mView;
        private Image iconImg;
        private ImageView iv_image;
        private View view_jiange;
        public TViewHolder(View view) {
            super(view);
            mView = view.findViewById(R.id.new_menu_item);
            iv_image =(ImageView) view.findViewById(R.id.iv_image);
            view_jiange =view.findViewById(R.id.view_jiange);
        }
    }
}

/*
 * RecyclerView adapter that shows a list of ImageBean entries as image cells, inflated from
 * item_feed_image with the ImageView cached in the holder. Each non-final cell loads its bean's
 * imageUrl through GlideUtil. The final position always shows the add-picture drawable instead of
 * loading its bean.
 */
package com.android.solvovan.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class DragdeleteAdapter extends RecyclerView.Adapter<DragdeleteAdapter.FeedImageViewHolder> {
    /**
     * Held by reference to the caller's list, so the caller's edits show up after a notify call.
     */
    private List<ImageBean> list;
    private Context context;
    private LayoutInflater inflater;

    public DragdeleteAdapter(Context context,List<ImageBean> strings) {
        this.context=context;
        list=strings;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public FeedImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view=inflater.inflate(R.layout.item_feed_image, parent, false);
        return new FeedImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeedImageViewHolder holder, int position) {
        // The last cell is the "add picture" button
        if (position==list.size()-1){
            holder.simpleDraweeView.setImageResource(R.drawable.ic_add_pic);
        }else{
            // The bean's imageUrl is passed to GlideUtil along with icon_no_image as the fallback
            // drawable.
            GlideUtil.loadOriginalImage(context,list.get(position).imageUrl,holder.simpleDraweeView,R.drawable.icon_no_image);
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the trailing add cell, so the list must carry an entry for it; an
        // empty list shows no cells at all, not even the add button.
        return list.size();
    }

    class FeedImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView simpleDraweeView;
        private Context context;

        public FeedImageViewHolder(View itemView) {
            super(itemView);
            simpleDraweeView = (ImageView) itemView.findViewById(R.id.image);
            context = itemView.getContext();
        }
    }
}

/*
 * Each of up to MAX cells loads one path from photoPaths into its image through GlideUtil, with a
 * broken-image drawable as fallback. A tap on a cell opens the photopicker preview at that index,
 * with its delete button hidden. Loading and the click listener are both set only when
 * AndroidLifecycleUtils.canLoadImage accepts the image's context. The preview gets the whole
 * photoPaths list, including paths beyond MAX that have no cell.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.utils.AndroidLifecycleUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.SquareItemLayout;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * Read-only photo grid: shows paths and opens a preview, with no add or delete.
 */
public class PhotoAdaptersReadOnly extends RecyclerView.Adapter<PhotoAdaptersReadOnly.PhotoViewHolder> {
    private ArrayList<String> photoPaths;
    private Context mContext;
    /**
     * Upper bound on the number of cells; paths past it stay in photoPaths but get no cell.
     */
    public final int MAX;
    private LayoutInflater inflater;

    public PhotoAdaptersReadOnly(Context mContext, ArrayList<String> photoPaths, int MAX) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.MAX = MAX;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // Inflated without attaching, because RecyclerView adds the cell to parent itself.
        v = inflater.inflate(R.layout.__picker_item_photo, parent, false);
        return new PhotoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {

        try {
            // Any exception during binding is printed and swallowed, leaving that cell without an
            // image.
            if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {

                // 实际绑定photo
                GlideUtil.loadImage(mContext, photoPaths.get(position), holder.ivPhoto, R.drawable.__picker_ic_broken_image_black_48dp);
                // The listener sits on the whole square cell, and the position captured at bind
                // time becomes the preview's starting photo.
                holder.view_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhotoPreview.builder()
                                .setShowDeleteButton(false)
                                .setPhotos(photoPaths)
                                .setCurrentItem(position)
                                .start((Activity) mContext);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One cell per path, capped at MAX. For example, with MAX 9,
        // three paths give 3 cells.
        int count = photoPaths.size();
        if (count > MAX) {
            // With MAX 9 and twelve paths, this returns 9.
            return MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never recycled across positions.
        return position;
    }

    /**
     * Finds the cell's views once, when the holder is created, so binding does no lookups.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto, v_del;
        private View vSelected;
        private SquareItemLayout squareItemLayout;
        private SquareItemLayout view_main;
        private TextView tv_calculate;

        public PhotoViewHolder(View view) {
            super(view);
            v_del = (ImageView) view.findViewById(R.id.v_del);
            tv_calculate = (TextView) view.findViewById(R.id.tv_calculate);
            ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
            view_main = (SquareItemLayout) view.findViewById(R.id.view_main);
            squareItemLayout = (SquareItemLayout) view.findViewById(R.id.squareItemLayout);
            vSelected = view.findViewById(R.id.v_selected);

            // Hides the selection marker of the picker item layout, since nothing can be selected
            // here; the null check allows a layout without that view.
            if (vSelected != null) {
                vSelected.setVisibility(View.GONE);
            }
        }
    }

}

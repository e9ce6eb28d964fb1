/*
 * Drives a RecyclerView of picked photo paths followed by one add tile, capped at MAX cells.
 * getItemCount and getItemViewType together place the add tile at index photoPaths.size() whenever
 * fewer than MAX photos are held. Photo cells load the file through GlideUtil, delete from both
 * photoPaths and the host activity's imageList2, and open a preview on tap. The add tile sets the
 * activity's flag and shows the picture selector dialog. The activity passed in must be an
 * AddServiceActivity, because the constructor casts it.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.ui.AddServiceActivity;
import com.android.solvovan.health.doctor.utils.AndroidLifecycleUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.SquareItemLayout;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * 上传图片adapter
 */
public class PhotoAdapters extends RecyclerView.Adapter<PhotoAdapters.PhotoViewHolder> {
    private ArrayList<String> photoPaths;
    private Context mContext;
    /**
     * The largest number of cells, counting the add tile while it is shown.
     */
    public final int MAX;
    private LayoutInflater inflater;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private PicSelectorDialog mDialog;
    private AddServiceActivity mActivity;

    public PhotoAdapters(Context mContext, ArrayList<String> photoPaths, int MAX,
                         PicSelectorDialog mDialog, Activity activity) {
        // The field refers to the caller's list itself, so removals made here are visible to the
        // caller.
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.MAX = MAX;
        inflater = LayoutInflater.from(mContext);
        this.mDialog = mDialog;
        mActivity = (AddServiceActivity) activity;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // getItemViewType produces only these two types, and each has its own layout.
        switch (viewType) {
            case TYPE_PHOTO:
                v = inflater.inflate(R.layout.__picker_item_photo, parent, false);
                break;
            case TYPE_ADD:
                v = inflater.inflate(R.layout.item_add, parent, false);
                break;
        }

        return new PhotoViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {


        if (getItemViewType(position) == TYPE_PHOTO) {
            Uri uri = Uri.fromFile(new File(photoPaths.get(position)));

            // Binding happens only while the context can still load images; otherwise the holder's
            // views and listeners are left as they were.
            if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
                holder.v_del.setVisibility(View.VISIBLE);
                // 实际绑定photo
                GlideUtil.loadOriginalImage(mContext, uri.getPath(), holder.ivPhoto, R.drawable.__picker_ic_broken_image_black_48dp);
                holder.v_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same index is removed from both lists to keep them aligned. The full
                        // refresh then recomputes positions, the item count and the add tile.
                        photoPaths.remove(position);
                        mActivity.imageList2.remove(position);
                        notifyDataSetChanged();

                    }
                });
                holder.view_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview opens on the whole list at the tapped index, with its delete
                        // button hidden so it cannot change photoPaths.
                        PhotoPreview.builder()
                                .setPhotos(photoPaths)
                                .setShowDeleteButton(false)
                                .setCurrentItem(position)
                                .start((Activity) mContext);
                    }
                });

            }
        } else if (getItemViewType(position) == TYPE_ADD) {

            // The add tile sits at index photoPaths.size(), so its position equals the photo
            // count; for example, 3 photos and MAX 9 show "3/9". With no photos, it shows "添加图片"
            // (add image) instead.
            if (photoPaths.size() != 0) {
                if (holder.tv_calculate != null)
                    holder.tv_calculate.setText(position + "/" + MAX);
            } else {
                if (holder.tv_calculate != null)
                    holder.tv_calculate.setText("添加图片");
            }
            // 添加photo
            holder.squareItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mActivity.flag = true;
                    mDialog.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example with MAX 9: 4 photos give 5 cells, four photos plus the add tile; 9 photos give
        // 10, capped to 9, so the add tile is dropped.
        int count = photoPaths.size() + 1;
        if (count > MAX) {
            return MAX;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cell right after the last photo is the add tile, and every other position holds
        // a photo.
        if (position == photoPaths.size() && position != MAX) {
            return TYPE_ADD;
        } else {
            return TYPE_PHOTO;
        }
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto, v_del;
        private View vSelected;
        private SquareItemLayout squareItemLayout;
        private SquareItemLayout view_main;
        private TextView tv_calculate;

        /**
         * The holder looks up views from both layouts, and ids absent from the inflated layout
         * give null; this is why tv_calculate and vSelected are null-checked before use.
         */
        public PhotoViewHolder(View view) {
            super(view);
            v_del = (ImageView) view.findViewById(R.id.v_del);
            tv_calculate = (TextView) view.findViewById(R.id.tv_calculate);
            ivPhoto = (ImageView) view.findViewById(R.id.iv_photo);
            view_main = (SquareItemLayout) view.findViewById(R.id.view_main);
            squareItemLayout = (SquareItemLayout) view.findViewById(R.id.squareItemLayout);
            vSelected = view.findViewById(R.id.v_selected);

            if (vSelected != null) {
                vSelected.setVisibility(View.GONE);
            }
        }
    }

}

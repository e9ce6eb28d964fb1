/*
 * Shows an editable photo grid for PhysicalcomboActivity: one tile per entry in the caller's
 * photoPaths list, then an add tile while fewer than MAX tiles are in use. getItemCount and
 * getItemViewType decide which position is the add tile, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder loads images and sets the delete, preview and add listeners. A
 * delete removes the same index from photoPaths and from the activity's imageList2, so both lists
 * must stay in the same order.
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
import com.android.solvovan.health.doctor.ui.PhysicalcomboActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.SquareItemLayout;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class PhotoAdaptersEdit extends RecyclerView.Adapter<PhotoAdaptersEdit.PhotoViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Upper bound on tiles, add tile included; once photoPaths holds MAX entries no add tile is
     * shown.
     */
    public final int  MAX;
    /**
     * The caller's own list, not a copy, so removals here are seen by the caller; entries starting
     * with "http" load as remote URLs, the rest as local file paths.
     */
    private ArrayList<String> photoPaths;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private PicSelectorDialog mDialog;
    private PhysicalcomboActivity mActivity;

    public PhotoAdaptersEdit(Context mContext, ArrayList<String> photoPaths, int max,PicSelectorDialog dialog, Activity activity) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.MAX = max;
        this.inflater = LayoutInflater.from(mContext);
        this.mDialog = dialog;
        // Throws ClassCastException unless a PhysicalcomboActivity is passed, since imageList2 and
        // flag are used on it later.
        this.mActivity = (PhysicalcomboActivity)activity;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {       
        View itemView = null;
        switch (viewType) {
            case TYPE_PHOTO:
                itemView = inflater.inflate(R.layout.__picker_item_photo, parent, false);
                break;
            case TYPE_ADD:                
                itemView = inflater.inflate(R.layout.item_add, parent, false);
                break;
        }
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {  
    	int viewType = getItemViewType(position);
        if(viewType == TYPE_PHOTO) {
        	// When the context can no longer load images, the tile keeps whatever it showed before
        	// and no new listeners are set.
        	if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
        		holder.v_del.setVisibility(View.VISIBLE);
                final String path = photoPaths.get(position);
                if(path.startsWith("http")){
                    GlideUtil.loadImage(mContext, path, holder.ivPhoto, R.drawable.icon_no_image);
                }else{
                    Uri it = Uri.fromFile(new File(path));
                    GlideUtil.loadOriginalImage(mContext, it.getPath(), holder.ivPhoto, R.drawable.icon_no_image);
                }

                
                holder.v_del.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Removes this index from photoPaths, then the same index from
						// imageList2, so both lists shrink together.
						photoPaths.remove(position);
						mActivity.imageList2.remove(position);
						// A full refresh rebinds every tile, so each delete listener picks up its
						// shifted position instead of the index captured before the removal.
						PhotoAdaptersEdit.this.notifyDataSetChanged();
					}
				});
                
                holder.view_main.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Opens the preview over the whole list at the tapped tile, with its
                        // delete button hidden; mContext must be an Activity for the cast to
                        // succeed.
                        PhotoPreview.builder()
                                .setPhotos(photoPaths)
                                .setShowDeleteButton(false)
                                .setCurrentItem(position)
                                .start((Activity) mContext);
                    }
                });
                
            }
        }else if(viewType == TYPE_ADD){
        	//显示图片的数量
        	if(photoPaths.size()!=0){
        		if(holder.tv_calculate!=null){
        			// The add tile sits at position photoPaths.size(), so position equals the
        			// photo count: with 3 photos and MAX 9 the label reads 3/9.
        			holder.tv_calculate.setText(position+"/"+MAX);
        		}
        	}else{
        		if(holder.tv_calculate!=null){
        			holder.tv_calculate.setText("添加图片");
        		}
        	}
            holder.squareItemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                	mActivity.flag = true;
                    mDialog.show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
    	int count = photoPaths.size() + 1;
        // Caps the count at MAX: with MAX 9, 3 photos give 4 tiles, 8 photos give 9, and 9 photos
        // also give 9, which leaves no room for the add tile.
        return count > MAX ? MAX : count;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last photo is the add tile: with MAX 9 and 3 photos,
        // position 3 is TYPE_ADD; with 9 photos the last position is 8, so every tile is
        // TYPE_PHOTO.
        return (position == photoPaths.size() && position != MAX) ? TYPE_ADD : TYPE_PHOTO;
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
    	private ImageView v_del;
    	private TextView tv_calculate;
        private ImageView ivPhoto;
        private View vSelected;
        private SquareItemLayout view_main;
        private SquareItemLayout squareItemLayout;

        /**
         * Both layouts share this holder, so findViewById leaves null any id the inflated layout
         * lacks; tv_calculate is null-checked for that reason, and vSelected is hidden whenever
         * present.
         */
        public PhotoViewHolder(View itemView) {
            super(itemView);
            v_del = (ImageView) itemView.findViewById(R.id.v_del);
            tv_calculate = (TextView) itemView.findViewById(R.id.tv_calculate);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            view_main = (SquareItemLayout) itemView.findViewById(R.id.view_main);
            squareItemLayout = (SquareItemLayout) itemView.findViewById(R.id.squareItemLayout);
            vSelected = itemView.findViewById(R.id.v_selected);
            if(vSelected != null) {
            	vSelected.setVisibility(View.GONE);
            }
        }
    }

}

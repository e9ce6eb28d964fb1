/*
 * Shows the clinic environment photos of ClinicPicSettingActivity as an editable grid: a tile per
 * path in photoPaths, followed by an add tile while fewer than MAX tiles are used. Deleting sends
 * the matching imageList2 entry, wrapped in a one-item list, to deleteHospitalPhotos, and only a
 * success reply removes it from photoPaths and imageList2 together. Tapping add sets the shared
 * addType to 1 and shows the picker dialog, and tapping a photo previews the whole list. The two
 * lists must keep matching items at the same indexes.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.dialog.PicSelectorDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.ui.ClinicPicSettingActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.android.solvovan.health.doctor.widget.SquareItemLayout;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;
import me.iwf.photopicker.utils.AndroidLifecycleUtils;

public class PhotoEditClinicEnvironment extends RecyclerView.Adapter<PhotoEditClinicEnvironment.PhotoViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    public final int  MAX;
    /**
     * Held by reference, so the caller sees removals; paths starting with "http" load remotely,
     * others as local files.
     */
    private ArrayList<String> photoPaths;

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;
    private PicSelectorDialog mDialog;
    private ClinicPicSettingActivity mActivity;

    public PhotoEditClinicEnvironment(Context mContext, ArrayList<String> photoPaths, int max, PicSelectorDialog dialog, Activity activity) {
        this.photoPaths = photoPaths;
        this.mContext = mContext;
        this.MAX = max;
        this.inflater = LayoutInflater.from(mContext);
        this.mDialog = dialog;
        // Throws ClassCastException for any activity other than ClinicPicSettingActivity, whose
        // imageList2 and addType this adapter uses.
        this.mActivity = (ClinicPicSettingActivity)activity;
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
        	// When images cannot be loaded for this context, nothing is bound and the tile keeps
        	// its earlier state.
        	if (AndroidLifecycleUtils.canLoadImage(holder.ivPhoto.getContext())) {
        		holder.v_del.setVisibility(View.VISIBLE);
                final String path = photoPaths.get(position);
                if(path.startsWith("http")){
                    GlideUtil.loadImage(mContext, path, holder.ivPhoto, R.drawable.icon_no_image);
                }else{
                    Uri it = Uri.fromFile(new File(path));
                    // A local path is wrapped in a file Uri and read back with getPath, so the
                    // loader gets a plain path string.
                    GlideUtil.loadOriginalImage(mContext, it.getPath(), holder.ivPhoto, R.drawable.icon_no_image);
                }

                
                holder.v_del.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
                        deleteImage(position);
					}
				});
                
                holder.view_main.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Previews every path starting at the tapped one, with deletion turned
                        // off; mContext must be an Activity for the cast.
                        PhotoPreview.builder()
                                .setPhotos(photoPaths)
                                .setShowDeleteButton(false)
                                .setCurrentItem(position)
                                .start((Activity) mContext);
                    }
                });
                
            }
        }else if(viewType == TYPE_ADD){
        	// Unlike the banner adapter, the label is the same fixed text whether or not photos
        	// exist, so no count is shown.
        	if(photoPaths.size()!=0){
        		if(holder.tv_calculate!=null){
        			holder.tv_calculate.setText("添加图片");
        		}
        	}else{
        		if(holder.tv_calculate!=null){
        			holder.tv_calculate.setText("添加图片");
        		}
        	}
            holder.squareItemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                	// addType 1 marks the environment list for the activity; the banner adapter
                	// writes 0 to the same field.
                	mActivity.addType = 1;
                    mDialog.show();
                }
            });
        }
    }

    /**
     * Deletes on the server first and changes the grid only when the request reports success.
     */
    private void deleteImage(final int position) {
        // The API takes a list of photos, so the single entry is wrapped in a raw one-item list.
        List photos = new ArrayList<>();
        // Holds the entry object rather than its index, since other deletes may shift imageList2
        // before the reply arrives.
        final Object photo = mActivity.imageList2.get(position);
        photos.add(photo);

        APIManagerUtils.getInstance().deleteHospitalPhotos(photos, new BaseHandler.MyHandler(mActivity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    // Looks up where this entry sits now, then removes that index from both
                    // lists.
                    int index = mActivity.imageList2.indexOf(photo);
                    // An entry already gone from imageList2 ends the handler without touching
                    // either list.
                    if (index < 0) {
                        return;
                    }
                    photoPaths.remove(index);
                    mActivity.imageList2.remove(index);
                    PhotoEditClinicEnvironment.this.notifyDataSetChanged();
                } else {
                    // Any nonzero what is a failure; msg.obj is cast to String and shown in a
                    // snackbar on the first child of the content view.
                    SnackbarUtil.showShorCenter(((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0), (String) msg.obj);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
    	int count = photoPaths.size() + 1;
        // Caps tiles at MAX: 5 photos with MAX 9 give 6 tiles, 9 photos give 9 and no add tile.
        return count > MAX ? MAX : count;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 photos, position 5 is the add tile; once size reaches MAX no position equals
        // size, so all tiles are photos.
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
         * Both layouts use this holder, so ids absent from the inflated layout stay null;
         * vSelected is hidden when present.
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

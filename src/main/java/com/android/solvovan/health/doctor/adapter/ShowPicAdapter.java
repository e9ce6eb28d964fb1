/*
 * Shows a three-column grid of photos with an optional delete mode. Position 0 acts as an add tile
 * when its imageUrl is empty, and it never shows a delete icon. Tapping a delete icon records
 * deleteIndex and opens a confirmation dialog, whose sure callback runs deleteImage. deleteImage
 * deletes saved photos on the server through deleteHospitalPhotos before removing them from the
 * list, and removes unsaved ones locally at once. All icons share one square LayoutParams computed
 * from the screen width.
 */
package com.android.solvovan.health.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseHandler;
import com.android.solvovan.health.doctor.bean.ImageBean;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShowPicAdapter extends android.widget.BaseAdapter implements PromptBoxDialog.PromptBoxDialogListener {
    private LayoutInflater mInflater;
    private Activity context;
    private List<ImageBean> list;
    /**
     * Set by the delete click and read when the dialog is confirmed; only one pending deletion is
     * tracked, so a second click before confirming replaces the first.
     */
    private int deleteIndex;
    private boolean isEdit;
    private PromptBoxDialog promptBoxDialog;
    /**
     * One instance shared by every icon, sized once in the constructor.
     */
    private RelativeLayout.LayoutParams layoutParams;

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Redraws the grid so delete icons appear or disappear at once.
        notifyDataSetChanged();
    }

    public ShowPicAdapter(Activity context, List<ImageBean> list) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Subtracts 40dp, converted to pixels, and splits the rest into three equal squares; e.g.
        // 1080px wide at density 3 gives 1080 - 120 = 960, so each tile is 320px.
        float screenWidth = displayMetrics.widthPixels - 40 * displayMetrics.density;
        // The cast applies to screenWidth before the division, so this is integer division and
        // drops any remainder.
        int itemWidth = (int) screenWidth / 3;
        layoutParams = new RelativeLayout.LayoutParams(itemWidth, itemWidth);

        promptBoxDialog = new PromptBoxDialog(context, "确认删除图片？");
        // Routes the dialog's sure and cancel callbacks back to this adapter.
        promptBoxDialog.setListener(this);
    }

    public List<ImageBean> getData() {
        // Returns the same list the adapter edits, so callers see deletions.
        return list;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public ImageBean getItem(int position) {
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which change when an item is removed.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_show_pic, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.show_pic_icon);
            viewHolder.delete = (ImageView) convertView.findViewById(R.id.show_pic_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener captures this row's position and is set again on each bind, so a recycled
        // row deletes the item it now shows.
        if (!isEdit) {
            viewHolder.delete.setVisibility(View.GONE);
        } else if (position == 0) {
            viewHolder.delete.setVisibility(View.GONE);
        } else {
            viewHolder.delete.setVisibility(View.VISIBLE);
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteIndex = position;
                    promptBoxDialog.show();
                }
            });
        }
        // An empty imageUrl at position 0 marks the add tile. An empty imageUrl at any other
        // position goes to GlideUtil with icon_no_image.
        if (position == 0 && TextUtils.isEmpty(getItem(position).imageUrl)) {
            viewHolder.icon.setLayoutParams(layoutParams);
            viewHolder.icon.setImageResource(R.drawable.icon_add);
        } else {
            GlideUtil.loadImage(context, getItem(position).imageUrl, viewHolder.icon, R.drawable.icon_no_image);
            viewHolder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.icon.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    @Override
    public void sure() {
        // Confirming removes the entry at deleteIndex; cancel leaves the list as it is.
        deleteImage();
    }

    @Override
    public void cancel() {

    }

    class ViewHolder {
        ImageView icon;
        ImageView delete;
    }

    /**
     * 删除图片
     */
    private void deleteImage() {
        final ImageBean bean = getItem(deleteIndex);
        String id = bean.id;
        // Entries with an id are deleted on the server first; entries without one are removed from
        // the list directly.
        if (!TextUtils.isEmpty(id)) {
            List<String> idList = new ArrayList<>();
            idList.add(id);
            APIManagerUtils.getInstance().deleteHospitalPhotos(idList, new BaseHandler.MyHandler(context) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 0) {
                        // Found again by identity, since other deletions may have moved it.
                        int index = list.indexOf(bean);
                        if (index >= 0) {
                            refreshListView(index);
                        }
                    } else {
                        // The error snackbar is anchored to the first child of the activity's
                        // content view, because no row view is kept for this request.
                        ViewGroup view = (ViewGroup) context.findViewById(android.R.id.content);
                        SnackbarUtil.showShorCenter(view.getChildAt(0), (String) msg.obj);
                    }
                }
            });
        } else {
            // Unsaved entries are removed by the stored index with no network call.
            refreshListView(deleteIndex);
        }
    }

    /**
     * Removes every entry whose id equals the chosen entry's id, not just the one index. An entry
     * without an id is removed by its index alone.
     */
    private void refreshListView(int remove) {
        ImageBean bean = getItem(remove);
        if (TextUtils.isEmpty(bean.id)) {
            list.remove(remove);
            notifyDataSetChanged();
            return;
        }
        Iterator<ImageBean> it = list.iterator();
        while (it.hasNext()) {
            ImageBean value = it.next();
            // bean.id is non-empty here, so equals is called on a non-null string; matches are
            // removed through the iterator, which avoids a ConcurrentModificationException.
            if (bean.id.equals(value.id)) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }
}

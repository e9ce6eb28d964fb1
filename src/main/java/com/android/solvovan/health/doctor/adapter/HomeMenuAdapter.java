/*
 * Shows menu entries from ModeBean items, each with a title and image, in cells one quarter of the
 * screen width wide. Tapping a cell opens FullScreenWebviewActivity through BaseEvent.goActivty
 * with the entry's link URL.
 */
package com.android.solvovan.health.doctor.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.ModeBean;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.ViewHolder> {

    private BaseEvent baseEvent;
    private List<ModeBean> modeBeans;

    public HomeMenuAdapter(BaseEvent baseEvent, List<ModeBean> modeBeans) {

        this.baseEvent = baseEvent;
        this.modeBeans = modeBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the view layout params suited to the
        // RecyclerView without adding it to the parent here.
        final View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.item_home_menu_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 获取到position对应的数据
        ModeBean item = modeBeans.get(position);
        holder.name.setText(item.getTitle());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third argument is true only when is_transparent equals 0.
                baseEvent.goActivty(FullScreenWebviewActivity.class, item.getLink_url(), item.getIs_transparent() == 0);
            }
        });
        GlideUtil.loadImage(baseEvent.activity, item.getPic_url(), holder.icon, R.drawable.icon_no_image);
    }

    @Override
    public int getItemCount() {
        return modeBeans.size();
    }


    /**
     * An inner, non-static class, so its constructor can read baseEvent.activity to get the
     * display metrics.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.item_layout_ll);
            icon = (ImageView) itemView.findViewById(R.id.item_layout_icon);
            name = (TextView) itemView.findViewById(R.id.item_layout_name);
            ViewGroup.LayoutParams layoutParams= layout.getLayoutParams();
            WindowManager wm = baseEvent.activity.getWindowManager();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Each cell gets a quarter of the display width in pixels, so four cells span the
            // screen. On a 1080-pixel-wide display each cell is 270 pixels; integer division drops
            // the remainder, so 1081 also gives 270.
            layoutParams.width = dm.widthPixels / 4;
            layout.setLayoutParams(layoutParams);
        }
    }
}

/*
 * Binds TrainBean entries into a RecyclerView; each cell shows the title, a star rating and an
 * image. Tapping a cell opens WebviewActivity with the entry's detail URL. After each bind, the
 * rating bar's height is set to the pixel height of the icon_select_star drawable, so the bar is
 * as tall as one star bitmap.
 */
package com.android.solvovan.health.doctor.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.TrainBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class HomeofflineTrainingAdapter extends RecyclerView.Adapter<HomeofflineTrainingAdapter.ViewHolder>  {

    private BaseEvent baseEvent;
    private List<TrainBean> trainBeans;

    public HomeofflineTrainingAdapter(BaseEvent baseEvent, List<TrainBean> trainBeans) {
        this.baseEvent = baseEvent;
        this.trainBeans = trainBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.item_home_offline_training_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 获取到position对应的数据
        final TrainBean item = trainBeans.get(position);
        holder.name.setText(item.getTitle());
        // The star value must be an integer string: Integer.valueOf throws NumberFormatException
        // otherwise, and this call sits outside the try block below.
        holder.ratingBar.setRating(Integer.valueOf(item.getStar()));
        GlideUtil.loadImage(baseEvent.activity, item.getPic_url(), holder.icon,R.drawable.icon_no_image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseEvent.goActivty(WebviewActivity.class, item.getDetail_url());
            }
        });
        try {
            // The star drawable is decoded on every bind only to read its height.
            Bitmap bitmap = BitmapFactory.decodeResource(baseEvent.activity.getResources(), R.drawable.icon_select_star);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ratingBar.getLayoutParams();
            // Width wraps the stars, while the height matches one star bitmap.
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = bitmap.getHeight();
            holder.ratingBar.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return trainBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        RatingBar ratingBar;
        TextView name;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.item_layout_ll);
            ratingBar = (RatingBar) itemView.findViewById(R.id.item_layout_bar);
            icon = (ImageView) itemView.findViewById(R.id.item_layout_icon);
            name = (TextView) itemView.findViewById(R.id.item_layout_name);
        }
    }

}

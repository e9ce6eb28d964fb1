/*
 * Shows related training courses as cards with a title and an image, and opens the course details
 * screen with the course's id when a card is tapped. The spacer views left, center and right shape
 * the edges: the first card gets a leading spacer, every card except the last gets a gap after it,
 * and the last card gets a trailing spacer instead.
 */
package com.android.solvovan.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.TrainBean;
import com.android.solvovan.health.doctor.ui.expertSupport.CourseDetailsActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;

import java.util.List;

public class RelatedCoursesAdapter extends RecyclerView.Adapter<RelatedCoursesAdapter.ViewHolder> {
    private BaseEvent baseEvent;
    private List<TrainBean> trainBeans;

    public RelatedCoursesAdapter(BaseEvent baseEvent, List<TrainBean> trainBeans) {
        this.baseEvent = baseEvent;
        this.trainBeans = trainBeans;
    }

    @NonNull
    @Override
    public RelatedCoursesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against the parent without attaching it, so the RecyclerView's
        // layout params apply.
        View item = LayoutInflater.from(baseEvent.activity).inflate(R.layout.item_related_courses_layout, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedCoursesAdapter.ViewHolder holder, int position) {
        final TrainBean item = trainBeans.get(position);

        holder.title.setText(item.getTitle());
        // icon_no_image is passed to GlideUtil as the fallback drawable for the course picture.
        GlideUtil.loadImage(baseEvent.activity, item.getPic_url(), holder.icon, R.drawable.icon_no_image);

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The course id is what CourseDetailsActivity receives through goActivty.
                baseEvent.goActivty(CourseDetailsActivity.class, item.getVideo_course_id());

            }
        });

        // With 3 items, position 0 shows left and center, position 1 shows center, and position 2
        // shows only right. A single item shows left and right.
        holder.left.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.center.setVisibility(position != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        holder.right.setVisibility(position != getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, there is no null check, so the list must not be null.
        return trainBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        ImageView icon;
        TextView title;
        View left, center, right;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_layout_ll);
            icon = view.findViewById(R.id.item_layout_icon);
            title = view.findViewById(R.id.item_layout_title);
            left = view.findViewById(R.id.item_layout_left);
            center = view.findViewById(R.id.item_layout_center);
            right = view.findViewById(R.id.item_layout_right);
        }
    }
}

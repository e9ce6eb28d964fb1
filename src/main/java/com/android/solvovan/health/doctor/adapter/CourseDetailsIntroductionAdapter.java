/*
 * Lists the teachers attached to a course in a RecyclerView, one row per TeacherBean. Each row
 * shows the name, the avatar, a combined title and department line, and the good_at text. Tapping
 * a row opens WebviewActivity with the teacher's detail URL when one is present.
 */
package com.android.solvovan.health.doctor.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseEvent;
import com.android.solvovan.health.doctor.bean.TeacherBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

/**
 * 专家支持 --课程详情 --课程介绍--适配器
 */
public class CourseDetailsIntroductionAdapter extends RecyclerView.Adapter<CourseDetailsIntroductionAdapter.ViewHolder> {
    /**
     * Provides the activity used for inflation and image loading, and the goActivty navigation
     * call.
     */
    private BaseEvent baseEvent;
    private List<TeacherBean> teacherBeans;

    public CourseDetailsIntroductionAdapter(BaseEvent baseEvent, List<TeacherBean> teacherBeans) {
        this.baseEvent = baseEvent;
        this.teacherBeans = teacherBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        RoundAngleImageView icon;
        TextView name, clinic, info;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.course_details_introduction_layout);
            icon = itemView.findViewById(R.id.course_details_introduction_icon);
            name = itemView.findViewById(R.id.course_details_introduction_name);
            clinic = itemView.findViewById(R.id.course_details_introduction_clinic);
            info = itemView.findViewById(R.id.course_details_introduction_info);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.item_course_details_introduction_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeacherBean item = teacherBeans.get(position);
        holder.name.setText(item.getName());

        // Builds the clinic line from job title and department. "A" and "B" give "A / B", a null
        // title with "B" gives "B", and an empty department leaves just the title.
        String mClinic = item.getJob_title() == null ? "" : item.getJob_title();
        if (!TextUtils.isEmpty(item.getDepartment_name())) {
            if (!TextUtils.isEmpty(mClinic)) {
                mClinic += " / ";
            }
            mClinic += item.getDepartment_name();
        }
        holder.clinic.setText(mClinic);
        holder.info.setText(item.getGood_at());
        // The listener captures this row's final item, so a tap uses the bean bound at that
        // moment. An empty detail_url makes the tap do nothing.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(item.getDetail_url())) {
                    baseEvent.goActivty(WebviewActivity.class, item.getDetail_url());
                }
            }
        });
        // The avatar loads through GlideUtil into the rounded image view, with icon_no_image
        // passed as the drawable argument.
        GlideUtil.loadImage(baseEvent.activity, item.getAvatar(), holder.icon, R.drawable.icon_no_image);
    }

    @Override
    public int getItemCount() {
        // The list is used as given. CourseDetailsAdapter passes it only after checking that it is
        // non-null and non-empty.
        return teacherBeans.size();
    }
}

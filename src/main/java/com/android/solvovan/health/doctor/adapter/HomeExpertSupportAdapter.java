/*
 * Binds expert cards (TeacherBean) into a horizontal-style RecyclerView using BaseEvent for the
 * Activity and for navigation. Each card shows avatar, name, a title/department line and a
 * specialty line, and a tap opens the expert's detail page in WebviewActivity. The first card also
 * shows a leading spacer, and the last card also shows an action entry whose title and link come
 * from ModeBean.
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
import com.android.solvovan.health.doctor.bean.ModeBean;
import com.android.solvovan.health.doctor.bean.TeacherBean;
import com.android.solvovan.health.doctor.ui.WebviewActivity;
import com.android.solvovan.health.doctor.utils.GlideUtil;
import com.solvovan.health.yhlibrary.widget.RoundAngleImageView;

import java.util.List;

/**
 * 功能描述 : 首页专家支持
 */
public class HomeExpertSupportAdapter extends RecyclerView.Adapter<HomeExpertSupportAdapter.ViewHolder> {

    /**
     * Supplies the activity used for inflating and image loading, and performs navigation through
     * goActivty.
     */
    private BaseEvent baseEvent;

    private List<TeacherBean> teacherBeans;
    /**
     * Holds the title and link for the action entry shown only on the last card.
     */
    private ModeBean modeBean;

    public  HomeExpertSupportAdapter(BaseEvent  baseEvent, List<TeacherBean> teacherBeans, ModeBean  modeBean) {
        this.baseEvent = baseEvent;
        this.teacherBeans = teacherBeans;
        this.modeBean = modeBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.item_home_expert_support_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeacherBean  teacherBean = teacherBeans.get(position);
        holder.name.setText(teacherBean.getName());
        // The subtitle joins the job title and department with " / " only when both are present.
        // For example, title "主任医师" and department "心内科" give "主任医师 / 心内科", while a missing title
        // gives just the department.
        String s = teacherBean.getJob_title() == null ? "" : teacherBean.getJob_title();
        if(!TextUtils.isEmpty(teacherBean.getDepartment_name())){
            if (!TextUtils.isEmpty(s)) {
                s = s + " / ";
            }
            s = s + teacherBean.getDepartment_name();
        }
        holder.clinic.setText(s);
        holder.info.setText(teacherBean.getGood_at());
        // A card tap opens WebviewActivity with the expert's detail URL.
        holder.center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseEvent.goActivty(WebviewActivity.class,teacherBean.getDetail_url());
            }
        });
        // The left spacer shows only on the first card, which pads the start of the row.
        holder.left.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The action entry is set up only on the last card; other cards hide it, since a recycled
        // card may have been last before.
        if (position == getItemCount()-1) {
            holder.action.setText(modeBean.getTitle());
            holder.actionLl.setVisibility(View.VISIBLE);
            holder.actionLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseEvent.goActivty(WebviewActivity.class,modeBean.getLink_url());
                }
            });
        }else {
            holder.actionLl.setVisibility(View.GONE);
        }
        // Falls back to the no-image drawable when the avatar cannot be loaded.
        GlideUtil.loadImage(baseEvent.activity,teacherBean.getAvatar(), holder.icon, R.drawable.icon_no_image);

    }

    @Override
    public int getItemCount() {
        // Uses the list directly, so the list passed in must not be null.
        return teacherBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View left;
        LinearLayout center;
        RoundAngleImageView icon;
        TextView name;
        TextView clinic;
        TextView info;
        TextView action;
        LinearLayout  actionLl;


        public ViewHolder(View itemView) {
            super(itemView);
            // Each field maps to one child of item_home_expert_support_layout; actionLl is the
            // tappable container around the action text.
            left = itemView.findViewById(R.id.item_layout_left);
            center = itemView.findViewById(R.id.item_layout_center);
            actionLl = itemView.findViewById(R.id.item_layout_action_ll);
            icon = itemView.findViewById(R.id.item_layout_icon);
            name = itemView.findViewById(R.id.item_layout_name);
            clinic = itemView.findViewById(R.id.item_layout_clinic);
            info = itemView.findViewById(R.id.item_layout_info);
            action = itemView.findViewById(R.id.item_layout_action);
        }
    }
}

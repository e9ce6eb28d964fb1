/*
 * Lays out a course detail page as a fixed list of four rows: course info, description with
 * teachers, catalog, and related courses, all drawn from one VideoDetailBean. getItemViewType maps
 * each position straight to a row type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it in. The details row shares its tab views with CourseDetailsEvent: the
 * holder's constructor writes them into the event's fields, and binding then attaches click
 * listeners that call back into the event. Nested adapters show the teachers, the catalog and the
 * related courses.
 */
package com.android.solvovan.health.doctor.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.VideoDetailBean;
import com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent;

/**
 * 专家支持 --课程详情--适配器
 */
public class CourseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of the activity used for inflation, and owner of the tab views and click handlers.
     */
    private CourseDetailsEvent baseEvent;
    private VideoDetailBean videoDetailBean;
    /**
     * Row type ids, equal to the row positions 0 to 3.
     */
    public static final int INFO = 0, DETAILS = 1, DIRECTORY = 2, RELATED_COURSES = 3;
    /**
     * Holds the last type computed by getItemViewType, which returns it after the switch.
     */
    private int currenType;

    public CourseDetailsAdapter(CourseDetailsEvent baseEvent, VideoDetailBean videoDetailBean) {
        this.baseEvent = baseEvent;
        this.videoDetailBean = videoDetailBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0, 1 or 2 is built as the related-courses row.
        if (viewType == INFO) {
            View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.course_details_info_layout, parent, false);
            return new InfoViewHolder(view);
        } else if (viewType == DETAILS) {
            View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.course_details_details_layout, parent, false);
            return new DetailsViewHolder(view);
        } else if (viewType == DIRECTORY) {
            View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.course_details_directory_layout, parent, false);
            return new DirectoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(baseEvent.activity).inflate(R.layout.course_details_related_courses_layout, parent, false);
            return new RelatedCoursesViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == INFO) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            infoViewHolder.name.setText(videoDetailBean.getTitle());

            // price goes into the main price text and cost into the struck-through text. cost is
            // written to its view only in the branches that set it.
            String cost = "";
            String price = "会员免费";
            // With is_charge 0, an existing order (order_exist not 0) shows 已加入. A vip_status of 1
            // keeps 会员免费 and shows the points as a struck-through cost. Any other status shows 免费.
            if (0 == videoDetailBean.getIs_charge()) {
                if (0 == videoDetailBean.getOrder_exist()) {
                    if (1 == videoDetailBean.getVip_status()) {
                        // A discount_point above 0 replaces the point string. For example, point
                        // "500" with discount_point 300 gives cost "300积分".
                        String point = videoDetailBean.getPoint();
                        if (videoDetailBean.getDiscount_point() > 0) {
                            point = String.valueOf(videoDetailBean.getDiscount_point());
                        }
                        cost = point + "积分";
                        infoViewHolder.cost.setText(cost);
                        infoViewHolder.cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        price = "免费";
                    }
                } else {
                    price = "已加入";
                }
            } else {
                // Charged branch: an existing order shows 已兑换. A vip_status of 1 behaves as in the
                // free branch, and other users get a price built from money and points.
                if (0 == videoDetailBean.getOrder_exist()) {
                    if (1 == videoDetailBean.getVip_status()) {
                        String point = videoDetailBean.getPoint();
                        if (videoDetailBean.getDiscount_point() > 0) {
                            point = String.valueOf(videoDetailBean.getDiscount_point());
                        }
                        cost = point + "积分";
                        infoViewHolder.cost.setText(cost);
                        infoViewHolder.cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        // Price starts as origin_price and is replaced by discount_price when
                        // is_discount is 1. A non-empty result gets the ¥ prefix.
                        price = videoDetailBean.getOrigin_price();

                        if (1 == videoDetailBean.getIs_discount()) {
                            price = videoDetailBean.getDiscount_price();
                        }
                        if (!TextUtils.isEmpty(price)) {
                            price = "¥" + price;
                        }

                        // When points are accepted, the " / " separator is added only if a money
                        // price exists. For example, discount_price "80", is_point 1, point "500"
                        // and discount_point 0 give "¥80 / 500积分".
                        if (1 == videoDetailBean.getIs_point()) {
                            if (!TextUtils.isEmpty(price)) {
                                price += " / ";
                            }
                            String point = videoDetailBean.getPoint();
                            if (videoDetailBean.getDiscount_point() > 0) {
                                point = String.valueOf(videoDetailBean.getDiscount_point());
                            }
                            price += point + "积分";
                        }

                        // For a discounted course the struck-through text shows the original value
                        // as ¥origin_price. A non-empty point string overwrites it, so origin
                        // "100" with point "500" makes cost "500积分".
                        if (videoDetailBean.getIs_discount() == 1) {
                            if (!TextUtils.isEmpty(videoDetailBean.getOrigin_price()))
                                cost = "¥" + videoDetailBean.getOrigin_price();

                            if (!TextUtils.isEmpty(videoDetailBean.getPoint()))
                                cost = videoDetailBean.getPoint() + "积分";

                            if (!TextUtils.isEmpty(cost)) {
                                infoViewHolder.cost.setText(cost);
                                infoViewHolder.cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            }
                        }
                    }
                } else {
                    price = "已兑换";
                }
            }
            infoViewHolder.price.setText(price);


        } else if (viewType == DETAILS) {
            DetailsViewHolder detailsViewHolder = ((DetailsViewHolder) holder);
            detailsViewHolder.textView.setText(videoDetailBean.getDesc());

            // These tab views are the ones the DetailsViewHolder constructor stored in baseEvent.
            // RecyclerView creates a holder through onCreateViewHolder before binding it, so the
            // fields are set by the time this runs.
            baseEvent.courseDetailsDetailsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseEvent.clickDetails(v);
                }
            });
            baseEvent.courseDetailsDirectoryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseEvent.clickDirectory(v);
                }
            });
            baseEvent.courseDetailsRelatedCoursesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseEvent.clickRelatedCourses(v);
                }
            });

            // The teacher heading and nested list appear only when relation_teacher has entries. A
            // new vertical CourseDetailsIntroductionAdapter is attached on each bind.
            if (videoDetailBean.getRelation_teacher() != null && videoDetailBean.getRelation_teacher().size() > 0) {
                detailsViewHolder.textView2.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(baseEvent.activity, RecyclerView.VERTICAL, false);
                detailsViewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
                detailsViewHolder.recyclerView.setLayoutManager(manager);
                detailsViewHolder.recyclerView.setAdapter(new CourseDetailsIntroductionAdapter(baseEvent, videoDetailBean.getRelation_teacher()));
            } else {
                detailsViewHolder.textView2.setVisibility(View.GONE);
            }
        } else if (viewType == DIRECTORY) {
            DirectoryViewHolder directoryViewHolder = (DirectoryViewHolder) holder;
            // expandGroup(0) needs at least one group, which the size check ensures. With no
            // catalogs the list is left without an adapter.
            if (videoDetailBean.getCatalogs() != null && videoDetailBean.getCatalogs().size() > 0) {
                directoryViewHolder.expandableListView.setAdapter(new DirectoryAdapter(baseEvent, videoDetailBean.getCatalogs()));
                directoryViewHolder.expandableListView.expandGroup(0);
            }
        } else {
            RelatedCoursesViewHolder relatedCoursesViewHolder = (RelatedCoursesViewHolder) holder;
            // The empty-state text is hidden when related courses exist and shown otherwise. The
            // courses scroll horizontally.
            if (videoDetailBean.getRelation_course() != null && videoDetailBean.getRelation_course().size() > 0) {
                relatedCoursesViewHolder.textView.setVisibility(View.GONE);

                LinearLayoutManager manager = new LinearLayoutManager(baseEvent.activity, RecyclerView.HORIZONTAL, false);
                relatedCoursesViewHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
                relatedCoursesViewHolder.recyclerView.setLayoutManager(manager);
                relatedCoursesViewHolder.recyclerView.setAdapter(new RelatedCoursesAdapter(baseEvent, videoDetailBean.getRelation_course()));
            } else {
                relatedCoursesViewHolder.textView.setVisibility(View.VISIBLE);
            }

            // This view is hidden when order_exist is 1 and shown for every other value.
            relatedCoursesViewHolder.view.setVisibility(videoDetailBean.getOrder_exist() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position outside 0 to 3 would leave currenType at its previous value; getItemCount
        // keeps positions within that range.
        switch (position) {
            case 0:
                currenType = INFO;
                break;
            case 1:
                currenType = DETAILS;
                break;
            case 2:
                currenType = DIRECTORY;
                break;
            case 3:
                currenType = RELATED_COURSES;
                break;
        }
        return currenType;
    }

    @Override
    public int getItemCount() {
        // Always four rows, one per type, whatever the bean holds. Empty sections hide their own
        // parts inside their row.
        return 4;
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        TextView name, price, cost;

        public InfoViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.course_details_name);
            price = itemView.findViewById(R.id.course_details_price);
            cost = itemView.findViewById(R.id.course_details_cost);
        }
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        TextView detailsTv, directoryTv, relatedCoursesTv, textView, textView2;
        View detailsV, directoryV, relatedCoursesV;
        RecyclerView recyclerView;

        public DetailsViewHolder(View itemView) {
            super(itemView);
            // Each chained assignment stores the view both in the holder and in the matching
            // CourseDetailsEvent field, so the event holds the same tab views this row displays.
            detailsTv = baseEvent.courseDetailsDetailsTv = itemView.findViewById(R.id.course_details_details_tv);
            detailsV = baseEvent.courseDetailsDetailsV = itemView.findViewById(R.id.course_details_details_v);
            directoryTv = baseEvent.courseDetailsDirectoryTv = itemView.findViewById(R.id.course_details_directory_tv);
            directoryV = baseEvent.courseDetailsDirectoryV = itemView.findViewById(R.id.course_details_directory_v);
            relatedCoursesTv = baseEvent.courseDetailsRelatedCoursesTv = itemView.findViewById(R.id.course_details_related_courses_tv);
            relatedCoursesV = baseEvent.courseDetailsRelatedCoursesV = itemView.findViewById(R.id.course_details_related_courses_v);
            textView = itemView.findViewById(R.id.course_details_course_introduction);
            recyclerView = itemView.findViewById(R.id.course_details_introduction_rv);
            textView2 = itemView.findViewById(R.id.course_details_introduction_tv);
        }
    }

    public class DirectoryViewHolder extends RecyclerView.ViewHolder {
        ExpandableListView expandableListView;

        public DirectoryViewHolder(View itemView) {
            super(itemView);
            expandableListView = itemView.findViewById(R.id.course_details_the_course_catalog_elv);
        }
    }

    public class RelatedCoursesViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView textView;
        View view;

        public RelatedCoursesViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.course_details_related_courses_rv);
            textView = itemView.findViewById(R.id.course_details_related_courses_tv);
            view = itemView.findViewById(R.id.course_details_related_courses_view);
        }
    }
}

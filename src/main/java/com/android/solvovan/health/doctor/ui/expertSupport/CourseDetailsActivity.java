/*
 * Shows the course-details screen: the layout is bound through data binding, and a
 * CourseDetailsEvent built from this activity is attached to it; that event then receives back-key
 * presses and the activity's destruction.
 */
package com.android.solvovan.health.doctor.ui.expertSupport;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.BaseActivity;
import com.android.solvovan.health.doctor.databinding.ActivityCourseDetailsBinding;
import com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent;
import com.solvovan.health.yhlibrary.utils.ScreenUtil;

/**
 * 课程详情
 */
public class CourseDetailsActivity extends BaseActivity {

    /**
     * Set in initView; the back-key and destroy handlers read the event back from it, so both
     * assume initView has already run.
     */
    public ActivityCourseDetailsBinding courseDetailsBinding;

    @Override
    protected void initView() {
        super.initView();

        courseDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_details);
        ScreenUtil.setStatusView(this, courseDetailsBinding.actionBar);

        CourseDetailsEvent courseDetailsEvent = new CourseDetailsEvent(this);
        courseDetailsBinding.setCourseDetailsEvent(courseDetailsEvent);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is routed to clickLeftView with a null view and super.onKeyDown is
                // skipped, so the default back handling is bypassed.
                courseDetailsBinding.getCourseDetailsEvent().clickLeftView(null);
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        courseDetailsBinding.getCourseDetailsEvent().onDestroy();
        super.onDestroy();
    }

}

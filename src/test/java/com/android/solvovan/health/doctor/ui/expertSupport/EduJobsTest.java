package com.android.solvovan.health.doctor.ui.expertSupport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.event.expertSupport.CourseDetailsEvent;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.FullScreenWebviewActivity;
import com.android.solvovan.health.doctor.ui.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.BackendStandIn;

/**
 * EDU part: one test per job (ED-1 … ED-6), each opened the way its caller opens it, with a
 * remembered login, against the stand-in backend and the Aliyun player stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EduJobsTest extends EduTestBase {
    // ED-1: the education home shows its sections; an online classroom course opens its details.
    @Test
    public void ed1_educationHome() throws Exception {
        HomeActivity a = openHome(0);
        Fragment home = tab(a, R.string.home);
        assertNotNull(home);
        ViewGroup sections = home.getView().findViewById(R.id.fragment_home_layout);
        assertTrue(await(() -> sections.getChildCount() == 5));
        assertTrue(sent("api/get/homepage"));
        AdapterView<?> classroom = sections.findViewById(R.id.fragment_home_online_classroom_gv);
        assertEquals(2, classroom.getAdapter().getCount());
        clickItem(classroom, 0);
        assertEquals("vc-101", next(CourseDetailsActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // ED-2: the college tab lists online courses, then offline trainings; a course opens its details.
    @Test
    public void ed2_collegeCoursesAndTrainings() throws Exception {
        HomeActivity a = openHome(1);
        View college = tab(a, R.string.college).getView();
        AdapterView<?> online = college.findViewById(R.id.fragment_college_online_classroom_gv);
        assertTrue(await(() -> online.getAdapter().getCount() == 2));
        assertEquals("1", last("api/get/video/list").param("page"));

        college.findViewById(R.id.fragment_college_offline_training_tv).performClick();
        assertTrue(a.isOffline);
        androidx.recyclerview.widget.RecyclerView trainings = college.findViewById(R.id.fragment_college_offline_training_rv);
        assertTrue(await(() -> trainings.getAdapter().getItemCount() == 1));
        assertEquals("1", last("api/get/course/list").param("page"));

        college.findViewById(R.id.fragment_college_online_classroom_tv).performClick();
        clickItem(online, 1);
        assertEquals("vc-102", next(CourseDetailsActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // ED-3: the community tab lists news articles (category 19); an article opens as a web page.
    @Test
    public void ed3_communityArticles() throws Exception {
        HomeActivity a = openHome(0);
        a.mTabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        View community = tab(a, R.string.community).getView();
        AdapterView<?> news = community.findViewById(R.id.fragment_home_community_lv);
        assertTrue(await(() -> news.getAdapter() != null && news.getAdapter().getCount() == 2));
        assertEquals("19", last("v1/get/cms/category/articles").param("category_id"));
        news.getAdapter().getView(0, null, news).performClick();
        assertTrue(next(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("discover/detail.html?id=a-301"));
    }

    // ED-4: the "my" tab shows the doctor's education profile and opens its links.
    @Test
    public void ed4_myEducationProfile() throws Exception {
        HomeActivity a = openHome(0);
        a.mTabHost.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        View my = tab(a, R.string.my).getView();
        assertTrue(await(() -> "王医生".equals(text(my, R.id.fragment_my_name))));
        assertTrue(sent("api/doctor/info/show"));
        assertEquals("2027-12-31到期", text(my, R.id.fragment_my_member_tv));
        my.findViewById(R.id.fragment_my_member_rl).performClick();
        assertEquals("https://edu.example/h5/vip", next(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
        ((View) my.findViewById(R.id.fragment_my_icon).getParent()).performClick();   // the profile row (informationEdit)
        assertEquals("https://edu.example/h5/doctor/info", next(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // ED-5: course details show the stand-in's course (name, price, sections, related courses); a free
    // course plays on the player stand-in to its end; leaving reports the play record.
    @Test
    public void ed5_playCourseVideo() throws Exception {
        System.setProperty("aliyun.player.duration", "4000");
        CourseDetailsActivity a = openCourse("vc-101");
        View root = a.courseDetailsBinding.getRoot();
        android.widget.SeekBar seek = root.findViewById(R.id.course_details_action_seekbar);
        assertTrue(await(() -> sent("api/get/video/detail")));
        assertEquals("vc-101", last("api/get/video/detail").param("video_course_id"));
        assertTrue(await(() -> a.courseDetailsBinding.courseDetailsRv.getAdapter() != null));
        assertEquals(View.GONE, a.courseDetailsBinding.courseDetailsLayout.getVisibility());

        // The course info: name and price of data/api/get/video/detail.json's free course.
        androidx.recyclerview.widget.RecyclerView list = a.courseDetailsBinding.courseDetailsRv;
        assertTrue(await(() -> shows(list, "妇科超声入门")));
        assertEquals("免费", text(list, R.id.course_details_price));
        assertTrue(shows(list, "妇科超声的基本切面与常见病变。"));
        // The "目录" tab in the list scrolls to the sections: the first is open and lists its video.
        CourseDetailsEvent event = a.courseDetailsBinding.getCourseDetailsEvent();
        event.courseDetailsDirectoryTv.performClick();
        assertTrue(await(() -> {
            View sections = list.findViewById(R.id.course_details_the_course_catalog_elv);
            return sections != null && sections.isShown() && shows(sections, "第一章 基本切面") && shows(sections, "子宫与附件切面");
        }));
        // The "相关课程" tab scrolls to the related courses: the stand-in's one course, no empty note.
        event.courseDetailsRelatedCoursesTv.performClick();
        assertTrue(await(() -> {
            View related = list.findViewById(R.id.course_details_related_courses_rv);
            return related != null && related.isShown() && shows(related, "宫颈筛查实务");
        }));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(50, seek.getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(100, seek.getProgress());

        a.courseDetailsBinding.getCourseDetailsEvent().clickLeftView(null);
        assertTrue(await(() -> sent("api/add/video/play/record")));
        BackendStandIn.Request r = last("api/add/video/play/record");
        assertEquals("vid-111", r.param("video_id"));
        assertEquals("m-111", r.param("video_course_media_id"));
        assertEquals("4", r.param("learn_time"));
        assertTrue(a.isFinishing());
    }

    /** Whether a shown TextView under root (laid out, not hidden) reads exactly text. */
    static boolean shows(View root, String text) {
        if (!root.isShown() || root.getWidth() == 0 || root.getHeight() == 0) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    // ED-6: a paid course shows its price; buying it creates the order and opens the H5 pay page.
    @Test
    public void ed6_buyPaidCourse() throws Exception {
        CourseDetailsActivity a = openCourse("vc-102");
        TextView pay = a.courseDetailsBinding.courseDetailsPay;
        assertTrue(await(() -> "¥99.00兑换".equals(pay.getText().toString())));
        assertEquals(View.VISIBLE, a.courseDetailsBinding.courseDetailsLayout.getVisibility());
        assertEquals("积分兑换", a.courseDetailsBinding.courseDetailsSure.getText().toString());

        a.courseDetailsBinding.courseDetailsSure.performClick();
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        BackendStandIn.Request r = last("api/create/video/order");
        assertEquals("vc-102", r.param("video_course_id"));
        assertEquals("1", r.param("device_type"));
        Intent h5 = next(FullScreenWebviewActivity.class);
        assertEquals(Constant.COURSES_PAY + "9001", h5.getStringExtra("EXTRA_STRING"));
        assertTrue(h5.getBooleanExtra("EXTRA_BOOLEAN", false));
    }
}

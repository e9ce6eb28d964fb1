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
 * EDU part: the rules, branches and error paths the course and home jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EduRulesTest extends EduTestBase {
    // A paid course with a trial plays only its preview; at the preview's end the purchase offer
    // shows, and a purchase the server completes at once (status 1) starts the course in place.
    @Test
    public void trialPreviewEndsInOfferAndDirectPurchasePlays() throws Exception {
        CourseDetailsActivity a = openCourse("vc-103");
        TextView sure = a.courseDetailsBinding.courseDetailsSure;
        assertTrue(await(() -> "试看".equals(sure.getText().toString())));
        assertEquals(View.VISIBLE, a.courseDetailsBinding.courseDetailsLayout.getVisibility());
        sure.performClick();                                              // start the trial
        assertEquals(View.GONE, a.courseDetailsBinding.courseDetailsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));  // trial_time is 3 s
        assertEquals(View.VISIBLE, a.courseDetailsBinding.courseDetailsLayout.getVisibility());
        assertEquals("积分兑换", sure.getText().toString());
        assertEquals("重新试看", a.courseDetailsBinding.courseDetailsRetry.getText().toString());

        sure.performClick();                                              // buy
        assertTrue(await(() -> a.courseDetailsBinding.courseDetailsPay.getVisibility() == View.GONE));
        assertEquals("vc-103", last("api/create/video/order").param("video_course_id"));
        assertNull(shadowOf(app).peekNextStartedActivity());              // no pay page
        assertEquals(View.GONE, a.courseDetailsBinding.courseDetailsLayout.getVisibility());
    }

    // A course that cannot be loaded shows the error overlay; its button loads the course again.
    @Test
    public void failedCourseLoadOffersRetry() throws Exception {
        CourseDetailsActivity a = openCourse("vc-404");
        TextView title = a.courseDetailsBinding.courseDetailsTitle;
        assertTrue(await(() -> "视频加载失败，请刷新重试".equals(title.getText().toString())));
        assertEquals("刷新重试", a.courseDetailsBinding.courseDetailsSure.getText().toString());
        long loads = backend.server.requests().stream().filter(r -> r.path().equals("api/get/video/detail")).count();
        a.courseDetailsBinding.courseDetailsSure.performClick();
        assertTrue(await(() -> backend.server.requests().stream().filter(r -> r.path().equals("api/get/video/detail")).count() == loads + 1));
    }

    // Leaving a course before anything played sends no play record.
    @Test
    public void leavingBeforePlayingSendsNoRecord() throws Exception {
        CourseDetailsActivity a = openCourse("vc-102");
        assertTrue(await(() -> "¥99.00兑换".equals(a.courseDetailsBinding.courseDetailsPay.getText().toString())));
        a.courseDetailsBinding.getCourseDetailsEvent().clickLeftView(null);
        assertTrue(a.isFinishing());
        idle();
        assertNull(last("api/add/video/play/record"));
    }

    // Home banners: redirect type 2 opens a course, type 1 a web page.
    @Test
    public void homeBannerRedirectTypes() throws Exception {
        HomeActivity a = openHome(0);
        ViewGroup sections = tab(a, R.string.home).getView().findViewById(R.id.fragment_home_layout);
        assertTrue(await(() -> sections.getChildCount() == 5));
        androidx.viewpager.widget.ViewPager pager = sections.findViewById(R.id.fragment_home_vp_top);
        androidx.viewpager.widget.PagerAdapter pages = pager.getAdapter();
        View first = (View) pages.instantiateItem(pager, 0);
        View second = (View) pages.instantiateItem(pager, 1);
        first.findViewById(R.id.fragment_one_vp_layout_iv).performClick();
        assertEquals("vc-101", next(CourseDetailsActivity.class).getStringExtra("EXTRA_STRING"));
        second.findViewById(R.id.fragment_one_vp_layout_iv).performClick();
        assertEquals("https://edu.example/h5/activity", next(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // A pull to refresh whose request fails leaves no stale course in the college's grid to tap.
    @Test
    public void failedCollegeRefreshLeavesNoStaleCourses() throws Exception {
        HomeActivity a = openHome(1);
        View college = tab(a, R.string.college).getView();
        AdapterView<?> online = college.findViewById(R.id.fragment_college_online_classroom_gv);
        assertTrue(await(() -> online.getChildCount() == 2));
        backend.server.stop();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) college.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(await(() -> online.getChildCount() == 0));
    }

    // A pull to refresh whose request fails leaves no stale article in the community list to tap.
    @Test
    public void failedCommunityRefreshLeavesNoStaleArticles() throws Exception {
        HomeActivity a = openHome(0);
        a.mTabHost.setCurrentTab(2);
        idle();
        View community = tab(a, R.string.community).getView();
        AdapterView<?> news = community.findViewById(R.id.fragment_home_community_lv);
        assertTrue(await(() -> news.getChildCount() == 2));
        backend.server.stop();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) community.findViewById(R.id.refreshLayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(await(() -> news.getChildCount() == 0));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

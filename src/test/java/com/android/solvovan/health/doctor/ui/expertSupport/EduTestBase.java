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
 * Shared set-up of the EDU tests: a remembered login against the stand-in backend, and the screen helpers.
 */
public abstract class EduTestBase {
    /**
     * Runs as a JUnit rule around each test; last and sent look up its server's recorded requests
     * by path, and sent is true whenever last finds any request.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    Application app;
    ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
    }

    @After
    public void tearDown() {
        // Ends the home banner timer and releases the player.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clears the play length that the AliPlayer stub reads on each prepare, so a length one
        // test sets does not carry into the next.
        System.clearProperty("aliyun.player.duration");
    }

    static boolean await(Callable<Boolean> c) throws Exception {
        return StandInBackend.await(c);
    }

    BackendStandIn.Request last(String path) {
        return backend.server.last(path);
    }

    boolean sent(String path) {
        return backend.server.last(path) != null;
    }

    /** HomeActivity as MainActivity's tab 1 and the home nids start it: EXTRA_INTEGER = tab. */
    HomeActivity openHome(int tab) {
        Intent i = new Intent(app, HomeActivity.class).putExtra("EXTRA_INTEGER", tab);
        // setup() takes the activity through create, start, post-create, resume and visible before
        // the test gets it.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, i).setup();
        controller = c;
        return c.get();
    }

    /** CourseDetailsActivity as FragmentHome/FragmentCollege start it (goActivty: EXTRA_STRING = course id). */
    CourseDetailsActivity openCourse(String id) {
        Intent i = new Intent(app, CourseDetailsActivity.class).putExtra("EXTRA_STRING", id);
        ActivityController<CourseDetailsActivity> c = Robolectric.buildActivity(CourseDetailsActivity.class, i).setup();
        controller = c;
        return c.get();
    }

    static Fragment tab(HomeActivity a, int title) {
        // Home tabs are looked up with their title text as the fragment tag; FragmentManager gives
        // null for a tab that was never added.
        return a.getSupportFragmentManager().findFragmentByTag(a.getString(title));
    }

    Intent next(Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call checks the following
        // start in order, and the assertions require it to target cls by class name.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    static void clickItem(AdapterView<?> list, int pos) {
        // The row is built fresh from the adapter rather than taken from the list's children, so a
        // position that is not laid out can still be clicked; the position is also passed as the
        // item id.
        View row = list.getAdapter().getView(pos, null, list);
        list.performItemClick(row, pos, pos);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

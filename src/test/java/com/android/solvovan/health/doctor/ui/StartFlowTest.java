/*
 * Drives the app's start screens under Robolectric against the StandInBackend rule and checks
 * which screen each step leads to, printing the visible texts of every screen it reaches. Each
 * test builds one activity, acts on its views, then takes the next started Intent from the shadow
 * application and builds the activity it names by hand, because Robolectric records started
 * intents instead of launching them. Screens are read by walking the view tree for shown TextViews
 * with an exact text. Waits go through StandInBackend.await, and each test asserts its boolean
 * result.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.dialog.AgreementDialog;
import com.android.solvovan.health.doctor.dialog.PermissionsListDialog;
import com.android.solvovan.health.doctor.fragment.FragmentOne;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program in Robolectric against the stand-in backend, from the launcher on, and prints what each
 * screen shows. Run: mvn -B -ntp test -Dtest=StartFlowTest
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the home list lays out every card (the app shows them in a scroll view).
@Config(qualifiers = "w360dp-h5000dp")
public class StartFlowTest {
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so permissions and preference values
        // set in one test do not carry into the next.
        app = RuntimeEnvironment.getApplication();
        // The launcher asks for these; the user grants them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void firstRunShowsAgreementPermissionsGuideThenLoginForm() throws Exception {
        // setup() runs create, start and resume. The agreement dialog may appear only after that,
        // so the test waits for it instead of reading it at once.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        // instanceof is false for null, so this wait also covers the moment before any dialog has
        // been shown.
        assertTrue(StandInBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog));
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("LoadingActivity / AgreementDialog", agreement.getWindow().getDecorView());
        // Accepting the agreement is the step that brings up the permissions list checked next.
        agreement.findViewById(R.id.agreement_tv_sure).performClick();

        assertTrue(StandInBackend.await(() -> ShadowDialog.getLatestDialog() instanceof PermissionsListDialog));
        Dialog permissions = ShadowDialog.getLatestDialog();
        print("LoadingActivity / PermissionsListDialog", permissions.getWindow().getDecorView());
        // The accept button is found by its shown text, not by id, so changing that string breaks
        // this lookup.
        findText(permissions.getWindow().getDecorView(), "同意").performClick();

        // nextStarted removes the intent it returns, so successive calls walk the screens in the
        // order they were started.
        Intent guideIntent = nextStarted();
        assertEquals(GuidePageActivity.class.getName(), guideIntent.getComponent().getClassName());
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, guideIntent).setup().get();
        // The guide jumps straight to the third page without animation. The looper idle lets the
        // pager attach that page, so its button exists before it is clicked.
        guide.guidePageBinding.guidePageViewpager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        print("GuidePageActivity (page 3)", guide.getWindow().getDecorView());
        guide.findViewById(R.id.experience_immediately).performClick();
        // The guide stores the first-run flag as true. The other tests put this value themselves
        // to skip the guide.
        assertEquals(true, SharePreferenceUtil.get(app, "NOT_IS_FIRST", false));

        Intent loginIntent = nextStarted();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        print("LoginActivity", login.getWindow().getDecorView());
        assertTrue(login.loginBinding.loginPhone.isShown());
        assertTrue(login.loginBinding.loginPwd.isShown());
        assertTrue(login.loginBinding.loginBtn.isShown());
        // After the guide and login intents have been taken, nothing else may be queued: the login
        // form must not start a screen on its own.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginReachesMainActivityWithTheHomeTabShowingTheStandInsData() throws Exception {
        // Marks the first run as done, so the login form behaves as it would on a later start.
        SharePreferenceUtil.put(app, "NOT_IS_FIRST", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.loginPhone.setText(StandInBackend.PHONE);
        login.loginBinding.loginPwd.setText(StandInBackend.PASSWORD);
        login.loginBinding.loginBtn.performClick();

        Intent mainIntent = nextStarted();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        // param(name) reads one field of that request, so this proves the typed phone and password
        // were the ones sent.
        assertEquals(StandInBackend.PHONE, backend.server.last("v1/login").param("login_id"));
        assertEquals(StandInBackend.PASSWORD, backend.server.last("v1/login").param("password"));
        // Login closes itself once it has started MainActivity.
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // "账户余额" and "今日预约" come from the stand-in's v1/gynaecology/index.json.
        assertTrue(StandInBackend.await(() -> findText(main.getWindow().getDecorView(), "今日预约") != null));
        // This is checked right after the wait on the other text, since both come from the same
        // server answer.
        assertTrue(findText(main.getWindow().getDecorView(), "账户余额") != null);
        // The home tab is attached under the tag "oneFragmentTag".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag") instanceof FragmentOne);
        print("MainActivity (home tab)", main.getWindow().getDecorView());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() throws Exception {
        SharePreferenceUtil.put(app, "NOT_IS_FIRST", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.loginPhone.setText(StandInBackend.PHONE);
        // The password differs from StandInBackend.PASSWORD, and the backend answers with the
        // error message that is awaited below.
        login.loginBinding.loginPwd.setText("654321");
        login.loginBinding.loginBtn.performClick();

        // The message must be a shown TextView inside the login window. findText walks only the
        // decor view, so a message shown elsewhere would not be found.
        assertTrue(StandInBackend.await(() -> findText(login.getWindow().getDecorView(), "账号或密码错误") != null));
        print("LoginActivity (wrong password)", login.getWindow().getDecorView());
        assertEquals("654321", backend.server.last("v1/login").param("password"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // The button must be usable again after the failed attempt, so the user can retry.
        assertTrue(login.loginBinding.loginBtn.isEnabled());
    }

    @Test
    public void emptyPhoneIsRefusedWithoutARequest() throws Exception {
        SharePreferenceUtil.put(app, "NOT_IS_FIRST", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.loginPhone.setText("");
        login.loginBinding.loginPwd.setText(StandInBackend.PASSWORD);
        login.loginBinding.loginBtn.performClick();
        // No server answer is involved. idle runs what the click posted, so the hint is in place
        // when it is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The hint is read from resources, so the check follows whatever that string says.
        String hint = login.getString(R.string.please_enter_the_clinic_code);
        assertNotNull(findText(login.getWindow().getDecorView(), hint));
        print("LoginActivity (empty phone)", login.getWindow().getDecorView());
        // The pause gives any background request time to reach the server before the test asserts
        // that none did. Without it, a late request could go unseen.
        Thread.sleep(300);
        assertNull(backend.server.last("v1/login"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rememberedLoginGoesFromTheLauncherThroughLoginToTheMainScreen() throws Exception {
        // With a remembered login the launcher goes straight to LoginActivity, as asserted below,
        // and asks the server for ads on the way.
        StandInBackend.rememberLogin(app);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        print("LoadingActivity", loading.getWindow().getDecorView());
        Intent loginIntent = nextStarted();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        assertNotNull(backend.server.last("get/ads"));

        // LoginActivity is only built, never typed into. With the remembered login it must start
        // MainActivity without posting v1/login, as the null check below confirms.
        Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        Intent mainIntent = nextStarted();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());
        assertNull(backend.server.last("v1/login"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(main.getWindow().getDecorView(), "今日预约") != null));
        print("MainActivity", main.getWindow().getDecorView());
    }

    // --- screen reading ---

    private Intent nextStarted() throws Exception {
        // peekNextStartedActivity leaves the intent queued, so only getNextStartedActivity removes
        // it. If no screen starts within the wait, the failure message says so.
        assertTrue("no screen was started", StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        return shadowOf(app).getNextStartedActivity();
    }

    /** The shown TextView (or button) whose text equals text, or null. */
    static View findText(View root, String text) {
        // contentEquals compares characters, so styled text matches a plain string. Hidden views
        // are skipped, and the first match in depth-first child order is returned.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends the trimmed, non-blank texts of shown TextViews to out in depth-first order and
     * returns out, so a caller can pass a new list inline.
     */
    static List<String> texts(View root, List<String> out) {
        if (root instanceof TextView && root.isShown()) {
            CharSequence text = ((TextView) root).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    static void print(String screen, View root) {
        // A login screen would print as "[screen] LoginActivity shows: [...]", with the collected
        // texts listed in tree order.
        System.out.println("[screen] " + screen + " shows: " + texts(root, new ArrayList<>()));
    }
}

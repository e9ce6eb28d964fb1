/*
 * Robolectric tests for the app shell, one per SHELL job. The jobs are the splash, login, password
 * reset, device binding, main tabs, home cards and the circular menu, scan and desktop login, the
 * workbench, settings, account actions, push routing and WeChat sharing. setUp grants the runtime
 * permissions and remembers a login; several tests clear IS_REAL_LOGIN before opening the login
 * screen. Each test builds the activity the app would open and drives it through its binding's
 * event object or a view click. It then checks the intent nextStarted pops, the requests the
 * backend rule logged, toasts, dialogs or stored preferences. serveImages swaps Glide's network
 * loader for an in-memory PNG and must be undone with restoreImages in a finally block.
 */
package com.android.solvovan.health.doctor.ui;

import static com.android.solvovan.health.doctor.ui.StartFlowTest.findText;
import static com.android.solvovan.health.doctor.ui.StartFlowTest.print;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.dialog.CancellationAccountDialog;
import com.android.solvovan.health.doctor.dialog.PromptBoxDialog;
import com.android.solvovan.health.doctor.dialog.ShareSelectorDialog;
import com.android.solvovan.health.doctor.fragment.FragmentFive;
import com.android.solvovan.health.doctor.fragment.FragmentOne;
import com.android.solvovan.health.doctor.fragment.FragmentTwo;
import com.android.solvovan.health.doctor.fragment.WorkSpaceActivity;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.devicemanage.DeviceManageActivity;
import com.android.solvovan.health.doctor.ui.expertSupport.HomeActivity;
import com.android.solvovan.health.doctor.widget.dialog.AbnormalLoginDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.google.android.material.tabs.TabLayout;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One test per SHELL job, each opened the way the app opens it, with a remembered login. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the home list lays out every card (the app shows them in a scroll view).
@Config(qualifiers = "w360dp-h5000dp")
public class ShellJobsTest {
    /**
     * Backend rule whose server logs every request; last(path) gives the newest request to a path,
     * or null when none was sent, which tests assert on.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so screens that check camera, phone, storage or
        // location permissions go on instead of stopping to ask; callServiceHotline's ACTION_CALL
        // start depends on CALL_PHONE being granted here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Remembers a signed-in account, so screens open as for a logged-in user unless a test
        // clears IS_REAL_LOGIN first.
        StandInBackend.rememberLogin(app);
    }

    // SH-2: Settings "功能指南" opens the guide in review mode; its last button only closes it.
    @Test
    public void guideFromSettingsClosesWithoutGoingToLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.settingBinding.getSettingEvent().clickFunctionOfGuiding(null);
        Intent intent = nextStarted(GuidePageActivity.class);
        // EXTRA_INTEGER 1 marks the guide as opened from settings rather than on first launch.
        assertEquals(1, intent.getIntExtra("EXTRA_INTEGER", 0));
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, intent).setup().get();
        // Jumps straight to the last page (index 2) without animation so its button exists, then
        // idles so the pager settles before the click.
        guide.guidePageBinding.guidePageViewpager.setCurrentItem(2, false);
        idle();
        guide.findViewById(R.id.experience_immediately).performClick();
        // In this mode the last button only finishes the guide; the empty start queue shows login
        // was not opened.
        assertTrue(guide.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // SH-4: "注册" on the login screen opens the clinic registration page.
    @Test
    public void registerOpensTheRegistrationPage() throws Exception {
        // With IS_REAL_LOGIN false the login screen stays on its form, so the register handler can
        // be called on it.
        SharePreferenceUtil.put(app, "IS_REAL_LOGIN", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The remembered phone is filled in without typing.
        assertEquals(StandInBackend.PHONE, login.loginBinding.loginPhone.getText().toString());
        login.loginBinding.getLoginEvent().registerUser(null);
        Intent web = nextStarted(WebviewActivity.class);
        assertEquals("http://app.example/professionaltwo/register/index.html", web.getStringExtra("EXTRA_STRING"));
    }

    // SH-6: forgot password: phone -> SMS code -> new password -> back to login.
    @Test
    public void resetForgottenPasswordBySmsCode() throws Exception {
        SharePreferenceUtil.put(app, "IS_REAL_LOGIN", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The reset flow starts with the phone shown on the login screen, passed on as
        // EXTRA_STRING.
        login.loginBinding.getLoginEvent().retrievePwd(null);
        Intent retrieveIntent = nextStarted(RetrievePwdActivity.class);
        assertEquals(StandInBackend.PHONE, retrieveIntent.getStringExtra("EXTRA_STRING"));

        RetrievePwdActivity retrieve = Robolectric.buildActivity(RetrievePwdActivity.class, retrieveIntent).setup().get();
        assertEquals(StandInBackend.PHONE, retrieve.mRetrievePwdBinding.phoneNum.getText().toString());
        // clickNext asks for an SMS code of type forgot_password for the displayed phone before
        // opening the code screen.
        retrieve.mRetrievePwdBinding.getRetrievePwdEvent().clickNext(null);
        Intent codeIntent = nextStarted(GetVerificationCodeActivity.class);
        assertEquals("forgot_password", backend.server.last("sms/send-captcha").param("type"));
        assertEquals(StandInBackend.PHONE, backend.server.last("sms/send-captcha").param("mobile"));

        GetVerificationCodeActivity code = Robolectric.buildActivity(GetVerificationCodeActivity.class, codeIntent).setup().get();
        print("GetVerificationCodeActivity", code.getWindow().getDecorView());
        // The hint names only the last four digits of the phone the code went to.
        assertEquals("验证码已发送至尾号为0000的手机", code.mActivityGetVerificationCodeBinding.tvSendDes.getText().toString());
        code.mActivityGetVerificationCodeBinding.vericode.setText("246810");
        // The typed code is checked with sms/check-captcha first; only then does the new-password
        // screen open, carrying the phone and the code as EXTRA_STRING and EXTRA_STRING2.
        code.mActivityGetVerificationCodeBinding.getGetVeriCodeEvent().clickNext(null);
        Intent newPwdIntent = nextStarted(NewPwdActivity.class);
        assertEquals("246810", backend.server.last("sms/check-captcha").param("captcha"));
        assertEquals(StandInBackend.PHONE, newPwdIntent.getStringExtra("EXTRA_STRING"));
        assertEquals("246810", newPwdIntent.getStringExtra("EXTRA_STRING2"));

        NewPwdActivity newPwd = Robolectric.buildActivity(NewPwdActivity.class, newPwdIntent).setup().get();
        newPwd.mActivityNewPwdBinding.newPwd.setText("abc789");
        newPwd.mActivityNewPwdBinding.rePwd.setText("abc789");
        // Both fields match, so clickfinish posts phone, code and new password to
        // v1/forgot-password and goes back to login.
        newPwd.mActivityNewPwdBinding.getNewPwdEvent().clickfinish(null);
        nextStarted(LoginActivity.class);
        // The wrapper fails with "request not sent" when no such request was logged, rather than
        // with a bare null-pointer error in param.
        BackendStandInRequest sent = new BackendStandInRequest(backend.server.last("v1/forgot-password"));
        assertEquals(StandInBackend.PHONE, sent.param("mobile"));
        assertEquals("246810", sent.param("captcha"));
        assertEquals("abc789", sent.param("password"));
    }

    // SH-7: main shell: tab "my" shows FragmentFive, tab 1 opens medical education and falls back, back shows the hint.
    @Test
    public void mainShellTabsAndBackHint() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is shown first under oneFragmentTag; opening main also sends the
        // hospital-type, no-secret-option and latest-version requests.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag") instanceof FragmentOne);
        assertNotNull(backend.server.last("get/hospital/type/list"));
        assertNotNull(backend.server.last("api/v2/account/no-secret-option"));
        assertNotNull(backend.server.last("mjk/version/v1/latest"));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());

        // Selecting tab 2 adds FragmentFive and hides FragmentOne rather than removing it, so the
        // home state is kept.
        tabs.getTabAt(2).select();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fiveFragmentTag") instanceof FragmentFive);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag").isHidden());

        // Tab 1 keeps no fragment: it starts HomeActivity with EXTRA_INTEGER 0 and the selection
        // goes back to tab 2, the last one shown.
        tabs.getTabAt(1).select();
        idle();
        Intent education = nextStarted(HomeActivity.class);
        assertEquals(0, education.getIntExtra("EXTRA_INTEGER", -1));
        assertEquals(2, tabs.getSelectedTabPosition());

        // The first back press only shows the app_break hint; the activity does not finish.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertNotNull(findText(main.getWindow().getDecorView(), main.getString(R.string.app_break)));
        assertFalse(main.isFinishing());
    }

    // SH-8: home dashboard cards from v1/gynaecology/module + index.
    @Test
    public void homeDashboardShowsTheCards() throws Exception {
        MainActivity main = homeLoaded();
        View root = main.getWindow().getDecorView();
        print("MainActivity home", root);
        // marks asks the index for the four home blocks in this order: balance, statistics,
        // circular menu and ticket.
        assertEquals("balance,statistics,circular_menu,ticket", backend.server.last("v1/gynaecology/index").param("marks"));
        assertNotNull(findText(root, "账户余额"));
        assertNotNull(findText(root, "今日收入"));
        assertNotNull(findText(root, "今日预约"));
        assertNotNull(findText(root, "患者总数"));
        // 120 is the value shown on the ticket block, which homeBlockOpensItsWebPage taps.
        assertNotNull(findText(root, "120"));
    }

    // SH-9: a home statistics item dispatches by nid (PatientManagement -> PatientManageActivity "home").
    @Test
    public void homeItemOpensItsFeatureByNid() throws Exception {
        MainActivity main = homeLoaded();
        // The label text itself has no listener; clickableAncestor climbs to the item container
        // that handles the tap.
        View row = findText(main.getWindow().getDecorView(), "患者总数");
        clickableAncestor(row).performClick();
        Intent patients = nextStarted(PatientManageActivity.class);
        // The home patient item opens the patient list tagged "home", the tag that picks the
        // list's home-caller branch.
        assertEquals("home", patients.getStringExtra("EXTRA_STRING"));
    }

    // SH-9b: every item of the home circular menu (six in v1/gynaecology/index) opens its screen by a tap on its
    // sector of the disc, the 5th (诊所服务) and 6th (工作台) included.
    @Test
    public void homeCircleMenuTapOpensEveryItem() throws Exception {
        MainActivity main = homeLoaded();
        View disc = main.findViewById(R.id.circleMenu);
        // The tall-screen config is what lets the disc lay out; with zero height every computed
        // tap would land on one point.
        assertTrue(disc.getHeight() > 0);
        String[] opened = new String[6];
        for (int i = 0; i < 6; i++) {
            // Item i owns the 60° sector from i*60 to (i+1)*60, measured clockwise from the top,
            // and (i + 0.5) * 60 is its centre angle.
            double angle = Math.toRadians((i + 0.5) * 60);
            // The tap point lies a quarter of the disc's size out from its centre; x adds the sine
            // and y subtracts the cosine because screen y grows downward. For i = 0 (30°), x =
            // 0.5w + 0.25w·0.5 = 0.625w and y = 0.5h − 0.25h·0.866 ≈ 0.283h, the upper right of
            // the disc.
            float x = disc.getWidth() / 2f + (float) (disc.getWidth() / 4f * Math.sin(angle));
            float y = disc.getHeight() / 2f - (float) (disc.getHeight() / 4f * Math.cos(angle));
            long now = SystemClock.uptimeMillis();
            // A down and an up 50 ms apart at the same point count as a tap, not a drag.
            disc.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            disc.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            // Opening may wait on the main thread, so the test waits for the start and names the
            // item when none comes.
            assertTrue("item " + (i + 1) + " opened nothing", StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
            opened[i] = shadowOf(app).getNextStartedActivity().getComponent().getClassName();
        }
        // Six distinct class names mean no two sectors open the same screen.
        assertEquals(6, new java.util.HashSet<>(java.util.Arrays.asList(opened)).size());
        assertEquals(PatientManageActivity.class.getName(), opened[2]);
        assertEquals(ClinicServiceActivity.class.getName(), opened[4]);
        assertEquals(WorkSpaceActivity.class.getName(), opened[5]);
    }

    // SH-10: a home block with redirect_type 1 (points ticket) opens its H5 page.
    @Test
    public void homeBlockOpensItsWebPage() throws Exception {
        MainActivity main = homeLoaded();
        // The ticket block's value is tapped directly; its redirect type sends it to an H5 page.
        findText(main.getWindow().getDecorView(), "120").performClick();
        Intent web = nextStarted(WebviewActivity.class);
        assertEquals("http://app.example/score/index.html", web.getStringExtra("EXTRA_STRING"));
    }

    // SH-11: the home search box opens the H5 search.
    @Test
    public void homeSearchOpensSearchPage() throws Exception {
        MainActivity main = homeLoaded();
        // The search box opens the H5 search page instead of a native screen.
        homeFragment(main).fragmentOnePinkBinding.tvSearch.performClick();
        Intent web = nextStarted(WebviewActivity.class);
        assertEquals("http://app.example/professionaltwo/search/index.html", web.getStringExtra("EXTRA_STRING"));
    }

    // SH-12: "扫一扫" opens the scanner; a scanned PC-login code is routed to PcLoginActivity on return.
    @Test
    public void scanOpensScannerAndRoutesAPcLoginCode() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The scan area must start the scanner activity.
        homeFragment(main).fragmentOnePinkBinding.scanLayout.performClick();
        nextStarted(MyMipcaActivityCapture.class);
        // What the scanner leaves for home to dispatch (its default "Patient" branch).
        SolvovanYJ.getInstance().RESULT_THE_BARCODE = "{\"type\":\"login\",\"source\":1,\"param\":\"{\\\"uuid\\\":\\\"pc-42\\\"}\"}";
        // Pausing and resuming runs the resume pass again, where home reads RESULT_THE_BARCODE. A
        // login-type payload goes to PcLoginActivity with its inner param string as EXTRA_STRING,
        // and the field is cleared so a later resume does not route the same code again.
        controller.pause().resume();
        idle();
        Intent pc = nextStarted(PcLoginActivity.class);
        assertEquals("{\"uuid\":\"pc-42\"}", pc.getStringExtra("EXTRA_STRING"));
        assertNull(SolvovanYJ.getInstance().RESULT_THE_BARCODE);
    }

    // SH-13: confirm a desktop login from the scanned payload.
    @Test
    public void confirmPcLogin() throws Exception {
        Intent intent = new Intent(app, PcLoginActivity.class).putExtra("EXTRA_STRING", "{\"uuid\":\"pc-42\",\"source\":1}");
        PcLoginActivity pc = Robolectric.buildActivity(PcLoginActivity.class, intent).setup().get();
        // Confirming sends the payload's uuid and source to scan-qrcode; the screen finishes only
        // after the answer, hence the await.
        pc.pcLoginBinding.getPcLoginEvent().pcLogin(null);
        assertTrue(StandInBackend.await(pc::isFinishing));
        assertEquals("pc-42", backend.server.last("api/v2/scan-qrcode").param("uuid"));
        assertEquals("1", backend.server.last("api/v2/scan-qrcode").param("source"));
    }

    // SH-14: the workbench (home nid AppWorkbench -> WorkSpaceActivity) lists its functions; a tap opens one.
    @Test
    public void workbenchListsFunctionsAndOpensOne() throws Exception {
        WorkSpaceActivity work = Robolectric.buildActivity(WorkSpaceActivity.class).setup().get();
        // The functions come from the server, so the test waits for the patient entry to appear
        // before using it.
        assertTrue(StandInBackend.await(() -> findText(work.getWindow().getDecorView(), "患者管理") != null));
        print("WorkSpaceActivity", work.getWindow().getDecorView());
        assertNotNull(findText(work.getWindow().getDecorView(), "快速接诊"));
        // itemRoot climbs from the label to the list item holding rl_root and clicks that root,
        // where the item's listener sits.
        itemRoot(findText(work.getWindow().getDecorView(), "患者管理"), R.id.rl_root).performClick();
        Intent patients = nextStarted(PatientManageActivity.class);
        assertEquals("home", patients.getStringExtra("EXTRA_STRING"));
    }

    // SH-15: the "my" tab shows the clinic from v1/my and links to settings.
    @Test
    public void myTabShowsProfileAndOpensSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        FragmentFive five = (FragmentFive) main.getSupportFragmentManager().findFragmentByTag("fiveFragmentTag");
        // The my-tab fields are filled once v1/my answers, so the title is awaited before the
        // wallet, coupon and phone are read.
        assertTrue(StandInBackend.await(() -> "示例社区诊所".contentEquals(five.fragmentFourBinding.fragmentFourTitle.getText())));
        print("MainActivity my tab", five.getView());
        assertEquals("8000.00", five.fragmentFourBinding.fragmentFourWallet.getText().toString());
        assertEquals("3", five.fragmentFourBinding.fragmentFourCouponsBag.getText().toString());
        assertEquals("13900000000", five.fragmentFourBinding.fragmentFourPhone.getText().toString());
        // The doctor name is awaited on its own because it is set apart from the title.
        assertTrue(StandInBackend.await(() -> "王医生".contentEquals(five.fragmentFourBinding.tvDoctor.getText())));
        five.fragmentFourBinding.getFragmentFourEvent().toSetting(null);
        nextStarted(SettingActivity.class);
    }

    // SH-17: call the service hotline after confirming.
    @Test
    public void callServiceHotline() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        idle();
        FragmentFive five = (FragmentFive) main.getSupportFragmentManager().findFragmentByTag("fiveFragmentTag");
        // The phone must be loaded before the call, or the dial number would be empty.
        assertTrue(StandInBackend.await(() -> "13900000000".contentEquals(five.fragmentFourBinding.fragmentFourPhone.getText())));
        // callPhone first shows a PromptBoxDialog; the call starts only after its confirm button
        // is pressed.
        five.fragmentFourBinding.getFragmentFourEvent().callPhone(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PromptBoxDialog);
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        // The confirmed call is a direct ACTION_CALL to a tel: URI built from the displayed phone.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
    }

    // SH-18: account privileges; "去工作台" brings up the workbench in the main screen.
    @Test
    public void equityShowsVersionAndGoesToWorkbench() throws Exception {
        // MainActivity is built first so it is alive to switch tabs when the equity screen posts
        // its event.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EnjoytoEquityActivity equity = Robolectric.buildActivity(EnjoytoEquityActivity.class).setup().get();
        TextView description = equity.findViewById(R.id.tv_top_des);
        // The description joins the account level and its expiry, which arrive from the server, so
        // it is awaited.
        assertTrue(StandInBackend.await(() ->
                "您是高级版账号，您正在享受以下权益 到期时间：2027-12-31".contentEquals(description.getText())));
        print("EnjoytoEquityActivity", equity.getWindow().getDecorView());
        // The workbench link finishes the equity screen at once; the tab switch in main comes
        // afterwards.
        equity.findViewById(R.id.ll_to_workbench).performClick();
        assertTrue(equity.isFinishing());
        // MainActivity switches 100 ms after the event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // After the delayed switch the workbench fragment under twoFragmentTag is present and
        // visible.
        Fragment workbench = main.getSupportFragmentManager().findFragmentByTag("twoFragmentTag");
        assertTrue(workbench instanceof FragmentTwo);
        assertFalse(workbench.isHidden());
    }

    // SH-19: settings open the "about" page for the account's version.
    @Test
    public void settingsOpenAboutPage() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        print("SettingActivity", settings.getWindow().getDecorView());
        // The about page URL is chosen by the account's version.
        settings.settingBinding.getSettingEvent().clickAboutMe(null);
        Intent web = nextStarted(WebviewActivity.class);
        assertEquals("http://app.example/professionaltwo/about/about232.html", web.getStringExtra("EXTRA_STRING"));
    }

    // SH-20: log out after confirming; the login screen then asks for the password again.
    @Test
    public void logoutReturnsToLoginForm() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.settingBinding.getSettingEvent().clickLogout(null);
        // Logout asks for confirmation in a dialog before anything is sent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "一定要退出登录吗？"));
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        // The login intent clears the task, so back cannot return into the signed-out screens.
        Intent loginIntent = nextStarted(LoginActivity.class);
        assertTrue((loginIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The logout request may go out after the start, so it is awaited on its own.
        assertTrue(StandInBackend.await(() -> backend.server.last("v1/logout") != null));

        // The login screen built from that intent stays on its form (nothing is started) with the
        // phone kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(StandInBackend.PHONE, login.loginBinding.loginPhone.getText().toString());
        // Default "x" separates the two cases: an empty string back means PASSWORD was written as
        // empty, not that the key is missing.
        assertEquals("", SharePreferenceUtil.get(app, "PASSWORD", "x"));
    }

    // SH-21: cancel the account; after the server confirms, the login screen opens.
    @Test
    public void cancelAccountGoesToLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.settingBinding.getSettingEvent().clickCancellationAccount(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CancellationAccountDialog);
        // The account is cancelled only through the dialog's sure button, and login opens once
        // v1/logoff has been answered.
        dialog.findViewById(R.id.sure).performClick();
        Intent loginIntent = nextStarted(LoginActivity.class);
        assertNotNull(backend.server.last("v1/logoff"));
        assertTrue((loginIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** Changes the stand-in's password to abc789 on the change-password screen and waits for it to close. */
    private void changePasswordToAbc789() throws Exception {
        // Types the remembered password as the old one and abc789 twice; clickRightView submits,
        // and finishing is the sign the change was accepted.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        change.changePasswordBinding.oldPassword.setText(StandInBackend.PASSWORD);
        change.changePasswordBinding.newPassword.setText("abc789");
        change.changePasswordBinding.newPassword2.setText("abc789");
        change.changePasswordBinding.getChangePasswordEvent().clickRightView(null);
        assertTrue(StandInBackend.await(change::isFinishing));
    }

    // SH-22: change the password; the stored password follows (not in plain text).
    @Test
    public void changePassword() throws Exception {
        changePasswordToAbc789();
        // Both passwords go to the server as typed, while the stored PASSWORD must differ from the
        // new plain text.
        assertEquals("abc789", backend.server.last("v1/update/doctor/pwd").param("new_pwd"));
        assertEquals(StandInBackend.PASSWORD, backend.server.last("v1/update/doctor/pwd").param("old_pwd"));
        assertFalse("abc789".equals(SharePreferenceUtil.get(app, "PASSWORD", "")));
    }

    // SH-22: a login stores no plain password; changing it with the typed original still goes through.
    @Test
    public void loginStoresNoPlainPasswordAndChangeStillWorks() throws Exception {
        // Forces the login form so a real login runs and writes PASSWORD.
        SharePreferenceUtil.put(app, "IS_REAL_LOGIN", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.loginPhone.setText(StandInBackend.PHONE);
        login.loginBinding.loginPwd.setText(StandInBackend.PASSWORD);
        login.loginBinding.loginBtn.performClick();
        nextStarted(MainActivity.class);
        String stored = (String) SharePreferenceUtil.get(app, "PASSWORD", "");
        // The stored value must be neither empty nor contain the typed password.
        assertFalse(stored.isEmpty() || stored.contains(StandInBackend.PASSWORD));
        // The change helper types the plain original as old password; finishing shows the change
        // still succeeds with PASSWORD stored in its non-plain form.
        changePasswordToAbc789();
        stored = (String) SharePreferenceUtil.get(app, "PASSWORD", "");
        // After the change, the stored value again holds no plain text of the new password.
        assertFalse(stored.isEmpty() || stored.contains("abc789"));
    }

    // SH-23: remove a linked device after the SMS check.
    @Test
    public void removeLinkedDeviceAfterSmsCheck() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.settingBinding.getSettingEvent().clickDeviceManage(null);
        Intent intent = nextStarted(DeviceManageActivity.class);
        DeviceManageActivity devices = Robolectric.buildActivity(DeviceManageActivity.class, intent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(devices.getWindow().getDecorView(), "前台平板") != null));
        print("DeviceManageActivity", devices.getWindow().getDecorView());
        // The first device row is deleted; a binding that is not this device asks for an SMS check
        // first.
        RecyclerView list = devices.findViewById(R.id.listOfDevice);
        list.getChildAt(0).findViewById(R.id.deleteLayout).performClick();

        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check instanceof AbnormalLoginDialog);
        // Sending the code asks for a bind_device SMS to the account's phone.
        check.findViewById(R.id.tvSendSms).performClick();
        assertTrue(StandInBackend.await(() -> backend.server.last("sms/send-captcha") != null));
        assertEquals("bind_device", backend.server.last("sms/send-captcha").param("type"));
        assertEquals(StandInBackend.PHONE, backend.server.last("sms/send-captcha").param("mobile"));
        ((EditText) check.findViewById(R.id.editCode)).setText("135790");
        assertTrue(StandInBackend.await(() -> findText(devices.getWindow().getDecorView(), "删除成功") != null));
        assertEquals("135790", backend.server.last("sms/check-captcha").param("captcha"));
        // 11 is the id of the first listed device, the row whose delete was tapped.
        assertEquals("11", backend.server.last("v1/doctor/delete-device").param("id"));
        assertEquals("135790", backend.server.last("v1/doctor/delete-device").param("captcha"));
    }

    // SH-23: removing this device's own binding (no SMS check asked) ends the session.
    @Test
    public void removingThisDeviceLogsOut() throws Exception {
        // Storing this device's UUID under the app's key makes the list mark the matching binding
        // as this device.
        com.android.solvovan.health.doctor.utils.SharedPreferencesUtil.putData(
                com.android.solvovan.health.doctor.utils.DeviceUtil.Companion.getDEVICE_UUID_KEY(), "standin-device-13");
        DeviceManageActivity devices = Robolectric.buildActivity(DeviceManageActivity.class).setup().get();
        assertTrue(StandInBackend.await(() -> findText(devices.getWindow().getDecorView(), "本机") != null));
        RecyclerView list = devices.findViewById(R.id.listOfDevice);
        // The first row is now this device, so its delete skips the SMS dialog.
        list.getChildAt(0).findViewById(R.id.deleteLayout).performClick();

        assertTrue(StandInBackend.await(() -> backend.server.last("v1/doctor/delete-device") != null));
        // Removing binding 13, the one marked as this device, logs out and reopens login.
        assertEquals("13", backend.server.last("v1/doctor/delete-device").param("id"));
        nextStarted(LoginActivity.class);
        assertNotNull(backend.server.last("v1/logout"));
    }

    // SH-24: voice broadcast switch is stored.
    @Test
    public void broadcastSwitchIsStored() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.settingBinding.getSettingEvent().clickBroadcastSettings(null);
        Intent intent = nextStarted(BroadcastSettingsActivity.class);
        BroadcastSettingsActivity broadcast = Robolectric.buildActivity(BroadcastSettingsActivity.class, intent).setup().get();
        // The switch starts on, since nothing has been stored yet.
        assertTrue(broadcast.broadcastSettingsBinding.broadcastSettingsIv.isSelected());
        broadcast.broadcastSettingsBinding.broadcastSettingsIv.performClick();
        // Default true means a false read back proves the click wrote the new value.
        assertEquals(false, SharePreferenceUtil.get(app, "BROADCAST_SETTING", true));
        assertFalse(broadcast.broadcastSettingsBinding.broadcastSettingsIv.isSelected());
    }

    // SH-25: "检查更新" asks the version service and says the app is up to date.
    @Test
    public void checkForUpdateSaysUpToDate() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.settingBinding.getSettingEvent().clickUpdate(null);
        // The toast appears only after the version service answers, so it is awaited.
        assertTrue(StandInBackend.await(() -> "已经是最新版".equals(ShadowToast.getTextOfLatestToast())));
        assertNotNull(backend.server.last("mjk/version/v1/latest"));
    }

    // SH-26: a push click of type 3 opens the order detail from the launcher.
    @Test
    public void pushClickOpensOrderDetail() throws Exception {
        // Three levels of escaping: the push body holds a custom JSON string, which holds a
        // content JSON string with the order id 77.
        Intent push = new Intent().putExtra("body",
                "{\"body\":{\"custom\":\"{\\\"type\\\":\\\"3\\\",\\\"content\\\":\\\"{\\\\\\\"id\\\\\\\":\\\\\\\"77\\\\\\\"}\\\"}\"}}");
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class);
        LoadingActivity loading = controller.get();
        // The push SDK hands the clicked notification to onMessage as the launcher opens.
        loading.onMessage(push);
        controller.setup();
        Intent order = nextStarted(OrderDetailActivity.class);
        assertEquals("77", order.getStringExtra("EXTRA_STRING"));
        // sourceType marks the order detail as opened from the launcher.
        assertEquals("LoadingActivity", order.getStringExtra("sourceType"));
        // With the earlier test's ad image cached, the countdown's timer thread routes, and finishes just after.
        assertTrue(StandInBackend.await(loading::isFinishing));
    }

    // --- helpers ---

    private static final class BackendStandInRequest {
        /**
         * Wraps a logged request so a missing one fails with a clear message before any param is
         * read.
         */
        private final server.BackendStandIn.Request request;
        BackendStandInRequest(server.BackendStandIn.Request request) {
            assertNotNull("request not sent", request);
            this.request = request;
        }
        String param(String name) {
            return request.param(name);
        }
    }

    /**
     * The appointment label appears only once the index answer has built the cards, so waiting for
     * it means home has loaded.
     */
    private MainActivity homeLoaded() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(StandInBackend.await(() -> findText(main.getWindow().getDecorView(), "今日预约") != null));
        return main;
    }

    /**
     * The home fragment is added under oneFragmentTag when MainActivity sets up.
     */
    private static FragmentOne homeFragment(MainActivity main) {
        return (FragmentOne) main.getSupportFragmentManager().findFragmentByTag("oneFragmentTag");
    }

    /** The view with the given id in the same list item as view. */
    private static View itemRoot(View view, int id) {
        // Climbs from the view toward the root until a view whose subtree, itself included, holds
        // the id; the parent stops being a View at the top, which ends the walk with null and
        // fails.
        View v = view;
        while (v != null && v.findViewById(id) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no item around the view", v);
        return v.findViewById(id);
    }

    private static View clickableAncestor(View view) {
        // Returns the view itself or its nearest ancestor that has a click listener, or fails once
        // the climb passes the root.
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing clickable around the view", v);
        return v;
    }

    private Intent nextStarted(Class<?> screen) throws Exception {
        // Unlike PatientsRulesTest.next, it waits for the start before popping it, because many
        // starts follow a server answer.
        assertTrue("nothing started, expected " + screen.getSimpleName(),
                StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        // Runs only the main-looper tasks due now; delayed posts need idleFor, as in
        // equityShowsVersionAndGoesToWorkbench.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // SH-4: a clinic not fully registered (status != 1) is sent to the registration page with its login data.
    @Test
    public void unfinishedRegistrationOpensTheRegistrationPage() throws Exception {
        SharePreferenceUtil.put(app, "IS_REAL_LOGIN", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This login's clinic is not fully registered (status 2), so login opens the registration
        // page instead of main.
        login.loginBinding.loginPhone.setText("13800000002");
        login.loginBinding.loginPwd.setText(StandInBackend.PASSWORD);
        login.loginBinding.loginBtn.performClick();
        Intent web = nextStarted(WebviewActivity.class);
        // The URL carries status, hospital_id, login_id, time and token from the login answer.
        assertEquals("http://app.example/professionaltwo/register/index.html?status=2&hospital_id=3002"
                + "&login_id=13800000002&time=1765929600&token=standin-token-2", web.getStringExtra("EXTRA_STRING"));
    }

    // SH-5: an unknown device at login is checked by SMS, then bound; the typed code goes with the binding.
    @Test
    public void unknownDeviceIsVerifiedBySmsThenBound() throws Exception {
        SharePreferenceUtil.put(app, "IS_REAL_LOGIN", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.loginPhone.setText("13800000001");
        login.loginBinding.loginPwd.setText(StandInBackend.PASSWORD);
        login.loginBinding.loginBtn.performClick();
        // The device check dialog appears after the login answer, so it is awaited.
        assertTrue(StandInBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AbnormalLoginDialog));
        Dialog check = ShadowDialog.getLatestDialog();
        print("LoginActivity / AbnormalLoginDialog", check.getWindow().getDecorView());
        // The bind view stays hidden while the SMS check is open.
        assertFalse(login.loginBinding.blurView.isShown());
        check.findViewById(R.id.tvSendSms).performClick();
        assertTrue(StandInBackend.await(() -> backend.server.last("sms/send-captcha") != null));
        assertEquals("bind_device", backend.server.last("sms/send-captcha").param("type"));
        assertEquals("13800000001", backend.server.last("sms/send-captcha").param("mobile"));
        ((EditText) check.findViewById(R.id.editCode)).setText("864209");
        // Typing the code alone checks it and closes the dialog.
        assertTrue(StandInBackend.await(() -> !check.isShowing()));
        assertEquals("864209", backend.server.last("sms/check-captcha").param("captcha"));
        // Once the code is accepted the bind view shows, and its button finishes the login.
        assertEquals(View.VISIBLE, login.loginBinding.blurView.getVisibility());
        login.loginBinding.tvBindDevice.performClick();
        nextStarted(MainActivity.class);
        // The binding is sent with the same code, and IS_REAL_LOGIN becomes true, so later
        // launches count as signed in.
        assertEquals("864209", backend.server.last("v1/doctor/add-device").param("captcha"));
        assertEquals(true, SharePreferenceUtil.get(app, "IS_REAL_LOGIN", false));
    }

    // SH-1 (later run): the splash fetches ad slot 11, shows it with a "跳过nS" countdown, caches its URL, then logs in.
    @Test
    public void laterRunShowsTheAdWithCountdownThenGoesToLogin() throws Exception {
        // Images must load for the ad to show; the finally block restores the network loader for
        // later tests.
        Glide glide = serveImages();
        try {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            TextView skip = loading.loadingBinding.loadingTime;
            // The countdown starts at 3 seconds once the ad is shown.
            assertTrue(StandInBackend.await(() -> skip.isShown() && "跳过3S".contentEquals(skip.getText())));
            // The ad comes from slot 11, and its URL is cached under imageUrl for later launches.
            assertEquals("11", backend.server.last("get/ads").param("position_id"));
            assertEquals("http://img.example/ads/start-11.png", SharePreferenceUtil.get(app, "imageUrl", ""));
            assertTrue(loading.loadingBinding.loadingImage.isShown());
            // Nothing starts while the countdown is still running.
            assertNull(shadowOf(app).peekNextStartedActivity());
            // After the count reaches 1 the splash opens login.
            assertTrue(StandInBackend.await(() -> "跳过1S".contentEquals(skip.getText())));
            nextStarted(LoginActivity.class);
            // The countdown runs on a timer thread, which finishes the splash just after starting login.
            assertTrue(StandInBackend.await(loading::isFinishing));
        } finally {
            restoreImages(glide);
        }
    }

    /** Stands in for the image host: every http(s) image URL loads one small PNG. Undo with restoreImages(). */
    private Glide serveImages() {
        // Registers a loader that ignores the URL and encodes a fresh 8x8 PNG for each load; getId
        // still returns the URL so cache keys stay per image.
        Glide glide = Glide.get(app);
        glide.register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(android.content.Context context, GenericLoaderFactory factories) {
                return (url, width, height) -> new DataFetcher<InputStream>() {
                    @Override public InputStream loadData(Priority priority) {
                        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                        ByteArrayOutputStream png = new ByteArrayOutputStream();
                        image.compress(Bitmap.CompressFormat.PNG, 100, png);
                        return new ByteArrayInputStream(png.toByteArray());
                    }
                    @Override public void cleanup() { }
                    @Override public String getId() { return url.toStringUrl(); }
                    @Override public void cancel() { }
                };
            }
            @Override public void teardown() { }
        });
        return glide;
    }

    /**
     * WeChat is not installed here; the SDK sends a request only to a WeChat whose signature it accepts.
     * This lets the request go out as an Intent to WeChat so the test can read it.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class ShadowWeChatSignature {
        @Implementation
        public static boolean validateAppSignatureForPackage(android.content.Context context, String pkg, boolean check) {
            return true;
        }
    }

    // SH-16: "分享诊所" shares the clinic page, with the clinic's door photo as thumbnail, to a WeChat chat.
    @Test
    @Config(shadows = ShadowWeChatSignature.class)
    public void shareMyClinicToWeChat() throws Exception {
        // The stand-in's second login of the clinic (13800000001) has a door photo in v1/my.
        String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/v1/login.json")), "UTF-8");
        // The login file holds more than one answer; else.ok.data is the second login, whose v1/my
        // carries a door photo.
        org.json.JSONObject data = new org.json.JSONObject(json).getJSONObject("else").getJSONObject("ok").getJSONObject("data");
        // Replacing the remembered login and user id makes v1/my answer for that clinic.
        SharePreferenceUtil.put(app, "LOGIN_INFO", data.toString());
        SharePreferenceUtil.put(app, "USER_ID", "13800000001");
        Glide glide = serveImages();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
            idle();
            FragmentFive five = (FragmentFive) main.getSupportFragmentManager().findFragmentByTag("fiveFragmentTag");
            // v1/my (the clinic) and the version status (the clinic id for the link) have arrived.
            assertTrue(StandInBackend.await(() -> "示例社区诊所".contentEquals(five.fragmentFourBinding.fragmentFourTitle.getText())
                    && "王医生".contentEquals(five.fragmentFourBinding.tvDoctor.getText())));
            // Sharing opens the selector dialog; the WeChat button closes it and sends the
            // request.
            five.fragmentFourBinding.getFragmentFourEvent().shareMyClinic(null);
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareSelectorDialog);
            share.findViewById(R.id.share_wechat).performClick();
            assertFalse(share.isShowing());
            assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
            Intent toWeChat = shadowOf(app).getNextStartedActivity();
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
            // Scene 0 is a WeChat chat, not moments or favourites.
            assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
            // The shared page link is built from the clinic's hospital_id.
            assertEquals("https://share.example/basictwo/Clinicsharing/share.html?hospital_id=3001",
                    toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
            assertEquals("示例社区诊所", toWeChat.getStringExtra("_wxobject_title"));
            assertEquals(main.getString(R.string.me_health_desc), toWeChat.getStringExtra("_wxobject_description"));
            // The thumbnail comes from the PNG serveImages returned for the door photo.
            assertNotNull(toWeChat.getByteArrayExtra("_wxobject_thumbdata"));
        } finally {
            restoreImages(glide);
        }
    }

    private static void restoreImages(Glide glide) {
        // Re-registers Glide's stock HTTP loader factory, undoing serveImages so later tests in
        // the same process load over the network again.
        glide.register(GlideUrl.class, InputStream.class, new HttpUrlGlideUrlLoader.Factory());
    }
}

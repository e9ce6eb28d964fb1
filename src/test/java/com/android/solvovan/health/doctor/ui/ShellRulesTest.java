/*
 * Robolectric tests that drive the doctor app's screens against the StandInBackend rule and check
 * where each flow leads. The flows covered are deep-link and push routing, the login agreement,
 * the SMS countdown, local password checks and masking of home amounts. Each test seeds shared
 * preferences and builds an activity, then fires clicks or event handlers. It pops the next
 * started intent with nextStarted, or reads the requests recorded by backend.server. setUp runs
 * before every test and grants runtime permissions, so permission checks on screens report them
 * granted.
 */
package com.android.solvovan.health.doctor.ui;

import static com.android.solvovan.health.doctor.ui.StartFlowTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Rules, branches and error paths the SHELL jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class ShellRulesTest {
    /**
     * The rule's server records each request by path: last returns the latest request for a path,
     * or null if none was sent, and requests lists all of them.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Used both as the context for SharePreferenceUtil and, through its shadow, as the queue of
     * activities the screens started.
     */
    private Application app;
    /**
     * The query is Base64 of the JSON {"type":"patient_info","patient_id":5}, and the 5 is the
     * EXTRA_INTEGER the tests expect on the case screen.
     */
    private static final String PATIENT_LINK = "mehealthdoctorscheme://open?"
            + Base64.getEncoder().encodeToString("{\"type\":\"patient_info\",\"patient_id\":5}".getBytes(StandardCharsets.UTF_8));

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // A patient link opened while logged in jumps straight to the case screen.
    @Test
    public void patientLinkWithRememberedLoginOpensTheCase() throws Exception {
        // Stores a logged-in state so LoadingActivity takes its logged-in branch.
        StandInBackend.rememberLogin(app);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(PATIENT_LINK));
        // setup() runs create, start and resume, and the link is routed during these.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, link).setup().get();
        Intent next = nextStarted(AddcaselibraryActivity.class);
        assertEquals(5, next.getIntExtra("EXTRA_INTEGER", 0));
        // The launcher hands off and closes rather than staying on the back stack.
        assertTrue(loading.isFinishing());
    }

    // A link of another type opened while logged in does not hold the launcher: the app starts as usual.
    @Test
    public void otherLinkWithRememberedLoginStartsAsUsual() throws Exception {
        StandInBackend.rememberLogin(app);
        // Same scheme but type order_info, so the patient_info routing must not apply.
        String other = "mehealthdoctorscheme://open?"
                + Base64.getEncoder().encodeToString("{\"type\":\"order_info\",\"order_id\":7}".getBytes(StandardCharsets.UTF_8));
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(other))).setup().get();
        nextStarted(LoginActivity.class);
        assertTrue(loading.isFinishing());
    }

    // A patient link opened before logging in is kept and opened by home once the user has logged in.
    @Test
    public void patientLinkBeforeLoginIsOpenedByHomeAfterLogin() throws Exception {
        // Seeded so that LoadingActivity, with no remembered login, starts LoginActivity as
        // asserted below.
        SharePreferenceUtil.put(app, "NOT_IS_FIRST", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(PATIENT_LINK));
        Robolectric.buildActivity(LoadingActivity.class, link).setup();
        Intent loginIntent = nextStarted(LoginActivity.class);
        // Each screen is built from the exact intent the previous one started, so any extras it
        // added travel along as in a real launch.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        login.loginBinding.loginPhone.setText(StandInBackend.PHONE);
        login.loginBinding.loginPwd.setText(StandInBackend.PASSWORD);
        login.loginBinding.loginBtn.performClick();
        Intent mainIntent = nextStarted(MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        // Home opens the case screen itself once it is set up, which proves the link survived the
        // login step.
        Intent next = nextStarted(AddcaselibraryActivity.class);
        assertEquals(5, next.getIntExtra("EXTRA_INTEGER", 0));
    }

    // Push type 2 opens the reservation list of the account's version ("2": ReserveRecordActivity).
    @Test
    public void pushType2OpensReservationsForTheAccountVersion() throws Exception {
        StandInBackend.rememberLogin(app);
        // Built without setup so the push can be delivered before the activity's lifecycle runs.
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class);
        // The outer JSON has body.custom as a string holding {"type":"2"}; the triple backslashes
        // in Java give a backslash-quote inside that JSON string.
        controller.get().onMessage(new Intent().putExtra("body", "{\"body\":{\"custom\":\"{\\\"type\\\":\\\"2\\\"}\"}}"));
        // Setup comes after onMessage, so routing sees the pending push.
        controller.setup();
        Intent next = nextStarted(ReserveRecordActivity.class);
        // EXTRA_STRING tells the reservation screen which screen opened it.
        assertEquals("LoadingActivity", next.getStringExtra("EXTRA_STRING"));
    }

    // Without the user agreement ticked, login is refused and nothing is sent; a failed login clears the stored password.
    @Test
    public void loginNeedsTheAgreementAndAFailedLoginForgetsThePassword() throws Exception {
        SharePreferenceUtil.put(app, "NOT_IS_FIRST", true);
        // Seeded with a known value so that its clearing can be seen later.
        SharePreferenceUtil.put(app, "PASSWORD", "old-secret");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.loginPhone.setText(StandInBackend.PHONE);
        login.loginBinding.loginPwd.setText("wrong");
        // clickAgreement toggles the box; this first call unticks it, since the login that follows
        // is refused.
        login.loginBinding.getLoginEvent().clickAgreement(null);
        login.loginBinding.loginBtn.performClick();
        // Runs the posted main-looper work so the refusal message is in the view tree.
        idle();
        assertNotNull(findText(login.getWindow().getDecorView(), "您还未同意用户协议"));
        // The pause gives any background request time to reach the server before asserting that
        // none was sent.
        Thread.sleep(300);
        assertNull(backend.server.last("v1/login"));

        // The second toggle ticks the agreement again.
        login.loginBinding.getLoginEvent().clickAgreement(null);
        login.loginBinding.loginBtn.performClick();
        // The default "x" tells a missing key apart from the empty string a failed login writes;
        // await polls until that write happens.
        assertTrue(StandInBackend.await(() -> "".equals(SharePreferenceUtil.get(app, "PASSWORD", "x"))));
        // The request carried exactly the typed password.
        assertEquals("wrong", backend.server.last("v1/login").param("password"));
    }

    // A second "next" within the 60 s window opens the code screen in wait mode without sending another SMS.
    @Test
    public void secondNextWithinTheCountdownDoesNotResendTheSms() throws Exception {
        Intent intent = new Intent(app, RetrievePwdActivity.class).putExtra("EXTRA_STRING", StandInBackend.PHONE);
        RetrievePwdActivity retrieve = Robolectric.buildActivity(RetrievePwdActivity.class, intent).setup().get();
        // The first next sends the SMS and starts the 60 s countdown for this number.
        retrieve.mRetrievePwdBinding.getRetrievePwdEvent().clickNext(null);
        nextStarted(GetVerificationCodeActivity.class);
        retrieve.mRetrievePwdBinding.getRetrievePwdEvent().clickNext(null);
        Intent again = nextStarted(GetVerificationCodeActivity.class);
        // EXTRA_STRING2 "wait" tells the code screen not to resend.
        assertEquals("wait", again.getStringExtra("EXTRA_STRING2"));
        // All captcha requests are counted: two clicks must have produced one SMS.
        long sent = backend.server.requests().stream().filter(r -> r.path().endsWith("sms/send-captcha")).count();
        assertEquals(1, sent);
        GetVerificationCodeActivity code = Robolectric.buildActivity(GetVerificationCodeActivity.class, again).setup().get();
        // In wait mode the screen shows the wait hint instead of a sent notice.
        assertEquals("请等待倒计时结束再重新发送验证码", code.mActivityGetVerificationCodeBinding.tvSendDes.getText().toString());
    }

    // Within the 60 s window, "next" with another number sends the SMS to that number.
    @Test
    public void nextWithAnotherNumberWithinTheCountdownSendsItsOwnSms() throws Exception {
        Intent intent = new Intent(app, RetrievePwdActivity.class).putExtra("EXTRA_STRING", StandInBackend.PHONE);
        RetrievePwdActivity retrieve = Robolectric.buildActivity(RetrievePwdActivity.class, intent).setup().get();
        retrieve.mRetrievePwdBinding.getRetrievePwdEvent().clickNext(null);
        nextStarted(GetVerificationCodeActivity.class);
        // Changing the number makes the countdown of the previous number irrelevant.
        retrieve.mRetrievePwdBinding.phoneNum.setText("13800000001");
        retrieve.mRetrievePwdBinding.getRetrievePwdEvent().clickNext(null);
        Intent again = nextStarted(GetVerificationCodeActivity.class);
        assertEquals("13800000001", again.getStringExtra("EXTRA_STRING"));
        // No wait flag, so the code screen treats this as a fresh send.
        assertNull(again.getStringExtra("EXTRA_STRING2"));
        // The SMS went to the new number, not the first one.
        assertEquals("13800000001", backend.server.last("sms/send-captcha").param("mobile"));
    }

    // New passwords that differ are refused by the screen itself.
    @Test
    public void differentNewPasswordsAreRefused() throws Exception {
        // EXTRA_STRING2 carries the verification code handed over from the code screen.
        Intent intent = new Intent(app, NewPwdActivity.class).putExtra("EXTRA_STRING", StandInBackend.PHONE)
                .putExtra("EXTRA_STRING2", "246810");
        NewPwdActivity newPwd = Robolectric.buildActivity(NewPwdActivity.class, intent).setup().get();
        newPwd.mActivityNewPwdBinding.newPwd.setText("abc789");
        newPwd.mActivityNewPwdBinding.rePwd.setText("abc780");
        // The two fields differ only in the last digit, and clickfinish compares them before any
        // request.
        newPwd.mActivityNewPwdBinding.getNewPwdEvent().clickfinish(null);
        assertEquals(View.VISIBLE, newPwd.mActivityNewPwdBinding.tvTip.getVisibility());
        assertEquals(newPwd.getString(R.string.setup_failed), newPwd.mActivityNewPwdBinding.tvTip.getText().toString());
        // The pause lets a stray request arrive so the null check below means something.
        Thread.sleep(300);
        assertNull(backend.server.last("v1/forgot-password"));
    }

    // A wrong original password is refused before any request, and the stored password stays.
    @Test
    public void changePasswordChecksTheOriginalPasswordLocally() throws Exception {
        StandInBackend.rememberLogin(app);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // This value differs from the password stored by rememberLogin, so the local comparison
        // must fail.
        change.changePasswordBinding.oldPassword.setText("000000");
        change.changePasswordBinding.newPassword.setText("abc789");
        change.changePasswordBinding.newPassword2.setText("abc789");
        change.changePasswordBinding.getChangePasswordEvent().clickRightView(null);
        idle();
        assertNotNull(findText(change.getWindow().getDecorView(), change.getString(R.string.error_in_the_original_password)));
        // The screen stays open on the error.
        assertFalse(change.isFinishing());
        Thread.sleep(300);
        assertNull(backend.server.last("v1/update/doctor/pwd"));
        // The stored password is left as rememberLogin wrote it.
        assertEquals(StandInBackend.PASSWORD, SharePreferenceUtil.get(app, "PASSWORD", ""));
    }

    // Home amounts are masked until the eye is tapped; then the stand-in's amounts show.
    @Test
    public void homeAmountsAreMaskedUntilTheEyeIsOpened() throws Exception {
        StandInBackend.rememberLogin(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home views appear only after asynchronous loading, so the test polls for the balance
        // view first.
        assertTrue(StandInBackend.await(() -> main.findViewById(R.id.tvAccountBalance) != null));
        TextView balance = main.findViewById(R.id.tvAccountBalance);
        TextView income = main.findViewById(R.id.tvTodayIncome);
        assertEquals("****", balance.getText().toString());
        assertEquals("****", income.getText().toString());
        main.findViewById(R.id.imgEye).performClick();
        assertEquals("8000.00", balance.getText().toString());
        assertEquals("+1280.50", income.getText().toString());
    }

    /**
     * Polls until some activity was started, then removes that intent from the shadow's queue, so
     * back-to-back calls see successive starts in order. It fails with a message naming the
     * expected screen, and checks the component class before returning the intent.
     */
    private Intent nextStarted(Class<?> screen) throws Exception {
        assertTrue("nothing started, expected " + screen.getSimpleName(),
                StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI updates take effect before
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Robolectric tests that drive the pay screen, the pay-password screen and the web container
 * through their real views, against a JUnit rule whose server records each request. Each test
 * builds an activity from an intent and clicks views found by id or by their exact text. It then
 * polls with StandInBackend.await until the screen reaches the expected state, and afterwards
 * reads the recorded requests through backend.server.last(path). The helpers share one search,
 * findByText, which shows and dialogShows build on; pageCalls feeds a bridge message into the
 * page, and typeOn presses digits on the password keyboard.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.http.HttpRequestUtil;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;

import server.BackendStandIn;

/**
 * Rules, branches and error paths the WEBPAY jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WebpayRulesTest {
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Set before each test; openPay casts it to SolvovanYJ, so the test application must be that
     * class.
     */
    private Application app;

    @Before
    public void remember() throws Exception {
        // The login is remembered before any activity is built, because each test builds its
        // screen inside its own body, after this method has run.
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
    }

    // Above the password-free limit (stand-in: 200) a wallet payment asks for the pay password, checks it,
    // then pays with it; the stand-in answers unpaid and the order stays open with the server's message.
    @Test
    public void walletPaymentAboveTheFreeLimitNeedsThePasswordAndUnpaidKeepsTheOrderOpen() throws Exception {
        PayActivity pay = openPay("JY2026121700011,300,260,5,5,250,0");
        // Polled rather than asserted once, because the screen may select the wallet only after
        // its own loading finishes.
        assertTrue(StandInBackend.await(() -> pay.payBinding.theWallet.isSelected()));

        // Calls the submit handler directly, passing null where a clicked view would go.
        pay.payBinding.getPayEvent().submitOrders(null);
        assertTrue(StandInBackend.await(() -> dialogShows("¥250.0")));
        // Each digit is pressed by finding its key on the dialog's keypad by text; a key that is
        // missing makes findByText return null, and the click then fails the test.
        Dialog passwordDialog = ShadowDialog.getLatestDialog();
        for (char c : "135790".toCharArray()) {
            findByText(passwordDialog.getWindow().getDecorView(), String.valueOf(c)).performClick();
        }

        assertTrue(StandInBackend.await(() -> shows(pay, "支付未完成，订单仍待支付")));
        // The expected value is built with the same HttpRequestUtil.stringToMD5 call, so the check
        // holds whatever that helper produces; the pay request below carries the same value.
        assertEquals(HttpRequestUtil.stringToMD5("135790"), backend.server.last("api/v2/account/check-pay-password").param("password"));
        BackendStandIn.Request paid = backend.server.last("order/general-pay");
        assertEquals("JY2026121700011", paid.param("order_sn"));
        assertEquals(HttpRequestUtil.stringToMD5("135790"), paid.param("password"));
        // A finishing activity or a started next screen would mean the order had been treated as
        // paid.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    // An order above wallet and balance together asks to top up what the balance lacks; the Alipay top-up is
    // created for that amount and the Alipay stand-in answers cancelled.
    @Test
    public void orderAboveBothFundsAsksToTopUpTheShortfall() throws Exception {
        PayActivity pay = openPay("JY2026121700012,15000,15000,0,0,15000,0");
        assertTrue(StandInBackend.await(() -> pay.payBinding.payRemaining.isSelected()));

        pay.payBinding.getPayEvent().submitOrders(null);
        // No await here, so the top-up dialog must already be showing when submitOrders returns.
        Dialog topUp = ShadowDialog.getLatestDialog();
        assertTrue(topUp.isShowing());
        assertEquals("余额不足需充值8200.0,\n并完成支付",
                ((TextView) topUp.findViewById(R.id.balance_less_title)).getText().toString());
        topUp.findViewById(R.id.balance_less_alipay).performClick();

        assertTrue(StandInBackend.await(() -> shows(pay, "支付已取消")));
        BackendStandIn.Request recharge = backend.server.last("recharge/create");
        // The top-up amount is sent as the same "8200.0" text that the dialog shows.
        assertEquals("8200.0", recharge.param("money"));
        assertEquals("4", recharge.param("pay_type"));
        assertEquals("3001", recharge.param("account"));
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    // A new pay password confirmed with other digits is refused and never sent.
    @Test
    public void payPasswordConfirmationMismatchIsRefused() throws Exception {
        PayThePasswordActivity screen = Robolectric.buildActivity(PayThePasswordActivity.class,
                new Intent(app, PayThePasswordActivity.class)).setup().get();
        TextView prompt = screen.findViewById(R.id.pay_the_password_title);
        assertTrue(StandInBackend.await(() -> screen.getString(R.string.please_enter_your_old_payment_password)
                .equals(prompt.getText().toString())));

        // After the old password is typed, the prompt must change to ask for a new one before the
        // next six digits are typed.
        typeOn(screen, "111111");
        assertTrue(StandInBackend.await(() -> screen.getString(R.string.please_enter_your_new_payment_password)
                .equals(prompt.getText().toString())));
        typeOn(screen, "222222");
        typeOn(screen, "333333");

        assertTrue(StandInBackend.await(() -> shows(screen, screen.getString(R.string.setup_failed))));
        // last returns null when no request to that path was recorded, so null proves that the
        // update was never sent.
        assertNull(backend.server.last("api/v2/account/update-pay-password"));
        assertFalse(screen.isFinishing());
    }

    // A page that finds the login invalid forces a new login: the dialog's confirm opens login on a cleared task.
    // An app link with no page in it (no link=) loads nothing and closes the web container.
    @Test
    public void appLinkWithoutAPageClosesTheScreen() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "mehealthdoctorscheme://mehealthdoctorhost/mehealthdoctorapp/h5?page=news"));
        link.setClassName(app, WebviewActivity.class.getName());
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, link).setup().get();
        // After setup() has run create, start and resume, isFinishing is true only if the screen
        // called finish while starting up.
        assertTrue(web.isFinishing());
    }

    // An app link to a site outside the app's own web hosts is ignored like a missing page; an own-host link loads.
    @Test
    public void appLinkToAForeignSiteIsNotLoaded() throws Exception {
        String prefix = "mehealthdoctorscheme://mehealthdoctorhost/mehealthdoctorapp/h5?link=";
        Intent foreign = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(prefix + "https://news.other.example/12.html"));
        foreign.setClassName(app, WebviewActivity.class.getName());
        assertTrue(Robolectric.buildActivity(WebviewActivity.class, foreign).setup().get().isFinishing());
        Intent own = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(prefix + "http://app.example/news/12.html"));
        own.setClassName(app, WebviewActivity.class.getName());
        // The same prefix with an own-host address keeps the screen open, so the foreign case
        // above fails because of its host and not because of the link format.
        assertFalse(Robolectric.buildActivity(WebviewActivity.class, own).setup().get().isFinishing());
    }

    @Test
    public void pageReportingAnIllegalLoginForcesReLogin() throws Exception {
        Intent intent = new Intent(app, WebviewActivity.class);
        // A plain in-app open passes the page address in EXTRA_STRING, not as an app link.
        intent.putExtra("EXTRA_STRING", "https://h5.example/order/list.html");
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();

        pageCalls(web, "illegalLogin", "{\"parameters\":{}}");

        assertTrue(SolvovanYJ.getInstance().IS_LOGOUT);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findByText(dialog.getWindow().getDecorView(), "确定").performClick();
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The flags are masked first, so other flags may be set; both NEW_TASK and CLEAR_TASK must
        // be present.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    // ------------------------------------------------------------------ helpers

    /** The pay screen as the inspection flow opens it (EXTRA_STRING: order, amounts, amount to pay, freight). */
    private PayActivity openPay(String order) {
        ((SolvovanYJ) app).PAY_SOURCE = 0;
        // PAY_SOURCE is set above before the activity is built, so the value is already in place
        // when setup() creates the screen.
        Intent intent = new Intent(app, PayActivity.class);
        intent.putExtra("EXTRA_STRING", order);
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    private static void pageCalls(Activity web, String handler, String data) throws Exception {
        BridgeWebView bridge = web.findViewById(R.id.webView);
        android.webkit.WebView page = (android.webkit.WebView) bridge.getView();
        // For example, handler illegalLogin with data {"parameters":{}} becomes
        // [{"handlerName":"illegalLogin","data":{"parameters":{}}}], which is URL-encoded onto the
        // queue address.
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handler)
                .put("data", new JSONObject(data))).toString();
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));
        // Idling the main looper runs whatever the handler posted, such as showing the dialog,
        // before the test checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void typeOn(Activity screen, String digits) throws Exception {
        ViewGroup keyboard = screen.findViewById(R.id.pay_the_password_keyboard);
        for (char c : digits.toCharArray()) {
            findByText(keyboard, String.valueOf(c)).performClick();
        }
        // The real 600 ms pause and the looper idle come after the last digit, so the screen acts
        // on the full entry before the next call starts typing.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // False when no dialog has been shown yet or when the latest one is closed.
        return dialog != null && dialog.isShowing() && findByText(dialog.getWindow().getDecorView(), text) != null;
    }

    private static boolean shows(Activity activity, String text) {
        return findByText(activity.getWindow().getDecorView(), text) != null;
    }

    private static View findByText(View view, String text) {
        // contentEquals compares the characters, so a styled text still matches, and only a full
        // match counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order and returns the first match, so when two
            // views read the same text, the earlier one in the tree is clicked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

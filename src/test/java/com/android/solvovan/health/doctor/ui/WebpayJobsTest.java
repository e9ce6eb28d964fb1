package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.bean.VersionStatusBean;
import com.android.solvovan.health.doctor.h5.H5Activity;
import com.android.solvovan.health.doctor.h5.H5Fragment;
import com.android.solvovan.health.doctor.webviewlib.X5WebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;
import com.android.solvovan.health.doctor.bean.PayParamsBean;
import com.android.solvovan.health.doctor.http.HttpRequestUtil;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.solvovan.health.yhlibrary.widget.jsbridge.BridgeWebView;
import com.solvovan.zhiduoxing.doctor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

import server.BackendStandIn;

/**
 * Part WEBPAY: H5 container, JS bridge, payments and wallet (jobs WP-1 ... WP-17), one test per job,
 * from a remembered login against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class WebpayJobsTest {
    /**
     * Its server field records every request, and server.last(path) returns the latest request to
     * that path.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void remember() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every test runs logged in. The loaded URLs checked below carry this login's account
        // 3001, its token and doctor id 1001.
        StandInBackend.rememberLogin(app);
    }

    // WP-1: an H5 page opens in the web container with the login's parameters and shows the page's title.
    @Test
    public void wp1_webContainerLoadsThePageWithTheLoginAndShowsItsTitle() throws Exception {
        // Passing false leaves out EXTRA_BOOLEAN, so the activity runs in its default layout mode.
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/order/list.html", false);

        android.webkit.WebView page = pageOf(web);
        // getLastLoadedUrl shows what loadUrl received. The login query is appended to the page
        // URL, giving "list.html?account=3001&token=standin-token&doctor_id=1001".
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://h5.example/order/list.html?account=3001"));
        assertTrue(loaded, loaded.contains("&token=standin-token"));
        assertTrue(loaded, loaded.contains("&doctor_id=1001"));

        // The chrome client is called as it would be when the page's title arrives, and the
        // activity copies that title into tv_title.
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "检验订单");
        assertEquals("检验订单", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
    }

    // WP-2: an immersive full-screen page: the bar starts transparent and turns opaque with dark icons on scroll.
    @Test
    public void wp2_fullScreenPageBarFadesInOnScroll() throws Exception {
        FullScreenWebviewActivity web = openWeb(FullScreenWebviewActivity.class, "https://h5.example/package/index.html", false);
        View barBackground = web.findViewById(R.id.ll_top_bg);
        TextView title = web.findViewById(R.id.tv_title);
        assertTrue(shadowOf(pageOf(web)).getLastLoadedUrl().startsWith("https://h5.example/package/index.html?account=3001"));

        // The scroll goes far past the bar's height, so the fade can reach its end. idle runs
        // whatever the scroll handling posted before the bar is checked.
        pageOf(web).scrollTo(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();

        // The check only needs the bar to be more than half opaque, not a fixed alpha.
        assertTrue(barBackground.getAlpha() > 0.5f);
        // The title's text color becomes the dark color_333333, compared as an ARGB int.
        assertEquals(web.getResources().getColor(R.color.color_333333), title.getCurrentTextColor());
    }

    // WP-3: an external link opens the app's web container on the linked page.
    @Test
    public void wp3_externalLinkOpensTheLinkedPage() throws Exception {
        // The scheme, host and path must match an intent filter on WebviewActivity. The page to
        // open travels in the link query parameter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "mehealthdoctorscheme://mehealthdoctorhost/mehealthdoctorapp/h5?link=https://h5.example/news/12.html"));
        // BROWSABLE is added as a browser would add it, so only filters that declare that category
        // can match.
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity checks the manifest Robolectric parsed. A null result means no activity
        // accepts the link.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("no activity takes the app link", target);
        assertEquals(WebviewActivity.class.getName(), target.activityInfo.name);

        // Robolectric does not route the intent itself, so the resolved class is set on it before
        // the activity is built.
        link.setClassName(app, target.activityInfo.name);
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, link).setup().get();

        // Staying open shows the activity accepted the link rather than finishing at once.
        assertFalse(web.isFinishing());
        String loaded = shadowOf(pageOf(web)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://h5.example/news/12.html?account=3001"));
    }

    // WP-4: a page calls a registered bridge handler (jumpAPP checkBalance) and the wallet opens with its links.
    @Test
    public void wp4_pageCallsTheBridgeAndTheWalletOpens() throws Exception {
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/account/index.html", false);

        // jumpAPP with nid checkBalance opens the wallet. The two URLs in params become its
        // EXTRA_STRING and EXTRA_STRING2.
        pageCalls(web, "jumpAPP", "{\"parameters\":{\"nid\":\"checkBalance\",\"params\":{"
                + "\"recharge_url\":\"https://h5.example/recharge\",\"balance_url\":\"https://h5.example/balance\"}}}");

        // The handler starts BalanceActivity from the web activity, so that activity's shadow
        // holds the intent.
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/recharge", next.getStringExtra("EXTRA_STRING"));
        assertEquals("https://h5.example/balance", next.getStringExtra("EXTRA_STRING2"));
    }

    // WP-6: a mall order paid with Alipay from the page: the Alipay stand-in answers cancelled, nothing is paid.
    @Test
    public void wp6_mallAlipayFromThePageEndsUnpaid() throws Exception {
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/mall/order.html", false);
        // PAY_SOURCE is a public field on the application object, read here after the handler has
        // run.
        SolvovanYJ application = (SolvovanYJ) web.getApplication();

        // Type 5 is the value PAY_SOURCE is expected to take. The parameter field carries the
        // order info passed on to Alipay.
        pageCalls(web, "shop_aliPay", "{\"parameters\":{\"data\":{\"order_uni\":\"M2026121700001\",\"type\":5,"
                + "\"payment_price\":\"120.00\",\"parameter\":\"alipay-order-info\",\"pay_order_number\":\"PO1\"}}}");

        // PAY_SOURCE is already set when pageCalls returns, before any pay result arrives.
        assertEquals(5, application.PAY_SOURCE);
        // The cancelled result appears as a text in the activity window. It is awaited because the
        // answer arrives asynchronously.
        assertTrue(StandInBackend.await(() -> shows(web, "支付已取消")));
        assertFalse(web.isFinishing());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    // WP-7: the page asks for an image; one picked from the album is uploaded to the page's URL and sent back to it.
    @Test
    public void wp7_pickedImageIsUploadedForThePage() throws Exception {
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/clinic/photos.html", false);
        android.webkit.WebView page = pageOf(web);
        // Robolectric's WebView loads nothing, so the page-finished callback is raised by hand
        // before the bridge call.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

        // The url field says where the image is posted. login_id, time, token and type accompany
        // it, and the asserts below check that three of them were sent as request fields.
        pageCalls(web, "UploaderImg", "{\"parameters\":{\"url\":\"https://upload.example/h5/upload/image\","
                + "\"login_id\":\"13800000000\",\"time\":\"1765929600\",\"token\":\"standin-token\",\"type\":\"environment\"}}");
        // The handler answers by showing a picker dialog, which is the most recently shown one.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        findByText(picker.getWindow().getDecorView(), "从相册选择").performClick();
        // Picking from the album starts an activity for result, which the shadow records instead
        // of opening a gallery.
        ShadowActivity.IntentForResult album = shadowOf(web).getNextStartedActivityForResult();
        assertNotNull(album);

        // Real PNG bytes are written, so decoding the picked file can succeed. A 40x30 image keeps
        // the upload small.
        File photo = new File(app.getCacheDir(), "album-photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers onActivityResult with the file URI, as if the album had returned
        // it.
        shadowOf(web).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        assertTrue(StandInBackend.await(() -> backend.server.last("h5/upload/image") != null));
        BackendStandIn.Request sent = backend.server.last("h5/upload/image");
        assertEquals("standin-token", sent.param("token"));
        assertEquals("environment", sent.param("type"));
        assertEquals("13800000000", sent.param("login_id"));
        assertTrue(sent.param("file"), sent.param("file").startsWith("<file "));
        // The file name from the upload answer is sent back to the page through a script URL
        // naming imgBack.
        assertTrue(StandInBackend.await(() -> shadowOf(page).getLastLoadedUrl().contains("imgBack")
                && shadowOf(page).getLastLoadedUrl().contains("standin-photo.jpg")));
    }

    // WP-8: the page asks for a location; the map takes the (stand-in) position and the page gets it back.
    @Test
    public void wp8_mapPickSendsTheAddressBackToThePage() throws Exception {
        // The map screen is expected to show these values, as asserted below. The finally block
        // clears them so no other test sees them.
        System.setProperty("baidu.location.address", "浙江省杭州市西湖区文三路100号");
        System.setProperty("baidu.location.city", "杭州市");
        try {
            ActivityController<WebviewActivity> controller = webController(WebviewActivity.class, "https://h5.example/clinic/edit.html");
            WebviewActivity web = controller.get();
            // Location permissions are granted after the web screen is built and before the bridge
            // call asks for a location.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            android.webkit.WebView page = pageOf(web);
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

            pageCalls(web, "getLocationInformation", "{\"parameters\":{}}");
            Intent next = shadowOf(web).getNextStartedActivity();
            assertEquals(GetLoactionInformationActivity.class.getName(), next.getComponent().getClassName());

            // The web screen is paused as it would be when the map opens over it. Resuming it
            // later is when the result reaches the page.
            controller.pause();
            GetLoactionInformationActivity map = Robolectric.buildActivity(GetLoactionInformationActivity.class, next).setup().get();
            assertTrue(StandInBackend.await(() -> "浙江省杭州市西湖区文三路100号".equals(
                    ((TextView) map.findViewById(R.id.map_address)).getText().toString())));
            // map_nav confirms the shown place and closes the map.
            map.findViewById(R.id.map_nav).performClick();
            assertTrue(map.isFinishing());

            // On resume the web screen hands the picked place to the page as a
            // setLocationInformation script URL, carrying both the street and the city.
            controller.resume();
            String toPage = shadowOf(page).getLastLoadedUrl();
            assertTrue(toPage, toPage.contains("setLocationInformation"));
            assertTrue(toPage, toPage.contains("文三路100号"));
            assertTrue(toPage, toPage.contains("杭州市"));
        } finally {
            System.clearProperty("baidu.location.address");
            System.clearProperty("baidu.location.city");
        }
    }

    // WP-9: the page asks to navigate to a place; the installed map app is opened on the route there.
    @Test
    public void wp9_mapNavigationOpensTheInstalledMapApp() throws Exception {
        // Installing a package under this name in the shadow package manager is what makes the
        // handler find an installed map app.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/clinic/address.html", false);

        // The page sends lng first and lat second.
        pageCalls(web, "mapNavigation", "{\"parameters\":{\"lng\":\"120.15\",\"lat\":\"30.28\",\"name\":\"示例社区诊所\"}}");

        Intent next = shadowOf(web).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.baidu.BaiduMap", next.getPackage());
        String route = next.getDataString();
        assertTrue(route, route.startsWith("baidumap://map/direction?"));
        // With lng 120.15 and lat 30.28, the route reads destination=latlng:30.28,120.15, so
        // latitude comes first.
        assertTrue(route, route.contains("destination=latlng:30.28,120.15"));
    }

    // WP-10: an H5 inspection order goes to the pay screen; Alipay is chosen; the stand-in answers cancelled.
    @Test
    public void wp10_inspectionOrderFromThePageIsPayableButAlipayStaysUnpaid() throws Exception {
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/inspection/order.html", false);
        // The handler is named weixinPay but opens PayActivity. TotalPrice 85 is the amount the
        // pay screen shows.
        pageCalls(web, "weixinPay", "{\"parameters\":{\"DocumentNo\":\"JY2026121700007\",\"OrderPrice\":\"100\","
                + "\"AfterDisPrice\":\"90\",\"PlatformSubsidy\":\"5\",\"VoucherPrice\":\"0\",\"TotalPrice\":\"85\","
                + "\"FreightPrice\":\"0\",\"Name\":\"张丽\",\"PhoneNum\":\"13700000001\",\"AccountName\":\"示例社区诊所\"}}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, next).setup().get();
        // The string "85" is shown as "¥85.0", the form a double takes when turned into text.
        assertEquals("¥85.0", pay.payBinding.amountOfRealPay.getText().toString());
        // The current balance arrives from the server after start. The wallet balance below is
        // read only after this wait, when it is already filled.
        assertTrue(StandInBackend.await(() -> "6800.00".equals(pay.payBinding.payCurrentBalance.getText().toString())));
        assertEquals("8000.00", pay.payBinding.theWalletBalance.getText().toString());

        // The binding's event methods are called directly with a null view: payAli chooses Alipay
        // and submitOrders sends the order.
        pay.payBinding.getPayEvent().payAli(null);
        pay.payBinding.getPayEvent().submitOrders(null);

        assertTrue(StandInBackend.await(() -> shows(pay, "支付已取消")));
        // The page's DocumentNo is sent as order_sn on the Alipay request.
        assertEquals("JY2026121700007", backend.server.last("index/yhyl_api/alipay").param("order_sn"));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    // WP-11: payment success (announced by the page) is recorded with the server, shown, and leads home.
    @Test
    public void wp11_paySuccessIsRecordedAndLeadsHome() throws Exception {
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/mall/result.html", false);
        // nid paySuccess opens PaySuccessActivity with the order number, type and price taken from
        // the inner object.
        pageCalls(web, "jumpAPP", "{\"parameters\":{\"nid\":\"paySuccess\",\"paramters\":{"
                + "\"order_number\":\"M2026121700002\",\"type\":5,\"payment_price\":\"66.00\"}}}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());

        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();

        // The price line is a full-width colon, then ¥, then the page's "66.00".
        assertTrue(StandInBackend.await(() -> "：¥66.00".equals(
                ((TextView) success.findViewById(R.id.pay_success_price)).getText().toString())));
        assertEquals("M2026121700002", backend.server.last("v1/activity/pay-success").param("order_number"));
        // The numeric type 5 from the page reaches the server as the string "5".
        assertEquals("5", backend.server.last("v1/activity/pay-success").param("type"));
        // click also idles the looper, so the tap's posted work has run before the started intent
        // is read.
        click(success.findViewById(R.id.f_right));
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    // WP-14: the wallet shows the balance and the pay settings; top-up opens the recharge page.
    @Test
    public void wp14_walletShowsBalanceAndOpensTopUp() throws Exception {
        // the main screen loads the password-free rules the wallet shows, as after any start
        Robolectric.buildActivity(MainActivity.class).setup();
        // PAY_RULE_LIST stays null until MainActivity's load fills it, so the wallet is built only
        // after that.
        assertTrue(StandInBackend.await(() -> ((SolvovanYJ) app).PAY_RULE_LIST != null));
        Intent intent = new Intent(app, BalanceActivity.class);
        intent.putExtra("EXTRA_STRING", "https://h5.example/recharge");
        intent.putExtra("EXTRA_STRING2", "https://h5.example/balance");
        BalanceActivity wallet = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();

        // The balance comes from account/amount, which is requested with the logged-in account
        // 3001, as checked below.
        assertTrue(StandInBackend.await(() -> "6800.00".equals(wallet.balanceBinding.balancePrice.getText().toString())));
        assertTrue(StandInBackend.await(() -> wallet.getString(R.string.modify)
                .equals(wallet.balanceBinding.balancePayThePassword.getText().toString())));
        // The password-free text comes from the rules loaded by MainActivity above.
        assertTrue(StandInBackend.await(() -> "≤200元以下免密".equals(wallet.balanceBinding.balanceAvoidCloseToPay.getText().toString())));
        assertEquals("3001", backend.server.last("account/amount").param("account"));

        // Top-up opens FullScreenWebviewActivity on the recharge URL and sets PAY_SOURCE to 2,
        // both checked below.
        wallet.balanceBinding.getBalanceEvent().prepaidPhoneImmediately(null);
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(FullScreenWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/recharge", next.getStringExtra("EXTRA_STRING"));
        assertEquals(2, ((SolvovanYJ) wallet.getApplication()).PAY_SOURCE);
    }

    // WP-15: change the pay password: old one checked, new one entered twice, sent as MD5.
    @Test
    public void wp15_changePayPassword() throws Exception {
        // The screen walks through three prompts in order: the old password, the new one, then the
        // new one again.
        PayThePasswordActivity screen = Robolectric.buildActivity(PayThePasswordActivity.class,
                new Intent(app, PayThePasswordActivity.class)).setup().get();
        TextView prompt = screen.findViewById(R.id.pay_the_password_title);
        assertTrue(StandInBackend.await(() -> screen.getString(R.string.please_enter_your_old_payment_password)
                .equals(prompt.getText().toString())));

        // Six digits complete an entry. The old password is checked with the server before the
        // prompt moves on, so the wait covers both.
        typeOn(screen, "111111");
        assertTrue(StandInBackend.await(() -> backend.server.last("api/v2/account/check-pay-password") != null
                && screen.getString(R.string.please_enter_your_new_payment_password).equals(prompt.getText().toString())));
        typeOn(screen, "222222");
        assertTrue(StandInBackend.await(() -> screen.getString(R.string.please_enter_the_payment_password_again)
                .equals(prompt.getText().toString())));
        typeOn(screen, "222222");

        // The screen closes itself after the second matching entry of the new password.
        assertTrue(StandInBackend.await(screen::isFinishing));
        // Passwords are sent as HttpRequestUtil.stringToMD5 of the typed digits. The update sends
        // the new password as password and the old one again as old_password.
        assertEquals(HttpRequestUtil.stringToMD5("111111"), backend.server.last("api/v2/account/check-pay-password").param("password"));
        assertEquals(HttpRequestUtil.stringToMD5("222222"), backend.server.last("api/v2/account/update-pay-password").param("password"));
        assertEquals(HttpRequestUtil.stringToMD5("111111"), backend.server.last("api/v2/account/update-pay-password").param("old_password"));
    }

    // WP-12: the patient pays by QR: the Alipay QR is fetched for the order and its status is polled (stand-in: unpaid).
    @Test
    public void wp12_patientPayQrIsFetchedAndPolled() throws Exception {
        Intent intent = new Intent(app, PatientPayActivity.class);
        intent.putExtra("EXTRA_STRING", "JY2026121700009");
        intent.putExtra("EXTRA_STRING2", "85");
        intent.putExtra("EXTRA_INTEGER", 12);
        // The extras hold the order number, the amount and an integer. The screen titles itself
        // for an Alipay QR.
        PatientPayActivity screen = Robolectric.buildActivity(PatientPayActivity.class, intent).setup().get();

        assertEquals("支付宝扫二维码向我付款", ((TextView) screen.findViewById(R.id.tv_top)).getText().toString());
        assertTrue(StandInBackend.await(() -> backend.server.last("api/v2/order/patient-pay") != null));
        assertEquals("JY2026121700009", backend.server.last("api/v2/order/patient-pay").param("order_sn"));
        // mode_id is not among the extras, so the screen supplies it itself.
        assertEquals("134", backend.server.last("api/v2/order/patient-pay").param("mode_id"));

        // After fetching the QR, the screen asks order/checkOrderPay about the same order number.
        assertTrue(StandInBackend.await(() -> backend.server.last("order/checkOrderPay") != null));
        assertEquals("JY2026121700009", backend.server.last("order/checkOrderPay").param("order_sn"));
        shadowOf(Looper.getMainLooper()).idle();
        // The unpaid answer leaves the screen open with nothing started.
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.finish();
    }

    // WP-13: the collection result (after a patient paid by the app's own QR) shows the amount and leads home.
    @Test
    public void wp13_collectionResultShowsTheAmountAndLeadsHome() throws Exception {
        Intent intent = new Intent(app, VeriResultActivity.class);
        intent.putExtra("EXTRA_STRING", "PatientPay");
        intent.putExtra("payType", 0);
        intent.putExtra("price", "12.50");
        intent.putExtra("fromType2", "notselectproject");
        // The extras set the source "PatientPay", a payType of 0, the price to show and a
        // fromType2 value.
        VeriResultActivity result = Robolectric.buildActivity(VeriResultActivity.class, intent).setup().get();

        assertEquals("收款结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // The message joins the fixed text, ¥ and the price extra "12.50".
        assertEquals("已成功收款¥12.50", ((TextView) result.findViewById(R.id.tv_des)).getText().toString());
        click(result.findViewById(R.id.btn_tohome));
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }

    // WP-17: WeChat calls the app back with the pay result; a cancelled WeChat top-up is marked failed and the
    // callback screen closes (the served WeChat SDK pays nothing here, so a paid result never comes).
    @Test
    public void wp17_weChatPayCallbackMarksACancelledTopUp() throws Exception {
        SolvovanYJ application = (SolvovanYJ) app;
        application.PAY_SOURCE = 0;
        // WECHAT_TOP_UP is 1 before the callback, and the assert below expects 3 after a cancel,
        // so 1 becomes 3.
        application.WECHAT_TOP_UP = 1;
        PayResp cancelled = new PayResp();
        // The user-cancel code is the case under test. toBundle writes the response's fields into
        // the extras the activity reads.
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        cancelled.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The extras mirror a reply from the WeChat app. The content string, version number and
        // package name are the same throughout the intent.
        Intent callback = new Intent(app, WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x27000D00, "com.tencent.mm"));

        // Building the activity delivers the callback during setup, so everything is checked
        // straight afterwards.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup().get();

        assertEquals(3, application.WECHAT_TOP_UP);
        // The cancel is reported with a toast rather than a view.
        assertEquals("支付取消！", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    private <T extends Activity> ActivityController<T> webController(Class<T> type, String url) {
        // The controller is returned, not the activity, so a test can pause and resume the web
        // screen around another screen.
        Intent intent = new Intent(app, type);
        intent.putExtra("EXTRA_STRING", url);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * notFullScreen true would add EXTRA_BOOLEAN, but every call in this file passes false.
     */
    private <T extends Activity> T openWeb(Class<T> type, String url, boolean notFullScreen) {
        Intent intent = new Intent(app, type);
        intent.putExtra("EXTRA_STRING", url);
        if (notFullScreen) intent.putExtra("EXTRA_BOOLEAN", true);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The system WebView the X5 WebView runs on here. */
    private static android.webkit.WebView pageOf(Activity web) {
        // The cast throws ClassCastException if getView returns anything other than a system
        // WebView.
        BridgeWebView bridge = web.findViewById(R.id.webView);
        return (android.webkit.WebView) bridge.getView();
    }

    /**
     * Calls a registered bridge handler the way the page's bridge script does: the queued message comes back
     * to native as a yy://return/_fetchQueue/ URL that the page's web view client intercepts.
     */
    private static void pageCalls(Activity web, String handler, String data) throws Exception {
        android.webkit.WebView page = pageOf(web);
        // The queue is a one-item array such as
        // [{"handlerName":"jumpAPP","data":{...},"callbackId":"cb_1_1"}], URL-encoded into the
        // return URL.
        String queue = new JSONArray().put(new JSONObject().put("handlerName", handler)
                .put("data", new JSONObject(data)).put("callbackId", "cb_1_1")).toString();
        boolean taken = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8"));
        // A true result means the bridge's web view client took the URL. idle then runs the
        // handler's posted work on the main looper.
        assertTrue(taken);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the main looper then runs what the tap posted (ButterKnife re-arms its click guard there). */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void typeOn(Activity screen, String digits) throws Exception {
        ViewGroup keyboard = screen.findViewById(R.id.pay_the_password_keyboard);
        for (char c : digits.toCharArray()) {
            // Each digit is tapped on the password keyboard by its key text.
            findByText(keyboard, String.valueOf(c)).performClick();
        }
        // The real-time pause gives background requests time to answer. idle then runs their
        // callbacks on the main looper.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Activity activity, String text) {
        // Unlike findText in StartFlowTest, findByText does not check isShown, so hidden views
        // match too.
        return findByText(activity.getWindow().getDecorView(), text) != null;
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // WP-5: the order-centre tab (nothing in MainActivity selects its slot 3, so it is added the way that slot
    // would add it: url = ORDER_CENTER) loads the order centre with the login and shows the page title.
    @Test
    public void wp5_orderCentreTabLoadsTheOrderCentre() throws Exception {
        // MainActivity supplies the host and the realtabcontent container the fragment is added
        // to.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        H5Fragment centre = new H5Fragment();
        Bundle data = new Bundle();
        data.putString("url", Constant.ORDER_CENTER);
        centre.setArguments(data);
        // commitNow attaches the fragment synchronously, so its view and web view exist on the
        // next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.realtabcontent, centre, "h5FragmentTag").commitNow();

        android.webkit.WebView page = (android.webkit.WebView) centre.getH5WebView().getView();
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(Constant.ORDER_CENTER + "?account=3001"));
        assertTrue(loaded, loaded.contains("&token=standin-token"));

        // The finish event carries a hash-route URL, and after it the empty view must be hidden.
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://h5.example/mjkb-order-center/index.html#/index");
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "订单中心");
        assertEquals("订单中心", ((TextView) centre.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, centre.getView().findViewById(R.id.webEmptyView).getVisibility());
    }

    // WP-5: the plain X5 page (/x5/web, navigated by nothing) loads the given page with the login, shows its title.
    @Test
    public void wp5_plainX5PageLoadsThePageAndShowsItsTitle() throws Exception {
        Intent intent = new Intent(app, H5Activity.class).putExtra("EXTRA_STRING", "https://h5.example/notice/7.html");
        // H5Activity holds an X5WebView under the id x5WebView, not the bridge view the other web
        // screens use.
        H5Activity screen = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        X5WebView x5 = screen.findViewById(R.id.x5WebView);
        android.webkit.WebView page = (android.webkit.WebView) x5.getView();

        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://h5.example/notice/7.html?account=3001"));
        shadowOf(page).getWebChromeClient().onReceivedTitle(page, "诊所公告");
        assertEquals("诊所公告", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }

    // WP-9: the page asks to save an image: the image is fetched from the page's address, and the save's own
    // outcome shows, never a "保存成功" ahead of it (the host here has no media store, so the image downloads
    // but its save fails).
    @Test
    public void wp9_pageImageIsDownloadedForSaving() throws Exception {
        WebviewActivity web = openWeb(WebviewActivity.class, "https://h5.example/share/poster.html", false);
        // The image is served from the test server's own base URL, so the download can be seen as
        // a request.
        String image = backend.server.getBaseUrl() + "/h5/share/poster.png";

        pageCalls(web, "saveImageToLocal", "{\"parameters\":{\"image_url\":\"" + image + "\"}}");

        assertTrue(StandInBackend.await(() -> backend.server.last("h5/share/poster.png") != null));
        // The save failure is reported as a toast once the download is done.
        assertTrue(StandInBackend.await(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast())));
        // No view may claim success.
        assertFalse(shows(web, "保存成功"));
    }

    // WP-9: the page opens the scanner; the scanned code is handed back to the page when it shows again.
    @Test
    public void wp9_scanForThePageReturnsTheCode() throws Exception {
        // A controller is kept so the web screen can be paused while the scanner runs and resumed
        // afterwards.
        ActivityController<WebviewActivity> controller = webController(WebviewActivity.class, "https://h5.example/inspection/verify.html");
        WebviewActivity web = controller.get();
        android.webkit.WebView page = pageOf(web);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());

        pageCalls(web, "openScanFunction", "{\"parameters\":{}}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(MipcaActivityCapture.class.getName(), next.getComponent().getClassName());

        controller.pause();
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class, next).setup().get();
        // handleDecode is called directly with a QR result holding only text and format, and the
        // scanner then closes.
        scanner.handleDecode(new Result("JY2026121700011", null, null, BarcodeFormat.QR_CODE), null);
        assertTrue(scanner.isFinishing());

        // On resume the web screen passes the code to the page through a returnScanResult script
        // URL.
        controller.resume();
        String toPage = shadowOf(page).getLastLoadedUrl();
        assertTrue(toPage, toPage.contains("returnScanResult"));
        assertTrue(toPage, toPage.contains("JY2026121700011"));
    }

    // WP-9: the camera is refused when the scanner opens: the scanner shows again and does not ask again.
    @Test
    public void wp9_refusedCameraIsNotAskedForAgainWhenTheScannerShowsAgain() throws Exception {
        ActivityController<MipcaActivityCapture> controller = Robolectric.buildActivity(MipcaActivityCapture.class,
                new Intent(app, MipcaActivityCapture.class)).setup();
        MipcaActivityCapture scanner = controller.get();
        // The scanner asks for CAMERA when it starts.
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // The answer is a denial for the single requested permission.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // Pausing and resuming stands for the scanner showing again.
        controller.pause().resume();

        // The same request object means no new permission request was made on resume; a toast is
        // shown instead.
        assertSame(asked, shadowOf(scanner).getLastRequestedPermission());
        assertEquals("请在设置中打开相机权限", ShadowToast.getTextOfLatestToast());
    }

    // WP-16: renew the account version: the offered periods show, the six-month one is picked and its order is
    // requested for Alipay; the Alipay stand-in answers cancelled, so nothing is paid and no success screen opens.
    @Test
    public void wp16_renewShowsTheOptionsAndOrdersThePickedPeriodUnpaid() throws Exception {
        VersionStatusBean fee = new VersionStatusBean();
        // The options fill the slots in list order: one year, six months, then three months.
        fee.setOption_list(java.util.Arrays.asList(option("1年", "专业版全年", "opt-12"),
                option("6个月", "专业版半年", "opt-6"), option("3个月", "专业版一季", "opt-3")));
        // EXTRA_STRING "version" and the fee object under fee_explain are the extras RenewActivity
        // is built from.
        Intent intent = new Intent(app, RenewActivity.class).putExtra("EXTRA_STRING", "version").putExtra("fee_explain", fee);
        RenewActivity renew = Robolectric.buildActivity(RenewActivity.class, intent).setup().get();

        assertEquals("6个月", ((TextView) renew.findViewById(R.id.renew_six_month_title)).getText().toString());
        assertEquals("专业版一季", ((TextView) renew.findViewById(R.id.renew_three_month_info)).getText().toString());
        // The clinic name is loaded after start, so it is awaited.
        assertTrue(StandInBackend.await(() -> "示例社区诊所".equals(((TextView) renew.findViewById(R.id.tv_name)).getText().toString())));

        // The six-month slot is picked before renew is pressed.
        click(renew.findViewById(R.id.renew_six_month_rl));
        click(renew.findViewById(R.id.btn_renew));

        assertTrue(StandInBackend.await(() -> shows(renew, "支付已取消")));
        BackendStandIn.Request sent = backend.server.last("api/v2/version/upgrade-pay");
        assertEquals("opt-6", sent.param("option_id"));
        // The order request carries pay_type 4 and year 1 as sent, and option_id opt-6 names the
        // picked slot.
        assertEquals("4", sent.param("pay_type"));
        assertEquals("1", sent.param("year"));
        assertNull(shadowOf(renew).getNextStartedActivity());
    }

    // WP-16: the campaign recharge page shows the price and orders the recharge for Alipay; it stays unpaid.
    @Test
    public void wp16_campaignRechargeOrdersWithAlipayAndStaysUnpaid() throws Exception {
        // EXTRA_STRING is the campaign id, sent as id. EXTRA_STRING2 is the price shown after ¥.
        Intent intent = new Intent(app, PaymentPageActivity.class).putExtra("EXTRA_STRING", "88").putExtra("EXTRA_STRING2", "99.00");
        PaymentPageActivity screen = Robolectric.buildActivity(PaymentPageActivity.class, intent).setup().get();
        assertEquals("¥99.00", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());

        click(screen.findViewById(R.id.the_check_immediately));

        assertTrue(StandInBackend.await(() -> shows(screen, "支付已取消")));
        assertEquals("88", backend.server.last("v1/activity/double12recharge").param("id"));
        // mode_id is not in the intent, so the screen supplies the value 31 itself.
        assertEquals("31", backend.server.last("v1/activity/double12recharge").param("mode_id"));
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Builds one renewal option with its title, description and id, as the renew test feeds them
     * to RenewActivity.
     */
    private static VersionStatusBean.OptionBean option(String title, String desc, String id) {
        VersionStatusBean.OptionBean option = new VersionStatusBean.OptionBean();
        option.setTitle(title);
        option.setDesc(desc);
        option.setOption_id(id);
        return option;
    }

}

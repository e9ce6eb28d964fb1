/*
 * Robolectric tests that run each marketing screen of the doctor app through its own views, one
 * test per job. Each test builds or opens an activity, taps views or feeds results back, and then
 * checks two things: what the screen shows, and the requests recorded by backend.server, read back
 * with the base-class helpers sent and last. Navigation is checked by taking started Intents from
 * the Robolectric shadow of the application or the activity. Results such as a picked photo or a
 * scanned code go back in through receiveResult. The nested shadow lets the WeChat SDK's outgoing
 * requests show up as Intents to the WeChat package. MK-10 also runs a loopback image server,
 * which it always stops in a finally block.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.bean.MiniProgramMenuBean;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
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

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import server.BackendStandIn;

/**
 * MARKET part: one test per job (MK-1 … MK-14), each opened the way its caller opens it, with a
 * remembered login, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MarketJobsTest.ShadowWeChatSignature.class)
public class MarketJobsTest extends MarketTestBase {
    /**
     * WeChat is not installed here; the served SDK sends a request only to a WeChat whose signature
     * it accepts. This lets the request go out as an Intent to WeChat so the test can read it.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class ShadowWeChatSignature {
        /**
         * Replaces the SDK's static signature check for the whole test class. Every call returns
         * true whatever context, package or flag is passed, so the share code goes on to build its
         * Intent instead of giving up.
         */
        @Implementation
        public static boolean validateAppSignatureForPackage(Context context, String pkg, boolean check) {
            return true;
        }
    }

    // MK-1: switch the mini program on, then share it to WeChat; renew opens the redirect page.
    @Test
    public void mk1_miniProgramSwitchOnShareAndRenew() throws Exception {
        // setup() takes the activity through create, start and resume. The URL given to
        // miniProgramIntent is the one the renew button must open at the end of this test.
        MiniProgramActivity a = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("https://h5.example/renew")).setup().get();
        // The profile request must have gone out before the switch is tapped, so the switch acts
        // on a screen whose data load has started.
        assertTrue(await(() -> sent("v1/my")));
        View sw = a.findViewById(R.id.sb_tint_color);
        tap(sw);
        TextView des = a.findViewById(R.id.tv_des);
        // The text is polled rather than read once because it changes only after an asynchronous
        // answer; the next line then confirms the enable request was recorded.
        assertTrue(await(() -> "觅健康微诊所，已开启".equals(des.getText().toString())));
        assertNotNull(last("api/v2/mini-program/enable"));

        tap(a.findViewById(R.id.f_right));
        // getNextStartedActivity takes the Intent off the application's started-activity queue.
        // Because it is taken off, the read after the renew tap gets the webview Intent and not
        // this share again.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertNotNull(toWeChat);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals("示例社区诊所", toWeChat.getStringExtra("_wxobject_title"));
        // The clinic id 3001 shows up both as the mini program scene and as hospital_id in the web
        // fallback URL, the same value other tests see as the account parameter.
        assertEquals("pages/index/index?scene=3001", toWeChat.getStringExtra("_wxminiprogram_path"));
        assertEquals("https://share.example/basictwo/Clinicsharing/share.html?hospital_id=3001",
                toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));

        tap(a.findViewById(R.id.btn_renew));
        Intent renew = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), renew.getComponent().getClassName());
        // The renew page gets the exact URL passed to miniProgramIntent, carried in EXTRA_STRING.
        assertEquals("https://h5.example/renew", renew.getStringExtra("EXTRA_STRING"));
    }

    // MK-2: the mini program's introduction is loaded, edited and saved after the confirmation.
    @Test
    public void mk2_editIntroduction() throws Exception {
        ClinicabstractActivity a = open(ClinicabstractActivity.class);
        android.widget.EditText des = a.findViewById(R.id.et_des);
        // Only the start of the loaded introduction is checked, so the test does not depend on its
        // full text.
        assertTrue(await(() -> des.getText().toString().startsWith("社区全科诊所")));
        des.setText("周末照常接诊的社区诊所");
        tap(a.findViewById(R.id.f_right));
        // Tapping save only brings up a confirmation; the update request is expected only after
        // the dialog's confirm button is clicked.
        clickInLatestDialog("确定");
        assertTrue(await(() -> sent("v1/update/hospital/base/info")));
        assertEquals("周末照常接诊的社区诊所", last("v1/update/hospital/base/info").param("introduction"));
        // Finishing the activity is the visible sign that the save answer was handled.
        assertTrue(await(a::isFinishing));
    }

    // MK-3: banners and environment photos are listed; a banner picked from the album is uploaded and created.
    @Test
    public void mk3_bannersAndPhotosAddBannerFromAlbum() throws Exception {
        ClinicPicSettingActivity a = open(ClinicPicSettingActivity.class);
        androidx.recyclerview.widget.RecyclerView banners = a.findViewById(R.id.recycler_view);
        androidx.recyclerview.widget.RecyclerView photos = a.findViewById(R.id.recycler_view2);
        // Each count of 3 includes an add tile. For the banners that is two banners plus the tile
        // at index 2, which the next tap uses.
        assertTrue(await(() -> banners.getAdapter().getItemCount() == 3 && photos.getAdapter().getItemCount() == 3));
        assertEquals("3001", last("v1/get/hospital/environment/photos").param("hospital_id"));

        tap(row(banners, 2).findViewById(R.id.squareItemLayout));   // the add tile after two banners
        clickInLatestDialog("从相册选择");
        // The album picker is started for a result, so it is read from the activity's shadow
        // rather than the application's.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        java.io.File png = png("album.png", 40, 30);
        // Delivering RESULT_OK with a file URI plays the part of the user's pick. The screen then
        // uploads the 40×30 image and creates a banner from the uploaded URL.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));

        assertTrue(await(() -> sent("api/v2/banner/create")));
        // The image parameter is the URL the upload answered with, which shows the upload finished
        // before create was sent.
        assertEquals("http://static.example/upload/standin-1.jpg", last("api/v2/banner/create").param("image"));
        // 4 = the three banners now present plus the add tile.
        assertTrue(await(() -> banners.getAdapter().getItemCount() == 4));
        // imageList keeps the server's banner ids in list order. The new banner, id 73, lands at
        // index 2, after the two that were loaded.
        assertEquals("73", a.imageList.get(2));
    }

    // MK-4: the display switches come from the mini program detail; switching one on is sent under its nid.
    @Test
    public void mk4_displaySwitch() throws Exception {
        MiniProgramActivity mp = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("")).setup().get();
        tap(row(mp.findViewById(R.id.listOfSetting), 2));          // menu id "3"
        // next returns the Intent the row tap started, and open builds the settings screen from
        // that Intent so it gets the same extras as in the app.
        ClinicSettingActivity a = open(ClinicSettingActivity.class, next(ClinicSettingActivity.class));
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.recyclerView);
        // The adapter may still be null until the detail arrives, so it is checked before its
        // count.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        View mall = row(list, 1);
        assertEquals("在线商城", ((TextView) mall.findViewById(R.id.title)).getText().toString());
        tap(mall.findViewById(R.id.sb_actives));
        assertTrue(await(() -> sent("api/v2/mini-program/update")));
        // The switch is sent under the row's nid (mall for the second row), and value 1 means
        // switched on.
        assertEquals("mall", last("api/v2/mini-program/update").param("nid"));
        assertEquals("1", last("api/v2/mini-program/update").param("value"));
    }

    // MK-5: the current announcement is loaded and submitting updates it by id.
    @Test
    public void mk5_editAnnouncement() throws Exception {
        MiniProgramActivity mp = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("")).setup().get();
        tap(row(mp.findViewById(R.id.listOfSetting), 3));          // menu id "4"
        Activity a = open(com.android.solvovan.health.doctor.ui.miniprogram.AnnounceSettingActivity.class,
                next(com.android.solvovan.health.doctor.ui.miniprogram.AnnounceSettingActivity.class));
        // The title field filling in signals that the announcement list came back. The query
        // itself was sent with the clinic account.
        assertTrue(await(() -> "元旦门诊安排".equals(text(a, R.id.editTitle))));
        assertEquals("3001", last("mjkb/merchant_notification/v1/query_list").param("account"));
        ((TextView) a.findViewById(R.id.editContent)).setText("1月1日全天休息。");
        tap(a.findViewById(R.id.tvOk));
        assertTrue(await(() -> sent("mjkb/merchant_notification/v1/update")));
        BackendStandIn.Request r = last("mjkb/merchant_notification/v1/update");
        // The update reuses the loaded announcement's id and sends the new content with the clinic
        // name as merchant_name.
        assertEquals("n-11", r.param("id"));
        assertEquals("1月1日全天休息。", r.param("content"));
        assertEquals("示例社区诊所", r.param("merchant_name"));
    }

    // MK-6: a recommended item is opened from the list, its price edited and saved (in cents).
    @Test
    public void mk6_editRecommendedItem() throws Exception {
        MiniProgramActivity mp = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("")).setup().get();
        tap(row(mp.findViewById(R.id.listOfSetting), 4));          // menu id "5"
        Activity list = open(com.android.solvovan.health.doctor.ui.miniprogram.RecommendSettingActivity.class,
                next(com.android.solvovan.health.doctor.ui.miniprogram.RecommendSettingActivity.class));
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.listOfRecommend);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
        tap(row(rv, 0).findViewById(R.id.tvEdit));
        Intent edit = next(com.android.solvovan.health.doctor.ui.miniprogram.AddRecommendActivity.class);
        // The edit Intent carries the row's item id, which is later sent as the id of the update.
        assertEquals("r-21", edit.getStringExtra("recommend_id"));

        Activity a = open(com.android.solvovan.health.doctor.ui.miniprogram.AddRecommendActivity.class, edit);
        // The loaded price is shown in yuan. Typing 99.5 then goes out as 9950 (99.5 × 100), as
        // the price assert below checks.
        assertTrue(await(() -> "128.0".equals(text(a, R.id.editPrice))));
        ((TextView) a.findViewById(R.id.editPrice)).setText("99.5");
        tap(a.findViewById(R.id.tvOk));
        assertTrue(await(() -> sent("mjkb/merchant_recommend/v1/update")));
        BackendStandIn.Request r = last("mjkb/merchant_recommend/v1/update");
        assertEquals("r-21", r.param("id"));
        assertEquals("9950", r.param("price"));
        // Fields the user did not touch, the delete flag and the main image, go out unchanged from
        // the loaded item.
        assertEquals("0", r.param("is_delete"));
        assertEquals("https://img.example/rec/21.jpg", r.param("main_image"));
        assertTrue(await(a::isFinishing));
    }

    // MK-7: the business centre shows the store figures and visitors and leads to its screens.
    @Test
    public void mk7_businessCentreDashboard() throws Exception {
        Activity a = open(com.android.solvovan.health.doctor.ui.businesscenter.BusinessCenterActivity.class);
        // tvInfo2 is polled as the sign that the dashboard data arrived; the other fields are then
        // read directly.
        assertTrue(await(() -> "358.00".equals(text(a, R.id.tvInfo2))));
        assertEquals("3001", last("mjkb/merchant_manage/v1/market_center").param("account"));
        assertEquals("12680.50", text(a, R.id.tvInfo3));
        assertEquals("4人", text(a, R.id.tvViewerCount));

        tap(a.findViewById(R.id.infoLayout3));
        // The income figure opens the income list with 4 in EXTRA_STRING. MK-8 shows such a value
        // being sent as time_type.
        assertEquals("4", next(com.android.solvovan.health.doctor.ui.businesscenter.IncomeListActivity.class).getStringExtra("EXTRA_STRING"));
        tap(row(a.findViewById(R.id.listOfMenu), 1));                // type 5
        // The return value is not used here; only the started screen matters, before the next
        // row's tap is read.
        next(com.android.solvovan.health.doctor.ui.businesscenter.PromptSettingActivity.class);
        tap(row(a.findViewById(R.id.listOfMenu), 2));                // a link
        assertEquals("https://h5.example/market/activity", next(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // MK-8: income flow by period; the "all" tab sends no time filter.
    @Test
    public void mk8_incomeFlowByPeriod() throws Exception {
        // EXTRA_STRING 1 is the period the list opens on; it comes back as the time_type parameter
        // below.
        Intent i = new Intent(app, com.android.solvovan.health.doctor.ui.businesscenter.IncomeListActivity.class).putExtra("EXTRA_STRING", "1");
        Activity a = open(com.android.solvovan.health.doctor.ui.businesscenter.IncomeListActivity.class, i);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.listOfIncome);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
        BackendStandIn.Request r = last("mjkb/merchant_manage/v1/amount_flow_list");
        assertEquals("1", r.param("time_type"));
        assertEquals("3001", r.param("account"));
        assertEquals("微信支付(已到钱包)", ((TextView) row(rv, 0).findViewById(R.id.tvTitle)).getText().toString());
        // The first row shows the amount as a signed value with two decimals, +128.00.
        assertEquals("+128.00", ((TextView) row(rv, 0).findViewById(R.id.tvAmount)).getText().toString());

        // Taking the request count first lets the wait below notice any new request caused by the
        // tab tap.
        int before = backend.server.requests().size();
        tap(a.findViewById(R.id.dateLayout4));
        assertTrue(await(() -> backend.server.requests().size() > before));
        // The all tab leaves time_type out of the request entirely, so param returns null instead
        // of an empty value.
        assertNull(last("mjkb/merchant_manage/v1/amount_flow_list").param("time_type"));
    }

    // MK-9: reminder switches are loaded and saved with the config id.
    @Test
    public void mk9_reminderSwitches() throws Exception {
        Intent i = new Intent(app, com.android.solvovan.health.doctor.ui.businesscenter.PromptSettingActivity.class).putExtra("EXTRA_STRING", "");
        Activity a = open(com.android.solvovan.health.doctor.ui.businesscenter.PromptSettingActivity.class, i);
        android.widget.CompoundButton drug = a.findViewById(R.id.switchButton1);
        android.widget.CompoundButton visit = a.findViewById(R.id.switchButton2);
        // The loaded config has drug on and visit off. Tapping visit makes both go out as 1 below.
        assertTrue(await(() -> drug.isChecked()));
        assertFalse(visit.isChecked());
        tap(visit);
        tap(a.findViewById(R.id.f_right));
        assertTrue(await(() -> sent("mjkb/reminder/save_reminder_config")));
        BackendStandIn.Request r = last("mjkb/reminder/save_reminder_config");
        // The save carries the loaded config's id, so the existing config is updated.
        assertEquals("rc-31", r.param("id"));
        assertEquals("1", r.param("drug_switch"));
        assertEquals("1", r.param("visit_switch"));
        assertEquals("3001", r.param("account"));
        assertTrue(awaitWithClock(a::isFinishing));   // closes 500 ms after showing 保存成功
    }

    // MK-10: a store poster (background + QR + clinic name) is built and shared to a WeChat chat.
    // The stand-in serves JSON only, so the QR and the background come from a small image server
    // here; the background list is kept where the business centre keeps it (KVUtil).
    @Test
    public void mk10_shareStorePoster() throws Exception {
        com.sun.net.httpserver.HttpServer images = imageServer();
        try {
            // Port 0 was bound in imageServer, so the real port is read back to build the image
            // URLs.
            String base = "http://127.0.0.1:" + images.getAddress().getPort();
            // The background list is stored as a JSON array of one URL before the screen opens, so
            // the poster list has exactly one entry.
            com.mapleslong.android.arch.lib.base.utils.KVUtil.put("poster_background_list", new Gson().toJson(java.util.Collections.singletonList(base + "/bg.png")));
            // EXTRA_STRING carries the QR image URL drawn onto the poster.
            Intent i = new Intent(app, com.android.solvovan.health.doctor.ui.businesscenter.SharePosterActivity.class).putExtra("EXTRA_STRING", base + "/qr.png");
            Activity a = open(com.android.solvovan.health.doctor.ui.businesscenter.SharePosterActivity.class, i);
            androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.listOfPoster);
            assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
            View poster = row(rv, 0);
            assertTrue(await(() -> poster.findViewById(R.id.tvShape).hasOnClickListeners()));   // once the poster is drawn
            tap(poster.findViewById(R.id.tvShape));
            android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            tap(share.findViewById(R.id.share_wechat));
            // No activity class is checked because the target is WeChat's package, which is
            // checked on the next line.
            Intent toWeChat = next(null);
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
            assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));      // a chat, not Moments
            // The shared image is sent as raw bytes in the Intent, not as a path.
            assertNotNull(toWeChat.getByteArrayExtra("_wximageobject_imageData"));
        } finally {
            // Stopping with no delay inside finally frees the port even when an assertion above
            // fails.
            images.stop(0);
        }
    }

    /** Serves one small PNG for every path. */
    private static com.sun.net.httpserver.HttpServer imageServer() throws Exception {
        // A 60×60 RGB image with untouched, all-black pixels is encoded once, and the same bytes
        // serve every request.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] bytes = png.toByteArray();
        // Binding to loopback with port 0 lets the system choose a free port; a backlog of 0 uses
        // the system default.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // The context / matches every path, so both /bg.png and /qr.png get this PNG.
        server.createContext("/", ex -> {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            // The length is known in advance, so the response is sent with a fixed Content-Length.
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        return server;
    }

    /**
     * Writes a w×h black PNG into the app's cache directory and returns that file, so a file URI
     * can be handed back as the album result.
     */
    private java.io.File png(String name, int w, int h) throws Exception {
        java.io.File f = new java.io.File(app.getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    // MK-11: my coupons load their types, then one list per status (unused, used, expired).
    @Test
    public void mk11_myCouponsByStatus() throws Exception {
        MyCouponsActivity a = open(MyCouponsActivity.class);
        // Waits for two things together: the filter is enabled, and at least three coupon list
        // requests were recorded, one per status.
        assertTrue(await(() -> a.findViewById(R.id.tv_filter).isEnabled() && backend.server.requests().stream()
                .filter(r -> r.path().equals("v1/get/doctor/all/coupons")).count() >= 3));
        java.util.Set<String> statuses = new java.util.HashSet<>();
        for (BackendStandIn.Request r : backend.server.requests()) {
            if (r.path().equals("v1/get/doctor/all/coupons")) statuses.add(r.param("status"));
        }
        // A set is used so that order and repeated requests do not matter; exactly statuses 1, 2
        // and 3 must have been asked for.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1", "2", "3")), statuses);
        // The first fragment is expected to be the unused tab, whose list holds the two coupons.
        androidx.fragment.app.Fragment first = a.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rv = first.getView().findViewById(R.id.rv);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
    }

    // MK-12: a running marketing coupon is opened from the list and stopped after the confirmation.
    @Test
    public void mk12_stopMarketingCoupon() throws Exception {
        Activity list = open(com.android.solvovan.health.doctor.ui.MarketingManage.MarketingManageActivity.class);
        assertTrue(await(() -> sent("api/v2/merchant/coupon/list")));
        // The list is found by walking the window's view tree rather than by id.
        androidx.recyclerview.widget.RecyclerView rv = findList(list.getWindow().getDecorView());
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        // The second row is the running coupon c-42. Its screen shows stop and hides save, as the
        // next asserts check.
        tap(row(rv, 1).findViewById(R.id.ll_root));
        Intent i = next(com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity.class);
        Activity a = open(com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity.class, i);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_stop).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.main_right).getVisibility());
        tap(a.findViewById(R.id.tv_stop));
        clickInLatestDialog("确定");
        assertTrue(await(() -> sent("api/v2/merchant/coupon/stop")));
        assertEquals("c-42", last("api/v2/merchant/coupon/stop").param("id"));
        assertTrue(awaitWithClock(a::isFinishing));   // closes 1 s after showing the result
    }

    /**
     * Depth-first, in child order: returns the first RecyclerView reached, the root itself if it
     * is one, or null when the tree holds none.
     */
    private static androidx.recyclerview.widget.RecyclerView findList(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    // MK-13: user orders open on "pending write-off"; a row opens its order, a scanned code opens the order for that code.
    @Test
    public void mk13_userOrdersAndScan() throws Exception {
        UsersOfOrdersActivity a = open(UsersOfOrdersActivity.class);
        // A service-list request with order_status 2 shows the pending write-off tab has loaded.
        assertTrue(await(() -> backend.server.requests().stream().anyMatch(r ->
                r.path().equals("order/service-list") && "2".equals(r.param("order_status")))));
        androidx.viewpager.widget.ViewPager vp = a.findViewById(R.id.vp);
        // The pager opens on index 1, the pending tab, not on the first tab.
        assertEquals(1, vp.getCurrentItem());
        androidx.fragment.app.Fragment pending = ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(1);
        assertNotNull(pending);
        androidx.recyclerview.widget.RecyclerView rv = pending.getView().findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1));
        tap(row(rv, 0).findViewById(R.id.ll_root));
        // A row tap opens the order by its id in EXTRA_STRING.
        assertEquals("801", next(OrderDetailActivity.class).getStringExtra("EXTRA_STRING"));

        tap(a.findViewById(R.id.f_right));
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MyMipcaActivityCapture.class.getName(), scan.intent.getComponent().getClassName());
        // fromType Verification tells the scanner screen it was opened for a write-off.
        assertEquals("Verification", scan.intent.getStringExtra("fromType"));
        shadowOf(a).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("write_off_code", "WX80112"));
        // A scanned code opens the order by write_off_code in EXTRA_STRING2, unlike the row tap,
        // which uses EXTRA_STRING.
        assertEquals("WX80112", next(OrderDetailActivity.class).getStringExtra("EXTRA_STRING2"));
    }

    // MK-14: an order opened by its write-off code is written off after the confirmation.
    @Test
    public void mk14_writeOffServiceOrder() throws Exception {
        // Opens the order by code only, the same way the scan result does in MK-13.
        Intent i = new Intent(app, OrderDetailActivity.class).putExtra("EXTRA_STRING2", "WX80112");
        OrderDetailActivity a = open(OrderDetailActivity.class, i);
        assertTrue(await(() -> "待核销".equals(text(a, R.id.status))));
        // The detail is fetched by write-off code, because no order id is given.
        assertEquals("WX80112", last("order/service-detail").param("write_off_code"));
        assertEquals("张丽/女/32岁", text(a, R.id.tv_user_info));
        // Pending main-thread work is run before the tap, so the loaded detail is in place when
        // the button is pressed.
        idle();
        tap(a.findViewById(R.id.btn_verification));
        clickInLatestDialog("确定");
        assertTrue(await(() -> sent("order/service-verification")));
        // The write-off names the sub-order 801-1 together with the code.
        assertEquals("801-1", last("order/service-verification").param("sub_order_id"));
        assertEquals("WX80112", last("order/service-verification").param("write_off_code"));
        // The result screen starts only after the write-off answer, so the test waits for a
        // started activity before reading it.
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("Verification", next(VeriResultActivity.class).getStringExtra("EXTRA_STRING"));
    }
}

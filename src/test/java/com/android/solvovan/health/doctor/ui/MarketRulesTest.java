/*
 * Robolectric tests of the rules the marketing screens depend on: input checks that hold back a
 * request, yuan-to-cents conversion, and behaviour when the backend stops answering or returns an
 * error. Negative checks tap, run pending work with idle(), and then assert that last(path) is
 * null, meaning no request to that path was recorded. Some tests stop backend.server partway
 * through, or replace it with a new BackendStandIn on the same port, so later request reads go to
 * whichever server instance is current. Local helpers poll the request log on the test thread,
 * simulate a pull-up drag, and locate a list in the view tree.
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
 * MARKET part: the rules, branches and error paths the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketRulesTest extends MarketTestBase {
    // The switch follows the server: when switching the mini program on fails, it flips back
    // without sending the opposite (disable) request.
    @Test
    public void miniProgramSwitchRevertsWhenEnablingFails() throws Exception {
        MiniProgramActivity a = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("")).setup().get();
        assertTrue(await(() -> sent("v1/my")));
        android.widget.CompoundButton sw = a.findViewById(R.id.sb_tint_color);
        // Stopping the server before the tap means the enable request gets no answer, which is the
        // failing case under test.
        backend.server.stop();                                  // the next request gets no answer
        tap(sw);
        // The switch must flip back to off by itself once the enable fails.
        assertTrue(await(() -> !sw.isChecked()));
        // Reverting must not be done by sending a disable request.
        assertNull(last("api/v2/mini-program/disable"));
        assertEquals("", text(a, R.id.tv_right));               // sharing stays off
    }

    // A coupon's spending threshold must exceed its face value; amounts go out in cents.
    @Test
    public void couponThresholdMustExceedFaceValue() throws Exception {
        Activity list = open(com.android.solvovan.health.doctor.ui.MarketingManage.MarketingManageActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = findList(list.getWindow().getDecorView());
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        tap(row(rv, 0).findViewById(R.id.ll_root));                         // status 0: still editable
        Activity a = open(com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity.class,
                next(com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity.class));
        // The delete button being visible confirms this coupon is in its editable state.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_del).getVisibility());
        ((TextView) a.findViewById(R.id.et_denomination)).setText("20");
        ((TextView) a.findViewById(R.id.et_available)).setText("20");
        // A face value of 20 with a threshold of 20 fails the rule, because the threshold must be
        // strictly greater.
        tap(a.findViewById(R.id.main_right));
        // Pending work is run first, so a request the tap might have posted would already be
        // recorded before the null check.
        idle();
        assertNull(last("api/v2/merchant/coupon/update"));

        ((TextView) a.findViewById(R.id.et_available)).setText("100");
        // Threshold 100 is now greater than face value 20, so the update goes out.
        tap(a.findViewById(R.id.main_right));
        assertTrue(await(() -> sent("api/v2/merchant/coupon/update")));
        BackendStandIn.Request r = last("api/v2/merchant/coupon/update");
        assertEquals("c-41", r.param("id"));
        // 20 yuan becomes 2000.0 and 100 yuan becomes 10000.0: cents, written with a trailing .0.
        assertEquals("2000.0", r.param("value"));
        assertEquals("10000.0", r.param("limit_amount"));
        // The coupon name is built from the threshold, 100 here.
        assertEquals("满100可用", r.param("name"));
        assertEquals("7", r.param("valid_long"));
    }

    // Face value and threshold typed with cents go out as whole cents (the "2000.0" form above).
    @Test
    public void couponAmountsWithCentsGoOutAsWholeCents() throws Exception {
        Activity list = open(com.android.solvovan.health.doctor.ui.MarketingManage.MarketingManageActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = findList(list.getWindow().getDecorView());
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        tap(row(rv, 0).findViewById(R.id.ll_root));
        Activity a = open(com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity.class,
                next(com.android.solvovan.health.doctor.ui.MarketingManage.CouponActivity.class));
        ((TextView) a.findViewById(R.id.et_denomination)).setText("19.9");
        ((TextView) a.findViewById(R.id.et_available)).setText("59.9");
        tap(a.findViewById(R.id.main_right));
        assertTrue(await(() -> sent("api/v2/merchant/coupon/update")));
        // 19.9 and 59.9 yuan must come out as exactly 1990.0 and 5990.0 cents, with no fractional
        // leftover.
        assertEquals("1990.0", last("api/v2/merchant/coupon/update").param("value"));
        assertEquals("5990.0", last("api/v2/merchant/coupon/update").param("limit_amount"));
    }

    // An order being refunded keeps its write-off button but refuses the write-off.
    @Test
    public void refundingOrderIsNotWrittenOff() throws Exception {
        // The code WX-REFUND makes the server answer with an order that is being refunded.
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("EXTRA_STRING2", "WX-REFUND"));
        assertTrue(await(() -> "退款中".equals(text(a, R.id.status))));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_verification).getVisibility());
        tap(a.findViewById(R.id.btn_verification));
        idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The check passes when no dialog was shown at all (getLatestDialog gives null and
        // instanceof is false), or when the latest dialog is not a showing PromptBoxDialog.
        assertFalse("a write-off prompt showed", d instanceof com.android.solvovan.health.doctor.dialog.PromptBoxDialog && d.isShowing());
        assertNull(last("order/service-verification"));
    }

    // An order that gives no patient sex still shows in full and is written off after the prompt.
    @Test
    public void orderWithoutPatientSexIsWrittenOff() throws Exception {
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("EXTRA_STRING2", "WX-NOSEX"));
        assertTrue(await(() -> "待核销".equals(text(a, R.id.status))));
        // The price still shows as 260.00 even though the patient's sex is missing.
        assertEquals("260.00", text(a, R.id.order_price));
        idle();
        tap(a.findViewById(R.id.btn_verification));
        clickInLatestDialog("确定");
        assertTrue(await(() -> sent("order/service-verification")));
        // The write-off goes out for sub-order 802-1, so the missing sex does not block it.
        assertEquals("802-1", last("order/service-verification").param("sub_order_id"));
    }

    // Two banners and two clinic photos deleted one right after the other (the second tap before
    // the first answer is handled) all go; the banner list, left with its add tile only, can then
    // be long-pressed and released.
    @Test
    public void picturesDeletedInQuickSuccessionAllGo() throws Exception {
        ClinicPicSettingActivity a = open(ClinicPicSettingActivity.class);
        androidx.recyclerview.widget.RecyclerView banners = a.findViewById(R.id.recycler_view);
        androidx.recyclerview.widget.RecyclerView photos = a.findViewById(R.id.recycler_view2);
        // Each list holds two pictures plus its add tile.
        assertTrue(await(() -> banners.getAdapter().getItemCount() == 3 && photos.getAdapter().getItemCount() == 3));
        // The second rows' delete views are captured before anything is deleted. After the first
        // delete the rows shift, and index 1 would then be the add tile.
        View banner2 = row(banners, 1).findViewById(R.id.v_del), photo2 = row(photos, 1).findViewById(R.id.v_del);
        tap(row(banners, 0).findViewById(R.id.v_del));
        tap(row(photos, 0).findViewById(R.id.v_del));
        // answered waits on the test thread without running the main looper. Both answers are
        // therefore queued but not yet handled when the second pair of taps lands.
        assertTrue(answered("api/v2/banner/delete", 1) && answered("v1/delete/environment/info", 1));
        tap(banner2);
        tap(photo2);
        // Both id lists must end up empty, so every one of the four deletes took effect.
        assertTrue(await(() -> a.imageList.isEmpty() && a.imageList2.isEmpty()));
        // 1 = the add tile left on its own.
        assertEquals(1, banners.getAdapter().getItemCount());
        assertEquals(1, photos.getAdapter().getItemCount());

        View add = row(banners, 0);
        // The centre of the add tile, in the RecyclerView's own coordinates, where the touch
        // events are sent.
        float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        banners.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for a second of looper time is long enough to count as a long press
        // before the release.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        banners.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // A long press and release on a list with only the add tile must not send a sort update.
        assertNull(last("api/v2/banner/update-sort"));
    }

    /** Waits, without handling the screen's queue, until the stand-in has answered n requests to path. */
    private boolean answered(String path, int n) throws Exception {
        // A 10-second wall-clock deadline. On timeout the method returns false instead of
        // throwing, and the caller asserts on that result.
        long end = System.currentTimeMillis() + 10_000;
        // Requests are counted by exact path, polling every 20 ms.
        while (backend.server.requests().stream().filter(r -> r.path().equals(path)).count() < n) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
        Thread.sleep(300);   // the answer reaches the screen's queue
        return true;
    }

    // A new recommended item is created for the clinic; its price in yuan goes out as rounded cents.
    @Test
    public void newRecommendedItemPriceInRoundedCents() throws Exception {
        // Opened with no extras, so the screen creates a new item instead of updating one.
        Activity a = open(com.android.solvovan.health.doctor.ui.miniprogram.AddRecommendActivity.class);
        ((TextView) a.findViewById(R.id.editPrice)).setText("12.345");
        ((TextView) a.findViewById(R.id.editRemark)).setText("孕检套餐");
        tap(a.findViewById(R.id.tvOk));
        assertTrue(await(() -> sent("mjkb/merchant_recommend/v1/create")));
        BackendStandIn.Request r = last("mjkb/merchant_recommend/v1/create");
        // 12.345 yuan × 100 = 1234.5, which goes out rounded to 1235 cents.
        assertEquals("1235", r.param("price"));
        assertEquals("3001", r.param("account"));
        // A new item carries no id.
        assertNull(r.param("id"));
        // With no detail pictures added, detail_images is sent as an empty JSON array.
        assertEquals("[]", r.param("detail_images"));
    }

    // A recommended item submitted without a price is not sent; once priced it goes out with its remarks.
    @Test
    public void recommendedItemWithoutPriceIsNotSent() throws Exception {
        Activity a = open(com.android.solvovan.health.doctor.ui.miniprogram.AddRecommendActivity.class);
        ((TextView) a.findViewById(R.id.editRemark)).setText("孕检套餐");
        // This first tap has no price filled in, so it must not send anything.
        tap(a.findViewById(R.id.tvOk));
        ((TextView) a.findViewById(R.id.editPrice)).setText("12");
        tap(a.findViewById(R.id.tvOk));
        assertTrue(await(() -> sent("mjkb/merchant_recommend/v1/create")));
        // Exactly one create was recorded, which proves the unpriced tap sent nothing.
        assertEquals(1, backend.server.requests().stream().filter(r -> r.path().equals("mjkb/merchant_recommend/v1/create")).count());
        // 12 yuan goes out as 1200 cents.
        assertEquals("1200", last("mjkb/merchant_recommend/v1/create").param("price"));
        assertEquals("孕检套餐", last("mjkb/merchant_recommend/v1/create").param("remarks"));
    }

    // Sharing the switched-on mini program after the doctor's profile failed to load leaves the screen open.
    @Test
    public void miniProgramShareWithoutProfileKeepsTheScreen() throws Exception {
        // The port is kept so a new server can be started where the screen's requests already go.
        int port = backend.server.getPort();
        backend.server.stop();                                  // the profile request gets no answer
        MiniProgramActivity a = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("")).setup().get();
        // The network error message appearing shows the profile load failed before the server
        // comes back.
        assertTrue(await(() -> find(a.getWindow().getDecorView(), "网络连接失败，请检查网络后重试") != null));
        // A fresh server on the same port answers the later requests; backend.server is replaced
        // so request reads go to it.
        backend.server = new BackendStandIn(port);
        backend.server.start();
        tap(a.findViewById(R.id.sb_tint_color));
        // The right-hand label switching to share shows the enable succeeded.
        assertTrue(await(() -> "分享".equals(text(a, R.id.tv_right))));
        tap(a.findViewById(R.id.f_right));
        // Sharing without a loaded profile must leave the screen open, not close it.
        assertFalse(a.isFinishing());
    }

    // A patient's coupon (home scan) is verified with the chosen brand; the phone must have 11 digits.
    @Test
    public void couponVerificationNeedsElevenDigitPhoneAndSendsChosenBrand() throws Exception {
        // The detail comes from the same JSON the server returns for verificationDetail, turned
        // into the bean with Gson and passed in as an extra.
        com.android.solvovan.health.doctor.bean.VerificationDetailBean detail = new Gson().fromJson(
                data("api/v2/coupon/verificationDetail").toString(), com.android.solvovan.health.doctor.bean.VerificationDetailBean.class);
        // uid u-77 and coupon cp-88 are what the verification request must carry back.
        Intent i = new Intent(app, VeriInfoConfirmActivity.class).putExtra("EXTRA_STRING", "u-77")
                .putExtra("EXTRA_STRING2", "cp-88").putExtra("EXTRA_SERIALIZABLE", detail);
        VeriInfoConfirmActivity a = open(VeriInfoConfirmActivity.class, i);
        android.widget.ListView brands = a.findViewById(R.id.select_brand_listview);
        // getView builds the row for position 1 so the item click can be performed on it. The
        // brand at that position is the one sent as brand_id 62.
        brands.performItemClick(brands.getAdapter().getView(1, null, brands), 1, 1);
        tap(a.findViewById(R.id.select_brand_sure));
        ((TextView) a.findViewById(R.id.et_phone)).setText("1370000");
        tap(a.findViewById(R.id.wr_btn_confirm));
        idle();
        assertNull(last("api/v2/coupon/verification"));

        ((TextView) a.findViewById(R.id.et_phone)).setText("13700000002");
        tap(a.findViewById(R.id.wr_btn_confirm));
        assertTrue(await(() -> sent("api/v2/coupon/verification")));
        BackendStandIn.Request r = last("api/v2/coupon/verification");
        assertEquals("62", r.param("brand_id"));
        assertEquals("cp-88", r.param("coupon_id"));
        assertEquals("u-77", r.param("uid"));
        // The patient's sex is taken from the passed-in detail.
        assertEquals("女", r.param("patient_sex"));
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The result screen gets the verification number from the answer in EXTRA_STRING2.
        assertEquals("JY202612170010", next(VeriResultActivity.class).getStringExtra("EXTRA_STRING2"));
    }

    // A failed load-more of the income flow is asked for again, for the same page, by the next pull.
    @Test
    public void failedLoadMoreOfIncomeIsAskedForAgainByTheNextPull() throws Exception {
        // the stand-in answers page 2 of tab 3 with an error
        Intent i = new Intent(app, com.android.solvovan.health.doctor.ui.businesscenter.IncomeListActivity.class).putExtra("EXTRA_STRING", "3");
        // Tab 3 is the one whose second page the server answers with an error.
        Activity a = open(com.android.solvovan.health.doctor.ui.businesscenter.IncomeListActivity.class, i);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.listOfIncome);
        // Page 1 gives two rows.
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
        View refresh = a.findViewById(R.id.refreshLayout);

        // The first pull-up asks for page 2, which fails.
        pullUp(refresh);
        assertTrue(await(() -> incomePages().size() == 2));
        // Pulls again on each poll until a third income request is recorded.
        assertTrue(await(() -> {
            pullUp(refresh);
            return incomePages().size() > 2;
        }));
        // The third request asks for page 2 again. The failed page is retried, not skipped to page
        // 3.
        assertEquals(java.util.Arrays.asList("1", "2", "2"), incomePages().subList(0, 3));
        // The failed pages added no rows, so the count stays at the two from page 1.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /**
     * Lists the pageIndex of every income request, in the order recorded; an entry is null where a
     * request had no pageIndex.
     */
    private List<String> incomePages() {
        return backend.server.requests().stream().filter(r -> r.path().endsWith("mjkb/merchant_manage/v1/amount_flow_list"))
                .map(r -> r.param("pageIndex")).collect(java.util.stream.Collectors.toList());
    }

    /** A user's pull-up on a list: drag it up past the footer and let go. */
    private static void pullUp(View refreshLayout) {
        // The gesture starts at the centre of the refresh layout.
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves, each 50 px higher and 10 ms later, drag the content 400 px upward.
        for (int k = 1; k <= 8; k++) {
            refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + k * 10, android.view.MotionEvent.ACTION_MOVE, x, y - k * 50, 0));
        }
        // The release lands 400 px above the start, at 100 ms.
        refreshLayout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        // 60 ms of main-looper time lets the release be handled and the load-more start.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(60));
    }

    // A coupon with no brand to choose opens on the form and is verified without a brand.
    @Test
    public void couponWithoutBrandsIsVerifiedFromTheForm() throws Exception {
        // Same detail fixture as the previous test, but brand_list is replaced by an empty array
        // so there is no brand to choose.
        org.json.JSONObject noBrands = data("api/v2/coupon/verificationDetail").put("brand_list", new org.json.JSONArray());
        com.android.solvovan.health.doctor.bean.VerificationDetailBean detail = new Gson().fromJson(
                noBrands.toString(), com.android.solvovan.health.doctor.bean.VerificationDetailBean.class);
        Intent i = new Intent(app, VeriInfoConfirmActivity.class).putExtra("EXTRA_STRING", "u-77")
                .putExtra("EXTRA_STRING2", "cp-88").putExtra("EXTRA_SERIALIZABLE", detail);
        VeriInfoConfirmActivity a = open(VeriInfoConfirmActivity.class, i);
        // With no brands, confirm is tapped straight away; the brand chooser is not used.
        tap(a.findViewById(R.id.wr_btn_confirm));
        assertTrue(await(() -> sent("api/v2/coupon/verification")));
        // brand_id is still sent, but empty, rather than left out.
        assertEquals("", last("api/v2/coupon/verification").param("brand_id"));
        assertEquals("cp-88", last("api/v2/coupon/verification").param("coupon_id"));
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        next(VeriResultActivity.class);
    }

    /**
     * Depth-first, in child order: returns the root if it is a RecyclerView, otherwise the first
     * one found among its descendants, or null when there is none.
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
}

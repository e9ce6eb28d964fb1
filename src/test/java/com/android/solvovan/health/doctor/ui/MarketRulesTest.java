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
public class MarketRulesTest {
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
    }

    private static boolean await(java.util.concurrent.Callable<Boolean> c) throws Exception {
        return StandInBackend.await(c);
    }

    /** Like await, but lets the screen's clock run on too (for delayed closes). */
    private static boolean awaitWithClock(java.util.concurrent.Callable<Boolean> c) throws Exception {
        return StandInBackend.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return c.call();
        });
    }

    /**
     * A tap. ButterKnife's click listeners drop a tap that follows another before the next frame
     * (a shared flag); a user's taps are frames apart, so the flag is reset first.
     */
    private static void tap(View v) throws Exception {
        java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        boolean handled = v.performClick();
        assertTrue("not clickable: " + v, handled || v instanceof android.widget.CompoundButton);
    }

    /** Runs what the main looper has queued (ButterKnife re-enables clicks this way). */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough for its rows and returns the row at pos. */
    private static View row(androidx.recyclerview.widget.RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    /** Clicks the first view showing this text in the latest dialog (e.g. the prompt's 确定). */
    private static void clickInLatestDialog(String text) throws Exception {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue(d.isShowing());
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in dialog", v);
        tap(v);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen started, checked to be cls. */
    private Intent next(Class<?> cls) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + (cls == null ? "a screen" : cls.getSimpleName()), i);
        if (cls != null) assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private BackendStandIn.Request last(String path) {
        return backend.server.last(path);
    }

    private boolean sent(String path) {
        return backend.server.last(path) != null;
    }

    private static JSONObject data(String path) throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path + ".json")), StandardCharsets.UTF_8);
        return new JSONObject(json).getJSONObject("data");
    }

    /** The Intent the home's checkProgramStatus builds from the miniProgramDetail answer. */
    private Intent miniProgramIntent(String redirectUrl) throws Exception {
        JSONObject o = data("api/v2/mini-program/detail");
        Intent intent = new Intent(app, MiniProgramActivity.class);
        intent.putExtra("EXTRA_INTEGER", o.optInt("status"));
        intent.putExtra("EXTRA_STRING", o.optString("qrcode_url"));
        intent.putExtra("EXTRA_INTEGER2", o.optInt("partake_activity"));
        intent.putExtra("EXTRA_STRING2", o.optString("expiration_date"));
        intent.putExtra("EXTRA_INTEGER3", o.optInt("can_renew"));
        intent.putExtra("is_free", o.optInt("is_free"));
        intent.putExtra("redirect_url", redirectUrl);
        intent.putExtra("fee_explain", o.optString("fee_explain"));
        intent.putExtra("see_qrcode_url", o.optString("see_qrcode_url"));
        List<ConfigBean> configs = new Gson().fromJson(o.optJSONArray("config_item").toString(), new TypeToken<List<ConfigBean>>() {}.getType());
        List<MiniProgramMenuBean> menu = new Gson().fromJson(o.optString("menu_item"), new TypeToken<List<MiniProgramMenuBean>>() {}.getType());
        intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) configs);
        intent.putExtra("mMiniProgramMenuBeans", (Serializable) menu);
        return intent;
    }

    // The switch follows the server: when switching the mini program on fails, it flips back
    // without sending the opposite (disable) request.
    @Test
    public void miniProgramSwitchRevertsWhenEnablingFails() throws Exception {
        MiniProgramActivity a = Robolectric.buildActivity(MiniProgramActivity.class, miniProgramIntent("")).setup().get();
        assertTrue(await(() -> sent("v1/my")));
        android.widget.CompoundButton sw = a.findViewById(R.id.sb_tint_color);
        backend.server.stop();                                  // the next request gets no answer
        tap(sw);
        assertTrue(await(() -> !sw.isChecked()));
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
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_del).getVisibility());
        ((TextView) a.findViewById(R.id.et_denomination)).setText("20");
        ((TextView) a.findViewById(R.id.et_available)).setText("20");
        tap(a.findViewById(R.id.main_right));
        idle();
        assertNull(last("api/v2/merchant/coupon/update"));

        ((TextView) a.findViewById(R.id.et_available)).setText("100");
        tap(a.findViewById(R.id.main_right));
        assertTrue(await(() -> sent("api/v2/merchant/coupon/update")));
        BackendStandIn.Request r = last("api/v2/merchant/coupon/update");
        assertEquals("c-41", r.param("id"));
        assertEquals("2000.0", r.param("value"));
        assertEquals("10000.0", r.param("limit_amount"));
        assertEquals("满100可用", r.param("name"));
        assertEquals("7", r.param("valid_long"));
    }

    // An order being refunded keeps its write-off button but refuses the write-off.
    @Test
    public void refundingOrderIsNotWrittenOff() throws Exception {
        OrderDetailActivity a = open(OrderDetailActivity.class, new Intent(app, OrderDetailActivity.class).putExtra("EXTRA_STRING2", "WX-REFUND"));
        assertTrue(await(() -> "退款中".equals(text(a, R.id.status))));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_verification).getVisibility());
        tap(a.findViewById(R.id.btn_verification));
        idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertFalse("a write-off prompt showed", d instanceof com.android.solvovan.health.doctor.dialog.PromptBoxDialog && d.isShowing());
        assertNull(last("order/service-verification"));
    }

    // A new recommended item is created for the clinic; its price in yuan goes out as rounded cents.
    @Test
    public void newRecommendedItemPriceInRoundedCents() throws Exception {
        Activity a = open(com.android.solvovan.health.doctor.ui.miniprogram.AddRecommendActivity.class);
        ((TextView) a.findViewById(R.id.editPrice)).setText("12.345");
        ((TextView) a.findViewById(R.id.editRemark)).setText("孕检套餐");
        tap(a.findViewById(R.id.tvOk));
        assertTrue(await(() -> sent("mjkb/merchant_recommend/v1/create")));
        BackendStandIn.Request r = last("mjkb/merchant_recommend/v1/create");
        assertEquals("1235", r.param("price"));
        assertEquals("3001", r.param("account"));
        assertNull(r.param("id"));
        assertEquals("[]", r.param("detail_images"));
    }

    // A patient's coupon (home scan) is verified with the chosen brand; the phone must have 11 digits.
    @Test
    public void couponVerificationNeedsElevenDigitPhoneAndSendsChosenBrand() throws Exception {
        com.android.solvovan.health.doctor.bean.VerificationDetailBean detail = new Gson().fromJson(
                data("api/v2/coupon/verificationDetail").toString(), com.android.solvovan.health.doctor.bean.VerificationDetailBean.class);
        Intent i = new Intent(app, VeriInfoConfirmActivity.class).putExtra("EXTRA_STRING", "u-77")
                .putExtra("EXTRA_STRING2", "cp-88").putExtra("EXTRA_SERIALIZABLE", detail);
        VeriInfoConfirmActivity a = open(VeriInfoConfirmActivity.class, i);
        android.widget.ListView brands = a.findViewById(R.id.select_brand_listview);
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
        assertEquals("女", r.param("patient_sex"));
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("JY202612170010", next(VeriResultActivity.class).getStringExtra("EXTRA_STRING2"));
    }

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

/*
 * Robolectric tests that walk each charge flow from the screen that starts it: the charge list and
 * its tabs, bill screens, the pay page, the status page, refunds and quick charge. Each test takes
 * the Intent the previous screen started, builds that activity with Robolectric, clicks views
 * found by text or id, and waits for the server's answers. Assertions check both screen text and
 * the parameters the rule's server recorded. Screens hand data along through the
 * reception_pay_info JSON in KVUtil, which putPayInfo seeds directly when a test starts mid-flow.
 * openChargeList keeps its controller in listController, which CH-1 pauses and resumes around the
 * filter screen.
 */
package com.android.solvovan.health.doctor.module.chargemanage.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.module.pay.view.ChargeConfirmRefundPayActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargePayedListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargePendingPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargeRefundPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ChargeWaitPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayListActivity;
import com.android.solvovan.health.doctor.module.pay.view.ReceptionPayStatusActivity;
import com.android.solvovan.health.doctor.module.pay.widget.ChargeInfoItemView;
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemRadioRowView;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.SetTheAmountActivity;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.mapleslong.android.arch.lib.base.utils.KVUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** One test per CHARGE job (jobs.md §3, CH-1 … CH-10), each from the caller's own entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ChargeJobsTest {
    /**
     * The rule's server answers every screen here and records what each request sent, read back
     * with last(path) and requests().
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    /**
     * Every test starts with a stored login, which the org=3001 checks below depend on.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
    }

    /** CH-1: home "FeeManagement" opens the list; waiting tab, filter screen (its rows shown once), then the paid tab. */
    @Test
    public void ch1_chargeListShowsEachTabAndAppliesTheFilter() throws Exception {
        // openChargeList returns only after the first waiting row is shown, so the list has
        // already loaded.
        ChargeManageActivity list = openChargeList();
        assertNotNull(findText(list, "￥156.00"));
        // The list opens on the waiting tab, sent as status 0; the paid tab below sends 1.
        assertEquals("0", backend.server.last("api/v1/newcharge/getchargedatalist").param("status"));
        assertEquals("3001", backend.server.last("api/v1/newcharge/getchargedatalist").param("org"));

        // The filter screen is started for a result, so its Intent is read from the list's shadow
        // with getNextStartedActivityForResult.
        findText(list, "筛选").performClick();
        Intent filterIntent = shadowOf(list).getNextStartedActivityForResult().intent;
        // Pausing the list while the filter screen is in front, then resuming after receiveResult,
        // follows the real lifecycle, so the list acts on the result as it would on returning.
        listController.pause();
        ChargeFilterActivity filter = Robolectric.buildActivity(ChargeFilterActivity.class, filterIntent).setup().get();
        ((EditText) filter.findViewById(R.id.editSearch)).setText("张丽");
        filter.findViewById(R.id.tvOk).performClick();
        assertEquals(ChargeFilterActivity.RESULT_CODE, shadowOf(filter).getResultCode());
        // receiveResult hands the filter's result code and Intent to the list, matched by the
        // original request Intent.
        shadowOf(list).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        listController.resume();
        // The reload is asynchronous, so the test waits until a request carrying the keyword has
        // been recorded.
        assertTrue(StandInBackend.await(() -> "张丽".equals(backend.server.last("api/v1/newcharge/getchargedatalist").param("pagination.keyword"))));
        // The rows shown must equal the number of keyword requests recorded; a second request, or
        // rows appended twice, makes these differ, and the next assertion pins the count to one.
        assertTrue(StandInBackend.await(() -> count(list, "张丽 / 32") > 0 && count(list, "张丽 / 32") == backend.server.requests().stream()
                .filter(r -> r.path().endsWith("getchargedatalist") && "张丽".equals(r.param("pagination.keyword"))).count()));
        assertEquals(1, count(list, "张丽 / 32"));
        // begday must equal the start date shown on the filter screen, so the date left on that
        // screen is what gets sent.
        assertEquals(((TextView) filter.findViewById(R.id.tvStartTime)).getText().toString(),
                backend.server.last("api/v1/newcharge/getchargedatalist").param("begday"));

        // Switching to the paid tab reloads with status 1 and shows that tab's row and amount.
        list.findViewById(R.id.itemPayed).performClick();
        assertTrue(StandInBackend.await(() -> findText(list, "刘强 / 45") != null));
        assertEquals("1", backend.server.last("api/v1/newcharge/getchargedatalist").param("status"));
        assertNotNull(findText(list, "￥200.00"));
    }

    /** CH-2: the waiting row's charge button opens the visit's bill; "next" goes to the pay page. */
    @Test
    public void ch2_collectAnUnpaidVisit() throws Exception {
        ChargeManageActivity list = openChargeList();
        // firstButton takes the first shown Button in child order, which is the first waiting
        // row's charge button.
        firstButton(list.findViewById(R.id.rvList)).performClick();
        // Routed screens are started from the application, so their Intents are read from
        // shadowOf(app), not from the list activity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeWaitPayListActivity.class.getName(), intent.getComponent().getClassName());
        ChargeWaitPayListActivity bill = Robolectric.buildActivity(ChargeWaitPayListActivity.class, intent).setup().get();
        // The total appears only after the visit's charge items arrive, so the test waits on it.
        assertTrue(StandInBackend.await(() -> "￥156.00".equals(text(bill, R.id.etAllPrice))));
        // The first waiting row belongs to visit 6001, which is sent as visitsid.
        assertEquals("6001", backend.server.last("api/v1/visits/getchargeitem").param("visitsid"));
        assertNotNull(findText(bill, "阿莫西林胶囊"));

        // Next writes the bill into reception_pay_info and opens the pay page with charge as its
        // first string extra.
        bill.findViewById(R.id.btnNext).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceptionPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("charge", pay.getStringExtra("EXTRA_STRING1"));
        JSONObject payInfo = new JSONObject(KVUtil.getString("reception_pay_info"));
        assertEquals("156.00", payInfo.getJSONObject("paymodel").getString("totalprice"));
        assertEquals("6001", payInfo.getJSONObject("visitsmodel").getString("id"));
    }

    /** CH-3: the reception's "预览" opens the bill; an edited price changes the total, is saved, then paid. */
    @Test
    public void ch3_reviewTheBillOfTheReceptionJustWritten() throws Exception {
        // Routes straight to the bill with one string extra, the visit id 8002.
        RouterUtil.navigationWithStrings("/reception/paydetaillist", "8002");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceptionPayListActivity.class.getName(), intent.getComponent().getClassName());
        ReceptionPayListActivity bill = Robolectric.buildActivity(ReceptionPayListActivity.class, intent).setup().get();
        assertTrue(StandInBackend.await(() -> "￥156.00".equals(text(bill, R.id.etAllPrice))));
        assertEquals("8002", backend.server.last("api/v1/visits/getchargeitem").param("visitsid"));

        // The price field is a sibling of the drug's name, found through the name's parent.
        View drugRow = findText(bill, "阿莫西林胶囊");
        EditText price = ((View) drugRow.getParent()).findViewById(R.id.etPrice);
        // The field takes focus before its text changes, as it would when typed into.
        price.requestFocus();
        price.setText("25");
        // Dropping the total from 156.00 to 150.00 at price 25 means the line went from 56.00 to
        // 50.00, two units at 28.00 before and 25.00 after.
        assertTrue(StandInBackend.await(() -> "￥150.00".equals(text(bill, R.id.etAllPrice))));

        bill.findViewById(R.id.btnSave).performClick();
        assertTrue(StandInBackend.await(() -> backend.server.last("api/v1/visits/savechargeitem") != null));
        // wplist is sent as a JSON array string; its first entry is the edited drug.
        JSONObject savedDrug = new org.json.JSONArray(backend.server.last("api/v1/visits/savechargeitem").param("wplist")).getJSONObject(0);
        assertEquals(25.0, savedDrug.getDouble("price"), 0);
        // 25 times the two units gives the saved 50.0.
        assertEquals(50.0, savedDrug.getDouble("totalprice"), 0);

        bill.findViewById(R.id.btnNext).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceptionPayActivity.class.getName(), pay.getComponent().getClassName());
        // The total handed to the pay page follows the edit, 150.00 rather than the 156.00
        // received.
        assertEquals("150.00", new JSONObject(KVUtil.getString("reception_pay_info")).getJSONObject("paymodel").getString("totalprice"));
    }

    /** CH-4: on the pay page the cashier records a cash payment and goes on to the status page. */
    @Test
    public void ch4_takePaymentInCash() throws Exception {
        // openPayPage seeds pay info with no method chosen and opens the page as the charge flow
        // does.
        ReceptionPayActivity pay = openPayPage("charge", "");
        assertEquals("收费：￥156.00", text(pay, R.id.btnCharge));
        // Recording cash sets the method; the charge button then goes on to the status page.
        pay.findViewById(R.id.btnRecordCash).performClick();
        pay.findViewById(R.id.btnCharge).performClick();

        Intent status = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceptionPayStatusActivity.class.getName(), status.getComponent().getClassName());
        // The status page gets the charge id first, empty here, and the source second, the reverse
        // of the pay page's order.
        assertEquals("", status.getStringExtra("EXTRA_STRING1"));
        assertEquals("charge", status.getStringExtra("EXTRA_STRING2"));
        JSONObject payModel = new JSONObject(KVUtil.getString("reception_pay_info")).getJSONObject("paymodel");
        // paymethod goes from empty as seeded to 0 for cash; type stays 0.
        assertEquals("0", payModel.getString("paymethod"));
        assertEquals("0", payModel.getString("type"));
    }

    /** CH-5: the status page posts the charge and shows the amount taken; "继续收费" closes it. */
    @Test
    public void ch5_finishACharge() throws Exception {
        // Leaves pay info as CH-4 leaves it: cash, type 0.
        putPayInfo("0", "0");
        // The status route takes three strings: charge id, source and a third left empty.
        RouterUtil.navigationWithStrings("/reception/paystatus", "", "charge", "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ReceptionPayStatusActivity status = Robolectric.buildActivity(ReceptionPayStatusActivity.class, intent).setup().get();
        // The page posts the charge itself on opening, so the test waits for the success text.
        assertTrue(StandInBackend.await(() -> findText(status, "支付成功") != null));
        assertEquals(View.VISIBLE, status.findViewById(R.id.paySuccessLayout).getVisibility());
        // Nested pay info is sent flattened under dotted names such as paymodel.paymethod.
        assertEquals("0", backend.server.last("api/v1/visits/charge").param("paymodel.paymethod"));
        assertEquals("6001", backend.server.last("api/v1/visits/charge").param("visitsmodel.id"));
        assertEquals("成功收费：￥156.00", text(status, R.id.tvReceiveMoney));
        // The order number from the charge answer is saved under spring_board_order_no.
        assertEquals("SF202612170001", KVUtil.getString("spring_board_order_no"));
        assertEquals("去添加复诊时间>", text(status, R.id.tvItemRemind));
        assertEquals("继续收费", text(status, R.id.btnContinue));
        status.findViewById(R.id.btnContinue).performClick();
        assertTrue(status.isFinishing());
    }

    /** CH-6: the arrears row opens the owed charge; paying it in cash posts a repayment. */
    @Test
    public void ch6_settleAnArrearsCharge() throws Exception {
        ChargeManageActivity list = openChargeList();
        // The arrears tab loads its own rows, awaited next.
        list.findViewById(R.id.itemPendingPay).performClick();
        assertTrue(StandInBackend.await(() -> findText(list, "赵敏 / 36") != null));
        assertNotNull(findText(list, "￥200.00"));
        // The button is looked up inside the arrears fragment's view only, so rows of the other
        // tabs cannot match.
        firstButton(list.getPendingFragment().getView()).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargePendingPayListActivity.class.getName(), intent.getComponent().getClassName());
        ChargePendingPayListActivity owed = Robolectric.buildActivity(ChargePendingPayListActivity.class, intent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(owed, "肝功能") != null));
        // Charge 5002 and visit 6003 come from the arrears row and are both sent to
        // getchargedetail.
        assertEquals("5002", backend.server.last("api/v1/newcharge/getchargedetail").param("chargeid"));
        assertEquals("6003", backend.server.last("api/v1/newcharge/getchargedetail").param("visitid"));
        // ancestor climbs from the owed label to its ChargeInfoItemView row, whose tvContent holds
        // the amount.
        View owedRow = ancestor(findText(owed, "欠费"), ChargeInfoItemView.class);
        assertEquals("￥200.00", ((TextView) owedRow.findViewById(R.id.tvContent)).getText().toString());

        owed.findViewById(R.id.btnCharge).performClick();
        Intent payIntent = shadowOf(app).getNextStartedActivity();
        // The pay page is told the source is pending and which charge to settle.
        assertEquals("pending", payIntent.getStringExtra("EXTRA_STRING1"));
        assertEquals("5002", payIntent.getStringExtra("EXTRA_STRING2"));
        ReceptionPayActivity pay = Robolectric.buildActivity(ReceptionPayActivity.class, payIntent).setup().get();
        // ¥300 receivable, ¥100 already paid: the pay page asks the ¥200 shown as owed, not the receivable.
        assertEquals("收费：￥200.00", text(pay, R.id.btnCharge));
        pay.findViewById(R.id.btnRecordCash).performClick();
        pay.findViewById(R.id.btnCharge).performClick();
        Intent statusIntent = shadowOf(app).getNextStartedActivity();
        ReceptionPayStatusActivity status = Robolectric.buildActivity(ReceptionPayStatusActivity.class, statusIntent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(status, "支付成功") != null));
        assertEquals("成功收费：￥200.00", text(status, R.id.tvReceiveMoney));
        // Settling arrears posts to repayment instead of charge, with the charge id, visit id,
        // cash method and the owed amount.
        assertEquals("5002", backend.server.last("api/v1/newcharge/repayment").param("id"));
        assertEquals("6003", backend.server.last("api/v1/newcharge/repayment").param("visitsid"));
        assertEquals("0", backend.server.last("api/v1/newcharge/repayment").param("paymethod"));
        assertEquals("200.00", backend.server.last("api/v1/newcharge/repayment").param("totalprice"));
    }

    /** CH-7: the paid row opens the paid charge; "退费" asks, then opens the refund screen. */
    @Test
    public void ch7_viewAPaidChargeAndStartARefund() throws Exception {
        ChargeManageActivity list = openChargeList();
        // The paid tab must show its row before its fragment's button is looked up.
        list.findViewById(R.id.itemPayed).performClick();
        assertTrue(StandInBackend.await(() -> findText(list, "刘强 / 45") != null));
        firstButton(list.getPayedFragment().getView()).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargePayedListActivity.class.getName(), intent.getComponent().getClassName());
        ChargePayedListActivity paid = Robolectric.buildActivity(ChargePayedListActivity.class, intent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(paid, "血常规") != null));
        assertNotNull(findText(paid, "实收"));
        assertNotNull(findText(paid, "现金 ￥200.00"));
        // The sampling button is shown on the paid charge's screen.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.btnSampling).getVisibility());

        // Refund first shows a confirmation dialog; only its confirm button opens the refund
        // screen.
        paid.findViewById(R.id.btnRefundCharge).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        findText(prompt.getWindow().getDecorView(), "确认").performClick();
        Intent refund = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeConfirmRefundPayActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen gets the visit id first and the charge id second.
        assertEquals("6002", refund.getStringExtra("EXTRA_STRING1"));
        assertEquals("5001", refund.getStringExtra("EXTRA_STRING2"));
    }

    /** CH-8: tick an item, keep the suggested amount, refund it. */
    @Test
    public void ch8_refundACharge() throws Exception {
        // Opens the refund screen with the same visit and charge ids CH-7 passes.
        RouterUtil.navigationWithStrings("/charge/confirmrefundpayedlist", "6002", "5001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ChargeConfirmRefundPayActivity refund = Robolectric.buildActivity(ChargeConfirmRefundPayActivity.class, intent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(refund, "阿莫西林胶囊") != null));
        // Clicking the whole radio row selects the item; the selected and refund amounts then
        // follow its price.
        ancestor(findText(refund, "阿莫西林胶囊"), PayDetailItemRadioRowView.class).performClick();
        assertEquals("￥80.00", text(refund, R.id.tvSelectedMoney));
        // The editable refund field shows the amount without the currency sign.
        assertEquals("80.00", text(refund, R.id.tvRefundMoeny));

        refund.findViewById(R.id.btnRefundCharge).performClick();
        assertTrue(StandInBackend.await(refund::isFinishing));
        assertEquals("5001", backend.server.last("api/v1/newcharge/refund").param("chargeid"));
        // refundrealprice is sent as 80.0, a plain double, unlike the two-decimal amount shown on
        // screen.
        assertEquals("80.0", backend.server.last("api/v1/newcharge/refund").param("refundrealprice"));
        // list is sent as a JSON array string; its first entry is the ticked item with its id and
        // fee type.
        JSONObject refunded = new org.json.JSONArray(backend.server.last("api/v1/newcharge/refund").param("list")).getJSONObject(0);
        assertEquals("D200", refunded.getString("itemid"));
        assertEquals("1", refunded.getString("feetype"));
        assertEquals("0", backend.server.last("api/v1/newcharge/refund").param("paymethod"));
    }

    /** CH-9: the refunded row opens the refunded charge with its refund trade. */
    @Test
    public void ch9_viewARefundedCharge() throws Exception {
        ChargeManageActivity list = openChargeList();
        list.findViewById(R.id.itemRefundPayed).performClick();
        assertTrue(StandInBackend.await(() -> findText(list, "陈静 / 28") != null));
        assertNotNull(findText(list, "￥80.00"));
        ((View) findText(list, "陈静 / 28").getParent()).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeRefundPayListActivity.class.getName(), intent.getComponent().getClassName());
        ChargeRefundPayListActivity refunded = Robolectric.buildActivity(ChargeRefundPayListActivity.class, intent).setup().get();
        assertTrue(StandInBackend.await(() -> findText(refunded, "诊查费") != null));
        assertEquals("5003", backend.server.last("api/v1/newcharge/getchargedetail").param("chargeid"));
        assertNotNull(findText(refunded, "已退"));
        assertNotNull(findText(refunded, "微信 ￥80.00"));
    }

    /** CH-10: quick charge from a patient record: patient filled in, amount typed, cash confirmed. */
    @Test
    public void ch10_quickCharge() throws Exception {
        // Only the fields the quick-charge screen sends are filled; Sex passes through unchanged
        // as the sex parameter.
        PatientListBean patient = new PatientListBean();
        patient.Name = "陈静";
        patient.PhoneNum = "13700000002";
        patient.BirthDay = "1997-11-03";
        patient.Sex = "3";
        Intent intent = new Intent(app, FastChargingActivity.class).putExtra("EXTRA_SERIALIZABLE", patient);
        FastChargingActivity fast = Robolectric.buildActivity(FastChargingActivity.class, intent).setup().get();
        // The first shown Button on the quick-charge screen opens the set-amount screen.
        firstButton(fast.getWindow().getDecorView()).performClick();
        Intent amountIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(SetTheAmountActivity.class.getName(), amountIntent.getComponent().getClassName());

        SetTheAmountActivity amount = Robolectric.buildActivity(SetTheAmountActivity.class, amountIntent).setup().get();
        amount.setTheAmountBinding.setTheAmountEt.setText("66");
        amount.setTheAmountBinding.setTheAmountCashPayments.performClick();
        // confirm takes the layout's last child; a final dialog's 确定 then sends the request.
        confirm(amount).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(StandInBackend.await(() -> backend.server.last("charge/QuickCharge") != null));
        assertEquals("66", backend.server.last("charge/QuickCharge").param("money"));
        assertEquals("0", backend.server.last("charge/QuickCharge").param("paymethod"));
        assertEquals("陈静", backend.server.last("charge/QuickCharge").param("name"));
        assertEquals("3", backend.server.last("charge/QuickCharge").param("sex"));
        // org comes from the stored login, not from the patient.
        assertEquals("3001", backend.server.last("charge/QuickCharge").param("org"));
        // The cash branch shows "收费成功！" and closes the screen a second later.
        assertTrue(StandInBackend.await(() -> {
            // Robolectric's main looper does not move its clock on its own, so each poll advances
            // it 200 ms until the delayed close has run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return amount.isFinishing();
        }));
    }

    // ------------------------------------------------------------------ helpers

    private ActivityController<ChargeManageActivity> listController;

    /**
     * Opens the list through its route, keeps the controller for CH-1's pause and resume, and
     * returns once the first waiting row is shown.
     */
    private ChargeManageActivity openChargeList() throws Exception {
        RouterUtil.navigation("/chargemanage/main", -1);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeManageActivity.class.getName(), intent.getComponent().getClassName());
        listController = Robolectric.buildActivity(ChargeManageActivity.class, intent).setup();
        ChargeManageActivity list = listController.get();
        assertTrue(StandInBackend.await(() -> findText(list, "张丽 / 32") != null));
        return list;
    }

    /** Leaves reception_pay_info as the bill screen leaves it (the stand-in's visit 6001), with the method chosen. */
    public static void putPayInfo(String paymethod, String type) throws Exception {
        // The relative path resolves against the working directory, so the tests must run from the
        // one holding stubs/server/data.
        JSONObject bill = new JSONObject(new String(Files.readAllBytes(Paths.get(
                "stubs/server/data/api/v1/visits/getchargeitem.json")), StandardCharsets.UTF_8)).getJSONObject("data");
        // totalprice is fixed at 156.00 with disprice, ybkprice and arrears at zero; only
        // paymethod and type vary by caller.
        bill.put("paymodel", new JSONObject().put("paymethod", paymethod).put("totalprice", "156.00").put("disprice", "0.0")
                .put("ybkprice", "0").put("arrears", "0").put("type", type));
        KVUtil.put("reception_pay_info", bill.toString());
    }

    /**
     * Seeds pay info with no method chosen, then routes to the pay page with the source and charge
     * id as its two string extras.
     */
    ReceptionPayActivity openPayPage(String from, String chargeId) throws Exception {
        putPayInfo("", "0");
        RouterUtil.navigationWithStrings("/reception/pay", from, chargeId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReceptionPayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReceptionPayActivity.class, intent).setup().get();
    }

    /**
     * Casts the view to TextView, which an EditText also passes; any other view type throws.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static View findText(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    public static View findText(View v, String text) {
        // Depth-first, first match in child order; a view counts only if isShown, so it and every
        // ancestor are visible, and its text equals the string exactly.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static int count(Activity a, String text) {
        return count(a.getWindow().getDecorView(), text);
    }

    static int count(View v, String text) {
        // Uses the same shown-and-exact rule as findText but sums over the whole tree, so hidden
        // copies of a row are not counted.
        int n = v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()) ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += count(((ViewGroup) v).getChildAt(i), text);
            }
        }
        return n;
    }

    public static View ancestor(View v, Class<?> type) {
        // Starts with v itself, so a view that already matches is returned unchanged; a null v
        // gives null.
        while (v != null && !type.isInstance(v)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The set-amount screen's "确认收费", the last view of its layout. */
    public static View confirm(SetTheAmountActivity amount) {
        // Relies on the confirm button being the last child of the binding's root.
        ViewGroup root = (ViewGroup) amount.setTheAmountBinding.getRoot();
        return root.getChildAt(root.getChildCount() - 1);
    }

    public static View firstButton(View v) {
        // Any Button subclass that is shown, such as a CheckBox or RadioButton, matches too, so an
        // earlier one in the tree would be returned instead.
        if (v instanceof Button && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = firstButton(g.getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}

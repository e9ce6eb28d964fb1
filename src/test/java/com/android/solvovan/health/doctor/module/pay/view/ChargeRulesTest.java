/*
 * Robolectric tests open the charge list, bill, pay, pay-status, refund and quick-charge screens
 * through their router paths, with a StandInBackend rule answering requests. They check what each
 * screen shows: visible views, toasts, the pay info saved under "reception_pay_info", and the
 * parameters of the last request logged for an endpoint. Every screen is built from the Intent
 * that routing or a previous click left on the shadow application, so the navigation call must run
 * before buildActivity. findText, text and putPayInfo come from ChargeJobsTest, and openPayPage
 * seeds pay info before routing. A login is remembered before each test, and the static scan
 * result is cleared after it.
 */
package com.android.solvovan.health.doctor.module.pay.view;

import static com.android.solvovan.health.doctor.module.chargemanage.view.ChargeJobsTest.findText;
import static com.android.solvovan.health.doctor.module.chargemanage.view.ChargeJobsTest.putPayInfo;
import static com.android.solvovan.health.doctor.module.chargemanage.view.ChargeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeJobsTest;
import com.android.solvovan.health.doctor.module.chargemanage.view.ChargeManageActivity;
import com.android.solvovan.health.doctor.module.pay.widget.PayDetailItemRadioRowView;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.ui.FastChargingActivity;
import com.android.solvovan.health.doctor.ui.PatientPayActivity;
import com.android.solvovan.health.doctor.ui.SetTheAmountActivity;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.mapleslong.android.arch.lib.base.utils.KVUtil;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Rules, branches and error paths the CHARGE jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ChargeRulesTest {
    /**
     * JUnit rule that answers the app's requests during each test; its server logs them, so
     * last(path) gives the latest request to an endpoint (null if none) and param(name) one of its
     * values.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Robolectric's application, whose shadow holds the queue of Intents that screens and the
     * router start.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each screen opens with the login that rememberLogin stores.
        StandInBackend.rememberLogin(app);
    }

    @After
    public void tearDown() {
        // SCAN_RESULT is static and set by the scan-pay test, so without this reset its code would
        // still be there in later tests.
        MipcaActivityCapture.SCAN_RESULT = "";
    }

    /** Each list status shows its own button and amount: waiting → charge, paid → refund, refunded → none. */
    @Test
    public void listRowsFollowTheChargeStatus() throws Exception {
        // Routing queues the started Intent on the shadow application; buildActivity takes that
        // Intent, so the list gets exactly the extras the router set.
        RouterUtil.navigation("/chargemanage/main", -1);
        ChargeManageActivity list = Robolectric.buildActivity(ChargeManageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Rows arrive after a request, so await must report the row present before getParent is
        // used to reach the row view that holds its buttons.
        assertTrue(StandInBackend.await(() -> findText(list, "张丽 / 32") != null));
        View waiting = (View) findText(list, "张丽 / 32").getParent();
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.btnCharge).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.btnRefundCharge).getVisibility());

        // Switching to the paid tab reloads the list; a paid row is expected to swap the charge
        // button for the refund button.
        list.findViewById(R.id.itemPayed).performClick();
        assertTrue(StandInBackend.await(() -> findText(list, "刘强 / 45") != null));
        View paid = (View) findText(list, "刘强 / 45").getParent();
        assertEquals(View.GONE, paid.findViewById(R.id.btnCharge).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.btnRefundCharge).getVisibility());

        list.findViewById(R.id.itemRefundPayed).performClick();
        assertTrue(StandInBackend.await(() -> findText(list, "陈静 / 28") != null));
        View refunded = (View) findText(list, "陈静 / 28").getParent();
        assertEquals(View.GONE, refunded.findViewById(R.id.btnCharge).getVisibility());
        assertEquals(View.GONE, refunded.findViewById(R.id.chargeLayout).getVisibility());
        // A refunded row hides its whole charge layout but still shows its amount with the
        // currency sign and two decimals.
        assertEquals("￥80.00", ((android.widget.TextView) refunded.findViewById(R.id.tvMoney)).getText().toString());
    }

    /** A typed total scales every row from its first-load total; the cut is kept as the discount. */
    @Test
    public void typedTotalScalesTheRowsAndKeepsTheDiscount() throws Exception {
        RouterUtil.navigationWithStrings("/charge/waitingpaylist", "6001", "charge");
        ChargeWaitPayListActivity bill = Robolectric.buildActivity(ChargeWaitPayListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The total field is read only after the loaded rows fill it, giving a first-load total of
        // 156.00.
        assertTrue(StandInBackend.await(() -> "￥156.00".equals(text(bill, R.id.etAllPrice))));
        EditText total = bill.findViewById(R.id.etAllPrice);
        total.requestFocus();
        // The typed total carries the currency sign; with a factor of 78 / 156 = 0.5, every row is
        // halved from its first-load value, so the lab total reads 50.00 and the drug price 14.00.
        total.setText("￥78");
        EditText labTotal = ((View) findText(bill, "血常规").getParent()).findViewById(R.id.etTotalPrice);
        EditText drugRow = ((View) findText(bill, "阿莫西林胶囊").getParent()).findViewById(R.id.etPrice);
        assertEquals("50.00", labTotal.getText().toString());
        assertEquals("14.00", drugRow.getText().toString());

        // Next saves the bill: totalprice keeps the first-load 156.00 and disprice holds the cut
        // of 156 − 78 = 78. The pay page then charges the typed 78.00.
        bill.findViewById(R.id.btnNext).performClick();
        JSONObject payModel = new JSONObject(KVUtil.getString("reception_pay_info")).getJSONObject("paymodel");
        assertEquals("156.00", payModel.getString("totalprice"));
        assertEquals(78.0, payModel.getDouble("disprice"), 0.001);
        ReceptionPayActivity pay = Robolectric.buildActivity(ReceptionPayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("收费：￥78.00", text(pay, R.id.btnCharge));
    }

    /** Health care may not exceed the amount due, nor pay less than it alone; with cash it may. */
    @Test
    public void healthCareAmountIsCheckedAgainstTheAmountDue() throws Exception {
        // With no pay method picked, pressing charge only raises a toast.
        ReceptionPayActivity pay = openPayPage("charge");
        pay.findViewById(R.id.btnCharge).performClick();
        assertEquals("请选择收费方式", ShadowToast.getTextOfLatestToast());

        // With health care as the only method, 200 is above the amount due and 50 is below it;
        // each press stops at its toast, so no next screen is queued.
        pay.findViewById(R.id.btnRecordHealthCare).performClick();
        ((EditText) pay.findViewById(R.id.etHealthCare)).setText("200");
        pay.findViewById(R.id.btnCharge).performClick();
        assertEquals("医保卡金额不允许超过支付金额", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.etHealthCare)).setText("50");
        pay.findViewById(R.id.btnCharge).performClick();
        assertEquals("医保金额不能小于待收金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Adding cash lets the same 50 of health care through. The status page is started, and the
        // saved paymodel keeps ybkprice "50" and paymethod "0".
        pay.findViewById(R.id.btnRecordCash).performClick();
        pay.findViewById(R.id.btnCharge).performClick();
        assertEquals(ReceptionPayStatusActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        JSONObject payModel = new JSONObject(KVUtil.getString("reception_pay_info")).getJSONObject("paymodel");
        assertEquals("50", payModel.getString("ybkprice"));
        assertEquals("0", payModel.getString("paymethod"));
    }

    /** Credit puts the whole amount in arrears and the status page reports the held order; "pending" has no credit. */
    @Test
    public void creditHoldsTheWholeAmountAsArrears() throws Exception {
        // Credit pay reaches the status page, which sends the charge; that request carries
        // paymethod -1 and arrears equal to the whole 156.0.
        ReceptionPayActivity pay = openPayPage("charge");
        pay.findViewById(R.id.btnRecordCreditPay).performClick();
        pay.findViewById(R.id.btnCharge).performClick();
        ReceptionPayStatusActivity status = Robolectric.buildActivity(ReceptionPayStatusActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(StandInBackend.await(() -> findText(status, "支付成功") != null));
        assertEquals("-1", backend.server.last("api/v1/visits/charge").param("paymodel.paymethod"));
        assertEquals("156.0", backend.server.last("api/v1/visits/charge").param("paymodel.arrears"));
        assertEquals("挂单成功", text(status, R.id.tvReceiveMoney));

        // Opened with "pending" instead of "charge", the pay page hides the credit button.
        ReceptionPayActivity pending = openPayPage("pending");
        assertEquals(View.GONE, pending.findViewById(R.id.btnRecordCreditPay).getVisibility());
    }

    /** A refused charge shows the failure page and keeps the back arrow hidden. */
    @Test
    public void refusedChargeShowsTheFailurePage() throws Exception {
        // The seeded pay info is reread, its totalprice replaced with 999.00 and written back, so
        // the charge that this status page sends is expected to be refused.
        putPayInfo("0", "0");
        JSONObject info = new JSONObject(KVUtil.getString("reception_pay_info"));
        info.getJSONObject("paymodel").put("totalprice", "999.00");
        KVUtil.put("reception_pay_info", info.toString());
        // The status page is routed to directly with an empty first extra and from type "charge",
        // without going through the pay page.
        RouterUtil.navigationWithStrings("/reception/paystatus", "", "charge", "");
        ReceptionPayStatusActivity status = Robolectric.buildActivity(ReceptionPayStatusActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(StandInBackend.await(() -> findText(status, "支付失败") != null));
        assertEquals(View.VISIBLE, status.findViewById(R.id.payFailLayout).getVisibility());
        assertEquals(View.GONE, status.findViewById(R.id.paySuccessLayout).getVisibility());
        // Back is expected to leave the failure page open rather than finish it.
        status.onBackPressed();
        assertTrue(!status.isFinishing());
    }

    /** WeChat scan-pay: the patient's code is sent, the stand-in answers unpaid, so the page keeps waiting. */
    @Test
    public void scanPayAnsweredUnpaidNeverShowsSuccess() throws Exception {
        putPayInfo("", "0");
        RouterUtil.navigationWithStrings("/reception/pay", "charge", "");
        ActivityController<ReceptionPayActivity> controller =
                Robolectric.buildActivity(ReceptionPayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The online button starts the scanner. The scanned code is handed back by writing the
        // static SCAN_RESULT, then cycling the pay page through pause and resume so the page reads
        // it.
        controller.get().findViewById(R.id.btnOnlineWechat).performClick();
        assertEquals(MipcaActivityCapture.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        MipcaActivityCapture.SCAN_RESULT = "134567890123456789";
        controller.pause().resume();

        // The status Intent carries the code as EXTRA_STRING1. Building the status page sends it
        // as authcode to payplatform with chargeid 5101, then asks getorderstatus about the
        // returned order number.
        Intent statusIntent = shadowOf(app).getNextStartedActivity();
        assertEquals("134567890123456789", statusIntent.getStringExtra("EXTRA_STRING1"));
        ReceptionPayStatusActivity status = Robolectric.buildActivity(ReceptionPayStatusActivity.class, statusIntent).setup().get();
        assertTrue(StandInBackend.await(() -> backend.server.last("api/v1/visits/getorderstatus") != null));
        assertEquals("134567890123456789", backend.server.last("api/v1/visits/payplatform").param("authcode"));
        assertEquals("5101", backend.server.last("api/v1/visits/payplatform").param("chargeid"));
        assertEquals("SF202612170001", backend.server.last("api/v1/visits/getorderstatus").param("ordernum"));
        // The order status comes back unpaid, so the in-progress text stays, no success text
        // appears, and back does not finish the page.
        assertNotNull(findText(status, "支付中..."));
        assertNull(findText(status, "支付成功"));
        status.onBackPressed();
        assertTrue(!status.isFinishing());
    }

    /** Refunding more than the ticked items, with nothing ticked, or with no amount, is refused without a request. */
    @Test
    public void refundAmountMayNotExceedTheTickedTotal() throws Exception {
        RouterUtil.navigationWithStrings("/charge/confirmrefundpayedlist", "6002", "5001");
        ChargeConfirmRefundPayActivity refund = Robolectric.buildActivity(ChargeConfirmRefundPayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(StandInBackend.await(() -> findText(refund, "血常规") != null));
        ((EditText) refund.findViewById(R.id.tvRefundMoeny)).setText("10");
        refund.findViewById(R.id.btnRefundCharge).performClick();
        assertEquals("实退金额不可大于合计金额", ShadowToast.getTextOfLatestToast());

        // Ticking the row fills the refund amount with its total, 120.00; typing 130 then exceeds
        // it.
        ChargeJobsTest.ancestor(findText(refund, "血常规"), PayDetailItemRadioRowView.class).performClick();
        assertEquals("120.00", text(refund, R.id.tvRefundMoeny));
        ((EditText) refund.findViewById(R.id.tvRefundMoeny)).setText("130");
        // The toast is reset because the expected message equals the earlier one, and without a
        // reset a stale toast would pass the check.
        ShadowToast.reset();
        refund.findViewById(R.id.btnRefundCharge).performClick();
        assertEquals("实退金额不可大于合计金额", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.tvRefundMoeny)).setText("");
        refund.findViewById(R.id.btnRefundCharge).performClick();
        assertEquals("请输入实退金额", ShadowToast.getTextOfLatestToast());
        // None of the three refusals reached the refund endpoint.
        assertNull(backend.server.last("api/v1/newcharge/refund"));
    }

    /** A ticked row is no longer held once its refund screen has gone. */
    @Test
    public void aClosedRefundScreenLeavesNoRowHeld() throws Exception {
        RouterUtil.navigationWithStrings("/charge/confirmrefundpayedlist", "6002", "5001");
        ActivityController<ChargeConfirmRefundPayActivity> refund =
                Robolectric.buildActivity(ChargeConfirmRefundPayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(StandInBackend.await(() -> findText(refund.get(), "血常规") != null));
        ChargeJobsTest.ancestor(findText(refund.get(), "血常规"), PayDetailItemRadioRowView.class).performClick();
        // The ticked item sits in ReceptionPayViewModel's companion LiveData, which outlives the
        // screen; after pause, stop and destroy it must read null again.
        refund.pause().stop().destroy();
        assertNull(com.android.solvovan.health.doctor.module.pay.viewmodel.ReceptionPayViewModel.Companion.getLiveMCItem().getValue());
    }

    /** A ticked herbal group is refunded as each of its drugs once plus one group entry; a removed drug is not sent. */
    @Test
    public void herbalGroupRefundSendsEachDrugOnce() throws Exception {
        RouterUtil.navigationWithStrings("/charge/confirmrefundpayedlist", "6005", "5004");
        ChargeConfirmRefundPayActivity refund = Robolectric.buildActivity(ChargeConfirmRefundPayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertTrue(StandInBackend.await(() -> findText(refund, "当归") != null));
        // Ticking one herb row ticks its whole group, and the refund amount becomes the group
        // total, 60.00.
        ChargeJobsTest.ancestor(findText(refund, "当归"), PayDetailItemRadioRowView.class).performClick();
        assertEquals("60.00", text(refund, R.id.tvRefundMoeny));

        refund.findViewById(R.id.btnRefundCharge).performClick();
        // The screen finishing marks that the refund request has gone out and been answered.
        assertTrue(StandInBackend.await(refund::isFinishing));
        JSONArray sent = new JSONArray(backend.server.last("api/v1/newcharge/refund").param("list"));
        // Each sent item is flattened to keyid/feetype in send order, so one string checks order,
        // count and no repeats: drugs md-1 and md-2 with fee type 2 and a single group entry with
        // fee type 10.
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < sent.length(); i++) {
            items.append(sent.getJSONObject(i).getString("keyid")).append('/').append(sent.getJSONObject(i).getString("feetype")).append(' ');
        }
        assertEquals("md-1/2 mc-1/10 md-2/2 ", items.toString());
    }

    /** Quick charge: a zero or unreadable amount is refused; "patient pays" (the default) opens the QR pay page with the order. */
    @Test
    public void quickChargeRefusesZeroAndLetsThePatientPayByQr() throws Exception {
        // The patient is built by hand and passed as the serializable extra, as the fast-charging
        // screen expects it.
        PatientListBean patient = new PatientListBean();
        patient.Name = "陈静";
        patient.PhoneNum = "13700000002";
        patient.BirthDay = "1997-11-03";
        patient.Sex = "3";
        FastChargingActivity fast = Robolectric.buildActivity(FastChargingActivity.class,
                new Intent(app, FastChargingActivity.class).putExtra("EXTRA_SERIALIZABLE", patient)).setup().get();
        // The first button on the fast-charging screen opens the amount screen.
        ChargeJobsTest.firstButton(fast.getWindow().getDecorView()).performClick();
        SetTheAmountActivity amount = Robolectric.buildActivity(SetTheAmountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View next = ChargeJobsTest.confirm(amount);
        // An amount of 0.00 and a lone "." must each stop before any request or new screen. Idling
        // the main looper lets posted work run before the checks, and peekNextStartedActivity
        // looks without taking the Intent off the queue.
        amount.setTheAmountBinding.setTheAmountEt.setText("0.00");
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.server.last("charge/QuickCharge"));
        assertNull(shadowOf(app).peekNextStartedActivity());
        amount.setTheAmountBinding.setTheAmountEt.setText(".");
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.server.last("charge/QuickCharge"));
        assertNull(shadowOf(app).peekNextStartedActivity());

        // An amount of 66 is accepted. QuickCharge is sent with paymethod 99, and the QR page
        // receives the order number, the amount and fromType "notselectproject".
        amount.setTheAmountBinding.setTheAmountEt.setText("66");
        next.performClick();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent qr = shadowOf(app).getNextStartedActivity();
        assertEquals(PatientPayActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("QC202612170001", qr.getStringExtra("EXTRA_STRING"));
        assertEquals("66", qr.getStringExtra("EXTRA_STRING2"));
        assertEquals("notselectproject", qr.getStringExtra("fromType"));
        assertEquals("99", backend.server.last("charge/QuickCharge").param("paymethod"));
    }

    /**
     * Seeds the pay info, then routes to the pay page with the given from type, "charge" or
     * "pending", so the page's buttons follow that mode.
     */
    private ReceptionPayActivity openPayPage(String from) throws Exception {
        putPayInfo("", "0");
        RouterUtil.navigationWithStrings("/reception/pay", from, "");
        return Robolectric.buildActivity(ReceptionPayActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }
}

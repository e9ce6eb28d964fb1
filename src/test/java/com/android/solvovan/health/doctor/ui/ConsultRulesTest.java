/*
 * Checks the rules under the consultation and counter-sale screens: how insurance and discounts
 * change the counter total, when a charge is refused, how a rescanned drug merges into its row,
 * which route each pay method takes, the sex code sent at registration and how typed text and
 * chosen tags are joined. It shares setup with ConsultJobsTest: the same backend rule and login,
 * that class's clearDraft for the static draft and its patient() for the current patient.
 * counterWithDrug and choosePayment chain the counter screens together the way the app does,
 * passing each result back with receiveResult.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.FeesDetailsEvent;
import com.android.solvovan.health.doctor.event.QuickBuyEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.solvovan.health.doctor.testing.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The rules the consultation and counter jobs rest on: totals, deductions, merging, pay routes, patient sex. */
@RunWith(RobolectricTestRunner.class)
public class ConsultRulesTest {
    @Rule public StandInBackend backend = new StandInBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        StandInBackend.rememberLogin(app);
    }

    @After
    public void clearDraft() {
        // An instance of ConsultJobsTest is made only to run its clearDraft, so both test classes
        // reset the same static fields.
        new ConsultJobsTest().clearDraft();
    }

    /** QuickBuy with one drug (Id 7, ¥12.50 × 2) taken from the pharmacy picker. */
    private QuickBuyActivity counterWithDrug() {
        QuickBuyActivity screen = Robolectric.buildActivity(QuickBuyActivity.class,
                new Intent(app, QuickBuyActivity.class)).setup().get();
        QuickBuyEvent event = screen.mActivityQuickBuyBinding.getQuickBuyEvent();
        // The handler is called directly instead of through a click. The picker Intent it starts
        // is then taken off the queue so it can be answered.
        event.addStorege(null);
        Intent picker = shadowOf(app).getNextStartedActivity();
        DrugStorageBean drug = new DrugStorageBean();
        drug.Id = "7";
        drug.DrugName = "阿莫西林胶囊";
        drug.RetailPrice = "12.50";
        // One row at 12.50 × 2 = 25.00, which the totals below start from.
        drug.num = 2;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("drugStoragebean", drug));
        return screen;
    }

    /** Chooses the payment on PaymentActivity the way QuickBuy opens it and hands the result back. */
    private void choosePayment(QuickBuyActivity screen, int payType, double insurance) {
        // payType opens PaymentActivity. The started Intent is checked and then used to build that
        // screen.
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().payType(null);
        Intent paymentIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), paymentIntent.getComponent().getClassName());
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, paymentIntent).setup().get();
        // 50 picks cash with insurance and types in the insurance amount, and 13 picks payWechat.
        // Any other value confirms whatever the payment screen preselects.
        if (payType == 50) {
            payment.mPaymentBinding.getPaymentEvent().cashInsurance(null);
            // String.valueOf turns the double 5 into "5.0", which is the text the reopened screen
            // is expected to show.
            payment.mPaymentBinding.feesDetailsAmount.setText(String.valueOf(insurance));
        } else if (payType == 13) {
            payment.mPaymentBinding.getPaymentEvent().payWechat(null);
        }
        payment.mPaymentBinding.getPaymentEvent().btnAffirm(null);
        // The payment screen's result code and Intent are handed back to the counter as the answer
        // to the Intent it started.
        shadowOf(screen).receiveResult(paymentIntent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    @Test
    public void insuranceAndDiscountComeOffTheTotalAndNothingIsSoldAtZero() throws Exception {
        QuickBuyActivity screen = counterWithDrug();
        choosePayment(screen, 50, 5);
        // 25.00 less 5 of insurance leaves 20.00.
        assertEquals("20.00", screen.mActivityQuickBuyBinding.total.getText().toString());
        screen.mActivityQuickBuyBinding.etDiscounts.setText("20");
        // A discount of 20 takes the 20.00 down to 0.00.
        assertEquals("0.00", screen.mActivityQuickBuyBinding.total.getText().toString());
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().charge(null);
        // With nothing to pay, no confirmation dialog is showing and no PayDrug request is
        // recorded.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.server.last("BuyMedicine/PayDrug"));
    }

    /** Reopening the payment keeps the insurance shown there; another pay type drops it from the sale. */
    @Test
    public void aReopenedInsurancePaymentKeepsItsAmountOnlyForInsurance() throws Exception {
        QuickBuyActivity screen = counterWithDrug();
        choosePayment(screen, 50, 5);
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().payType(null);
        Intent again = shadowOf(app).getNextStartedActivity();
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, again).setup().get();
        // The reopened screen shows the insurance exactly as it was typed, 5.0.
        assertEquals("5.0", payment.mPaymentBinding.feesDetailsAmount.getText().toString());
        payment.mPaymentBinding.getPaymentEvent().btnAffirm(null);
        shadowOf(screen).receiveResult(again, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        // Confirming again without changes keeps the insurance, so the total stays at 20.00.
        assertEquals("20.00", screen.mActivityQuickBuyBinding.total.getText().toString());
        choosePayment(screen, 13, 0);
        // Switching to pay type 13 drops the insurance and brings the total back to the full
        // 25.00.
        assertEquals("25.00", screen.mActivityQuickBuyBinding.total.getText().toString());
    }

    /** A discount cleared after a cancelled charge is not sent with the next one. */
    @Test
    public void aClearedDiscountIsNotSentWithTheNextCharge() throws Exception {
        QuickBuyActivity screen = counterWithDrug();
        QuickBuyEvent event = screen.mActivityQuickBuyBinding.getQuickBuyEvent();
        screen.mActivityQuickBuyBinding.etDiscounts.setText("5");
        // The first charge only shows the confirmation dialog, and dismissing it stands for
        // cancelling.
        event.charge(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        screen.mActivityQuickBuyBinding.etDiscounts.setText("");
        // With the field cleared the total is back at 25.00.
        assertEquals("25.00", screen.mActivityQuickBuyBinding.total.getText().toString());
        event.charge(null);
        event.sure();
        assertTrue(StandInBackend.await(() -> backend.server.last("BuyMedicine/PayDrug") != null));
        // The discount parameter is sent empty, not with the 5 typed earlier.
        assertEquals("", backend.server.last("BuyMedicine/PayDrug").param("disprice"));
    }

    /** A prescription whose discount exceeds its price is not charged. */
    @Test
    public void aPrescriptionDiscountAboveThePriceIsNotCharged() throws Exception {
        FeesDetailsActivity screen = feesOfTwoAmoxicillin();
        screen.feesDetailsBinding.getFeesDetailsEvent().cashPayments(null);
        // A discount of 30 is more than the 25.00 price.
        screen.feesDetailsBinding.feesDetailsDiscount.setText("30");
        screen.feesDetailsBinding.getFeesDetailsEvent().charge(null);
        // The charge stops before any confirmation dialog, and no order is submitted.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.server.last("QuickConsultation/SubmitOrder"));
    }

    @Test
    public void aScannedDrugAlreadyOnTheBillAddsToItsQuantity() throws Exception {
        QuickBuyActivity screen = counterWithDrug();
        // scanAdd starts the scanner, whose result is answered with the same drug id 7 and num 3.
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().scanAdd(null);
        Intent scanner = shadowOf(app).getNextStartedActivity();
        DrugBean scanned = new DrugBean();
        scanned.id = 7;
        scanned.name = "阿莫西林胶囊";
        scanned.price = "12.50";
        scanned.num = 3;
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("DrugBean", scanned));
        // The scanned drug joins the existing row, so the bill still has one row, and 2 + 3 = 5 at
        // 12.50 gives 62.50.
        assertEquals(1, screen.mActivityQuickBuyBinding.medicineList.getAdapter().getCount());
        assertEquals("62.50", screen.mActivityQuickBuyBinding.total.getText().toString());
    }

    @Test
    public void aWeChatCounterSaleShowsThePaymentQrWithTheTotal() throws Exception {
        QuickBuyActivity screen = counterWithDrug();
        choosePayment(screen, 13, 0);
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().charge(null);
        // sure() accepts the confirmation that charge() asked for.
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().sure();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("13", backend.server.last("BuyMedicine/PayDrug").param("paymethod"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanZingActivity.class.getName(), next.getComponent().getClassName());
        // The QR screen receives a bean with the charge id from the PayDrug answer, the 25.00
        // total and pay type 13.
        ZingBean zing = (ZingBean) next.getSerializableExtra("EXTRA_SERIALIZABLE");
        assertEquals("C1001", zing.id);
        assertEquals("25.00", zing.price);
        assertEquals("13", zing.payType);
    }

    @Test
    public void aZeroQuantityIsNotReturnedToTheCounter() {
        DrugBean drug = new DrugBean();
        drug.id = 7;
        drug.name = "阿莫西林胶囊";
        FillinQuantityDrugsActivity screen = Robolectric.buildActivity(FillinQuantityDrugsActivity.class,
                new Intent(app, FillinQuantityDrugsActivity.class).putExtra("DrugBean", drug)).setup().get();
        screen.mActivityFillinQuantityDrugsBinding.etNum.setText("0");
        screen.mActivityFillinQuantityDrugsBinding.getQuantityDrugsEvent().clickRightView(null);
        // A quantity of 0 is refused: the screen stays open and does not return the drug.
        assertFalse(screen.isFinishing());
    }

    /** Online payment of a prescription is submitted without the cash confirmation and goes to the patient's pay page. */
    @Test
    public void anOnlinePrescriptionChargeGoesToThePatientPayPage() throws Exception {
        FeesDetailsActivity screen = feesOfTwoAmoxicillin();
        // No pay method is chosen before the charge, so it skips the confirmation dialog and is
        // submitted with pay method 99.
        screen.feesDetailsBinding.getFeesDetailsEvent().charge(null);
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("99", backend.server.last("QuickConsultation/SubmitOrder").param("paymethod"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PatientPayActivity.class.getName(), next.getComponent().getClassName());
        // The pay page receives the order number from the submit answer and the 25.00 amount.
        assertEquals("Q20261217001", next.getStringExtra("EXTRA_STRING"));
        assertEquals("25.00", next.getStringExtra("EXTRA_STRING2"));
    }

    /** The fee details of a prescription of two 阿莫西林胶囊 at 12.50, opened as the prescription screen opens them. */
    private FeesDetailsActivity feesOfTwoAmoxicillin() throws Exception {
        ConsultJobsTest.patient();
        DrugBean drug = new DrugBean();
        drug.id = 7;
        drug.name = "阿莫西林胶囊";
        drug.price = "12.50";
        drug.TotalNum = "2";
        // Only TotalNum is set here, and the 25.00 that the online test expects is 12.50 × 2 taken
        // from it. The diagnosis is passed empty.
        AddDrugsEvent.AcceptsDrugBeanList = new ArrayList<>();
        AddDrugsEvent.AcceptsDrugBeanList.add(drug);
        return Robolectric.buildActivity(FeesDetailsActivity.class,
                new Intent(app, FeesDetailsActivity.class).putExtra("EXTRA_STRING", "咳嗽三天")
                        .putExtra("EXTRA_STRING2", "").putExtra("EXTRA_INTEGER", 0)).setup().get();
    }

    /** The quick registration sends sex "2" for a man (AddPatient compares the chosen text with "男"). */
    @Test
    public void aManIsRegisteredWithSexTwo() throws Exception {
        RapidAcceptsActivity screen = Robolectric.buildActivity(RapidAcceptsActivity.class,
                new Intent(app, RapidAcceptsActivity.class)).setup().get();
        screen.rapidAcceptsBinding.rapidAcceptsName.setText("李雷");
        screen.rapidAcceptsBinding.rapidAcceptsBirthday.setText("1988-07-01");
        // After woman() the same screen sends 3, as QC-1 checks.
        screen.rapidAcceptsBinding.getRapidAcceptsEvent().man();
        screen.rapidAcceptsBinding.rapidAcceptsPhone.setText("13700000010");
        screen.rapidAcceptsBinding.getRapidAcceptsEvent().accepts(null);
        assertTrue(StandInBackend.await(() -> backend.server.last("QuickConsultation/AddPatient") != null));
        assertEquals("2", backend.server.last("QuickConsultation/AddPatient").param("sex"));
    }

    /** The diagnosis search sends the complaint text and the chosen complaint tags apart, by a comma. */
    @Test
    public void diagnosisSearchKeepsTheComplaintTextApartFromItsTags() throws Exception {
        TagBean fever = new TagBean();
        fever.name = "发热";
        SelectMainSuitEvent.acceptsSelectTagList.add(fever);
        // The tag list and isAccepts are set before the screen is built, because the search goes
        // out as the screen starts. isAccepts is not among the fields clearDraft resets.
        SelectTheDiagnosisEvent.isAccepts = true;
        Robolectric.buildActivity(SelectTheDiagnosisActivity.class,
                new Intent(app, SelectTheDiagnosisActivity.class).putExtra("EXTRA_STRING", "咳嗽三天")).setup();
        assertTrue(StandInBackend.await(() -> backend.server.last("QuickConsultation/GetDiagnoses") != null));
        // The typed complaint comes first, then each chosen tag name, with commas between them.
        assertEquals("咳嗽三天,发热", backend.server.last("QuickConsultation/GetDiagnoses").param("con"));
    }

    @Test
    public void chargeKeepsTheComplaintAndDiagnosisTextApartFromTheirTags() throws Exception {
        TagBean fever = new TagBean();
        fever.name = "发热";
        SelectMainSuitEvent.acceptsSelectTagList.add(fever);
        // The same tag is added as both a complaint tag and a diagnosis tag.
        SelectTheDiagnosisEvent.acceptsSelectTagList.add(fever);
        ConsultJobsTest.patient();
        FeesDetailsEvent event = Robolectric.buildActivity(FeesDetailsActivity.class,
                new Intent(app, FeesDetailsActivity.class).putExtra("EXTRA_STRING", "咳嗽三天")
                        .putExtra("EXTRA_STRING2", "上呼吸道感染").putExtra("EXTRA_INTEGER", 0)).setup().get()
                .feesDetailsBinding.getFeesDetailsEvent();
        event.cashPayments(null);
        event.charge(null);
        event.sure();
        assertTrue(StandInBackend.await(() -> backend.server.last("QuickConsultation/SubmitOrder") != null));
        // Each typed text comes first, followed by its own list's tags after a comma.
        assertEquals("咳嗽三天,发热", backend.server.last("QuickConsultation/SubmitOrder").param("chiefcomplaint"));
        assertEquals("上呼吸道感染,发热", backend.server.last("QuickConsultation/SubmitOrder").param("diagnosis"));
    }
}

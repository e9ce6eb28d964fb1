/*
 * Drives the quick-consultation and counter-sale screens under Robolectric, one test per job,
 * against the StandInBackend rule. Each test builds its screen with an Intent shaped like the one
 * the previous screen starts, acts through the screen's data binding and event object, and then
 * reads the next started Intent through next(). The tests check what each screen sent by reading
 * the requests that backend.server.last(path) recorded. Much of the consultation draft lives in
 * static fields of the event classes and the SolvovanYJ singleton, so login runs before and
 * clearDraft after every test, and patient() seeds the current patient. Answers arrive
 * asynchronously, so the tests wait on them with StandInBackend.await and assert its boolean
 * result.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.DrugBean;
import com.android.solvovan.health.doctor.bean.DrugStorageBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import com.android.solvovan.health.doctor.bean.TagBean;
import com.android.solvovan.health.doctor.bean.ZingBean;
import com.android.solvovan.health.doctor.event.AcceptsEvent;
import com.android.solvovan.health.doctor.event.AcceptsFinishEvent;
import com.android.solvovan.health.doctor.event.AddDrugsEvent;
import com.android.solvovan.health.doctor.event.FeesDetailsEvent;
import com.android.solvovan.health.doctor.event.OtherChargesEvent;
import com.android.solvovan.health.doctor.event.SelectMainSuitEvent;
import com.android.solvovan.health.doctor.event.SelectTheDiagnosisEvent;
import com.android.solvovan.health.doctor.testing.StandInBackend;

import org.json.JSONArray;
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

/** One test per CONSULT job (jobs.md §3, QC-1 … QC-10). */
@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {
    /**
     * JUnit applies this rule around every test. backend.server.last(path) gives the latest
     * request recorded for that path, or null when none was sent; the rules tests rely on the null
     * case with assertNull.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Its shadow records every activity the screens start, which next() and the await conditions
     * read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void login() throws Exception {
        // Runs before every test, so each screen starts from the same remembered login on the
        // application.
        StandInBackend.rememberLogin(app);
    }

    /** The consultation keeps its draft in static fields; start every test from an empty one. */
    @After
    public void clearDraft() {
        // The tag lists are emptied in place and the drug list is replaced with a fresh one. The
        // text fields go back to null, other charges to 0.00 and the paid flag to false, so a
        // charge made in one test cannot leave the next one already paid.
        SelectMainSuitEvent.acceptsSelectTagList.clear();
        SelectMainSuitEvent.acceptsSelectTagIndex.clear();
        SelectTheDiagnosisEvent.acceptsSelectTagList.clear();
        AddDrugsEvent.AcceptsDrugBeanList = new ArrayList<>();
        OtherChargesEvent.otherChargesList.clear();
        AcceptsEvent.mainSuit = null;
        AcceptsEvent.diagnosis = null;
        AcceptsEvent.otherCharges = "0.00";
        FeesDetailsEvent.IS_PAY_SUCCESS = false;
    }

    /** The patient QC-1 leaves on the application after AddPatient. */
    static SurveyorBean patient() {
        SurveyorBean s = new SurveyorBean();
        s.id = "9006";
        s.name = "赵敏";
        s.age = "35";
        s.sex = "女";
        s.mobile = "13700000009";
        // The singleton's current patient is not among the fields clearDraft resets, so every test
        // that opens a consultation screen calls this first. The id 9006 is the one QC-1 expects
        // AddPatient to leave.
        SolvovanYJ.getInstance().surveyorBean = s;
        return s;
    }

    /**
     * getNextStartedActivity removes the Intent from the shadow's queue, while the await
     * conditions use peekNextStartedActivity, which leaves it queued for this call. The Intent is
     * returned so the caller can read its extras or build the next screen from it.
     */
    static Intent next(Application app, Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    // QC-1: AcceptsFinish "继续接诊" → RapidAcceptsActivity; the typed patient is registered with
    // QuickConsultation/AddPatient and the prescription screen opens with the new patient id.
    @Test
    public void QC1_quickRegisterAPatient() throws Exception {
        // setup() takes the activity through create, start and resume, so the binding and its
        // event object exist before the fields are filled.
        RapidAcceptsActivity screen = Robolectric.buildActivity(RapidAcceptsActivity.class,
                new Intent(app, RapidAcceptsActivity.class)).setup().get();
        screen.rapidAcceptsBinding.rapidAcceptsName.setText("赵敏");
        screen.rapidAcceptsBinding.rapidAcceptsBirthday.setText("1991-03-02");
        // woman() picks the female option, which AddPatient sends as sex 3.
        screen.rapidAcceptsBinding.getRapidAcceptsEvent().woman();
        screen.rapidAcceptsBinding.rapidAcceptsPhone.setText("13700000009");
        // The click handler is called directly with a null view. The request is answered
        // asynchronously, so the test waits until a screen has been started.
        screen.rapidAcceptsBinding.getRapidAcceptsEvent().accepts(null);
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The request is read only after the await, so it has already been recorded.
        server.BackendStandIn.Request sent = backend.server.last("QuickConsultation/AddPatient");
        assertEquals("赵敏", sent.param("name"));
        assertEquals("3", sent.param("sex"));
        assertEquals("13700000009", sent.param("phonenum"));
        assertEquals("3001", sent.param("org"));
        next(app, AcceptsActivity.class);
        // The new patient id from the AddPatient answer ends up on the singleton's current
        // patient.
        assertEquals("9006", SolvovanYJ.getInstance().surveyorBean.id);
    }

    // QC-2: RapidAccepts → AcceptsActivity; the patient heads the form, and "收费" hands the typed complaint
    // and diagnosis to FeesDetailsActivity in prescription mode (EXTRA_INTEGER 0).
    @Test
    public void QC2_writeAQuickPrescription() throws Exception {
        patient();
        AcceptsActivity screen = Robolectric.buildActivity(AcceptsActivity.class,
                new Intent(app, AcceptsActivity.class)).setup().get();
        // The header joins the name and the age set by patient() with a slash.
        assertEquals("赵敏/35", screen.acceptsBinding.acceptsInfo.getText().toString());
        screen.acceptsBinding.acceptsMainSuit.setText("咳嗽三天");
        screen.acceptsBinding.acceptsTheDiagnosis.setText("上呼吸道感染");
        // charge opens the fee screen straight away, with no request, so next() needs no await.
        screen.acceptsBinding.getAcceptsEvent().charge(null);
        Intent next = next(app, FeesDetailsActivity.class);
        assertEquals("咳嗽三天", next.getStringExtra("EXTRA_STRING"));
        assertEquals("上呼吸道感染", next.getStringExtra("EXTRA_STRING2"));
        // The default of -1 makes a missing extra fail the test, where a default of 0 would let it
        // pass.
        assertEquals(0, next.getIntExtra("EXTRA_INTEGER", -1));
    }

    // QC-2: after a diagnosis is chosen, "诊断建议" lists the check suggestions (GetTreatment type 3) for it.
    @Test
    public void QC2_diagnosisSuggestionsListTheChecks() throws Exception {
        patient();
        TagBean diagnosis = new TagBean();
        diagnosis.id = 77;
        diagnosis.name = "上呼吸道感染";
        // The suggestions screen takes the diagnosis id from this static list, so the list is
        // filled before the screen is built.
        SelectTheDiagnosisEvent.acceptsSelectTagList.add(diagnosis);
        DiagnoseSuggestActivity screen = Robolectric.buildActivity(DiagnoseSuggestActivity.class,
                new Intent(app, DiagnoseSuggestActivity.class)).setup().get();
        assertTrue(StandInBackend.await(() -> backend.server.last("QuickConsultation/GetTreatment") != null));
        server.BackendStandIn.Request sent = backend.server.last("QuickConsultation/GetTreatment");
        assertEquals("77", sent.param("id"));
        // Type 3 asks for the check suggestions.
        assertEquals("3", sent.param("type"));
        // The checks tab lists both suggestions of the stand-in's answer.
        RecyclerView checks = screen.findViewById(R.id.recyclerView);
        // The adapter may be set only when the answer arrives, so the test waits for it to exist
        // and to hold 2 items.
        assertTrue(StandInBackend.await(() -> checks.getAdapter() != null && checks.getAdapter().getItemCount() == 2));
    }

    // QC-3: Accepts "模板" → TemplateListActivity; the saved templates are listed and "导入" loads one
    // (GetQuickAccessTemp) into the consultation draft and reopens the prescription, whose drugs keep the
    // template's quantities, so "收费" goes on with their sum.
    @Test
    public void QC3_importAQuickConsultationTemplate() throws Exception {
        patient();
        TemplateListActivity screen = Robolectric.buildActivity(TemplateListActivity.class,
                new Intent(app, TemplateListActivity.class)).setup().get();
        ListView list = screen.templateListBinding.templateListLv;
        // The list fills once the template answer arrives, with one template expected.
        assertTrue(StandInBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // getView builds the row straight from the adapter, outside any layout pass, so its import
        // button can be clicked.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.item_template_list_import).performClick();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The import sends the id of the listed template.
        assertEquals("501", backend.server.last("QuickConsultation/GetQuickAccessTemp").param("tempid"));
        Intent accepts = next(app, AcceptsActivity.class);
        // The import writes the template into the static draft fields, which clearDraft resets
        // afterwards.
        assertEquals("咳嗽三天", AcceptsEvent.mainSuit);
        assertEquals("发热", SelectMainSuitEvent.acceptsSelectTagList.get(0).name);
        assertEquals("上呼吸道感染", SelectTheDiagnosisEvent.acceptsSelectTagList.get(0).name);
        // The draft screen is built from the Intent that next() returned, so it opens as it would
        // after a real import.
        AcceptsActivity draft = Robolectric.buildActivity(AcceptsActivity.class, accepts).setup().get();
        ListView drugs = draft.acceptsBinding.acceptsDrugLv;
        View first = drugs.getAdapter().getView(0, null, drugs);
        // Each row begins with the quantity and the packing unit, and the first row's quantity 2
        // gives its ¥25.00.
        assertTrue(((TextView) first.findViewById(R.id.item_drug_info)).getText().toString().startsWith("2盒"));
        assertEquals("¥25.00", ((TextView) first.findViewById(R.id.item_drug_price)).getText().toString());
        View second = drugs.getAdapter().getView(1, null, drugs);
        assertTrue(((TextView) second.findViewById(R.id.item_drug_info)).getText().toString().startsWith("1盒"));
        draft.acceptsBinding.getAcceptsEvent().charge(null);
        FeesDetailsActivity fees = Robolectric.buildActivity(FeesDetailsActivity.class, next(app, FeesDetailsActivity.class)).setup().get();
        // The fee total is the sum of the drug rows, and ¥25.00 of the expected ¥34.80 comes from
        // the first row.
        assertEquals("¥34.80", fees.feesDetailsBinding.feesDetailsPrice.getText().toString());
    }

    // QC-3: a drug row without a price, shown in a recycled row, keeps its own quantity and unit, not
    // the row above's, and shows no price of that row.
    @Test
    public void QC3_drugRowWithoutAPriceShowsItsOwnInfo() {
        DrugBean priced = new DrugBean();
        priced.price = "12.50";
        priced.TotalNum = "2";
        priced.PackingUnitName = "盒";
        DrugBean unpriced = new DrugBean();
        unpriced.TotalNum = "1";
        unpriced.PackingUnitName = "支";
        // The plain Activity supplies only the context that the rows are inflated in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.android.solvovan.health.doctor.adapter.DrugAdapter adapter = new com.android.solvovan.health.doctor.adapter.DrugAdapter(
                activity, new ArrayList<>(java.util.Arrays.asList(priced, unpriced)), "");
        ListView list = new ListView(activity);
        // Row 0 is built first and passed back as the recycled view for row 1. Any text the priced
        // row set therefore stays on the view unless the adapter overwrites it.
        View row = adapter.getView(1, adapter.getView(0, null, list), list);
        assertTrue(((TextView) row.findViewById(R.id.item_drug_info)).getText().toString().startsWith("1支"));
        // The empty price text shows that the unpriced row cleared the amount left by the row
        // above.
        assertEquals("", ((TextView) row.findViewById(R.id.item_drug_price)).getText().toString());
    }

    // QC-4: Accepts "收费" → FeesDetailsActivity(complaint, diagnosis, 0); the drugs are totalled, and a
    // cash charge, once confirmed, submits the consultation and marks it paid.
    @Test
    public void QC4_chargeALegacyConsultation() throws Exception {
        patient();
        DrugBean drug = new DrugBean();
        drug.id = 7;
        drug.name = "阿莫西林胶囊";
        drug.price = "12.50";
        drug.TotalNum = "2";
        // Both TotalNum and num are set, and the expected total is 12.50 × 2 = 25.00.
        drug.num = 2;
        // The fee screen reads its drugs from this static list, so the list is replaced before the
        // screen is built.
        AddDrugsEvent.AcceptsDrugBeanList = new ArrayList<>();
        AddDrugsEvent.AcceptsDrugBeanList.add(drug);
        FeesDetailsActivity screen = Robolectric.buildActivity(FeesDetailsActivity.class,
                new Intent(app, FeesDetailsActivity.class).putExtra("EXTRA_STRING", "咳嗽三天")
                        .putExtra("EXTRA_STRING2", "上呼吸道感染").putExtra("EXTRA_INTEGER", 0)).setup().get();
        assertEquals("¥25.00", screen.feesDetailsBinding.feesDetailsPrice.getText().toString());
        FeesDetailsEvent event = screen.feesDetailsBinding.getFeesDetailsEvent();
        // cashPayments picks cash. Without it the charge takes the online route, as
        // ConsultRulesTest shows.
        event.cashPayments(null);
        event.charge(null);
        // A cash charge first asks for confirmation in a dialog, and sure() then confirms it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        event.sure();
        // The test waits for the screen to finish after the submit before it reads the request.
        assertTrue(StandInBackend.await(screen::isFinishing));
        server.BackendStandIn.Request sent = backend.server.last("QuickConsultation/SubmitOrder");
        assertEquals("9006", sent.param("patientid"));
        assertEquals("咳嗽三天", sent.param("chiefcomplaint"));
        assertEquals("上呼吸道感染", sent.param("diagnosis"));
        // Cash is sent as pay method 0.
        assertEquals("0", sent.param("paymethod"));
        // The drugs are sent as a JSON array, with each drug's id under DrugID.
        assertEquals(7, new JSONArray(sent.param("drugitemjson")).getJSONObject(0).getInt("DrugID"));
        assertTrue(FeesDetailsEvent.IS_PAY_SUCCESS);
        // The visit id from the submit answer is kept in a static field for the finish screen,
        // which QC-5 relies on.
        assertEquals("V2001", AcceptsFinishEvent.visitid);
    }

    // QC-5: a paid consultation → AcceptsFinishActivity(accepts); "查看病例" opens the visit record page.
    @Test
    public void QC5_finishTheConsultation() throws Exception {
        // The finish screen reads the visit id from this static field, which is set here as QC-4
        // leaves it.
        AcceptsFinishEvent.visitid = "V2001";
        AcceptsFinishActivity screen = Robolectric.buildActivity(AcceptsFinishActivity.class,
                new Intent(app, AcceptsFinishActivity.class).putExtra("accepts", "accepts")).setup().get();
        // The accepts extra turns the button into the record-viewing action.
        assertEquals("查看病例", screen.acceptsFinishBinding.btnNext.getText().toString());
        screen.acceptsFinishBinding.getAcceptsFinishEvent().continueToSeeDoctor(null);
        Intent next = next(app, WebviewActivity.class);
        // The page address is Constant.ORDER_DETAIL_2 followed by the visit id.
        assertEquals(Constant.ORDER_DETAIL_2 + "V2001", next.getStringExtra("EXTRA_STRING"));
    }

    // QC-6: home "RapidDrugPurchase" → QuickBuyActivity; a drug taken from the pharmacy picker is totalled,
    // and the confirmed cash checkout sends BuyMedicine/PayDrug and opens the finish screen.
    @Test
    public void QC6_sellDrugsAtTheCounter() throws Exception {
        QuickBuyActivity screen = Robolectric.buildActivity(QuickBuyActivity.class,
                new Intent(app, QuickBuyActivity.class)).setup().get();
        // The add button starts the pharmacy picker. next() takes that Intent off the queue so
        // receiveResult can answer it.
        screen.mActivityQuickBuyBinding.addStorege.performClick();
        Intent picker = next(app, DrugmanageActivity.class);
        DrugStorageBean drug = new DrugStorageBean();
        drug.Id = "7";
        drug.DrugName = "阿莫西林胶囊";
        drug.RetailPrice = "12.50";
        drug.num = 2;
        drug.PackingUnit = "3";
        // receiveResult hands the picked drug back as if the picker had returned RESULT_OK, which
        // runs the screen's result handling.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("drugStoragebean", drug));
        // 12.50 × num 2 = 25.00, shown with two decimals.
        assertEquals("25.00", screen.mActivityQuickBuyBinding.total.getText().toString());
        // Clicking this button brings up the checkout confirmation dialog, which sure() then
        // confirms.
        screen.mActivityQuickBuyBinding.enterBarcodeBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.mActivityQuickBuyBinding.getQuickBuyEvent().sure();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        server.BackendStandIn.Request sent = backend.server.last("BuyMedicine/PayDrug");
        assertEquals("0", sent.param("paymethod"));
        // The request carries the same 25 as a plain decimal, not the two-decimal text shown on
        // screen.
        assertEquals("25.0", sent.param("totalprice"));
        assertEquals("7", new JSONArray(sent.param("drugitemjson")).getJSONObject(0).getString("DrugID"));
        Intent next = next(app, AcceptsFinishActivity.class);
        // The extra tells the finish screen that it comes from a counter sale.
        assertEquals("fromQuickby", next.getStringExtra("EXTRA_STRING"));
    }

    // QC-7: QuickBuy "扫码添加" → scanner(fromType QuickBuy); the scanned code finds the drug with
    // QuickConsultation/SearchDrug and FillinQuantityDrugsActivity returns it with the typed quantity.
    @Test
    public void QC7_scanABarcodeToAddADrug() throws Exception {
        // The camera permission is granted before the scanner is built.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        MyMipcaActivityCapture scanner = Robolectric.buildActivity(MyMipcaActivityCapture.class,
                new Intent(app, MyMipcaActivityCapture.class).putExtra("fromType", "QuickBuy")).setup().get();
        // handleDecode is called directly with a decoded EAN-13 result, as if the camera had read
        // it, with null raw bytes and result points.
        scanner.handleDecode(new com.google.zxing.Result("6901234567890", null, null, com.google.zxing.BarcodeFormat.EAN_13), null);
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The scanned digits are sent as the search term.
        assertEquals("6901234567890", backend.server.last("QuickConsultation/SearchDrug").param("con"));
        Intent quantity = next(app, FillinQuantityDrugsActivity.class);
        FillinQuantityDrugsActivity screen = Robolectric.buildActivity(FillinQuantityDrugsActivity.class, quantity).setup().get();
        assertEquals("阿莫西林胶囊", screen.mActivityFillinQuantityDrugsBinding.tvName.getText().toString());
        screen.mActivityFillinQuantityDrugsBinding.etNum.setText("3");
        // clickRightView confirms the typed quantity.
        screen.mActivityFillinQuantityDrugsBinding.getQuantityDrugsEvent().clickRightView(null);
        // The quantity screen returns RESULT_OK with the found drug, whose num is set to the typed
        // 3.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        DrugBean picked = (DrugBean) shadowOf(screen).getResultIntent().getSerializableExtra("DrugBean");
        assertEquals(7, picked.id);
        assertEquals(3, picked.num);
    }

    // QC-8: QuickBuy (WeChat) → ScanZingActivity("fromQuickby", ZingBean); the QR price is shown and the
    // screen polls QueryChargeOrderStatus until the charge is paid, then closes.
    @Test
    public void QC8_showThePaymentQrAndWait() throws Exception {
        ZingBean zing = new ZingBean();
        zing.id = "C1001";
        zing.payType = "13";
        zing.price = "25.00";
        zing.url = "http://pay.example/qr/C1001.png";
        zing.isAccepts = true;
        ScanZingActivity screen = Robolectric.buildActivity(ScanZingActivity.class,
                new Intent(app, ScanZingActivity.class).putExtra("EXTRA_STRING", "fromQuickby")
                        .putExtra("EXTRA_SERIALIZABLE", zing)).setup().get();
        // The shown price is the bean's price with a ¥ sign in front.
        assertEquals("¥25.00", screen.scanZingBinding.scanZingPayPrice.getText().toString());
        // The screen keeps polling until the status answer reports the charge paid and then
        // finishes. await fails the test if that never happens.
        assertTrue(StandInBackend.await(screen::isFinishing));
        assertEquals("C1001", backend.server.last("charge/QueryChargeOrderStatus").param("chargeid"));
        // A paid status sets the static paid flag, which clearDraft resets.
        assertTrue(FeesDetailsEvent.IS_PAY_SUCCESS);
    }

    // QC-9: home "DrugManagement" → DrugmanageActivity(EXTRA_STRING "frommenu"); the stock list loads and a
    // typed keyword reloads it filtered.
    @Test
    public void QC9_manageTheDrugInventory() throws Exception {
        DrugmanageActivity screen = Robolectric.buildActivity(DrugmanageActivity.class,
                new Intent(app, DrugmanageActivity.class).putExtra("EXTRA_STRING", "frommenu")).setup().get();
        ListView list = screen.mActivityDrugmanageBinding.lvDrugStorage;
        // The first load is expected to give two stock rows.
        assertTrue(StandInBackend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Typing in the search field triggers a reload with that keyword, and the test waits for
        // the list to shrink to one row.
        screen.mActivityDrugmanageBinding.selectSearchEdittext.setText("阿莫");
        assertTrue(StandInBackend.await(() -> list.getAdapter().getCount() == 1));
        // The latest list request carries both the org and the keyword.
        assertEquals("3001", backend.server.last("Drug/GetNewDrugList").param("org"));
        assertEquals("阿莫", backend.server.last("Drug/GetNewDrugList").param("con"));
    }

    // QC-10: the scan-to-stock screen is an empty orphan; it opens on its own layout.
    @Test
    public void QC10_scanToAddADrugToStockOpens() {
        // Built with no Intent and no extras.
        ScanAddDrugActivity screen = Robolectric.buildActivity(ScanAddDrugActivity.class).setup().get();
        // Idling the main looper runs the work the screen posted while starting, so a finish
        // posted then would show in the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // The first child of the content frame is the screen's inflated layout.
        assertNotNull(((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }
}

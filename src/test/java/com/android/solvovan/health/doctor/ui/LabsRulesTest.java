/*
 * Robolectric tests for the rules that guard a lab order: barcode length, prefix and reuse, one
 * brand per order, overlapping groups, sex limits, monthly billing and coupon pricing. Each test
 * seeds the stored login and the SolvovanYJ singleton (ticked project, patient, tubes) through
 * LabsJobsTest's helpers, builds one screen, drives it, then checks the next started activity, the
 * singleton's state or the parameters of the last request the backend rule recorded. A refusal
 * shows as no started activity, or as a list or barcode left unchanged.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The rules the lab-order jobs rest on: barcodes, one brand per order, overlaps, sex limits, monthly billing. */
@RunWith(RobolectricTestRunner.class)
public class LabsRulesTest {
    /**
     * Answers the screens' requests and keeps the last request per path, so tests can read what
     * was sent, e.g. the order_info of order/confirm.
     */
    @Rule public StandInBackend backend = new StandInBackend();
    /**
     * Gives catalogueSeries a fresh folder per test, so each run writes its own catalogue file.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.After
    public void forgetCatalogue() throws Exception {
        // The database ProjectsDatabaseManager keeps open lives in a static field, so any
        // LabsJobsTest instance can close it; without this a later test would still see this
        // test's catalogue.
        new LabsJobsTest().forgetCatalogue();
    }

    /**
     * Builds the barcode screen on one ticked project (1201, brand 1) with brand rules of prefix
     * 69 or 68 and length 10, set before the screen is built, and returns once tube-reckon has
     * filled exactly one tube row.
     */
    private EnterBarcodeActivity barcodeScreen(SolvovanYJ application) throws Exception {
        StandInBackend.rememberLogin(app);
        LabsJobsTest.ticked(application);
        application.BARCODE_RULES = new String[]{"69", "68"};
        application.BARCODE_LENGTH = 10;
        EnterBarcodeActivity screen = Robolectric.buildActivity(EnterBarcodeActivity.class,
                new Intent(app, EnterBarcodeActivity.class)).setup().get();
        ListView tubes = screen.enterBarcodeBinding.enterBarcodeListview;
        // The tube list fills asynchronously; asserting on the wait makes a missing reply fail
        // here rather than later on an empty list.
        assertTrue(StandInBackend.await(() -> tubes.getAdapter() != null && tubes.getAdapter().getCount() == 1));
        return screen;
    }

    @Test
    public void aBarcodeShorterThanTheBrandLengthStopsNext() throws Exception {
        SolvovanYJ application = SolvovanYJ.getInstance();
        EnterBarcodeActivity screen = barcodeScreen(application);
        ListView tubes = screen.enterBarcodeBinding.enterBarcodeListview;
        EditText input = tubes.getAdapter().getView(0, null, tubes).findViewById(R.id.enter_barcode_input);
        // The code starts with 69 but has 5 of the 10 required characters; the row still stores
        // it, so the length rule is enforced only when next is pressed.
        input.setText("69123");
        assertEquals("69123", application.pipeBeanList.get(0).code);
        screen.enterBarcodeBinding.getEnterBarcodeEvent().clickNext(null);
        // No started activity means the screen refused to move on.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void oneBarcodeOnTubesOfTwoProjectsStopsNext() throws Exception {
        SolvovanYJ application = SolvovanYJ.getInstance();
        EnterBarcodeActivity screen = barcodeScreen(application);
        // Codes are written straight into the tube models; two tubes of different projects (1201
        // and 1102) now share 6912345678, which next must refuse.
        application.pipeBeanList.get(0).code = "6912345678";
        PipeBean other = new PipeBean();
        other.name = "黄";
        other.num = 1;
        other.projectCode = "1102";
        other.code = "6912345678";
        application.pipeBeanList.add(other);
        screen.enterBarcodeBinding.getEnterBarcodeEvent().clickNext(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A clinic without a parent organisation: a scanned barcode for its own (agency) tube must start with the clinic id. */
    @Test
    public void withoutAParentAScannedClinicBarcodeMustStartWithTheClinicId() throws Exception {
        StandInBackend.rememberLogin(app);
        JSONObject login = new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        // Dropping parent_hospital_id from the stored login makes the account look like a clinic
        // without a parent organisation.
        login.remove("parent_hospital_id");
        SharePreferenceUtil.put(app, "LOGIN_INFO", login.toString());
        SolvovanYJ application = SolvovanYJ.getInstance();
        LabsJobsTest.ticked(application);
        application.BARCODE_LENGTH = 10;
        ActivityController<EnterBarcodeActivity> controller = Robolectric.buildActivity(EnterBarcodeActivity.class,
                new Intent(app, EnterBarcodeActivity.class)).setup();
        ListView tubes = controller.get().enterBarcodeBinding.enterBarcodeListview;
        assertTrue(StandInBackend.await(() -> tubes.getAdapter() != null && tubes.getAdapter().getCount() == 1));
        // Flagged after the tube list loads, so the reckon reply does not replace it; this is the
        // clinic's own tube that the clinic-id rule applies to.
        application.pipeBeanList.get(0).isOrg = true;

        MipcaActivityCapture.SCAN_RESULT = "5912345678";
        // Pausing and resuming the activity delivers the value left in SCAN_RESULT, as returning
        // from the scanner would.
        controller.pause().resume();
        // The scanned 5912345678 does not start with the clinic id, so the tube's code stays
        // empty; 3001234567 below is accepted and stored.
        assertEquals("", application.pipeBeanList.get(0).code);
        MipcaActivityCapture.SCAN_RESULT = "3001234567";
        controller.pause().resume();
        assertEquals("3001234567", application.pipeBeanList.get(0).code);
    }

    /** Opens the order screen on the test catalogue and selects its catalogue series; returns the project list. */
    private ExpandableListAdapter catalogueSeries(SelectProjectActivity[] out) throws Exception {
        StandInBackend.rememberLogin(app);
        LabsJobsTest.catalogue(tmp.newFolder("area"));
        SelectProjectActivity screen = Robolectric.buildActivity(SelectProjectActivity.class,
                new Intent(app, SelectProjectActivity.class)).setup().get();
        // The series list holds 收藏, 常用, the quick-check placeholder and the one catalogue series,
        // so four entries means the catalogue was read.
        assertTrue(StandInBackend.await(() -> screen.selectProjectBinding.theCheckProjectGroup.getAdapter() != null
                && screen.selectProjectBinding.theCheckProjectGroup.getAdapter().getCount() == 4));
        // Position 3 is the catalogue series; selecting it fills the expandable project list with
        // theme 血常规类.
        screen.selectProjectBinding.theCheckProjectGroup.performItemClick(null, 3, 3);
        // A one-element array lets the caller get the activity back along with the adapter.
        out[0] = screen;
        return screen.selectProjectBinding.theCheckProjectChild.getExpandableListAdapter();
    }

    @Test
    public void aProjectOfAnotherBrandIsNotAddedToTheOrder() throws Exception {
        SolvovanYJ application = SolvovanYJ.getInstance();
        ProjectBean otherBrand = new ProjectBean();
        otherBrand.id = "1301";
        otherBrand.code = "1301";
        otherBrand.name = "快检血糖";
        otherBrand.cost = "¥10";
        otherBrand.brand = 2;
        otherBrand.type = 3; // kept across the brand check of the first load
        // Keyed id plus brand ("1301" + 2), the same way ticked() keys its project.
        application.selectProject.put("13012", otherBrand);
        application.selectProjectList.add(otherBrand);
        SelectProjectActivity[] screen = new SelectProjectActivity[1];
        ExpandableListAdapter list = catalogueSeries(screen);
        // Ticking 1201 of brand 1 while a brand-2 project is selected must leave the selection at
        // the single brand-2 project.
        LabsJobsTest.tickProject(list, 0, 0);
        assertEquals(1, application.selectProjectList.size());
        assertEquals("1301", application.selectProjectList.get(0).id);
    }

    @Test
    public void aGroupHoldingATickedProjectIsRefused() throws Exception {
        SolvovanYJ application = SolvovanYJ.getInstance();
        SelectProjectActivity[] screen = new SelectProjectActivity[1];
        ExpandableListAdapter list = catalogueSeries(screen);
        // Child 1 of the theme is group 1210, whose detail lists 1201.
        assertEquals("1210", ((ProjectBean) list.getChild(0, 1)).id);
        LabsJobsTest.tickProject(list, 0, 0);
        // Once 1201 is ticked, ticking group 1210 would order 1201 twice, so only 1201 stays
        // selected.
        LabsJobsTest.tickProject(list, 0, 1);
        assertEquals(1, application.selectProjectList.size());
        assertEquals("1201", application.selectProjectList.get(0).id);
    }

    /** A women-only project (SexLimit 3) ordered for a woman picked in the form goes on to the preview. */
    @Test
    public void aWomenOnlyProjectAcceptsAWomanPatient() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        // SexLimit 3 on the ticked project; the form picks a woman, and the next screen must open.
        LabsJobsTest.ticked(application).sexLimit = 3;
        InputInformationActivity screen = Robolectric.buildActivity(InputInformationActivity.class,
                new Intent(app, InputInformationActivity.class).putExtra("EXTRA_STRING", "30.00")).setup().get();
        screen.inputInformationBinding.inputInfoName.setText("赵敏");
        screen.inputInformationBinding.inputInfoAge.setText("35");
        screen.inputInformationBinding.getInputInformationEvent().woman();
        screen.inputInformationBinding.inputInfoPhone.setText("13700000009");
        screen.inputInformationBinding.getInputInformationEvent().clickNext(null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the form refused a woman for a women-only project", next);
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A clinic billed monthly (is_month 1) pays nothing now: the order goes straight to the success page. */
    @Test
    public void aMonthlyBilledClinicSkipsPaymentAndClearsTheOrder() throws Exception {
        StandInBackend.rememberLogin(app);
        JSONObject login = new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        // The is_month flag is added to the stored login JSON before any screen reads it.
        SharePreferenceUtil.put(app, "LOGIN_INFO", login.put("is_month", "1").toString());
        SolvovanYJ application = SolvovanYJ.getInstance();
        LabsJobsTest.ticked(application);
        LabsJobsTest.patient(application);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("EXTRA_STRING", "30.00")).setup().get();
        screen.previewBinding.getPreviewEvent().submitOrders(null);
        // submitOrders only shows the confirmation dialog; sure() is what sends order/confirm.
        screen.previewBinding.getPreviewEvent().sure();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        // A monthly-billed clinic's order is sent with pay_method 1.
        assertEquals("1", new JSONObject(backend.server.last("order/confirm").param("order_info")).get("pay_method").toString());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // After the success page the selection is cleared, so the next order starts empty.
        assertTrue(application.selectProjectList.isEmpty());
    }

    /** Preview "优惠券" → CouponsActivity(EXTRA_STRING "null"): a coupon the order qualifies for is priced and kept for the order. */
    @Test
    public void aCouponIsPricedAgainstTheOrderBeforeItIsKept() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        LabsJobsTest.ticked(application);
        CouponsActivity screen = Robolectric.buildActivity(CouponsActivity.class,
                new Intent(app, CouponsActivity.class).putExtra("EXTRA_STRING", "null")).setup().get();
        ListView coupons = screen.couponsBinding.unusedCouponsListview;
        assertTrue(StandInBackend.await(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 1));
        coupons.performItemClick(null, 0, 0);
        // Picking a coupon first asks cal-coupon-price for the order, then finishes the screen;
        // waiting on isFinishing covers that round trip.
        assertTrue(StandInBackend.await(screen::isFinishing));
        JSONObject order = new JSONObject(backend.server.last("api/v2/order/cal-coupon-price").param("order_info"));
        assertEquals("VC1001", order.getString("voucher_code"));
        assertEquals("1201", order.getJSONObject("item_code").getJSONArray("platform").getJSONObject(0).getString("item_code"));
        assertEquals("VC1001", application.couponsBean.code);
        // The coupon price is the 10.0 from the backend's reply, not a value worked out on the
        // device.
        assertEquals(10.0, application.couponsBean.couponPrice, 0.001);
    }
}

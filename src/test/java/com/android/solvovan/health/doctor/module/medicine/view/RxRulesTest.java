/*
 * Checks the rules behind the prescription and lab screens, reusing RxJobsTest's helpers for the
 * draft, rows, the number panel and searches, and the same backend rule. Each test seeds the
 * KVUtil draft or lab cart, opens one screen by router path through started, makes one edit or
 * add, and checks the saved draft, the latest toast or whether the screen finished. started
 * returns the created activity itself, since no test here replays the lifecycle.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.draft;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.editIndex;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.frequenciesLoaded;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.row;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.rows;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.savedDraft;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.search;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.text;
import static com.android.solvovan.health.doctor.module.medicine.view.RxJobsTest.type;
import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.module.reception.view.ReceptionActivity;
import com.android.solvovan.health.doctor.module.reception.viewmodel.SaveReceptionViewModel;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.reception.ReceptionProjectActivity;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.mapleslong.android.arch.lib.base.utils.KVUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Rules the RX jobs rest on: group sync and numbering of western prescriptions, the stock check, the unit switch and
 * zero-quantity checks of other charges and herbs, and the one-brand and no-overlap rules of the lab cart.
 */
@RunWith(RobolectricTestRunner.class)
public class RxRulesTest {
    /**
     * Same backend rule as RxJobsTest; its requests are checked through backend.server.last.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
        // Same starting state as RxJobsTest: an empty lab cart and an empty draft.
        KVUtil.put("spring_board_project_list_v2", "");
        KVUtil.put("save_reception_po", draft("[]", "[]", "[]", "[]"));
    }

    <T extends Activity> T started(Class<T> cls) {
        // Same queue walk as RxJobsTest.started, but returns the set-up activity rather than its
        // controller.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no " + cls.getSimpleName() + " started", next);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * A western drug line: one tablet once a day, 10.0 a box of 2 tablets; group is written as
     * groupnumber and days as daysnum. totalnum 1 and totalprice 10.0 stay the same whatever days
     * is, so any other total the tests see is one the screen counted.
     */
    static String wm(String id, String name, String group, int days) {
        return "{\"drugid\":\"" + id + "\",\"drugname\":\"" + name + "\",\"dose\":1.0,\"inputdose\":1.0,\"usage\":\"1\","
                + "\"usagename\":\"口服\",\"frequency\":\"1\",\"frequencyname\":\"每日一次\",\"frequencynum\":1.0,\"daysnum\":" + days
                + ",\"whatunit\":0,\"totalnum\":1,\"price\":10.0,\"totalprice\":10.0,\"prenum\":1,\"groupnumber\":\"" + group + "\","
                + "\"isdis\":0,\"preparationunitname\":\"片\",\"packingname\":\"盒\",\"preparationnum\":2.0}";
    }

    @Test
    public void westernDrugsOfOneGroupFollowTheDaysOfTheEditedOneAndRecountTheirTotals() throws Exception {
        // Both drugs share group 1, one day each.
        KVUtil.put("save_reception_po", draft("[" + wm("401", "甲药", "1", 1) + "," + wm("402", "乙药", "1", 1) + "]", "[]", "[]", "[]"));
        RouterUtil.navigation("/reception/westernmedicine", editIndex(1));
        WesternMedicineActivity screen = started(WesternMedicineActivity.class);
        RecyclerView cart = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(cart) == 2));

        // Editing the first drug's days to 6 must carry to the second: 6 days × 1 tablet = 6
        // tablets, 3 boxes of 2, 3 × 10.0 = 30.0.
        row(cart, 0, R.id.tvDaySum).performClick();
        type(screen, "6");
        screen.findViewById(R.id.tvOk).performClick();

        JSONObject second = savedDraft().getJSONArray("wplist").getJSONObject(1);
        assertEquals("402", second.getString("drugid"));
        assertEquals(6, second.getInt("daysnum"));
        assertEquals(3, second.getInt("totalnum"));
        assertEquals(30.0, second.getDouble("totalprice"), 0.001);
    }

    @Test
    public void aClearedNumberOfAWesternDrugStepsUpFromZeroAndAClearedDoseIsTaken() throws Exception {
        KVUtil.put("save_reception_po", draft("[" + wm("401", "甲药", "", 1) + "]", "[]", "[]", "[]"));
        RouterUtil.navigation("/reception/westernmedicine", editIndex(1));
        WesternMedicineActivity screen = started(WesternMedicineActivity.class);
        RecyclerView cart = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(cart) == 1));

        row(cart, 0, R.id.tvDaySum).performClick();
        ((EditText) screen.findViewById(R.id.editInput)).setText("");
        screen.findViewById(R.id.imgInputIncrease).performClick();
        assertEquals("1", ((EditText) screen.findViewById(R.id.editInput)).getText().toString());

        row(cart, 0, R.id.tvDose).performClick();
        // Confirming an empty dose is accepted, and tvOk still closes the screen.
        type(screen, "");
        screen.findViewById(R.id.tvOk).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDrugSearchedFromANewPrescriptionStartsTheNextPrescriptionNumber() throws Exception {
        // The draft already holds prescription 1.
        KVUtil.put("save_reception_po", draft("[" + wm("401", "甲药", "", 1) + "]", "[]", "[]", "[]"));
        // Opens the western screen for a new prescription.
        RouterUtil.navigation("/reception/westernmedicine", -1);
        started(WesternMedicineActivity.class).findViewById(R.id.tvAddOther).performClick();
        SearchWestMedicineActivity screen = started(SearchWestMedicineActivity.class);

        search(screen, "头孢");
        RecyclerView results = screen.findViewById(R.id.listOfSearch);
        assertTrue(await(() -> rows(results) == 1 && frequenciesLoaded()));
        row(results, 0, R.id.imgAdd).performClick();
        // The searched drug becomes the draft's second line with prescription number 2.
        assertEquals(2, savedDraft().getJSONArray("wplist").getJSONObject(1).getInt("prenum"));

        screen.findViewById(R.id.cartLayout).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WesternMedicineActivity.class.getName(), next.getComponent().getClassName());
        // The cart button opens that new prescription, index 2.
        assertEquals(2, next.getBundleExtra("bundle").getInt("medicine_edit_index"));
    }

    @Test
    public void withStockControlADrugWithoutStockIsNotAdded() throws Exception {
        // The reception main screen loads the stock-check setting into MedicineViewModel's
        // neighbour SaveReceptionViewModel companion, which later screens read; the test waits for
        // it before opening the library.
        RouterUtil.navigation("/reception/main", -1);
        started(ReceptionActivity.class);
        assertTrue(await(() -> SaveReceptionViewModel.Companion.getSStockCheckBean() != null));
        assertEquals("3001", backend.server.last("api/v1/drug/getstockcheck").param("org"));

        RouterUtil.navigation("/reception/westmedicinelibrary", editIndex(-1));
        WestMedicineLibraryActivity screen = started(WestMedicineLibraryActivity.class);
        RecyclerView list = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(list) == 2 && frequenciesLoaded()));
        // The first library drug has no stock, so the add is refused with a toast.
        row(list, 0, R.id.imgAdd).performClick();

        assertEquals("暂无库存", ShadowToast.getTextOfLatestToast());
        // The cart count and the draft stay empty.
        assertEquals("0", text(screen, R.id.tvCartNum));
        assertEquals(0, savedDraft().getJSONArray("wplist").length());
    }

    @Test
    public void anOtherChargeSwitchedToItsSmallUnitIsPricedByTheSmallUnit() throws Exception {
        // One charge: 4 boxes at 30.0 each, or 1.5 per piece (支), whatunit 0.
        KVUtil.put("save_reception_po", draft("[]", "[]", "[]", "[{\"itemid\":\"711\",\"itemname\":\"一次性输液器\",\"price\":30.0,"
                + "\"unitname\":\"盒\",\"unit\":7,\"type\":1,\"diszeroprice\":1.5,\"disunit\":8,\"isdis\":1,\"disunitname\":\"支\","
                + "\"num\":4,\"whatunit\":0}]"));
        RouterUtil.navigation("/reception/othercharges", -1);
        OtherChargesActivity screen = started(OtherChargesActivity.class);
        RecyclerView list = screen.findViewById(R.id.listOfOtherCharges);
        // 4 × 30.0 = ￥120.00.
        assertEquals("￥120.00", ((TextView) row(list, 0, R.id.tvPrice)).getText().toString());

        // The unit row opens a sheet, where tvToggleUnit2 picks the small unit.
        row(list, 0, R.id.tvUnitLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvToggleUnit2).performClick();
        // The count 4 stays and is priced per piece: 4 × 1.5 = ￥6.00.
        assertEquals("￥6.00", ((TextView) row(list, 0, R.id.tvPrice)).getText().toString());
        assertEquals("支", ((TextView) row(list, 0, R.id.tvUnit)).getText().toString());

        screen.findViewById(R.id.tvOk).performClick();
        JSONObject charge = savedDraft().getJSONArray("otherlist").getJSONObject(0);
        // Saved with whatunit 1 and the small-unit total 6.0.
        assertEquals(1, charge.getInt("whatunit"));
        assertEquals(6.0, charge.getDouble("totalprice"), 0.001);
    }

    @Test
    public void raisingTwoOtherChargesOneAfterTheOtherKeepsEachQuantity() throws Exception {
        // Two charges: 1 at 10.0 and 5 at 20.0.
        KVUtil.put("save_reception_po", draft("[]", "[]", "[]", "[{\"itemid\":\"701\",\"itemname\":\"诊查费\",\"price\":10.0,"
                + "\"unitname\":\"次\",\"type\":0,\"isdis\":0,\"num\":1,\"whatunit\":0},{\"itemid\":\"702\",\"itemname\":\"换药费\","
                + "\"price\":20.0,\"unitname\":\"次\",\"type\":0,\"isdis\":0,\"num\":5,\"whatunit\":0}]"));
        RouterUtil.navigation("/reception/othercharges", -1);
        OtherChargesActivity screen = started(OtherChargesActivity.class);
        RecyclerView list = screen.findViewById(R.id.listOfOtherCharges);

        // each change redraws its row, so the second row is drawn on a view the first one used
        row(list, 0, R.id.imgInputIncrease).performClick();
        // Lets the redraws posted by the first change run before the second row is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        row(list, 1, R.id.imgInputIncrease).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The first row still reads 2 × 10.0 = ￥20.00 after the second row changed.
        assertEquals("￥20.00", ((TextView) row(list, 0, R.id.tvPrice)).getText().toString());

        screen.findViewById(R.id.tvOk).performClick();
        JSONObject first = savedDraft().getJSONArray("otherlist").getJSONObject(0);
        assertEquals(2, first.getInt("num"));
        assertEquals(20.0, first.getDouble("totalprice"), 0.001);
        // The second charge went from 5 to 6.
        assertEquals(6, savedDraft().getJSONArray("otherlist").getJSONObject(1).getInt("num"));
    }

    @Test
    public void anOtherChargeWithQuantityZeroKeepsTheScreenOpen() throws Exception {
        // A single charge with num 0.
        KVUtil.put("save_reception_po", draft("[]", "[]", "[]", "[{\"itemid\":\"701\",\"itemname\":\"诊查费\",\"price\":10.0,"
                + "\"unitname\":\"次\",\"type\":0,\"isdis\":0,\"num\":0,\"whatunit\":0}]"));
        RouterUtil.navigation("/reception/othercharges", -1);
        OtherChargesActivity screen = started(OtherChargesActivity.class);

        screen.findViewById(R.id.tvOk).performClick();
        // The toast names the item with the zero quantity.
        assertEquals("《诊查费》数量不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aHerbWithoutAnAmountKeepsTheHerbalPrescriptionOpen() throws Exception {
        // A herb with consumption 0.
        KVUtil.put("save_reception_po", draft("[]", "[{\"children\":[{\"drugname\":\"黄芪\",\"drugid\":\"501\",\"price\":0.5,"
                + "\"consumption\":0,\"retailunit\":\"g\"}],\"totaldose\":1}]", "[]", "[]"));
        RouterUtil.navigation("/reception/tarditionalmedicine", editIndex(1));
        TraditionalMedicineActivity screen = started(TraditionalMedicineActivity.class);
        RecyclerView herbs = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(herbs) == 1));

        screen.findViewById(R.id.tvOk).performClick();
        // The toast names the herb with no amount.
        assertEquals("《黄芪》用量不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @After
    public void tearDown() {
        // Deletes the catalogue after every test, whether or not that test built it.
        new File(RxJobsTest.CATALOGUE_DIR, "solvovan_project.db").delete();
    }

    @Test
    public void aLabGroupOverlappingASelectedItemIsNotAdded() throws Exception {
        // The catalogue must exist before the screen opens.
        RxJobsTest.createCatalogue();
        RouterUtil.navigation("/app/projectitem", -1);
        ReceptionProjectActivity screen = started(ReceptionProjectActivity.class);
        ListView groups = screen.findViewById(R.id.listOfProjectGroup);
        assertTrue(await(() -> RxJobsTest.seriesIndex(groups, "常规检验") >= 0));
        int series = RxJobsTest.seriesIndex(groups, "常规检验");
        groups.performItemClick(groups.getChildAt(0), series, series);
        ExpandableListView items = screen.findViewById(R.id.listOfProjectItem);

        // Child 0 is item 1201 and child 2 is the group 1203, which contains 1201 and 1202.
        items.getExpandableListAdapter().getChildView(0, 0, false, null, items).findViewById(R.id.theme_child_left_layout).performClick();
        items.getExpandableListAdapter().getChildView(0, 2, false, null, items).findViewById(R.id.theme_child_left_layout).performClick();

        // The group is refused, so the cart holds only 1201 and the draft gets one lab line.
        assertEquals("1", text(screen, R.id.tvCartNum));
        screen.findViewById(R.id.tvOk).performClick();
        assertEquals(1, savedDraft().getJSONArray("inslist").length());
    }

    @Test
    public void theLabCartTakesNoItemOfAnotherBrand() throws Exception {
        // The cart and the draft already hold Q1 of brand 47.
        KVUtil.put("spring_board_project_list_v2", "[{\"id\":\"Q1\",\"code\":\"Q1\",\"name\":\"快检血糖\",\"brand\":47,\"cost\":\"¥12\"}]");
        KVUtil.put("save_reception_po", draft("[]", "[]", "[{\"itemid\":\"Q1\",\"itemname\":\"快检血糖\",\"price\":12.0,\"brand\":\"47\"}]", "[]"));
        RouterUtil.navigation("/reception/searchitem2", -1);
        SearchItemActivity2 screen = started(SearchItemActivity2.class);
        assertTrue(await(() -> backend.server.last("v2/project/brand/list") != null));

        search(screen, "尿常规");
        RecyclerView results = screen.findViewById(R.id.listOfSearch);
        assertTrue(await(() -> rows(results) == 3));
        // Adding row 1 is refused with a toast, and the count stays at the one seeded item.
        row(results, 1, R.id.selectLayout).performClick();

        assertEquals("请选择同一品牌项目", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(screen, R.id.tvCartNum));
    }

    @Test
    public void theLabSearchOpensWithoutAStoredReception() throws Exception {
        // No stored reception at all.
        KVUtil.put("save_reception_po", "");
        RouterUtil.navigation("/reception/searchitem2", -1);
        assertEquals("0", text(started(SearchItemActivity2.class), R.id.tvCartNum));
    }

    // A clinic under a parent organisation still gets its lab list when the parent's rapid-test series fails to load.
    @Test
    public void theLabListLoadsWhenTheRapidTestSeriesFails() throws Exception {
        // Rewrites the stored login so that hospital_id is 3003.
        JSONObject login = new JSONObject((String) com.solvovan.health.yhlibrary.utils.SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        com.solvovan.health.yhlibrary.utils.SharePreferenceUtil.put(app, "LOGIN_INFO", login.put("hospital_id", "3003").toString());
        RxJobsTest.createCatalogue();
        RouterUtil.navigation("/app/projectitem", -1);
        ReceptionProjectActivity screen = started(ReceptionProjectActivity.class);
        // The series request goes to WebAPI/api with Org 3100 rather than the login's 3003.
        assertTrue(await(() -> backend.server.last("WebAPI/api") != null));
        assertEquals("3100", backend.server.last("WebAPI/api").param("Org"));
        ListView groups = screen.findViewById(R.id.listOfProjectGroup);
        // The local catalogue series still appear after that request.
        assertTrue(await(() -> RxJobsTest.seriesIndex(groups, "常规检验") >= 0));
    }
}

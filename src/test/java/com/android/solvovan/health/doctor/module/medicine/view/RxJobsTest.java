/*
 * Drives the prescription, herbal, other-charge and lab-order screens end to end under
 * Robolectric, with a backend rule whose server answers each request and keeps it for checking
 * through backend.server.last(path).param. Each test seeds the reception draft and the lab cart in
 * KVUtil, opens a screen by router path, and builds it from the started intent with started. It
 * then clicks rows and the shared number panel, and reads results on screen and in the JSON draft
 * the screens write back. The lab tests first build a local SQLite catalogue that
 * ReceptionProjectActivity reads, and tearDown deletes it after every test.
 */
package com.android.solvovan.health.doctor.module.medicine.view;

import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.SeriesBean;
import com.android.solvovan.health.doctor.module.medicine.bean.MedicineBean;
import com.android.solvovan.health.doctor.module.medicine.viewmodel.MedicineViewModel;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.reception.ReceptionProjectActivity;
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

import java.io.File;
import java.lang.reflect.Field;

/**
 * RX: prescriptions and billable items of a reception (jobs.md §3, RX-1 … RX-8). Every screen is opened through the
 * ARouter path (and bundle) its caller in the reception uses, on the draft (KV save_reception_po) the reception
 * screen leaves behind, with a remembered login.
 */
@RunWith(RobolectricTestRunner.class)
public class RxJobsTest {
    /**
     * Backend rule used by every test; last(path) gives the latest request to a path, or null
     * before any is made, so several awaits poll it to know a load has started.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /** Where ReceptionProjectActivity.checkDataBaseUpdate looks for the catalogue: its fixed root + the login's price_area "1". */
    static final String CATALOGUE_DIR = "/data/data/com.solvovan.zhiduoxing.doctor/database/1";

    /**
     * The Robolectric application, whose shadow holds the queue of started intents that started
     * and the navigation checks read.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every screen opens with a remembered login already in place.
        StandInBackend.rememberLogin(app);
        // Empty lab cart, so items left by an earlier test never count toward tvCartNum or the
        // one-brand rule.
        KVUtil.put("spring_board_project_list_v2", "");
        // Empty draft with four empty lists, so a new western prescription gets number 1 and index
        // 0 of a list is the item the test itself added.
        KVUtil.put("save_reception_po", draft("[]", "[]", "[]", "[]"));
    }

    @After
    public void tearDown() {
        // Deletes the catalogue and its journal, so a test that never calls createCatalogue starts
        // without a local catalogue.
        new File(CATALOGUE_DIR, "solvovan_project.db").delete();
        new File(CATALOGUE_DIR, "solvovan_project.db-journal").delete();
    }

    /** The reception draft as ReceptionActivity.convertToSave stores it (patient, visit, four item lists). */
    static String draft(String wplist, String mclist, String inslist, String otherlist) {
        // The four lists are spliced in as raw text, so each argument must already be a valid JSON
        // array; the patient's org 3001 is the org the drug-list, stock and other-charge requests
        // are later expected to send.
        return "{\"pmodel\":{\"id\":\"9001\",\"name\":\"张三\",\"sex\":2,\"age\":\"35\",\"birthday\":\"1990-01-01\","
                + "\"phonenum\":\"13700000000\",\"org\":\"3001\"},"
                + "\"visitdetail\":{\"chiefcomplaint\":\"咳嗽三天\",\"doctorid\":\"2001\",\"doctorname\":\"王医生\"},"
                + "\"wplist\":" + wplist + ",\"mclist\":" + mclist + ",\"inslist\":" + inslist + ",\"otherlist\":" + otherlist + "}";
    }

    static JSONObject savedDraft() throws Exception {
        // Parses the draft the screens wrote back; with an empty or non-JSON value this throws, so
        // it is called only after a screen has saved.
        return new JSONObject(KVUtil.getString("save_reception_po"));
    }

    /** The local lab catalogue the app downloads: one series (常规检验) → theme (血液) → two brand-1 items and a group of both, price area 1. */
    static void createCatalogue() {
        // Creates the directory tree so SQLiteDatabase can open the file on a fresh run.
        new File(CATALOGUE_DIR).mkdirs();
        File file = new File(CATALOGUE_DIR, "solvovan_project.db");
        // Starting from no file keeps create table from failing on a table left by an earlier
        // call.
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("create table base_itemtype (Code text, Name text, ParentCode text, PriceArea text, SortCode text)");
        // Theme 1001 hangs under series 10 through ParentCode, giving the single series → theme
        // tree the group list shows.
        db.execSQL("insert into base_itemtype values ('10','常规检验','0','1','01'), ('1001','血液','10','1','01')");
        db.execSQL("create table base_feetitemareasqlite (ItemID text, ItemName text, Brand integer, Price text, PriceArea text,"
                + " ItemType text, ItemType1 text, ItemSort integer, TubeType text, IsOnlyGroup text, IsFast integer,"
                + " is_tube integer, SexLimit integer, IsSpecial integer, ItemGroupDetail text, ItemGroupType text,"
                + " TestMethod text, ReportTimeDesc text, ItemSignificance text, Remark text)");
        // Items are sorted by ItemSort, so 1201 is child 0 and the group 1203 is child 2; 1203's
        // ItemGroupDetail lists 1201 and 1202, which the overlap rule in RxRulesTest relies on;
        // Price is text, shown as ¥25.00 for 1201.
        db.execSQL("insert into base_feetitemareasqlite values"
                + " ('1201','血常规五分类',1,'25','1','10','1001',1,'紫','1',0,0,0,0,'','单项','流式细胞术','当天','感染筛查',''),"
                + " ('1202','C反应蛋白',1,'30','1','10','1001',2,'紫','1',0,0,0,0,'','单项','免疫比浊','当天','炎症指标',''),"
                + " ('1203','感染两项',1,'50','1','10','1001',3,'紫','1',0,0,0,0,'1201,1202','组合','','当天','','')");
        db.close();
    }

    /** The next screen the app started, checked to be cls, then created and shown the way Android would. */
    <T extends Activity> ActivityController<T> started(Class<T> cls) {
        // Walks the queue past intents of other classes; each skipped intent is consumed, so a
        // later call can no longer find it.
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        // Fails with the wanted class name once the queue runs out without a match.
        assertNotNull("no " + cls.getSimpleName() + " started", next);
        // setup runs create, start, post-create, resume and visible on the real intent, so the
        // screen reads its router bundle the same way as in the app.
        return Robolectric.buildActivity(cls, next).setup();
    }

    /**
     * Bundle the medicine screens read: the tests pass 1 to open the first prescription and -1
     * when a new one is to be added.
     */
    static Bundle editIndex(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("medicine_edit_index", index);
        return bundle;
    }

    /** A row's child view in a laid-out list (the adapters bind their child clicks there). */
    static View row(RecyclerView list, int position, int id) throws Exception {
        // A RecyclerView binds no rows until it is measured and laid out, so each poll sizes it to
        // 1080×1920 and lays it out again until the position has a view holder, which also covers
        // rows arriving later from a request.
        assertTrue(await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        }));
        // Looked up fresh after the wait, so callers get the child of the view currently bound to
        // that position.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The rows an adapter holds (its item count also counts an empty view). */
    static int rows(RecyclerView list) {
        // Casts to BaseQuickAdapter; fails with a ClassCastException on a list using another
        // adapter.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static BaseQuickAdapter<?, ?> adapterOf(RecyclerView list) {
        // Lets a test read a row's bean by position, as rx5 does to check the first drug id after
        // switching lists.
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.editInput)).setText(text);
        // Confirming is what applies the value; setting the text alone changes nothing in the row.
        activity.findViewById(R.id.tvInputOk).performClick();
    }

    static String text(Activity activity, int id) {
        // Reads a TextView's current text; this throws a ClassCastException if the id is not a
        // TextView and a NullPointerException if the screen has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void search(Activity activity, String keyword) {
        EditText edit = activity.findViewById(R.id.editSearch);
        edit.setText(keyword);
        // Fires the keyboard's search action directly on the field, which is how the search
        // screens here are made to send their query.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The western usage/frequency lists the screens load first (defaults of an added drug come from them). */
    static boolean frequenciesLoaded() {
        // Polled together with the result rows, so an add is clicked only after these lists are
        // non-null.
        return MedicineViewModel.Companion.getMFrequencyBeans() != null;
    }

    /** The herbal lists (usage, frequency, doses a day, amount, method) loaded one after another. */
    static boolean tcmLoaded() {
        // The method list is the last of the chain, so its being non-null is taken to mean all
        // five lists have arrived.
        return MedicineViewModel.Companion.getMTcmMethodBeans() != null;
    }

    static int seriesIndex(ListView groups, String name) {
        // Returns -1 before the adapter is set, so await can poll from the moment the screen
        // opens.
        if (groups.getAdapter() == null) return -1;
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            // Exact match on SeriesBean.name; the first match wins.
            if (name.equals(((SeriesBean) groups.getAdapter().getItem(i)).name)) return i;
        }
        return -1;
    }

    @Test
    public void rx1_picksALabItemFromTheLocalCatalogue() throws Exception {
        // The catalogue must exist before the screen opens, since the screen reads it while
        // starting.
        createCatalogue();
        RouterUtil.navigation("/app/projectitem", -1);
        ReceptionProjectActivity screen = started(ReceptionProjectActivity.class).get();
        ListView groups = screen.findViewById(R.id.listOfProjectGroup);
        // Series appear only once the catalogue has been read, and the price-info request is
        // expected to have been made by then.
        assertTrue(await(() -> seriesIndex(groups, "常规检验") >= 0));
        assertNotNull(backend.server.last("v1/hospital/item-price-info"));

        int series = seriesIndex(groups, "常规检验");
        // Clicks the series at its own position so the expandable list fills with that series'
        // themes and items.
        groups.performItemClick(groups.getChildAt(0), series, series);
        ExpandableListView items = screen.findViewById(R.id.listOfProjectItem);
        // Child 0 of theme 0 is item 1201; the view is built off-screen, so pending data bindings
        // are run before its price text is read.
        View item = items.getExpandableListAdapter().getChildView(0, 0, false, null, items);
        DataBindingUtil.getBinding(item).executePendingBindings();
        assertEquals("¥25.00", ((TextView) ((ViewGroup) item).getChildAt(0)).getText().toString());
        // Ticking the item adds it to the cart, raising tvCartNum to 1.
        item.findViewById(R.id.theme_child_left_layout).performClick();
        assertEquals("1", text(screen, R.id.tvCartNum));

        // tvOk finishes the screen; item 1201 is then expected in the draft's inslist at price
        // 25.0 and in spring_board_project_list_v2.
        screen.findViewById(R.id.tvOk).performClick();
        assertTrue(screen.isFinishing());
        JSONObject lab = savedDraft().getJSONArray("inslist").getJSONObject(0);
        assertEquals("1201", lab.getString("itemid"));
        assertEquals("示例检验", lab.getString("brandname"));
        assertEquals(25.0, lab.getDouble("price"), 0.001);
        assertEquals("1201", new JSONArray(KVUtil.getString("spring_board_project_list_v2")).getJSONObject(0).getString("id"));
    }

    @Test
    public void rx2_searchesLabItemsAddsOneAndStarsIt() throws Exception {
        createCatalogue();
        RouterUtil.navigation("/app/projectitem", -1);
        ReceptionProjectActivity project = started(ReceptionProjectActivity.class).get();
        // tvSearch opens SearchItemActivity2, which requests the brand list before any search is
        // typed.
        project.findViewById(R.id.tvSearch).performClick();
        SearchItemActivity2 screen = started(SearchItemActivity2.class).get();
        assertTrue(await(() -> backend.server.last("v2/project/brand/list") != null));

        search(screen, "尿常规");
        RecyclerView results = screen.findViewById(R.id.listOfSearch);
        // The search returns three rows; the row at position 1 is item 1103 at 15.0, as the
        // collection request and the saved draft confirm.
        assertTrue(await(() -> rows(results) == 3));
        assertEquals("尿常规", backend.server.last("item/search-list").param("item_name"));
        // The search carries the price area "1", the same area as the catalogue path.
        assertEquals("1", backend.server.last("item/search-list").param("price_area"));
        row(results, 1, R.id.selectLayout).performClick();
        assertEquals("1", text(screen, R.id.tvCartNum));
        // Starring sends a collection request for the row's item and leaves the cart count as it
        // was.
        row(results, 1, R.id.starLayout).performClick();
        assertTrue(await(() -> backend.server.last("api/v2/item/collection") != null));
        assertEquals("1103", backend.server.last("api/v2/item/collection").param("item_id"));

        screen.findViewById(R.id.tvOk).performClick();
        assertTrue(screen.isFinishing());
        JSONObject lab = savedDraft().getJSONArray("inslist").getJSONObject(0);
        assertEquals("1103", lab.getString("itemid"));
        assertEquals(15.0, lab.getDouble("price"), 0.001);
    }

    @Test
    public void rx3_editsDaysAndTotalOfAWesternPrescriptionInTheSmallestUnit() throws Exception {
        // Drug 311 comes in boxes of 6 tablets at 24.0 a box or 4.00 a tablet, taken twice a day,
        // with one box for one day so far.
        KVUtil.put("save_reception_po", draft("[{\"drugid\":\"311\",\"drugname\":\"头孢克肟分散片\",\"specifications\":\"0.1g*6片\","
                + "\"dose\":0.1,\"inputdose\":0.1,\"doseunitname\":\"g\",\"usage\":\"1\",\"usagename\":\"口服\",\"frequency\":\"2\","
                + "\"frequencyname\":\"每日两次\",\"frequencynum\":2.0,\"daysnum\":1,\"whatunit\":0,\"totalnum\":1,\"price\":24.0,"
                + "\"diszeroprice\":\"4.00\",\"totalprice\":24.0,\"prenum\":1,\"isdis\":1,\"preparationunitname\":\"片\","
                + "\"packingname\":\"盒\",\"preparationnum\":6.0,\"availablestock\":40,\"availableminstock\":240,\"stockcheck\":\"1\"}]",
                "[]", "[]", "[]"));
        RouterUtil.navigation("/reception/westernmedicine", editIndex(1));
        WesternMedicineActivity screen = started(WesternMedicineActivity.class).get();
        RecyclerView cart = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(cart) == 1));

        // Six days at two tablets a day is 12 tablets, which at 6 a box is shown as 2盒.
        row(cart, 0, R.id.tvDaySum).performClick();
        type(screen, "6");
        assertEquals("2盒", ((TextView) row(cart, 0, R.id.tvTotalNum)).getText().toString());

        // After tvToggleUnit1 the typed 2 is expected to show as 12片 and be saved with whatunit 1
        // and totalnum 12, priced 12 × 4.00 = 48.0.
        row(cart, 0, R.id.tvTotalNum).performClick();
        screen.findViewById(R.id.tvToggleUnit1).performClick();
        type(screen, "2");
        assertEquals("12片", ((TextView) row(cart, 0, R.id.tvTotalNum)).getText().toString());

        screen.findViewById(R.id.tvOk).performClick();
        assertTrue(screen.isFinishing());
        JSONObject drug = savedDraft().getJSONArray("wplist").getJSONObject(0);
        assertEquals(6, drug.getInt("daysnum"));
        assertEquals(1, drug.getInt("whatunit"));
        assertEquals(12, drug.getInt("totalnum"));
        assertEquals(48.0, drug.getDouble("totalprice"), 0.001);
    }

    @Test
    public void rx3_editsOfAWesternPrescriptionOutliveAScan() throws Exception {
        // RxRulesTest.wm gives drug 401 with no group and one day.
        KVUtil.put("save_reception_po", draft("[" + RxRulesTest.wm("401", "甲药", "", 1) + "]", "[]", "[]", "[]"));
        RouterUtil.navigation("/reception/westernmedicine", editIndex(1));
        ActivityController<WesternMedicineActivity> controller = started(WesternMedicineActivity.class);
        WesternMedicineActivity screen = controller.get();
        RecyclerView cart = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(cart) == 1));

        row(cart, 0, R.id.tvDaySum).performClick();
        type(screen, "6");
        // Scan-add opens the barcode scanner screen.
        screen.findViewById(R.id.tvScanAdd).performClick();
        assertEquals(MipcaActivityCapture.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().restart().start().resume(); // back from the scanner without a code

        // The typed 6 days must still show after the restart and must already be in the saved
        // draft, although tvOk was never pressed.
        assertEquals("6天", ((TextView) row(cart, 0, R.id.tvDaySum)).getText().toString());
        assertEquals(6, savedDraft().getJSONArray("wplist").getJSONObject(0).getInt("daysnum"));
    }

    @Test
    public void rx4_searchesAWesternDrugAndAddsItToThePrescription() throws Exception {
        // Opens the first prescription of the empty draft.
        RouterUtil.navigation("/reception/westernmedicine", editIndex(1));
        WesternMedicineActivity prescription = started(WesternMedicineActivity.class).get();
        prescription.findViewById(R.id.tvAddOther).performClick();
        SearchWestMedicineActivity screen = started(SearchWestMedicineActivity.class).get();

        search(screen, "头孢");
        RecyclerView results = screen.findViewById(R.id.listOfSearch);
        // The add is clicked only after the western lists have arrived.
        assertTrue(await(() -> rows(results) == 1 && frequenciesLoaded()));
        assertEquals("头孢", backend.server.last("api/v1/drug/searchdrug").param("con"));
        // type "0" is the western search; the herbal search in rx7 sends "1".
        assertEquals("0", backend.server.last("api/v1/drug/searchdrug").param("type"));
        // Adding writes the drug to wplist at once, before the screen closes, with prescription
        // number 1, frequency 每日两次, one box and a total of 24.0.
        row(results, 0, R.id.imgAdd).performClick();
        assertEquals("1", text(screen, R.id.tvCartNum));

        JSONObject drug = savedDraft().getJSONArray("wplist").getJSONObject(0);
        assertEquals("311", drug.getString("drugid"));
        assertEquals(1, drug.getInt("prenum"));
        assertEquals("每日两次", drug.getString("frequencyname"));
        assertEquals(1, drug.getInt("totalnum"));
        assertEquals(24.0, drug.getDouble("totalprice"), 0.001);
        // The cart button closes the search screen.
        screen.findViewById(R.id.cartLayout).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rx5_addsADrugFromTheLibraryAndOpensTheNewPrescription() throws Exception {
        Bundle bundle = editIndex(-1);
        // Index -1 opens the library for a new prescription.
        RouterUtil.navigation("/reception/westmedicinelibrary", bundle);
        WestMedicineLibraryActivity screen = started(WestMedicineLibraryActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.listOfMedicine);
        // The library opens on the common-drug list; two rows must be there before switching away
        // from it.
        assertTrue(await(() -> backend.server.last("api/v1/drug/getcommondruglist") != null && rows(list) == 2));
        // libraryLayout switches to the full drug list, whose first row is 321; checking that id
        // keeps the test from reading the common list's two rows.
        screen.findViewById(R.id.libraryLayout).performClick();
        assertTrue(await(() -> rows(list) == 2 && "321".equals(((MedicineBean) adapterOf(list).getItem(0)).getDrugid())
                && frequenciesLoaded()));
        // The full list is requested for the patient's org 3001.
        assertEquals("3001", backend.server.last("api/v1/drug/getdrugdatalist").param("org"));

        row(list, 0, R.id.imgAdd).performClick();
        assertEquals("1", text(screen, R.id.tvCartNum));
        assertEquals("321", savedDraft().getJSONArray("wplist").getJSONObject(0).getString("drugid"));

        // The cart button opens the prescription just created: number 1, because the draft held
        // none before.
        screen.findViewById(R.id.cartLayout).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WesternMedicineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("bundle").getInt("medicine_edit_index"));
    }

    @Test
    public void rx6_setsDosesOfAHerbalPrescriptionAndItsTotal() throws Exception {
        // One herbal prescription: a single dose (totaldose 1) of 黄芪, 10 g at 0.5.
        KVUtil.put("save_reception_po", draft("[]", "[{\"children\":[{\"drugname\":\"黄芪\",\"drugid\":\"501\",\"price\":0.5,"
                + "\"consumption\":10,\"usemethodname\":\"水煎服\",\"preparationunitname\":\"g\",\"unitname\":\"g\",\"retailunit\":\"g\"}],"
                + "\"totaldose\":1,\"usemethod\":\"1\",\"usemethodname\":\"水煎服\",\"frequencyid\":\"1\",\"frequencyname\":\"每日一剂\","
                + "\"dosage\":\"2\",\"dosagename\":\"分两次服\",\"consumption\":150.0,\"unit\":\"ml\",\"unitname\":\"ml\"}]", "[]", "[]"));
        RouterUtil.navigation("/reception/tarditionalmedicine", editIndex(1));
        TraditionalMedicineActivity screen = started(TraditionalMedicineActivity.class).get();
        RecyclerView herbs = screen.findViewById(R.id.listOfMedicine);
        assertTrue(await(() -> rows(herbs) == 1));
        assertEquals("每日一剂", text(screen, R.id.tvTcmFrequency));

        // Sets the number of doses to 3, shown as "3 剂".
        screen.findViewById(R.id.tvTcmDose).performClick();
        type(screen, "3");
        assertEquals("3 剂", text(screen, R.id.tvTcmDose));
        // Sets the herb's amount to 12 g.
        row(herbs, 0, R.id.tvDose).performClick();
        type(screen, "12");

        screen.findViewById(R.id.tvOk).performClick();
        assertTrue(screen.isFinishing());
        JSONObject tcm = savedDraft().getJSONArray("mclist").getJSONObject(0);
        assertEquals(3, tcm.getInt("totaldose"));
        assertEquals(12, tcm.getJSONArray("children").getJSONObject(0).getInt("consumption"));
        // 12 g × 0.5 × 3 doses = 18.0.
        assertEquals(18.0, tcm.getDouble("totalprice"), 0.001);
    }

    @Test
    public void rx7_searchesAHerbAndStartsANewHerbalPrescription() throws Exception {
        // Opens the herbal screen with no prescription to edit.
        RouterUtil.navigation("/reception/tarditionalmedicine", -1);
        TraditionalMedicineActivity prescription = started(TraditionalMedicineActivity.class).get();
        prescription.findViewById(R.id.tvAddOther).performClick();
        SearchTraditionalMedicineActivity screen = started(SearchTraditionalMedicineActivity.class).get();

        search(screen, "黄芪");
        RecyclerView results = screen.findViewById(R.id.listOfSearch);
        // The add is clicked only after both result rows and the herbal lists have arrived.
        assertTrue(await(() -> rows(results) == 2 && tcmLoaded()));
        assertEquals("1", backend.server.last("api/v1/drug/searchdrug").param("type"));
        assertEquals("828", backend.server.last("api/v1/drug/searchdrug").param("dosageformid"));
        // Adding from a new prescription closes the search and opens a herbal prescription at
        // index 1 whose defaults are checked below.
        row(results, 0, R.id.imgAdd).performClick();

        assertTrue(screen.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TraditionalMedicineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getBundleExtra("bundle").getInt("medicine_edit_index"));
        JSONObject tcm = savedDraft().getJSONArray("mclist").getJSONObject(0);
        assertEquals("黄芪", tcm.getJSONArray("children").getJSONObject(0).getString("drugname"));
        assertEquals(1, tcm.getInt("totaldose"));
        assertEquals("先煎", tcm.getString("usemethodname"));
        assertEquals("ml", tcm.getString("unitname"));
    }

    @Test
    public void rx8_addsASearchedOtherChargeAndRaisesItsQuantity() throws Exception {
        RouterUtil.navigation("/reception/othercharges", -1);
        ActivityController<OtherChargesActivity> charges = started(OtherChargesActivity.class);
        charges.get().findViewById(R.id.tvAddOther).performClick();
        // The charges screen is paused while the search screen is in front and resumed after that
        // screen finishes, as Android would order it.
        charges.pause();
        SearchOtherChargesActivity screen = started(SearchOtherChargesActivity.class).get();
        // The list of other charges is requested for the patient's org 3001 as soon as the search
        // screen opens.
        assertTrue(await(() -> backend.server.last("api/v1/drug/getothercharge") != null));
        assertEquals("3001", backend.server.last("api/v1/drug/getothercharge").param("org"));

        search(screen, "输液器");
        RecyclerView results = screen.findViewById(R.id.listOfSearch);
        assertTrue(await(() -> rows(results) == 1));
        // The keyword travels as pagination.keyword.
        assertEquals("输液器", backend.server.last("api/v1/drug/getsearchothercharge").param("pagination.keyword"));
        row(results, 0, R.id.imgAdd).performClick();
        assertTrue(screen.isFinishing());

        // After resume the charges list holds the one added item.
        charges.resume();
        RecyclerView list = charges.get().findViewById(R.id.listOfOtherCharges);
        assertEquals(1, rows(list));
        // Raising the quantity to 2 is expected to double the line to ￥60.00.
        row(list, 0, R.id.imgInputIncrease).performClick();
        assertEquals("￥60.00", ((TextView) row(list, 0, R.id.tvPrice)).getText().toString());
        charges.get().findViewById(R.id.tvOk).performClick();
        assertTrue(charges.get().isFinishing());
        // Saved as item 711 with num 2.
        JSONObject charge = savedDraft().getJSONArray("otherlist").getJSONObject(0);
        assertEquals("711", charge.getString("itemid"));
        assertEquals(2, charge.getInt("num"));
    }
}

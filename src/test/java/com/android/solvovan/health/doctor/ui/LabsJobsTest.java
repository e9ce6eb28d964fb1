package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.Constant;
import com.android.solvovan.health.doctor.db.ProjectsDatabaseManager;
import com.android.solvovan.health.doctor.testing.StandInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.PipeBean;
import com.android.solvovan.health.doctor.bean.ProjectBean;
import com.android.solvovan.health.doctor.bean.SurveyorBean;
import android.widget.EditText;
import android.widget.ListView;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

/** One test per LABS job (jobs.md §3, LB-1 … LB-9). */
@RunWith(RobolectricTestRunner.class)
public class LabsJobsTest {
    @Rule public StandInBackend backend = new StandInBackend();
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes a small project catalogue (price area 1, brand 1: series 血液检测 → theme 血常规类 → project
     * 1201 血常规五分类 ¥30, and group 1210 = 1201 + 1202) with the tables and columns ProjectsSQLiteImpl reads, and opens it through
     * ProjectsDatabaseManager the way the screen does. The screen itself points DATABASE_PATH at the
     * device folder; with no file there the manager keeps the database it opened last.
     */
    static void catalogue(File dir) {
        File file = new File(dir, "solvovan_project.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("create table base_itemtype (Code text, Name text, ParentCode text, PriceArea text, SortCode text)");
        db.execSQL("insert into base_itemtype values ('10', '血液检测', '0', '1', '01')");
        db.execSQL("insert into base_itemtype values ('1001', '血常规类', '10', '1', '01')");
        db.execSQL("create table base_feetitemareasqlite (ItemID text, ItemName text, TubeType text, IsOnlyGroup text,"
                + " IsFast integer, is_tube integer, Brand integer, Price text, SexLimit integer, IsSpecial integer,"
                + " ItemGroupDetail text, ItemGroupType text, ItemType text, ItemType1 text, ItemSort integer,"
                + " PriceArea text, TestMethod text, ReportTimeDesc text, ItemSignificance text, Remark text)");
        db.execSQL("insert into base_feetitemareasqlite values ('1201', '血常规五分类', '紫', '1', 0, 0, 1, '30', 0, 0,"
                + " '', '单项', '10', '1001', 1, '1', '仪器法', '当天', '贫血筛查', '')");
        db.execSQL("insert into base_feetitemareasqlite values ('1210', '血常规+C反应蛋白', '紫', '1', 0, 0, 1, '45', 0, 0,"
                + " '1201,1202', '组合', '10', '1001', 2, '1', '', '', '', '')");
        db.close();
        Constant.DATABASE_PATH = dir.getAbsolutePath();
        assertNotNull(ProjectsDatabaseManager.getInstance().init());
    }

    /** Closes the catalogue the manager keeps open, so later tests start like a device without one. */
    @org.junit.After
    public void forgetCatalogue() throws Exception {
        java.lang.reflect.Field open = ProjectsDatabaseManager.class.getDeclaredField("database");
        open.setAccessible(true);
        SQLiteDatabase db = (SQLiteDatabase) open.get(null);
        if (db != null) {
            db.close();
        }
        open.set(null, null);
    }

    /** Clicks the row's tick area of child (group, child) of the screen's expandable project list. */
    static void tickProject(ExpandableListAdapter adapter, int group, int child) {
        View row = adapter.getChildView(group, child, false, null, new FrameLayout(RuntimeEnvironment.getApplication()));
        row.findViewById(R.id.theme_child_left_layout).performClick();
    }

    // LB-1: home "InspectionBill" → SelectProjectActivity; the catalogue series is listed, a tick adds
    // the project to the bar with its price, and "next" opens the barcode screen.
    @Test
    public void LB1_buildOrderFromLocalCatalogue() throws Exception {
        StandInBackend.rememberLogin(app);
        catalogue(tmp.newFolder("area"));
        SelectProjectActivity screen = Robolectric.buildActivity(SelectProjectActivity.class,
                new Intent(app, SelectProjectActivity.class)).setup().get();
        // series list: 收藏, 常用, 快检系列 placeholder, then the catalogue series
        assertTrue(StandInBackend.await(() -> screen.selectProjectBinding.theCheckProjectGroup.getAdapter() != null
                && screen.selectProjectBinding.theCheckProjectGroup.getAdapter().getCount() == 4));
        assertEquals("1", backend.server.last("index/yhyl_api/pricebrandbarcode").param("brand"));
        screen.selectProjectBinding.theCheckProjectGroup.performItemClick(null, 3, 3);
        ExpandableListAdapter list = screen.selectProjectBinding.theCheckProjectChild.getExpandableListAdapter();
        assertEquals("血常规类", ((com.android.solvovan.health.doctor.bean.ThemeBean) list.getGroup(0)).name);
        tickProject(list, 0, 0);
        assertEquals("1", screen.selectProjectBinding.projectSelectNum.getText().toString());
        assertEquals("¥30.00", screen.selectProjectBinding.projectSelectInfo.getText().toString());
        screen.selectProjectBinding.projectNextBtn.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterBarcodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The project LB-1 leaves ticked (catalogue row 1201, brand 1, ¥30). */
    static ProjectBean ticked(SolvovanYJ application) {
        ProjectBean p = new ProjectBean();
        p.id = "1201";
        p.code = "1201";
        p.name = "血常规五分类";
        p.cost = "¥30";
        p.brand = 1;
        p.pipe = "紫";
        p.type = 6;
        application.selectProject.put(p.id + p.brand, p);
        application.selectProjectList.add(p);
        return p;
    }

    /** The patient LB-5 leaves on the application. */
    static SurveyorBean patient(SolvovanYJ application) {
        SurveyorBean s = new SurveyorBean();
        s.name = "赵敏";
        s.age = "35";
        s.sex = "女";
        s.mobile = "13700000009";
        s.inspectDoctor = "王医生";
        s.samptime = "2026-12-17 09:30";
        application.surveyorBean = s;
        return s;
    }

    // LB-4: next from LB-1 → EnterBarcodeActivity; the tubes come from tube-reckon, a barcode that breaks
    // the brand rule (prefix 69/68) is refused, a good one is kept, and next opens the patient form with
    // the total.
    @Test
    public void LB4_enterBarcodesCheckedAgainstBrandRules() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        ticked(application);
        application.BARCODE_RULES = new String[]{"69", "68"};
        application.BARCODE_LENGTH = 10;
        EnterBarcodeActivity screen = Robolectric.buildActivity(EnterBarcodeActivity.class,
                new Intent(app, EnterBarcodeActivity.class)).setup().get();
        ListView tubes = screen.enterBarcodeBinding.enterBarcodeListview;
        assertTrue(StandInBackend.await(() -> tubes.getAdapter() != null && tubes.getAdapter().getCount() == 1));
        assertTrue(backend.server.last("order/tube-reckon").param("order_info").contains("\"1201\""));
        View row = tubes.getAdapter().getView(0, null, tubes);
        EditText input = row.findViewById(R.id.enter_barcode_input);
        input.setText("5912345678");
        assertEquals("", application.pipeBeanList.get(0).code);
        input.setText("6912345678");
        assertEquals("6912345678", application.pipeBeanList.get(0).code);
        screen.enterBarcodeBinding.enterBarcodeBtn.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InputInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30.00", next.getStringExtra("EXTRA_STRING"));
    }

    // LB-5: EnterBarcode → InputInformationActivity(EXTRA_STRING=total); the doctor is pre-filled from the
    // login, the typed patient goes into application.surveyorBean and next opens the preview.
    @Test
    public void LB5_enterPatientDetails() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        ticked(application);
        InputInformationActivity screen = Robolectric.buildActivity(InputInformationActivity.class,
                new Intent(app, InputInformationActivity.class).putExtra("EXTRA_STRING", "30.00")).setup().get();
        assertEquals("王医生", screen.inputInformationBinding.inputInspectDoctor.getText().toString());
        screen.inputInformationBinding.inputInfoName.setText("赵敏");
        screen.inputInformationBinding.inputInfoAge.setText("35");
        screen.inputInformationBinding.getInputInformationEvent().woman();
        screen.inputInformationBinding.inputInfoPhone.setText("13700000009");
        screen.inputInformationBinding.getInputInformationEvent().clickNext(null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30.00", next.getStringExtra("EXTRA_STRING"));
        assertEquals("赵敏", application.surveyorBean.name);
        assertEquals(app.getString(R.string.woman), application.surveyorBean.sex);
    }

    // LB-7: InputInformation → PreviewActivity; submit (self pay) asks for confirmation, then order/confirm
    // carries the patient, tube barcode and project, and the reply opens PayActivity.
    @Test
    public void LB7_previewAndSubmitOrder() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        ticked(application);
        patient(application);
        PipeBean tube = new PipeBean();
        tube.name = "紫";
        tube.num = 1;
        tube.code = "6912345678";
        tube.projectCode = "1201";
        tube.projectName = "血常规五分类";
        application.pipeBeanList.add(tube);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("EXTRA_STRING", "30.00")).setup().get();
        screen.previewBinding.getPreviewEvent().submitOrders(null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.previewBinding.getPreviewEvent().sure();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        JSONObject order = new JSONObject(backend.server.last("order/confirm").param("order_info"));
        assertEquals("赵敏", order.getJSONObject("patient").getString("name"));
        assertEquals("6912345678", order.getJSONObject("specimen").getJSONArray("platform").getJSONObject(0).getString("barcode"));
        assertEquals("1201", order.getJSONObject("item_code").getJSONArray("platform").getJSONObject(0).getString("item_code"));
        assertEquals("1", application.Paytype);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("EXTRA_STRING").startsWith("LB20261217001,30.00"));
    }

    // LB-7 → LB-8: on the preview the doctor taps "patient pays" in the pay-way group; confirming the
    // order then opens the patient-payment screen with the order number, the price and "1".
    @Test
    public void LB7_patientPaysOpensPatientCharge() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        ticked(application);
        patient(application);
        PreviewActivity screen = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("EXTRA_STRING", "30.00")).setup().get();
        screen.previewBinding.rPatient.performClick();
        assertEquals(R.id.r_patient, screen.previewBinding.rdGroup.getCheckedRadioButtonId());
        screen.previewBinding.getPreviewEvent().submitOrders(null);
        assertEquals("4", application.Paytype);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.previewBinding.getPreviewEvent().sure();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PatientChargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LB20261217001", next.getStringExtra("EXTRA_STRING"));
        assertEquals("30.00", next.getStringExtra("EXTRA_STRING2"));
        assertEquals("1", next.getStringExtra("EXTRA_STRING3"));
    }

    // LB-8: Preview "patient pays" → PatientChargeActivity(orderSN, price, "1"); the price is shown and
    // choosing WeChat then "charge" opens PatientPayActivity with the order and pay type 13.
    @Test
    public void LB8_chooseHowThePatientPays() throws Exception {
        StandInBackend.rememberLogin(app);
        PatientChargeActivity screen = Robolectric.buildActivity(PatientChargeActivity.class,
                new Intent(app, PatientChargeActivity.class).putExtra("EXTRA_STRING", "LB20261217001")
                        .putExtra("EXTRA_STRING2", "30.00").putExtra("EXTRA_STRING3", "1")).setup().get();
        assertTrue(((android.widget.TextView) screen.findViewById(R.id.tv_price)).getText().toString().contains("30"));
        screen.findViewById(R.id.rl_weixin).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's debouncer re-arms on the next frame
        screen.findViewById(R.id.rl_charge).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PatientPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LB20261217001", next.getStringExtra("EXTRA_STRING"));
        assertEquals(13, next.getIntExtra("EXTRA_INTEGER", 0));
    }

    // LB-2: SelectProject "切换品牌" → SelectBrandActivity; picking the other brand warns that the ticked
    // catalogue project will be dropped, and on confirm stores the brand for the account and closes.
    @Test
    public void LB2_switchTheTestBrand() throws Exception {
        StandInBackend.rememberLogin(app);
        SolvovanYJ application = SolvovanYJ.getInstance();
        ticked(application);
        com.android.solvovan.health.doctor.bean.BrandBean one = new com.android.solvovan.health.doctor.bean.BrandBean();
        one.id = 1;
        one.brand_name = "示例检验";
        one.isSelect = true;
        com.android.solvovan.health.doctor.bean.BrandBean two = new com.android.solvovan.health.doctor.bean.BrandBean();
        two.id = 2;
        two.brand_name = "示例第二检验";
        application.brandBeanList = new java.util.ArrayList<>(java.util.Arrays.asList(one, two));
        SelectBrandActivity screen = Robolectric.buildActivity(SelectBrandActivity.class,
                new Intent(app, SelectBrandActivity.class)).setup().get();
        ListView brands = screen.selectBrandBinding.selectBrandListview;
        assertEquals(2, brands.getAdapter().getCount());
        brands.performItemClick(null, 1, 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.selectBrandBinding.getSelectBrandEvent().sure();
        assertEquals("2", com.solvovan.health.yhlibrary.utils.SharePreferenceUtil.get(app, "0", ""));
        assertTrue(screen.isFinishing());
    }

    // LB-3: SelectProject search → SearchProjectActivity(priceArea, brand, parentAccount, quick check); a
    // keyword searched from the keyboard asks item/search-list, lists the hit and is kept in the history.
    @Test
    public void LB3_searchProjectsWithHistory() throws Exception {
        StandInBackend.rememberLogin(app);
        SearchProjectActivity screen = Robolectric.buildActivity(SearchProjectActivity.class,
                new Intent(app, SearchProjectActivity.class).putExtra("EXTRA_STRING", "1").putExtra("EXTRA_STRING2", "1")
                        .putExtra("EXTRA_STRING3", "0").putExtra("EXTRA_BOOLEAN", false)).setup().get();
        EditText box = screen.searchProjectBinding.searchProjectEdittext;
        box.setText("尿常规");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(StandInBackend.await(() -> screen.searchProjectBinding.searchProjectExpandableListview.getExpandableListAdapter() != null));
        assertEquals("尿常规", backend.server.last("item/search-list").param("item_name"));
        ExpandableListAdapter list = screen.searchProjectBinding.searchProjectExpandableListview.getExpandableListAdapter();
        assertEquals("尿常规", ((ProjectBean) list.getChild(0, 0)).name);
        assertTrue(cc.fussen.cache.Cache.with(app).getCacheList(app.getPackageName() + "0", String.class).contains("尿常规"));
    }

    // LB-6: EnterBarcode/InputInformation (pathology) → UploadPicturesActivity(EXTRA_STRING=total); the
    // picked picture is uploaded, its address kept as the request-form image and the preview opens.
    @Test
    public void LB6_uploadTheRequestFormPicture() throws Exception {
        StandInBackend.rememberLogin(app);
        File picture = tmp.newFile("form.jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        com.solvovan.health.yhlibrary.ui.BasePhotosActivity.FILE_PATH = picture.getAbsolutePath();
        UploadPicturesActivity screen = Robolectric.buildActivity(UploadPicturesActivity.class,
                new Intent(app, UploadPicturesActivity.class).putExtra("EXTRA_STRING", "30.00")).setup().get();
        screen.uploadPicturesBinding.getUploadPicturesEvent().clickSubmit(null);
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertNotNull(backend.server.last("upload/image"));
        assertEquals("http://static.example/upload/standin-1.jpg", SolvovanYJ.getInstance().checklist_image);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("30.00", next.getStringExtra("EXTRA_STRING"));
    }

    // LB-9: a charged reception's "采样" stores the projects, patient and order no. in KV and routes to
    // /app/springboard → SpringBoardActivity, which loads them, asks the barcode rules of the projects'
    // brand and opens the barcode screen.
    @Test
    public void LB9_handAChargedReceptionOverToSampling() throws Exception {
        StandInBackend.rememberLogin(app);
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_type", 2);
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_project_list",
                "[{\"ItemID\":\"1201\",\"ItemNameAB\":\"血常规五分类\",\"TubeType\":\"紫\",\"Price\":\"30\",\"Brand\":1,\"BrandName\":\"示例检验\"}]");
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_patient_info",
                "{\"id\":\"9001\",\"name\":\"张三\",\"age\":\"35\",\"sex\":\"2\",\"phonenum\":\"13700000000\"}");
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_order_no", "R20261217001");
        Robolectric.buildActivity(SpringBoardActivity.class, new Intent(app, SpringBoardActivity.class)).setup();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("1", backend.server.last("index/yhyl_api/pricebrandbarcode").param("brand"));
        SolvovanYJ application = SolvovanYJ.getInstance();
        assertEquals(2, application.from_reception);
        assertEquals("R20261217001", application.from_reception_order_no);
        assertEquals("¥30", application.selectProjectList.get(0).cost);
        assertEquals("男", application.surveyorBean.sex);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EnterBarcodeActivity.class.getName(), next.getComponent().getClassName());
    }

    // LB-9: projects of two brands are handed over; the order keeps the first project's brand, the
    // brand whose barcode rules are asked.
    @Test
    public void LB9_handOverOfTwoBrandsKeepsTheFirstBrand() throws Exception {
        StandInBackend.rememberLogin(app);
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_type", 2);
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_project_list",
                "[{\"ItemID\":\"1201\",\"ItemNameAB\":\"血常规五分类\",\"Price\":\"30\",\"Brand\":1,\"BrandName\":\"示例检验\"},"
                        + "{\"ItemID\":\"2301\",\"ItemNameAB\":\"肝功能\",\"Price\":\"60\",\"Brand\":2,\"BrandName\":\"另一检验\"}]");
        com.mapleslong.android.arch.lib.base.utils.KVUtil.put("spring_board_patient_info",
                "{\"id\":\"9001\",\"name\":\"张三\",\"age\":\"35\",\"sex\":\"2\",\"phonenum\":\"13700000000\"}");
        Robolectric.buildActivity(SpringBoardActivity.class, new Intent(app, SpringBoardActivity.class)).setup();
        assertTrue(StandInBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals("1", backend.server.last("index/yhyl_api/pricebrandbarcode").param("brand"));
        JSONObject login = new JSONObject((String) com.solvovan.health.yhlibrary.utils.SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        assertEquals("1", login.getString("brand"));
        assertEquals("示例检验", login.getString("brand_name"));
    }

    // LB-1: a catalogue file without the tables makes the query throw; the shared lock is let go, so
    // the next query does not wait for ever.
    @Test
    public void LB1_failedCatalogueQueryReleasesTheLock() throws Exception {
        File dir = tmp.newFolder("empty");
        SQLiteDatabase.openOrCreateDatabase(new File(dir, "solvovan_project.db"), null).close();
        Constant.DATABASE_PATH = dir.getAbsolutePath();
        try {
            new com.android.solvovan.health.doctor.db.ProjectsSQLiteImpl((SolvovanYJ) app).findAllProjects("1", "1");
            fail("no table, yet the query returned");
        } catch (android.database.sqlite.SQLiteException expected) {
        }
        assertFalse(ProjectsDatabaseManager.getInstance().reentrantLock.isLocked());
    }
}

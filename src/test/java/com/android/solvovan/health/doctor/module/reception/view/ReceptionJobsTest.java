/*
 * Robolectric tests drive the nine reception jobs screen by screen, checking what each screen
 * shows, what it writes back to KVUtil and which parameters reach the StandInBackend request log.
 * Each screen is opened from the Intent that the router or a previous screen started. Reception
 * state outlives a test in three places: KVUtil keys, the ReceptionViewModel companion and
 * ActivityStackManager. setUp clears all three, and tearDown destroys every screen built through
 * controller. Helpers lay out RecyclerViews so rows can be tapped, find views by their text, and
 * wrap logged requests so a missing request or parameter fails with its name.
 */
package com.android.solvovan.health.doctor.module.reception.view;

import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.module.reception.dialog.PatientVisitDetailDialog;
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel;
import com.android.solvovan.health.doctor.module.template.view.EditTemplateActivity;
import com.android.solvovan.health.doctor.module.template.view.ReceptionTemplateListActivity;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.lib.base.manager.ActivityStackManager;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The reception jobs (RC-1 … RC-9), each driven from the screen the app opens for it. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionJobsTest {
    /**
     * JUnit rule that answers requests; its server keeps them so tests can read the last one sent
     * to a path and its parameters.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * KVUtil keys removed before each test, so a draft, template or pay info left by one test
     * cannot shape the next.
     */
    static final String[] KV_KEYS = {"save_reception_po", "template_detail", "patient_history_detail", "select_diagnose",
            "reception_pay_info", "spring_board_project_list_v2", "reset_reception", "patient_has_history",
            "reception_is_template_edit", "reception_edit_template_id", "reception_suit", "new_reception_with_patient_id"};

    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
        // Clearing runs before every test rather than only after, so the next test starts clean
        // even when an earlier one stopped mid-way.
        resetSharedState();
    }

    @After
    public void tearDown() {
        closeOpened();
    }

    /** KVUtil, the stack manager and the view model's companion LiveData outlive one test. */
    static void resetSharedState() throws Exception {
        for (String key : KV_KEYS) KVUtil.getInstance().removeValueForKey(key);
        // The companion patient and visit id are static, and the stack manager can still hold
        // reception screens from an earlier test; all are reset here.
        ReceptionViewModel.Companion.getLivePatient().setValue(null);
        ReceptionViewModel.Companion.setCurrent_visits_id(null);
        ActivityStackManager.getInstance().finish(ReceptionActivity.class);
        ActivityStackManager.getInstance().finish(NewReceptionActivity.class);
    }

    // ---- helpers -------------------------------------------------------------------------------------------

    /** Navigates an ARouter path as the callers do and returns the Intent it started. */
    Intent route(String path) {
        RouterUtil.navigation(path, -1);
        return nextStarted();
    }

    Intent nextStarted() {
        // getNextStartedActivity takes the Intent off the shadow queue, so each started screen can
        // be read once; null means the last action started nothing.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        return next;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    /** Screens a test opened; destroyed after it so their observers of the shared LiveData go away. */
    static final List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        // The Intent must target cls, so routing to the wrong screen fails here, naming both
        // classes, instead of failing later inside setup.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        // The controller is recorded before setup, so a screen whose setup throws is still torn
        // down by closeOpened.
        OPENED.add(controller);
        return controller.setup();
    }

    static void closeOpened() {
        // Screens are torn down newest first, the reverse of their opening order. A screen that is
        // already finished or destroyed throws, and that exception is skipped so the rest still
        // close.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed
            }
        }
        // The list is static, so it is emptied to keep controllers from passing into the next
        // test.
        OPENED.clear();
    }

    static void clickRow(RecyclerView rv, int position) throws Exception {
        // Each try measures and lays out the list at 1080 wide and up to 1920 tall, because
        // findViewHolderForAdapterPosition returns null for a row that layout has not bound.
        assertTrue("row " + position + " never showed", await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.findViewHolderForAdapterPosition(position) != null;
        }));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void clickTag(TagFlowLayout flow, String text) throws Exception {
        assertTrue("tag " + text + " never showed", await(() -> findByText(flow, text) != null));
        // The matching TextView may sit inside the tag's own layout, so the loop climbs to the
        // flow layout's direct child and clicks that.
        View tag = findByText(flow, text);
        while (tag.getParent() != flow) tag = (View) tag.getParent();
        tag.performClick();
    }

    static View findByText(View root, String text) {
        // Depth-first search in child order, returning the first TextView whose text equals the
        // string exactly, or null; contentEquals compares against any CharSequence, so styled text
        // matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        // An id that is not found, or one that is not a TextView, throws instead of returning
        // null.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static JSONObject draft() throws Exception {
        // Parses the saved reception draft; with no draft saved the default is an empty string and
        // the parse throws.
        return new JSONObject(KVUtil.getString("save_reception_po", ""));
    }

    /** The draft NewReceptionActivity leaves for /reception/main, with one other-charges row. */
    static void putDraft(String chiefComplaint, String diagnosis, boolean withCharge) {
        // The JSON is built by concatenation, so the complaint and diagnosis go in unescaped and
        // must not contain quotes. withCharge adds one other-charges row at 30.0 for one unit, and
        // org is 3001.
        KVUtil.put("save_reception_po", "{\"pmodel\":{\"id\":\"9001\",\"name\":\"张丽\",\"sex\":3,\"age\":\"32\","
                + "\"birthday\":\"1993-05-12\",\"phonenum\":\"13700000001\",\"org\":\"3001\"},"
                + "\"visitdetail\":{\"chiefcomplaint\":\"" + chiefComplaint + "\",\"diagnosis\":\"" + diagnosis + "\"}"
                + (withCharge ? ",\"otherlist\":[{\"itemid\":\"501\",\"itemname\":\"雾化治疗\",\"price\":30.0,"
                + "\"unitname\":\"次\",\"num\":1,\"whatunit\":0,\"totalprice\":30.0}]" : "") + "}");
        KVUtil.put("template_detail", "");
        KVUtil.put("patient_history_detail", "");
    }

    ActivityController<ReceptionActivity> openReception() {
        return controller(ReceptionActivity.class, route("/reception/main"));
    }

    static Fragment shownFragment(FragmentActivity a) {
        // Returns the first fragment, in the manager's order, that is not hidden; null when every
        // fragment is hidden or there are none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (!f.isHidden()) return f;
        return null;
    }

    // ---- jobs ----------------------------------------------------------------------------------------------

    /** RC-1: home "QuickAccess" opens the form; the doctor enters a patient, picks a clinic template, goes on. */
    @Test
    public void rc1_registerPatientWithClinicTemplate() throws Exception {
        NewReceptionActivity a = start(NewReceptionActivity.class, route("/reception/new"));
        TagFlowLayout custom = a.findViewById(R.id.customTagLayout);
        // Tapping the clinic template tag fetches template 101; await waits for its patient part
        // before the form is filled.
        clickTag(custom, "上呼吸道感染");
        assertTrue(await(() -> a.getTemplateDetail().getPatienttemp() != null));
        assertEquals("101", backend.server.last("api/v1/template/gettempinfo").param("id"));

        type(a, R.id.editName, "王芳");
        type(a, R.id.editSex, "女");
        type(a, R.id.editYearsOld, "30");
        type(a, R.id.editBirth, "1996-03-01");
        type(a, R.id.editPhone, "13911112222");
        // Next starts ReceptionActivity and saves the draft, with pmodel holding the typed fields
        // plus org 3001 and template_detail holding the fetched template. The uptemplate request
        // for id 101 comes later, hence the await.
        a.findViewById(R.id.btnNext).performClick();

        assertEquals(ReceptionActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject pmodel = draft().getJSONObject("pmodel");
        assertEquals("王芳", pmodel.getString("name"));
        assertEquals("13911112222", pmodel.getString("phonenum"));
        assertEquals("3001", pmodel.getString("org"));
        assertTrue(KVUtil.getString("template_detail", "").contains("发热、咽痛2天"));
        assertTrue(await(() -> backend.server.last("api/v1/template/uptemplate") != null));
        assertEquals("101", backend.server.last("api/v1/template/uptemplate").param("id"));
    }

    /** RC-2: from the form, "选择患者" → waiting list → tap a patient: the visit is received and the form is filled. */
    @Test
    public void rc2_pickPatientFromWaitingList() throws Exception {
        NewReceptionActivity form = start(NewReceptionActivity.class, route("/reception/new"));
        form.findViewById(R.id.btnPatientMgr).performClick();
        // The manager's shown fragment lists three waiting patients. Tapping the first receives
        // registration 7001, sets the current visit id to 8001, finishes the manager and fills the
        // form with the returned patient.
        ReceptionPatientMgrActivity mgr = start(ReceptionPatientMgrActivity.class, nextStarted());

        RecyclerView list = shownFragment(mgr).getView().findViewById(R.id.rvList);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        clickRow(list, 0);

        assertTrue(await(() -> "8001".equals(ReceptionViewModel.Companion.getCurrent_visits_id())));
        assertEquals("7001", backend.server.last("api/v1/patient/receivetreat").param("regid"));
        assertTrue(mgr.isFinishing());
        assertTrue(await(() -> "张丽（复诊）".equals(text(form, R.id.editName))));
        assertEquals("女", text(form, R.id.editSex));
        assertEquals("13700000001", text(form, R.id.editPhone));
    }

    /** RC-3: the visit record with a charge row is saved for preview and the bill (payment detail list) opens. */
    @Test
    public void rc3_previewBillOpensPaymentDetail() throws Exception {
        putDraft("发热、咽痛2天", "急性咽炎", true);
        ReceptionActivity a = openReception().get();
        assertEquals("张丽", text(a, R.id.tvUserName));
        assertEquals("急性咽炎", text(a, R.id.tvDiagnose));

        // Preview sends savealltreat with savetype 1 and the charge row, then opens the bill with
        // the returned visit id 8002, which is also written into the draft.
        a.findViewById(R.id.tvPreview).performClick();
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent bill = nextStarted();
        assertEquals("com.android.solvovan.health.doctor.module.pay.view.ReceptionPayListActivity",
                bill.getComponent().getClassName());
        assertEquals("8002", bill.getStringExtra("EXTRA_STRING"));

        BackendStandInRequest save = new BackendStandInRequest(backend.server.last("api/v1/visits/savealltreat"));
        assertEquals("1", save.get("visitdetail.savetype"));
        assertEquals("张丽", save.get("pmodel.name"));
        assertTrue(save.get("otherlist").contains("雾化治疗"));
        assertEquals("8002", draft().getJSONObject("visitdetail").getString("visitsid"));
    }

    /** RC-4: "初步诊断" row → suggested diagnoses for the complaint and clinic tags → the diagnosis is written back. */
    @Test
    public void rc4_writeDiagnosis() throws Exception {
        putDraft("咽痛", "", true);
        ReceptionActivity reception = openReception().get();
        reception.findViewById(R.id.diagnoseLayout).performClick();
        DiagnoseActivity a = start(DiagnoseActivity.class, nextStarted());

        // Tags from the two flows are joined with a full-width comma. The suggestions came from a
        // symptom search on the complaint "咽痛" and from the clinic diagnosis list for org 3001.
        clickTag(a.findViewById(R.id.searchDiagnoseTagFlow), "急性咽炎");
        clickTag(a.findViewById(R.id.otherDiagnoseTagFlow), "高血压");
        assertEquals("急性咽炎，高血压", text(a, R.id.editContent));
        assertEquals("咽痛", backend.server.last("api/symptom/search").param("tag_names"));
        assertEquals("3001", backend.server.last("api/v1/visits/getclinicdiagnosis").param("org"));

        // OK finishes the page, writes the joined text into the draft's diagnosis, and stores the
        // picked diagnoses, including id 11, under select_diagnose.
        a.findViewById(R.id.tvOk).performClick();
        assertTrue(a.isFinishing());
        assertEquals("急性咽炎，高血压", draft().getJSONObject("visitdetail").getString("diagnosis"));
        assertTrue(KVUtil.getString("select_diagnose", "").contains("\"id\":11"));
    }

    /** RC-5: "主诉" row → common complaints and their related symptoms → the complaint is written back. */
    @Test
    public void rc5_recordChiefComplaint() throws Exception {
        putDraft("", "", true);
        ReceptionActivity reception = openReception().get();
        reception.findViewById(R.id.mainSuitLayout).performClick();
        MainSuitActivity a = start(MainSuitActivity.class, nextStarted());

        // Picking a complaint queries its related symptoms by that name; both picks are then
        // joined in the content field.
        clickTag(a.findViewById(R.id.mainSuitTagFlow), "发热");
        clickTag(a.findViewById(R.id.relationTagFlow), "咽痛");
        assertEquals("发热", backend.server.last("api/get/disease/tags/relation_name").param("name"));
        assertEquals("发热，咽痛", text(a, R.id.editContent));

        a.findViewById(R.id.tvOk).performClick();
        assertTrue(a.isFinishing());
        assertEquals("发热，咽痛", draft().getJSONObject("visitdetail").getString("chiefcomplaint"));
    }

    /** RC-6: a patient picked from "all patients" shows past visits; one is opened and copied into a new reception. */
    @Test
    public void rc6_copyPastVisitIntoReception() throws Exception {
        NewReceptionActivity form = start(NewReceptionActivity.class, route("/reception/new"));
        form.findViewById(R.id.btnPatientMgr).performClick();
        ReceptionPatientMgrActivity mgr = start(ReceptionPatientMgrActivity.class, nextStarted());
        // Switching to all patients changes the shown fragment; idling the main looper lets the
        // switch finish before the list is read.
        mgr.findViewById(R.id.itemAllPatient).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView all = shownFragment(mgr).getView().findViewById(R.id.rvList);
        assertTrue(await(() -> all.getAdapter().getItemCount() == 3));
        clickRow(all, 0);
        assertTrue(mgr.isFinishing());

        // Picking patient 9001 loads one past visit into the form, and tapping it fetches visit
        // 8101 into a detail dialog.
        RecyclerView history = form.findViewById(R.id.listSickHistory);
        assertTrue(await(() -> history.getAdapter().getItemCount() == 1));
        assertEquals("9001", backend.server.last("api/v1/visits/getvisithistory").param("pid"));
        clickRow(history, 0);
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof PatientVisitDetailDialog));
        assertEquals("8101", backend.server.last("api/v1/visits/getvisitdetail").param("visitid"));
        Dialog detail = ShadowDialog.getLatestDialog();
        // Copy stores the visit under patient_history_detail and starts a reception that shows the
        // copied name, diagnosis, complaint and one charge row.
        detail.findViewById(R.id.btnCopy).performClick();

        Intent next = nextStarted();
        assertTrue(KVUtil.getString("patient_history_detail", "").contains("急性咽炎"));
        ReceptionActivity reception = start(ReceptionActivity.class, next);
        assertEquals("张丽", text(reception, R.id.tvUserName));
        assertEquals("急性咽炎", text(reception, R.id.tvDiagnose));
        assertEquals("发热、咽痛2天", text(reception, R.id.tvMainSuit));
        RecyclerView rows = reception.findViewById(R.id.listOfTemplate);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(draft().getJSONArray("otherlist").getJSONObject(0).getString("itemname").equals("雾化治疗"));
    }

    /** RC-7: "存为模板" → name → the current reception is sent as a new template. */
    @Test
    public void rc7_saveReceptionAsTemplate() throws Exception {
        putDraft("发热、咽痛2天", "急性咽炎", true);
        ReceptionActivity a = openReception().get();
        // Saving as a template opens a name dialog. OK sends the draft with the typed name, its
        // diagnosis, org 3001 and the charge row, and the dialog closes once the success toast
        // shows.
        a.findViewById(R.id.tvSaveTemplate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTemplateName)).setText("咽炎模板");
        dialog.findViewById(R.id.tvOk).performClick();

        assertTrue(await(() -> "模板保存成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
        BackendStandInRequest save = new BackendStandInRequest(backend.server.last("api/v1/template/addupdatetemplate"));
        assertEquals("咽炎模板", save.get("patienttemp.name"));
        assertEquals("急性咽炎", save.get("patienttemp.diagnosis"));
        assertEquals("3001", save.get("org"));
        assertTrue(save.get("otherlist").contains("雾化治疗"));
    }

    /** RC-8: from the reception, "模板" → clinic templates → one is opened and applied to the reception. */
    @Test
    public void rc8_browseAndApplyTemplate() throws Exception {
        putDraft("", "", false);
        // The controller is kept so the reception can be paused and resumed later, which is when
        // it shows the applied template.
        ActivityController<ReceptionActivity> reception = openReception();
        reception.get().findViewById(R.id.btnTemplate).performClick();
        ReceptionTemplateListActivity list = start(ReceptionTemplateListActivity.class, nextStarted());
        RecyclerView rv = shownFragment(list).getView().findViewById(R.id.rvList);
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
        // The list asks for clinic templates with issystem 0 and shows two of them.
        assertEquals("0", backend.server.last("api/v1/template/getTemplistdata").param("issystem"));
        clickRow(rv, 0);

        EditTemplateActivity detail = start(EditTemplateActivity.class, nextStarted());
        assertTrue(await(() -> "发热、咽痛2天".equals(text(detail, R.id.editMainSuit))));
        // Opened from a reception, the detail page's button applies the template instead of saving
        // it, and tapping it starts ReceptionActivity.
        assertEquals("确定", text(detail, R.id.tvOk));
        detail.findViewById(R.id.tvOk).performClick();
        assertEquals(ReceptionActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Resuming the kept reception shows the template's complaint, diagnosis and single charge
        // row.
        reception.pause().resume();
        assertEquals("发热、咽痛2天", text(reception.get(), R.id.tvMainSuit));
        assertEquals("上呼吸道感染", text(reception.get(), R.id.tvDiagnose));
        RecyclerView rows = reception.get().findViewById(R.id.listOfTemplate);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /** RC-9: the workbench template manager opens a clinic template for editing; the edit is saved. */
    @Test
    public void rc9_editTemplate() throws Exception {
        ReceptionTemplateListActivity list = start(ReceptionTemplateListActivity.class, route("/reception/templatelist"));
        RecyclerView rv = shownFragment(list).getView().findViewById(R.id.rvList);
        clickRow(rv, 0);
        // Opened from its own route, the list is in edit mode: tapping a row stores 2 under
        // reception_is_template_edit, and the detail page then offers save instead of apply.
        assertEquals(2, KVUtil.getInt("reception_is_template_edit", 0));

        EditTemplateActivity a = start(EditTemplateActivity.class, nextStarted());
        assertTrue(await(() -> "上呼吸道感染".equals(text(a, R.id.editTempName))));
        assertEquals("保存", text(a, R.id.tvOk));
        type(a, R.id.editTempName, "上感（改）");
        type(a, R.id.editDiagnose, "急性上呼吸道感染");
        // Saving sends the edited name and diagnosis with template id 101, shows a toast and
        // finishes the page.
        a.findViewById(R.id.tvOk).performClick();

        assertTrue(await(a::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        BackendStandInRequest save = new BackendStandInRequest(backend.server.last("api/v1/template/addupdatetemplate"));
        assertEquals("上感（改）", save.get("patienttemp.name"));
        assertEquals("急性上呼吸道感染", save.get("patienttemp.diagnosis"));
        assertEquals("101", save.get("patienttemp.id"));
    }

    /** Null-safe view of a logged request. */
    static final class BackendStandInRequest {
        /**
         * The wrapped request, which the constructor has already checked for null.
         */
        final server.BackendStandIn.Request request;

        /**
         * Fails at once if the endpoint was never called, since last returns null then.
         */
        BackendStandInRequest(server.BackendStandIn.Request request) {
            assertNotNull("request not sent", request);
            this.request = request;
        }

        /**
         * Fails with the parameter name and the whole request when the parameter is absent, so
         * callers always compare a real value.
         */
        String get(String name) {
            String value = request.param(name);
            assertNotNull(name + " not sent in " + request, value);
            return value;
        }
    }
}

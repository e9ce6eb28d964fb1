package com.android.solvovan.health.doctor.module.reception.view;

import static com.android.solvovan.health.doctor.module.reception.view.ReceptionJobsTest.*;
import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.module.reception.viewmodel.ReceptionViewModel;
import com.android.solvovan.health.doctor.module.template.view.EditTemplateActivity;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.module.core.utils.RouterUtil;
import com.android.solvovan.health.module.core.widget.flowlayout.TagFlowLayout;
import com.mapleslong.android.arch.lib.base.utils.KVUtil;
import com.solvovan.health.yhlibrary.widget.zing.MipcaActivityCapture;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules, branches and error paths the reception jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionRulesTest {
    /**
     * Started before and stopped after each test; backend.server.last(path) gives the latest
     * request recorded for a path, or null when none was sent, which the tests use to prove that
     * nothing went out.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Every screen here expects a remembered login, so the prefs are set before any activity
        // starts.
        StandInBackend.rememberLogin(app);
        resetSharedState();
        // SCAN_RESULT is a static that outlives a test; it is emptied so that a form resuming in
        // this test cannot pick up a code scanned in an earlier one.
        MipcaActivityCapture.SCAN_RESULT = "";
    }

    @After
    public void tearDown() {
        closeOpened();
    }

    /**
     * Returns the intent the router fired instead of opening the screen, so each test can start
     * the activity in the way it needs; -1 is passed as the request code, and the assertion fails
     * the test when the path matched no activity.
     */
    Intent route(String path) {
        RouterUtil.navigation(path, -1);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    ReceptionActivity openReception() {
        return start(ReceptionActivity.class, route("/reception/main"));
    }

    /** A phone number that is given must have 11 digits; otherwise nothing is stored and nothing opens. */
    @Test
    public void registrationRefusesPhoneOfWrongLength() throws Exception {
        NewReceptionActivity a = start(NewReceptionActivity.class, route("/reception/new"));
        type(a, R.id.editName, "王芳");
        type(a, R.id.editSex, "女");
        type(a, R.id.editYearsOld, "30");
        type(a, R.id.editBirth, "1996-03-01");
        // Seven digits, short of the required eleven.
        type(a, R.id.editPhone, "1391111");
        a.findViewById(R.id.btnNext).performClick();

        assertEquals("手机号码填写不正确", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The draft key still reads as the empty default, so the form wrote nothing before it
        // refused.
        assertEquals("", KVUtil.getString("save_reception_po", ""));
    }

    /** The scanned patient code is looked up when the form comes back, and the form is filled from it. */
    @Test
    public void scannedPatientCodeFillsTheForm() throws Exception {
        // A controller is kept instead of a started activity because the test must pause and
        // resume the form itself to bring it back from the scanner.
        org.robolectric.android.controller.ActivityController<NewReceptionActivity> form =
                controller(NewReceptionActivity.class, route("/reception/new"));
        NewReceptionActivity a = form.get();
        a.findViewById(R.id.btnPatientScan).performClick();
        assertEquals(MipcaActivityCapture.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Set directly, as the scanner would leave it; the pause and resume that follow make the
        // form read it as it comes back.
        MipcaActivityCapture.SCAN_RESULT = "9001";
        form.pause().resume();

        // The lookup goes to the backend, so this waits; the status adds the （复诊） mark to the
        // name.
        assertTrue(await(() -> "张丽（复诊）".equals(text(a, R.id.editName))));
        assertEquals("9001", backend.server.last("emr/find_user_emr").param("id"));
        assertEquals("女", text(a, R.id.editSex));
        assertEquals("1993-05-12", text(a, R.id.editBirth));
        // The form empties the static after using it, so a later resume does not run the lookup
        // again.
        assertEquals("", MipcaActivityCapture.SCAN_RESULT);
    }

    /** The "（复诊）" mark the status adds to the name is not sent as part of the patient's name. */
    @Test
    public void visitMarkIsStrippedFromTheRegisteredName() throws Exception {
        NewReceptionActivity a = start(NewReceptionActivity.class, route("/reception/new"));
        // Pushing a patient into the shared LiveData stands in for a patient chosen elsewhere; the
        // open form observes it and fills itself.
        ReceptionViewModel.Companion.getLivePatient().setValue(new com.android.solvovan.health.doctor.module.reception
                .bean.params.SaveReceptionPo.Model("9003", "刘强", 2, "45", "1980-02-20", "13700000003", "3001"));
        assertTrue(await(() -> "刘强（复诊）".equals(text(a, R.id.editName))));
        a.findViewById(R.id.btnNext).performClick();

        assertNotNull(shadowOf(app).getNextStartedActivity());
        // Each draft() call reads the stored draft again; the name comes back without the mark
        // that was shown on screen.
        assertEquals("刘强", draft().getJSONObject("pmodel").getString("name"));
        assertEquals("9003", draft().getJSONObject("pmodel").getString("id"));
        assertEquals(2, draft().getJSONObject("pmodel").getInt("sex"));
    }

    /** Waiting patients already seen (status 2) are listed last; one that has a visit id is taken without a new visit. */
    @Test
    public void waitingListPutsSeenPatientsLast() throws Exception {
        NewReceptionActivity form = start(NewReceptionActivity.class, route("/reception/new"));
        form.findViewById(R.id.btnPatientMgr).performClick();
        ReceptionPatientMgrActivity mgr = start(ReceptionPatientMgrActivity.class, shadowOf(app).getNextStartedActivity());
        RecyclerView list = shownFragment(mgr).getView().findViewById(R.id.rvList);
        // Three waiting patients are expected; the empty con parameter shows that the list was
        // asked for with no search term.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));
        assertEquals("", backend.server.last("api/v1/patient/getpatientwaitinglist").param("con"));

        // Row 2 is the last row, where the seen patient is placed; choosing it closes the manager
        // and fills the form.
        clickRow(list, 2);
        assertTrue(mgr.isFinishing());
        assertTrue(await(() -> text(form, R.id.editName).startsWith("王敏")));
        // No receivetreat request, so the chosen patient was taken without opening a new visit.
        assertNull(backend.server.last("api/v1/patient/receivetreat"));
    }

    /** A preview needs at least one charge row; nothing is sent without one. */
    @Test
    public void previewWithoutChargesIsRefused() throws Exception {
        putDraft("发热", "感冒", false);
        ReceptionActivity a = openReception();
        a.findViewById(R.id.tvPreview).performClick();

        assertEquals("收费项目不能为空", ShadowToast.getTextOfLatestToast());
        // Idling lets any request the click might have posted go out before the check that none
        // was sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(backend.server.last("api/v1/visits/savealltreat"));
    }

    /** A plain save may have no charges; a patient without phone is sent with the doctor's login phone. */
    @Test
    public void plainSaveUsesLoginPhoneAndStaysOnScreen() throws Exception {
        // phonenum is empty and there is no charge list, which covers both conditions of this
        // case.
        KVUtil.put("save_reception_po", "{\"pmodel\":{\"id\":\"0\",\"name\":\"赵云\",\"sex\":2,\"age\":\"40\","
                + "\"birthday\":\"1986-01-01\",\"phonenum\":\"\",\"org\":\"3001\"},\"visitdetail\":{\"chiefcomplaint\":\"头痛\"}}");
        ReceptionActivity a = openReception();
        a.findViewById(R.id.tvSaveReception).performClick();

        assertTrue(await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        server.BackendStandIn.Request save = backend.server.last("api/v1/visits/savealltreat");
        // A plain save is sent with savetype 2.
        assertEquals("2", save.param("visitdetail.savetype"));
        assertEquals(StandInBackend.PHONE, save.param("pmodel.phonenum"));
        // No activity was started, so the screen stays where it is.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A refused save shows the server's message and opens no bill. */
    @Test
    public void refusedSaveShowsServerMessage() throws Exception {
        KVUtil.put("save_reception_po", "{\"pmodel\":{\"id\":\"0\",\"name\":\"库存不足患者\",\"sex\":2,\"age\":\"40\","
                + "\"birthday\":\"1986-01-01\",\"phonenum\":\"13700000009\",\"org\":\"3001\"},\"visitdetail\":{},"
                + "\"otherlist\":[{\"itemid\":\"501\",\"itemname\":\"雾化治疗\",\"price\":30.0,\"unitname\":\"次\",\"num\":1}]}");
        ReceptionActivity a = openReception();
        a.findViewById(R.id.tvPreview).performClick();

        assertTrue(await(() -> "保存失败：库存不足".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app).getNextStartedActivity());
        // No visitsid was written back, so the refused save left no visit in the draft.
        assertFalse(KVUtil.getString("save_reception_po", "").contains("visitsid"));
    }

    /** Deleting one charge of a row takes exactly that charge out of the reception; the others stay. */
    @Test
    public void deletingAChargeRemovesOnlyThatCharge() throws Exception {
        // The two charges together make up one template row, as the row count checked at the end
        // shows.
        KVUtil.put("save_reception_po", "{\"pmodel\":{\"id\":\"9001\",\"name\":\"张丽\",\"sex\":3,\"age\":\"32\","
                + "\"birthday\":\"1993-05-12\",\"phonenum\":\"13700000001\",\"org\":\"3001\"},\"visitdetail\":{},"
                + "\"otherlist\":[{\"itemid\":\"501\",\"itemname\":\"雾化治疗\",\"price\":30.0,\"unitname\":\"次\",\"num\":1},"
                + "{\"itemid\":\"502\",\"itemname\":\"换药\",\"price\":10.0,\"unitname\":\"次\",\"num\":1}]}");
        ReceptionActivity a = openReception();
        RecyclerView rows = a.findViewById(R.id.listOfTemplate);
        // Both the outer list and the charge list nested in row 0 must be laid out before they
        // hand out view holders.
        RecyclerView charges = laidOut(laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listOfItems));
        // Position 1 is the second charge, 换药.
        charges.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgDelete).performClick();
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        findByText(confirm.getWindow().getDecorView(), "确定").performClick();

        // Only 雾化治疗 is left in otherlist.
        org.json.JSONArray left = draft().getJSONArray("otherlist");
        assertEquals(1, left.length());
        assertEquals("雾化治疗", left.getJSONObject(0).getString("itemname"));
        // The row stays because one of its charges is still there.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * A RecyclerView binds no children until it is measured and laid out, and until then
     * findViewHolderForAdapterPosition returns null. This measures the list at exactly 1080 wide
     * and at most 1920 tall, lays it out at its measured height, and returns the same list so
     * calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Unticking a suggested diagnosis takes its name out of the text again. */
    @Test
    public void untickedDiagnosisLeavesTheText() throws Exception {
        putDraft("咽痛", "", true);
        openReception().findViewById(R.id.diagnoseLayout).performClick();
        DiagnoseActivity a = start(DiagnoseActivity.class, shadowOf(app).getNextStartedActivity());
        TagFlowLayout flow = a.findViewById(R.id.searchDiagnoseTagFlow);
        // Each tag click toggles a diagnosis; ticked names are joined with "，".
        clickTag(flow, "急性咽炎");
        clickTag(flow, "扁桃体炎");
        assertEquals("急性咽炎，扁桃体炎", text(a, R.id.editContent));
        // A second click on 急性咽炎 unticks it, and only its own name leaves the text.
        clickTag(flow, "急性咽炎");

        assertEquals("扁桃体炎", text(a, R.id.editContent));
        a.findViewById(R.id.tvOk).performClick();
        // tvOk stores the chosen diagnoses under select_diagnose; only the name still ticked is
        // there.
        String selected = KVUtil.getString("select_diagnose", "");
        assertTrue(selected.contains("扁桃体炎"));
        assertFalse(selected.contains("急性咽炎"));
    }

    /** A symptom search the server cannot answer still closes its loading dialog. */
    @Test
    public void failedSymptomSearchClosesTheLoadingDialog() throws Exception {
        SearchSuitActivity a = start(SearchSuitActivity.class, new Intent(app, SearchSuitActivity.class));
        // The backend is stopped before the search so that the request fails.
        backend.server.stop();
        type(a, R.id.editSearch, "发热");
        ((android.widget.EditText) a.findViewById(R.id.editSearch)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The loading state must end up FALSE even though the request failed.
        assertTrue(await(() -> Boolean.FALSE.equals(a.getMViewModel().getLoadingDialog().getValue())));
    }

    /** A loading dialog shown from a worker thread and hidden on the main thread ends hidden. */
    @Test
    public void loadingShownOffTheMainThreadThenHiddenEndsHidden() throws Exception {
        com.android.solvovan.health.doctor.module.reception.viewmodel.SuitViewModel vm =
                start(SearchSuitActivity.class, new Intent(app, SearchSuitActivity.class)).getMViewModel();
        // The show runs on another thread and the hide on the main thread; join makes sure the
        // show has finished before the hide starts.
        Thread worker = new Thread(vm::showLoadingDialog);
        worker.start();
        worker.join();
        vm.hideLoadingDialog();
        // Idling delivers anything the worker posted, so the check sees the final value and not
        // one still pending.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, vm.getLoadingDialog().getValue());
    }

    /** While a reception is open, disabled system templates are not offered. */
    @Test
    public void disabledTemplatesAreHiddenDuringReception() throws Exception {
        putDraft("", "", false);
        openReception().findViewById(R.id.btnTemplate).performClick();
        com.android.solvovan.health.doctor.module.template.view.ReceptionTemplateListActivity list =
                start(com.android.solvovan.health.doctor.module.template.view.ReceptionTemplateListActivity.class,
                        shadowOf(app).getNextStartedActivity());
        list.findViewById(R.id.itemSystemTemplate).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rv = shownFragment(list).getView().findViewById(R.id.rvList);
        // issystem 1 shows that the system list was requested; a single row means the disabled
        // templates were left out.
        assertTrue(await(() -> "1".equals(lastIsSystem()) && rv.getAdapter().getItemCount() == 1));
        clickRow(rv, 0);

        // Choosing the row stores its id 201 and edit mode 1 before the edit screen opens.
        assertEquals("201", KVUtil.getString("reception_edit_template_id", ""));
        assertEquals(1, KVUtil.getInt("reception_is_template_edit", 0));
        assertEquals(EditTemplateActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns null until the template list has been requested, so the await above keeps polling
     * and does not fail early.
     */
    private String lastIsSystem() {
        server.BackendStandIn.Request r = backend.server.last("api/v1/template/getTemplistdata");
        return r == null ? null : r.param("issystem");
    }

    /** A template saved with an empty sort is refused with a message; nothing is sent and the screen stays. */
    @Test
    public void templateWithEmptySortIsNotSaved() throws Exception {
        // Mode 2 together with id 101 loads an existing template; the name appearing shows that it
        // has arrived.
        KVUtil.put("reception_is_template_edit", 2);
        KVUtil.put("reception_edit_template_id", "101");
        EditTemplateActivity a = start(EditTemplateActivity.class, route("/reception/edittemplate"));
        assertTrue(await(() -> "上呼吸道感染".equals(text(a, R.id.editTempName))));
        // Emptying the sort field is the case under test.
        type(a, R.id.editTempSort, "");
        a.findViewById(R.id.tvOk).performClick();

        assertEquals("请输入有效的排序", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.last("api/v1/template/addupdatetemplate"));
        // The screen is not finishing, so it stays open after the refusal.
        assertFalse(a.isFinishing());
    }

    /** On the template screen, + and - on a cleared number field step from zero instead of crashing. */
    @Test
    public void templateClearedNumberFieldStepsFromZero() throws Exception {
        KVUtil.put("reception_is_template_edit", 2);
        KVUtil.put("reception_edit_template_id", "101");
        EditTemplateActivity a = start(EditTemplateActivity.class, route("/reception/edittemplate"));
        assertTrue(await(() -> "上呼吸道感染".equals(text(a, R.id.editTempName))));
        // With the field empty, + steps from zero: 0 + 1 shows as 1.000.
        type(a, R.id.editInput, "");
        a.findViewById(R.id.imgInputIncrease).performClick();
        assertEquals("1.000", text(a, R.id.editInput));
        // Emptied again, - gives 0.000, so the step down from an empty field does not go below
        // zero.
        type(a, R.id.editInput, "");
        a.findViewById(R.id.imgInputDecrease).performClick();
        assertEquals("0.000", text(a, R.id.editInput));
    }

    /** Deleting a template asks first, then deletes it by id for the doctor's clinic and closes. */
    @Test
    public void deleteTemplateAsksThenDeletes() throws Exception {
        KVUtil.put("reception_is_template_edit", 2);
        KVUtil.put("reception_edit_template_id", "101");
        EditTemplateActivity a = start(EditTemplateActivity.class, route("/reception/edittemplate"));
        assertTrue(await(() -> "上呼吸道感染".equals(text(a, R.id.editTempName))));
        // The top bar's 删除 button opens a confirmation dialog first.
        findByText(a.findViewById(R.id.topBar), "删除").performClick();

        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing has been sent before the positive button is clicked.
        assertNull(backend.server.last("api/v1/template/deltemplate"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(a::isFinishing));
        // The delete request carries the template id 101 and org 3001.
        assertEquals("101", backend.server.last("api/v1/template/deltemplate").param("id"));
        assertEquals("3001", backend.server.last("api/v1/template/deltemplate").param("org"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}

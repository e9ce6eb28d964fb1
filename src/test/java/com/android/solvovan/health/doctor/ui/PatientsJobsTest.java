/*
 * Runs one Robolectric test per patient-side job. Each test builds the job's activity with the
 * Intent its caller would send, waits on the StandInBackend until lists fill, and then checks both
 * what the screen shows and the parameters it sent. last and requested read the recorded requests
 * by path, and next consumes the activity each action starts. Flows across two screens pass
 * results back by hand. The test builds the second activity from the captured Intent, reads its
 * result code and Intent from its shadow, and delivers them to the first screen with
 * receiveResult. The @Before login runs before each test, so every screen starts logged in.
 */
package com.android.solvovan.health.doctor.ui;

import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.PatientListBean;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import server.BackendStandIn;

/**
 * One test per PATIENTS job (PT-1 … PT-12): each opens the job's screen the way its caller does, with a remembered
 * login, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientsJobsTest {
    /**
     * A new instance for each test, because JUnit creates a fresh test-class instance for every
     * test method.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Stores a login in the application, which every screen built after this point reads as
        // the current user.
        StandInBackend.rememberLogin(app);
    }

    private BackendStandIn.Request last(String path) {
        return backend.server.last(path);
    }

    private boolean requested(String path) throws Exception {
        // Waits only until some request to this path is recorded. Callers then read its parameters
        // with last, which returns the most recent one.
        return await(() -> last(path) != null);
    }

    private Intent next(Class<?> expected) {
        // The Intent is removed from the queue, so successive calls see successive starts. Unlike
        // the base class version, expected must not be null.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a new row view instead of reading a laid-out child, so it works
        // even before the list has a layout. Listeners set in getView are attached to the returned
        // view.
        return list.getAdapter().getView(position, null, list);
    }

    private static void clickItem(ListView list, int position) {
        // performItemClick calls the list's item listener directly, with no touch handling. The
        // position is also passed as the row id.
        list.performItemClick(row(list, position), position, position);
    }

    private static String data(String path) throws Exception {
        // Returns the whole file as text, unlike the base class data, which returns only the data
        // object.
        return new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path + ".json")), StandardCharsets.UTF_8);
    }

    // PT-1: home "PatientManagement" → PatientManageActivity(EXTRA_STRING "home"): list, keyword search, open a record.
    @Test
    public void pt1_browseSearchAndOpenPatient() throws Exception {
        // EXTRA_STRING "home" puts the list in browse mode: a row click opens the record instead
        // of returning a result, as pt12's picker does.
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class,
                new Intent(app, PatientManageActivity.class).putExtra("EXTRA_STRING", "home")).setup().get();
        ListView list = a.mPatientManagementBinding.patientListListview;
        // Four is the row count in the patient-list fixture answer.
        assertTrue(await(() -> list.getAdapter().getCount() == 4));
        assertEquals("女/32 13700000001", ((TextView) row(list, 0).findViewById(R.id.tv_des)).getText().toString());

        // The surrounding spaces test trimming: the key sent below is the name without them.
        a.mPatientManagementBinding.patientListEt.setText(" 张丽 ");
        a.mPatientManagementBinding.patientListEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> "张丽".equals(last("api/v2/patient/list").param("key"))));
        // A new search starts again at page 1.
        assertEquals("1", last("api/v2/patient/list").param("page"));
        assertTrue(await(() -> list.getAdapter().getCount() == 4));

        // Opens row 2, the third patient. The record screen receives the whole list bean as
        // EXTRA_SERIALIZABLE, not just an id.
        clickItem(list, 2);
        PatientListBean bean = (PatientListBean) next(PatientActivity.class).getSerializableExtra("EXTRA_SERIALIZABLE");
        assertEquals("9003", bean.Id);
        assertEquals("刘强", bean.Name);
    }

    // PT-1 (search): a keyboard search empties the list until its answer comes; a row tapped meanwhile opens nothing.
    @Test
    public void pt1_rowTappedWhileASearchIsPendingOpensNothing() throws Exception {
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class,
                new Intent(app, PatientManageActivity.class).putExtra("EXTRA_STRING", "home")).setup().get();
        ListView list = a.mPatientManagementBinding.patientListListview;
        // Requiring getChildCount above 0 ensures the list has real child views, which the touch
        // below must land on.
        assertTrue(await(() -> list.getAdapter().getCount() == 4 && list.getChildCount() > 0));

        a.mPatientManagementBinding.patientListEt.setText("刘强");
        a.mPatientManagementBinding.patientListEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Taken right after the search starts, while the list is emptied and waiting for the
        // answer.
        View first = list.getChildAt(0);
        float x = first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the centre of the first row. Unlike clickItem, this pair
        // goes through the ListView's own touch handling.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // The search answer fills the list again. The tap in between started nothing, which the
        // assertNull confirms.
        assertTrue(await(() -> list.getAdapter().getCount() == 4));
        assertEquals("刘强", last("api/v2/patient/list").param("key"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // PT-1 (filter): the list's right button opens the screening page (request 105); its tag goes with the list request.
    @Test
    public void pt1_filterListByTagFromScreeningPage() throws Exception {
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class,
                new Intent(app, PatientManageActivity.class).putExtra("EXTRA_STRING", "home")).setup().get();
        ListView list = a.mPatientManagementBinding.patientListListview;
        assertTrue(await(() -> list.getAdapter().getCount() == 4));

        // ClinicJobsTest.rightOf finds the right-hand button of the action bar.
        ClinicJobsTest.rightOf(a.mPatientManagementBinding.actionBar.getRoot()).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("the right button opened nothing", open);
        assertEquals(PatientScreenActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(105, open.requestCode);

        // Built from the captured Intent, so it gets the same extras. clickSure is called directly
        // with a null view.
        PatientScreenActivity screen = Robolectric.buildActivity(PatientScreenActivity.class, open.intent).setup().get();
        screen.mPatientScreenBinding.edTag.setText("高血压");
        screen.mPatientScreenBinding.getPatientScreenEvent().clickSure(null);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Delivers the result as the framework would, which makes the list screen request again
        // with the tag and restart at page 1.
        shadowOf(a).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertTrue(await(() -> "高血压".equals(last("api/v2/patient/list").param("tag_name"))));
        assertEquals("1", last("api/v2/patient/list").param("page"));
    }

    // PT-2: patient record opened by id (chat's "病人详情" → PatientActivity(EXTRA_STRING id)): details, visits, add a tag.
    @Test
    public void pt2_patientRecordShowsVisitsAndAddsATag() throws Exception {
        PatientActivity a = Robolectric.buildActivity(PatientActivity.class,
                new Intent(app, PatientActivity.class).putExtra("EXTRA_STRING", "9001")).setup().get();
        // The visit list has two entries in the fixture. Both the detail and visit-record requests
        // carry the id from the Intent.
        assertTrue(await(() -> a.mPatientBinding.lvList.getAdapter().getCount() == 2));
        assertEquals("9001", last("api/v2/patient/detail").param("patient_id"));
        assertEquals("9001", last("api/v2/patient/visit-record").param("patient_id"));
        assertEquals("张丽", a.mPatientBinding.tvName.getText().toString());
        assertEquals("女/32 13700000001", a.mPatientBinding.tvDes.getText().toString());

        // the trailing "+" cell of the tag flow opens the add-tag dialog
        ViewGroup tags = a.mPatientBinding.tagTfl;
        // Two existing tags, then the add cell at index 2.
        assertEquals(3, tags.getChildCount());
        View plus = tags.getChildAt(2).findViewById(R.id.iv_zw);
        plus.performClick();
        // The latest dialog is the one the add cell just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_tags)).setText("过敏体质");
        dialog.findViewById(R.id.sure).performClick();

        assertTrue(requested("api/v2/patient/add-tag"));
        assertEquals("过敏体质", last("api/v2/patient/add-tag").param("tag_name"));
        assertEquals("9001", last("api/v2/patient/add-tag").param("patient_id"));
        // Once add-tag is answered, the flow grows by one. The new tag takes index 2, just before
        // the add cell, which moves to index 3.
        assertTrue(await(() -> tags.getChildCount() == 4));
        assertEquals("过敏体质", ((TextView) tags.getChildAt(2).findViewById(R.id.accepts_tag_layout_tv)).getText().toString());
    }

    // PT-3: scanned patient (home scan / deep link → AddcaselibraryActivity(EXTRA_INTEGER id)): add, then chat.
    @Test
    public void pt3_addScannedPatientToCaseLibraryThenChat() throws Exception {
        AddcaselibraryActivity a = Robolectric.buildActivity(AddcaselibraryActivity.class,
                new Intent(app, AddcaselibraryActivity.class).putExtra("EXTRA_INTEGER", 7302)).setup().get();
        // The name appears once the emr answer for user 7302 arrives.
        assertTrue(await(() -> "周强".equals(a.mAddcaselibraryBinding.tvName.getText().toString())));
        assertEquals("7302", last("emr/find_user_emr").param("user_id"));
        assertEquals("添加至病例库", a.mAddcaselibraryBinding.btnAdd.getText().toString());

        // The same button first adds the patient and, once its label changes, starts a chat on the
        // next click.
        a.mAddcaselibraryBinding.btnAdd.performClick();
        assertTrue(await(() -> "立即沟通".equals(a.mAddcaselibraryBinding.btnAdd.getText().toString())));
        BackendStandIn.Request add = last("v1/add/patient");
        assertEquals("周强", add.param("name"));
        assertEquals("13700000006", add.param("tel"));
        assertEquals("47", add.param("age"));
        assertEquals("2", add.param("sex")); // the record's sex code "2" is a man

        // This second click sends create-session for patient 9005.
        a.mAddcaselibraryBinding.btnAdd.performClick();
        assertTrue(requested("v1/chat/create-session"));
        assertEquals("9005", last("v1/chat/create-session").param("patient_id"));
        // create-session is answered asynchronously, so the test waits until an activity has
        // started before next consumes it.
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        SessionConversationBean session = (SessionConversationBean) next(CustomerServiceActivity.class)
                .getSerializableExtra("EXTRA_SERIALIZABLE");
        assertEquals(301, session.session_id);
    }

    // PT-4: chat (PatientEvent.clickcommunicate → CustomerServiceActivity(EXTRA_SERIALIZABLE session)): history, send.
    @Test
    public void pt4_chatShowsHistoryAndSendsAMessage() throws Exception {
        // Uses the same session object that create-session returns, read from the data object in
        // its fixture.
        String sessionJson = new JSONObject(data("v1/chat/create-session")).getJSONObject("data").toString();
        SessionConversationBean session = new Gson().fromJson(sessionJson, SessionConversationBean.class);
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(app, CustomerServiceActivity.class).putExtra("EXTRA_SERIALIZABLE", session)).setup().get();
        ListView messages = a.customerServiceBinding.customerServiceListview;
        assertTrue(await(() -> messages.getAdapter().getCount() == 2));
        assertEquals("301", last("v1/chat/history-message").param("session_id"));
        // The title is the patient's name, taken from the session passed in.
        assertEquals("张丽", a.customerServiceBinding.getTitle());

        a.customerServiceBinding.customerServiceEdittext.setText("明天上午来复诊");
        a.customerServiceBinding.customerServiceTextview.performClick();
        assertTrue(requested("v1/chat/send-message"));
        BackendStandIn.Request sent = last("v1/chat/send-message");
        assertEquals("301", sent.param("session_id"));
        // The message parameter is itself JSON, with the text in its content field. The input box
        // is cleared once the message is sent.
        assertEquals("明天上午来复诊", new JSONObject(sent.param("message")).getString("content"));
        assertEquals("", a.customerServiceBinding.customerServiceEdittext.getText().toString());

        // the reply to send is a refresh after the newest message shown
        assertTrue(await(() -> messages.getAdapter().getCount() == 3));
        // The refresh adds one message, three rows in all, and asks for messages after id 5002.
        assertEquals("5002", last("v1/chat/message-list").param("last_id"));
    }

    // PT-5: message centre (home bell → MessageActivity): unread counts, then the binding messages.
    @Test
    public void pt5_messageCentreShowsUnreadCountsAndOpensBindingMessages() throws Exception {
        // Built with no extras, since this screen needs none from its caller.
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Both counts come from the unread answer. The binding count stays visible because it is
        // not zero.
        assertTrue(await(() -> "您有2条新通知".equals(a.mMessageBinding.tvSysmsg.getText().toString())));
        assertEquals("您有1条新消息", a.mMessageBinding.tvBindmsg.getText().toString());
        assertEquals(View.VISIBLE, a.mMessageBinding.tvBindmsg.getVisibility());

        // the row holding the binding count (binding_3) is "bindMsg"
        ((View) a.mMessageBinding.tvBindmsg.getParent()).performClick();
        // Tapping the row that holds the binding count opened the binding list.
        next(BindMsgActivity.class);
    }

    // PT-6: MessageActivity → BindMsgActivity: approve a pending binding request.
    @Test
    public void pt6_approveBindingRequest() throws Exception {
        BindMsgActivity a = Robolectric.buildActivity(BindMsgActivity.class).setup().get();
        ListView list = a.mBindMsgBinding.llBindmsg;
        assertTrue(await(() -> list.getAdapter().getCount() == 1));
        // Status controls appear only for a request that is still pending.
        View row = row(list, 0);
        assertEquals("赵敏", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_status).getVisibility());

        // rl_agree approves request 601, which is sent as status 1.
        row.findViewById(R.id.rl_agree).performClick();
        assertTrue(requested("v1/message/handle-bind-apply"));
        assertEquals("601", last("v1/message/handle-bind-apply").param("apply_id"));
        assertEquals("1", last("v1/message/handle-bind-apply").param("status"));
    }

    // PT-7: MessageActivity → SystemMsgActivity: open a reservation notice, delete a notice.
    @Test
    public void pt7_systemMessagesOpenTargetAndDelete() throws Exception {
        SystemMsgActivity a = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        ListView list = a.mSystemMsgBinding.lvSystemmsglist;
        assertTrue(await(() -> list.getAdapter().getCount() == 4));

        // type "2" (reservation) with the professional version "2" opens the tabbed reservation list
        row(list, 0).findViewById(R.id.ll_layout).performClick();
        // Row 0's click opened the tabbed ReserveRecordActivity, not ReservationRecordActivity.
        next(ReserveRecordActivity.class);

        // Deleting row 1 sends its id 402. After the answer, the list drops from four rows to
        // three.
        row(list, 1).findViewById(R.id.rl_delete).performClick();
        assertTrue(requested("v1/message/system-delete"));
        assertEquals("402", last("v1/message/system-delete").param("message_id"));
        assertTrue(await(() -> list.getAdapter().getCount() == 3));
    }

    // PT-8: MessageActivity → ExpertMsgActivity: read an expert-support message.
    @Test
    public void pt8_expertMessagesOpenTheirPage() throws Exception {
        // This screen is read through findViewById instead of a binding field.
        ExpertMsgActivity a = Robolectric.buildActivity(ExpertMsgActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_msglist);
        assertTrue(await(() -> list.getAdapter().getCount() == 1));
        // The first page is requested, with 10 entries per page.
        assertEquals("1", last("api/expert/message/list").param("page"));
        assertEquals("10", last("api/expert/message/list").param("limit"));

        // The row's click opens a WebviewActivity with the row's reply page address in
        // EXTRA_STRING.
        row(list, 0).findViewById(R.id.ll_layout).performClick();
        assertEquals("http://app.example/expert/reply/81.html", next(WebviewActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // PT-9: home "ReservationRecord" (version "1") → ReservationRecordActivity: list of reservations.
    @Test
    public void pt9_basicReservationList() throws Exception {
        ReservationRecordActivity a = Robolectric.buildActivity(ReservationRecordActivity.class).setup().get();
        ListView list = a.mReservationRecordBinding.listListview;
        assertTrue(await(() -> list.getAdapter().getCount() == 2));
        // The request sends hospital 3001 and a page size of 10. While rows are shown, the
        // no-appointment view is GONE.
        BackendStandIn.Request r = last("v1/get/user-reserve");
        assertEquals("3001", r.param("hospital_id"));
        assertEquals("10", r.param("limit"));
        assertEquals(View.GONE, a.mReservationRecordBinding.llNoAppointment.getVisibility());
    }

    // PT-10: home "ReservationRecord" (version "2") → ReserveRecordActivity: accept a pending reservation.
    @Test
    public void pt10_acceptReservationIntoConsultation() throws Exception {
        ReserveRecordActivity a = Robolectric.buildActivity(ReserveRecordActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp);
        assertEquals(0, pager.getCurrentItem());
        // The first pager page is the pending tab. Its request carries type 1.
        RecyclerView rv = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2));
        assertEquals("1", last("v1/get/user-reserve").param("type"));

        // A holder is created and bound by hand rather than laid out, so the click reaches a row
        // view without measuring the pager.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.ll_root).performClick();

        // Accepting adds the patient to quick consultation, then marks reservation 501 finished.
        // AcceptsActivity starts only after these answers, hence the wait.
        assertTrue(requested("QuickConsultation/AddPatient"));
        BackendStandIn.Request add = last("QuickConsultation/AddPatient");
        assertEquals("张丽", add.param("name"));
        // Sex code 3 is sent for this patient.
        assertEquals("3", add.param("sex"));
        assertEquals("3001", add.param("org"));
        assertTrue(requested("v1/get/user-reserve-finish"));
        assertEquals("501", last("v1/get/user-reserve-finish").param("id"));
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        next(AcceptsActivity.class);
    }

    // PT-11: home "ECGDatabase" → EcgDatabaseActivity → EcgReportActivity → PicPreviewActivity.
    @Test
    public void pt11_ecgRecordOpensReportImage() throws Exception {
        EcgDatabaseActivity a = Robolectric.buildActivity(EcgDatabaseActivity.class).setup().get();
        ListView list = a.mEcgDatabaseBinding.listview;
        assertTrue(await(() -> list.getAdapter().getCount() == 2));
        // The first page of ECG records is requested.
        assertEquals("1", last("v1/hardware/axd-list").param("page"));

        clickItem(list, 0);
        Intent report = next(EcgReportActivity.class);
        // The report image address goes to the report screen as EXTRA_STRING.
        assertEquals("http://static.example/ecg/report-8801.png", report.getStringExtra("EXTRA_STRING"));

        EcgReportActivity r = Robolectric.buildActivity(EcgReportActivity.class, report).setup().get();
        // Tapping the image opens a preview whose EXTRA_LIST holds that same address first.
        r.mEcgReportBinding.ivImg.performClick();
        Intent preview = next(PicPreviewActivity.class);
        ArrayList<String> urls = preview.getStringArrayListExtra("EXTRA_LIST");
        assertEquals("http://static.example/ecg/report-8801.png", urls.get(0));
    }

    // PT-12: EcgDatabase "+" → CollectEcgActivity: import a patient from the patient list into the form, then collect.
    @Test
    public void pt12_collectEcgForAPatientImportedFromTheList() throws Exception {
        CollectEcgActivity a = Robolectric.buildActivity(CollectEcgActivity.class).setup().get();
        // The top bar's right button opens the patient list as a picker, marked by EXTRA_STRING
        // CollectEcgEvent instead of home.
        ClinicJobsTest.rightOf(a.mCollectEcgBinding.includeTop.getRoot()).performClick();
        Intent pick = next(PatientManageActivity.class);
        assertEquals("CollectEcgEvent", pick.getStringExtra("EXTRA_STRING"));

        PatientManageActivity picker = Robolectric.buildActivity(PatientManageActivity.class, pick).setup().get();
        ListView list = picker.mPatientManagementBinding.patientListListview;
        assertTrue(await(() -> list.getAdapter().getCount() == 4));
        // In picker mode a row click finishes the list with RESULT_OK instead of opening the
        // record. Row 1's patient fills the form below.
        clickItem(list, 1);
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Delivering the picker's result fills the form fields.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("陈静", a.mCollectEcgBinding.rapidAcceptsName.getText().toString());
        assertEquals("女", a.mCollectEcgBinding.rapidAcceptsSex.getText().toString());
        assertEquals("1997-11-03", a.mCollectEcgBinding.tvBirthday.getText().toString());
        assertEquals("13700000002", a.mCollectEcgBinding.rapidAcceptsPhone.getText().toString());

        // 开始采集: a 10-digit phone sends nothing; the imported patient is created for the ECG collector, the
        // device's screen opens for a result, and its RESULT_OK completes the collection with the user_id.
        a.mCollectEcgBinding.rapidAcceptsPhone.setText("1370000000");
        // The final count of axd-create requests is what proves this first start sent nothing.
        a.mCollectEcgBinding.getCollectEcgEvent().start(null);
        a.mCollectEcgBinding.rapidAcceptsPhone.setText("13700000002");
        a.mCollectEcgBinding.getCollectEcgEvent().start(null);
        assertTrue(requested("v1/hardware/axd-create"));
        BackendStandIn.Request create = last("v1/hardware/axd-create");
        assertEquals("陈静", create.param("name"));
        assertEquals("13700000002", create.param("mobile"));
        assertEquals("1997-11-03", create.param("birthday"));
        // The form shows the imported patient's sex, and the request carries it as code 3.
        assertEquals("3", create.param("sex"));
        // The collector screen starts only after the create answer, hence the wait.
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent collect = next(device.EcgCollectActivity.class);
        // user_id 6003 comes back from the create answer, and the collector receives it.
        assertEquals("6003", collect.getStringExtra("user_id"));
        device.EcgCollectActivity collector = Robolectric.buildActivity(device.EcgCollectActivity.class, collect).setup().get();
        ((ViewGroup) ((ViewGroup) collector.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The click on the second child of the collector's root layout ends that screen with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(collector).getResultCode());
        shadowOf(a).receiveResult(collect, Activity.RESULT_OK, shadowOf(collector).getResultIntent());
        // The result completes the collection under the same user_id, and then the form screen
        // finishes.
        assertTrue(requested("v1/hardware/collection-completed"));
        assertEquals("6003", last("v1/hardware/collection-completed").param("user_id"));
        assertTrue(await(a::isFinishing));
        // Counts every axd-create recorded during the whole test. Exactly one means the 10-digit
        // attempt sent none.
        assertEquals(1, backend.server.requests().stream().filter(r -> r.path().endsWith("axd-create")).count());
    }
}

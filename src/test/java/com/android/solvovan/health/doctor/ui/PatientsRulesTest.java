/*
 * Robolectric tests that open the patient screens against the JUnit backend rule and check their
 * edge cases. The cases covered are scanned ids with and without a record, a tap before data
 * arrives, blank chat input, a list pick with no caller tag, a failed load-more page, EventBus
 * release on destroy, a failed image download, and how message, ECG, order and reservation screens
 * route. Every test starts from the login that login() remembers and builds one activity with the
 * extras the app passes. It waits with await for asynchronous answers, then reads the view
 * bindings, the intents the shadow application queued, or the requests the backend rule logged.
 */
package com.android.solvovan.health.doctor.ui;

import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.android.solvovan.health.doctor.adapter.BasicPatientDetailAdapter;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.SessionConversationBean;
import com.android.solvovan.health.doctor.event.PatientManageEvent;
import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.google.gson.Gson;
import com.solvovan.health.yhlibrary.utils.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Rules, branches and error paths the PATIENTS jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientsRulesTest {
    /**
     * Backend rule whose server logs every request; tests read the latest request to a path with
     * last(...), and assertNull on that result is how a test shows a request was never sent.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Set before each test; it is the context for built intents and the shadowed application whose
     * started-activity queue next() reads.
     */
    private Application app;

    /**
     * Runs before every test so each screen opens as if a user were already signed in;
     * basicVersionPatientRecordListsOrders later reads and rewrites the LOGIN_INFO this leaves
     * behind.
     */
    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
    }

    /**
     * Pops the next started intent, so two calls see two different starts, and fails unless it
     * names the expected class. It does not wait, so when the start happens after a response the
     * caller first awaits peekNextStartedActivity.
     */
    private Intent next(Class<?> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Asks the adapter for a fresh row view instead of reading a laid-out child, so any position
     * can be passed to performItemClick or searched by id whether or not it is on screen.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Opens the add-to-library screen the way a scan does, with the scanned user id in
     * EXTRA_INTEGER, and runs setup() through resume so its record request goes out.
     */
    private AddcaselibraryActivity scanned(int userId) {
        return Robolectric.buildActivity(AddcaselibraryActivity.class,
                new Intent(app, AddcaselibraryActivity.class).putExtra("EXTRA_INTEGER", userId)).setup().get();
    }

    @Test
    public void scannedIdWithoutRecordShowsNoCase() throws Exception {
        // 7399 has no record behind it, so the screen sets the title, shows tvGone and hides the
        // llContent block instead of filling in details.
        AddcaselibraryActivity a = scanned(7399);
        assertTrue(await(() -> "暂无病例".equals(a.mAddcaselibraryBinding.getTitle())));
        assertEquals(View.VISIBLE, a.mAddcaselibraryBinding.tvGone.getVisibility());
        assertEquals(View.GONE, a.mAddcaselibraryBinding.llContent.getVisibility());
    }

    @Test
    public void scannedPatientAlreadyInLibraryOpensChatWithoutAdding() throws Exception {
        // 9001 is already in the library, so once its record arrives the button text changes to
        // the chat label; the click below relies on that state.
        AddcaselibraryActivity a = scanned(9001);
        assertTrue(await(() -> "立即沟通".equals(a.mAddcaselibraryBinding.btnAdd.getText().toString())));
        a.mAddcaselibraryBinding.btnAdd.performClick();
        // The click first creates a chat session over the network, so the activity start comes
        // later; await the peek before popping it with next.
        assertTrue(await(() -> shadowOf(app).peekNextStartedActivity() != null));
        next(CustomerServiceActivity.class);
        // The session is made for the scanned id, and no v1/add/patient request goes out for a
        // patient who is already there.
        assertEquals("9001", backend.server.last("v1/chat/create-session").param("patient_id"));
        assertNull(backend.server.last("v1/add/patient"));
    }

    @Test
    public void addTappedBeforeTheRecordArrivesDoesNothing() throws Exception {
        // the button is on screen from the start; find_user_emr has not answered yet
        AddcaselibraryActivity a = Robolectric.buildActivity(AddcaselibraryActivity.class,
                new Intent(app, AddcaselibraryActivity.class).putExtra("EXTRA_INTEGER", 7302)).create().get();
        // Only create() has run, so this handler call lands before the find_user_emr answer is
        // handled, as a real tap on the visible button could.
        a.mAddcaselibraryBinding.getAddcaselibraryEvent().addPatient(a.mAddcaselibraryBinding.btnAdd);
        // Waiting for the name proves the record did arrive afterwards, so the two null checks
        // below show the early tap was dropped rather than that the test ended too soon.
        assertTrue(await(() -> "周强".equals(a.mAddcaselibraryBinding.tvName.getText().toString())));
        assertNull(backend.server.last("v1/add/patient"));
        assertNull(backend.server.last("v1/chat/create-session"));
    }

    @Test
    public void blankChatMessageIsNotSent() throws Exception {
        // Builds the session from the same create-session response file the server serves, taking
        // its data object, so the activity gets what a real chat start would pass in
        // EXTRA_SERIALIZABLE.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/v1/chat/create-session.json")), StandardCharsets.UTF_8);
        SessionConversationBean session = new Gson().fromJson(
                new JSONObject(json).getJSONObject("data").toString(), SessionConversationBean.class);
        CustomerServiceActivity a = Robolectric.buildActivity(CustomerServiceActivity.class,
                new Intent(app, CustomerServiceActivity.class).putExtra("EXTRA_SERIALIZABLE", session)).setup().get();
        // The two history messages must load first; otherwise the null check on send-message could
        // pass only because nothing had happened yet.
        assertTrue(await(() -> a.customerServiceBinding.customerServiceListview.getAdapter().getCount() == 2));
        // Whitespace-only input: the send tap must post nothing, and the field is still emptied.
        a.customerServiceBinding.customerServiceEdittext.setText("   ");
        a.customerServiceBinding.customerServiceTextview.performClick();
        // Runs the main-thread work the click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.server.last("v1/chat/send-message"));
        assertEquals("", a.customerServiceBinding.customerServiceEdittext.getText().toString());
    }

    @Test
    public void patientPickedWithoutCallerTagGoesToApplication() throws Exception {
        // RapidAccepts / InputInformation open the list with no extra and read application.surveyorBean on resume
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class).setup().get();
        ListView list = a.mPatientManagementBinding.patientListListview;
        // The first page holds four patients.
        assertTrue(await(() -> list.getAdapter().getCount() == 4));
        // Picks the third row (position 2, id 2); with no EXTRA_STRING tag the choice is written
        // to the application's surveyorBean and the list finishes so the caller can read it on
        // resume.
        list.performItemClick(row(list, 2), 2, 2);
        SolvovanYJ application = (SolvovanYJ) app;
        assertEquals("刘强", application.surveyorBean.name);
        assertEquals("男", application.surveyorBean.sex);
        assertEquals("9003", application.surveyorBean.id);
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedLoadMoreOfPatientsIsAskedForAgainByTheNextPull() throws Exception {
        // the stand-in answers page 2 of the patient list with an error
        PatientManageActivity a = Robolectric.buildActivity(PatientManageActivity.class,
                new Intent(app, PatientManageActivity.class).putExtra("EXTRA_STRING", "home")).setup().get();
        ListView list = a.mPatientManagementBinding.patientListListview;
        // A full first page of four must be showing before the pull, so the first request is page
        // 1.
        assertTrue(await(() -> list.getAdapter().getCount() == 4));
        View refresh = a.mPatientManagementBinding.refreshLayout;
        // Scrolling to the last row makes the pull-up below a load-more, not a refresh.
        list.setSelection(3); // scrolled down to the last patient
        shadowOf(Looper.getMainLooper()).idle();

        // The first pull asks for page 2, which the server answers with an error.
        pullUp(refresh);
        assertTrue(await(() -> patientPages().size() == 2));
        // Pulling again inside await repeats the gesture until a third request goes out, which
        // covers pulls that arrive while the failed request is still being handled.
        assertTrue(await(() -> {
            pullUp(refresh);
            return patientPages().size() > 2;
        }));
        // Pages 1, 2, 2: the failed page was asked for again instead of being skipped to 3, and
        // the count stays at 4 because no page-2 rows arrived.
        assertEquals(Arrays.asList("1", "2", "2"), patientPages().subList(0, 3));
        assertEquals(4, list.getAdapter().getCount());
    }

    /**
     * Page params of every patient-list request, in the order sent; matching by path suffix
     * ignores whatever host or prefix the request carries.
     */
    private List<String> patientPages() {
        return backend.server.requests().stream().filter(r -> r.path().endsWith("api/v2/patient/list"))
                .map(r -> r.param("page")).collect(Collectors.toList());
    }

    /** A user's pull-up on a list: drag it up past the footer and let go. */
    private static void pullUp(View refreshLayout) {
        // Starts at the layout's centre so every event of the gesture lands inside it.
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Eight moves, 10 ms apart and 50 px each, drag the finger 400 px upward, far enough past
        // the footer for a release to count as a pull-up.
        for (int i = 1; i <= 8; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 50, 0));
        }
        // The release happens where the last move ended (y - 400), so the gesture ends without a
        // jump back.
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y - 400, 0));
        // the list asks for the next page 50 ms after the pull
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }

    @Test
    public void closedPatientListNoLongerListensForPatientChanges() throws Exception {
        ActivityController<PatientManageActivity> screen = Robolectric.buildActivity(PatientManageActivity.class).setup();
        PatientManageEvent event = screen.get().mPatientManagementBinding.getPatientManageEvent();
        // Runs onPause, onStop and onDestroy in order; the event object taken from the binding
        // must then be off the default EventBus, so a later patient-change post cannot reach a
        // destroyed screen.
        screen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(event));
    }

    @Test
    public void ecgReportWhoseDownloadFailsIsNotShownAsSaved() throws Exception {
        // the tests reach no image host, so the download fails
        EcgReportActivity r = Robolectric.buildActivity(EcgReportActivity.class, new Intent(app, EcgReportActivity.class)
                .putExtra("EXTRA_STRING", "http://static.example/ecg/report-8801.png")).setup().get();
        // Starts the save; the download fails, so the failure toast must appear and the window
        // must never show the saved text, which findText reports as null.
        r.mEcgReportBinding.getEcgReportEvent().clickRightView(null);
        assertTrue(await(() -> "图片下载失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(StartFlowTest.findText(r.getWindow().getDecorView(), "保存成功"));
    }

    @Test
    public void messageListAsksForItsPage() throws Exception {
        Robolectric.buildActivity(InformationActivity.class).setup();
        // Opening the message list must send its first request with page 1.
        assertTrue(await(() -> backend.server.last("v1/get/message/list") != null));
        assertEquals("1", backend.server.last("v1/get/message/list").param("page"));
    }

    @Test
    public void ecgRecordWithoutReportOpensNothing() throws Exception {
        EcgDatabaseActivity a = Robolectric.buildActivity(EcgDatabaseActivity.class).setup().get();
        ListView list = a.mEcgDatabaseBinding.listview;
        // Two ECG records are loaded, and the empty-data view stays hidden.
        assertTrue(await(() -> list.getAdapter().getCount() == 2));
        assertEquals(View.GONE, a.mEcgDatabaseBinding.llNoData.getVisibility());
        // The record at position 1 has no report, so the click must start nothing;
        // getNextStartedActivity returns null when the queue is empty.
        list.performItemClick(row(list, 1), 1, 1);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void systemMessageTypesOpenScaleResultAndOrder() throws Exception {
        SystemMsgActivity a = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        ListView list = a.mSystemMsgBinding.lvSystemmsglist;
        // The four system messages must be listed before rows can be built.
        assertTrue(await(() -> list.getAdapter().getCount() == 4));

        // The click target is ll_layout inside the row, not the row itself; row 2's message type
        // opens the scale result as a web page.
        row(list, 2).findViewById(R.id.ll_layout).performClick();
        String url = next(WebviewActivity.class).getStringExtra("EXTRA_STRING");
        // The URL is built from the login id, org and result id; it is checked by prefix, middle
        // and suffix so other query parameters may sit in between.
        assertTrue(url, url.startsWith("http://app.example/scale/index.html#/testResult?login_id=13800000000&"));
        assertTrue(url, url.contains("&org=3001&"));
        assertTrue(url, url.endsWith("&result_id=601"));

        // Row 3's type opens the order detail with its order number in EXTRA_STRING.
        row(list, 3).findViewById(R.id.ll_layout).performClick();
        assertEquals("DD2026121601", next(OrderDetailActivity.class).getStringExtra("EXTRA_STRING"));
    }

    @Test
    public void basicVersionPatientRecordListsOrders() throws Exception {
        // Rewrites the remembered LOGIN_INFO with version "1" before the screen opens, so
        // PatientActivity takes its basic-version branch.
        JSONObject info = new JSONObject((String) SharePreferenceUtil.get(app, "LOGIN_INFO", ""));
        SharePreferenceUtil.put(app, "LOGIN_INFO", info.put("version", "1").toString());
        PatientActivity a = Robolectric.buildActivity(PatientActivity.class,
                new Intent(app, PatientActivity.class).putExtra("EXTRA_STRING", "9001")).setup().get();
        ListView list = a.mPatientBinding.lvList;
        // The adapter type is checked at once because it is chosen during setup, before any data
        // arrives.
        assertTrue(list.getAdapter() instanceof BasicPatientDetailAdapter);
        assertTrue(await(() -> list.getAdapter().getCount() == 1));
        // The basic version asks order/list with the account and patient id, and never sends the
        // visit-record request.
        assertEquals("3001", backend.server.last("order/list").param("account"));
        assertEquals("9001", backend.server.last("order/list").param("patient_id"));
        assertNull(backend.server.last("api/v2/patient/visit-record"));

        // Tapping the single order opens its H5 detail page, with the order number at the end of
        // the URL.
        list.performItemClick(row(list, 0), 0, 0);
        assertTrue(next(WebviewActivity.class).getStringExtra("EXTRA_STRING").endsWith("h5/order/detail.html?DocumentNo=DD2026121001"));
    }

    @Test
    public void reservationListOpenedFromPushGoesBackToMain() throws Exception {
        // LoadingEvent opens it for a type-2 push with EXTRA_STRING "LoadingActivity"
        ReservationRecordActivity a = Robolectric.buildActivity(ReservationRecordActivity.class,
                new Intent(app, ReservationRecordActivity.class).putExtra("EXTRA_STRING", "LoadingActivity")).setup().get();
        // The list must load first, so the back press tests the loaded screen rather than a
        // half-built one.
        assertTrue(await(() -> a.mReservationRecordBinding.listListview.getAdapter().getCount() == 2));
        // The back key goes straight to onKeyDown; opened from a push, the screen starts
        // MainActivity and finishes instead of just closing onto nothing.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        next(MainActivity.class);
        assertTrue(a.isFinishing());
    }
}

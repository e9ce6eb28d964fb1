/*
 * Drives each clinic screen end to end under Robolectric. A test builds the activity with the
 * extras its caller would pass, fills fields or clicks controls found in the view tree, then
 * checks one of three outcomes: the request the StandInBackend rule recorded for an endpoint, the
 * activity started next, or that the screen finished. The private helpers do the searching: find
 * and rightOf walk the view tree depth first, click climbs to a clickable ancestor, confirm
 * presses the button of the latest dialog, and next pops the next started intent. Photo screens
 * need pickPhoto before dealImageResult.
 */
package com.android.solvovan.health.doctor.ui;

import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.android.solvovan.health.doctor.bean.ClinicType;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.http.APIManagerUtils;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.basesetting.BasicSettingActivity;
import com.kyleduo.switchbutton.SwitchButton;
import com.solvovan.health.yhlibrary.ui.BasePhotosActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.BackendStandIn;

/**
 * One test per CLINIC job (CL-1 … CL-11): each opens the job's screen the way its caller does, with a remembered
 * login, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * StandInBackend rule instance.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void login() throws Exception {
        // Kept in a field because next() and the intents built in the tests must use the same
        // Application whose shadow records the started activities.
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every screen opens with the login that StandInBackend stores
        // here.
        StandInBackend.rememberLogin(app);
    }

    private BackendStandIn.Request last(String path) {
        // Latest recorded request for that endpoint path on the rule's server. The tests treat
        // null as "nothing sent yet".
        return backend.server.last(path);
    }

    private boolean requested(String path) throws Exception {
        // Hands the null check to await and returns its outcome. Callers assert requested(path)
        // first and only then read the request's params through last(path).
        return await(() -> last(path) != null);
    }

    private Intent next(Class<?> expected) {
        // Pops the next intent from the shadow Application's queue of started activities, so each
        // call consumes one launch; two calls in a row check two different launches.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        // Compares the fully qualified class name of the started component. The intent is returned
        // so callers can read its extras, as cl1 does with EXTRA_STRING.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The right-hand view of the white action bar include (binding_5, the clickable FrameLayout that calls clickRightView). */
    static View rightOf(View actionBarRoot) {
        // Pre-order and depth first: the root wins if it is a FrameLayout with a click listener,
        // otherwise the first match among the children in index order. A clickable view of any
        // other type, or a FrameLayout without a listener, never matches.
        if (actionBarRoot instanceof android.widget.FrameLayout && actionBarRoot.hasOnClickListeners()) {
            return actionBarRoot;
        }
        if (actionBarRoot instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) actionBarRoot).getChildCount(); i++) {
                View found = rightOf(((ViewGroup) actionBarRoot).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no clickable FrameLayout exists under the root. Callers call performClick on
        // the result directly, so a miss shows up as a NullPointerException.
        return null;
    }

    /** Clicks the control that shows this text: the text itself or the nearest clickable view around it. */
    static void click(View root, String text) {
        // find matches the whole text exactly, so a label with extra spaces is not found, and the
        // assertion below names the missing text.
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" on the screen", v);
        // Climbs from the label to the first ancestor that has a click listener, for example from
        // a TextView inside a clickable tab layout. The loop stops at the top View of the
        // hierarchy when no ancestor has one.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // performClick returns true only when a listener ran, so a label without a clickable
        // ancestor fails here instead of passing silently.
        assertTrue(v.performClick());
    }

    /** Clicks "确定" in the confirmation dialog shown last. */
    private static void confirm() {
        // Takes the dialog ShadowDialog saw most recently, so this must be called right after the
        // action that shows the confirmation and before any other dialog appears.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View sure = find(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(sure);
        // Unlike click(), the result is not asserted; the test checks the outcome through the
        // request that should follow.
        sure.performClick();
    }

    private static View find(View root, String text) {
        // Subclasses of TextView such as Button and EditText also match. An EditText whose typed
        // text equals the label would therefore be returned before any later view with the same
        // text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view anywhere in the tree shows exactly this text.
        return null;
    }

    /** A picked photo, as BasePhotosActivity leaves it before calling dealImageResult(). */
    static void pickPhoto() throws Exception {
        // Three bytes are enough because the tests check only that upload/image is requested and
        // which URL comes back, not the file's content.
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // FILE_PATH is static, so the path is shared by every BasePhotosActivity instance. Each
        // test that calls dealImageResult sets it first.
        BasePhotosActivity.FILE_PATH = photo.getPath();
    }

    // CL-1: My tab → ClinicInformationActivity: base info, inline phone edit, doctors and favourite articles tabs.
    @Test
    public void cl1_clinicInformationHub() throws Exception {
        // setup() runs create, start and resume, so the screen's load requests have already been
        // sent when the assertions begin.
        ClinicInformationActivity a = Robolectric.buildActivity(ClinicInformationActivity.class).setup().get();
        com.android.solvovan.health.doctor.databinding.ClinicBasicInformationBinding base =
                a.clinicInformationBinding.clinicBasicInformationInclude;
        // The name is awaited because the base info answers asynchronously. The phone and features
        // are then read right away, while the working time gets its own await.
        assertTrue(await(() -> "示例社区诊所".equals(base.clinicBasicName.getText().toString())));
        assertEquals("0571-88000000", base.clinicBasicPhone.getText().toString());
        assertEquals("医保定点、妇科检查、慢病管理", base.clinicBasicFeatures.getText().toString());
        assertTrue(await(() -> "08:00-18:00".equals(base.workTime.getText().toString())));

        base.clinicBasicPhone.setText("0571-88001234");
        // Sending the IME done action is what triggers the update, and the mobile param carries
        // the edited text exactly.
        base.clinicBasicPhone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(requested("v1/update/hospital/base/info"));
        assertEquals("0571-88001234", last("v1/update/hospital/base/info").param("mobile"));

        ViewGroup root = (ViewGroup) a.clinicInformationBinding.getRoot();
        // Tabs are switched by clicking their labels. The member list counts as loaded only once
        // its adapter holds two doctors.
        click(root, "成员信息"); // member tab
        ListView doctors = a.clinicInformationBinding.doctorInfoLayout.clinicMemberInformation;
        assertTrue(await(() -> doctors.getAdapter() != null && doctors.getAdapter().getCount() == 2));

        click(root, "我的收藏"); // favourite articles tab
        assertTrue(await(() -> a.clinicInformationBinding.collectListview.getAdapter().getCount() == 2));
        // The favourites request carries hospital_id "3001", and the same id travels as
        // EXTRA_STRING to AddcollectActivity when the add label is clicked.
        assertEquals("3001", last("v1/get/get/collection-article").param("hospital_id"));
        click(root, "添加收藏"); // "add" under the favourites
        assertEquals("3001", next(AddcollectActivity.class).getStringExtra("EXTRA_STRING"));
    }

    // CL-2: My tab / ClinicInformation → TimeSettingActivity: change the rest mode and save.
    @Test
    public void cl2_editOpeningHours() throws Exception {
        TimeSettingActivity a = Robolectric.buildActivity(TimeSettingActivity.class).setup().get();
        assertTrue(await(() -> "08:00-18:00".equals(a.timeSettingBinding.timeSettingBusinessTv.getText().toString())));
        // Before any change, the all-days indicator is the visible one.
        assertEquals(View.VISIBLE, a.timeSettingBinding.timeSettingAllIv.getVisibility());

        click(a.timeSettingBinding.getRoot(), "法定节假日休息"); // "except statutory holidays"
        // Choosing the holiday option moves the visible check to timeSettingExceptIv. The action
        // bar's right view then opens a confirmation, and only confirm() sends the update.
        assertEquals(View.VISIBLE, a.timeSettingBinding.timeSettingExceptIv.getVisibility());
        rightOf(a.timeSettingBinding.actionBar.getRoot()).performClick();
        confirm();
        assertTrue(requested("v1/update/hospital/business/hours"));
        // Worked values: the holiday option is sent as rest_mode "2", and business_hours is the
        // unchanged "08:00-18:00" loaded at start.
        assertEquals("2", last("v1/update/hospital/business/hours").param("rest_mode"));
        assertEquals("08:00-18:00", last("v1/update/hospital/business/hours").param("business_hours"));
        assertTrue(await(a::isFinishing));
    }

    // CL-3: ClinicInformation → SelectClinicType / ServiceFeatures / EditBasicIntro.
    @Test
    public void cl3_setTypeFeaturesAndIntroduction() throws Exception {
        // MainActivity fills application.clinicTypeList from getClinicType at start
        SolvovanYJ application = (SolvovanYJ) app;
        // The Handler is bound to the main looper, so handleMessage runs on the UI thread. msg.obj
        // is stored unchecked as the application's type list, so the selection screen opens with
        // types present.
        APIManagerUtils.getInstance().getClinicType(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                application.clinicTypeList = (List) msg.obj;
            }
        });
        // The selection screen is built only after the list is non-null.
        assertTrue(await(() -> application.clinicTypeList != null));

        SelectClinicTypeActivity type = Robolectric.buildActivity(SelectClinicTypeActivity.class,
                new Intent(app, SelectClinicTypeActivity.class).putExtra("EXTRA_STRING", "综合诊所")).setup().get();
        ListView types = type.activitySelectClinicTypeBinding.selectClinicTypeListview;
        // After row 1 is clicked, the adapter shows the second level, so position 0 holds "妇科".
        // Clicking that row sends the update.
        types.performItemClick(null, 1, 1); // 专科诊所 → its second level
        assertEquals("妇科", ((ClinicType) types.getAdapter().getItem(0)).name);
        types.performItemClick(null, 0, 0); // 妇科
        assertTrue(requested("v1/update/hospital/base/info"));
        // The sent hospital_type is "21", and afterwards the application's
        // CLINIC_INFORMATION_RESUM flag must turn true.
        assertEquals("21", last("v1/update/hospital/base/info").param("hospital_type"));
        assertTrue(await(() -> application.CLINIC_INFORMATION_RESUM));

        ServiceFeaturesActivity features = Robolectric.buildActivity(ServiceFeaturesActivity.class,
                new Intent(app, ServiceFeaturesActivity.class).putExtra("EXTRA_SERIALIZABLE",
                        new ArrayList<>(Arrays.asList("医保定点", "妇科检查")))).setup().get();
        features.serviceFeaturesBinding.serviceFeaturesEt.setText("夜间门诊");
        click(features.serviceFeaturesBinding.getRoot(), "添加");
        // This endpoint was already hit earlier in the test, so the await waits for the features
        // param rather than for any request.
        assertTrue(await(() -> last("v1/update/hospital/base/info").param("features") != null));
        // Worked example: the existing ["医保定点","妇科检查"] plus the new "夜间门诊" is sent as
        // "夜间门诊,医保定点,妇科检查", new entry first and comma-joined. Once answered, three tags are shown.
        assertEquals("夜间门诊,医保定点,妇科检查", last("v1/update/hospital/base/info").param("features"));
        assertTrue(await(() -> features.serviceFeaturesBinding.serviceFeaturesTag.getChildCount() == 3));

        NearbyClinicBean clinic = new NearbyClinicBean();
        clinic.introduction = "社区全科诊所。";
        EditBasicIntroActivity intro = Robolectric.buildActivity(EditBasicIntroActivity.class,
                new Intent(app, EditBasicIntroActivity.class).putExtra("EXTRA_SERIALIZABLE", clinic)).setup().get();
        ((EditText) intro.findViewById(R.id.et_des)).setText("社区全科诊所，周末照常开诊。");
        // The clinic reaches the intro screen as a serializable extra. f_right asks for
        // confirmation, and only confirm() sends the introduction.
        intro.findViewById(R.id.f_right).performClick();
        confirm();
        // As with features, the earlier calls to the same endpoint mean the await must look for
        // the introduction param itself.
        assertTrue(await(() -> last("v1/update/hospital/base/info").param("introduction") != null));
        assertEquals("社区全科诊所，周末照常开诊。", last("v1/update/hospital/base/info").param("introduction"));
        assertTrue(await(intro::isFinishing));
    }

    // CL-4: ClinicInformation favourites "add" → AddcollectActivity(EXTRA_STRING hospital id).
    @Test
    public void cl4_addFavouriteArticle() throws Exception {
        AddcollectActivity a = Robolectric.buildActivity(AddcollectActivity.class,
                new Intent(app, AddcollectActivity.class).putExtra("EXTRA_STRING", "3001")).setup().get();
        a.mAddcollectBinding.edTitle.setText("儿童疫苗接种时间表");
        a.mAddcollectBinding.edLink.setText("http://app.example/articles/40.html");
        // With title and link typed, the right view of includeTop submits. All three params must
        // match the inputs, and the screen finishes afterwards.
        rightOf(a.mAddcollectBinding.includeTop.getRoot()).performClick();
        assertTrue(requested("v1/add/collection-article"));
        BackendStandIn.Request r = last("v1/add/collection-article");
        assertEquals("3001", r.param("hospital_id"));
        assertEquals("儿童疫苗接种时间表", r.param("title"));
        assertEquals("http://app.example/articles/40.html", r.param("link"));
        assertTrue(await(a::isFinishing));
    }

    // CL-5: ClinicInformation members "+" → DoctorAddActivity: photo, then the doctor's fields.
    @Test
    public void cl5_addDoctor() throws Exception {
        DoctorAddActivity a = Robolectric.buildActivity(DoctorAddActivity.class).setup().get();
        pickPhoto();
        // dealImageResult reads the static path that pickPhoto just set and uploads that file.
        a.dealImageResult();
        assertTrue(requested("upload/image"));
        a.doctorAddBinding.doctorAddName.setText("孙医生");
        a.doctorAddBinding.doctorAddPhone.setText("13900000002");
        a.doctorAddBinding.doctorAddInfo.setText("妇产科主治医师");
        // The closing of the latest dialog is taken as the sign that the upload answered, so
        // head_image holds the returned URL before saving.
        assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing())); // upload answered
        click(a.doctorAddBinding.getRoot(), "保存");
        assertTrue(requested("v1/add/doctor"));
        BackendStandIn.Request r = last("v1/add/doctor");
        assertEquals("孙医生", r.param("name"));
        assertEquals("13900000002", r.param("mobile"));
        assertEquals("妇产科主治医师", r.param("detail"));
        // head_image is the URL returned by upload/image, not the local file path.
        assertEquals("http://static.example/upload/standin-1.jpg", r.param("head_image"));
        assertTrue(await(a::isFinishing));
    }

    // CL-5: the screen is recreated while the camera app is in front; the photo taken then is still uploaded.
    @Test
    public void cl5_photoTakenWhileTheScreenWasRecreated() throws Exception {
        // Camera permission is granted before takePhoto starts the capture.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<DoctorAddActivity> c = Robolectric.buildActivity(DoctorAddActivity.class).setup();
        c.get().takePhoto();
        // The intent from the first instance is kept; its EXTRA_OUTPUT uri names the file the
        // camera would write.
        Intent camera = shadowOf(c.get()).getNextStartedActivityForResult().intent;
        // recreate destroys the first instance and builds a new one, so the result below reaches
        // an instance that never called takePhoto itself.
        c.recreate();
        DoctorAddActivity a = c.get();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes where the output uri points: the photo folder under the external cache
        // dir, or under the internal cache dir when there is no external one, named by the uri's
        // last path segment.
        File base = a.getExternalCacheDir() != null ? a.getExternalCacheDir() : a.getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(new File(base, "photo"), output.getLastPathSegment()))) {
            // A real 40x30 JPEG is written at quality 90.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK for the original camera intent to the new instance. The upload
        // request then shows that the capture survived recreation.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(requested("upload/image"));
    }

    // CL-6: ClinicInformation doctor row (DoctorListAdapter) → PersonReferralActivity: edit the introduction.
    @Test
    public void cl6_editDoctorIntroduction() throws Exception {
        DoctorListBean doctor = new DoctorListBean();
        doctor.setUsername("13800000000");
        doctor.setReal_name("王医生");
        doctor.setRole("1");
        doctor.setDetail("全科主治医师，从医十五年。");
        doctor.setHead_image("");
        PersonReferralActivity a = Robolectric.buildActivity(PersonReferralActivity.class,
                new Intent(app, PersonReferralActivity.class).putExtra("EXTRA_SERIALIZABLE", doctor)
                        .putExtra("EXTRA_BOOLEAN", true)).setup().get();
        EditText text = a.findViewById(R.id.et_des);
        // The doctor's existing detail is prefilled into et_des.
        assertEquals("全科主治医师，从医十五年。", text.getText().toString());
        text.setText("全科主治医师，擅长慢病管理。");
        a.findViewById(R.id.f_right).performClick();
        confirm();
        assertTrue(requested("v1/update/doctor/detail"));
        BackendStandIn.Request r = last("v1/update/doctor/detail");
        // doctor_id is the username "13800000000", and detail is a JSON string carrying both the
        // new text and the doctor's real name.
        assertEquals("13800000000", r.param("doctor_id"));
        JSONObject detail = new JSONObject(r.param("detail"));
        assertEquals("全科主治医师，擅长慢病管理。", detail.getString("detail"));
        assertEquals("王医生", detail.getString("doctor_name"));
        assertTrue(await(a::isFinishing));
    }

    // CL-7: home "HospitalService" → ClinicServiceActivity: list own services, add one (AddServiceActivity).
    @Test
    public void cl7_listAndAddClinicService() throws Exception {
        ClinicServiceActivity a = Robolectric.buildActivity(ClinicServiceActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp);
        // The ViewPager's first page holds the list, and its adapter is awaited until it shows
        // three services.
        RecyclerView rv = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
        a.findViewById(R.id.f_right).performClick();
        // f_right only starts AddServiceActivity; the add screen below is built separately,
        // without that intent.
        next(AddServiceActivity.class);

        AddServiceActivity add = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        pickPhoto();
        add.dealImageResult(); // main image
        assertTrue(requested("upload/image"));
        ((EditText) add.findViewById(R.id.project_name)).setText("产后康复咨询");
        ((EditText) add.findViewById(R.id.project_price)).setText("99.5");
        ((EditText) add.findViewById(R.id.project_des)).setText("一对一咨询");
        assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing())); // upload answered
        add.findViewById(R.id.btn_save).performClick();
        assertTrue(requested("api/v2.3.4/service/save"));
        JSONObject item = new JSONObject(last("api/v2.3.4/service/save").param("item"));
        assertEquals("产后康复咨询", item.getString("name"));
        // Worked example: a price of "99.5" is sent as "9950.0", that is, multiplied by 100 into
        // cents. shop_id is "3001" and main_image is the uploaded URL.
        assertEquals("9950.0", item.getString("price"));
        assertEquals("3001", item.getString("shop_id"));
        assertEquals("http://static.example/upload/standin-1.jpg", item.getString("main_image"));
        // service is a separate JSON param whose service_type is 1.
        assertEquals(1, new JSONObject(last("api/v2.3.4/service/save").param("service")).getInt("service_type"));
    }

    // CL-7: after a rotation the restored "全部" tab loads its services again.
    @Test
    public void cl7_serviceListLoadsAfterRecreation() throws Exception {
        ActivityController<ClinicServiceActivity> c = Robolectric.buildActivity(ClinicServiceActivity.class).setup();
        // recreate tears down and rebuilds the activity and its pager. The restored first page
        // must then load its three items again rather than stay empty.
        c.recreate();
        ViewPager pager = c.get().findViewById(R.id.vp);
        RecyclerView rv = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
    }

    // CL-8: workbench "BasicSettings" → BasicSettingActivity: switch prescriptions off.
    @Test
    public void cl8_basicSettingsSwitch() throws Exception {
        BasicSettingActivity a = Robolectric.buildActivity(BasicSettingActivity.class).setup().get();
        SwitchButton sw = a.findViewById(R.id.switchButton);
        // The switch starts checked once getparameterinfo, sent with org "3001", has answered.
        assertTrue(await(sw::isChecked));
        assertEquals("3001", last("api/v1/parameterset/getparameterinfo").param("org"));

        sw.setChecked(false);
        assertTrue(requested("api/v1/parameterset/updateparameterinfo"));
        // Unchecking sends updateparameterinfo with isshowcf "2" and the same org, and the switch
        // stays unchecked afterwards.
        assertEquals("2", last("api/v1/parameterset/updateparameterinfo").param("isshowcf"));
        assertEquals("3001", last("api/v1/parameterset/updateparameterinfo").param("org"));
        assertFalse(sw.isChecked());
    }

    // CL-9: My tab → MyZingActivity(EXTRA_STRING realname): the clinic QR code.
    @Test
    public void cl9_clinicQrCode() throws Exception {
        MyZingActivity a = Robolectric.buildActivity(MyZingActivity.class,
                new Intent(app, MyZingActivity.class).putExtra("EXTRA_STRING", "示例社区诊所")).setup().get();
        // The QR image must end up as a BitmapDrawable with a bitmap. The name and address shown
        // differ from the EXTRA_STRING passed in.
        assertTrue(await(() -> a.myZingBinding.myZingZing.getDrawable() instanceof BitmapDrawable));
        assertNotNull(((BitmapDrawable) a.myZingBinding.myZingZing.getDrawable()).getBitmap());
        assertEquals("王医生", a.myZingBinding.myZingName.getText().toString());
        assertEquals("浙江省 杭州市", a.myZingBinding.myZingAddress.getText().toString());
    }

    // CL-10 (orphan): ClinicNoticeActivity shows the current notice; "新增" → AddNoticeActivity("add") publishes one.
    @Test
    public void cl10_publishClinicNotice() throws Exception {
        ClinicNoticeActivity a = Robolectric.buildActivity(ClinicNoticeActivity.class).setup().get();
        TextView current = a.findViewById(R.id.tv_mtitle);
        assertTrue(await(() -> "元旦假期门诊时间调整为9:00-12:00".equals(current.getText().toString())));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_top).getVisibility());
        // The current notice fills tv_mtitle, the ll_top block is shown, and the list holds one
        // entry.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        a.findViewById(R.id.f_right).performClick();
        Intent add = next(AddNoticeActivity.class);
        assertEquals("add", add.getStringExtra("EXTRA_STRING"));
        // The add screen is built from the popped intent itself, so it gets exactly the "add" mode
        // that ClinicNoticeActivity sent.
        AddNoticeActivity n = Robolectric.buildActivity(AddNoticeActivity.class, add).setup().get();
        ((EditText) n.findViewById(R.id.project_des)).setText("春节期间停诊");
        ((TextView) n.findViewById(R.id.tv_start)).setText("2027-02-05");
        ((TextView) n.findViewById(R.id.tv_end)).setText("2027-02-12");
        // The dates are typed straight into the TextViews rather than picked, and they are sent
        // unchanged as start_time and end_time.
        n.findViewById(R.id.f_right).performClick();
        assertTrue(requested("api/v2/notice/create"));
        BackendStandIn.Request r = last("api/v2/notice/create");
        assertEquals("春节期间停诊", r.param("content"));
        assertEquals("2027-02-05", r.param("start_time"));
        assertEquals("2027-02-12", r.param("end_time"));
    }

    // CL-11 (orphan chain): NearbyClinicActivity(lat, lng) → NearbyClinicDetailActivity → MapActivity.
    @Test
    public void cl11_nearbyClinicDetailAndMap() throws Exception {
        NearbyClinicActivity a = Robolectric.buildActivity(NearbyClinicActivity.class,
                new Intent(app, NearbyClinicActivity.class).putExtra("EXTRA_STRING", "30.25").putExtra("EXTRA_STRING2", "120.12"))
                .setup().get();
        ListView list = a.nearbyClinicBinding.nearbyClinicListview;
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Latitude and longitude arrive as strings in EXTRA_STRING and EXTRA_STRING2, and lat is
        // sent unchanged to nearby/hospitals.
        assertEquals("30.25", last("v1/get/nearby/hospitals").param("lat"));
        // The list shows the stand-in's clinics: one row each, with the clinic's name.
        assertTrue(await(() -> list.getChildCount() == 2));
        // Both rows must exist as child views first, since find searches created views, not
        // adapter items.
        assertNotNull(find(list.getChildAt(0), "西湖社区卫生站"));
        assertNotNull(find(list.getChildAt(1), "文新门诊部"));
        list.performItemClick(null, 0, 0);
        Intent detail = next(NearbyClinicDetailActivity.class);
        // Clicking row 0 starts the detail screen with clinic id "3002" in EXTRA_STRING3, which
        // the detail screen sends as hospital_id.
        assertEquals("3002", detail.getStringExtra("EXTRA_STRING3"));

        NearbyClinicDetailActivity d = Robolectric.buildActivity(NearbyClinicDetailActivity.class, detail).setup().get();
        assertTrue(await(() -> "西湖社区卫生站".equals(d.nearbyClinicDetailsBinding.nearbyClinicDetailsName.getText().toString())));
        assertEquals("3002", last("v1/get/hospital/detail").param("hospital_id"));
        assertEquals("营业时间：08:00-17:30", d.nearbyClinicDetailsBinding.nearbyClinicDetailsBusiness.getText().toString());
        ((View) d.nearbyClinicDetailsBinding.nearbyClinicDetailsAddress.getParent()).performClick(); // map row
        // The address TextView's parent is the clickable map row. The MapActivity it starts shows
        // the clinic's name and address from its intent.
        Intent map = next(MapActivity.class);

        MapActivity m = Robolectric.buildActivity(MapActivity.class, map).setup().get();
        assertEquals("西湖社区卫生站", ((TextView) m.findViewById(R.id.map_name)).getText().toString());
        assertEquals("杭州市西湖区文三路8号", ((TextView) m.findViewById(R.id.map_address)).getText().toString());
    }
}

/*
 * Checks the edge cases behind the clinic screens: validation that blocks a request, trimming and
 * duplicate checks, price conversion to cents, and deletes that send an id and shrink a list. Each
 * test builds one activity with its caller's extras and acts on it. It then either waits for a
 * request on the StandInBackend rule's server, or drains the main looper with idle() and asserts
 * that no request for the endpoint was recorded. It reuses click, rightOf and pickPhoto from
 * ClinicJobsTest.
 */
package com.android.solvovan.health.doctor.ui;

import static com.android.solvovan.health.doctor.testing.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.DoctorListBean;
import com.android.solvovan.health.doctor.bean.NearbyClinicBean;
import com.android.solvovan.health.doctor.testing.StandInBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Rules, branches and error paths the CLINIC jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ClinicRulesTest {
    /**
     * A new rule instance per test, so the assertNull checks below expect no request to that
     * endpoint earlier in the same test.
     */
    @Rule public StandInBackend backend = new StandInBackend();

    private Application app;

    @Before
    public void login() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.rememberLogin(app);
    }

    private static void idle() {
        // Runs the tasks queued and due on the main looper, so a request the click would post has
        // had its turn before an assertNull claims nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The same pre-order, exact-text search as in ClinicJobsTest: returns the first TextView or
     * subclass whose whole text equals the label, otherwise null.
     */
    private static View find(View root, String text) {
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
        return null;
    }

    @Test
    public void swipeDeleteInServiceListSendsTheItemUni() throws Exception {
        ClinicServiceActivity a = Robolectric.buildActivity(ClinicServiceActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.vp);
        RecyclerView rv = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3));
        // The holder is created and bound by hand for position 0 rather than taken from the
        // laid-out list, so item 0's delete button exists without a layout pass.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.btnDelete).performClick();
        assertTrue(await(() -> backend.server.last("api/v2.3.4/service/delete") != null));
        // The first service's item_uni "S701" is the id sent, and after the answer the adapter
        // drops from 3 items to 2.
        assertEquals("S701", backend.server.last("api/v2.3.4/service/delete").param("item_uni"));
        assertTrue(await(() -> rv.getAdapter().getItemCount() == 2));
    }

    @Test
    public void serviceFeatureDuplicateIsRejectedAndDeleteSendsTheRest() throws Exception {
        ServiceFeaturesActivity a = Robolectric.buildActivity(ServiceFeaturesActivity.class,
                new Intent(app, ServiceFeaturesActivity.class).putExtra("EXTRA_SERIALIZABLE",
                        new ArrayList<>(Arrays.asList("医保定点", "妇科检查")))).setup().get();
        a.serviceFeaturesBinding.serviceFeaturesEt.setText(" 医保定点 ");
        ClinicJobsTest.click(a.serviceFeaturesBinding.getRoot(), "添加");
        idle();
        // " 医保定点 " trimmed equals an existing feature, so no update is sent. idle() gives any
        // posted send its chance before the null check.
        assertNull(backend.server.last("v1/update/hospital/base/info"));

        // in edit mode, tapping a tag asks, then sends the list without it
        ClinicJobsTest.click(a.serviceFeaturesBinding.getRoot(), "编辑");
        // In edit mode, tag 0 holds "医保定点".
        a.serviceFeaturesBinding.serviceFeaturesTag.getChildAt(0).findViewById(R.id.tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        assertTrue(await(() -> backend.server.last("v1/update/hospital/base/info") != null));
        // Worked example: removing "医保定点" from ["医保定点","妇科检查"] sends features "妇科检查" and leaves
        // one tag.
        assertEquals("妇科检查", backend.server.last("v1/update/hospital/base/info").param("features"));
        assertTrue(await(() -> a.serviceFeaturesBinding.serviceFeaturesTag.getChildCount() == 1));
    }

    @Test
    public void servicePriceIsCheckedAndSentInWholeCents() throws Exception {
        AddServiceActivity a = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        ClinicJobsTest.pickPhoto();
        a.dealImageResult(); // main image
        // Both the upload request and the closed dialog are awaited, so main_image is set before
        // any save is tried.
        assertTrue(await(() -> backend.server.last("upload/image") != null && !ShadowDialog.getLatestDialog().isShowing()));
        ((EditText) a.findViewById(R.id.project_name)).setText("产后康复咨询");
        EditText price = a.findViewById(R.id.project_price);
        price.setText(".");
        a.findViewById(R.id.btn_save).performClick();
        idle();
        // A lone "." as the price is rejected and nothing is sent.
        assertNull(backend.server.last("api/v2.3.4/service/save"));

        price.setText("0.29");
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(await(() -> backend.server.last("api/v2.3.4/service/save") != null));
        JSONObject item = new JSONObject(backend.server.last("api/v2.3.4/service/save").param("item"));
        // Worked example: "0.29" becomes 29 cents, sent as "29.0" in both price and
        // standard_price. In double arithmetic 0.29 * 100 is 28.999999999999996, so the conversion
        // has to round to reach 29.
        assertEquals("29.0", item.getString("price"));
        assertEquals("29.0", item.getString("standard_price"));
    }

    @Test
    public void platformServicePriceIsCheckedAndSentInWholeCents() throws Exception {
        PlatFormDetailActivity a = Robolectric.buildActivity(PlatFormDetailActivity.class,
                new Intent(app, PlatFormDetailActivity.class).putExtra("EXTRA_STRING", "P501")).setup().get();
        EditText price = a.findViewById(R.id.edit_price);
        // Platform service P501 first loads its price "168.00". The same rules hold as for
        // AddServiceActivity: "." is rejected, and "0.29" is sent as "29.0".
        assertTrue(await(() -> "168.00".equals(price.getText().toString())));
        price.setText(".");
        a.findViewById(R.id.btn_save).performClick();
        idle();
        assertNull(backend.server.last("api/v2.3.4/service/platform-create"));

        price.setText("0.29");
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(await(() -> backend.server.last("api/v2.3.4/service/platform-create") != null));
        assertEquals("29.0", backend.server.last("api/v2.3.4/service/platform-create").param("price"));
        // platform_service_id echoes the EXTRA_STRING the screen was opened with.
        assertEquals("P501", backend.server.last("api/v2.3.4/service/platform-create").param("platform_service_id"));
    }

    @Test
    public void doctorWithoutIntroductionCanSaveOne() throws Exception {
        DoctorListBean doctor = new DoctorListBean();
        doctor.setUsername("13900000001");
        doctor.setReal_name("李医生");
        doctor.setRole("2");
        // This bean has no detail set, yet the typed text must still be saved through the
        // confirmation.
        PersonReferralActivity a = Robolectric.buildActivity(PersonReferralActivity.class,
                new Intent(app, PersonReferralActivity.class).putExtra("EXTRA_SERIALIZABLE", doctor)
                        .putExtra("EXTRA_BOOLEAN", true)).setup().get();
        ((EditText) a.findViewById(R.id.et_des)).setText("儿科医师");
        a.findViewById(R.id.f_right).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(await(() -> backend.server.last("v1/update/doctor/detail") != null));
        assertEquals("儿科医师", new JSONObject(backend.server.last("v1/update/doctor/detail").param("detail")).getString("detail"));
    }

    @Test
    public void unchangedIntroductionClosesWithoutSaving() throws Exception {
        NearbyClinicBean clinic = new NearbyClinicBean();
        clinic.introduction = "社区全科诊所。";
        EditBasicIntroActivity a = Robolectric.buildActivity(EditBasicIntroActivity.class,
                new Intent(app, EditBasicIntroActivity.class).putExtra("EXTRA_SERIALIZABLE", clinic)).setup().get();
        ((EditText) a.findViewById(R.id.et_des)).setText("  社区全科诊所。 ");
        a.findViewById(R.id.f_right).performClick();
        // Worked example: "  社区全科诊所。 " trimmed equals the stored introduction, so the screen is
        // already finishing right after the click, before idle(), and no update is recorded.
        assertTrue(a.isFinishing());
        idle();
        assertNull(backend.server.last("v1/update/hospital/base/info"));
    }

    @Test
    public void doctorWithoutPhotoIsNotSaved() throws Exception {
        DoctorAddActivity a = Robolectric.buildActivity(DoctorAddActivity.class).setup().get();
        a.doctorAddBinding.doctorAddName.setText("孙医生");
        a.doctorAddBinding.doctorAddPhone.setText("13900000002");
        a.doctorAddBinding.doctorAddInfo.setText("妇产科主治医师");
        // No photo was picked, so save must send nothing and leave the screen open.
        ClinicJobsTest.click(a.doctorAddBinding.getRoot(), "保存");
        idle();
        assertNull(backend.server.last("v1/add/doctor"));
        assertFalse(a.isFinishing());
    }

    @Test
    public void favouriteWithoutLinkIsNotSent() throws Exception {
        AddcollectActivity a = Robolectric.buildActivity(AddcollectActivity.class,
                new Intent(app, AddcollectActivity.class).putExtra("EXTRA_STRING", "3001")).setup().get();
        a.mAddcollectBinding.edTitle.setText("儿童疫苗接种时间表");
        View right = ClinicJobsTest.rightOf(a.mAddcollectBinding.includeTop.getRoot());
        // Only the title is filled in. Submitting without a link sends nothing, keeps the screen
        // open and leaves the typed title in place.
        right.performClick();
        idle();
        assertNull(backend.server.last("v1/add/collection-article"));
        assertFalse(a.isFinishing());
        assertEquals("儿童疫苗接种时间表", a.mAddcollectBinding.edTitle.getText().toString());
    }
}

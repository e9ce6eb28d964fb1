/*
 * Gives the market tests their common set-up and screen helpers. A JUnit rule starts a
 * StandInBackend for each test, and setUp takes the Robolectric application and calls
 * StandInBackend.rememberLogin on it. Tests then open activities through their full lifecycle and
 * act on them with tap, row and clickInLatestDialog. They check the outcome through next, which
 * reads the started Intent, and through last or sent, which read the recorded backend requests.
 * setUp must run before open(Class), next or miniProgramIntent, because app is null until then.
 */
package com.android.solvovan.health.doctor.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.solvovan.health.doctor.R;
import com.android.solvovan.health.doctor.bean.ConfigBean;
import com.android.solvovan.health.doctor.bean.MiniProgramMenuBean;
import com.android.solvovan.health.doctor.testing.StandInBackend;
import com.android.solvovan.health.doctor.ui.miniprogram.MiniProgramActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import server.BackendStandIn;

/**
 * Shared set-up of the MARKET tests: a remembered login against the stand-in backend, and the screen helpers.
 */
public abstract class MarketTestBase {
    @Rule public StandInBackend backend = new StandInBackend();

    /**
     * Set in setUp. open(Class), next and miniProgramIntent all depend on it.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each screen opened afterwards starts with a logged-in user.
        StandInBackend.rememberLogin(app);
    }

    static boolean await(java.util.concurrent.Callable<Boolean> c) throws Exception {
        // Returns a boolean rather than failing, so callers wrap it in assertTrue to get a
        // failure.
        return StandInBackend.await(c);
    }

    /** Like await, but lets the screen's clock run on too (for delayed closes). */
    static boolean awaitWithClock(java.util.concurrent.Callable<Boolean> c) throws Exception {
        // Each poll first moves the main looper's clock on by 100 ms, so postDelayed work comes
        // due while waiting. A close delayed by 1 s is reached after about ten polls.
        return StandInBackend.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return c.call();
        });
    }

    /**
     * A tap. ButterKnife's click listeners drop a tap that follows another before the next frame
     * (a shared flag); a user's taps are frames apart, so the flag is reset first.
     */
    static void tap(View v) throws Exception {
        // The flag is a static field, which is why setBoolean is given a null target. Reflection
        // is needed because the field is not public.
        java.lang.reflect.Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        f.setAccessible(true);
        f.setBoolean(null, true);
        boolean handled = v.performClick();
        // A CompoundButton can return false from performClick and still toggle, so only other
        // views must report the click as handled.
        assertTrue("not clickable: " + v, handled || v instanceof android.widget.CompoundButton);
    }

    /** Runs what the main looper has queued (ButterKnife re-enables clicks this way). */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough for its rows and returns the row at pos. */
    static View row(androidx.recyclerview.widget.RecyclerView rv, int pos) {
        // EXACTLY specs of 1080×6000 px force a layout with room for many rows. A row that falls
        // beyond 6000 px gets no holder, and the assertNotNull below fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        // Returns null for a position that is not laid out, including one past the end of the
        // adapter.
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    /** Clicks the first view showing this text in the latest dialog (e.g. the prompt's 确定). */
    static void clickInLatestDialog(String text) throws Exception {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        assertTrue(d.isShowing());
        // Searches the whole window's view tree for a TextView whose text equals the argument
        // exactly, spaces included.
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in dialog", v);
        tap(v);
    }

    /**
     * Searches depth-first with children in index order, so the first match in that order wins. A
     * Button matches too, since it is a TextView. Returns null when nothing matches.
     */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Fails with a cast error if the view is not a TextView, and with a null error if the id is
     * not in the layout.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    <T extends Activity> T open(Class<T> cls) {
        // setup() drives the activity through create, start, resume and visible, so any requests
        // it sends on start-up are already under way when this returns.
        return Robolectric.buildActivity(cls, new Intent(app, cls)).setup().get();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen started, checked to be cls. */
    Intent next(Class<?> cls) {
        // getNextStartedActivity removes the Intent from the queue, so two calls check two
        // successive starts. Passing null skips the class check.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + (cls == null ? "a screen" : cls.getSimpleName()), i);
        if (cls != null) assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    BackendStandIn.Request last(String path) {
        // Returns null when no request to this path is recorded. sent checks for this at once,
        // without waiting.
        return backend.server.last(path);
    }

    boolean sent(String path) {
        return backend.server.last(path) != null;
    }

    static JSONObject data(String path) throws Exception {
        // The path is relative to the working directory. getJSONObject throws if the file has no
        // data object.
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path + ".json")), StandardCharsets.UTF_8);
        return new JSONObject(json).getJSONObject("data");
    }

    /** The Intent the home's checkProgramStatus builds from the miniProgramDetail answer. */
    Intent miniProgramIntent(String redirectUrl) throws Exception {
        // Copies fields from the miniProgramDetail fixture under the extra keys listed below.
        // optInt and optString return defaults for missing fields instead of throwing.
        JSONObject o = data("api/v2/mini-program/detail");
        Intent intent = new Intent(app, MiniProgramActivity.class);
        intent.putExtra("EXTRA_INTEGER", o.optInt("status"));
        intent.putExtra("EXTRA_STRING", o.optString("qrcode_url"));
        intent.putExtra("EXTRA_INTEGER2", o.optInt("partake_activity"));
        intent.putExtra("EXTRA_STRING2", o.optString("expiration_date"));
        intent.putExtra("EXTRA_INTEGER3", o.optInt("can_renew"));
        intent.putExtra("is_free", o.optInt("is_free"));
        intent.putExtra("redirect_url", redirectUrl);
        intent.putExtra("fee_explain", o.optString("fee_explain"));
        intent.putExtra("see_qrcode_url", o.optString("see_qrcode_url"));
        // config_item is read as a JSON array and serialised again, while menu_item is read as a
        // string that holds JSON. A missing config_item makes optJSONArray return null, and
        // toString then throws.
        List<ConfigBean> configs = new Gson().fromJson(o.optJSONArray("config_item").toString(), new TypeToken<List<ConfigBean>>() {}.getType());
        List<MiniProgramMenuBean> menu = new Gson().fromJson(o.optString("menu_item"), new TypeToken<List<MiniProgramMenuBean>>() {}.getType());
        // Gson builds an ArrayList for a List type, and ArrayList is Serializable, so both casts
        // hold.
        intent.putExtra("EXTRA_SERIALIZABLE", (Serializable) configs);
        intent.putExtra("mMiniProgramMenuBeans", (Serializable) menu);
        return intent;
    }
}

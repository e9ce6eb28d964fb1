// Stand-in for skin-support-appcompat's SkinAppCompatDelegateImpl (library not served): the plain AppCompat delegate,
// since skin colours here come only through skin.support.content.res.SkinCompatResources.
package androidx.appcompat.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Gives each Activity one AppCompatDelegate, made by {@link AppCompatDelegate#create} on the first
 * call and returned again on later calls for the same Activity.
 */
public class SkinAppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private SkinAppCompatDelegateImpl() {
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        synchronized (DELEGATES) {
            AppCompatDelegate delegate = DELEGATES.get(activity);
            if (delegate == null) {
                delegate = AppCompatDelegate.create(activity, callback);
                DELEGATES.put(activity, delegate);
            }
            return delegate;
        }
    }
}

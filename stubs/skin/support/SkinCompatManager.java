// Stand-in for skin-support's SkinCompatManager (library not served): remembers the loaded skin for SkinCompatResources.
package skin.support;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application Context and the name of the current skin. A skin here is the set of app
 * resources whose names end in "_&lt;skin name&gt;"; {@link skin.support.content.res.SkinCompatResources}
 * answers with those when they exist. Set up once with {@link #withoutActivity(Application)} from
 * Application.onCreate. Views that are already on screen are not re-coloured by a skin change.
 */
public class SkinCompatManager {

    private static SkinCompatManager sInstance;

    private final Context mContext;
    private String mSkinName = "";

    private SkinCompatManager(Context context) {
        mContext = context;
    }

    public static synchronized SkinCompatManager withoutActivity(Application application) {
        if (sInstance == null) {
            sInstance = new SkinCompatManager(application.getApplicationContext());
        }
        return sInstance;
    }

    public static synchronized SkinCompatManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("SkinCompatManager.withoutActivity(application) has not been called");
        }
        return sInstance;
    }

    /**
     * Makes skinName the current skin. Every strategy resolves to the suffixed resources built into
     * the app, as those are the only skin resources this app has, so the strategy is not used.
     */
    public void loadSkin(String skinName, int strategy) {
        mSkinName = skinName == null ? "" : skinName;
    }

    public Context getContext() {
        return mContext;
    }

    /** Name of the current skin, "" for the default look. */
    public String getCurSkinName() {
        return mSkinName;
    }
}

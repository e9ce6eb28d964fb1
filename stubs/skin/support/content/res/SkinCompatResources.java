// Stand-in for skin-support's SkinCompatResources (library not served): resolves colours and drawables of the current skin.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import skin.support.SkinCompatManager;

/**
 * For a resource "name" and a loaded skin "pink", answers with the app resource "name_pink" of
 * the same type when it exists, otherwise with "name" itself.
 */
public class SkinCompatResources {

    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    public int getColor(int resId) {
        Context context = SkinCompatManager.getInstance().getContext();
        return ContextCompat.getColor(context, skinResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, skinResId(context, resId));
    }

    private static int skinResId(Context context, int resId) {
        String skin = SkinCompatManager.getInstance().getCurSkinName();
        if (TextUtils.isEmpty(skin)) {
            return resId;
        }
        Resources res = context.getResources();
        try {
            int id = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skin,
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            return id != 0 ? id : resId;
        } catch (Resources.NotFoundException e) {
            return resId;
        }
    }
}

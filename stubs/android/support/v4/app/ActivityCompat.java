// Stand-in for the support-library ActivityCompat (com.android.support:support-compat is not served; the build uses
// AndroidX). ARouter 1.5.2 (built against support-v4, not jetified) starts every routed Activity through these two
// members; they forward to the AndroidX class.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }

    // The two interfaces support-fragment 28's FragmentActivity implements, so that class can be loaded when Glide 3
    // checks "instanceof FragmentActivity" (see android.arch.lifecycle.ViewModelStoreOwner).
    public interface OnRequestPermissionsResultCallback {
    }

    public interface RequestPermissionsRequestCodeValidator {
    }
}

package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in superclass of support-fragment 28's FragmentActivity, only so that class can be loaded when Glide 3 checks
 * "instanceof FragmentActivity" (see android.arch.lifecycle.ViewModelStoreOwner). Nothing in the app extends it.
 */
public class SupportActivity extends Activity {
}

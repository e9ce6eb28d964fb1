package android.arch.lifecycle;

/**
 * Stand-in for the old support-library interface that support-fragment 28's FragmentActivity implements. Glide 3's
 * Glide.with(context) tests "context instanceof android.support.v4.app.FragmentActivity", which loads that class and
 * its supertypes; without them every image load throws NoClassDefFoundError. Nothing in the app calls it.
 */
public interface ViewModelStoreOwner {
}

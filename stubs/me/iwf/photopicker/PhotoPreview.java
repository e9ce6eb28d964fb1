// Stand-in for PhotoPicker (not served by the registry): opens the app's own full-screen picture pager
// (PicPreviewActivity, extras "EXTRA_LIST" and "EXTRA_INTEGER") on the given photo paths or URLs.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPreview {

    /** The app's preview screen, named by string so this stand-in does not depend on app classes. */
    private static final String PREVIEW_ACTIVITY = "com.android.solvovan.health.doctor.ui.PicPreviewActivity";

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {

        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photoPaths) {
            this.photos = photoPaths;
            return this;
        }

        /** The index of the photo shown first. */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        /** The app's preview screen has no delete button, so this has no effect on it. */
        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent();
            intent.setClassName(activity, PREVIEW_ACTIVITY);
            intent.putStringArrayListExtra("EXTRA_LIST", photos);
            intent.putExtra("EXTRA_INTEGER", currentItem);
            activity.startActivity(intent);
        }
    }
}

// Stand-in for BlurView (not served by the registry): blurs a bitmap for a BlurView.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Blurs bitmap with the given radius (in pixels of bitmap) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    /** Frees what the algorithm holds. */
    void destroy();
}

package com.android.solvovan.health.doctor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * Image loading into views (Glide 3). Loads for a finishing or destroyed activity are skipped.
 */
public class GlideUtil {

    /**
     * Loads the URL or file path into the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).crossFade().into(imageView);
    }

    /**
     * Loads the URL or file path into the view, showing the drawable while loading and on failure.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int defaultImage) {
        loadImage(context, url, imageView, defaultImage, defaultImage);
    }

    /**
     * Loads the URL or file path into the view, with one drawable while loading and another on
     * failure. A missing (null) view loads nothing.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        if (imageView == null || !AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).placeholder(placeholder).error(error).crossFade().into(imageView);
    }

    /**
     * Loads the image at its original size, without scaling transformations and without the disk
     * cache (for pictures just taken or picked, whose path may be reused).
     */
    public static void loadOriginalImage(Context context, String url, ImageView imageView, int defaultImage) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url)
                .placeholder(defaultImage)
                .error(defaultImage)
                .dontTransform()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}

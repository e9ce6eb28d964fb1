package com.android.solvovan.health.module.core.bitmap;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片加载入口（Glide 实现）：ImageLoader.getInstance().with(context).load(url).build().into(imageView)
 */
public class ImageLoader {

    private static volatile ImageLoader sInstance;

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (sInstance == null) {
            synchronized (ImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoader();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts a request bound to this context's lifecycle (an Activity's, or the application's).
     */
    public Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Collects the options of one image request.
     */
    public static class Builder {
        private final Context mContext;
        private String mUrl;

        Builder(Context context) {
            mContext = context;
        }

        /**
         * Address of the image; null or empty clears the target view.
         */
        public Builder load(String url) {
            mUrl = url;
            return this;
        }

        public Request build() {
            return new Request(mContext, mUrl);
        }
    }

    /**
     * A built request, ready to be shown in a view.
     */
    public static class Request {
        private final Context mContext;
        private final String mUrl;

        Request(Context context, String url) {
            mContext = context;
            mUrl = url;
        }

        public void into(ImageView imageView) {
            if (imageView == null) {
                return;
            }
            // Glide refuses to start a load for an activity that is already destroyed.
            if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                return;
            }
            if (mUrl == null || mUrl.length() == 0) {
                Glide.clear(imageView);
                imageView.setImageDrawable(null);
                return;
            }
            DrawableTypeRequest<String> request = Glide.with(mContext).load(mUrl);
            request.diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        }
    }
}

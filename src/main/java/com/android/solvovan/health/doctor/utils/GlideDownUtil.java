/*
 * Saves a remote picture to the device's media store. Glide downloads the bitmap, the bitmap is
 * inserted as a gallery image, and a toast reports whether the download or the save failed.
 */
package com.android.solvovan.health.doctor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.android.solvovan.health.doctor.base.SolvovanYJ;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Downloads pictures into the phone's gallery.
 */
public class GlideDownUtil {

    /**
     * Downloads the image at the URL and saves it to the gallery, then tells the user whether it
     * worked.
     */
    public static void downImg(final String url) {
        final Context context = SolvovanYJ.getInstance();
        // Posting to the main looper lets callers on any thread use this method, because Glide's
        // into() must be called on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Stays null when insertImage throws or returns null, and both cases show
                        // the save-failed toast.
                        String uri = null;
                        try {
                            // The title is IMG_ plus the current time in milliseconds, and the
                            // source URL is stored as the description.
                            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                                    "IMG_" + System.currentTimeMillis(), url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(context, uri != null ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        Toast.makeText(context, "图片下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}

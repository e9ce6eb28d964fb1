package com.android.solvovan.health.doctor.adapter;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter for the action bars' icon attributes: a resource id of 0 leaves the image as it is.
 */
public class ImageViewAttrAdapter {

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }
}

package com.android.solvovan.health.doctor.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.android.solvovan.health.doctor.R;

/**
 * Binding adapter for the action bars' icon attributes: a resource id of 0 leaves the image as it is.
 * The icon's parent is that side's tap area (the icon and the side's text): it shows only while the icon
 * or a text in it has something, so a screen that sets neither has no empty tap area there.
 */
public class ImageViewAttrAdapter {

    @BindingAdapter("android:src")
    public static void setSrc(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
        final ViewGroup side = (ViewGroup) imageView.getParent();
        showIfFilled(side);
        // The texts are watched once per side, however often the icon is bound again.
        if (side.getTag(R.id.action_bar) != null) {
            return;
        }
        side.setTag(R.id.action_bar, Boolean.TRUE);
        for (int i = 0; i < side.getChildCount(); i++) {
            if (side.getChildAt(i) instanceof TextView) {
                ((TextView) side.getChildAt(i)).addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    @Override public void afterTextChanged(Editable s) { showIfFilled(side); }
                });
            }
        }
    }

    private static void showIfFilled(ViewGroup side) {
        boolean filled = false;
        for (int i = 0; i < side.getChildCount(); i++) {
            View child = side.getChildAt(i);
            filled |= child instanceof ImageView && ((ImageView) child).getDrawable() != null
                    || child instanceof TextView && ((TextView) child).length() > 0;
        }
        side.setVisibility(filled ? View.VISIBLE : View.INVISIBLE);
    }
}

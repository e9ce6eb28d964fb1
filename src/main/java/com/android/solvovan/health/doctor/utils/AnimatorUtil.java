package com.android.solvovan.health.doctor.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimatorUtil {

    /**
     * A horizontal shake of the view (about 10 px each side, 0.5 s) that flags wrong input. The
     * caller starts it.
     */
    public static ObjectAnimator shake(View view) {
        float delta = 10f * view.getResources().getDisplayMetrics().density / 2f;
        PropertyValuesHolder translationX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.10f, -delta),
                Keyframe.ofFloat(.26f, delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta),
                Keyframe.ofFloat(1f, 0f));
        return ObjectAnimator.ofPropertyValuesHolder(view, translationX).setDuration(500);
    }
}

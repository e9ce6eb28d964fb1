package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Share poster: a background picture filling the poster, with a white card at the bottom holding
 * the clinic name and its mini-program code. The view is never attached: callers fill it with
 * alreadyToGenerate, then measure, lay out and draw mView into a bitmap.
 */
public class MiniProgramSharePosterView extends FrameLayout {

    /**
     * The root to render; it is this view.
     */
    public View mView;

    private ImageView ivBackground;
    private ImageView ivCode;
    private TextView tvName;

    public MiniProgramSharePosterView(Context context) {
        super(context);
        init();
    }

    public MiniProgramSharePosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        mView = this;
        setBackgroundColor(Color.WHITE);

        ivBackground = new ImageView(getContext());
        ivBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(ivBackground, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setPadding(dp(16), dp(12), dp(16), dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        card.setBackground(bg);
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        cardLp.gravity = Gravity.BOTTOM;
        cardLp.setMargins(dp(16), 0, dp(16), dp(16));
        addView(card, cardLp);

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        card.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvName = new TextView(getContext());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvName.setTextColor(Color.parseColor("#333333"));
        texts.addView(tvName);

        TextView tvHint = new TextView(getContext());
        tvHint.setText("长按识别小程序码");
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvHint.setTextColor(Color.parseColor("#999999"));
        LinearLayout.LayoutParams hintLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintLp.topMargin = dp(6);
        texts.addView(tvHint, hintLp);

        ivCode = new ImageView(getContext());
        ivCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        card.addView(ivCode, new LinearLayout.LayoutParams(dp(80), dp(80)));
    }

    /**
     * Fills the poster. A null background leaves it white; a null code leaves that spot empty.
     */
    public void alreadyToGenerate(Bitmap background, Bitmap qrCode, String clinicName) {
        ivBackground.setImageBitmap(background);
        ivCode.setImageBitmap(qrCode);
        tvName.setText(clinicName == null ? "" : clinicName);
    }
}

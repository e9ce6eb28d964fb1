/*
 * Builds a white poster from a vertically centred column holding a name line, a 240 dp code image
 * and a fixed hint line. init creates the whole view tree once, from either constructor.
 * alreadyToGenerate only swaps content into the two held views, so the same instance can be
 * refilled and rendered again.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 375 x 670 dp poster of a mini-program code with the clinic name above it.
 * The view is never attached: callers fill it with alreadyToGenerate, then measure, lay out and
 * draw mView into a bitmap to save.
 */
public class MiniProgramQrCodePosterView extends FrameLayout {

    /**
     * The root to render; it is this view.
     */
    public View mView;

    /**
     * Only the name and code views are kept, because they are the only parts alreadyToGenerate
     * changes; the hint text is fixed in init and not held.
     */
    private TextView tvName;
    private ImageView ivCode;

    public MiniProgramQrCodePosterView(Context context) {
        super(context);
        init();
    }

    public MiniProgramQrCodePosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Converts dp to pixels by multiplying by the display density and truncating toward zero; for
     * example 240 dp at density 3.0 gives 720 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        // mView refers to this view, so drawing mView also paints the white background set on the
        // next line.
        mView = this;
        setBackgroundColor(Color.WHITE);

        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout.LayoutParams columnLp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The column spans the full width and wraps its height, and CENTER gravity places it in
        // the vertical middle of whatever size the poster is measured to.
        columnLp.gravity = Gravity.CENTER;
        addView(column, columnLp);

        tvName = new TextView(getContext());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        tvName.setTextColor(Color.parseColor("#333333"));
        tvName.setGravity(Gravity.CENTER);
        // The 20 dp side padding keeps a long name from touching the edges; the text wraps and
        // stays centred within the remaining width.
        tvName.setPadding(dp(20), 0, dp(20), 0);
        column.addView(tvName, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        ivCode = new ImageView(getContext());
        ivCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The code gets a fixed 240 dp box; FIT_CENTER scales the bitmap to fit while keeping its
        // aspect ratio, so a non-square bitmap is letterboxed rather than cropped.
        LinearLayout.LayoutParams codeLp = new LinearLayout.LayoutParams(dp(240), dp(240));
        codeLp.topMargin = dp(24);
        column.addView(ivCode, codeLp);

        TextView tvHint = new TextView(getContext());
        tvHint.setText("长按识别小程序码");
        tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvHint.setTextColor(Color.parseColor("#999999"));
        tvHint.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintLp.topMargin = dp(20);
        column.addView(tvHint, hintLp);
    }

    /**
     * Puts the code picture and the name on the poster.
     */
    public void alreadyToGenerate(Bitmap codeBitmap, String name) {
        ivCode.setImageBitmap(codeBitmap);
        // A null name becomes empty text. A null bitmap clears the image.
        tvName.setText(name == null ? "" : name);
    }
}

/*
 * The EditText's text holds the digits entered so far, and addPW and removePW are the only code
 * paths that change it. onMeasure sizes the field as six square cells. onDraw paints a rounded
 * border, the dividers between cells and one dot for each stored character. The listener receives
 * the password at the moment its length reaches six.
 */
package com.android.solvovan.health.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * Six-box payment password field filled from CustomerKeyboard: addPW appends a digit, removePW
 * deletes the last one, and the sixth digit hands the whole password to commit_PW. Digits are drawn
 * as dots; the system keyboard never opens.
 */
public class PassWordEditText extends EditText {

    /**
     * This single constant sets the digit cap, the commit trigger, the number of cells drawn and
     * the width-to-height ratio used in measuring.
     */
    private static final int PASSWORD_LENGTH = 6;

    private PWCommitListener listener;
    /**
     * The paints are created once and reused on every draw, so onDraw allocates nothing.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public interface PWCommitListener {
        void commit_PW(String password);
    }

    public PassWordEditText(Context context) {
        super(context);
        init();
    }

    public PassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassWordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns a float rather than an int, so a 1 dp stroke keeps any fractional pixels.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init() {
        // TYPE_NULL together with non-focusable keeps the input method from opening; all input
        // arrives through addPW.
        setInputType(InputType.TYPE_NULL);
        setFocusable(false);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));
    }

    public void setOnPWCommitListener(PWCommitListener listener) {
        this.listener = listener;
    }

    public void addPW(String number) {
        String pw = getText() == null ? "" : getText().toString();
        // A null argument, or a field already holding six characters, is ignored. Because of this,
        // once full the field stays unchanged until removePW shortens it.
        if (number == null || pw.length() >= PASSWORD_LENGTH) {
            return;
        }
        pw = pw + number;
        setText(pw);
        // For example, with "12345" stored, addPW("6") sets "123456" and commits once; any later
        // addPW is ignored until a digit is removed.
        if (pw.length() == PASSWORD_LENGTH && listener != null) {
            listener.commit_PW(pw);
        }
    }

    public void removePW() {
        String pw = getText() == null ? "" : getText().toString();
        // On an empty field this does nothing; otherwise it drops only the last character.
        if (pw.length() > 0) {
            setText(pw.substring(0, pw.length() - 1));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Square boxes: the height follows the width unless the layout fixes it.
        int height = width / PASSWORD_LENGTH;
        // An EXACTLY height from the layout wins. Otherwise, a width under six pixels gives a
        // height of 0, which falls back to 48 dp.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (height <= 0) {
            height = (int) dp(48);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = w / PASSWORD_LENGTH;
        // The border rectangle is inset by half the stroke width so the line is not clipped at the
        // view's edges; a 2 px stroke is inset 1 px.
        float half = borderPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        rect.set(left + half, top + half, left + w - half, top + h - half);
        canvas.drawRoundRect(rect, dp(4), dp(4), borderPaint);
        // Running i from 1 to 5 draws five dividers, which split the width into six cells.
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, top + h, borderPaint);
        }
        int len = getText() == null ? 0 : getText().length();
        // The dot radius is an eighth of the smaller of cell width and height; for example, 100 px
        // cells give 12.5 px dots.
        float radius = Math.min(cell, h) / 8;
        // No more than six dots are drawn, even if the text is longer.
        for (int i = 0; i < len && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(left + cell * i + cell / 2, top + h / 2, radius, dotPaint);
        }
    }
}

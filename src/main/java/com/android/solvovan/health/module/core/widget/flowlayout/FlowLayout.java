/*
 * Lays out children left to right, wrapping to a new line when the next child, margins included,
 * would overflow the width inside the padding. onMeasure does all line breaking: it fills mLines
 * and mLineHeights with the shown lines and sets mExceedingMaxLimit. onLayout only places what
 * those lists hold, so it depends on a measure pass having run first. Each line is as tall as its
 * tallest child, and lines stack with no spacing beyond the child margins.
 */
package com.android.solvovan.health.module.core.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行（子 View 的 margin 计入占位）。
 * With a line limit (maxLine > 0) only the first maxLine lines are shown; the views of later
 * lines are not laid out, and isExceedingMaxLimit() tells whether anything was cut off.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Values of 0 or less mean no limit, since the cut in onMeasure applies only when mMaxLine >
     * 0.
     */
    private int mMaxLine = -1;
    private boolean mExceedingMaxLimit = false;

    /** Views of each shown line, filled by onMeasure and placed by onLayout. */
    private final List<List<View>> mLines = new ArrayList<>();
    /**
     * Parallel to mLines: entry i is the height, margins included, of the tallest child in line i.
     */
    private final List<Integer> mLineHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Greatest number of lines shown; -1 (or 0) shows all.
     */
    public void setMaxLine(int maxLine) {
        if (mMaxLine != maxLine) {
            mMaxLine = maxLine;
            // Line breaking happens in onMeasure, so a new limit needs a fresh measure and layout
            // pass.
            requestLayout();
        }
    }

    public int getMaxLine() {
        return mMaxLine;
    }

    /**
     * True when, at the last measure, the children needed more lines than maxLine.
     */
    public boolean isExceedingMaxLimit() {
        return mExceedingMaxLimit;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int contentWidth = widthSize - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no size to break against, so every child stays on one
        // line.
        boolean unbounded = widthMode == MeasureSpec.UNSPECIFIED;

        // State from the previous pass is dropped; the lists are rebuilt from scratch on each
        // measure.
        mLines.clear();
        mLineHeights.clear();
        mExceedingMaxLimit = false;

        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int lineCount = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full parent spec less padding and its own
            // margins, not against the space left on the current line, so a child wider than the
            // content width ends up on a line of its own.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // A child never wraps onto an empty line, so the first child of a line is placed even
            // when it alone is too wide. With content width 300, children 120, 120 and 100 wide
            // give 240 on line one, then 240 + 100 > 300 closes it and the third starts line two.
            if (!line.isEmpty() && !unbounded && lineWidth + childWidth > contentWidth) {
                // The current line is full: close it and start the next one.
                mLines.add(line);
                mLineHeights.add(lineHeight);
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineCount++;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
                // Checked only when a further line is about to start: with maxLine 2, closing the
                // second line because a child needs a third sets the flag and stops, so that child
                // and all later ones stay out of mLines and unmeasured in this pass.
                if (mMaxLine > 0 && lineCount >= mMaxLine) {
                    mExceedingMaxLimit = true;
                    break;
                }
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The trailing open line is added only when the loop ended without hitting the limit; it
        // is then the last shown line.
        if (!mExceedingMaxLimit && !line.isEmpty()) {
            mLines.add(line);
            mLineHeights.add(lineHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight;
        }

        // EXACTLY takes the given width; otherwise the widest line plus padding, capped by the
        // available size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // Height follows the same rule: the sum of line heights plus padding, unless the parent
        // fixes or caps it.
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children of lines past the limit are moved out of sight.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children cut off by the limit would keep their bounds from an earlier layout; giving
            // them empty bounds at the origin keeps them out of sight.
            if (child.getVisibility() != GONE && !isInShownLine(child)) {
                child.layout(0, 0, 0, 0);
            }
        }
        int top = getPaddingTop();
        for (int i = 0; i < mLines.size(); i++) {
            int left = getPaddingLeft();
            for (View child : mLines.get(i)) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                // Advance by the child's full footprint, margins included, matching the widths
                // summed in onMeasure.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // The next line starts below the tallest child of this one.
            top += mLineHeights.get(i);
        }
    }

    private boolean isInShownLine(View child) {
        for (List<View> line : mLines) {
            if (line.contains(child)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margins come from the XML attributes, since measuring and layout cast every child's
        // params to MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Together with the two generators above, this makes addView convert any other params into
        // MarginLayoutParams, so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}

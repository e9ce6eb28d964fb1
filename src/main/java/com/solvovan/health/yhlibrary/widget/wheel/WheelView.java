/*
 * Draws a vertical wheel picker by rendering adapter views straight onto the canvas; they are
 * never added as children. currentItem plus scrollingOffset sets the position. Drags, flings and
 * taps feed pixel deltas to doScroll, which moves currentItem each time the offset passes a whole
 * row and notifies listeners. A Scroller animates flings and snaps: computeScroll turns its
 * positions into deltas, and justify snaps to the nearest row once motion ends. Row height comes
 * from the adapter's first item and is cached until size, adapter or invalidation resets it.
 */
package com.solvovan.health.yhlibrary.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.solvovan.health.yhlibrary.widget.wheel.adapter.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 竖直滚轮选择控件。
 * 数据由 {@link WheelViewAdapter} 提供，显示 visibleItems 行，当前项位于中间；
 * 手指拖动/快速滑动后自动停在某一项上，当前项变化时通知 {@link OnWheelChangedListener}。
 * cyclic 为 true 时首尾相接循环滚动。
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int DEF_ITEM_HEIGHT_DP = 40;
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean isCyclic = false;

    /**
     * A value of 0 means not yet measured; getItemHeight fills it in lazily.
     */
    private int itemHeight = 0;
    /**
     * 内容相对当前项居中位置向上滚动的距离（px），范围 (-itemHeight, itemHeight)
     */
    private int scrollingOffset = 0;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int touchSlop;
    private float lastTouchY;
    private float downY;
    private boolean isDragging;
    /**
     * Holds the Scroller position already applied, so computeScroll can turn absolute positions
     * into deltas. It is reset to 0 before each scroll because every scroll starts at 0.
     */
    private int lastScrollerY;
    /**
     * True while the Scroller runs a snap rather than a fling. It stops onScrollFinished from
     * snapping again and stops computeScroll from cutting the snap short at either end.
     */
    private boolean isJustifying;

    /**
     * 供 item 布局解析 LayoutParams 的父容器（不显示）
     */
    private final FrameLayout itemsParent;
    /**
     * One recycled view per drawn slot, handed back to the adapter as the view to reuse.
     */
    private View[] cachedViews = new View[0];
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * onChanged only redraws. onInvalidated also drops the measured height and recycled views so
     * they are rebuilt from the adapter.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onInvalidated() {
            itemHeight = 0;
            cachedViews = new View[0];
            requestLayout();
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        itemsParent = new FrameLayout(context);
        dividerPaint.setColor(DIVIDER_COLOR);
        // The divider is at least 1px wide; at density 3 it is 3px.
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    /**
     * 可见行数
     */
    public void setVisibleItems(int count) {
        // Values below 1 are clamped to 1.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    /**
     * 是否循环滚动
     */
    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        // Height, recycled views and offset belong to the old adapter and are reset. currentItem
        // is not reset.
        itemHeight = 0;
        cachedViews = new View[0];
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项（无动画），会停止正在进行的滚动
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (isCyclic) {
                // A cyclic wheel wraps an out-of-range index, so -1 with 10 items becomes 9. A
                // non-cyclic wheel ignores it.
                index = ((index % count) + count) % count;
            } else {
                return;
            }
        }
        // Stopping the scroller and zeroing the offset lands exactly on the item. Listeners fire
        // only when the index actually changes.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        isJustifying = false;
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    // ---------------- measure & draw ----------------

    private int getItemHeight() {
        return getItemHeight(getWidth() - getPaddingLeft() - getPaddingRight());
    }

    /**
     * 第一项在给定内容宽度下的高度（宽度未知时不限制宽度）
     */
    private int getItemHeight(int contentWidth) {
        // Measures item 0 without a view to reuse. If the adapter returns null or the view
        // measures 0, the height falls back to 40dp, which is 120px at density 3.
        if (itemHeight > 0) {
            return itemHeight;
        }
        if (getItemsCount() > 0) {
            View view = viewAdapter.getItem(0, null, itemsParent);
            if (view != null) {
                int widthSpec = contentWidth > 0
                        ? MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = view.getMeasuredHeight();
            }
        }
        if (itemHeight <= 0) {
            itemHeight = (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit the view uses its suggested minimum width. If that leaves no content
        // width, item 0 is measured without a width limit.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The desired height is visibleItems rows plus padding, for example 5 × 120 = 600px.
        // AT_MOST caps it and EXACTLY overrides it.
        int desired = getItemHeight(width - getPaddingLeft() - getPaddingRight()) * visibleItems
                + getPaddingTop() + getPaddingBottom();
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(desired, heightSize);
        } else {
            height = desired;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width affects the measured row height, so the next getItemHeight call measures again.
        itemHeight = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int height = getItemHeight();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (count > 0 && contentWidth > 0) {
            // One extra row on each side covers rows that are partly scrolled in. visibleItems 5
            // gives half 3 and 7 slots, for i from -3 to 3.
            int half = visibleItems / 2 + 1;
            int slots = half * 2 + 1;
            if (cachedViews.length != slots) {
                cachedViews = new View[slots];
            }
            canvas.save();
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            for (int i = -half; i <= half; i++) {
                // In a non-cyclic wheel, rows before the first item or after the last one stay
                // blank.
                int index = currentItem + i;
                if (isCyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                int slot = i + half;
                View view = viewAdapter.getItem(index, cachedViews[slot], itemsParent);
                if (view == null) {
                    continue;
                }
                cachedViews[slot] = view;
                view.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
                view.layout(0, 0, contentWidth, height);
                // Row i sits i rows away from the centered row and shifts up by scrollingOffset.
                // With centerY 300, height 120, i 1 and offset 30, top = 300 - 60 + 120 - 30 =
                // 330.
                float top = centerY - height / 2f + i * height - scrollingOffset;
                canvas.save();
                canvas.translate(getPaddingLeft(), top);
                view.draw(canvas);
                canvas.restore();
            }
            canvas.restore();
        }
        // 当前项上下的分隔线
        float lineTop = centerY - height / 2f;
        float lineBottom = centerY + height / 2f;
        // The dividers are drawn after the clip is removed, and they are drawn even with no items,
        // using the fallback height.
        canvas.drawLine(getPaddingLeft(), lineTop, getWidth() - getPaddingRight(), lineTop, dividerPaint);
        canvas.drawLine(getPaddingLeft(), lineBottom, getWidth() - getPaddingRight(), lineBottom, dividerPaint);
    }

    // ---------------- scrolling ----------------

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed even when the wheel is disabled or empty, so they never reach views
        // behind it.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                isJustifying = false;
                lastTouchY = event.getY();
                downY = lastTouchY;
                isDragging = false;
                // Stops the parent from taking over the vertical gesture.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Dragging starts only after the finger moves beyond the touch slop from the down
                // point. lastTouchY is updated only while dragging, so the first drag step scrolls
                // the full distance from the down point.
                if (!isDragging && Math.abs(y - downY) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    // Moving the finger up by 10px gives delta +10, which moves the content toward
                    // later items.
                    doScroll((int) (lastTouchY - y));
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is measured in px per second and capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!isDragging && event.getAction() == MotionEvent.ACTION_UP) {
                    // 点击：点在当前项上方/下方时滚到被点的那一项
                    int distance = (int) (event.getY() - getHeight() / 2f);
                    // Rounds the tap's distance from the center to the nearest whole row. A tap
                    // 150px below center with 120px rows gives (150 + 60) / 120 = 1, so the next
                    // item scrolls in. A tap within half a row gives 0 and falls through to
                    // justify.
                    int items = (distance + (distance > 0 ? getItemHeight() / 2 : -getItemHeight() / 2)) / getItemHeight();
                    if (items != 0) {
                        // Subtracting scrollingOffset lands exactly on the tapped item. Marking
                        // the scroll as a snap stops a second snap when it ends.
                        startScroll(items * getItemHeight() - scrollingOffset, true);
                        break;
                    }
                }
                if (isDragging && Math.abs(velocityY) > minFlingVelocity) {
                    lastScrollerY = 0;
                    isJustifying = false;
                    // A downward finger gives positive velocity, so it is negated to scroll toward
                    // earlier items. The bounds are effectively unlimited; doScroll does the
                    // clamping.
                    scroller.fling(0, 0, 0, -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                    postInvalidateOnAnimationCompat();
                } else {
                    justify();
                }
                isDragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 内容向上滚动 delta（px），越过一项时当前项随之改变；非循环时到两端为止
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        int height = getItemHeight();
        if (count == 0 || height == 0) {
            return;
        }
        scrollingOffset += delta;
        // Java integer division truncates toward zero, so the offset keeps its sign and stays
        // within one row. Offset 250 with height 120 gives steps 2 and offset 10.
        int steps = scrollingOffset / height;
        int pos = currentItem + steps;
        int offset = scrollingOffset - steps * height;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else {
            // At a non-cyclic end the position is clamped, and any offset that would pass the
            // first or last item is dropped. An offset back toward the middle is kept. With a
            // single item the offset is always dropped, so that item never shows partly scrolled.
            if (pos <= 0) {
                if (pos < 0 || offset < 0 || count == 1) {
                    offset = 0;
                }
                pos = 0;
            } else if (pos >= count - 1) {
                if (pos > count - 1 || offset > 0) {
                    offset = 0;
                }
                pos = count - 1;
            }
        }
        scrollingOffset = offset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    private void startScroll(int distance, boolean justifying) {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        lastScrollerY = 0;
        isJustifying = justifying;
        // Runs a 300 ms animation from 0 to distance; computeScroll feeds the increments to
        // doScroll.
        scroller.startScroll(0, 0, 0, distance, 300);
        postInvalidateOnAnimationCompat();
    }

    /**
     * 停在最近的一项上
     */
    private void justify() {
        int height = getItemHeight();
        if (scrollingOffset == 0) {
            isJustifying = false;
            return;
        }
        int distance;
        // Snaps to the closer row. An offset above half a row snaps forward and one below minus
        // half a row snaps back. Offset 70 with height 120 scrolls 50 more, and doScroll then
        // advances currentItem.
        if (scrollingOffset > height / 2) {
            distance = height - scrollingOffset;
        } else if (scrollingOffset < -height / 2) {
            distance = -height - scrollingOffset;
        } else {
            distance = -scrollingOffset;
        }
        startScroll(distance, true);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollerY;
            lastScrollerY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            // 非循环滚到两端时停止快速滑动
            if (!isCyclic && !isJustifying && scrollingOffset == 0
                    && (currentItem == 0 || currentItem == getItemsCount() - 1)
                    && Math.abs(delta) > 0 && (currentItem == 0) == (delta < 0)) {
                // Ends a fling that is pinned at offset 0, either on the first item while moving
                // back or on the last item while moving forward, rather than letting it run on
                // against the clamp.
                scroller.forceFinished(true);
            }
            if (scroller.isFinished()) {
                // A natural end and a forced stop both go through onScrollFinished.
                onScrollFinished();
            } else {
                postInvalidateOnAnimationCompat();
            }
        }
    }

    /**
     * When a fling ends, snaps with justify. When a snap ends, clears any leftover offset under
     * half a row.
     */
    private void onScrollFinished() {
        if (isJustifying) {
            isJustifying = false;
            // 消除取整误差
            if (scrollingOffset != 0 && Math.abs(scrollingOffset) < getItemHeight() / 2) {
                scrollingOffset = 0;
            }
            invalidate();
        } else {
            justify();
        }
    }

    private void postInvalidateOnAnimationCompat() {
        // postInvalidateOnAnimation needs API 16; older versions redraw with invalidate.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // When the view leaves the window, stops any animation and recycles the velocity tracker.
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}

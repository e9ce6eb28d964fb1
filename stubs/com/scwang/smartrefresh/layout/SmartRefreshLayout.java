// Stand-in for SmartRefreshLayout 1.x (not served by the registry): a ViewGroup around one content child. Pulling
// down while the content is at its top shows a header and calls the OnRefreshListener; pulling up at its end (or,
// with auto load-more, scrolling a RecyclerView to its end) shows a footer and calls the OnLoadMoreListener.
// finishRefresh/finishLoadMore hide them again.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private static final float DRAG_RATE = 0.5f;

    private TextView mHeader;
    private TextView mFooter;
    private int mIndicatorHeight;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;

    private int mState = STATE_IDLE;
    private float mOffset;
    private float mInitialY;
    private boolean mDragging;
    private View mTarget;
    private ValueAnimator mAnimator;
    private RecyclerView mWatchedList;

    private final RecyclerView.OnScrollListener mAutoLoadListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && mState == STATE_IDLE && canLoadMore() && !mNoMoreData
                    && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mIndicatorHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        // The header and footer here are plain TextViews with fixed Chinese captions, whereas the
        // library shows RefreshHeader and RefreshFooter views that callers can replace through
        // setRefreshHeader and setRefreshFooter.
        mHeader = createIndicator(context);
        mFooter = createIndicator(context);
        addView(mHeader);
        addView(mFooter);
        updateHeaderText();
        updateFooterText();
    }

    private TextView createIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#666666"));
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mIndicatorHeight));
        return view;
    }

    /** The content is the first child that is not the header or footer. */
    private View getContent() {
        // Any child other than the two TextViews made in the constructor counts as content, so a
        // header or footer view declared in XML would be taken as the content here; the library
        // instead recognizes RefreshHeader and RefreshFooter children and places them as its
        // header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchList();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mAutoLoadListener);
            mWatchedList = null;
        }
        super.onDetachedFromWindow();
    }

    /** Listens to the content (or the first RecyclerView in it) for auto load-more. */
    private void watchList() {
        View content = getContent();
        RecyclerView list = content == null ? null : findRecyclerView(content);
        if (list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mAutoLoadListener);
            }
            mWatchedList = list;
            if (list != null) {
                list.addOnScrollListener(mAutoLoadListener);
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContent();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int indicatorHeight = MeasureSpec.makeMeasureSpec(mIndicatorHeight, MeasureSpec.EXACTLY);
        mHeader.measure(indicatorWidth, indicatorHeight);
        mFooter.measure(indicatorWidth, indicatorHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        mHeader.layout(0, -mIndicatorHeight, width, 0);
        mFooter.layout(0, height, width, height + mIndicatorHeight);
        applyOffset();
        watchList();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- touch ----

    private boolean canRefresh() {
        return isEnabled() && mEnableRefresh && mRefreshListener != null;
    }

    private boolean canLoadMore() {
        return isEnabled() && mEnableLoadMore && mLoadMoreListener != null;
    }

    /** The scrollable view under (x, y), else the content. */
    private View findTarget(View view, float x, float y) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = findTarget(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private boolean tryStartDrag(float dy) {
        if (mState != STATE_IDLE) {
            return false;
        }
        View target = mTarget != null ? mTarget : getContent();
        if (dy > mTouchSlop && canRefresh() && (target == null || !target.canScrollVertically(-1))) {
            mState = STATE_PULL_DOWN;
        } else if (dy < -mTouchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
            mState = STATE_PULL_UP;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDragging = false;
                View content = getContent();
                mTarget = content == null ? null : findTarget(content,
                        ev.getX() - content.getLeft() - content.getTranslationX(),
                        ev.getY() - content.getTop() - content.getTranslationY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    tryStartDrag(ev.getY() - mInitialY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                return canRefresh() || canLoadMore();
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mInitialY;
                if (!mDragging && !tryStartDrag(dy)) {
                    return true;
                }
                float max = mIndicatorHeight * 2.5f;
                if (mState == STATE_PULL_DOWN) {
                    mOffset = Math.min(max, Math.max(0, (dy - mTouchSlop) * DRAG_RATE));
                    updateHeaderText();
                } else if (mState == STATE_PULL_UP) {
                    mOffset = Math.max(-max, Math.min(0, (dy + mTouchSlop) * DRAG_RATE));
                    updateFooterText();
                }
                applyOffset();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (mState == STATE_PULL_DOWN) {
            if (mOffset >= mIndicatorHeight) {
                startRefresh();
                return;
            }
        } else if (mState == STATE_PULL_UP) {
            if (-mOffset >= mIndicatorHeight && !mNoMoreData) {
                startLoadMore();
                return;
            }
        }
        mState = STATE_IDLE;
        animateTo(0);
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        updateHeaderText();
        animateTo(mIndicatorHeight);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        updateFooterText();
        animateTo(-mIndicatorHeight);
        mLoadMoreListener.onLoadMore(this);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        mAnimator.start();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mOffset);
        }
    }

    private void updateHeaderText() {
        if (mState == STATE_REFRESHING) {
            mHeader.setText("正在刷新...");
        } else if (mOffset >= mIndicatorHeight) {
            mHeader.setText("释放立即刷新");
        } else {
            mHeader.setText("下拉可以刷新");
        }
    }

    private void updateFooterText() {
        if (mNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == STATE_LOADING) {
            mFooter.setText("正在加载...");
        } else if (-mOffset >= mIndicatorHeight) {
            mFooter.setText("释放立即加载");
        } else {
            mFooter.setText("上拉加载更多");
        }
    }

    // ---- RefreshLayout ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            mState = STATE_IDLE;
            updateHeaderText();
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the header goes straight back to hidden, whereas the
        // library passes the flag to its header's onFinish so the header can show a success or
        // failure state.
        return finishRefresh();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            mState = STATE_IDLE;
            updateFooterText();
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here, whereas the library passes it on to its footer's
        // onFinish.
        return finishLoadMore();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateFooterText();
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean autoRefresh() {
        // This stub checks only the state and the listener, so it starts a refresh even after
        // setEnableRefresh(false) or on a disabled view; the library's autoRefresh returns false
        // unless refresh is enabled.
        if (mState != STATE_IDLE || mRefreshListener == null) {
            return false;
        }
        mState = STATE_REFRESHING;
        updateHeaderText();
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    animateTo(mIndicatorHeight);
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
        return true;
    }
}

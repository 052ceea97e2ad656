// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): a FrameLayout with pull-down refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 包着一个内容 View 的刷新布局：内容在顶部时向下拖动触发刷新；
 * 内容滚动到底（或在底部时向上拖动）触发加载更多
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private final int mTouchSlop;
    private float mDownY;
    /** 当前拖动：1 向下（刷新），-1 向上（加载更多），0 没有 */
    private int mDragDirection;

    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && recyclerView == getContent() && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        mRefreshing = false;
        if (noMoreData != null) {
            mNoMoreData = noMoreData;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mLoading = false;
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        mRefreshing = false;
        mLoading = false;
        return this;
    }

    private void startRefresh() {
        if (mRefreshing || mRefreshListener == null) {
            return;
        }
        // 刷新从第一页重新开始，之前的"没有更多数据"随之作废
        mRefreshing = true;
        mLoading = false;
        mNoMoreData = false;
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (mRefreshing || mLoading || mNoMoreData || mLoadMoreListener == null) {
            return;
        }
        mLoading = true;
        mLoadMoreListener.onLoadMore(this);
    }

    /**
     * 内容 View：第一个可滚动的子 View，没有就是第一个子 View
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ScrollingView || child instanceof ScrollView || child instanceof AbsListView) {
                return child;
            }
        }
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(mListScrollListener);
        } else if ((child instanceof ScrollingView || child instanceof ScrollView)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 更早的系统上没有这个监听，滚到底后再向上拉同样触发加载更多
            child.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && v == getContent() && !v.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    /**
     * 由拖动距离决定方向：内容在顶部且向下拖为 1，内容在底部且向上拖为 -1
     */
    private int dragDirection(float dy) {
        View content = getContent();
        if (content == null) {
            return 0;
        }
        if (dy > mTouchSlop && mRefreshListener != null && !mRefreshing && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mLoadMoreListener != null && !mRefreshing && !mLoading && !mNoMoreData
                && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = dragDirection(ev.getY() - mDownY);
                return mDragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(dy);
                }
                if (mDragDirection != 0 && content != null) {
                    // 内容跟着手指移动一半的距离，松手后复位
                    content.setTranslationY(mDragDirection * Math.max(0f, mDragDirection * dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                int direction = mDragDirection;
                mDragDirection = 0;
                // The action fires once the release is past twice the touch slop; the real layout
                // needs the drag to pass its header or footer trigger height.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && direction * dy > 2 * mTouchSlop) {
                    if (direction > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

// Stand-in for the flowlayout library's FlowLayoutManager (com.library.flowlayout): items flow left to right into rows.
package com.library.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：一行放不下时换到下一行，行高取该行最高的项；内容超出时可竖向滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mScrollOffset;
    private int mContentBottom;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + width > right && x > left) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        mContentBottom = y + rowHeight + getPaddingBottom();
        int offset = mScrollOffset;
        mScrollOffset = 0;
        scrollVerticallyBy(offset, recycler, state);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentBottom - getHeight());
        int target = Math.max(0, Math.min(maxOffset, mScrollOffset + dy));
        int delta = target - mScrollOffset;
        mScrollOffset = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}

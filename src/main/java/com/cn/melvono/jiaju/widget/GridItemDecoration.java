/*
 * Adds pixel spacing around the cells of a grid with one span per item, so every column gets the
 * same width.
 */
package com.cn.melvono.jiaju.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距（像素），各列等宽；includeEdge 为 true 时四周也留出间距
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column is taken from the position alone, so this only holds when each item fills
        // exactly one span.
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30, the left/right offsets are 30/10, 20/20 and 10/30.
            // Each column loses 40 px, and adjacent cells sum to a 30 px gap.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // 第一行的顶部
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spanCount 3 and spacing 30, the left/right offsets are 0/20, 10/10 and 20/0.
            // Each column loses 20 px, the outer edges get none, and inner gaps are 30 px.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // 行与行之间
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}

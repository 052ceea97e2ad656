// Stand-in for PageIndicatorView (com.rd): a row of dots, one per page, the selected one highlighted.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 页面指示器：点数等于页数，选中页的点高亮；setViewPager 后跟随该 ViewPager 的页数和当前页
 */
public class PageIndicatorView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private int mCount;
    private int mSelection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes go to View only and no indicator attributes are read; the real view reads
        // its radius, colours and animation from XML.
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 8 * density;
    }

    public void setCount(int count) {
        mCount = Math.max(0, count);
        if (mSelection >= mCount) {
            mSelection = Math.max(0, mCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (position >= 0 && position < mCount) {
            mSelection = position;
            invalidate();
        }
    }

    public void setViewPager(final ViewPager pager) {
        final PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            setCount(adapter.getCount());
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    setCount(adapter.getCount());
                    setSelection(pager.getCurrentItem());
                }
            });
        }
        setSelection(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float total = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap;
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelection ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}

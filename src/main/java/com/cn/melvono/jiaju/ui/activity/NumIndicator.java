/*
 * Draws a banner page counter such as "2/5" in white text on a translucent rounded box of fixed
 * size. With one page or none it draws nothing and keeps the default size.
 */
package com.cn.melvono.jiaju.ui.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        // The 20dp radius is more than half the 15dp height, so the corners are clamped and the
        // box becomes a pill.
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only with at least two pages does the fixed 30 by 15 dp size replace the default
        // measurement.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        RectF rectF = new RectF(
                0,
                0,
                width,
                height
        );
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);
        int currentIndex = config.getCurrentPosition();
        // The position is zero-based, so index 2 of 5 pages gives "3/5".
        String text = (currentIndex + 1) + "/" + count;

        mPaint.setColor(Color.WHITE);
        float baselineHeight = (float) (height * 0.7); // 经验值，使数字大致处于居中位置
        // With center alignment, placing x at half the width centers the text across the box.
        canvas.drawText(text, width / 2, baselineHeight, mPaint);
    }
}

/*
 * Draws a horizontal bar as two filled rectangles: a background track across the measured width
 * and a progress fill whose width is progress divided by maxProgress of that width. onMeasure
 * caches the width and height that onDraw later uses. Each setter stores its value and calls
 * invalidate, so the next draw reflects it.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressBar extends View {

    /**
     * The constructor copies these defaults into the working fields. defaultHeight is in raw
     * pixels and is used whenever the height is not given exactly.
     */
    public int defaultMaxProgress = 100;
    public int defaultHeight = 8;
    public int defaultBackgroundColor = Color.parseColor("#e5e5e5");
    public int defaultProgressColor = Color.parseColor("#6252ff");

    public int backgroundColor;
    public int progressColor;
    public float maxProgress;
    public float progress;

    public Paint paint;

    public int measuredWidth, measuredHeight;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundColor = defaultBackgroundColor;
        progressColor = defaultProgressColor;
        maxProgress = defaultMaxProgress;
        progress = 0F;
        paint = new Paint();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // Anti-aliasing and the fill style are set once here and carry over to the progress
        // rectangle, which changes only the colour.
        canvas.drawRect(0, 0, measuredWidth, measuredHeight, paint);

        paint.setColor(progressColor);
        // The fill width scales linearly: with a 500 px width, progress 30 and maxProgress 100,
        // the fill ends at 500 * 30 / 100 = 150 px.
        canvas.drawRect(0, 0, measuredWidth * progress / maxProgress, measuredHeight, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Only an exact height spec is honoured; AT_MOST and UNSPECIFIED fall back to
        // defaultHeight. The width always takes the spec size, whatever its mode.
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = measureHeight;
        } else {
            measuredHeight = defaultHeight;
        }
        // The width is cached here because onDraw uses these fields rather than getWidth.
        measuredWidth = measureWidth;
        setMeasuredDimension(measureWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        backgroundColor = bgColor;
        invalidate();
    }

    public void setMaxProgress(float max) {
        maxProgress = max;
        invalidate();
    }

    public void setProgress(float pro) {
        progress = pro;
        invalidate();
    }

    public void setProgressColor(int proColor) {
        progressColor = proColor;
        invalidate();
    }
}

/*
 * Draws a fixed-width black thumb that slides across the view to mirror a RecyclerView's
 * horizontal scroll position. setRecyclerView installs a scroll listener that records the scroll
 * offset and the maximum offset, then invalidates. onDraw maps that ratio onto the track width
 * left free by the thumb.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ColorRes2;
import unnamed.DisplayUtils;

public class HorizontalScrollBarView extends View {

    // Attributes
    public Paint barPaint;
    /**
     * Thumb width in pixels, 75 dp converted in the constructor unless setBarWidth replaces it.
     */
    public float barWidth;
    /**
     * Maximum horizontal scroll offset (content range minus visible extent); it stays 0 until the
     * first scroll event.
     */
    public float scrollRange = 0f;
    public float scrollOffset = 0f;

    public HorizontalScrollBarView(Context context) {
        this(context, null);
    }

    public HorizontalScrollBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int barColor = ContextCompat.getColor(getContext(), ColorRes2.black);
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setStrokeWidth(0.0f);
        barPaint.setAntiAlias(true);
        barPaint.setColor(barColor);
        barWidth = DisplayUtils.dpToPx(getContext(), 75);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barStartX,
                barStartY = 0f,
                barEndX,
                barEndY = getHeight();

        // The thumb start is offset/range times the free track width: width 1000 px, bar 200 px,
        // range 1600 and offset 400 give 400 * 800 / 1600 = 200 px. A zero range pins the thumb at
        // the left.
        barStartX = scrollRange != 0f ? (scrollOffset * (getWidth() - barWidth) / scrollRange) : 0f;
        barEndX = barStartX + barWidth;

        canvas.drawRect(barStartX, barStartY, barEndX, barEndY, barPaint);
    }

    /**
     * Does not invalidate, so a new width appears at the next redraw, such as after the next
     * scroll event.
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 현재 스크롤 비율 알고자함
                scrollRange = (float) (recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent());
                scrollOffset = recyclerView.computeHorizontalScrollOffset();
                invalidate();
            }
        });
    }
}

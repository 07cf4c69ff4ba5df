/*
 * Draws a coloured line along the baseline of each laid-out line of text, spanning from the line's
 * first character to the trailing edge of its last. Colour and thickness are read from attributes
 * at construction into one stroke paint, which both setters also update before redrawing.
 */
package com.minolio.viewlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.StyleableAttrs;

public class UnderlinedTextView extends AppCompatTextView {

    public int underlineColor;
    public float underlineWidth;
    public Rect bounds;
    public float density;
    public Paint paint;

    public UnderlinedTextView(@NonNull Context context) {
        this(context, null, 0);
    }

    public UnderlinedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinedTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initialize(context, attrs, defStyleAttr);
    }

    public int getUnderLineColor() {
        return underlineColor;
    }

    public float getUnderlineWidth() {
        return underlineWidth;
    }

    public final void initialize(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        density = context.getResources().getDisplayMetrics().density;
        final TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.UnderlinedTextView, defStyleAttr, 0);

        underlineColor = attributes.getColor(StyleableAttrs.UnderlinedTextView_underlineColor, 0xffff0000);
        // Default thickness is 2 dp, e.g. 6 px at density 3.
        underlineWidth = attributes.getDimension(StyleableAttrs.UnderlinedTextView_underlineWidth, density * 2.0f);

        attributes.recycle();

        bounds = new Rect();

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(underlineColor);
        paint.setStrokeWidth(underlineWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a layout getLineCount returns 0, so no underline is drawn.
        final int count = getLineCount();
        final Layout layout = getLayout();

        for (int i = 0; i < count; i++) {
            // Returns line i's baseline, already in view coordinates, and the underline is drawn
            // at that y.
            final int linebounds = getLineBounds(i, bounds);
            final int width = 1;
            final int start = layout.getLineStart(i);
            final int end = layout.getLineEnd(i);
            final float startX = layout.getPrimaryHorizontal(start);
            // one − startX is the first character's advance, reused below as the width of the last
            // character.
            final float one = layout.getPrimaryHorizontal(start + width);
            // One character's advance is added to the x of the last character, which reaches its
            // trailing edge. For a line ending in a newline, the newline's x is that edge.
            final boolean newline = end > start && layout.getText().charAt(end - 1) == '\n';
            final float endX = newline ? layout.getPrimaryHorizontal(end - width)
                    : layout.getPrimaryHorizontal(end - width) + (one - startX);
            // Layout x values start at the text area, so the total left padding shifts them into
            // view coordinates.
            final int left = getTotalPaddingLeft();
            canvas.drawLine(startX + left, linebounds, endX + left, linebounds, paint);
        }
        // The text is drawn after the underlines, so glyphs sit on top of them.
        super.onDraw(canvas);
    }

    public void setUnderLineColor(int underLineColor) {
        // The paint is updated as well, so these setters change the drawn line.
        this.underlineColor = underLineColor;
        paint.setColor(underLineColor);
        invalidate();
    }

    public void setUnderlineWidth(float underlineWidth) {
        this.underlineWidth = underlineWidth;
        paint.setStrokeWidth(underlineWidth);
        invalidate();
    }
}

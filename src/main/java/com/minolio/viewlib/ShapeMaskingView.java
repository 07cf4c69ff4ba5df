/*
 * Draws a row of repeated track tiles and recolours the left part of them, up to a set fraction of
 * the width, with the masking colour. Attributes are read once at construction into a scaled tile
 * and a fill paint. onMeasure asks for numShapes tiles of unitSize each, setRate stores the fill
 * as a fraction, and onDraw paints the fill and then the tiles in one layer.
 */
package com.minolio.viewlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.StyleableAttrs;

public class ShapeMaskingView extends View {

    public int numShapes;
    public int unitSize;
    public float rate;
    @ColorInt
    public int maskingColor;
    public Rect clipRect;
    public BitmapDrawable track;
    public Paint maskPaint;

    public ShapeMaskingView(@NonNull Context context) {
        this(context, null);
    }

    public ShapeMaskingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeMaskingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(attrs);
    }

    public final void initAttributes(@Nullable AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ShapeMaskingView);

        // Defaults are 12 px tiles and 5 shapes.
        unitSize = typedArray.getDimensionPixelSize(StyleableAttrs.ShapeMaskingView_unitSize, 12);
        numShapes = typedArray.getInteger(StyleableAttrs.ShapeMaskingView_numShapes, 5);
        maskingColor = typedArray.getColor(StyleableAttrs.ShapeMaskingView_maskingColor, 0xff222222);

        int drawableId = typedArray.getResourceId(StyleableAttrs.ShapeMaskingView_trackDrawable, 0);

        // The image is scaled to unitSize wide, keeping its aspect ratio: a 48x40 image with
        // unitSize 12 gets height round(480/48) = 10.
        if (drawableId > 0) {
            final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
            final int height = Math.round((float) (bitmap.getHeight() * unitSize) / bitmap.getWidth());
            final Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, unitSize, height, true);

            track = new BitmapDrawable(getResources(), resizedBitmap);
            track.setTileModeX(Shader.TileMode.REPEAT);
        } else {
            track = new BitmapDrawable(getResources());
        }

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        maskPaint.setColor(maskingColor);
        // Both paints use DST_ATOP. The fill lands unchanged on the empty layer. The track then
        // keeps its own alpha, taking the fill colour where the rectangle lies beneath it and its
        // own colour elsewhere.
        final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
        maskPaint.setXfermode(xfermode);
        track.getPaint().setXfermode(xfermode);

        clipRect = new Rect();

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {

        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();

        // The filled part is drawn first; the track is then composited over it with DST_ATOP
        canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        // Bounds are set on the first draw, while still empty, and kept after that.
        if (track.getBounds().isEmpty()) {
            track.setBounds(0, 0, w, h);
        }
        // A rate of 0.7 on a 60 px wide view gives a 42 px fill.
        clipRect.set(0, 0, Math.round(rate * w), h);
        canvas.drawRect(clipRect, maskPaint);
        track.draw(canvas);
        // The layer confined DST_ATOP to this view's own pixels; restoring composites the result
        // onto the canvas.
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With unitSize 0 or less, the default View measurement is used.
        if (unitSize > 0) {
            // Width asks for numShapes tiles, e.g. 5 × 12 = 60 px; height asks for one scaled
            // tile.
            setMeasuredDimension(
                    resolveSizeAndState(unitSize * numShapes, widthMeasureSpec, 0),
                    resolveSizeAndState(track.getIntrinsicHeight(), heightMeasureSpec, 0));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setRate(float rate) {
        // A count of filled shapes becomes a fraction: with 5 shapes, 3.5 gives 0.7 and 7 is
        // capped to 1.0. Only the upper end is capped.
        this.rate = Math.min(rate, numShapes) / numShapes;

        invalidate();
    }

    public void setRate(String rateString) {
        // Null, empty or unparsable text all give zero.
        if (TextUtils.isEmpty(rateString)) {
            rateString = "0.0";
        }

        float rate = 0.0f;
        try {
            rate = Float.parseFloat(rateString);
        } catch (NumberFormatException ignored) {
        }

        setRate(rate);
    }
}

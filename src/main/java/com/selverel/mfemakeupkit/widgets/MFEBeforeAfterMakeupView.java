/*
 * Draws the newest bitmap pair that onOutput receives. The processed bitmap always covers the
 * whole view. When the before view is on, the unprocessed bitmap is drawn next, clipped to a band
 * from the chosen edge, and a divider follows. setup registers the view as an engine output
 * listener, and onAttachedToWindow and onDetachedFromWindow add and remove that same registration.
 * Every setter stores its value and calls invalidate, so onDraw reads the fields afresh on each
 * pass.
 */
package com.selverel.mfemakeupkit.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selverel.mfemakeupkit.MFEMakeupEngine;

/**
 * Shows the makeup engine's output, filling the view (centre crop). With the before view visible,
 * the part on the before side, up to the divider, shows the picture without makeup, and a divider
 * line is drawn between the two.
 */
public class MFEBeforeAfterMakeupView extends View implements MFEMakeupEngine.MFEMakeupEngineOutputListener {

    public enum BeforeViewSide {
        LEFT, RIGHT
    }

    @Nullable
    public MFEMakeupEngine engine;
    @Nullable
    public Bitmap beforeBitmap;
    @Nullable
    public Bitmap afterBitmap;
    /**
     * When false, onDraw stops after the processed bitmap, so neither the before band nor the
     * divider appears.
     */
    public boolean beforeViewVisible;
    public BeforeViewSide beforeViewSide = BeforeViewSide.LEFT;
    /** Share of the width, from the before side, that shows the picture without makeup. */
    public float mBeforeVisibleAmount = 0.5f;
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by both draws in onDraw; setCenterCropMatrix overwrites it each time, so it only ever
     * holds the last bitmap's transform.
     */
    public final Matrix drawMatrix = new Matrix();

    public MFEBeforeAfterMakeupView(Context context) {
        this(context, null);
    }

    public MFEBeforeAfterMakeupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Attaches to the engine's output; null detaches. */
    public void setup(@Nullable MFEMakeupEngine engine) {
        // The previous engine is unregistered first, so a view handed a new engine does not keep
        // receiving output from the old one.
        if (this.engine != null) {
            this.engine.removeOutputListener(this);
        }
        this.engine = engine;
        if (engine != null) {
            engine.addOutputListener(this);
        }
    }

    @Override
    public void onOutput(Bitmap original, Bitmap output) {
        // References are stored as given; onDraw checks each for isRecycled, so a recycled bitmap
        // is skipped instead of drawn.
        beforeBitmap = original;
        afterBitmap = output;
        invalidate();
    }

    public boolean isBeforeViewVisible() {
        return beforeViewVisible;
    }

    public void setBeforeViewVisible(boolean visible) {
        beforeViewVisible = visible;
        invalidate();
    }

    public BeforeViewSide getBeforeViewSide() {
        return beforeViewSide;
    }

    public void setBeforeViewSide(BeforeViewSide side) {
        beforeViewSide = side != null ? side : BeforeViewSide.LEFT;
        invalidate();
    }

    public int getDividerColor() {
        return dividerPaint.getColor();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setBeforeVisibleAmount(float amount) {
        // Clamped to 0..1. For example, 1.4 becomes 1, where the before bitmap covers the whole
        // width, and -0.2 becomes 0, leaving only the divider at the edge.
        mBeforeVisibleAmount = Math.max(0f, Math.min(1f, amount));
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (engine != null) {
            engine.removeOutputListener(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (engine != null) {
            engine.addOutputListener(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap after = afterBitmap;
        if (after == null || after.isRecycled()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        setCenterCropMatrix(after, w, h);
        canvas.drawBitmap(after, drawMatrix, bitmapPaint);
        Bitmap before = beforeBitmap;
        if (!beforeViewVisible || before == null || before.isRecycled()) {
            return;
        }
        // For example, width 1000 and amount 0.3 give split 300, so the divider sits at x=300 on
        // LEFT and at x=700 on RIGHT.
        float split = w * mBeforeVisibleAmount;
        float dividerX = beforeViewSide == BeforeViewSide.LEFT ? split : w - split;
        // Saving and restoring around the clip keeps the divider drawn afterwards free of it.
        int save = canvas.save();
        if (beforeViewSide == BeforeViewSide.LEFT) {
            canvas.clipRect(0, 0, dividerX, h);
        } else {
            canvas.clipRect(dividerX, 0, w, h);
        }
        // The matrix is rebuilt because the before bitmap may differ in size from the processed
        // one; each is centre-cropped on its own.
        setCenterCropMatrix(before, w, h);
        canvas.drawBitmap(before, drawMatrix, bitmapPaint);
        canvas.restoreToCount(save);
        canvas.drawLine(dividerX, 0, dividerX, h, dividerPaint);
    }

    public final void setCenterCropMatrix(Bitmap bitmap, int w, int h) {
        // The larger ratio makes the bitmap cover both axes. For example, 1000x500 in a 500x500
        // view gives scale max(0.5, 1) = 1 and offset (-250, 0), cropping 250 px from each side.
        float scale = Math.max(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
    }
}

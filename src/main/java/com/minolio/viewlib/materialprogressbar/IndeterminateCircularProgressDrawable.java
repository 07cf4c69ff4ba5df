/*
 * Draws an animated circular arc whose position is worked out on each frame purely from the time
 * since start(). draw derives a square, inset arc rectangle from the bounds, a rotation from a
 * 2000 ms period, and a head and tail from a 1333 ms period. While running, it invalidates itself
 * so that drawing repeats. start and stop only flip running and stamp startTime; when stopped,
 * elapsed is 0 and a still one-degree arc is drawn at the top.
 */
package com.minolio.viewlib.materialprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material-style indeterminate circular progress: an arc that spins while it grows and shrinks.
 * A ProgressBar that gets it as its indeterminate drawable starts and stops it (Animatable).
 */
public class IndeterminateCircularProgressDrawable extends Drawable implements Animatable {

    /** Intrinsic size in dp, as the Material small-to-medium progress bar. */
    public static final int INTRINSIC_SIZE_DP = 48;
    /** One grow-and-shrink cycle of the arc. */
    public static final long TRIM_DURATION_MS = 1333L;
    /** One full turn of the whole drawable. */
    public static final long ROTATION_DURATION_MS = 2000L;
    /**
     * MIN_SWEEP keeps the arc at least one degree long, and MAX_SWEEP is the longest arc, reached
     * at the middle of each trim cycle.
     */
    public static final float MIN_SWEEP = 1f;
    public static final float MAX_SWEEP = 270f;

    public final Paint paint;
    public final RectF arcBounds = new RectF();
    public final int intrinsicSize;
    /**
     * Pixels per dp, used to turn the dp thickness and intrinsic size into pixels.
     */
    public final float density;
    /** Stroke width in dp. */
    public float thicknessDp = 4f;
    public boolean running;
    /**
     * Uptime in ms stamped by start(); draw measures the elapsed time from it.
     */
    public long startTime;
    public int alpha = 0xFF;

    public IndeterminateCircularProgressDrawable(@NonNull Context context) {
        density = context.getResources().getDisplayMetrics().density;
        // For example, a density of 2.0 gives 96 px for both intrinsic sides.
        intrinsicSize = Math.round(INTRINSIC_SIZE_DP * density);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setColor(0xFF000000);
    }

    /**
     * @param thickness stroke width in dp
     */
    public void setProgressBarThickness(int thickness) {
        thicknessDp = thickness;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicSize;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        float stroke = thicknessDp * density;
        // The arc fits the smaller side, centred, and is inset by half the stroke so the whole
        // stroke stays inside the bounds. For example, 96 px bounds with an 8 px stroke give an
        // arc rectangle 88 px wide that starts 4 px in.
        float size = Math.min(bounds.width(), bounds.height());
        float inset = stroke / 2f;
        float left = bounds.exactCenterX() - size / 2f + inset;
        float top = bounds.exactCenterY() - size / 2f + inset;
        arcBounds.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setAlpha(alpha);

        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0L;
        // Example: 500 ms elapsed gives 500 * 360 / 2000 = 90 degrees of rotation.
        float rotation = (elapsed % ROTATION_DURATION_MS) * 360f / ROTATION_DURATION_MS;
        // cycle counts the completed trim cycles, and t is the position within the current one,
        // from 0 up to just under 1.
        long cycle = elapsed / TRIM_DURATION_MS;
        float t = (elapsed % TRIM_DURATION_MS) / (float) TRIM_DURATION_MS;
        // First half: the head runs ahead and the arc grows; second half: the tail catches up.
        float head;
        float tail;
        if (t < 0.5f) {
            tail = 0f;
            // At t = 0.25 the easing input is 0.5 and ease returns 0.5, so head is 1 + 269 * 0.5 =
            // 135.5 degrees.
            head = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * ease(t * 2f);
        } else {
            head = MAX_SWEEP;
            // At the end of a cycle tail reaches 269, so head minus tail is back to 1 degree.
            tail = (MAX_SWEEP - MIN_SWEEP) * ease((t - 0.5f) * 2f);
        }
        // Each cycle starts where the previous one's tail ended.
        float cycleOffset = (cycle * (MAX_SWEEP - MIN_SWEEP)) % 360f;
        // Each completed cycle adds 269 degrees modulo 360; after two cycles the offset is 538 %
        // 360 = 178. The -90 puts the start at the top, since drawArc measures 0 degrees from
        // three o'clock, clockwise.
        float start = -90f + rotation + cycleOffset + tail;
        // The max keeps the sweep from falling below MIN_SWEEP.
        float sweep = Math.max(MIN_SWEEP, head - tail);
        canvas.drawArc(arcBounds, start, sweep, false, paint);

        if (running) {
            // Invalidating from inside draw asks for another frame, so the arc keeps moving for as
            // long as running stays set.
            invalidateSelf();
        }
    }

    /** Accelerate-decelerate easing. */
    public static float ease(float x) {
        // ease(0) = 0, ease(0.5) = 0.5 and ease(1) = 1, with slow change near both ends.
        return (float) (Math.cos((x + 1) * Math.PI) / 2.0 + 0.5);
    }

    @Override
    public void setAlpha(int alpha) {
        // The stored alpha reaches the paint only on the next draw.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // A repeated start keeps the original startTime, so the animation does not jump back.
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        // stop leaves startTime as it is; the next start stamps a fresh one.
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}

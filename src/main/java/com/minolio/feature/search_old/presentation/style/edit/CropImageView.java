/*
 * Keeps the crop window as one RectF in view coordinates and checks it against the image bounds
 * that getImagePoints derives from the image matrix and padding. onTouchEvent picks a target on
 * ACTION_DOWN with findTouchTarget. Each ACTION_MOVE then either offsets the window or moves one
 * corner, and calls invalidate so onDraw dims the outside and draws the border and corner marks.
 * Before an image is set the bounds are empty, so setInitOverlayRect keeps the rect unclamped.
 */
package com.minolio.feature.search_old.presentation.style.edit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

import unnamed.AppLogger;

/**
 * Image view with a movable, resizable crop window over the shown image (style search "adjust
 * image" step). The image is fitted into the view; the window stays inside the image and never gets
 * smaller than the minimum size. Dragging inside the window moves it, dragging near a corner
 * resizes it.
 */
public class CropImageView extends AppCompatImageView {

    private static final String TAG = "CropImageView";

    /**
     * Touch targets: the four corners in drawing order, MOVE for the inside of the window, and
     * CORNER_NONE when a touch is ignored.
     */
    private static final int CORNER_NONE = -1;
    private static final int CORNER_LEFT_TOP = 0;
    private static final int CORNER_RIGHT_TOP = 1;
    private static final int CORNER_RIGHT_BOTTOM = 2;
    private static final int CORNER_LEFT_BOTTOM = 3;
    private static final int MOVE = 4;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The crop window in view coordinates; null until setInitOverlayRect. */
    @Nullable
    private RectF cropWindowRect;

    /**
     * Zero until setMinCropWindowSize; in pixels, compared against view coordinates.
     */
    private float minCropWidth;
    private float minCropHeight;

    /**
     * Half the side of the square around each corner that grabs it; dp(24) at density 3.0 gives 72
     * px.
     */
    private final float touchSlop;
    private final float cornerLength;

    /**
     * Chosen on ACTION_DOWN and kept until UP or CANCEL; lastX and lastY hold the previous event
     * position for move deltas.
     */
    private int touchTarget = CORNER_NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER only scales and offsets the image, so the mapped corners form an axis-aligned
        // rectangle that getImageBounds can take from two opposite corners.
        setScaleType(ScaleType.FIT_CENTER);

        touchSlop = dp(24);
        cornerLength = dp(16);

        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(dp(1));
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(dp(3));
    }

    /**
     * Converts dp to pixels for this display; for example dp(16) at density 2.0 is 32.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Corners of the shown image in view coordinates: left-top, right-top, right-bottom and
     * left-bottom, as x, y pairs (so indexes 0, 1 are the left-top and 4, 5 the right-bottom
     * corner). All zero while no image is set.
     */
    public float[] getImagePoints() {
        float[] points = new float[8];
        Drawable drawable = getDrawable();
        // With no drawable all eight values stay zero, so getImageBounds is empty and clamping is
        // skipped.
        if (drawable == null) {
            return points;
        }
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        points[0] = 0f;
        points[1] = 0f;
        points[2] = w;
        points[3] = 0f;
        points[4] = w;
        points[5] = h;
        points[6] = 0f;
        points[7] = h;
        // Works on a copy so postTranslate leaves the view's own matrix alone. Padding is added
        // because the image matrix maps into the area inside the padding. For example, a 1000x500
        // image in a 500x500 content area with 10 px padding is scaled by 0.5 and offset 125 down,
        // so left-top maps to (10, 135) and right-bottom to (510, 385).
        Matrix matrix = new Matrix(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapPoints(points);
        return points;
    }

    /** Writes the shown image's corners to the debug log. */
    public void showImagePoints() {
        AppLogger.debug(TAG, "imagePoints : " + Arrays.toString(getImagePoints()));
    }

    /** The crop window in view coordinates, or null before setInitOverlayRect. */
    @Nullable
    public RectF getCropWindowRect() {
        // Returns a copy, so callers cannot move the window through it.
        return cropWindowRect == null ? null : new RectF(cropWindowRect);
    }

    /**
     * Sizes in pixels; resizeWindow caps each at the image's own width or height.
     */
    public void setMinCropWindowSize(int minWidth, int minHeight) {
        minCropWidth = minWidth;
        minCropHeight = minHeight;
    }

    /** Places the crop window (view coordinates), kept inside the shown image. */
    public void setInitOverlayRect(RectF rect) {
        // Null removes the window: onDraw draws nothing extra and touches go to the superclass.
        if (rect == null) {
            cropWindowRect = null;
        } else {
            cropWindowRect = new RectF(rect);
            // Only edges that stick out are moved to the image edge; the minimum size is applied
            // only while resizing.
            clampToImage(cropWindowRect);
        }
        invalidate();
    }

    private RectF getImageBounds() {
        float[] p = getImagePoints();
        // The left-top and right-bottom corners, at indexes 0, 1 and 4, 5, give the rectangle.
        return new RectF(p[0], p[1], p[4], p[5]);
    }

    private void clampToImage(RectF rect) {
        RectF bounds = getImageBounds();
        // Empty bounds, with no image or a zero-sized one, leave rect unchanged.
        if (bounds.isEmpty()) {
            return;
        }
        if (rect.left < bounds.left) rect.left = bounds.left;
        if (rect.top < bounds.top) rect.top = bounds.top;
        if (rect.right > bounds.right) rect.right = bounds.right;
        if (rect.bottom > bounds.bottom) rect.bottom = bounds.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = cropWindowRect;
        if (rect == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        // Everything outside the window is dimmed.
        canvas.drawRect(0, 0, width, rect.top, dimPaint);
        canvas.drawRect(0, rect.bottom, width, height, dimPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, dimPaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, dimPaint);
        canvas.drawRect(rect, borderPaint);

        // Each corner gets an L of two lines, cornerLength long, drawn inward along both edges.
        float c = cornerLength;
        canvas.drawLine(rect.left, rect.top, rect.left + c, rect.top, cornerPaint);
        canvas.drawLine(rect.left, rect.top, rect.left, rect.top + c, cornerPaint);
        canvas.drawLine(rect.right, rect.top, rect.right - c, rect.top, cornerPaint);
        canvas.drawLine(rect.right, rect.top, rect.right, rect.top + c, cornerPaint);
        canvas.drawLine(rect.right, rect.bottom, rect.right - c, rect.bottom, cornerPaint);
        canvas.drawLine(rect.right, rect.bottom, rect.right, rect.bottom - c, cornerPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.left + c, rect.bottom, cornerPaint);
        canvas.drawLine(rect.left, rect.bottom, rect.left, rect.bottom - c, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF rect = cropWindowRect;
        // Without a window, or while disabled, the view handles touches like a plain image view.
        if (rect == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchTarget = findTouchTarget(rect, x, y);
                lastX = x;
                lastY = y;
                // On a hit the parent is told not to intercept, so a scrolling container can't
                // take over the drag. Returning false on a miss declines the gesture, and no MOVE
                // for it arrives here.
                if (touchTarget != CORNER_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return touchTarget != CORNER_NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchTarget == CORNER_NONE) {
                    return false;
                }
                // Moving uses the delta from the last event, while resizing uses the absolute
                // finger position, so a grabbed corner snaps to the finger.
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (touchTarget == MOVE) {
                    moveWindow(rect, dx, dy);
                } else {
                    resizeWindow(rect, touchTarget, x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Intercepting is allowed again on every UP or CANCEL, even for a gesture that
                // missed.
                boolean handled = touchTarget != CORNER_NONE;
                touchTarget = CORNER_NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return handled;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int findTouchTarget(RectF rect, float x, float y) {
        // Corners are checked before the inside, so a touch near a corner resizes even though it
        // is also inside. Where corner squares overlap on a small window, the order left-top,
        // right-top, right-bottom, left-bottom decides.
        if (near(x, y, rect.left, rect.top)) return CORNER_LEFT_TOP;
        if (near(x, y, rect.right, rect.top)) return CORNER_RIGHT_TOP;
        if (near(x, y, rect.right, rect.bottom)) return CORNER_RIGHT_BOTTOM;
        if (near(x, y, rect.left, rect.bottom)) return CORNER_LEFT_BOTTOM;
        if (rect.contains(x, y)) return MOVE;
        return CORNER_NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        // A square test, not a circle: both axis distances must be within touchSlop.
        return Math.abs(x - px) <= touchSlop && Math.abs(y - py) <= touchSlop;
    }

    /** Moves the window by dx, dy without leaving the image. */
    private void moveWindow(RectF rect, float dx, float dy) {
        RectF bounds = getImageBounds();
        // Each delta is cut so the matching edge stops at the image edge; for example, with left
        // 20, bounds.left 10 and dx -15, dx becomes -10 and left ends at 10.
        if (rect.left + dx < bounds.left) dx = bounds.left - rect.left;
        if (rect.right + dx > bounds.right) dx = bounds.right - rect.right;
        if (rect.top + dy < bounds.top) dy = bounds.top - rect.top;
        if (rect.bottom + dy > bounds.bottom) dy = bounds.bottom - rect.bottom;
        rect.offset(dx, dy);
    }

    /** Moves one corner to x, y, kept inside the image and at least the minimum size. */
    private void resizeWindow(RectF rect, int corner, float x, float y) {
        RectF bounds = getImageBounds();
        // The minimum is capped at the image size, so a 300 px minimum on a 200 px wide image
        // allows 200.
        float minW = Math.min(minCropWidth, bounds.width());
        float minH = Math.min(minCropHeight, bounds.height());
        if (corner == CORNER_LEFT_TOP || corner == CORNER_LEFT_BOTTOM) {
            // x stays at least minW left of the right edge and never left of the image. For
            // example, with right 400, minW 100 and bounds.left 10, x 350 gives 300 and x 0 gives
            // 10.
            rect.left = Math.max(bounds.left, Math.min(x, rect.right - minW));
        } else {
            // Mirror rule for the right edge: at least minW right of left, never past the image.
            rect.right = Math.min(bounds.right, Math.max(x, rect.left + minW));
        }
        if (corner == CORNER_LEFT_TOP || corner == CORNER_RIGHT_TOP) {
            // The vertical edges follow the same rules with minH and the top and bottom bounds.
            rect.top = Math.max(bounds.top, Math.min(y, rect.bottom - minH));
        } else {
            rect.bottom = Math.min(bounds.bottom, Math.max(y, rect.top + minH));
        }
    }
}

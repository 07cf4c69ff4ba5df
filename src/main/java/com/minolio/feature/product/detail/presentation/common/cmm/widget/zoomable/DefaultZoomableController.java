package com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch to zoom and drag to pan, kept within the scale limits and so that a zoomed image always
 * covers the view (an image smaller than the view stays centred).
 */
public class DefaultZoomableController implements ZoomableController,
        ScaleGestureDetector.OnScaleGestureListener {

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;
    private final Matrix transform = new Matrix();
    private final RectF imageBounds = new RectF();
    private final RectF viewBounds = new RectF();
    private final RectF tempRect = new RectF();
    private final float[] tempValues = new float[9];
    private Listener listener;
    private boolean enabled = true;
    private float minScaleFactor = 1f;
    private float maxScaleFactor = 2f;

    public DefaultZoomableController(Context context) {
        scaleDetector = new ScaleGestureDetector(context, this);
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isIdentity()) return false;
                transform.postTranslate(-distanceX, -distanceY);
                limitTranslation();
                notifyChanged();
                return true;
            }
        });
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) reset();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public float getScaleFactor() {
        transform.getValues(tempValues);
        return tempValues[Matrix.MSCALE_X];
    }

    @Override
    public float getMinScaleFactor() {
        return minScaleFactor;
    }

    @Override
    public void setMinScaleFactor(float minScaleFactor) {
        this.minScaleFactor = minScaleFactor;
    }

    @Override
    public float getMaxScaleFactor() {
        return maxScaleFactor;
    }

    @Override
    public void setMaxScaleFactor(float maxScaleFactor) {
        this.maxScaleFactor = maxScaleFactor;
    }

    @Override
    public boolean isIdentity() {
        return transform.isIdentity();
    }

    @Override
    public Matrix getTransform() {
        return transform;
    }

    @Override
    public void setImageBounds(RectF imageBounds) {
        this.imageBounds.set(imageBounds);
    }

    @Override
    public void setViewBounds(RectF viewBounds) {
        this.viewBounds.set(viewBounds);
    }

    public RectF getViewBounds() {
        return viewBounds;
    }

    @Override
    public void zoomToPoint(float scale, PointF imagePoint, PointF viewPoint) {
        float target = Math.max(minScaleFactor, Math.min(maxScaleFactor, scale));
        transform.setScale(target, target);
        float[] point = {imagePoint.x, imagePoint.y};
        transform.mapPoints(point);
        transform.postTranslate(viewPoint.x - point[0], viewPoint.y - point[1]);
        limitTranslation();
        notifyChanged();
    }

    @Override
    public PointF mapViewToImage(PointF viewPoint) {
        Matrix inverse = new Matrix();
        transform.invert(inverse);
        float[] point = {viewPoint.x, viewPoint.y};
        inverse.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    @Override
    public void reset() {
        transform.reset();
        notifyChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return false;
        boolean handled = scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            handled |= panDetector.onTouchEvent(event);
        }
        return handled;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float current = getScaleFactor();
        float target = Math.max(minScaleFactor, Math.min(maxScaleFactor, current * detector.getScaleFactor()));
        float factor = target / current;
        transform.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        limitTranslation();
        notifyChanged();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return enabled;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (getScaleFactor() <= minScaleFactor && minScaleFactor == 1f) {
            reset();
        }
    }

    /** Keeps the transformed image covering the view, or centred where it is smaller. */
    private void limitTranslation() {
        tempRect.set(imageBounds);
        transform.mapRect(tempRect);
        float dx = limit(tempRect.left, tempRect.right, viewBounds.left, viewBounds.right);
        float dy = limit(tempRect.top, tempRect.bottom, viewBounds.top, viewBounds.bottom);
        transform.postTranslate(dx, dy);
    }

    private static float limit(float start, float end, float viewStart, float viewEnd) {
        float size = end - start;
        float viewSize = viewEnd - viewStart;
        if (size <= viewSize) {
            return (viewStart + viewEnd) / 2f - (start + end) / 2f;
        }
        if (start > viewStart) return viewStart - start;
        if (end < viewEnd) return viewEnd - end;
        return 0f;
    }

    private void notifyChanged() {
        if (listener != null) listener.onTransformChanged(transform);
    }
}

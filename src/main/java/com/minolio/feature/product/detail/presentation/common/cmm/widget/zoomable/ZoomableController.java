package com.minolio.feature.product.detail.presentation.common.cmm.widget.zoomable;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Zoom state of a {@link ZoomableDraweeView}: the transform that maps the image into the view,
 * changed by touch gestures or directly, within [minScaleFactor, maxScaleFactor].
 */
public interface ZoomableController {

    /** Told whenever the transform changes, so the view redraws. */
    interface Listener {
        void onTransformChanged(Matrix transform);
    }

    void setListener(Listener listener);

    void setEnabled(boolean enabled);

    boolean isEnabled();

    float getScaleFactor();

    float getMinScaleFactor();

    void setMinScaleFactor(float minScaleFactor);

    float getMaxScaleFactor();

    void setMaxScaleFactor(float maxScaleFactor);

    /** True when the image is shown at its fitted size and position. */
    boolean isIdentity();

    Matrix getTransform();

    /** The bounds of the image (before the transform) in view coordinates. */
    void setImageBounds(RectF imageBounds);

    void setViewBounds(RectF viewBounds);

    /** Zooms to scale so that imagePoint (image coordinates) lands on viewPoint (view coordinates). */
    void zoomToPoint(float scale, PointF imagePoint, PointF viewPoint);

    /** Maps a point of the view to the image coordinates. */
    PointF mapViewToImage(PointF viewPoint);

    void reset();

    boolean onTouchEvent(MotionEvent event);
}

/*
 * Draws a shape with a rectangular hole cut out of it. When `bounds` is non-empty, `drawShape`
 * renders the parent's shape into an offscreen bitmap, erases the `bounds` rectangle there with a
 * DST_OUT paint, and copies the bitmap onto the target canvas. When `bounds` is empty it draws the
 * parent shape unchanged. `draw` wraps the parent drawing between `beginLayer` and `restoreLayer`.
 * If the callback is a View, that view is switched to a hardware layer; otherwise a canvas layer
 * is saved and its count is kept in `savedLayerCount` for the matching restore.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CutoutDrawable extends ShapeModelDrawable {
    @NonNull
    public final Paint maskPaint = new Paint(1);
    @NonNull
    public final RectF bounds;
    /**
     * Written by `saveLayer` and read by `restoreLayer`. It only holds a real count when the
     * callback is not a View.
     */
    public int savedLayerCount;

    public CutoutDrawable() {
        this(null);
    }

    public CutoutDrawable(@Nullable ShapeModel shapeModel) {
        // A null model is replaced by a default `ShapeModel`, so the parent never receives null.
        super(shapeModel == null ? new ShapeModel() : shapeModel);
        initPaint();
        bounds = new RectF();
    }

    public final void initPaint() {
        maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // -1 is opaque white (0xFFFFFFFF). With DST_OUT only the source alpha counts, and full
        // alpha removes the destination completely inside the rectangle.
        maskPaint.setColor(-1);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public boolean hasBounds() {
        // `RectF.isEmpty` is true when left >= right or top >= bottom, so a zero or inverted
        // rectangle means "no cutout".
        return !bounds.isEmpty();
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // Invalidation is requested only when at least one coordinate actually changes, so
        // repeating the same bounds causes no redraw.
        if (left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
            bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setBoundsRect(@NonNull RectF rect) {
        setBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void clearBounds() {
        // Four zeros make `isEmpty` true, so `drawShape` falls back to the plain parent shape.
        setBounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The layer must be in place before the parent draws and be restored afterwards, so that
        // the DST_OUT erase only clears pixels of this drawable and not what lies beneath it.
        beginLayer(canvas);
        super.draw(canvas);
        restoreLayer(canvas);
    }

    @Override
    public void drawShape(@NonNull Canvas canvas) {
        if (bounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // Draw into an offscreen bitmap so the cutout rect can be cleared with DST_OUT
        Bitmap layer = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas layerCanvas = new Canvas(layer);
        super.drawShape(layerCanvas);
        layerCanvas.drawRect(bounds, maskPaint);
        canvas.drawBitmap(layer, 0, 0, null);
    }

    public final void beginLayer(@NonNull Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isViewCallback(callback)) {
            View view = (View) callback;
            // The layer type is only set when it differs, avoiding a redundant layer change on
            // every draw.
            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            saveLayer(canvas);
        }
    }

    public final void restoreLayer(@NonNull Canvas canvas) {
        if (!isViewCallback(getCallback())) {
            // Pops back to the count returned by `saveLayer`, discarding any saves made in
            // between.
            canvas.restoreToCount(savedLayerCount);
        }
    }

    public final void saveLayer(@NonNull Canvas canvas) {
        savedLayerCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
    }

    public final boolean isViewCallback(Drawable.Callback callback) {
        return callback instanceof View;
    }
}

/*
 * Wraps a drawable so that an optional controller overlay is painted over it at the same bounds,
 * and so that a DrawCallback is told about draws and visibility changes. Setting the overlay
 * invalidates this drawable, which triggers a redraw. The callback runs synchronously, before the
 * wrapped drawable paints and before visibility is passed on to the superclass.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.VisibleForTesting;

public class OverlayDrawable extends WrappingDrawable implements VisibilityNotifyingDrawable {
    public DrawCallback visibilityCallback;
    @VisibleForTesting
    public Drawable controllerOverlay = null;

    public OverlayDrawable(Drawable drawable) {
        super(drawable);
    }

    @SuppressLint({"WrongCall"})
    @Override
    public void draw(Canvas canvas) {
        // An invisible drawable neither paints nor fires onDraw.
        if (!isVisible()) {
            return;
        }
        DrawCallback drawCallback = this.visibilityCallback;
        if (drawCallback != null) {
            drawCallback.onDraw();
        }
        super.draw(canvas);
        if (this.controllerOverlay != null) {
            // Bounds are copied on every frame so the overlay follows any resize of the wrapped
            // drawable.
            this.controllerOverlay.setBounds(getBounds());
            this.controllerOverlay.draw(canvas);
        }
    }

    public void setControllerOverlay(Drawable drawable) {
        this.controllerOverlay = drawable;
        invalidateSelf();
    }

    @Override // unnamed.VisibilityNotifyingDrawable
    public void setVisibilityCallback(DrawCallback drawCallback) {
        this.visibilityCallback = drawCallback;
    }

    @Override // unnamed.WrappingDrawable, android.graphics.drawable.Drawable
    public boolean setVisible(boolean z, boolean z2) {
        DrawCallback drawCallback = this.visibilityCallback;
        if (drawCallback != null) {
            drawCallback.onVisibilityChange(z);
        }
        return super.setVisible(z, z2);
    }

    @Override
    public int getIntrinsicHeight() {
        // A value of -1 tells layouts that this drawable has no intrinsic size, in either height
        // or width.
        return -1;
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }
}

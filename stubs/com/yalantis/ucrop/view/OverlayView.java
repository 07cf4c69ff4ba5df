// Stand-in for uCrop (com.yalantis:ucrop), whose served 2.2.0 is built on the pre-AndroidX support
// library; written from the app's callers.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the crop area over the image: everything outside it dimmed (outside a circle when the
 * dimmed layer is circular), the crop frame and a grid. The crop area is the largest rectangle of
 * the target aspect ratio that fits inside the padding, centred. (Resizing the frame by hand,
 * "free-style crop", is kept as a setting but not offered.)
 */
public class OverlayView extends View {

    /** Told whenever the crop area changes. */
    interface CropRectListener {
        void onCropRectUpdated(RectF cropRect);
    }

    private final RectF cropViewRect = new RectF();
    private final RectF reportedRect = new RectF();
    private final Path circularPath = new Path();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float targetAspectRatio;
    private boolean freestyleCropEnabled;
    private int dimmedColor = Color.parseColor("#8c000000");
    private boolean circleDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;
    private CropRectListener cropRectListener;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#80ffffff"));
        gridPaint.setStrokeWidth(1f);
        dimmedStrokePaint.setStyle(Paint.Style.STROKE);
        dimmedStrokePaint.setStrokeWidth(1f);
    }

    public void setFreestyleCropEnabled(boolean enabled) {
        // The flag is only stored here and nothing in this stub reads it, so the frame can't be
        // resized by hand. In uCrop, enabling free-style crop lets the user drag the crop frame's
        // corners and edges by touch.
        freestyleCropEnabled = enabled;
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    public void setCircleDimmedLayer(boolean circle) {
        circleDimmedLayer = circle;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setCropGridRowCount(int count) {
        cropGridRowCount = count;
        invalidate();
    }

    public void setCropGridColumnCount(int count) {
        cropGridColumnCount = count;
        invalidate();
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        gridPaint.setStrokeWidth(width);
        invalidate();
    }

    void setCropRectListener(CropRectListener listener) {
        cropRectListener = listener;
        reportedRect.setEmpty();
    }

    /** Width / height of the crop area; 0 or less means the whole padded area. */
    void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        setupCropBounds();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setupCropBounds();
    }

    private void setupCropBounds() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (targetAspectRatio > 0) {
            float fittedHeight = width / targetAspectRatio;
            if (fittedHeight > height) {
                float fittedWidth = height * targetAspectRatio;
                float halfDiff = (width - fittedWidth) / 2f;
                cropViewRect.set(left + halfDiff, top, left + halfDiff + fittedWidth, top + height);
            } else {
                float halfDiff = (height - fittedHeight) / 2f;
                cropViewRect.set(left, top + halfDiff, left + width, top + halfDiff + fittedHeight);
            }
        } else {
            cropViewRect.set(left, top, left + width, top + height);
        }
        circularPath.reset();
        circularPath.addCircle(cropViewRect.centerX(), cropViewRect.centerY(),
                Math.min(cropViewRect.width(), cropViewRect.height()) / 2f, Path.Direction.CW);
        // Reported only when it really changes, so a layout pass keeps the image where the user put it.
        if (cropRectListener != null && !cropViewRect.equals(reportedRect)) {
            reportedRect.set(cropViewRect);
            cropRectListener.onCropRectUpdated(new RectF(cropViewRect));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropViewRect.isEmpty()) {
            return;
        }
        canvas.save();
        if (circleDimmedLayer) {
            canvas.clipPath(circularPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(cropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (circleDimmedLayer) {
            dimmedStrokePaint.setColor(dimmedColor);
            canvas.drawPath(circularPath, dimmedStrokePaint);
        }

        if (showCropGrid) {
            for (int i = 1; i <= cropGridRowCount; i++) {
                float y = cropViewRect.top + cropViewRect.height() * i / (cropGridRowCount + 1);
                canvas.drawLine(cropViewRect.left, y, cropViewRect.right, y, gridPaint);
            }
            for (int i = 1; i <= cropGridColumnCount; i++) {
                float x = cropViewRect.left + cropViewRect.width() * i / (cropGridColumnCount + 1);
                canvas.drawLine(x, cropViewRect.top, x, cropViewRect.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropViewRect, framePaint);
        }
    }
}

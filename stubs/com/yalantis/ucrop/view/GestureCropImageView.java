// Stand-in for uCrop (com.yalantis:ucrop), whose served 2.2.0 is built on the pre-AndroidX support
// library; written from the app's callers.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The image under the crop frame. It starts scaled to cover the crop area and centred on it; one
 * finger moves it, two fingers scale it (when scaling is on) and turn it (when rotation is on).
 * When the fingers lift, the image is put back to cover the crop area wholly. cropAndSaveImage
 * cuts out what lies under the crop area and writes it to the output Uri.
 */
public class GestureCropImageView extends TransformImageView {

    /** Told when the aspect ratio of the crop area is decided (the overlay follows it). */
    interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float cropRatio);
    }

    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private float targetAspectRatio;
    private float maxScaleMultiplier = 10f;
    private long imageToWrapCropBoundsAnimDuration = 500L;
    private int maxResultImageSizeX;
    private int maxResultImageSizeY;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;
    private float lastX;
    private float lastY;
    private float lastAngle;
    private boolean twoFingers;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleEnabled) {
                    postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    /** How many times the covering scale the image may be zoomed. */
    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        this.maxScaleMultiplier = maxScaleMultiplier;
    }

    /** Kept for the real SDK's animation; the stand-in puts the image back at once. */
    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        imageToWrapCropBoundsAnimDuration = duration;
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        this.maxResultImageSizeX = maxResultImageSizeX;
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        this.maxResultImageSizeY = maxResultImageSizeY;
    }

    /** Width / height of the crop area; 0 takes the loaded image's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        if (targetAspectRatio <= 0 && bitmap != null) {
            targetAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        }
        this.targetAspectRatio = targetAspectRatio;
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    /** The crop area in this view's coordinates (the overlay's, as both fill the UCropView). */
    void setCropRect(RectF rect) {
        cropRect.set(rect);
        fitImageToCropBounds();
    }

    @Override
    protected void onImageLaidOut() {
        if (targetAspectRatio <= 0) {
            setTargetAspectRatio(0);
        }
        fitImageToCropBounds();
    }

    /** Scales the image to just cover the crop area and centres it there. */
    private void fitImageToCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        currentImageMatrix.reset();
        currentImageMatrix.postScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        applyImageMatrix();
        notifyScale();
    }

    private void postScale(float factor, float px, float py) {
        if (bitmap == null) {
            return;
        }
        float minScale = cropRect.isEmpty() ? 0f
                : Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        float maxScale = minScale > 0 ? minScale * maxScaleMultiplier : Float.MAX_VALUE;
        float current = getCurrentScale();
        float wanted = Math.min(current * factor, maxScale);
        if (current > 0 && wanted != current) {
            currentImageMatrix.postScale(wanted / current, wanted / current, px, py);
            applyImageMatrix();
            notifyScale();
        }
    }

    /**
     * There is no double-tap zoom here, unlike uCrop's view, which zooms in steps toward the
     * tapped point on a double tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                twoFingers = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    twoFingers = true;
                    lastX = (event.getX(0) + event.getX(1)) / 2f;
                    lastY = (event.getY(0) + event.getY(1)) / 2f;
                    lastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = twoFingers && event.getPointerCount() >= 2 ? (event.getX(0) + event.getX(1)) / 2f : event.getX();
                float y = twoFingers && event.getPointerCount() >= 2 ? (event.getY(0) + event.getY(1)) / 2f : event.getY();
                currentImageMatrix.postTranslate(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                if (twoFingers && rotateEnabled && event.getPointerCount() >= 2) {
                    float angle = angle(event);
                    currentImageMatrix.postRotate(angle - lastAngle, x, y);
                    lastAngle = angle;
                    notifyRotate();
                }
                applyImageMatrix();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                twoFingers = false;
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                twoFingers = false;
                wrapCropBounds();
                break;
            default:
                break;
        }
        return true;
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    /**
     * Makes the image cover the crop area again: the crop area's corners, taken into the bitmap's
     * coordinates, must all lie inside the bitmap. The image is scaled up about the crop centre if
     * the area is too big for it, then moved by what still sticks out.
     */
    private void wrapCropBounds() {
        if (bitmap == null || cropRect.isEmpty()) {
            return;
        }
        Matrix inverse = new Matrix();
        if (!currentImageMatrix.invert(inverse)) {
            fitImageToCropBounds();
            return;
        }
        RectF area = new RectF();
        inverse.mapRect(area, cropRect);
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float grow = Math.max(area.width() / bw, area.height() / bh);
        if (grow > 1f) {
            currentImageMatrix.postScale(grow, grow, cropRect.centerX(), cropRect.centerY());
            currentImageMatrix.invert(inverse);
            inverse.mapRect(area, cropRect);
        }
        float dx = 0f;
        float dy = 0f;
        if (area.left < 0) {
            dx = area.left;
        } else if (area.right > bw) {
            dx = area.right - bw;
        }
        if (area.top < 0) {
            dy = area.top;
        } else if (area.bottom > bh) {
            dy = area.bottom - bh;
        }
        if (dx != 0f || dy != 0f) {
            // The shift in bitmap units, taken back to view units.
            float[] shift = {dx, dy};
            currentImageMatrix.mapVectors(shift);
            currentImageMatrix.postTranslate(shift[0], shift[1]);
        }
        applyImageMatrix();
        notifyScale();
    }

    /**
     * Cuts out the part of the image under the crop area (at the loaded bitmap's resolution, at
     * most maxResultImageSizeX by maxResultImageSizeY when both are set), writes it to the output
     * Uri in the given format, and tells the callback on the main thread.
     */
    public void cropAndSaveImage(final Bitmap.CompressFormat compressFormat, final int compressQuality,
            final BitmapCropCallback cropCallback) {
        final Uri output = imageOutputUri;
        try {
            if (bitmap == null || cropRect.isEmpty()) {
                throw new IllegalStateException("No image or no crop area to crop");
            }
            if (output == null) {
                throw new IllegalStateException("No output Uri to save the crop to");
            }
            // The crop, encoding and file write all run on the calling thread, while uCrop runs
            // them in a background task; so a large image holds up the caller here, and only the
            // callbacks are posted.
            wrapCropBounds();
            float scale = getCurrentScale();
            int width = Math.max(1, Math.round(cropRect.width() / scale));
            int height = Math.max(1, Math.round(cropRect.height() / scale));
            float resize = 1f;
            if (maxResultImageSizeX > 0 && maxResultImageSizeY > 0
                    && (width > maxResultImageSizeX || height > maxResultImageSizeY)) {
                resize = Math.min((float) maxResultImageSizeX / width, (float) maxResultImageSizeY / height);
                width = Math.max(1, Math.round(width * resize));
                height = Math.max(1, Math.round(height * resize));
            }
            Bitmap cropped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Matrix toCrop = new Matrix(currentImageMatrix);
            toCrop.postTranslate(-cropRect.left, -cropRect.top);
            toCrop.postScale(resize / scale, resize / scale);
            new Canvas(cropped).drawBitmap(bitmap, toCrop, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
            try (OutputStream out = openOutput(output)) {
                if (!cropped.compress(compressFormat, compressQuality, out)) {
                    throw new IOException("Cannot encode the cropped image");
                }
            } finally {
                cropped.recycle();
            }
            final int resultWidth = width;
            final int resultHeight = height;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cropCallback.onBitmapCropped(output, resultWidth, resultHeight);
                }
            });
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cropCallback.onCropFailure(e);
                }
            });
        }
    }
}

// Stand-in for uCrop (com.yalantis:ucrop), whose served 2.2.0 is built on the pre-AndroidX support
// library; written from the app's callers.
package com.yalantis.ucrop.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.exifinterface.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An image view that loads a bitmap from a Uri (scaled down to a maximum size and turned upright
 * by its EXIF orientation) and shows it through a matrix that subclasses move, scale and rotate.
 * The listener hears of the load and of every scale or rotation, on the main thread.
 */
public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected TransformImageListener transformImageListener;
    protected Bitmap bitmap;
    protected Uri imageInputUri;
    protected Uri imageOutputUri;
    private int maxBitmapSize;
    private final float[] matrixValues = new float[9];

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /** The longest side a loaded bitmap may have; 0 or less means the screen's diagonal. */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    /**
     * Loads the image to crop and remembers where the crop goes. The result reaches the listener
     * afterwards, on the main thread: onLoadComplete, or onLoadFailure with the reason.
     */
    public void setImageUri(@NonNull Uri imageUri, Uri outputUri) throws Exception {
        imageInputUri = imageUri;
        imageOutputUri = outputUri;
        final Bitmap loaded;
        try {
            // The bitmap is decoded here, on the calling thread, so this call blocks until reading
            // and decoding are done. uCrop's TransformImageView instead hands this work to a
            // background task and sets the bitmap from that task's callback.
            loaded = decode(imageUri);
        } catch (final Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (transformImageListener != null) {
                        transformImageListener.onLoadFailure(e);
                    }
                }
            });
            return;
        }
        bitmap = loaded;
        setImageBitmap(loaded);
        // This runs at once, before the view may have been measured, so a subclass fitting the
        // image here can see a width and height of zero. uCrop instead calls onImageLaidOut from
        // onLayout, once the new bitmap has been laid out.
        onImageLaidOut();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (transformImageListener != null) {
                    transformImageListener.onLoadComplete();
                }
            }
        });
    }

    /** Called once a new bitmap is in place; subclasses fit it to the view. */
    protected void onImageLaidOut() {
    }

    protected void applyImageMatrix() {
        setImageMatrix(new Matrix(currentImageMatrix));
        invalidate();
    }

    protected float getCurrentScale() {
        currentImageMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    protected float getCurrentAngle() {
        currentImageMatrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    protected void notifyScale() {
        if (transformImageListener != null) {
            transformImageListener.onScale(getCurrentScale());
        }
    }

    protected void notifyRotate() {
        if (transformImageListener != null) {
            transformImageListener.onRotate(getCurrentAngle());
        }
    }

    protected InputStream openInput(Uri uri) throws FileNotFoundException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }

    protected OutputStream openOutput(Uri uri) throws FileNotFoundException {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new FileNotFoundException("Cannot write " + uri);
        }
        return out;
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openInput(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        int limit = maxBitmapSize > 0 ? maxBitmapSize : screenDiagonal();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > limit) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = openInput(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Cannot decode " + uri);
        }

        int rotation = 0;
        boolean flipped = false;
        try (InputStream in = openInput(uri)) {
            ExifInterface exif = new ExifInterface(in);
            rotation = exif.getRotationDegrees();
            flipped = exif.isFlipped();
        } catch (IOException | RuntimeException ignored) {
            // No readable EXIF data: the image is shown as stored.
        }
        if (rotation != 0 || flipped) {
            Matrix upright = new Matrix();
            if (flipped) {
                upright.postScale(-1f, 1f);
            }
            upright.postRotate(rotation);
            Bitmap turned = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), upright, true);
            if (turned != decoded) {
                decoded.recycle();
            }
            decoded = turned;
        }
        return decoded;
    }

    private int screenDiagonal() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int diagonal = (int) Math.sqrt((double) metrics.widthPixels * metrics.widthPixels
                + (double) metrics.heightPixels * metrics.heightPixels);
        return Math.max(diagonal, 1024);
    }
}

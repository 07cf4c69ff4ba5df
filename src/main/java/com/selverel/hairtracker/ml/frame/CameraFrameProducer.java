/*
 * Turns camera preview frames into oriented bitmaps for a frame consumer. start opens the camera
 * with this object as listener, and onCameraStarted builds a fresh one-slot fifo and worker and
 * posts GL setup to the renderer, which later starts preview. Each preview buffer is converted
 * from YUV to RGBA with RenderScript, pushed into the fifo, then reoriented by native code on the
 * worker before delivery. Bitmaps pass between the threads through one shared BitmapPool, and stop
 * tears down the fifo, the camera and the GL thread.
 */
package com.selverel.hairtracker.ml.frame;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selverel.hairtracker.util.BackgroundThread;
import com.selverel.hairtracker.util.FrameFifo;
import com.selverel.hairtracker.ml.MFERenderer;
import com.selverel.hairtracker.ml.camera.AndroidCameraUtils;
import com.selverel.hairtracker.ml.camera.CameraController;
import com.selverel.hairtracker.ml.camera.CameraGLThread;
import com.selverel.hairtracker.ml.camera.CameraOrientation;

public class CameraFrameProducer extends FrameProducer implements Camera.PreviewCallback, CameraController.CameraStateListener, CameraController.CameraLifecycleListener, Camera.ErrorCallback {

    private static final String TAG = "MFEHair";

    private static int frontCam    = 0;
    private static int backCam     = 1;
    private static int upsideDownBackCam = 2;

    private final boolean mFrontFacing;
    final CameraController mCamera;
    /**
     * Guards mCameraGLThread, which is created on the render thread, read by PreviewStartTask on
     * the camera thread and cleared in stop.
     */
    final Object mCameraGLThreadLock = new Object();
    CameraGLThread mCameraGLThread = null;

    private final Object mInitializationLock = new Object();
    private RenderScript rs = null;
    private ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = null;
    private Type.Builder yuvType = null;
    private Allocation yuvin = null;
    private Type.Builder rgbType = null;
    private Allocation rgbout = null;

    private final MFERenderer mRenderer;
    private final Context mContext;

    // Thread dispatcher
    private FrameFifo<FrameEntry> mFramesFifo = new FrameFifo<FrameEntry>(1);
    private BackgroundThread mProcessThread = new BackgroundThread("Camera subthread");

    /**
     * Rotated size of the last converted frame; each new frame is compared with it to decide
     * whether the RenderScript allocations must be rebuilt.
     */
    private int mActualFrameWidth = 0;
    private int mActualFrameHeight = 0;

    private BitmapPool mByteAllocator = new BitmapPool(5);

    /**
     * Holds one converted frame that has not yet been oriented: bitmap has the unrotated preview
     * size, while width and height are the target size after rotation.
     */
    public static class FrameEntry {
        public Bitmap bitmap;
        public int width;
        public int height;
        public int orientation;

        public FrameEntry(Bitmap bitmap, int width, int height, int orientation) {
            this.bitmap = bitmap;
            this.width = width;
            this.height = height;
            this.orientation = orientation;
        }
    }

    public CameraFrameProducer(boolean frontFacing, @NonNull FrameConsumer consumer, @NonNull Context c, @NonNull MFERenderer renderer) {
        super(consumer);
        mFrontFacing = frontFacing;
        mCamera = new CameraController();
        mContext = c;
        mRenderer = renderer;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Each worker loop captures its own fifo in a local, so a later swap cannot feed an older
     * loop; the loop ends when take returns null.
     */
    private void newFramesFifo(Camera camera) {
        synchronized (this.mFramesFifo) {
            this.mFramesFifo.close();
            final FrameFifo<FrameEntry> fifo = this.mFramesFifo = new FrameFifo<FrameEntry>(1);
            this.mProcessThread.runAsync(new Runnable() {
                @Override
                public void run() {
                    for (; ; ) {
                        FrameEntry item = fifo.take();
                        if (item == null) {
                            break;
                        }

                        Bitmap src = item.bitmap;
                        // dst has the rotated size, so for a rotated 640x480 preview it is 480x640
                        // while src stays 640x480.
                        Bitmap dst = mByteAllocator.acquire(item.bitmap.getConfig(), item.width, item.height);
                        jniOrient(src, dst, item.orientation);
                        mFrameConsumer.onReceivedFrame(dst, true, false);
                        // Both bitmaps return to the pool right after the call, so the consumer
                        // must finish with dst inside onReceivedFrame.
                        mByteAllocator.release(src);
                        mByteAllocator.release(dst);
                    }
                }
            });
        }
    }

    @Keep public static native void registerNatives();
    /**
     * Binds the native methods; must run after the native library is loaded and before any frame
     * reaches jniOrient.
     */
    public static void onLibraryLoaded() {
        registerNatives();
    }
    @Keep private native void jniOrient(Bitmap src, Bitmap dst, int orientation);

    private void processCameraFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();

        CameraOrientation orientation = AndroidCameraUtils.getCameraOrientation(mContext, this.mFrontFacing);
        if(orientation == null) {
            // Fallback camera orientation.
            orientation = CameraOrientation.ROTATE270_FLIP;
        }
        // Rotated orientations swap the axes: a 640x480 preview gives sx 480 and sy 640.
        int sx = orientation.isRotated() ? size.height : size.width;
        int sy = orientation.isRotated() ? size.width : size.height;

        synchronized(this.mInitializationLock) {
            if (this.rs == null) {
                this.rs = RenderScript.create(this.mContext);
            }
            if (this.yuvToRgbIntrinsic == null) {
                this.yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(this.rs, Element.U8_4(this.rs));
            }

            // Rebuilt only when missing or when the rotated size changes; the input is a flat byte
            // array of data.length, and the output keeps the unrotated preview size.
            if (this.yuvType == null || sx != this.mActualFrameWidth || sy != this.mActualFrameHeight) {
                this.yuvType = new Type.Builder(this.rs, Element.U8(this.rs)).setX(data.length);
                this.yuvin = Allocation.createTyped(this.rs, this.yuvType.create(), Allocation.USAGE_SCRIPT);
            }

            if (this.rgbType == null || sx != this.mActualFrameWidth || sy != this.mActualFrameHeight) {
                this.rgbType = new Type.Builder(this.rs, Element.RGBA_8888(this.rs)).setX(size.width).setY(size.height);
                this.rgbout = Allocation.createTyped(this.rs, this.rgbType.create(), Allocation.USAGE_SCRIPT);
            }
        }

        this.yuvin.copyFrom(data);
        this.yuvToRgbIntrinsic.setInput(this.yuvin);
        this.yuvToRgbIntrinsic.forEach(rgbout);

        Bitmap bitmap = mByteAllocator.acquire(Bitmap.Config.ARGB_8888, size.width, size.height);
        rgbout.copyTo(bitmap);

        this.mActualFrameWidth = sx;
        this.mActualFrameHeight = sy;

        FrameEntry entry = new FrameEntry(bitmap, sx, sy, AndroidCameraUtils.getOrientationIndex(orientation));
        // Each entry that push hands back is released to the pool instead of being delivered.
        synchronized (this.mFramesFifo) {
            for (FrameEntry entry2: this.mFramesFifo.push(entry)) {
                mByteAllocator.release(entry2.bitmap);
            }
        }
    }

    @Override
    public void onError(int i, Camera camera) {
    }

    @Override
    public void onCameraFailedToOpen(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onCameraStarted(Camera camera) {
        // Make sure old fifo is closed
        this.newFramesFifo(camera);

        // Start CameraGLThread and operations
        mRenderer.postOnDrawStart(new CameraGlSetupTask(this, camera));

        mFrameConsumer.onFrameProducerStarted();
    }

    /**
     * The buffer goes back to the camera only after it has been copied into the RenderScript
     * input, as the buffered callback set in PreviewStartTask requires.
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        this.processCameraFrame(bytes, camera);
        camera.addCallbackBuffer(bytes);
    }

    /**
     * Without camera permission this returns silently, and the consumer never gets
     * onFrameProducerStarted.
     */
    @Override
    public void start(int width, int height) {
        if (!hasCameraPermission()) {
            return;
        }

        mCamera.start(mContext, this.mFrontFacing, false, this, this, this, width, height);
    }

    @Override
    public void stop() {
        // The replacement fifo has no worker until onCameraStarted builds one.
        synchronized (this.mFramesFifo) {
            this.mFramesFifo.close();
            this.mFramesFifo = new FrameFifo<FrameEntry>(1);
        }

        mCamera.stop();

        mRenderer.postOnDrawEnd(new Runnable() {
            @Override
            public void run() {
                synchronized (mCameraGLThreadLock) {
                    if (mCameraGLThread != null) {
                        mCameraGLThread.destroySurfaceTexture();
                    }
                }
            }
        });
        // The surface texture is released at draw end. The GL thread is closed there too once the
        // render thread has started; otherwise it is closed at once on the caller's thread.
        if (mRenderer.hasRenderThreadStarted()) {
            mRenderer.postOnDrawEnd(new Runnable() {
                @Override
                public void run() {
                    synchronized (mCameraGLThreadLock) {
                        if (mCameraGLThread != null) {
                            mCameraGLThread.close();
                            mCameraGLThread = null;
                        }
                    }
                }
            });
        } else {
            synchronized (mCameraGLThreadLock) {
                if (mCameraGLThread != null) {
                    mCameraGLThread.close();
                    mCameraGLThread = null;
                }
            }
        }
    }
}

/*
 * Runs the GL work for camera frames on a worker thread. It owns a SurfaceTexture, the GL texture
 * behind it, and a native state handle. The constructor posts jniInit to the thread's handler, and
 * every native call afterwards is skipped while that handle is 0. drawCameraData queues native
 * drawing of the surface texture, and getAndInvalidateCameraDrawnTextureIdSync fetches the drawn
 * texture id. Between onPause and onResume, draws are dropped and output framebuffers are
 * released. close tears down framebuffers, the SurfaceTexture, the GL texture and the native
 * state, in that order, before closing the thread.
 */
package com.selverel.hairtracker.ml.camera;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Handler;

import androidx.annotation.Keep;

import com.selverel.hairtracker.gl.AsyncWorkerThread;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An extension of the Handler Thread that implements OpenGL work
 */
@Keep
public class CameraGLThread extends AsyncWorkerThread {
    /**
     * 0 means not yet initialised or already destroyed. It is set by the posted jniInit task and
     * reset to 0 in close.
     */
    private long mNativeState;
    public SurfaceTexture mSurfaceTexture = null;
    /**
     * A one-element array because glGenTextures and glDeleteTextures take arrays. -1 marks that no
     * texture exists.
     */
    public int[] surfaceTextures = new int[]{-1};
    /**
     * Atomic because it is set from the GL thread and checked by queued draw tasks. A draw queued
     * before a pause that runs afterwards therefore does nothing.
     */
    private AtomicBoolean mPreventDraw = new AtomicBoolean(false);

    @Override
    public void onPause() {

        // Synchronous, so the framebuffers are released and drawing is blocked before onPause
        // returns.
        runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                if (mNativeState != 0) {
                    jniReleaseAllPreviiousOutputFramebuffers();
                    jniReleaseOutputFramebuffer();
                }
                mPreventDraw.set(true);
            }
        });
    }

    public void onResume() {
        runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                mPreventDraw.set(false);
            }
        });
    }

    public CameraGLThread(EGLContext sharedContext) {
        super("CameraGLHandlerThread", sharedContext, false);


        Handler handler = getHandler();

        // jniInit runs later on the handler thread, and only if EGL setup succeeded. Until then
        // mNativeState stays 0.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mEglSetupSuccessful) {
                    mNativeState = jniInit();
                }
            }
        });
    }

    ///native function
    private native long jniInit();

    ///native function
    private native void jniDrawCameraData(int textureId, int width, int height, int cameraOrientation);

    ///native function
    private native int jniGetAndInvalidateCameraDrawnTextureId();

    ///native function
    private native void jniReleaseAllPreviiousOutputFramebuffers();

    ///native function
    private native void jniReleasePreviousOutputFramebufferBeforeTextureId(int textureUtId);

    ///native function
    private native void jniReleaseOutputFramebuffer();

    ///native function
    private native void jniDestroy();

    public static native void registerNatives();
    
    public static void onLibraryLoaded()
    {
        registerNatives();
    };

    /**
     * Makes GL calls on the calling thread, so it only works where the shared context is current.
     * The code below runs the same steps inside runOnGLThreadSync.
     */
    public void destroySurfaceTexture() {
        if(mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if(surfaceTextures[0]!= -1) {
            GLES20.glDeleteTextures(1, surfaceTextures, 0);
            surfaceTextures[0] = -1;
        }
    }

    public SurfaceTexture getSurfaceTexture() {

        // Each call deletes the previous texture and SurfaceTexture and creates new ones. A
        // SurfaceTexture returned earlier is released by the next call.
        runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                if(mSurfaceTexture != null) {
                    mSurfaceTexture.release();
                    mSurfaceTexture = null;
                }

                if(surfaceTextures[0]!= -1) {
                    GLES20.glDeleteTextures(1, surfaceTextures, 0);
                    surfaceTextures[0] = -1;
                }

                GLES20.glGenTextures(1, surfaceTextures, 0);
                mSurfaceTexture = new SurfaceTexture(surfaceTextures[0]);

            }
        });

        return mSurfaceTexture;
    }

    public void updateTextureImageSync() {

        // updateTexImage must run on the thread whose GL context owns the texture, which is why it
        // goes through the GL thread.
        runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                if(mSurfaceTexture != null) {
                    mSurfaceTexture.updateTexImage();
                }
            }
        });
    }

    public long getNativeState() {
        return mNativeState;
    }

    public void releasePreviousOutputFramebufferBeforeTextureId(final int textureId) {
        // Negative ids, such as the -1 a query returns when nothing was drawn, are ignored.
        if(textureId < 0) return;

        runOnGLThreadAsync(new Runnable() {
            @Override
            public void run() {
                if (mNativeState != 0) {
                   jniReleasePreviousOutputFramebufferBeforeTextureId(textureId);
                }
            }
        });
    }

    /**
     * Carries the result back from the GL thread. It stays -1 when native state is missing.
     */
    public class TextureIdQuery implements Runnable {
        public int textureId = -1;

        private TextureIdQuery() {}

        @Override
        public void run() {
            if(mNativeState != 0) {
                textureId = jniGetAndInvalidateCameraDrawnTextureId();
            }
        }
    }

    public int getAndInvalidateCameraDrawnTextureIdSync() {
        TextureIdQuery query = new TextureIdQuery();
        // The field is read straight after this call, so the result depends on the call blocking
        // until run has finished.
        runOnGLThreadSync(query);
        return query.textureId;
    }

    /**
     * surfaceTextures[0] is read when the task runs, not when it is queued. cameraOrientation must
     * be non-null at that point.
     */
    public void drawCameraData(final int width, final int height, final CameraOrientation cameraOrientation) {

        runOnGLThreadAsync(new Runnable() {
            @Override
            public void run() {
                if(mPreventDraw.get()) return;

                if(mNativeState != 0) {
                    jniDrawCameraData(surfaceTextures[0], width, height, cameraOrientation.getNativeValue());
                }
            }
        });
    }

    @Override
    public void close() {
        runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                // Framebuffers are released while the native state still exists, before jniDestroy
                // frees it.
                if(mNativeState != 0) {
                    jniReleaseAllPreviiousOutputFramebuffers();
                }

                if(mSurfaceTexture != null) {
                    mSurfaceTexture.release();
                    mSurfaceTexture = null;
                }

                if(surfaceTextures[0]!= -1) {
                    GLES20.glDeleteTextures(1, surfaceTextures, 0);
                    surfaceTextures[0] = -1;
                }

                if(mNativeState != 0) {
                    jniDestroy();
                    mNativeState = 0;
                }
            }
        });

        super.close();
    }

    /**
     * Because close resets mNativeState, mSurfaceTexture and the texture id, a second close from
     * here skips the native and GL releases.
     */
    @Override
    public void finalize() throws Throwable {
        close();

        super.finalize();
    }
}

/*
 * Feeds one fixed bitmap to a consumer as if it were a frame stream. start runs a handler thread
 * and posts a single delivery, and later deliveries come from deliverFrame. The frameReady flag is
 * read and cleared under its own monitor, so between the handler thread and deliverFrame callers
 * only one delivery after construction or stop reports a change.
 */
package com.selverel.hairtracker.ml.frame;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public class BitmapFrameProducer extends FrameProducer {

    private static final String TAG = "MFEHair";

    private final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Starts true so the first delivery is flagged as changed; stop sets it true again so a
     * restart also reports a change.
     */
    private final AtomicBoolean frameReady = new AtomicBoolean(true);

    private Handler handler;
    private HandlerThread handlerThread;

    private Bitmap bitmap;
    private int width;
    private int height;

    public BitmapFrameProducer(@NonNull FrameConsumer consumer, @NonNull Bitmap bitmap) {
        super(consumer);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
        this.frameReady.set(true);
    }

    @Override
    public void start(int expectedWidth, int expectedHeight) {
        if (this.bitmap == null) {
            return;
        }
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper());

        this.stopRequested.set(false);
        this.mFrameConsumer.onFrameProducerStarted();

        this.handler.post(new Runnable(){
            @Override
            public void run() {
                synchronized (BitmapFrameProducer.this.frameReady) {
                    mFrameConsumer.onReceivedFrame(bitmap, frameReady.get(), true);
                    frameReady.set(false);
                }
            }
        });
    }

    @Override
    public void stop() {
        this.stopRequested.set(true);
        this.frameReady.set(true);
        if (this.handlerThread != null) {
            this.handlerThread.quitSafely();
            this.handlerThread = null;
        }
    }

    /**
     * Passing true forces the consumer to treat the bitmap as new; otherwise only the first
     * delivery after start or stop is flagged.
     */
    public void deliverFrame(boolean changed) {
        synchronized (this.frameReady) {
            mFrameConsumer.onReceivedFrame(this.bitmap, changed || this.frameReady.get(), true);
            this.frameReady.set(false);
        }
    }

    public void deliverFrame() {
        deliverFrame(false);
    }
}

/*
 * Loads a batch of bitmaps by URL through Glide and reports the result once, on the main thread.
 * URLs are queued with add. start creates a latch sized to the queue and submits a waiter to a
 * single background thread that all instances share. It then counts down once per URL: at once for
 * a bitmap already in the map, or when that URL's Glide load succeeds or fails. The waiter blocks
 * on the latch for up to timeoutSeconds and then posts a dispatcher to the main looper, which
 * calls onFail or onSuccess.
 */
package unnamed;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.presentation.AbstractPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BitmapBatchLoader {

    /**
     * Results are keyed by URL. A failed load stores null, so that URL is loaded again on a later
     * start.
     */
    public Map<String, Bitmap> bitmaps;
    public ArrayList<String> urls;
    public Context context;
    public CountDownLatch latch;
    public boolean timedOut;
    public static ExecutorService executor;
    public final Handler mainHandler;
    public final int timeoutSeconds = 5;

    static {
        executor = Executors.newSingleThreadExecutor();
    }

    public BitmapBatchLoader(Context context) {
        this.context = context;

        urls = new ArrayList<>();
        bitmaps = new HashMap<>();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void add(String url) {
        urls.add(url);
    }

    public final void loadBitmap(Context context, final String url) {
        ImageLoadTag tag = new ImageLoadTag(BitmapBatchLoader.class, "loadImage");
        GlideImageLoader.loadImage(tag, 700, url, new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Storing null still counts the URL down, so one failed load does not hold the
                // batch until the timeout.
                bitmaps.put(url, null);
                latch.countDown();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmaps.put(url, resource);
                latch.countDown();
            }
        }, null);
    }

    public void start(LoadCallback callback) {
        // The count includes duplicate URLs, and each one counts down once. With no URLs the count
        // is zero and the waiter passes straight through. The latch is assigned before the waiter
        // is submitted because the waiter reads it from this field.
        latch = new CountDownLatch(urls.size());
        executor.execute(new LatchWaiter(this, callback));

        for(String url: urls) {
            if(bitmaps.get(url) != null) {
                latch.countDown();
            } else {
                loadBitmap(context, url);
            }
        }
    }

    static class LatchWaiter implements Runnable {
        final BitmapBatchLoader loader;
        final LoadCallback callback;

        public LatchWaiter(BitmapBatchLoader loader, LoadCallback callback) {
            this.loader = loader;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                loader.latch.await(loader.timeoutSeconds, TimeUnit.SECONDS);    //지정시간동안 기다림
            } catch (InterruptedException e) {
                e.printStackTrace();

                loader.timedOut = true;
            }

            // Without a callback nothing is posted, so start can be used only to fill the map.
            if (callback != null) {
                loader.mainHandler.post(new CallbackDispatcher(this));
            }
        }

        // 호출이 완료된 뒤 처리를 결정함
        static class CallbackDispatcher implements Runnable {
            final LatchWaiter waiter;

            public CallbackDispatcher(LatchWaiter waiter) {
                this.waiter = waiter;
            }

            @Override
            public void run() {
                try {
                    if (waiter.loader.timedOut)
                        waiter.callback.onFail();
                    else
                        waiter.callback.onSuccess(waiter.loader.bitmaps);
                } catch (AbstractPresenter.DetachedViewException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface LoadCallback {
        void onSuccess(Map<String, Bitmap> bitmaps);
        void onFail();
    }
}

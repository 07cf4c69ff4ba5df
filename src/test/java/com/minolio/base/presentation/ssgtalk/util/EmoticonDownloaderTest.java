/*
 * Checks that two emoticon-set downloads, started one after the other, each report their result to
 * their own callback. A MockWebServer dispatcher records each requested path and holds the
 * response on a latch for each set, so the test decides when the cat image and the dog image
 * arrive. The polling helper idles the Robolectric main looper between checks, which lets
 * callbacks posted to the main thread run. Both latches are released after each test, so no
 * dispatcher thread is left blocked when the server shuts down.
 */
package com.minolio.base.presentation.ssgtalk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.minolio.base.data.entity.ssgtalk.EmoticonImage;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Talk emoticons: each emoticon set's download reports its own end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmoticonDownloaderTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Written from the server's dispatcher threads and read from the test thread, hence a
     * copy-on-write list.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();
    private final CountDownLatch firstSetSent = new CountDownLatch(1);
    private final CountDownLatch secondSetSent = new CountDownLatch(1);

    @After
    public void stopServer() throws Exception {
        // Counting down here frees any dispatch still waiting on a latch, so shutdown does not
        // wait up to ten seconds for each held request.
        firstSetSent.countDown();
        secondSetSent.countDown();
        server.shutdown();
    }

    /** Records what a set's download reports to its screen. */
    private static class Progress implements EmoticonDownloader.DownloadCallback {
        /**
         * Stays null until the download calls onSuccess or onFail; that null is how the test tells
         * that no end has been reported.
         */
        String result;
        public void onProgressing(long progress) {}
        public void onSuccess() { result = "success"; }
        public void onFail() { result = "fail"; }
    }

    private EmoticonImage image(String path) {
        EmoticonImage image = new EmoticonImage();
        // Points each image at the mock server, so the image's path decides which latch the
        // dispatcher waits on.
        image.setEmoticonUrl(server.url(path).toString());
        return image;
    }

    @Test
    public void secondSetDownloadedWhileTheFirstRunsLeavesTheFirstItsOwnEnd() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Paths containing /cat/ wait on the first latch and all others on the second. The
                // ten-second limit sends a held response anyway if the test never releases it.
                String path = request.getPath();
                asked.add(path);
                (path.contains("/cat/") ? firstSetSent : secondSetSent).await(10, TimeUnit.SECONDS);
                return new MockResponse().setBody("png");
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        EmoticonDownloader downloader = EmoticonDownloader.getInstance();
        Progress cats = new Progress();
        Progress dogs = new Progress();

        downloader.asyncStartImageDownloads(context, "cat", List.of(image("/emoticon/cat/cat_01.png")), cats);
        // Waiting until the server has received the cat request makes sure the first set is in
        // flight before the second set starts.
        await(() -> asked.size() == 1);
        Thread.sleep(200);  // the cat set now waits for its image
        downloader.asyncStartImageDownloads(context, "dog", List.of(image("/emoticon/dog/dog_01.png")), dogs);
        await(() -> asked.size() == 2);

        firstSetSent.countDown();  // the cat image arrives; the dog image is still on its way
        // Waits for whichever callback comes first, then pauses and idles once more, so a dog
        // callback that came by mistake would also have time to arrive.
        await(() -> cats.result != null || dogs.result != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", cats.result);
        // The dog response is still held, so any result here would mean the cat set's end was
        // reported to the dog callback.
        assertNull(dogs.result);

        secondSetSent.countDown();
        await(() -> dogs.result != null);
        assertEquals("success", dogs.result);
        // The file is looked up by set name and image file name, so the dog image must be stored
        // under its own set.
        assertTrue(new File(downloader.getEmoticonImageFilePath(context, "dog", "dog_01.png")).exists());
    }

    /** Runs the main looper, as the app's thread does, until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of about 10 ms each allow roughly five seconds before the final
        // assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}

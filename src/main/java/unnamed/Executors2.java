/*
 * Offers a shared Executor that runs tasks on the Android main thread, plus two factory methods
 * for thread pools sized from the processor count. uiThread returns the executor held by the
 * static instance. Both pool factories build the same configuration and differ only in whether a
 * ThreadFactory is supplied.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;


public final class Executors2 {
  public static final Executors2 instance = new Executors2();
  public final Executor uiExecutor;

  public static Executor uiThread() {
    return instance.uiExecutor;
  }

  public Executors2() {
    this.uiExecutor = new MainThreadExecutor();
  }

  public static class MainThreadExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
      // Each command is posted to the main looper's queue, so it runs later even when execute is
      // called from the main thread.
      new Handler(Looper.getMainLooper()).post(command);
    }
  }

  public static final int cpuCount = Runtime.getRuntime().availableProcessors();
  /**
   * With 4 processors, corePoolSize is 5 and maxPoolSize is 9.
   */
  public static final int corePoolSize = cpuCount + 1;
  public static final int maxPoolSize = cpuCount * 2 + 1;

  @SuppressLint("NewApi")
  public static void allowCoreThreadTimeout(ThreadPoolExecutor executor, boolean value) {
    executor.allowCoreThreadTimeOut(value);
  }

  public static ExecutorService newCachedThreadPool() {
    // With an unbounded LinkedBlockingQueue, tasks that arrive while corePoolSize threads are busy
    // are queued rather than starting new threads.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize,
                                                         maxPoolSize,
                                                         1L,
                                                         TimeUnit.SECONDS,
                                                         new LinkedBlockingQueue<Runnable>());

    // Lets core threads also end after one idle second, so an idle pool keeps no threads.
    allowCoreThreadTimeout(executor, true);
    return executor;
  }

  public static ExecutorService newCachedThreadPool(ThreadFactory threadFactory) {
    ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize,
                                                         maxPoolSize,
                                                         1L,
                                                         TimeUnit.SECONDS,
                                                         new LinkedBlockingQueue<Runnable>(),
                                                         threadFactory);

    allowCoreThreadTimeout(executor, true);
    return executor;
  }
}

/*
 * Builds a thread pool for callers of the ExecutorFactory3 contract. Both size arguments are
 * ignored: every call yields a new pool of at most two threads over an unbounded queue, wrapped so
 * callers cannot reconfigure it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoundedExecutorFactory implements ExecutorFactory3 {
    public BoundedExecutorFactory() {
    }

    /**
     * The marker is not used; this constructor does the same as the no-argument one.
     */
    public BoundedExecutorFactory(AccessMarker marker) {
        this();
    }

    @Override
    public final ExecutorService createExecutor(int i, int i2) {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
        // Lets even the two core threads stop after 60 idle seconds, so an unused pool holds no
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so pool size and timeout stay fixed
        // after return.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}

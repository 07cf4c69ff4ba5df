package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Builds plain and scheduled executor services from a ThreadFactory and integer arguments whose
 * use is left to each implementation.
 */
public interface ExecutorFactory4 {
    ExecutorService newExecutor(ThreadFactory threadFactoryNewThread, int i);

    ScheduledExecutorService newScheduledExecutor(int i, ThreadFactory threadFactoryNewThread, int i2);
}

/*
 * Interface for creating executors sized by a maximum thread count and a maximum queue size.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ExecutorFactory3 {
    ExecutorService createExecutor(int threadMaxCount, int queueMaxSize);
}

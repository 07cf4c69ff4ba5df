/*
 * Declares a worker-thread contract that runs a block and returns its result.
 */
package unnamed;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface CriticalSectionRunner {
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> block);
}

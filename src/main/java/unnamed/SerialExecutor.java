/*
 * Runs commands on the given worker through LimitedExecutorService with a limit of 1 and an
 * unbounded queue. execute is synchronized, so concurrent submissions enter the queue one at a
 * time.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Serial Executor
 */
public class SerialExecutor extends LimitedExecutorService implements OrderedExecutor {

    public SerialExecutor(Executor worker) {
        super("SerialExecutor", 1, worker, new LinkedBlockingQueue<>());
    }

    @Override
    public synchronized void execute(Runnable command) {
        super.execute(command);
    }

}

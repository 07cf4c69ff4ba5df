/*
 * Creates threads through the default factory, wraps each task in a PriorityRunnable with argument
 * 0, and names each thread after a prefix and a running count.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger count = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String prefix;

    public NamedThreadFactory(@NonNull String prefix) {
        super();
        Checks.checkNotNull(prefix, "Name must not be null");
        this.prefix = prefix;
    }

    @Override
    public final
    @NonNull
    Thread newThread(@NonNull Runnable r) {
        Thread result = defaultFactory.newThread(new PriorityRunnable(r, 0));
        // With the prefix "io", the threads are named io[0], io[1] and so on; the atomic counter
        // keeps the numbers unique across threads.
        result.setName(this.prefix + "[" + count.getAndIncrement() + "]");
        return result;
    }
}

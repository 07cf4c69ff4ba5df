/*
 * Wraps a Callable or Runnable in a FutureTask that can be ordered: tasks flagged priority come
 * first, and otherwise the earlier creation index from the scheduler's shared counter comes first.
 * Exceptions the task stores are also logged under its name.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityFutureTask extends FutureTask implements Comparable {
    public final TaskScheduler owner;
    public final String name;
    public final long index;
    public final boolean priority;

    @Override
    public final void setException(Throwable generalException) {
        // Logging before super.setException records the failure under the task's name, since the
        // future itself keeps only the throwable.
        this.owner.host.getLogger().error().log(this.name, generalException);
        super.setException(generalException);
    }

    public PriorityFutureTask(TaskScheduler owner, Callable callable, boolean priority, String name) {
        super(callable);
        this.owner = owner;
        Preconditions.checkNotNull(name);
        this.index = TaskScheduler.taskIndexCounter().getAndIncrement();
        this.name = name;
        this.priority = priority;
        if (this.index == Long.MAX_VALUE) {
            this.owner.host.getLogger().error().log("Tasks index overflow");
        }
    }

    public PriorityFutureTask(TaskScheduler owner, Runnable runnable, boolean priority, String name) {
        // With a null result, get() on a finished Runnable task returns null.
        super(runnable, null);
        this.owner = owner;
        Preconditions.checkNotNull(name);
        this.index = TaskScheduler.taskIndexCounter().getAndIncrement();
        this.name = name;
        this.priority = priority;
        if (this.index == Long.MAX_VALUE) {
            this.owner.host.getLogger().error().log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(@NonNull Object obj) {
        PriorityFutureTask other = (PriorityFutureTask) obj;
        boolean priority = this.priority;
        // E.g. a priority task against a non-priority one returns -1, the reverse 1; two
        // non-priority tasks with indices 4 and 7 give -1 for the one with 4.
        if (priority != other.priority) {
            if (priority) {
                return -1;
            }
        } else {
            long index = this.index;
            long otherIndex = other.index;
            if (index < otherIndex) {
                return -1;
            }
            if (index <= otherIndex) {
                this.owner.host.getLogger().warning().log("Two tasks share the same index. index", this.index);
                return 0;
            }
        }
        return 1;
    }
}

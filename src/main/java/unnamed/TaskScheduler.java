/*
 * Declares two ways to schedule a ScheduledTask with an int, the second adding a boolean.
 */
package unnamed;

public interface TaskScheduler {
    void schedule(ScheduledTask scheduledTask, int i);

    void schedule(ScheduledTask scheduledTask, int i, boolean z);
}

package unnamed;

/** Schedules tasks. */
public interface Scheduler {

  /**
   * Schedules a task.
   *
   * @param task The task to be executed.
   * @param callback The callback for the task.
   * @param scheduleOptions The options for the scheduling job.
   */
  void schedule(
      ScheduledTask task, ScheduleCallback callback, ScheduleOptions scheduleOptions);
}

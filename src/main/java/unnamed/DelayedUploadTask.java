/*
 * Runs on the task executor to start an upload: it cancels the owning service's alarm, logs at
 * verbose level, then calls the service's uploader.
 */
package unnamed;

/**
 * This {@link DelayedTask} subclass starts an upload when run.
 *
 */
public final class DelayedUploadTask extends DelayedTask {

  public final UploadAlarm service;

  public DelayedUploadTask(UploadAlarm service,
      TaskExecutor taskExecutor) {
    super(taskExecutor);
    this.service = service;
  }

  @Override
  public final void runTask() {
    this.service.cancel();
    service.host.getLogger().verbose().log("Starting upload from DelayedRunnable");
    service.uploader.upload();
  }
}

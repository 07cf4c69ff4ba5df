/*
 * Completion listener for a task: whatever the outcome, it removes the RemoteResult given at
 * construction from the owner's pending tasks, not the snapshot passed to onComplete.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Removes the finished task from the owner's pending tasks. */
public final class TaskRemovalListener implements OnCompleteListener {
  public final RemoteResult task;
  public final PendingRequestTracker owner;

  public TaskRemovalListener(PendingRequestTracker owner, RemoteResult task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void onComplete(@NonNull TaskSnapshot task) {
    PendingRequestTracker.getPendingTaskSources(owner).remove(this.task);
  }
}

/*
 * Holds a queue of pending listeners that deliverResult drains in order, passing each one the same
 * snapshot. The delivering flag lets only one caller drain at a time; a concurrent call returns at
 * once. Listeners added during a drain are reached by the same loop.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<TResult> {
  public final Object lock = new Object();
  public Queue<StoppableTask<TResult>> listeners; // @GuardedBy("lock")
  public boolean delivering; // @GuardedBy("lock")

  /** Adds a listener to the queue. */
  public final void addListener(@NonNull StoppableTask<TResult> listener) {
    synchronized (lock) {
      if (listeners == null) {
        listeners = new ArrayDeque<>();
      }
      listeners.add(listener);
    }
  }

  /**
   * Invokes all pending listeners in the queue.
   */
  public final void deliverResult(@NonNull TaskSnapshot<TResult> taskSnapshot) {
    StoppableTask<TResult> task;
    synchronized (lock) {
      if (listeners == null || delivering) {
        return;
      }
      delivering = true;
    }

    while (true) {
      synchronized (lock) {
        task = listeners.poll();
        if (task == null) {
          delivering = false;
          return;
        }
      }

      // Called outside the lock, so a listener can call addListener without blocking.
      task.onComplete(taskSnapshot);
    }
  }
}

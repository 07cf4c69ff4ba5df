/*
 * Stores a value computed from task.client in result and wakes a thread waiting on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable2 implements Runnable {
  public final ClientHolder2 task;
  public final AtomicReference result;

  public SyncResultRunnable2(ClientHolder2 task, AtomicReference atomicReference) {
    this.task = task;
    this.result = atomicReference;
  }

  @Override
  public final void run() {
    // A waiter must hold the same monitor; notify in finally wakes one waiter even if the call
    // throws, leaving result unchanged.
    synchronized (this.result) {
      try {
        this.result.set(this.task.client.zzf().zzo(this.task.client.zzh().zzl(), ListHolder.zzK));
      } finally {
        this.result.notify();
      }
    }
  }
}

package unnamed

import java.util.concurrent.Future

/**
 * A [DisposableHandle] that cancels the [future].
 */
class FutureDisposableHandle(
  private val future: Future<*>
) : DisposableHandle {
  override fun dispose() {
    // Passing false stops a task that has not started but never interrupts one already running.
    future.cancel(false)
  }

  override fun toString(): String = "DisposableFutureHandle[$future]"
}

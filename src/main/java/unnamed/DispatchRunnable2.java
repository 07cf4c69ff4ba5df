/*
 * Runnable that passes its stored request to Dispatcher.handle and then reports the request's
 * payload back to the owning dispatcher.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
  public final Dispatcher owner;
  public final DispatchRequest request;

  public DispatchRunnable2(Dispatcher owner, DispatchRequest request) {
    this.owner = owner;
    this.request = request;
  }
  public final void run() {
    Dispatcher.handle(owner, request);
    // Runs only after handle returns, so an exception from handle skips this notification.
    owner.notifyResult(request.payload);
  }
}

/*
 * Forwards each logged event unchanged to the wrapped interceptor.
 */
package unnamed;

import android.os.Bundle;

/** Passes logged events on to an {@link EventInterceptor}. */
public final class EventInterceptorWrapper extends EventHandlerProxyStub {

  public final EventInterceptor interceptor;

  public EventInterceptorWrapper(EventInterceptor interceptor) {
    this.interceptor = interceptor;
  }

  @Override
  public final void logEvent(String origin, String name, Bundle bundle, long timestampMs) {
    interceptor.interceptEvent(origin, name, bundle, timestampMs);
  }

  /**
   * Derives the version from the interceptor's identity, so wrappers around the same interceptor
   * report the same value.
   */
  @Override
  public final int getVersion() {
    return System.identityHashCode(interceptor);
  }
}

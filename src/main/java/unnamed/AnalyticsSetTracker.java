package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Keeps the set of event names that the listener is registered for. */
public final class AnalyticsSetTracker implements AuthTokenStore {
  public final EventConnector.AvailabilityListener availabilityListener;
  public final ActivatableFutureImpl accessTokenSemaphore;
  public final MeasurementEventBridge eventBridge;
  public final Set<String> targetsWithScopes;

  public AnalyticsSetTracker(
      ActivatableFutureImpl activatableFutureImpl,
      EventConnector.AvailabilityListener delegateAuthStarter) {
    this.availabilityListener = delegateAuthStarter;
    this.accessTokenSemaphore = activatableFutureImpl;
    this.eventBridge = new MeasurementEventBridge(this);
    this.accessTokenSemaphore.registerOnMeasurementEventListener(eventBridge);
    this.targetsWithScopes = new HashSet<>();
  }

  /**
   * Replaces the tracked names with the converted names of {@code scopes} that pass both checks,
   * taking no more than 50 of them.
   */
  @Override
  public final void setScopes(final Set<String> scopes) {
    // Cleared first, so an empty or fully rejected scope set leaves nothing tracked.
    this.targetsWithScopes.clear();
    Set<String> targets = this.targetsWithScopes;
    Set<String> names = new HashSet<>();
    for (String scope : scopes) {
      // Counts distinct converted names, so at most 50 are kept. When more qualify, set iteration
      // order decides which ones.
      if (names.size() >= 50) {
        break;
      }
      // A scope must pass both checks before it is converted, and scopes that convert to the same
      // name count once.
      if (EventNameRules.isSupported(scope) && EventNameRules.isAllowed(scope)) {
        String name = EventNameRules.toInternalName(scope);
        NullChecks.checkNotNull(name);
        names.add(name);
      }
    }
    targets.addAll(names);
  }

  /** Clears the tracked names. */
  @Override
  public final void clearCredentials() {
    targetsWithScopes.clear();
  }

  public static EventConnector.AvailabilityListener getAvailabilityListener(
      AnalyticsSetTracker tracker) {
    return tracker.availabilityListener;
  }

  @Override
  public final EventConnector.AvailabilityListener getCredentials() {
    return availabilityListener;
  }
}

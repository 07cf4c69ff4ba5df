/*
 * Creates trackers for a carrier type by delegating to the shared TrackerRegistry.
 */
package unnamed;

public final class TrackerProviderImpl implements TrackerProvider {
  @Override
  public final Tracker createTracker(int carrierType) {
    return TrackerRegistry.INSTANCE.createTracker(carrierType);
  }
}

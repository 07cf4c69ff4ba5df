/*
 * Holds the measurement options as its credentials. On construction it registers a forwarder on
 * the given measurement source. Scope and clear calls do nothing here.
 */
package unnamed;

import java.util.Set;

public final class MeasurementBinder implements AuthTokenStore {
  public final MeasurementConnector.Options options;
  public final MeasurementSdk measurementSource;
  public final AnalyticsEventForwarder measurementListener;

  public MeasurementBinder(MeasurementSdk measurementSource, MeasurementConnector.Options options) {
    this.options = options;
    this.measurementSource = measurementSource;
    // options is set before this line, so the forwarder built with this binder can already read it
    // when the source sends events.
    measurementListener = new AnalyticsEventForwarder(this);
    measurementSource.registerOnMeasurementEventListener(measurementListener);
  }

  /** Returns the options held by the given binder. */
  public static MeasurementConnector.Options optionsOf(MeasurementBinder binder) {
    return binder.options;
  }

  @Override
  public final void setScopes(Set scopes) {}

  @Override
  public final MeasurementConnector.Options getCredentials() {
    return options;
  }

  @Override
  public final void clearCredentials() {}
}

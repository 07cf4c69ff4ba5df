/*
 * Dagger factory with no dependencies: create() returns one shared instance held in
 * InstanceHolder, and get() asks SsgTvSourceProvider for the service on each call, rejecting a
 * null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsgTvMainSourceFactory implements Factory<SsgTvMainService> {
  public static SsgTvMainSourceFactory create() {
    return SsgTvMainSourceFactory.InstanceHolder.INSTANCE;
  }

  public static SsgTvMainService provideSsgTvMainSource() {
    return Preconditions.checkNotNullFromProvides(SsgTvSourceProvider.INSTANCE.provideSsgTvMainSource());
  }

  @Override
  public SsgTvMainService get() {
    return provideSsgTvMainSource();
  }

  public static final class InstanceHolder {
    public static final SsgTvMainSourceFactory INSTANCE = new SsgTvMainSourceFactory();
  }
}

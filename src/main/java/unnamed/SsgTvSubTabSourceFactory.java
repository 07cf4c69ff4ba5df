/*
 * Dagger factory whose get asks SsgTvSourceProvider for the sub-tab data source on each call and
 * throws if it returns null. The factory is a single shared instance, created lazily in a holder
 * class and returned by create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SsgTvSubTabSourceFactory implements Factory<SsgTvSubTabDataSource> {
  @Override
  public SsgTvSubTabDataSource get() {
    return provideSsgTvSubTabSource();
  }

  public static SsgTvSubTabSourceFactory create() {
    return InstanceHolder.instance();
  }

  public static SsgTvSubTabDataSource provideSsgTvSubTabSource() {
    return Preconditions.checkNotNullFromProvides(SsgTvSourceProvider.INSTANCE.provideSsgTvSubTabSource());
  }

  public static final class InstanceHolder {
    public static final SsgTvSubTabSourceFactory INSTANCE = new SsgTvSubTabSourceFactory();

    public static SsgTvSubTabSourceFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory that supplies a MallMenuService from MallMenuModule.INSTANCE. create() returns
 * one shared factory kept in a nested holder class, and each get() asks the module again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallMenuDataSourceFactory implements Factory<MallMenuService> {
  public static MallMenuDataSourceFactory create() {
    return SingletonHolder.instance;
  }

  public static MallMenuService provideMallMenuDataSource() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(MallMenuModule.INSTANCE.provideMallMenuDataSource());
  }

  @Override
  public MallMenuService get() {
    return provideMallMenuDataSource();
  }

  public static final class SingletonHolder {
    public static final MallMenuDataSourceFactory instance = new MallMenuDataSourceFactory();

    public static MallMenuDataSourceFactory getInstance() {
      return instance;
    }
  }
}

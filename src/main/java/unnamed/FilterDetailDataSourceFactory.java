/*
 * Dagger factory that takes the data source from FilterDetailModule.INSTANCE on every get and
 * throws if the module returns null; create returns one shared factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterDetailDataSourceFactory implements Factory<FilterDetailApi3> {
  @Override
  public FilterDetailApi3 get() {
    return provideFilterDetailDataSource();
  }

  public static FilterDetailDataSourceFactory create() {
    return SingletonHolder.getInstance();
  }

  public static FilterDetailApi3 provideFilterDetailDataSource() {
    return Preconditions.checkNotNullFromProvides(FilterDetailModule.INSTANCE.provideFilterDetailDataSource());
  }

  /**
   * The JVM creates INSTANCE when the holder class is first initialized.
   */
  public static final class SingletonHolder {
    public static final FilterDetailDataSourceFactory INSTANCE = new FilterDetailDataSourceFactory();

    public static FilterDetailDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}

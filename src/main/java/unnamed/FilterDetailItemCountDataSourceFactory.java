/*
 * Supplies FilterDetailItemCountDataSource objects from FilterDetailModule.INSTANCE. create()
 * returns the single shared factory held by InstanceHolder, and get() delegates to the static
 * provide method, so both paths produce the same module result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterDetailItemCountDataSourceFactory implements Factory<FilterDetailItemCountDataSource> {
  @Override
  public FilterDetailItemCountDataSource get() {
    return provideFilterDetailItemCountDataSource();
  }

  public static FilterDetailItemCountDataSourceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FilterDetailItemCountDataSource provideFilterDetailItemCountDataSource() {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(FilterDetailModule.INSTANCE.provideFilterDetailItemCountDataSource());
  }

  public static final class InstanceHolder {
    public static final FilterDetailItemCountDataSourceFactory INSTANCE = new FilterDetailItemCountDataSourceFactory();

    public static FilterDetailItemCountDataSourceFactory getInstance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory that supplies a KeyInRepository2 by calling the module's provide method on every
 * get, rejecting a null result through checkNotNullFromProvides. create hands out one shared
 * factory instance held in a nested holder class.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHomeDataSourceProvider implements Factory<KeyInRepository2> {

  @Override
  public KeyInRepository2 get() {
    return provideSearchHomeDataSource();
  }

  public static SearchHomeDataSourceProvider create() {
    return InstanceHolder.getInstance();
  }

  public static KeyInRepository2 provideSearchHomeDataSource() {
    return Preconditions.checkNotNullFromProvides(SearchHomeModule.INSTANCE.provideSearchHomeDataSource());
  }

  public static final class InstanceHolder {
    public static final SearchHomeDataSourceProvider INSTANCE = new SearchHomeDataSourceProvider();

    public static SearchHomeDataSourceProvider getInstance() {
      return INSTANCE;
    }
  }
}

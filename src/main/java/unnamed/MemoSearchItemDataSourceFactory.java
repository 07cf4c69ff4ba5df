/*
 * Dagger factory that supplies the memo search data source. Each get asks MemoDataSourceModule for
 * a source and rejects a null result. The factory itself is one shared instance, reached through
 * create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoSearchItemDataSourceFactory implements Factory<MemoSearchItemDataSource> {
  @Override
  public MemoSearchItemDataSource get() {
    return provideMemoSearchItemDataSource();
  }

  public static MemoSearchItemDataSourceFactory create() {
    return InstanceHolder.instance();
  }

  public static MemoSearchItemDataSource provideMemoSearchItemDataSource() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoSearchItemDataSource());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised only on first access, so the shared factory is created
     * lazily.
     */
    public static final MemoSearchItemDataSourceFactory INSTANCE = new MemoSearchItemDataSourceFactory();

    public static MemoSearchItemDataSourceFactory instance() {
      return INSTANCE;
    }
  }
}

/*
 * Dagger factory with no dependencies that supplies a MemoSearchApi from MemoDataSourceModule. One
 * shared factory instance lives in InstanceHolder, and each get() asks the module again instead of
 * caching the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoSearchDataSourceProvider implements Factory<MemoSearchApi> {
    public static MemoSearchDataSourceProvider create() {
        return InstanceHolder.getInstance();
    }

    public static MemoSearchApi provideMemoSearchDataSource() {
        // checkNotNullFromProvides throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoSearchDataSource());
    }

    @Override
    public MemoSearchApi get() {
        return provideMemoSearchDataSource();
    }

    public static final class InstanceHolder {
        public static final MemoSearchDataSourceProvider instance = new MemoSearchDataSourceProvider();

        public static MemoSearchDataSourceProvider getInstance() {
            return instance;
        }
    }
}

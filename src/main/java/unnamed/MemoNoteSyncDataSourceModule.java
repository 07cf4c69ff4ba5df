/*
 * Calls the provider on the Kotlin object's INSTANCE and passes the result through
 * checkNotNullFromProvides, which throws NullPointerException on null, so callers always get a
 * MemoNoteSyncService.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MemoDataSourceModule.provideMemoNoteSyncDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class MemoNoteSyncDataSourceModule {
    public static MemoNoteSyncService provideMemoNoteSyncDataSource() {
        return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoNoteSyncDataSource());
    }
}

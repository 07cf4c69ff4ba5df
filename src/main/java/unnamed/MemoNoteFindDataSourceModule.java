/*
 * Forwards to the singleton's provider and, through checkNotNullFromProvides, throws
 * NullPointerException rather than return null, so callers can rely on getting a MemoNoteFindApi.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MemoDataSourceModule.provideMemoNoteFindDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class MemoNoteFindDataSourceModule {
    public static MemoNoteFindApi provideMemoNoteFindDataSource() {
        return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoNoteFindDataSource());
    }
}

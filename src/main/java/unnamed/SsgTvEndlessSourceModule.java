/*
 * Provides the endless source to the dependency graph. A null from the provider is turned into a
 * NullPointerException by Dagger's checkNotNullFromProvides instead of being injected.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of SsgTvSourceProvider.provideSsgTvEndlessSource, in the form of the generated factories that AppComponent calls.
 */
public final class SsgTvEndlessSourceModule {
    public static EndlessDataSource provideSsgTvEndlessSource() {
        return Preconditions.checkNotNullFromProvides(SsgTvSourceProvider.INSTANCE.provideSsgTvEndlessSource());
    }
}

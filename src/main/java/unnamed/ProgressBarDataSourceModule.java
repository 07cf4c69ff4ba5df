/*
 * Supplies the ProgressBarRequester from ProgressBarModule; checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so callers never get null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of ProgressBarModule.provideProgressBarDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class ProgressBarDataSourceModule {
    public static ProgressBarRequester provideProgressBarDataSource() {
        return Preconditions.checkNotNullFromProvides(ProgressBarModule.INSTANCE.provideProgressBarDataSource());
    }
}

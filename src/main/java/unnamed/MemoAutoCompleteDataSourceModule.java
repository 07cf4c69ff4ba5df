/*
 * A static pass-through to the Kotlin object's provider; checkNotNullFromProvides throws
 * NullPointerException when that provider returns null, so callers never receive null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MemoDataSourceModule.provideMemoAutoCompleteDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class MemoAutoCompleteDataSourceModule {
    public static MemoAutoCompleteDataSource2 provideMemoAutoCompleteDataSource() {
        return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoAutoCompleteDataSource());
    }
}

/*
 * Static access to the Kotlin object's provider; checkNotNullFromProvides turns a null result into
 * a NullPointerException, so the returned MemoNoteDeleteView is never null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MemoDataSourceModule.provideMemoNoteDeleteDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class MemoNoteDeleteDataSourceModule {
    public static MemoNoteDeleteView provideMemoNoteDeleteDataSource() {
        return Preconditions.checkNotNullFromProvides(MemoDataSourceModule.INSTANCE.provideMemoNoteDeleteDataSource());
    }
}

/*
 * A static provider for the path source: it calls AutoCompleteModule, and Preconditions throws if
 * that returns null, so callers never get null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of AutoCompleteModule.provideAutoCompleteQueryModulePathSource, in the form of the generated factories that AppComponent calls.
 */
public final class AutoCompleteQueryModulePathSourceModule {
    public static AutoSearchEngineService provideAutoCompleteQueryModulePathSource() {
        return Preconditions.checkNotNullFromProvides(AutoCompleteModule.INSTANCE.provideAutoCompleteQueryModulePathSource());
    }
}

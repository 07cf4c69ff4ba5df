/*
 * A static provider for the top keyword source: it calls AutoCompleteModule, and Preconditions
 * throws if that returns null, so callers never get null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of AutoCompleteModule.provideAutoCompleteQueryTopKeywordSource, in the form of the generated factories that AppComponent calls.
 */
public final class AutoCompleteQueryTopKeywordSourceModule {
    public static AutoSearchRepository provideAutoCompleteQueryTopKeywordSource() {
        return Preconditions.checkNotNullFromProvides(AutoCompleteModule.INSTANCE.provideAutoCompleteQueryTopKeywordSource());
    }
}

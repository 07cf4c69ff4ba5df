/*
 * Static provider returning FilterModule's ParameterFactory. checkNotNullFromProvides rejects a
 * null result with a NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of FilterModule.provideFilterParams, in the form of the generated factories that AppComponent calls.
 */
public final class FilterParamsModule {
    public static ParameterFactory provideFilterParams() {
        return Preconditions.checkNotNullFromProvides(FilterModule.INSTANCE.provideFilterParams());
    }
}

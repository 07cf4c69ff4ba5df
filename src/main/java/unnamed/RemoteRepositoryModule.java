/*
 * Returns the ReviewDataSource from the given module's provideRemoteRepository, passed through
 * Dagger's null check so that a null from the module throws at once.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MediaUploadModule.provideRemoteRepository, in the form of the generated factories that AppComponent calls.
 */
public final class RemoteRepositoryModule {
    public static ReviewDataSource provideRemoteRepository(MediaUploadModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRemoteRepository());
    }
}

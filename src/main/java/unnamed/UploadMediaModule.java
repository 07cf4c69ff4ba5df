/*
 * Delegates to the module instance; checkNotNullFromProvides throws NullPointerException if that
 * returns null, since a provider must not yield null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MediaUploadModule.provideUploadMediaUseCase, in the form of the generated factories that AppComponent calls.
 */
public final class UploadMediaModule {
    public static UploadMediaUseCase provideUploadMediaUseCase(MediaUploadModule instance, MediaUploadRepository repository) {
        return Preconditions.checkNotNullFromProvides(instance.provideUploadMediaUseCase(repository));
    }
}

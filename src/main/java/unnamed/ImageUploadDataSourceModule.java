/*
 * Calls the module's provider method and passes the result through checkNotNullFromProvides, which
 * throws NullPointerException if that method returned null.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MediaUploadModule.provideImageUploadDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class ImageUploadDataSourceModule {
    public static ImageUploadRequester provideImageUploadDataSource(MediaUploadModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideImageUploadDataSource());
    }
}

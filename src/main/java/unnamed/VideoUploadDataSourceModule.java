/*
 * Forwards to the module's provider method and throws if that method returns null, so callers
 * never receive a null data source.
 */
package unnamed;

import dagger.internal.Preconditions;

/**
 * Factory of MediaUploadModule.provideVideoUploadDataSource, in the form of the generated factories that AppComponent calls.
 */
public final class VideoUploadDataSourceModule {
    public static RemoteVideoDataSource provideVideoUploadDataSource(MediaUploadModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideoUploadDataSource());
    }
}

/*
 * Builds a MediaUploadRepository for dependency injection. get() pulls an ImageUploadRequester and
 * a RemoteVideoDataSource from their providers and passes both to the module's
 * provideMediaUploadRepository. The static provideMediaUploadRepository wraps the result in
 * Dagger's checkNotNullFromProvides, which throws if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MediaUploadRepositoryFactory implements Factory<MediaUploadRepository> {
  public final MediaUploadModule module;

  public final Provider<ImageUploadRequester> networkProvider;

  public final Provider<RemoteVideoDataSource> storageProvider;

  public MediaUploadRepositoryFactory(MediaUploadModule module,
      Provider<ImageUploadRequester> networkProvider,
      Provider<RemoteVideoDataSource> storageProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MediaUploadRepository get() {
    // Resolves both providers again on every call, so whether instances are shared is decided by
    // the providers and the module, not here.
    return provideMediaUploadRepository(module, networkProvider.get(), storageProvider.get());
  }

  public static MediaUploadRepositoryFactory create(MediaUploadModule module,
      Provider<ImageUploadRequester> networkProvider,
      Provider<RemoteVideoDataSource> storageProvider) {
    return new MediaUploadRepositoryFactory(module, networkProvider, storageProvider);
  }

  public static MediaUploadRepository provideMediaUploadRepository(MediaUploadModule instance,
      ImageUploadRequester network, RemoteVideoDataSource storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaUploadRepository(network, storage));
  }
}

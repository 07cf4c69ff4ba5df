/*
 * Supplies a ReviewRegiRepository from MediaUploadModule in Dagger's factory shape, so callers can
 * either hold a factory or call the static provider directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteRegiRepositoryFactory implements Factory<ReviewRegiRepository> {
  public final MediaUploadModule module;

  public RemoteRegiRepositoryFactory(MediaUploadModule module) {
    this.module = module;
  }

  @Override
  public ReviewRegiRepository get() {
    return provideRemoteRegiRepository(module);
  }

  public static RemoteRegiRepositoryFactory create(MediaUploadModule module) {
    return new RemoteRegiRepositoryFactory(module);
  }

  public static ReviewRegiRepository provideRemoteRegiRepository(MediaUploadModule instance) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRegiRepository());
  }
}

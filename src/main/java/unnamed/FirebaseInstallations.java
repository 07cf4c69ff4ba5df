package unnamed;

import androidx.annotation.NonNull;

/**
 * Access to the installation ID, its auth tokens and listeners for ID changes.
 */
public interface FirebaseInstallations {

  @NonNull
  TaskSnapshot<Void> delete();

  /**
   * The returned task is completed asynchronously, so callers must not block the main thread
   * waiting on it.
   */
  @NonNull
  TaskSnapshot<String> getId();

  /**
   * @param forceRefresh forces a refresh of the token.
   */
  @NonNull
  TaskSnapshot<AuthToken> getToken(boolean forceRefresh);

  /**
   * The returned registration should be used to unregister the listener when it is no longer
   * needed.
   */
  ListenerRegistration registerFidListener(@NonNull FidListener listener);

}

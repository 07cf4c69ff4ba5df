package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Contains a registry of KMS clients.
 */
public final class KmsClientRegistry {
  /**
   * Copy-on-write, so get() iterates a snapshot and a concurrent add never throws. Registration
   * order decides which client wins.
   */
  public static final CopyOnWriteArrayList<KmsClient> clients =
      new CopyOnWriteArrayList<KmsClient>();

  /**
   * Stays null until the first getAutoLoaded call fills it. After that it is not reloaded.
   */
  public static List<KmsClient> autoLoadedClients = null;

  /**
   * Calls {@code ServiceLoader#load} to load all KmsClients known to the JVM
   *
   * @return the list of KmsClients known to the JVM
   */
  public static List<KmsClient> loadClients() {
    List<KmsClient> input = new ArrayList<KmsClient>();
    for (Iterator<KmsClient> iterator = ServiceLoader.load(KmsClient.class).iterator(); iterator.hasNext();) {
      KmsClient client = iterator.next();
      input.add(client);
    }
    // Callers get a read-only view, so the list cached in autoLoadedClients cannot be changed
    // through it.
    return Collections.unmodifiableList(input);
  }

  /**
   * Adds a KmsClient to the registry.
   */
  public static void add(KmsClient kmsClient) {
    clients.add(kmsClient);
  }

  /**
   * Gets the first registered KmsClient that supports a given key type.
   * 
   * @return the first registered client that supports this key type
   * @throws GeneralSecurityException if no client supports this key type
   */
  public static KmsClient get(String keyType) throws GeneralSecurityException {
    // The first match wins, so an earlier registered client shadows later ones for the same key
    // type.
    for (KmsClient client : clients) {
      if (client.doesSupport(keyType)) {
        return client;
      }
    }
    throw new GeneralSecurityException("No KMS client does support: " + keyType);
  }

  /**
   * Loads the KmsClients by calling {@code ServiceLoader#load} the first time that this method is
   * called, caches them for future calls, and returns the first one that supports a given key type.
   * 
   * @return the first auto-loaded client that supports this key type
   * @throws GeneralSecurityException if no client supports this key type
   */
  public static synchronized KmsClient getAutoLoaded(String keyType)
      throws GeneralSecurityException {
    // Runs ServiceLoader only once. An empty result is cached too, so providers that appear later
    // are never seen here.
    if (autoLoadedClients == null) {
      autoLoadedClients = loadClients();
    }
    for (KmsClient client : autoLoadedClients) {
      if (client.doesSupport(keyType)) {
        return client;
      }
    }
    throw new GeneralSecurityException("No KMS client does support: " + keyType);
  }
}

package unnamed;

import java.util.Set;

/**
 * Looks up instances by interface type, either directly, deferred, as a set or through a provider.
 */
public interface DependencyContainer {

  /**
   * Returns a single instance of the given interface.
   */
  <T> T get(Class<T> anInterface);

  /**
   * Returns a deferred instance of the given interface.
   */
  <T> Deferred<T> getDeferred(Class<T> type);

  /**
   * Returns all instances provided for the given class.
   */
  <T> Set<T> setOf(Class<T> anInterface);

  /**
   * Returns a provider of all instances for the given class.
   */
  <T> TransportFactoryProvider<Set<T>> setOfProvider(Class<T> anInterface);

  /**
   * Returns a provider of an instance bound to the given type.
   */
  <T> TransportFactoryProvider<T> getProvider(Class<T> anInterface);
}

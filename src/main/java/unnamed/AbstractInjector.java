/*
 * Fills in Injector's get and setOf by calling the provider lookups that subclasses implement.
 * Subclasses supply only getProvider, getDeferred and setOfProvider.
 */
package unnamed;

import java.util.Set;

/** An abstract implementation of {@link Injector}. */
public abstract class AbstractInjector implements Injector {

  @Override
  public <T> T get(Class<T> interfaceClass) {
    TransportFactoryProvider<T> provider = getProvider(interfaceClass);
    if (provider != null) {
      T result = provider.get();
      if (result != null) {
        return result;
      }
    }
    // This line is reached both when no provider exists and when the provider yields null, so
    // callers get the same null either way.
    return null;
  }

  @Override
  public abstract <T> TransportFactoryProvider<T> getProvider(Class<T> interfaceClass);

  @Override
  public abstract <T> DeferredValue<T> getDeferred(Class<T> interfaceClass);

  @Override
  public <T> Set<T> setOf(Class<T> interfaceClass) {
    TransportFactoryProvider<Set<T>> provider = setOfProvider(interfaceClass);
    Set<T> result = provider.get();
    return result;
  }

  @Override
  public abstract <T> TransportFactoryProvider<Set<T>> setOfProvider(Class<T> interfaceClass);
}

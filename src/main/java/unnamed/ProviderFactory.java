/*
 * Declares one method that creates a Provider3 for a given class.
 */
package unnamed;

public interface ProviderFactory {
    <T> Provider3<T> createProvider(Class<T> cls);
}

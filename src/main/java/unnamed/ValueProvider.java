package unnamed;

/**
 * It has a single abstract method, so a lambda can supply it.
 */
public interface ValueProvider<V> {

  /**
   * Get the value from the provider.
   */
  public V getValue();
}

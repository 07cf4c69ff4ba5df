package unnamed;

import java.util.List;

/**
 * Stateless singleton; each get() returns a new value from ValueSource.
 */
public final class SingletonSupplier implements ValueHolder {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  @Override
  public final Object get() {
    // Reading the field makes sure ListRegistry is initialised first.
    List entries = ListRegistry.entries;
    return ValueSource.newValue();
  }
}

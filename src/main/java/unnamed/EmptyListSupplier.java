/*
 * Singleton value holder whose get returns the result of ValueFactory.create() on each call.
 */
package unnamed;

import java.util.List;

public final class EmptyListSupplier implements ValueHolder {
  public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

  @Override
  public final Object get() {
    List list = ListHolder.LIST;
    return ValueFactory.create();
  }
}

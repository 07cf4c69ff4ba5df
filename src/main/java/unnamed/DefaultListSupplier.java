package unnamed;

import java.util.List;

/**
 * Stateless supplier that returns a new list from ListFactory on each call.
 */
public final class DefaultListSupplier implements ValueHolder {
  public static final DefaultListSupplier INSTANCE = new DefaultListSupplier();

  @Override
  public final Object get() {
    // reading the field makes sure ListHolder is initialized
    List list = ListHolder.list;
    // Each get returns a new list, not the one held by ListHolder.
    return ListFactory.create();
  }
}

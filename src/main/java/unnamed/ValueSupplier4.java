/*
 * ValueHolder whose get returns a new result of ValueFactory.create() on each call. One shared
 * instance is exposed as INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ValueSupplier4 implements ValueHolder {

  @Override
  public final Object get() {
    List items = ListHolder.items;
    return ValueFactory.create();
  }

  public static final ValueSupplier4 INSTANCE = new ValueSupplier4();
}

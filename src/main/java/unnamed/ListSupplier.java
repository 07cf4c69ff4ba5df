/*
 * Shared ValueHolder whose get returns whatever ValueFactory.create produces on each call.
 */
package unnamed;

import java.util.List;

public final class ListSupplier implements ValueHolder {
    public static final ListSupplier INSTANCE = new ListSupplier();

    @Override
    public final Object get() {
        List list = ListHolder.items;
        return ValueFactory.create();
    }
}
